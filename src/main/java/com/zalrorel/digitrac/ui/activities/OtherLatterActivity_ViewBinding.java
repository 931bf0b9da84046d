/*
 * Binds OtherLatterActivity's views. The constructor finds the toolbar and the RecyclerView by id
 * in the given root view and stores them in the activity's fields. unbind nulls those fields again
 * and can run only once.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class OtherLatterActivity_ViewBinding implements Unbinder {
    private OtherLatterActivity target;

    public OtherLatterActivity_ViewBinding(OtherLatterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type;
        // the quoted field name is used in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclelist = Utils.findRequiredViewAsType(source, R.id.rc_chat_view, "field 'recyclelist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OtherLatterActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclelist = null;
    }
}
