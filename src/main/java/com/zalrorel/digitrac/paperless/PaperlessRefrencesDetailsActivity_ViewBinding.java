/*
 * Ties PaperlessRefrencesDetailsActivity to its layout. The constructor finds each required view
 * by id and fills the activity's fields. It attaches listeners that forward clicks and spinner
 * selections to the activity's handlers. Views that carry listeners are also kept in private
 * fields so unbind can detach them. unbind nulls the activity's fields and may run once only.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessRefrencesDetailsActivity_ViewBinding implements Unbinder {
  private PaperlessRefrencesDetailsActivity target;

  private View viewBtnNext;

  private View viewSpinnerCategory;

  private View viewBtnSubmit;

  private View viewBtnLeftNav;

  private View viewBtnRightNav;

  public PaperlessRefrencesDetailsActivity_ViewBinding(
      final PaperlessRefrencesDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and field types must agree.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobileNo, "field 'etMobileNo'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'clickBtnNext'");
    target.btnnext = Utils.castView(view, R.id.btn_next, "field 'btnnext'", Button.class);
    viewBtnNext = view;
    // Clicks arriving before the previous one has been handled are dropped, so a double tap starts
    // the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnNext();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    // The listener passes only the position p2 to onItemSelected. onNothingSelected is empty, so
    // selectedCategoryId keeps its last value when the selection clears.
    view = Utils.findRequiredView(source, R.id.spinner_qualificationType, "field 'spinnerReferenceCategory' and method 'onItemSelected'");
    target.spinnerReferenceCategory = Utils.castView(view, R.id.spinner_qualificationType, "field 'spinnerReferenceCategory'", Spinner.class);
    viewSpinnerCategory = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSubmit();
      }
    });
    // The navigation arrows get no activity field. Only their listeners are attached, and the
    // views are kept here so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    viewBtnLeftNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    viewBtnRightNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightNext();
      }
    });
  }

  @Override
  public void unbind() {
    PaperlessRefrencesDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etEmail = null;
    target.etMobileNo = null;
    target.etAddress = null;
    target.btnnext = null;
    target.tvHeading = null;
    target.spinnerReferenceCategory = null;
    target.btnSubmit = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captured as target.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    ((AdapterView<?>) viewSpinnerCategory).setOnItemSelectedListener(null);
    viewSpinnerCategory = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnLeftNav.setOnClickListener(null);
    viewBtnLeftNav = null;
    viewBtnRightNav.setOnClickListener(null);
    viewBtnRightNav = null;
  }
}
