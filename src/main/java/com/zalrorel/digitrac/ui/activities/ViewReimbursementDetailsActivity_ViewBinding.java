/*
 * ButterKnife binding for ViewReimbursementDetailsActivity. The constructor finds required views
 * in the source view and casts them into the activity's fields. On seven clickable views it
 * installs DebouncingOnClickListeners that forward clicks to activity methods. It keeps each
 * clickable view in a private field so unbind can detach the listeners later. unbind nulls the
 * activity's view fields, removes the listeners and throws if it is called twice.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ViewReimbursementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private ViewReimbursementDetailsActivity target;

  /**
   * These view fields exist so unbind can remove listeners; four of the seven views have no field
   * on the activity at all.
   */
  private View viewImgBill;

  private View viewBtnUploadBill;

  private View viewBtnSubmit;

  private View viewBtnViewUploadBill;

  private View viewBtnCamera;

  private View viewBtnGallery;

  private View viewBtnCancel;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ViewReimbursementDetailsActivity_ViewBinding(final ViewReimbursementDetailsActivity target,
      View source) {
    this.target = target;

    // A single variable is reused for each clickable lookup before it is copied into its own
    // field.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view_get_list, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched and cast separately so the same instance backs the field, the stored
    // reference and the listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.img_bill, "field 'ivBill' and method 'clickAttechedBill'");
    target.ivBill = Utils.castView(view, R.id.img_bill, "field 'ivBill'", ImageView.class);
    viewImgBill = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // rapid double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAttechedBill();
      }
    });
    // The upload-bill button is wired to submit(), not to an upload method.
    view = Utils.findRequiredView(source, R.id.btn_upload_bill, "field 'btnBill' and method 'submit'");
    target.btnBill = Utils.castView(view, R.id.btn_upload_bill, "field 'btnBill'", Button.class);
    viewBtnUploadBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // The submit button triggers clickSendForApproval().
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickSendForApproval'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendForApproval();
      }
    });
    // Plain field bindings with no click handler.
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    // This view is bound for its click only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_view_upload_bill, "method 'clickViewAttechedBill'");
    viewBtnViewUploadBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickViewAttechedBill();
      }
    });
    // The camera button forwards to onCamera().
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    viewBtnCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCamera();
      }
    });
    // The gallery button forwards to onGallery().
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    viewBtnGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGallery();
      }
    });
    // The cancel button forwards to onCancel().
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ViewReimbursementDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released along with the layout.
    target.recyclerview = null;
    target.toolbar = null;
    target.ivBill = null;
    target.btnBill = null;
    target.btnSubmit = null;
    target.layoutActionSheet = null;
    target.rlMain = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listeners held; each view reference is then dropped.
    viewImgBill.setOnClickListener(null);
    viewImgBill = null;
    viewBtnUploadBill.setOnClickListener(null);
    viewBtnUploadBill = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnViewUploadBill.setOnClickListener(null);
    viewBtnViewUploadBill = null;
    viewBtnCamera.setOnClickListener(null);
    viewBtnCamera = null;
    viewBtnGallery.setOnClickListener(null);
    viewBtnGallery = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
