/*
 * Connects the views of a work-experience form layout to the fields and handler methods of
 * PaperlessWorkExperienceDetails, using the ButterKnife Unbinder pattern. The constructor looks up
 * each required view in the source view, casts it and stores it on the target. For views with
 * handlers it also attaches a listener that forwards the event to a target method. Every view that
 * gets a listener is also kept in this object's own fields, so that unbind can later detach those
 * listeners. Call unbind at most once after construction; a second call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessWorkExperienceDetails_ViewBinding implements Unbinder {
  /**
   * The object that receives views and events. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PaperlessWorkExperienceDetails target;

  /**
   * This field and the View fields below hold the views that got listeners, and they exist only so
   * unbind can remove those listeners. The target's own view fields are cleared separately.
   */
  private View viewTotalYear;

  private View viewTotalMonth;

  private View viewRelevantYear;

  private View viewDateOfJoining;

  private View viewLastWorkingDay;

  private View viewBtnNext;

  private View viewRelevantMonth;

  private View viewCurrentEmpYes;

  private View viewCurrentEmpNo;

  private View viewFresherYes;

  private View viewFresherNo;

  private View viewBtnSubmit;

  private View viewBtnLeftNav;

  private View viewBtnRightNav;

  /**
   * The lint suppression covers the two date fields, whose touch listeners forward raw touches
   * without calling performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PaperlessWorkExperienceDetails_ViewBinding(PaperlessWorkExperienceDetails target,
      View source) {
    // Stored for unbind only. The anonymous listeners below capture the constructor parameter
    // target directly, so clearing this field alone would not stop them from calling into it; that
    // is why unbind removes each listener.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.edttotalyear = Utils.findRequiredViewAsType(source, R.id.edttotalyear, "field 'edttotalyear'", EditText.class);
    // A view with both a field and a handler is looked up once and then cast. The same View
    // instance therefore backs the target field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.sptotalyear, "field 'sp_total_year' and method 'spinnerTotalYear'");
    target.sp_total_year = Utils.castView(view, R.id.sptotalyear, "field 'sp_total_year'", Spinner.class);
    viewTotalYear = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // castParam converts the parent to Spinner before the call. Only the spinner and the
        // position reach spinnerTotalYear; the selected row's View and id are dropped.
        target.spinnerTotalYear(Utils.castParam(parent, "onItemSelected", 0, "spinnerTotalYear", 0, Spinner.class), position);
      }

      // Losing the selection does nothing here; the target is not told.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // Same pattern as the total-year spinner, forwarding to spinnerTotalMonth. The two
    // relevant-experience spinners below repeat it with their own handlers.
    view = Utils.findRequiredView(source, R.id.sptotalmonth, "field 'sp_total_month' and method 'spinnerTotalMonth'");
    target.sp_total_month = Utils.castView(view, R.id.sptotalmonth, "field 'sp_total_month'", Spinner.class);
    viewTotalMonth = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.spinnerTotalMonth(Utils.castParam(parent, "onItemSelected", 0, "spinnerTotalMonth", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.sprelevantyear, "field 'sp_relevant_year' and method 'spinnerRelevantYear'");
    target.sp_relevant_year = Utils.castView(view, R.id.sprelevantyear, "field 'sp_relevant_year'", Spinner.class);
    viewRelevantYear = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.spinnerRelevantYear(Utils.castParam(parent, "onItemSelected", 0, "spinnerRelevantYear", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.sprelevantmonth, "field 'sp_relevant_month' and method 'spinnerRelevantMonth'");
    target.sp_relevant_month = Utils.castView(view, R.id.sprelevantmonth, "field 'sp_relevant_month'", Spinner.class);
    viewRelevantMonth = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.spinnerRelevantMonth(Utils.castParam(parent, "onItemSelected", 0, "spinnerRelevantMonth", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.edttotalmonth = Utils.findRequiredViewAsType(source, R.id.edttotalmonth, "field 'edttotalmonth'", EditText.class);
    target.edtreleevantyear = Utils.findRequiredViewAsType(source, R.id.edtreleevantyear, "field 'edtreleevantyear'", EditText.class);
    target.edtrelevantmonth = Utils.findRequiredViewAsType(source, R.id.edtrelevantmonth, "field 'edtrelevantmonth'", EditText.class);
    target.edtcurrentcompanyname = Utils.findRequiredViewAsType(source, R.id.edtcurrentcompanyname, "field 'edtcurrentcompanyname'", EditText.class);
    // The joining-date field gets a touch listener rather than a click listener. The handler's
    // boolean is returned as is: true consumes the touch so the EditText does not handle it, and
    // false lets normal editing go on.
    view = Utils.findRequiredView(source, R.id.edtdateofjoining, "field 'edtdateofjoining' and method 'birthdate'");
    target.edtdateofjoining = Utils.castView(view, R.id.edtdateofjoining, "field 'edtdateofjoining'", EditText.class);
    viewDateOfJoining = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.birthdate(touchedView, event);
      }
    });
    // Same touch forwarding for the last-working-day field, handled by btnlastworkingday.
    view = Utils.findRequiredView(source, R.id.edtlastworkingday, "field 'edtlastworkingday' and method 'btnlastworkingday'");
    target.edtlastworkingday = Utils.castView(view, R.id.edtlastworkingday, "field 'edtlastworkingday'", EditText.class);
    viewLastWorkingDay = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.btnlastworkingday(touchedView, event);
      }
    });
    target.edtlastctc = Utils.findRequiredViewAsType(source, R.id.edtlastctc, "field 'edtlastctc'", EditText.class);
    target.edtdesignation = Utils.findRequiredViewAsType(source, R.id.edtdesignation, "field 'edtdesignation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'clickBtnNext'");
    target.btnnext = Utils.castView(view, R.id.btn_next, "field 'btnnext'", Button.class);
    viewBtnNext = view;
    // DebouncingOnClickListener drops taps that come in quick succession after one has just been
    // delivered, on this or any other debounced view. A fast double tap therefore calls
    // clickBtnNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBtnNext();
      }
    });
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radiogroup'", RadioGroup.class);
    // onCheckedChanged fires on both checking and unchecking. When the selection in a RadioGroup
    // moves between ryes and rno, both IsCurrentEmpSelectedyes and IsCurrentEmpSelectedno run, one
    // with true and one with false, so each handler must read isChecked.
    view = Utils.findRequiredView(source, R.id.ryes, "field 'ryes' and method 'IsCurrentEmpSelectedyes'");
    target.ryes = Utils.castView(view, R.id.ryes, "field 'ryes'", RadioButton.class);
    viewCurrentEmpYes = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.IsCurrentEmpSelectedyes(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rno, "field 'rno' and method 'IsCurrentEmpSelectedno'");
    target.rno = Utils.castView(view, R.id.rno, "field 'rno'", RadioButton.class);
    viewCurrentEmpNo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.IsCurrentEmpSelectedno(button, isChecked);
      }
    });
    // The fresher pair follows the same rule: switching between isfresheryes and isfresherno calls
    // both handlers with opposite isChecked values.
    target.isfresherrgroup = Utils.findRequiredViewAsType(source, R.id.isfresherrgroup, "field 'isfresherrgroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.isfresheryes, "field 'isfresheryes' and method 'IsFresherSelectedyes'");
    target.isfresheryes = Utils.castView(view, R.id.isfresheryes, "field 'isfresheryes'", RadioButton.class);
    viewFresherYes = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.IsFresherSelectedyes(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.isfresherno, "field 'isfresherno' and method 'IsFresherSelectedno'");
    target.isfresherno = Utils.castView(view, R.id.isfresherno, "field 'isfresherno'", RadioButton.class);
    viewFresherNo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.IsFresherSelectedno(button, isChecked);
      }
    });
    // The layouts and labels from here on have no handlers. They are only assigned, so nothing is
    // saved for them for unbind.
    target.laytotalexp = Utils.findRequiredViewAsType(source, R.id.laytotalexp, "field 'laytotalexp'", LinearLayout.class);
    target.layrelevantexp = Utils.findRequiredViewAsType(source, R.id.layrelevantexp, "field 'layrelevantexp'", LinearLayout.class);
    target.laydate = Utils.findRequiredViewAsType(source, R.id.laydate, "field 'laydate'", LinearLayout.class);
    target.layemployee = Utils.findRequiredViewAsType(source, R.id.layemployee, "field 'layemployee'", LinearLayout.class);
    target.txtcompdetails = Utils.findRequiredViewAsType(source, R.id.txtcompdetails, "field 'txtcompdetails'", TextView.class);
    target.txtrelevantexp = Utils.findRequiredViewAsType(source, R.id.txtrelevantexp, "field 'txtrelevantexp'", TextView.class);
    target.txtlabellastctc = Utils.findRequiredViewAsType(source, R.id.txtlabellastctc, "field 'txtlabellastctc'", TextView.class);
    target.txt_currentemployee = Utils.findRequiredViewAsType(source, R.id.txt_currentemployee, "field 'txt_currentemployee'", TextView.class);
    target.txt_companyname = Utils.findRequiredViewAsType(source, R.id.txt_companyname, "field 'txt_companyname'", TextView.class);
    target.txtlabeldesignation = Utils.findRequiredViewAsType(source, R.id.txtlabeldesignation, "field 'txtlabeldesignation'", TextView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    // btn_submit, btnLeftNav and btnRightNav are bound to methods only. The target gets no field
    // for them, and each View is held here solely so unbind can clear its click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnsave'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnsave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    viewBtnLeftNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    viewBtnRightNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickRightNext();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before any clearing. A second call then hits
    // the null check and throws IllegalStateException instead of clearing twice.
    PaperlessWorkExperienceDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view hierarchy, so the views can be
    // released even if the target outlives them.
    target.edttotalyear = null;
    target.sp_total_year = null;
    target.sp_total_month = null;
    target.sp_relevant_year = null;
    target.sp_relevant_month = null;
    target.edttotalmonth = null;
    target.edtreleevantyear = null;
    target.edtrelevantmonth = null;
    target.edtcurrentcompanyname = null;
    target.edtdateofjoining = null;
    target.edtlastworkingday = null;
    target.edtlastctc = null;
    target.edtdesignation = null;
    target.btnnext = null;
    target.radiogroup = null;
    target.ryes = null;
    target.rno = null;
    target.isfresherrgroup = null;
    target.isfresheryes = null;
    target.isfresherno = null;
    target.laytotalexp = null;
    target.layrelevantexp = null;
    target.laydate = null;
    target.layemployee = null;
    target.txtcompdetails = null;
    target.txtrelevantexp = null;
    target.txtlabellastctc = null;
    target.txt_currentemployee = null;
    target.txt_companyname = null;
    target.txtlabeldesignation = null;
    target.tvHeading = null;

    ((AdapterView<?>) viewTotalYear).setOnItemSelectedListener(null);
    // Each listener removed here, starting with the one on the line above, holds a reference to
    // the target. Each is detached through its saved View, which is nulled right after; the casts
    // repeat the ones made in the constructor.
    viewTotalYear = null;
    ((AdapterView<?>) viewTotalMonth).setOnItemSelectedListener(null);
    viewTotalMonth = null;
    ((AdapterView<?>) viewRelevantYear).setOnItemSelectedListener(null);
    viewRelevantYear = null;
    ((AdapterView<?>) viewRelevantMonth).setOnItemSelectedListener(null);
    viewRelevantMonth = null;
    // The date fields' touch listeners are removed the same way; without this, a touch after
    // unbind would still call into the target.
    viewDateOfJoining.setOnTouchListener(null);
    viewDateOfJoining = null;
    viewLastWorkingDay.setOnTouchListener(null);
    viewLastWorkingDay = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    ((CompoundButton) viewCurrentEmpYes).setOnCheckedChangeListener(null);
    viewCurrentEmpYes = null;
    ((CompoundButton) viewCurrentEmpNo).setOnCheckedChangeListener(null);
    viewCurrentEmpNo = null;
    ((CompoundButton) viewFresherYes).setOnCheckedChangeListener(null);
    viewFresherYes = null;
    ((CompoundButton) viewFresherNo).setOnCheckedChangeListener(null);
    viewFresherNo = null;
    // The three method-only buttons are cleared last. The target never had fields for them, so
    // only the listener and the saved View remain to drop.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnLeftNav.setOnClickListener(null);
    viewBtnLeftNav = null;
    viewBtnRightNav.setOnClickListener(null);
    viewBtnRightNav = null;
  }
}
