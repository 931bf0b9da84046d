/*
 * Looks up the EPF details screen's text views, edit fields and buttons inside the given root view
 * and assigns them to the activity's fields. It then attaches debounced click listeners that
 * forward to the activity's clickBtnNext, onClickBtnSubmit, clickBtnLeft and clickRightNext
 * methods. The constructor does all the wiring in one pass. unbind reverses it by nulling the
 * activity's view fields and detaching each listener, and it can succeed only once.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessViewEPFDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private PaperlessViewEPFDetailsActivity target;

  /**
   * These four View fields keep their own references to the clickable views, so unbind can still
   * remove the listeners after it has nulled the activity's fields.
   */
  private View btnNextView;

  private View btnSubmitView;

  private View btnLeftNavView;

  private View btnRightNavView;

  public PaperlessViewEPFDetailsActivity_ViewBinding(PaperlessViewEPFDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from the layout
    // or has the wrong view type, so a layout mismatch surfaces at bind time rather than as a
    // later null.
    target.tvExitDate = Utils.findRequiredViewAsType(source, R.id.txt_exit_date, "field 'tvExitDate'", TextView.class);
    target.tvUanNo = Utils.findRequiredViewAsType(source, R.id.txt_uanNo, "field 'tvUanNo'", TextView.class);
    target.tvPf_id = Utils.findRequiredViewAsType(source, R.id.txt_pf_id, "field 'tvPf_id'", TextView.class);
    target.etPfNominee = Utils.findRequiredViewAsType(source, R.id.et_pfNominee, "field 'etPfNominee'", EditText.class);
    target.etAllocation = Utils.findRequiredViewAsType(source, R.id.et_allocation, "field 'etAllocation'", EditText.class);
    target.etAddressNominee = Utils.findRequiredViewAsType(source, R.id.et_addressNominee, "field 'etAddressNominee'", EditText.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    // The button is found as a plain View first so that the same reference serves both the typed
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // a quick double tap runs clickBtnNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnSubmit();
      }
    });
    // The navigation arrows are bound only for their click methods; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    btnLeftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    btnRightNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRightNext();
      }
    });
  }

  @Override
  public void unbind() {
    PaperlessViewEPFDetailsActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of touching
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExitDate = null;
    target.tvUanNo = null;
    target.tvPf_id = null;
    target.etPfNominee = null;
    target.etAllocation = null;
    target.etAddressNominee = null;
    target.tvHeading = null;
    target.btnNext = null;
    target.btnSubmit = null;

    // Removing the listeners means these views no longer reach back into the activity once it is
    // unbound.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnLeftNavView.setOnClickListener(null);
    btnLeftNavView = null;
    btnRightNavView.setOnClickListener(null);
    btnRightNavView = null;
  }
}
