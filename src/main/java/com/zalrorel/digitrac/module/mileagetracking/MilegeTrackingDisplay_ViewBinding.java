/*
 * Connects MilegeTrackingDisplay to its layout by filling its heading and right navigation fields.
 * Clicks on the left navigation view go to btnleft through a listener that ignores rapid repeat
 * taps.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class MilegeTrackingDisplay_ViewBinding implements Unbinder {
  private MilegeTrackingDisplay target;

  private View leftNavView;

  public MilegeTrackingDisplay_ViewBinding(final MilegeTrackingDisplay target, View source) {
    this.target = target;

    View view;
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnRightNav = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnRightNav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'btnleft'");
    leftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnleft();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind clears both fields and the listener; calling it twice throws, because target is set
    // to null the first time.
    MilegeTrackingDisplay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.btnRightNav = null;

    leftNavView.setOnClickListener(null);
    leftNavView = null;
  }
}
