/*
 * Connects the bank-details screen's views and click handlers to a PaperlessViewBankDetails
 * instance. The constructor looks up seven views in the given root and stores them in the target's
 * fields. It also attaches debounced click listeners to three views, which call the target's
 * clickBtnNext, clickBtnLeft and clickRightNext. unbind reverses both steps and may be called only
 * once per binding.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessViewBankDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private PaperlessViewBankDetails target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View submitView;

  private View leftNavView;

  private View rightNavView;

  public PaperlessViewBankDetails_ViewBinding(final PaperlessViewBankDetails target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // expected class; the quoted description is used in that error message.
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
    target.edtbankname = Utils.findRequiredViewAsType(source, R.id.edtBankname, "field 'edtbankname'", EditText.class);
    target.edtbankaccountnumber = Utils.findRequiredViewAsType(source, R.id.edtBankAccountNumber, "field 'edtbankaccountnumber'", EditText.class);
    target.edtbankifsccode = Utils.findRequiredViewAsType(source, R.id.edtBankIFSCcode, "field 'edtbankifsccode'", EditText.class);
    target.etPancardNo = Utils.findRequiredViewAsType(source, R.id.et_pancardNo, "field 'etPancardNo'", EditText.class);
    // btn_next is only stored on the target and gets no listener here; the click that calls
    // clickBtnNext comes from btn_submit below.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // One lookup serves both the btnSubmit field and the clickBtnNext listener, so castView checks
    // the type separately.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // A debouncing listener ignores a click that arrives too soon after another one, so a quick
    // double tap calls clickBtnNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBtnNext();
      }

    });
    // The left and right nav views are not stored on the target; they are only looked up to attach
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    leftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBtnLeft();
      }

    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    rightNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickRightNext();
      }

    });
  }

  @Override
  public void unbind() {
    PaperlessViewBankDetails target = this.target;
    // A second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeading = null;
    target.edtbankname = null;
    target.edtbankaccountnumber = null;
    target.edtbankifsccode = null;
    target.etPancardNo = null;
    target.btnNext = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the target.
    submitView.setOnClickListener(null);
    submitView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
    rightNavView.setOnClickListener(null);
    rightNavView = null;
  }
}
