/*
 * Connects a training-video row holder to its inflated view. The constructor looks up the image
 * and text views by id and stores them in the holder. unbind clears both fields so the holder no
 * longer refers to those views.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class RecyclerviewTrainingVideosAdapter$ViewTrainingVideoViewHolder_ViewBinding implements Unbinder {
  private RecyclerviewTrainingVideosAdapter.ViewTrainingVideoViewHolder target;

  public RecyclerviewTrainingVideosAdapter$ViewTrainingVideoViewHolder_ViewBinding(
      RecyclerviewTrainingVideosAdapter.ViewTrainingVideoViewHolder target, View source) {
    this.target = target;

    target.behavioural = Utils.findRequiredViewAsType(source, R.id.iv_behavioural, "field 'behavioural'", ImageView.class);
    target.txtVideo = Utils.findRequiredViewAsType(source, R.id.txt_Video, "field 'txtVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerviewTrainingVideosAdapter.ViewTrainingVideoViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.behavioural = null;
    target.txtVideo = null;
  }
}
