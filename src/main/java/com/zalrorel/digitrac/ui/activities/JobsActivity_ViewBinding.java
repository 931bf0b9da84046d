/*
 * Looks up JobsActivity's toolbar, job list and no-data label by id in the given view, casts each
 * to its field's type and stores it on the activity; unbind nulls those fields again.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class JobsActivity_ViewBinding implements Unbinder {
    private JobsActivity target;

    public JobsActivity_ViewBinding(JobsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclelist = Utils.findRequiredViewAsType(source, R.id.rc_chat_view, "field 'recyclelist'", RecyclerView.class);
        target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    }

    @Override
    public void unbind() {
        JobsActivity target = this.target;
        // A second unbind throws because the first one cleared target, so unbinding is a one-time
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.recyclelist = null;
        target.tvNoDataFound = null;
    }
}
