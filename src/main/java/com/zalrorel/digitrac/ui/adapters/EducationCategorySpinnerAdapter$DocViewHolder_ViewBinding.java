/*
 * Unbinder for EducationCategorySpinnerAdapter$DocViewHolder: the constructor looks up the
 * required txtDocName TextView in the source view, and unbind drops the target reference, throwing
 * IllegalStateException if it is already null.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class EducationCategorySpinnerAdapter$DocViewHolder_ViewBinding implements Unbinder {
    private EducationCategorySpinnerAdapter$DocViewHolder target;

    public EducationCategorySpinnerAdapter$DocViewHolder_ViewBinding(EducationCategorySpinnerAdapter$DocViewHolder target, View source) {
        // Fails if txtDocName is absent from the view or is not a TextView, naming tvDocName in
        // the message.
        TextView docName = (TextView) Utils.findRequiredViewAsType(source, R.id.txtDocName, "field 'tvDocName'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
