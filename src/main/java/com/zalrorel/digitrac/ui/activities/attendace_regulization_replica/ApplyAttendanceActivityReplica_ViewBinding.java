/*
 * Connects ApplyAttendanceActivityReplica's view fields and handler methods to the views of an
 * inflated layout. The constructor looks up each view by id inside the given source view, casts it
 * to the field's type and stores it on the target. It then attaches listeners that pass spinner
 * selections, touches and clicks on to the target's methods. Views that carry a listener are also
 * kept in this binding's own fields, so unbind() can null the target's fields and detach each
 * listener. The constructor runs first, and unbind() may succeed only once.
 */
package com.zalrorel.digitrac.ui.activities.attendace_regulization_replica;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.R;

public class ApplyAttendanceActivityReplica_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here means the bindings were already
   * released.
   */
  private ApplyAttendanceActivityReplica target;

  /**
   * Each of these view fields holds the view a listener was attached to, so unbind() can remove
   * that listener after the target's fields are cleared.
   */
  private View spinnerView;

  private View fromDateView;

  private View inTimeView;

  private View outTimeView;

  private View leftNavView;

  private View toDateView;

  private View submitView;

  @SuppressLint("ClickableViewAccessibility")
  public ApplyAttendanceActivityReplica_ViewBinding(final ApplyAttendanceActivityReplica target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field and method if the id is absent
    // from the layout, so a layout change shows up here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.spinner_apply_attendance, "field 'spinnerApplyAttendance' and method 'spinnerItemSelected'");
    target.spinnerApplyAttendance = Utils.castView(view, R.id.spinner_apply_attendance, "field 'spinnerApplyAttendance'", Spinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'edtLocation'", TextInputEditText.class);
    target.tILayoutStatus = Utils.findRequiredViewAsType(source, R.id.til_status, "field 'tILayoutStatus'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'etFromDate' and method 'clickFromDate'");
    target.etFromDate = Utils.castView(view, R.id.et_from_date, "field 'etFromDate'", TextInputEditText.class);
    fromDateView = view;
    // A touch listener fires for every motion event of a gesture (down, moves, up), so
    // clickFromDate can run several times per tap; when it returns true the event is consumed and
    // the field's own touch handling does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.clickFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'etToDate' and method 'clickToDate'");
    target.etToDate = Utils.castView(view, R.id.et_to_date, "field 'etToDate'", TextInputEditText.class);
    toDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.clickToDate();
      }
    });
    target.llTimimg = Utils.findRequiredViewAsType(source, R.id.ll_timing, "field 'llTimimg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_in_time, "field 'edtInTime' and method 'clickInTime'");
    target.edtInTime = Utils.castView(view, R.id.et_in_time, "field 'edtInTime'", TextInputEditText.class);
    inTimeView = view;
    // DebouncingOnClickListener drops further clicks, from this or any other debounced view, until
    // the main thread has run its pending work, so a quick double tap calls clickInTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_out_time, "field 'edtOutTime' and method 'clickOutTime'");
    target.edtOutTime = Utils.castView(view, R.id.et_out_time, "field 'edtOutTime'", TextInputEditText.class);
    outTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutTime();
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'edtRemark'", EditText.class);
    target.btnright = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnright'", ImageView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.tvbalanceleaves = Utils.findRequiredViewAsType(source, R.id.txtbalanceleaves, "field 'tvbalanceleaves'", TextView.class);
    target.cardViewLeaveBalance = Utils.findRequiredViewAsType(source, R.id.card_view_leave_Balance, "field 'cardViewLeaveBalance'", CardView.class);
    // Only the handler is bound for this view; the target keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'btnleft'");
    leftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSumbitBtn'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSumbitBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second call fail with
    // IllegalStateException instead of clearing twice.
    ApplyAttendanceActivityReplica target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerApplyAttendance = null;
    target.edtLocation = null;
    target.tILayoutStatus = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.llTimimg = null;
    target.edtInTime = null;
    target.edtOutTime = null;
    target.edtRemark = null;
    target.btnright = null;
    target.tvHeading = null;
    target.tvbalanceleaves = null;
    target.cardViewLeaveBalance = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
    fromDateView.setOnTouchListener(null);
    fromDateView = null;
    toDateView.setOnTouchListener(null);
    toDateView = null;
    inTimeView.setOnClickListener(null);
    inTimeView = null;
    outTimeView.setOnClickListener(null);
    outTimeView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
