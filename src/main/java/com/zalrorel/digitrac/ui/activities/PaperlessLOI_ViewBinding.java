/*
 * Binds PaperlessLOI's RecyclerView and toolbar from the root view into the activity's fields.
 * unbind clears both fields and can run only once.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class PaperlessLOI_ViewBinding implements Unbinder {
    private PaperlessLOI target;

    public PaperlessLOI_ViewBinding(PaperlessLOI target, View source) {
        this.target = target;

        // Fails if R.id.recyclelist is missing from the layout or is not a RecyclerView.
        target.recyclelist = Utils.findRequiredViewAsType(source, R.id.recyclelist, "field 'recyclelist'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PaperlessLOI target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclelist = null;
        target.toolbar = null;
    }
}
