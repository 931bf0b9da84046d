/*
 * ButterKnife binding for DocumentAdapter.DocViewHolder: the constructor assigns the name TextView
 * and both ImageViews from the row view, and unbind clears the target and all three fields,
 * throwing IllegalStateException on a second call.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class DocumentAdapter$DocViewHolder_ViewBinding implements Unbinder {
    private DocumentAdapter.DocViewHolder target;

    public DocumentAdapter$DocViewHolder_ViewBinding(DocumentAdapter.DocViewHolder target, View source) {
        this.target = target;
        // Each lookup fails if its id is missing or is not the cast view type, with the field name
        // in the message.
        target.tvDocName = (TextView) Utils.findRequiredViewAsType(source, R.id.txtDocName, "field 'tvDocName'", TextView.class);
        target.imgDocument = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_Document, "field 'imgDocument'", ImageView.class);
        target.imgDocPdf = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_DocPdf, "field 'imgDocPdf'", ImageView.class);
    }

    @Override
    public void unbind() {
        DocumentAdapter.DocViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvDocName = null;
        target.imgDocument = null;
        target.imgDocPdf = null;
    }
}
