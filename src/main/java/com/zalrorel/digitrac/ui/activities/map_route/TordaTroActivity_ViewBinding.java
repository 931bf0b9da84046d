/*
 * Wires TordaTroActivity's toolbar, bottom layout and two button fields to the views of a layout.
 * Taps on the start and stop buttons are sent to trackingStartPressed and stopTordaTroPressed. The
 * two button views are also kept here, so unbind() can remove their click listeners after nulling
 * the activity's fields.
 */
package com.zalrorel.digitrac.ui.activities.map_route;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

/**
 * Binds the start and stop buttons and layout views of TordaTroActivity.
 */
public class TordaTroActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(); a second call then throws IllegalStateException.
   */
  private TordaTroActivity target;

  private View startTrackingView;

  private View stopTrackingView;

  public TordaTroActivity_ViewBinding(final TordaTroActivity target, View source) {
    this.target = target;

    View view;
    target.attendanceToolbar = Utils.findRequiredViewAsType(source, R.id.attendanceToolbar, "field 'attendanceToolbar'", Toolbar.class);
    // Despite the field names, the button views are AppCompatTextView, and castView fails if the
    // layout uses a different type for this id.
    view = Utils.findRequiredView(source, R.id.btnStartTracking, "field 'frameLayoutStart' and method 'trackingStartPressed'");
    target.frameLayoutStart = Utils.castView(view, R.id.btnStartTracking, "field 'frameLayoutStart'", AppCompatTextView.class);
    startTrackingView = view;
    // Debounced, so a quick double tap starts tracking only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trackingStartPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStopTracking, "field 'frameLayoutStop' and method 'stopTordaTroPressed'");
    target.frameLayoutStop = Utils.castView(view, R.id.btnStopTracking, "field 'frameLayoutStop'", AppCompatTextView.class);
    stopTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopTordaTroPressed();
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TordaTroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceToolbar = null;
    target.frameLayoutStart = null;
    target.frameLayoutStop = null;
    target.layoutBottom = null;

    // The listeners are removed after the fields are nulled; the views kept here are the only
    // remaining way to reach them.
    startTrackingView.setOnClickListener(null);
    startTrackingView = null;
    stopTrackingView.setOnClickListener(null);
    stopTrackingView = null;
  }
}
