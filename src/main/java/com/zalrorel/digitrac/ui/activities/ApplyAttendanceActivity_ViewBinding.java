/*
 * Wires the layout of an ApplyAttendanceActivity to that activity's fields and handler methods
 * through ButterKnife's Unbinder contract. The constructor looks up each required view in the
 * source hierarchy and stores it on the target. It also attaches listeners that forward spinner
 * selection, touch and click events to the target's methods, and keeps each view that got a
 * listener in this object's own fields. unbind may run at most once: it nulls the target's view
 * fields and detaches every listener.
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

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.R;

public class ApplyAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private ApplyAttendanceActivity target;

  /**
   * Views that got a listener are kept here because unbind nulls the target's fields before it
   * removes listeners, and two of these views are never stored on the target at all.
   */
  private View viewSpinnerApplyAttendance;

  private View viewFromDate;

  private View viewToDate;

  private View viewInTime;

  private View viewOutTime;

  private View viewLeftNav;

  private View viewSubmit;

  /**
   * The suppression covers the touch listeners below, which forward to the target without calling
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ApplyAttendanceActivity_ViewBinding(
      final ApplyAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is absent from the layout, so
    // a missing view stops construction here; castView then checks the type named for the field.
    view = Utils.findRequiredView(source, R.id.spinner_apply_attendance, "field 'spinnerApplyAttendance' and method 'spinnerItemSelected'");
    target.spinnerApplyAttendance = Utils.castView(view, R.id.spinner_apply_attendance, "field 'spinnerApplyAttendance'", Spinner.class);
    viewSpinnerApplyAttendance = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected",
            0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView p0) {
      }
    });
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'edtLocation'", TextInputEditText.class);
    target.tILayoutStatus = Utils.findRequiredViewAsType(source, R.id.til_status, "field 'tILayoutStatus'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'etFromDate' and method 'clickFromDate'");
    target.etFromDate = Utils.castView(view, R.id.et_from_date, "field 'etFromDate'", TextInputEditText.class);
    viewFromDate = view;
    // The touch result is whatever the target returns, so when clickFromDate returns true the
    // touch is consumed and the text field never handles it itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.clickFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'etToDate' and method 'clickToDate'");
    target.etToDate = Utils.castView(view, R.id.et_to_date, "field 'etToDate'", TextInputEditText.class);
    viewToDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.clickToDate();
      }
    });
    target.llTimimg = Utils.findRequiredViewAsType(source, R.id.ll_timing, "field 'llTimimg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_in_time, "field 'edtInTime' and method 'clickInTime'");
    target.edtInTime = Utils.castView(view, R.id.et_in_time, "field 'edtInTime'", TextInputEditText.class);
    viewInTime = view;
    // DebouncingOnClickListener suppresses a click that arrives while a previous one is still
    // being handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_out_time, "field 'edtOutTime' and method 'clickOutTime'");
    target.edtOutTime = Utils.castView(view, R.id.et_out_time, "field 'edtOutTime'", TextInputEditText.class);
    viewOutTime = view;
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
    // The left navigation and submit buttons only need a handler, so their views are kept here but
    // never assigned to a target field.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'btnleft'");
    viewLeftNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSumbitBtn'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSumbitBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAttendanceActivity target = this.target;
    // A second unbind call throws here instead of failing later on the already nulled listener
    // views.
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

    ((AdapterView<?>) viewSpinnerApplyAttendance).setOnItemSelectedListener(null);
    viewSpinnerApplyAttendance = null;
    viewFromDate.setOnTouchListener(null);
    viewFromDate = null;
    viewToDate.setOnTouchListener(null);
    viewToDate = null;
    viewInTime.setOnClickListener(null);
    viewInTime = null;
    viewOutTime.setOnClickListener(null);
    viewOutTime = null;
    viewLeftNav.setOnClickListener(null);
    viewLeftNav = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
