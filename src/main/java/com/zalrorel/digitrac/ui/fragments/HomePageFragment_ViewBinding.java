/*
 * Connects a HomePageFragment's view fields to views in its inflated layout and attaches two click
 * handlers, then reverses all of it in unbind. The constructor looks each id up under the source
 * view and stores the result straight into the fragment's fields. The donut progress view and the
 * sync text also get debounced listeners that call attendanceBtnClick and pressSync on the
 * fragment. Those two views are kept in their own fields so unbind can detach the listeners after
 * the fragment's references are cleared. unbind works only once; a second call throws.
 */
package com.zalrorel.digitrac.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zalrorel.digitrac.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private HomePageFragment target;

  /**
   * Kept apart from target.progress so the listener can still be removed after unbind nulls the
   * fragment's field.
   */
  private View progressView;

  private View syncView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with this description if the id is not
    // under source. The text names both the field and the method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.donut_progress, "field 'progress' and method 'attendanceBtnClick'");
    target.progress = Utils.castView(view, R.id.donut_progress, "field 'progress'", DonutProgress.class);
    progressView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap calls attendanceBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.attendanceBtnClick();
      }
    });
    // Lookup and cast happen in one step: a view with the right id but a different class fails
    // with an exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dashbord_attendance_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'tv_endTime'", TextView.class);
    target.tv_inTime = Utils.findRequiredViewAsType(source, R.id.txt_in_time, "field 'tv_inTime'", TextView.class);
    target.tv_outTime = Utils.findRequiredViewAsType(source, R.id.txt_out_time, "field 'tv_outTime'", TextView.class);
    target.tv_hourComplete = Utils.findRequiredViewAsType(source, R.id.txt_hour_Complete, "field 'tv_hourComplete'", TextView.class);
    target.tv_clock = Utils.findRequiredViewAsType(source, R.id.txt_clock, "field 'tv_clock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_sync, "field 'tv_sync' and method 'pressSync'");
    target.tv_sync = Utils.castView(view, R.id.txt_sync, "field 'tv_sync'", TextView.class);
    syncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pressSync();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'tvDate'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.attendanceProgress, "field 'spinner'", ProgressBar.class);
    target.ll_ClientWokingHours = Utils.findRequiredViewAsType(source, R.id.ll_clientWokingHours, "field 'll_ClientWokingHours'", LinearLayout.class);
    target.ll_clientafa = Utils.findRequiredViewAsType(source, R.id.ll_clientafa, "field 'll_clientafa'", LinearLayout.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.btnswitch, "field 'switchCompat'", SwitchCompat.class);
    target.tvAfa = Utils.findRequiredViewAsType(source, R.id.txt_afa, "field 'tvAfa'", TextView.class);
    target.tv_work_schedule = Utils.findRequiredViewAsType(source, R.id.txt_work_schedule, "field 'tv_work_schedule'", TextView.class);
    // mLayout is bound as a plain View, so no type check is made for it.
    target.mLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mLayout'");
    target.root_camera = Utils.findRequiredViewAsType(source, R.id.rootCamera, "field 'root_camera'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // Guards against releasing twice; the order matters because target is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_inTime = null;
    target.tv_outTime = null;
    target.tv_hourComplete = null;
    target.tv_clock = null;
    target.tv_sync = null;
    target.tvDate = null;
    target.spinner = null;
    target.ll_ClientWokingHours = null;
    target.ll_clientafa = null;
    target.switchCompat = null;
    target.tvAfa = null;
    target.tv_work_schedule = null;
    target.mLayout = null;
    target.root_camera = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the fragment.
    progressView.setOnClickListener(null);
    progressView = null;
    syncView.setOnClickListener(null);
    syncView = null;
  }
}
