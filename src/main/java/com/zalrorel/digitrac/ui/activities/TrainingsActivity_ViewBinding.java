/*
 * Connects TrainingsActivity's toolbar and recyclelist fields to views found in the given source
 * view, and clears them on unbind. findRequiredViewAsType fails when either id is missing or the
 * view has the wrong type.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class TrainingsActivity_ViewBinding implements Unbinder {
    private TrainingsActivity target;

    public TrainingsActivity_ViewBinding(TrainingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclelist = Utils.findRequiredViewAsType(source, R.id.rc_chat_view, "field 'recyclelist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrainingsActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclelist = null;
    }
}
