package com.zalrorel.digitrac.paperless;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import v0.b_2;
import v0.c_2;

/**
 * Binds the activity's fields and handlers to the views of its layout, and detaches them again in
 * unbind.
 */
public class PaperlessEPFDetailsActivity_ViewBinding implements Unbinder {
  private PaperlessEPFDetailsActivity target;

  /**
   * Each view that gets a listener is kept here so unbind can remove that listener after the
   * target fields are cleared.
   */
  private View nextView;

  private View exitDateView;

  private View pfYesView;

  private View childYesView;

  private View noView;

  private View pfNoView;

  private View pensionYesView;

  private View pensionNoView;

  private View submitView;

  private View leftNavView;

  private View rightNavView;

  /**
   * Lint's ClickableViewAccessibility warning is suppressed because the exit-date field gets a raw
   * touch listener that never calls performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PaperlessEPFDetailsActivity_ViewBinding(PaperlessEPFDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.ViewIds.et_exit_date, "field 'edtexitDate' and method 'clickFromDate'");
    target.edtexitDate = c_2.b(view, R.ViewIds.et_exit_date, "field 'edtexitDate'", EditText.class);
    exitDateView = view;
    // The activity's result is returned, so the true from clickFromDate consumes every touch event
    // on the field.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.clickFromDate();
      }
    });
    target.etUanNo = c_2.d(source, R.ViewIds.et_uanNo, "field 'etUanNo'", EditText.class);
    target.etPf_id = c_2.d(source, R.ViewIds.et_pf_id, "field 'etPf_id'", EditText.class);
    target.etPfNominee = c_2.d(source, R.ViewIds.et_pfNominee, "field 'etPfNominee'", EditText.class);
    target.etAllocation = c_2.d(source, R.ViewIds.et_allocation, "field 'etAllocation'", EditText.class);
    target.etAddressNominee = c_2.d(source, R.ViewIds.et_addressNominee, "field 'etAddressNominee'", EditText.class);
    view = c_2.c(source, R.ViewIds.btn_next, "field 'btnnext' and method 'clickBtnNext'");
    target.btnnext = c_2.b(view, R.ViewIds.btn_next, "field 'btnnext'", Button.class);
    nextView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.clickBtnNext();
      }
    });
    target.tvHeading = c_2.d(source, R.ViewIds.txtHeading, "field 'tvHeading'", TextView.class);
    target.llNoepf = c_2.d(source, R.ViewIds.ll_noepf, "field 'llNoepf'", LinearLayout.class);
    target.llPf = c_2.d(source, R.ViewIds.ll_pf, "field 'llPf'", LinearLayout.class);
    target.llPension = c_2.d(source, R.ViewIds.ll_pension, "field 'llPension'", LinearLayout.class);
    // Check listeners also fire on programmatic setChecked, so the activity's own unchecking of
    // the opposite button re-enters these forwarders.
    view = c_2.c(source, R.ViewIds.checkbox_childyes, "field 'checkBoxYes' and method 'onESICYesSelected'");
    target.checkBoxYes = c_2.b(view, R.ViewIds.checkbox_childyes, "field 'checkBoxYes'", RadioButton.class);
    childYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICYesSelected(button, checked);
      }
    });
    view = c_2.c(source, R.ViewIds.checkbox_no, "field 'checkBoxNo' and method 'onESICNoSelected'");
    target.checkBoxNo = c_2.b(view, R.ViewIds.checkbox_no, "field 'checkBoxNo'", RadioButton.class);
    noView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICNoSelected(button, checked);
      }
    });
    view = c_2.c(source, R.ViewIds.checkbox_pfyes, "field 'checkBoxPfYes' and method 'onESICPfYesSelected'");
    target.checkBoxPfYes = c_2.b(view, R.ViewIds.checkbox_pfyes, "field 'checkBoxPfYes'", RadioButton.class);
    pfYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPfYesSelected(button, checked);
      }
    });
    view = c_2.c(source, R.ViewIds.checkbox_pfno, "field 'checkBoxPfNo' and method 'onESICPfNoSelected'");
    target.checkBoxPfNo = c_2.b(view, R.ViewIds.checkbox_pfno, "field 'checkBoxPfNo'", RadioButton.class);
    pfNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPfNoSelected(button, checked);
      }
    });
    view = c_2.c(source, R.ViewIds.checkbox_pensionyes, "field 'getCheckBoxPensionYes' and method 'onESICPensionYesSelected'");
    target.getCheckBoxPensionYes = c_2.b(view, R.ViewIds.checkbox_pensionyes, "field 'getCheckBoxPensionYes'", RadioButton.class);
    pensionYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPensionYesSelected(button, checked);
      }
    });
    view = c_2.c(source, R.ViewIds.checkbox_pensionno, "field 'checkBoxPensionNo' and method 'onESICPensionNoSelected'");
    target.checkBoxPensionNo = c_2.b(view, R.ViewIds.checkbox_pensionno, "field 'checkBoxPensionNo'", RadioButton.class);
    pensionNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPensionNoSelected(button, checked);
      }
    });
    // The radio groups get no listener; they are only read when validating.
    target.radioGroupPension = c_2.d(source, R.ViewIds.radio_group_pension, "field 'radioGroupPension'", RadioGroup.class);
    target.radioGroupPf = c_2.d(source, R.ViewIds.radio_group_pf, "field 'radioGroupPf'", RadioGroup.class);
    view = c_2.c(source, R.ViewIds.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
    target.btnSubmit = c_2.b(view, R.ViewIds.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClickBtnSubmit();
      }
    });
    // The nav buttons are bound only to methods, so no target field is assigned for them.
    view = c_2.c(source, R.ViewIds.btnLeftNav, "method 'clickBtnLeft'");
    leftNavView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.clickBtnLeft();
      }
    });
    view = c_2.c(source, R.ViewIds.btnRightNav, "method 'clickRightNext'");
    rightNavView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.clickRightNext();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null before
   * clearing anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaperlessEPFDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer refers to the views after unbinding.
    target.edtexitDate = null;
    target.etUanNo = null;
    target.etPf_id = null;
    target.etPfNominee = null;
    target.etAllocation = null;
    target.etAddressNominee = null;
    target.btnnext = null;
    target.tvHeading = null;
    target.llNoepf = null;
    target.llPf = null;
    target.llPension = null;
    target.checkBoxYes = null;
    target.checkBoxNo = null;
    target.checkBoxPfYes = null;
    target.checkBoxPfNo = null;
    target.getCheckBoxPensionYes = null;
    target.checkBoxPensionNo = null;
    target.radioGroupPension = null;
    target.radioGroupPf = null;
    target.btnSubmit = null;

    // Removing the listeners stops a view that outlives the binding from calling into the
    // activity. Each view is then dropped from this binding.
    exitDateView.setOnTouchListener(null);
    exitDateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    ((CompoundButton) childYesView).setOnCheckedChangeListener(null);
    childYesView = null;
    ((CompoundButton) noView).setOnCheckedChangeListener(null);
    noView = null;
    ((CompoundButton) pfYesView).setOnCheckedChangeListener(null);
    pfYesView = null;
    ((CompoundButton) pfNoView).setOnCheckedChangeListener(null);
    pfNoView = null;
    ((CompoundButton) pensionYesView).setOnCheckedChangeListener(null);
    pensionYesView = null;
    ((CompoundButton) pensionNoView).setOnCheckedChangeListener(null);
    pensionNoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
    rightNavView.setOnClickListener(null);
    rightNavView = null;
  }
}
