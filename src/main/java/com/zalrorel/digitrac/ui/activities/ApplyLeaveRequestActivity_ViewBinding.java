/*
 * Binds the leave-request screen's views from a layout root into fields of
 * ApplyLeaveRequestActivity and forwards spinner selections, date-field touches and two button
 * clicks to methods on that activity. The constructor does all lookups and listener wiring in one
 * pass, and any required view that is missing or of the wrong type throws there. Each view that
 * carries a listener is also kept in a field here so that unbind can detach it. unbind is
 * single-use: it nulls the activity's view fields, removes every listener it attached, and throws
 * if called again.
 */
package com.zalrorel.digitrac.ui.activities;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.R;

public class ApplyLeaveRequestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is nulled first in unbind, so a non-null value
   * means the bindings are still live.
   */
  private ApplyLeaveRequestActivity target;

  /**
   * Views that got listeners are stored only so unbind can remove those listeners; views bound
   * without listeners are not kept here.
   */
  private View leftNavView;

  private View submitView;

  private View toDateView;

  private View fromDateView;

  private View spinnerApplyAttendanceView;

  private View spinnerSubTypeView;

  @SuppressLint("ClickableViewAccessibility")
  public ApplyLeaveRequestActivity_ViewBinding(final ApplyLeaveRequestActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in ButterKnife's error message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.spinner_apply_attendance, "field 'spinnerApplyAttendance' and method 'spinnerItemSelected'");
    target.spinnerApplyAttendance = Utils.castView(view, R.id.spinner_apply_attendance, "field 'spinnerApplyAttendance'", Spinner.class);
    spinnerApplyAttendanceView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Parameter 0 of onItemSelected is cast to Spinner to match parameter 0 of
        // spinnerItemSelected, and the selected position is passed through unchanged.
        target.spinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      // Left empty, so when the selection is cleared the activity is not notified.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_sub_type, "field 'spinnersubtype' and method 'spinnersubItemselected'");
    target.spinnersubtype = Utils.castView(view, R.id.spinner_sub_type, "field 'spinnersubtype'", Spinner.class);
    spinnerSubTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.spinnersubItemselected(Utils.castParam(parent, "onItemSelected", 0, "spinnersubItemselected", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'edtLocation'", TextInputEditText.class);
    target.tILayoutStatus = Utils.findRequiredViewAsType(source, R.id.til_status, "field 'tILayoutStatus'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'etFromDate' and method 'clickFromDate'");
    target.etFromDate = Utils.castView(view, R.id.et_from_date, "field 'etFromDate'", TextInputEditText.class);
    fromDateView = view;
    // The listener does not inspect the event's action, so clickFromDate runs for each touch event
    // delivered. Its boolean return tells Android whether the touch was consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.clickFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'etToDate' and method 'clickToDate'");
    target.etToDate = Utils.castView(view, R.id.et_to_date, "field 'etToDate'", TextInputEditText.class);
    toDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.clickToDate();
      }
    });
    target.txttodate = Utils.findRequiredViewAsType(source, R.id.txttodate, "field 'txttodate'", TextInputLayout.class);
    target.llTimimg = Utils.findRequiredViewAsType(source, R.id.ll_timing, "field 'llTimimg'", LinearLayout.class);
    target.edtInTime = Utils.findRequiredViewAsType(source, R.id.et_in_time, "field 'edtInTime'", TextInputEditText.class);
    target.edtOutTime = Utils.findRequiredViewAsType(source, R.id.et_out_time, "field 'edtOutTime'", TextInputEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'edtRemark'", EditText.class);
    target.btnright = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnright'", ImageView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.tvbalanceleaves = Utils.findRequiredViewAsType(source, R.id.txtbalanceleaves, "field 'tvbalanceleaves'", TextView.class);
    target.cardViewLeaveBalance = Utils.findRequiredViewAsType(source, R.id.card_view_leave_Balance, "field 'cardViewLeaveBalance'", CardView.class);
    // The left-nav button is bound only for its click method and never assigned to an activity
    // field.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'btnleft'");
    leftNavView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSumbitBtn'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSumbitBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // call fails at the null check instead of touching cleared views.
    ApplyLeaveRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerApplyAttendance = null;
    target.spinnersubtype = null;
    target.edtLocation = null;
    target.tILayoutStatus = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.txttodate = null;
    target.llTimimg = null;
    target.edtInTime = null;
    target.edtOutTime = null;
    target.edtRemark = null;
    target.btnright = null;
    target.tvHeading = null;
    target.tvbalanceleaves = null;
    target.cardViewLeaveBalance = null;

    ((AdapterView<?>) spinnerApplyAttendanceView).setOnItemSelectedListener(null);
    spinnerApplyAttendanceView = null;
    ((AdapterView<?>) spinnerSubTypeView).setOnItemSelectedListener(null);
    spinnerSubTypeView = null;
    fromDateView.setOnTouchListener(null);
    fromDateView = null;
    toDateView.setOnTouchListener(null);
    toDateView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
