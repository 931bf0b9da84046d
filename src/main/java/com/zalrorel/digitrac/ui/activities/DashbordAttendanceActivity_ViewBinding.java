/*
 * Connects a DashbordAttendanceActivity to its inflated layout. The constructor finds each
 * required view in source by id, casts it to the expected widget type and stores it in the
 * activity's fields, then attaches click handlers to two of the views. unbind reverses this by
 * clearing every field and detaching those handlers, so the object must be constructed once and
 * unbound at most once. Each lookup throws an exception naming the field or method when a view is
 * missing or has another type, so the layout must hold every id used here.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class DashbordAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null the bindings count as released.
   */
  private DashbordAttendanceActivity target;

  /**
   * Held only so unbind can remove this view's click handler.
   */
  private View donutProgressView;

  /**
   * Held for the same reason, for the sync view.
   */
  private View syncView;

  public DashbordAttendanceActivity_ViewBinding(final DashbordAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The donut view backs both a field and a click method, so it is fetched once as a plain View
    // for the listener and then cast to DonutProgress for the field.
    view = Utils.findRequiredView(source, R.id.donut_progress, "field 'progress' and method 'attendanceBtnClick'");
    target.progress = Utils.castView(view, R.id.donut_progress, "field 'progress'", DonutProgress.class);
    donutProgressView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap calls attendanceBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.attendanceBtnClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dashbord_attendance_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'tv_endTime'", TextView.class);
    target.tv_inTime = Utils.findRequiredViewAsType(source, R.id.txt_in_time, "field 'tv_inTime'", TextView.class);
    target.tv_outTime = Utils.findRequiredViewAsType(source, R.id.txt_out_time, "field 'tv_outTime'", TextView.class);
    target.tv_hourComplete = Utils.findRequiredViewAsType(source, R.id.txt_hour_Complete, "field 'tv_hourComplete'", TextView.class);
    target.tv_clock = Utils.findRequiredViewAsType(source, R.id.txt_clock, "field 'tv_clock'", TextView.class);
    target.spinnerDate = Utils.findRequiredViewAsType(source, R.id.spinner_date, "field 'spinnerDate'", Spinner.class);
    target.spinnerAttendance = Utils.findRequiredViewAsType(source, R.id.spinner_attendance, "field 'spinnerAttendance'", Spinner.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'tvDate'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.attendanceProgress, "field 'spinner'", ProgressBar.class);
    target.ll_ClientWokingHours = Utils.findRequiredViewAsType(source, R.id.ll_clientWokingHours, "field 'll_ClientWokingHours'", LinearLayout.class);
    target.ll_clientafa = Utils.findRequiredViewAsType(source, R.id.ll_clientafa, "field 'll_clientafa'", LinearLayout.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.btnswitch, "field 'switchCompat'", SwitchCompat.class);
    target.tvAfa = Utils.findRequiredViewAsType(source, R.id.txt_afa, "field 'tvAfa'", TextView.class);
    target.tv_work_schedule = Utils.findRequiredViewAsType(source, R.id.txt_work_schedule, "field 'tv_work_schedule'", TextView.class);
    // ll_sync only triggers pressSync and has no field in the activity, so syncView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_sync, "method 'pressSync'");
    syncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pressSync();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashbordAttendanceActivity target = this.target;
    // Target is checked and nulled before anything else, so a second call throws
    // IllegalStateException before it touches the views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once the layout is
    // gone.
    target.toolbar = null;
    target.progress = null;
    target.recyclerView = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_inTime = null;
    target.tv_outTime = null;
    target.tv_hourComplete = null;
    target.tv_clock = null;
    target.spinnerDate = null;
    target.spinnerAttendance = null;
    target.tvDate = null;
    target.spinner = null;
    target.ll_ClientWokingHours = null;
    target.ll_clientafa = null;
    target.switchCompat = null;
    target.tvAfa = null;
    target.tv_work_schedule = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold the activity.
    donutProgressView.setOnClickListener(null);
    donutProgressView = null;
    syncView.setOnClickListener(null);
    syncView = null;
  }
}
