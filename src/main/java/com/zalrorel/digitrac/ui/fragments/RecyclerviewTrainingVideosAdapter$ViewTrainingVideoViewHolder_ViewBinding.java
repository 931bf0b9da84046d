/*
 * Looks up the iv_behavioural ImageView under the given row view with a required, type-checked
 * lookup. That lookup throws if the id is missing or the view is not an ImageView. The constructor
 * keeps no reference to the target or the view.
 */
package com.zalrorel.digitrac.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class RecyclerviewTrainingVideosAdapter$ViewTrainingVideoViewHolder_ViewBinding implements Unbinder {
  public RecyclerviewTrainingVideosAdapter$ViewTrainingVideoViewHolder_ViewBinding(RecyclerviewTrainingVideosAdapter$ViewTrainingVideoViewHolder target,
      View source) {
    ImageView behavioural;
    behavioural = Utils.findRequiredViewAsType(source, R.id.iv_behavioural, "field 'behavioural'", ImageView.class);
    throw null;
  }

  /**
   * The constructor stores nothing, so there is nothing here to release.
   */
  @Override
  public void unbind() {
  }
}
