/*
 * Connects the layout to SaveReimbursementPreApprovalActivity. The constructor finds each required
 * view in source, casts it into the activity's fields, and attaches debounced click listeners that
 * call the activity's handlers; unbind undoes all of it and may run only once.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class SaveReimbursementPreApprovalActivity_ViewBinding implements Unbinder {
  private SaveReimbursementPreApprovalActivity target;

  private View viewApprovalDate;

  private View viewUpload;

  private View viewCamera;

  private View viewGallery;

  private View viewCancel;

  public SaveReimbursementPreApprovalActivity_ViewBinding(final SaveReimbursementPreApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    // The approval date field is both a bound field and a click target, so the same view is also
    // kept in viewApprovalDate for unbinding; findRequiredView throws if the id is absent.
    target.edtApprovalDate = Utils.castView(view = Utils.findRequiredView(source, R.id.edtApprovalDate, "field 'edtApprovalDate' and method 'clickFromDate'"), R.id.edtApprovalDate, "field 'edtApprovalDate'", EditText.class);
    viewApprovalDate = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted, so
    // rapid taps reach clickFromDate once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.clickFromDate();
          }
        });
    target.edtApproverName = Utils.findRequiredViewAsType(source, R.id.edtApproverName, "field 'edtApproverName'", EditText.class);
    target.edtApprovedAmount = Utils.findRequiredViewAsType(source, R.id.edtApprovedAmount, "field 'edtApprovedAmount'", EditText.class);
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    // The four buttons are not stored on the activity; only their listeners are set, and their
    // views are kept here so unbind can clear them.
    viewUpload = Utils.findRequiredView(source, R.id.btnUpload, "method 'clickOnUploadAadhaar'");
    viewUpload.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.clickOnUploadAadhaar();
          }
        });
    viewCamera = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    viewCamera.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onCamera();
          }
        });
    viewGallery = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    viewGallery.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onGallery();
          }
        });
    viewCancel = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    viewCancel.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onCancel();
          }
        });
  }

  @Override
  public void unbind() {
    SaveReimbursementPreApprovalActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtApprovalDate = null;
    target.edtApproverName = null;
    target.edtApprovedAmount = null;
    target.layoutActionSheet = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity through them.
    viewApprovalDate.setOnClickListener(null);
    viewApprovalDate = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
