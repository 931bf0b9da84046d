/*
 * Connects the activity's view fields to the layout by id, failing at once if a view is missing or
 * has the wrong type. It also attaches debouncing click listeners that forward the two buttons to
 * clickBtnNext and clickBtnHome. The constructor does all binding, and unbind undoes it exactly
 * once.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.kyanogen.signatureview.SignatureView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessAcknowlegmentSignatureActivity_ViewBinding implements Unbinder {
  private PaperlessAcknowlegmentSignatureActivity target;

  /**
   * Kept so that unbind can detach the button listeners after the activity's fields are cleared.
   */
  private View btnNextView;

  private View btnSubmitView;

  public PaperlessAcknowlegmentSignatureActivity_ViewBinding(
      final PaperlessAcknowlegmentSignatureActivity target, View source) {
    this.target = target;

    View view;
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    // One view lookup serves as both the field value and the click source. The description text
    // appears in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // fast double tap does not trigger two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnHome'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnHome();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_childyes, "field 'checkBox'", CheckBox.class);
    target.tvDrawSing = Utils.findRequiredViewAsType(source, R.id.tvDrawSing, "field 'tvDrawSing'", TextView.class);
  }

  @Override
  public void unbind() {
    PaperlessAcknowlegmentSignatureActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.signatureView = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.imageView = null;
    target.toolbar = null;
    target.checkBox = null;
    target.tvDrawSing = null;
    // The anonymous listeners capture target, so they are detached to stop the views from keeping
    // the activity reachable.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
