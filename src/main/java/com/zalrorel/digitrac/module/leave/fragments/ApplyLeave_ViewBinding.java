/*
 * Binds ApplyLeave's submit button and toolbar from its layout by required lookups, so a missing
 * id fails at bind time; unbind clears both.
 */
package com.zalrorel.digitrac.module.leave.fragments;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ApplyLeave_ViewBinding implements Unbinder {
    private ApplyLeave target;

    public ApplyLeave_ViewBinding(ApplyLeave target, View source) {
        this.target = target;

        target.btnsubmit = Utils.findRequiredViewAsType(source, R.id.btnsubmit, "field 'btnsubmit'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ApplyLeave target = this.target;
        // The target is nulled before the fields, so a second unbind hits this guard and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnsubmit = null;
        target.toolbar = null;
    }
}
