/*
 * ButterKnife binding that finds the required ivVideo view and sends its clicks to
 * TrainingActivity.clickVideo through a debouncing listener. unbind removes that listener and may
 * run only once.
 */
package com.zalrorel.digitrac.module.training;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  private View videoButton;

  public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivVideo, "method 'clickVideo'");
    videoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVideo();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    videoButton.setOnClickListener(null);
    videoButton = null;
  }
}
