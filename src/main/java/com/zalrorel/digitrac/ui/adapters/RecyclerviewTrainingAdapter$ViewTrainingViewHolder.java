package com.zalrorel.digitrac.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract ViewHolder whose single constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
public abstract class RecyclerviewTrainingAdapter$ViewTrainingViewHolder extends RecyclerView.ViewHolder {
  protected RecyclerviewTrainingAdapter$ViewTrainingViewHolder() {
    super(null);
  }
}
