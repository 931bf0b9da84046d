/*
 * Connects LogYourVisitAttendanceActivity to its layout. The constructor finds each required view
 * in source, stores it in the matching activity field, and gives the attendance button a
 * debouncing click listener that calls attendancePressed. unbind reverses this by clearing those
 * fields and the listener, and works only once.
 */
package com.zalrorel.digitrac;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class LogYourVisitAttendanceActivity_ViewBinding implements Unbinder {
  private LogYourVisitAttendanceActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View fabAttendanceView;

  public LogYourVisitAttendanceActivity_ViewBinding(final LogYourVisitAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.attendanceToolbar = Utils.findRequiredViewAsType(source, R.id.attendanceToolbar, "field 'attendanceToolbar'", Toolbar.class);
    target.tvFeachLat = Utils.findRequiredViewAsType(source, R.id.txtFeachLat, "field 'tvFeachLat'", TextView.class);
    target.tvFeachLong = Utils.findRequiredViewAsType(source, R.id.txtFeachLong, "field 'tvFeachLong'", TextView.class);
    target.tvAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'tvAttendance'", TextView.class);
    // A single lookup serves both the floatingActionButton field and the click handler, which is
    // why the error text names both.
    view = Utils.findRequiredView(source, R.id.fab_attendance, "field 'floatingActionButton' and method 'attendancePressed'");
    target.floatingActionButton = (FloatingActionButton) Utils.castView(view, R.id.fab_attendance, "field 'floatingActionButton'", FloatingActionButton.class);
    fabAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.attendancePressed();
      }
    });
    target.cordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'cordinatorLayout'", CoordinatorLayout.class);
    target.fmlayout = Utils.findRequiredViewAsType(source, R.id.fragment_frame, "field 'fmlayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LogYourVisitAttendanceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceToolbar = null;
    target.tvFeachLat = null;
    target.tvFeachLong = null;
    target.tvAttendance = null;
    target.floatingActionButton = null;
    target.cordinatorLayout = null;
    target.fmlayout = null;

    fabAttendanceView.setOnClickListener(null);
    fabAttendanceView = null;
  }
}
