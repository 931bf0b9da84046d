/*
 * Connects MilageTrackingRegularizationActivity to its layout. The constructor looks up each
 * required view, stores it in the activity's package-visible fields and routes clicks on the
 * submit and left navigation views to onSubmit and btnLeft. unbind reverses this by clearing the
 * fields and detaching both listeners, and it can run only once per binding.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class MilageTrackingRegularizationActivity_ViewBinding implements Unbinder {
  private MilageTrackingRegularizationActivity target;

  /**
   * Kept so unbind can detach the submit listener after the activity's own field has been cleared.
   */
  private View submitView;

  private View leftNavView;

  public MilageTrackingRegularizationActivity_ViewBinding(
      final MilageTrackingRegularizationActivity target, View source) {
    this.target = target;

    View view;
    target.edtDate = Utils.findRequiredViewAsType(source, R.id.edt_date, "field 'edtDate'", AppCompatEditText.class);
    target.edtOpenReading = Utils.findRequiredViewAsType(source, R.id.edt_open_reading, "field 'edtOpenReading'", AppCompatEditText.class);
    target.edtCloseReading = Utils.findRequiredViewAsType(source, R.id.edt_close_reading, "field 'edtCloseReading'", AppCompatEditText.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemarks'", AppCompatEditText.class);
    // The submit view is looked up once and used for both the btnSUbmit field and the onSubmit
    // click handler. The description string names both, so a missing view produces an error
    // message naming both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSUbmit' and method 'onSubmit'");
    target.btnSUbmit = Utils.castView(view, R.id.btn_submit, "field 'btnSUbmit'", AppCompatButton.class);
    submitView = view;
    // DebouncingOnClickListener ignores a repeat click that lands before the main thread
    // re-enables it, so a fast double tap gives one call to onSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnRightNav = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnRightNav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'btnLeft'");
    leftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLeft();
      }
    });
  }

  @Override
  public void unbind() {
    MilageTrackingRegularizationActivity target = this.target;
    // A second unbind call fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDate = null;
    target.edtOpenReading = null;
    target.edtCloseReading = null;
    target.edtRemarks = null;
    target.btnSUbmit = null;
    target.tvHeading = null;
    target.btnRightNav = null;

    submitView.setOnClickListener(null);
    submitView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
  }
}
