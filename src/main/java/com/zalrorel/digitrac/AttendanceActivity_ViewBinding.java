/*
 * The constructor looks up each view by id in the inflated source view, assigns it to the
 * activity's fields and attaches a debounced click listener to the button. unbind later nulls
 * those fields and removes the listener. Every lookup is required, so a missing id or a view of
 * another type makes construction throw. The button view is also kept here, so its listener can
 * still be removed after the target reference is dropped.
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
/**
 * Connects the views of AttendanceActivity to its fields, and connects the IN/OUT button to
 * attendancePressed.
 */
public class AttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and its null value marks the bindings as
   * released.
   */
  private AttendanceActivity target;

  /**
   * Kept apart from the target so that unbind can clear the listener after the activity's fields
   * are nulled.
   */
  private View fabAttendanceView;

  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or
    // holds a different view type.
    target.cordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cordinatorLayout, "field 'cordinatorLayout'", CoordinatorLayout.class);
    target.fmlayout = Utils.findRequiredViewAsType(source, R.id.fm_layout, "field 'fmlayout'", FrameLayout.class);
    // The IN/OUT button is bound both as a field and as the view that receives clicks.
    view = Utils.findRequiredView(source, R.id.fbl_atttendance, "field 'floatingActionButton' and method 'attendancePressed'");
    target.floatingActionButton = Utils.castView(view, R.id.fbl_atttendance, "field 'floatingActionButton'", FloatingActionButton.class);
    fabAttendanceView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // double tap calls attendancePressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final parameter, not the field that unbind nulls.
        target.attendancePressed();
      }
    });
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvAttendance = Utils.findRequiredViewAsType(source, R.id.tvAttendance, "field 'tvAttendance'", TextView.class);
  }

  /**
   * Can be called only once. A second call throws, because target is cleared on the first.
   */
  @Override
  public void unbind() {
    AttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cordinatorLayout = null;
    target.fmlayout = null;
    target.floatingActionButton = null;
    target.toolbar1 = null;
    target.tvDay = null;
    target.tvDate = null;
    target.tvTime1 = null;
    target.tvAttendance = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    fabAttendanceView.setOnClickListener(null);
    fabAttendanceView = null;
  }
}
