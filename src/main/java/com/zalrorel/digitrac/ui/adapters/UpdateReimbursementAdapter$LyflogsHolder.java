/*
 * Abstract holder whose constructor passes a null item view to RecyclerView.ViewHolder.
 */
package com.zalrorel.digitrac.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class UpdateReimbursementAdapter$LyflogsHolder extends RecyclerView.ViewHolder {
  protected UpdateReimbursementAdapter$LyflogsHolder() {
    super(null);
  }
}
