/*
 * Wires a row view to the fields of its RecyclerPaperLessHomePageAdapter.GetMyCandidateViewHolder:
 * the constructor looks up six child views by id and stores them in the holder, and unbind later
 * clears them.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class RecyclerPaperLessHomePageAdapter$GetMyCandidateViewHolder_ViewBinding implements Unbinder {
    private RecyclerPaperLessHomePageAdapter.GetMyCandidateViewHolder target;

    public RecyclerPaperLessHomePageAdapter$GetMyCandidateViewHolder_ViewBinding(RecyclerPaperLessHomePageAdapter.GetMyCandidateViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing from
        // the row layout or is not the given view type, so a layout change that drops one of these
        // ids fails here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        target.tvTitleStatus = Utils.findRequiredViewAsType(source, R.id.txt_title_status, "field 'tvTitleStatus'", TextView.class);
        target.tvPaperlessEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'tvPaperlessEdit'", TextView.class);
        target.tvPaperlessView = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'tvPaperlessView'", TextView.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'imgTitle'", ImageView.class);
        target.llArrowBackground = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'llArrowBackground'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RecyclerPaperLessHomePageAdapter.GetMyCandidateViewHolder target = this.target;
        // After the first call the stored target is null, so a repeated unbind returns at once
        // instead of clearing the fields again.
        if (target == null) {
            return;
        }
        this.target = null;
        target.tvTitle = null;
        target.tvTitleStatus = null;
        target.tvPaperlessEdit = null;
        target.tvPaperlessView = null;
        target.imgTitle = null;
        target.llArrowBackground = null;
    }
}
