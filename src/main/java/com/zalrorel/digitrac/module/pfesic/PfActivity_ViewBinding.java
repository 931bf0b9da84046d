/*
 * Binds PfActivity's toolbar field to the R.id.toolbar view of the given source and clears it on
 * unbind. The constructor throws if that view is missing or has the wrong type, and a second
 * unbind throws IllegalStateException because the first one nulls target.
 */
package com.zalrorel.digitrac.module.pfesic;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class PfActivity_ViewBinding implements Unbinder {
    private PfActivity target;

    public PfActivity_ViewBinding(PfActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
