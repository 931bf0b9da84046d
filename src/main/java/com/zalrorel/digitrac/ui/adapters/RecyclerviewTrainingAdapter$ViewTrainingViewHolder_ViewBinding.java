package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
/**
 * Binding for the training view holder. The constructor looks up the required txt_rule text view
 * in the source view, and fails with a message naming the field if that view is absent or is not a
 * TextView. unbind clears nothing.
 */
public class RecyclerviewTrainingAdapter$ViewTrainingViewHolder_ViewBinding implements Unbinder {
    public RecyclerviewTrainingAdapter$ViewTrainingViewHolder_ViewBinding(RecyclerviewTrainingAdapter$ViewTrainingViewHolder target, View source) {
        TextView rule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txtrule'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
