/*
 * Finds the toolbar by id in the source view and assigns it to a HelpDesk target. unbind nulls the
 * toolbar and throws IllegalStateException if bindings were already cleared.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class HelpDeskActivity_ViewBinding implements Unbinder {
    private HelpDesk target;

    public HelpDeskActivity_ViewBinding(HelpDesk target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HelpDesk target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
