/*
 * Binds PaperlessCandidateLOIList's views. The constructor looks up the toolbar and the
 * RecyclerView by id in the root view and writes them into the activity's fields. unbind clears
 * those fields and throws if it is called a second time.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class PaperlessCandidateLOIList_ViewBinding implements Unbinder {
    private PaperlessCandidateLOIList target;

    public PaperlessCandidateLOIList_ViewBinding(PaperlessCandidateLOIList target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This activity's list id is R.id.recyclelist, which is the same layout id PaperlessLOI
        // uses.
        target.recyclelist = Utils.findRequiredViewAsType(source, R.id.recyclelist, "field 'recyclelist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaperlessCandidateLOIList target = this.target;
        // target is nulled on the first unbind, so any repeat call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclelist = null;
    }
}
