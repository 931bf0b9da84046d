/*
 * Connects NotificationViewDetailsActivity's fields to views under the source view and routes
 * their clicks: btn_next to clickBtnRejext, btn_submit to clickBtnSubmit and shareimage to
 * imageshare. The scratch field view is reused for each lookup, while view2 and view3 keep the two
 * buttons so unbind can detach their listeners.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public class NotificationViewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as released.
   */
  private NotificationViewDetailsActivity target;

  private View view;

  private View view2;

  private View view3;

  public NotificationViewDetailsActivity_ViewBinding(NotificationViewDetailsActivity target,
      View source) {
    this.target = target;

    target.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = (PhotoView) Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    // findRequiredView throws if the id is absent and castView throws if the type differs, and the
    // error text names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnRejext'");
    target.btnNext = (Button) Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2 = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before it re-enables, so a
    // quick double tap sends one reject request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnRejext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnSubmit'");
    target.btnSubmit = (Button) Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view3 = view;
    // The same debouncing guards accept, so a double tap opens the signature screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnSubmit();
      }
    });
    // Once the share button is wired, no field other than the scratch view refers to it.
    view = Utils.findRequiredView(source, R.id.shareimage, "field 'imgshare' and method 'imageshare'");
    target.imgshare = (ImageView) Utils.castView(view, R.id.shareimage, "field 'imgshare'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imageshare();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationViewDetailsActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.imageView = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.imgshare = null;
    // Detaching the button listeners stops later clicks from reaching an activity whose fields are
    // already cleared.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
