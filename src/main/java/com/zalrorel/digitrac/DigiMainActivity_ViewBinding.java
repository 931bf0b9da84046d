/*
 * The constructor resolves five views from the source by id and stores them on the activity. It
 * also attaches debounced click listeners to the attendance image and to the notification count
 * text. unbind reverses all of this exactly once. The two clickable views are kept in their own
 * fields so their listeners can be removed after the activity reference is dropped. A missing id
 * or a wrong view type among the five makes construction throw.
 */
package com.zalrorel.digitrac;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the home screen's fields and its attendance and notification click handlers. The
 * bannerClick handler has no view in activity_main, so it is not wired here.
 */
public class DigiMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings were already released.
   */
  private DigiMainActivity target;

  private View attendanceView;

  private View notificationView;

  public DigiMainActivity_ViewBinding(final DigiMainActivity target, View source) {
    this.target = target;

    View view;
    // One view serves as both field and click target, and the message names both so a missing id
    // shows what needed it.
    view = Utils.findRequiredView(source, R.id.iv_attendance, "field 'ivAttendance' and method 'clickAttendanceBtn'");
    target.ivAttendance = Utils.castView(view, R.id.iv_attendance, "field 'ivAttendance'", ImageView.class);
    attendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAttendanceBtn();
      }
    });
    target.recycleViewDigiDashbord = Utils.findRequiredViewAsType(source, R.id.recyclerview_digi_dashbord, "field 'recycleViewDigiDashbord'", RecyclerView.class);
    // recyclelist is bound as a ViewPager, so a different view type at that id makes this throw.
    target.recyclelist = Utils.findRequiredViewAsType(source, R.id.recyclelist, "field 'recyclelist'", ViewPager.class);
    target.rrMainLayout = Utils.findRequiredViewAsType(source, R.id.rr_main_layout, "field 'rrMainLayout'", RelativeLayout.class);
    // The count text itself takes the tap that leads to clickNotificationsBtn.
    view = Utils.findRequiredView(source, R.id.tvNotificationCount, "field 'tvNotificationCount' and method 'clickNotificationsBtn'");
    target.tvNotificationCount = Utils.castView(view, R.id.tvNotificationCount, "field 'tvNotificationCount'", TextView.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, so the click does not depend on the
        // target field.
        target.clickNotificationsBtn();
      }
    });
  }

  @Override
  public void unbind() {
    DigiMainActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAttendance = null;
    target.recycleViewDigiDashbord = null;
    target.recyclelist = null;
    target.rrMainLayout = null;
    target.tvNotificationCount = null;

    // The listeners are removed through the views saved in the constructor, because the target's
    // fields are already null.
    attendanceView.setOnClickListener(null);
    attendanceView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
