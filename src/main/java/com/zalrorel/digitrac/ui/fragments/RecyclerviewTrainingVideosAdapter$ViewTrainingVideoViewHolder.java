/*
 * Declares an abstract RecyclerView holder type that the matching view-binding class takes as its
 * target.
 */
package com.zalrorel.digitrac.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerviewTrainingVideosAdapter$ViewTrainingVideoViewHolder extends RecyclerView.ViewHolder {
  protected RecyclerviewTrainingVideosAdapter$ViewTrainingVideoViewHolder() {
    super(null);
  }
}
