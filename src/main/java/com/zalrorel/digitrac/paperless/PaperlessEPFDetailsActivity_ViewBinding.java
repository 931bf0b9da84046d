/*
 * Connects PaperlessEPFDetailsActivity to its layout: the constructor finds each required view in
 * the source View, stores it in the activity's field and attaches listeners that forward clicks,
 * touches and checked changes to the activity's methods. Views with handlers are also kept in this
 * object's own fields, so that unbind can later detach their listeners. unbind clears the
 * activity's view fields and these listeners, and may run only once per binding.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessEPFDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is set to null there, so a second unbind can be detected.
   */
  private PaperlessEPFDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the other View fields below do the
   * same for their views.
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

  /**
   * The nav buttons have no field in the activity and are kept here only for their click
   * listeners.
   */
  private View leftNavView;

  private View rightNavView;

  /**
   * The suppression is needed because the touch listener below never calls performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PaperlessEPFDetailsActivity_ViewBinding(PaperlessEPFDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_exit_date, "field 'edtexitDate' and method 'clickFromDate'");
    target.edtexitDate = Utils.castView(view, R.id.et_exit_date, "field 'edtexitDate'", EditText.class);
    exitDateView = view;
    // Forwards every touch event, down, move and up alike, and returns clickFromDate's result,
    // which is true, so the EditText's own touch handling never runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.clickFromDate();
      }
    });
    target.etUanNo = Utils.findRequiredViewAsType(source, R.id.et_uanNo, "field 'etUanNo'", EditText.class);
    target.etPf_id = Utils.findRequiredViewAsType(source, R.id.et_pf_id, "field 'etPf_id'", EditText.class);
    target.etPfNominee = Utils.findRequiredViewAsType(source, R.id.et_pfNominee, "field 'etPfNominee'", EditText.class);
    target.etAllocation = Utils.findRequiredViewAsType(source, R.id.et_allocation, "field 'etAllocation'", EditText.class);
    target.etAddressNominee = Utils.findRequiredViewAsType(source, R.id.et_addressNominee, "field 'etAddressNominee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'clickBtnNext'");
    target.btnnext = Utils.castView(view, R.id.btn_next, "field 'btnnext'", Button.class);
    nextView = view;
    // The debouncing listener drops a click that comes before an earlier one has been handled, so
    // a double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.llNoepf = Utils.findRequiredViewAsType(source, R.id.ll_noepf, "field 'llNoepf'", LinearLayout.class);
    target.llPf = Utils.findRequiredViewAsType(source, R.id.ll_pf, "field 'llPf'", LinearLayout.class);
    target.llPension = Utils.findRequiredViewAsType(source, R.id.ll_pension, "field 'llPension'", LinearLayout.class);
    // The checked listeners are attached here, so the activity's own setChecked calls on the
    // paired buttons also reach its handlers.
    view = Utils.findRequiredView(source, R.id.checkbox_childyes, "field 'checkBoxYes' and method 'onESICYesSelected'");
    target.checkBoxYes = Utils.castView(view, R.id.checkbox_childyes, "field 'checkBoxYes'", RadioButton.class);
    childYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICYesSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_no, "field 'checkBoxNo' and method 'onESICNoSelected'");
    target.checkBoxNo = Utils.castView(view, R.id.checkbox_no, "field 'checkBoxNo'", RadioButton.class);
    noView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICNoSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_pfyes, "field 'checkBoxPfYes' and method 'onESICPfYesSelected'");
    target.checkBoxPfYes = Utils.castView(view, R.id.checkbox_pfyes, "field 'checkBoxPfYes'", RadioButton.class);
    pfYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPfYesSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_pfno, "field 'checkBoxPfNo' and method 'onESICPfNoSelected'");
    target.checkBoxPfNo = Utils.castView(view, R.id.checkbox_pfno, "field 'checkBoxPfNo'", RadioButton.class);
    pfNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPfNoSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_pensionyes, "field 'getCheckBoxPensionYes' and method 'onESICPensionYesSelected'");
    target.getCheckBoxPensionYes = Utils.castView(view, R.id.checkbox_pensionyes, "field 'getCheckBoxPensionYes'", RadioButton.class);
    pensionYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPensionYesSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_pensionno, "field 'checkBoxPensionNo' and method 'onESICPensionNoSelected'");
    target.checkBoxPensionNo = Utils.castView(view, R.id.checkbox_pensionno, "field 'checkBoxPensionNo'", RadioButton.class);
    pensionNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onESICPensionNoSelected(button, checked);
      }
    });
    // The radio groups get no listener; validateInputs only reads their checked ids.
    target.radioGroupPension = Utils.findRequiredViewAsType(source, R.id.radio_group_pension, "field 'radioGroupPension'", RadioGroup.class);
    target.radioGroupPf = Utils.findRequiredViewAsType(source, R.id.radio_group_pf, "field 'radioGroupPf'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Submit is debounced too, which stops a fast double tap from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    leftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    rightNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRightNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperlessEPFDetailsActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure below still leaves this binding marked as
    // unbound.
    this.target = null;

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

    // Removing the listeners lets the views stop holding references to the activity through the
    // handler objects.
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
