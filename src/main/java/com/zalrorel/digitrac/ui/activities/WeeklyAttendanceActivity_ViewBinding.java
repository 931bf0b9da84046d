package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import v0.b_2;
import v0.c_2;

public class WeeklyAttendanceActivity_ViewBinding implements Unbinder {
  private WeeklyAttendanceActivity target;

  private View leftNavView;

  private View rightNavView;

  public WeeklyAttendanceActivity_ViewBinding(final WeeklyAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeading = c_2.d(source, R.ViewIds.txtHeading, "field 'tvHeading'", TextView.class);
    target.tvTotalWeekWork = c_2.d(source, R.ViewIds.txt_totalWeekWork, "field 'tvTotalWeekWork'", TextView.class);
    // One lookup serves as both the imgLeftNav field and the click target. The text names both for
    // error messages.
    view = c_2.c(source, R.ViewIds.btnLeftNav, "field 'imgLeftNav' and method 'leftPressed'");
    target.imgLeftNav = c_2.b(view, R.ViewIds.btnLeftNav, "field 'imgLeftNav'", ImageView.class);
    leftNavView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.leftPressed();
      }
    });
    view = c_2.c(source, R.ViewIds.btnRightNav, "field 'imgRightNav' and method 'rightPressed'");
    target.imgRightNav = c_2.b(view, R.ViewIds.btnRightNav, "field 'imgRightNav'", ImageView.class);
    rightNavView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.rightPressed();
      }
    });
  }
}
