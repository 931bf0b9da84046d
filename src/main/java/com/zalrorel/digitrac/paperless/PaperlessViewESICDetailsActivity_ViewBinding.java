/*
 * Connects PaperlessViewESICDetailsActivity to its layout. The constructor resolves each bound
 * field inside the source view and registers debounced click listeners for submit, next and the
 * two navigation arrows. It also registers checked-change listeners that forward to
 * onESICYesSelected and onESICNoSelected. This object keeps a reference to every view that gets a
 * listener, so unbind can clear the activity's fields, detach every listener and drop those
 * references. A second unbind call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessViewESICDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private PaperlessViewESICDetailsActivity target;

  /**
   * The six views that carry listeners are held here, not read back from the activity, because
   * unbind nulls the activity's fields before it detaches the listeners.
   */
  private View btnSubmitView;

  private View checkBoxYesView;

  private View checkBoxNoView;

  private View btnNextView;

  private View btnLeftNavView;

  private View btnRightNavView;

  public PaperlessViewESICDetailsActivity_ViewBinding(PaperlessViewESICDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so if several ids are missing, the error names the first one
    // reached.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnSubmit();
      }
    });
    // Card views, text views and edit fields get no listeners, so no separate reference is kept
    // for them.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.cardViewNominee = Utils.findRequiredViewAsType(source, R.id.card_viewNominee, "field 'cardViewNominee'", CardView.class);
    target.tvInsuranceNo = Utils.findRequiredViewAsType(source, R.id.txt_insuranceNo, "field 'tvInsuranceNo'", TextView.class);
    target.tvEmpCode = Utils.findRequiredViewAsType(source, R.id.txt_empCode, "field 'tvEmpCode'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.txt_branch, "field 'tvBranch'", TextView.class);
    target.tvDispensaryName = Utils.findRequiredViewAsType(source, R.id.txt_dispensaryName, "field 'tvDispensaryName'", TextView.class);
    target.etNomineeName = Utils.findRequiredViewAsType(source, R.id.et_nomineeName, "field 'etNomineeName'", EditText.class);
    target.etEsicNo = Utils.findRequiredViewAsType(source, R.id.et_EsicNo, "field 'etEsicNo'", EditText.class);
    target.etPercentage = Utils.findRequiredViewAsType(source, R.id.et_percentage, "field 'etPercentage'", EditText.class);
    target.etNomineeAddress = Utils.findRequiredViewAsType(source, R.id.et_nomineeAddress, "field 'etNomineeAddress'", EditText.class);
    // The Yes box needs both a typed field and a listener, hence the plain View lookup followed by
    // a cast.
    view = Utils.findRequiredView(source, R.id.checkbox_childyes, "field 'checkBoxYes' and method 'onESICYesSelected'");
    target.checkBoxYes = Utils.castView(view, R.id.checkbox_childyes, "field 'checkBoxYes'", CheckBox.class);
    checkBoxYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICYesSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_no, "field 'checkBoxNo' and method 'onESICNoSelected'");
    target.checkBoxNo = Utils.castView(view, R.id.checkbox_no, "field 'checkBoxNo'", CheckBox.class);
    checkBoxNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICNoSelected(button, checked);
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.llNoesic = Utils.findRequiredViewAsType(source, R.id.ll_noesic, "field 'llNoesic'", LinearLayout.class);
    // The click listener is attached to btn_next even though the activity hides that button in
    // onCreate; it can fire only once the button is visible.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    // The navigation arrows have no field in the activity, only a click method.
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
    PaperlessViewESICDetailsActivity target = this.target;
    // Clearing the target before the fields makes a repeated call fail here, before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from this layout.
    target.btnSubmit = null;
    target.cardView = null;
    target.cardViewNominee = null;
    target.tvInsuranceNo = null;
    target.tvEmpCode = null;
    target.tvBranch = null;
    target.tvDispensaryName = null;
    target.etNomineeName = null;
    target.etEsicNo = null;
    target.etPercentage = null;
    target.etNomineeAddress = null;
    target.checkBoxYes = null;
    target.checkBoxNo = null;
    target.tvHeading = null;
    target.llNoesic = null;
    target.btnNext = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ((CompoundButton) checkBoxYesView).setOnCheckedChangeListener(null);
    checkBoxYesView = null;
    ((CompoundButton) checkBoxNoView).setOnCheckedChangeListener(null);
    checkBoxNoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnLeftNavView.setOnClickListener(null);
    btnLeftNavView = null;
    btnRightNavView.setOnClickListener(null);
    btnRightNavView = null;
  }
}
