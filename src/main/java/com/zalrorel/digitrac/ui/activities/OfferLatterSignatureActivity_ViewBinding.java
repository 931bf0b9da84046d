/*
 * Binds OfferLatterSignatureActivity's signature pad, buttons, preview image and toolbar from the
 * source view, and attaches listeners. btn_next calls clickBtnNext, btn_submit calls clickBtnHome,
 * and checkbox_childyes reports its checked state to onGenderSelected. The scratch field view is
 * overwritten at each lookup, while view2 and view3 keep the two buttons for unbind.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.kyanogen.signatureview.SignatureView;

public class OfferLatterSignatureActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is set, listeners call straight into this activity.
   */
  private OfferLatterSignatureActivity target;

  private View view;

  private View view2;

  private View view3;

  public OfferLatterSignatureActivity_ViewBinding(OfferLatterSignatureActivity target, View source) {
    this.target = target;

    target.signatureView = (SignatureView) Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    // The lookup fails with a message naming both the field and clickBtnNext if btn_next is
    // missing or is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnNext'");
    target.btnNext = (Button) Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnNext();
      }
    });
    // btn_submit's click goes to clickBtnHome, the handler that validates the pad and submits the
    // signature.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnHome'");
    target.btnSubmit = (Button) Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnHome();
      }
    });
    target.imageView = (PhotoView) Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    target.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The checkbox is looked up only to attach a listener and is not stored on the activity. The
    // cast throws ClassCastException if the view is not a CompoundButton.
    view = Utils.findRequiredView(source, R.id.checkbox_childyes, "method 'onGenderSelected'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onGenderSelected(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    OfferLatterSignatureActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.signatureView = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.imageView = null;
    target.toolbar = null;
    // The two button listeners are removed so clicks after unbind cannot reach the cleared
    // activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
