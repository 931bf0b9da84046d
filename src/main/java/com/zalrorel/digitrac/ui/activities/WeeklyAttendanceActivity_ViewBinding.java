/*
 * Looks up WeeklyAttendanceActivity's four views by id and assigns them to its fields. Clicks on
 * the two navigation images are routed to leftPressed and rightPressed through debouncing
 * listeners. unbind clears the fields and listeners, and a second call throws.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class WeeklyAttendanceActivity_ViewBinding implements Unbinder {
  private WeeklyAttendanceActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View leftNavView;

  private View rightNavView;

  public WeeklyAttendanceActivity_ViewBinding(final WeeklyAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.tvTotalWeekWork = Utils.findRequiredViewAsType(source, R.id.txt_totalWeekWork, "field 'tvTotalWeekWork'", TextView.class);
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "field 'imgLeftNav' and method 'leftPressed'");
    target.imgLeftNav = Utils.castView(view, R.id.btnLeftNav, "field 'imgLeftNav'", ImageView.class);
    leftNavView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, so a fast double tap moves the pager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "field 'imgRightNav' and method 'rightPressed'");
    target.imgRightNav = Utils.castView(view, R.id.btnRightNav, "field 'imgRightNav'", ImageView.class);
    rightNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightPressed();
      }
    });
  }

  @Override
  public void unbind() {
    WeeklyAttendanceActivity target = this.target;
    // target is nulled on the first call, so any later call fails here rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvHeading = null;
    target.tvTotalWeekWork = null;
    target.imgLeftNav = null;
    target.imgRightNav = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
    rightNavView.setOnClickListener(null);
    rightNavView = null;
  }
}
