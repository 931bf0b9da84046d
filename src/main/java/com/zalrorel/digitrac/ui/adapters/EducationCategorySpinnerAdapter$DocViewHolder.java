/*
 * Declares an abstract RecyclerView.ViewHolder with no fields, whose constructor only passes the
 * item view up.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EducationCategorySpinnerAdapter$DocViewHolder extends RecyclerView.ViewHolder {
    protected EducationCategorySpinnerAdapter$DocViewHolder(View itemView) {
        super(itemView);
    }
}
