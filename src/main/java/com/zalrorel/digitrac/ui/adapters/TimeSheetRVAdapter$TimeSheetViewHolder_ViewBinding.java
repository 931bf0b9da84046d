/*
 * Connects the timesheet list holder to its row view. The constructor finds the date, in-time,
 * out-time and work-hours text views by id and stores them in the holder, and unbind sets all four
 * back to null.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class TimeSheetRVAdapter$TimeSheetViewHolder_ViewBinding implements Unbinder {
  private TimeSheetRVAdapter.TimeSheetViewHolder target;

  public TimeSheetRVAdapter$TimeSheetViewHolder_ViewBinding(
      TimeSheetRVAdapter.TimeSheetViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type under it, fails here at once instead of leaving a
    // null field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'tvDate'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.txt_intime, "field 'tvInTime'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.txt_out_time, "field 'tvOutTime'", TextView.class);
    target.tvTotalWorkHours = Utils.findRequiredViewAsType(source, R.id.txt_work_hours, "field 'tvTotalWorkHours'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSheetRVAdapter.TimeSheetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvInTime = null;
    target.tvOutTime = null;
    target.tvTotalWorkHours = null;
  }
}
