/*
 * Connects WeeklyTimeActivity to its layout. The constructor finds the heading, the weekly total
 * and both arrows in source, stores them in the activity's fields and routes arrow clicks to
 * leftPressed and rightPressed. unbind reverses this and can run only once.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

public class WeeklyTimeActivity_ViewBinding implements Unbinder {
  private WeeklyTimeActivity target;

  private View leftNavView;

  private View rightNavView;

  public WeeklyTimeActivity_ViewBinding(final WeeklyTimeActivity target, View source) {
    this.target = target;

    View view;
    // A view whose ID is absent from source makes the lookup fail with an error naming the field
    // described here, so the layout must contain all four views.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.tvTotalWeekWork = Utils.findRequiredViewAsType(source, R.id.txt_totalWeekWork, "field 'tvTotalWeekWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "field 'imgLeftNav' and method 'leftPressed'");
    target.imgLeftNav = Utils.castView(view, R.id.btnLeftNav, "field 'imgLeftNav'", ImageView.class);
    leftNavView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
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
    WeeklyTimeActivity target = this.target;
    // Clearing target first makes a second call throw. The activity's view fields are then nulled
    // and the listeners removed, so the views no longer call into the activity.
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
