/*
 * Connects a DocumentUploadActivity to its layout. It fills the toolbar, document spinner and
 * action sheet fields from source by id. Clicks on the camera, gallery, cancel and upload views go
 * to onCamera, onGallery, onCancel and clickUpload. Those four views are held only so unbind can
 * remove their listeners; unbind clears target first and throws if it is run twice.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class DocumentUploadActivity_ViewBinding implements Unbinder {
  private DocumentUploadActivity target;

  private View cameraView;

  private View galleryView;

  private View cancelView;

  private View uploadDocView;

  public DocumentUploadActivity_ViewBinding(final DocumentUploadActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerDoc = Utils.findRequiredViewAsType(source, R.id.spinnerDocName, "field 'spinnerDoc'", Spinner.class);
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    // These four views back methods only and have no field in the activity, so each reference
    // lives only in this class until unbind.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    cameraView = view;
    // Debouncing drops a repeat tap until the earlier click has been handled, so a double tap on
    // the camera button starts one capture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    // ivUploadDoc drives clickUpload, which checks the selected type before it shows the action
    // sheet.
    view = Utils.findRequiredView(source, R.id.ivUploadDoc, "method 'clickUpload'");
    uploadDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerDoc = null;
    target.layoutActionSheet = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    uploadDocView.setOnClickListener(null);
    uploadDocView = null;
  }
}
