/*
 * Attaches PaperlessSignatureActivity's views and listeners. The clear and save buttons call
 * clickBtnNext and clickBtnHome, and the terms checkbox passes each change to onGenderSelected.
 * The checkbox has no activity field; its view is kept here only so unbind can remove its
 * listener. unbind clears the activity's view fields and all three listeners, and a second call
 * throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.kyanogen.signatureview.SignatureView;

public class PaperlessSignatureActivity_ViewBinding implements Unbinder {
  private PaperlessSignatureActivity target;

  private View viewBtnNext;

  private View viewBtnSubmit;

  private View viewTermsCheckbox;

  public PaperlessSignatureActivity_ViewBinding(final PaperlessSignatureActivity target,
      View source) {
    this.target = target;

    View view;
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnNext();
      }
    });
    // The submit button, which the activity relabels save, goes to clickBtnHome, and that method
    // validates and uploads the signature.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnHome'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnHome();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.checkbox_childyes, "method 'onGenderSelected'");
    viewTermsCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelected(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    PaperlessSignatureActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureView = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.imageView = null;
    target.toolbar = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    ((CompoundButton) viewTermsCheckbox).setOnCheckedChangeListener(null);
    viewTermsCheckbox = null;
  }
}
