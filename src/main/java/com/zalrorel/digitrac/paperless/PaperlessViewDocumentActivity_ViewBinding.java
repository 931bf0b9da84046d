/*
 * Connects PaperlessViewDocumentActivity's views and click handlers for ButterKnife. The
 * constructor looks up each required view in source, stores it in the activity's fields, and
 * attaches a debouncing listener that forwards taps to the matching activity method. Views that
 * only have a handler are kept in the viewId fields. unbind reverses this: it nulls the activity's
 * view fields, detaches every listener and clears target, so a second call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessViewDocumentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null to detect a repeated
   * unbind.
   */
  private PaperlessViewDocumentActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View viewIdCamera;

  private View viewIdGallery;

  private View viewIdCancel;

  private View viewIdBtnLeft;

  private View viewIdBtnRight;

  private View viewIdUpload;

  private View viewIdUploadDoc;

  private View viewIdBtnSubmit;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a wrong view type
   * throws during binding, and the string argument names the field or method in that error.
   */
  @UiThread
  public PaperlessViewDocumentActivity_ViewBinding(final PaperlessViewDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcDoc = Utils.findRequiredViewAsType(source, R.id.rc_documnet, "field 'rcDoc'", RecyclerView.class);
    target.spinnerDoc = Utils.findRequiredViewAsType(source, R.id.spinnerDocName, "field 'spinnerDoc'", Spinner.class);
    target.tvDocUpload = Utils.findRequiredViewAsType(source, R.id.txtDocName, "field 'tvDocUpload'", TextView.class);
    // ivUploadDoc is both an activity field and the action-sheet toggle through clickUpload.
    view = Utils.findRequiredView(source, R.id.ivUploadDoc, "field 'imgUploadDoc' and method 'clickUpload'");
    target.imgUploadDoc = Utils.castView(view, R.id.ivUploadDoc, "field 'imgUploadDoc'", ImageView.class);
    viewIdUploadDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpload();
      }
    });
    // ivUploadDocList is stored in viewIdUpload and opens the permission-gated upload screen
    // through clickGetDocList.
    view = Utils.findRequiredView(source, R.id.ivUploadDocList, "field 'imgDocList' and method 'clickGetDocList'");
    target.imgDocList = Utils.castView(view, R.id.ivUploadDocList, "field 'imgDocList'", ImageView.class);
    viewIdUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetDocList();
      }
    });
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // The done button calls clickBtnNext, which goes back.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewIdBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnNext();
      }
    });
    // The camera, gallery and cancel buttons sit in the action sheet; they get handlers but no
    // activity fields.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    viewIdCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    viewIdGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    viewIdCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    viewIdBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnLeft();
      }
    });
    // Right navigation calls clickRightNext, which opens the bank-details screen.
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    viewIdBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperlessViewDocumentActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer refers to these views after unbinding.
    target.rcDoc = null;
    target.spinnerDoc = null;
    target.tvDocUpload = null;
    target.imgUploadDoc = null;
    target.imgDocList = null;
    target.layoutActionSheet = null;
    target.tvHeading = null;
    target.btnNext = null;
    target.btnSubmit = null;

    // Each listener is detached before its reference is dropped, so that view no longer calls into
    // the activity.
    viewIdCamera.setOnClickListener(null);
    viewIdCamera = null;
    viewIdGallery.setOnClickListener(null);
    viewIdGallery = null;
    viewIdCancel.setOnClickListener(null);
    viewIdCancel = null;
    viewIdBtnLeft.setOnClickListener(null);
    viewIdBtnLeft = null;
    viewIdBtnRight.setOnClickListener(null);
    viewIdBtnRight = null;
    viewIdUpload.setOnClickListener(null);
    viewIdUpload = null;
    viewIdUploadDoc.setOnClickListener(null);
    viewIdUploadDoc = null;
    viewIdBtnSubmit.setOnClickListener(null);
    viewIdBtnSubmit = null;
  }
}
