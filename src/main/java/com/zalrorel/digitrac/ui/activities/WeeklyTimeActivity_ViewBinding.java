package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ButterViewUtils;
import binding.ClickListener;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

/**
 * Fills the activity's view fields and wires the two arrow click handlers from the given root
 * view.
 */
public class WeeklyTimeActivity_ViewBinding implements Unbinder {
  private WeeklyTimeActivity target;

  private View leftNavView;

  private View rightNavView;

  public WeeklyTimeActivity_ViewBinding(final WeeklyTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeading = ButterViewUtils.findViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.tvTotalWeekWork = ButterViewUtils.findViewAsType(source, R.id.txt_totalWeekWork, "field 'tvTotalWeekWork'", TextView.class);
    // The same view fills imgLeftNav and triggers leftPressed, and it is kept in leftNavView.
    view = ButterViewUtils.findView(source, R.id.btnLeftNav, "field 'imgLeftNav' and method 'leftPressed'");
    target.imgLeftNav = ButterViewUtils.castView(view, R.id.btnLeftNav, "field 'imgLeftNav'", ImageView.class);
    leftNavView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.leftPressed();
      }
    });
    // In the same way, this view fills imgRightNav and triggers rightPressed, and it is kept in
    // rightNavView.
    view = ButterViewUtils.findView(source, R.id.btnRightNav, "field 'imgRightNav' and method 'rightPressed'");
    target.imgRightNav = ButterViewUtils.castView(view, R.id.btnRightNav, "field 'imgRightNav'", ImageView.class);
    rightNavView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.rightPressed();
      }
    });
  }
}
