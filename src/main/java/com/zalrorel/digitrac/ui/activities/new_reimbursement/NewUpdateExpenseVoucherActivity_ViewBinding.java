/*
 * Connects the expense voucher screen's views to fields of a NewUpdateExpenseVoucherActivity and
 * sends their events to that activity's methods. The constructor looks up each view in the source
 * hierarchy, writes it straight into the activity's fields and attaches listeners. Spinner
 * selections, touches on the date fields and button clicks each call one activity method. The
 * binding keeps the views that carry listeners, so unbind() can detach those listeners and clear
 * every field it set. unbind() may run only once per binding.
 */
package com.zalrorel.digitrac.ui.activities.new_reimbursement;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Implements the butterknife Unbinder contract, so whoever creates the binding owns it and must
 * call unbind() once the activity's views are no longer used.
 */
public class NewUpdateExpenseVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity being bound. It is set to null first in unbind(), and that null is what
   * makes a second unbind() call fail.
   */
  private NewUpdateExpenseVoucherActivity target;

  /**
   * This and the nine View fields below exist only so unbind() can remove the listeners attached
   * in the constructor. Views bound without a listener are not kept here.
   */
  private View spinnerExpenseTypeView;

  private View spinnerExpenseTypeSubCategoryView;

  private View claimDateView;

  private View billFromView;

  private View billToView;

  private View billDateView;

  private View submitView;

  private View nextView;

  private View spinnerBillTypeView;

  /**
   * Kept even though the activity has no field for this button, because its click listener still
   * has to be detached.
   */
  private View addView;

  /**
   * Expects source to already contain every id used below. A missing id or a view of the wrong
   * class throws while binding, and the description string is used in that error message.
   */
  @SuppressLint("ClickableViewAccessibility")
  public NewUpdateExpenseVoucherActivity_ViewBinding(final NewUpdateExpenseVoucherActivity target,
      View source) {
    this.target = target;

    View view;
    // The constructor writes directly into the activity's fields, so those fields cannot be
    // private in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Uses a two-step lookup, generic find first and cast second, because the untyped view is
    // needed again to attach the listener and to be stored for unbinding.
    view = Utils.findRequiredView(source, R.id.spinner_expenseType, "field 'spinnerExpenseCategoryType' and method 'spinnerItemSelected'");
    target.spinnerExpenseCategoryType = Utils.castView(view, R.id.spinner_expenseType, "field 'spinnerExpenseCategoryType'", Spinner.class);
    spinnerExpenseTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long rowId) {
        // Passes on only the spinner, cast from the adapter view, and the selected position. The
        // row id and the chosen child view are dropped. An Android Spinner can also report its
        // first selection after layout, so this method may run without any user action.
        target.spinnerItemSelected(Utils.castParam(adapterView, "onItemSelected", 0, "spinnerItemSelected", 0, 
            Spinner.class), position);
      }

      // Clearing a selection is ignored, so the activity is told only about positions that were
      // actually chosen.
      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    // Bound the same way as the expense type spinner, but selections go to
    // spinnerExpenseTypeSubCategoryType.
    view = Utils.findRequiredView(source, R.id.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory' and method 'spinnerExpenseTypeSubCategoryType'");
    target.spinnerExpenseTypeSubCategory = Utils.castView(view, R.id.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory'", Spinner.class);
    spinnerExpenseTypeSubCategoryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long rowId) {
        target.spinnerExpenseTypeSubCategoryType(Utils.castParam(adapterView, "onItemSelected", 0, "spinnerExpenseTypeSubCategoryType", 0, 
            Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    target.edtNameOfPlace = Utils.findRequiredViewAsType(source, R.id.edtNameOfPlace, "field 'edtNameOfPlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtClaimDate, "field 'edtClaimDate' and method 'claimDate'");
    target.edtClaimDate = Utils.castView(view, R.id.edtClaimDate, "field 'edtClaimDate'", EditText.class);
    claimDateView = view;
    // onTouch fires for every MotionEvent of a gesture (down, move, up), so claimDate() can run
    // several times for a single tap. Its return value decides whether the EditText's own touch
    // handling, such as focus and the keyboard, still runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.claimDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtBillFrom, "field 'edtBillFrom' and method 'clickFromDate'");
    target.edtBillFrom = Utils.castView(view, R.id.edtBillFrom, "field 'edtBillFrom'", EditText.class);
    billFromView = view;
    // Same touch pattern as the claim date field: clickFromDate() runs on each event, and its
    // boolean says whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.clickFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtBillTo, "field 'edtBillTo' and method 'clickToDate'");
    target.edtBillTo = Utils.castView(view, R.id.edtBillTo, "field 'edtBillTo'", EditText.class);
    billToView = view;
    // The bill-to field's touch events go to clickToDate(), which also decides consumption for
    // each event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.clickToDate();
      }
    });
    target.edtJourneyFrom = Utils.findRequiredViewAsType(source, R.id.edtJourneyFrom, "field 'edtJourneyFrom'", EditText.class);
    target.edtJourneyTo = Utils.findRequiredViewAsType(source, R.id.edtJourneyTo, "field 'edtJourneyTo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtBillDate, "field 'edtBillDate' and method 'billDate'");
    target.edtBillDate = Utils.castView(view, R.id.edtBillDate, "field 'edtBillDate'", EditText.class);
    billDateView = view;
    // The bill date field follows the same pattern, with billDate() deciding each event's
    // consumption.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.billDate();
      }
    });
    target.edtBillNo = Utils.findRequiredViewAsType(source, R.id.edtBillNo, "field 'edtBillNo'", EditText.class);
    target.edtBaseAmount = Utils.findRequiredViewAsType(source, R.id.edtBaseAmount, "field 'edtBaseAmount'", EditText.class);
    target.edtTaxAmount = Utils.findRequiredViewAsType(source, R.id.edtTaxAmount, "field 'edtTaxAmount'", EditText.class);
    target.edtGrossAmount = Utils.findRequiredViewAsType(source, R.id.edtGrossAmount, "field 'edtGrossAmount'", EditText.class);
    target.edtremark = Utils.findRequiredViewAsType(source, R.id.edtremark, "field 'edtremark'", EditText.class);
    target.edtDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.edtDailyMileageAmount, "field 'edtDailyMileageAmount'", EditText.class);
    // The submit button is bound to a field and to the submit() method, so the activity can change
    // the button and also receive its clicks.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener holds back quick repeated clicks, so a fast double tap does not
    // call submit() twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // The btn_next view is stored in btnNext, but its clicks call target.delete(), not a method
    // named after the field.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'delete'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    // Several layout fields take ids that differ from their names, for example llBillDate comes
    // from R.id.layBill. The id, not the field name, decides which view is bound.
    target.llBillDate = Utils.findRequiredViewAsType(source, R.id.layBill, "field 'llBillDate'", LinearLayout.class);
    target.llBillNo = Utils.findRequiredViewAsType(source, R.id.layBillNo, "field 'llBillNo'", LinearLayout.class);
    target.llJourney = Utils.findRequiredViewAsType(source, R.id.layJourney, "field 'llJourney'", LinearLayout.class);
    target.llTravelsType = Utils.findRequiredViewAsType(source, R.id.layTravelsType, "field 'llTravelsType'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'llName'", LinearLayout.class);
    target.llMobileNo = Utils.findRequiredViewAsType(source, R.id.layMobileNo, "field 'llMobileNo'", LinearLayout.class);
    target.llDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.llDailyMileageAmount, "field 'llDailyMileageAmount'", LinearLayout.class);
    target.llBaseAmount = Utils.findRequiredViewAsType(source, R.id.llBaseAmount, "field 'llBaseAmount'", LinearLayout.class);
    target.llGrossAmount = Utils.findRequiredViewAsType(source, R.id.layGrossAmount, "field 'llGrossAmount'", LinearLayout.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'tvEndDate'", TextView.class);
    target.tvBaseAmount = Utils.findRequiredViewAsType(source, R.id.txtBaseAmount, "field 'tvBaseAmount'", TextView.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.txtTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.tvGrossAmount = Utils.findRequiredViewAsType(source, R.id.txtGrossAmount, "field 'tvGrossAmount'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.txtBillDate, "field 'tvBillDate'", TextView.class);
    target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.txtBillNumber, "field 'tvBillNumber'", TextView.class);
    target.txtDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.txtDailyMileageAmount, "field 'txtDailyMileageAmount'", TextView.class);
    // The bill type spinner has a field and a method both named spinnerBillType. Selections go to
    // that method with the spinner and the position.
    view = Utils.findRequiredView(source, R.id.spinner_billType, "field 'spinnerBillType' and method 'spinnerBillType'");
    target.spinnerBillType = Utils.castView(view, R.id.spinner_billType, "field 'spinnerBillType'", Spinner.class);
    spinnerBillTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long rowId) {
        target.spinnerBillType(Utils.castParam(adapterView, "onItemSelected", 0, "spinnerBillType", 0, 
            Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtConveyanceAmount = Utils.findRequiredViewAsType(source, R.id.edtConveyanceAmount, "field 'edtConveyanceAmount'", EditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.llNameOfPlace = Utils.findRequiredViewAsType(source, R.id.llNameOfPlace, "field 'llNameOfPlace'", LinearLayout.class);
    target.llExpenseTypeSubCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseTypeSubCategory, "field 'llExpenseTypeSubCategory'", LinearLayout.class);
    // The add button has no field on the activity. Only its click handler, add(), is bound, and
    // the view is kept in addView alone.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUpdateExpenseVoucherActivity target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a failure partway through still leaves the
    // binding marked as used.
    this.target = null;

    // Nulling every field set in the constructor lets the activity drop its references to the view
    // hierarchy. The activity must not read these fields after this point.
    target.toolbar = null;
    target.spinnerExpenseCategoryType = null;
    target.spinnerExpenseTypeSubCategory = null;
    target.edtNameOfPlace = null;
    target.edtClaimDate = null;
    target.edtBillFrom = null;
    target.edtBillTo = null;
    target.edtJourneyFrom = null;
    target.edtJourneyTo = null;
    target.edtBillDate = null;
    target.edtBillNo = null;
    target.edtBaseAmount = null;
    target.edtTaxAmount = null;
    target.edtGrossAmount = null;
    target.edtremark = null;
    target.edtDailyMileageAmount = null;
    target.btnSubmit = null;
    target.btnNext = null;
    target.llBillDate = null;
    target.llBillNo = null;
    target.llJourney = null;
    target.llTravelsType = null;
    target.llName = null;
    target.llMobileNo = null;
    target.llDailyMileageAmount = null;
    target.llBaseAmount = null;
    target.llGrossAmount = null;
    target.llAmount = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvBaseAmount = null;
    target.tvTaxAmount = null;
    target.tvGrossAmount = null;
    target.tvBillDate = null;
    target.tvBillNumber = null;
    target.txtDailyMileageAmount = null;
    target.spinnerBillType = null;
    target.edtName = null;
    target.edtConveyanceAmount = null;
    target.edtMobileNumber = null;
    target.llNameOfPlace = null;
    target.llExpenseTypeSubCategory = null;

    ((AdapterView<?>) spinnerExpenseTypeView).setOnItemSelectedListener(null);
    // Each listener is removed before the stored view is dropped. Otherwise the views would keep
    // listeners that still refer to the activity.
    spinnerExpenseTypeView = null;
    ((AdapterView<?>) spinnerExpenseTypeSubCategoryView).setOnItemSelectedListener(null);
    spinnerExpenseTypeSubCategoryView = null;
    // Touch listeners are cleared with setOnTouchListener(null), and the buttons below with
    // setOnClickListener(null), to match how each one was attached.
    claimDateView.setOnTouchListener(null);
    claimDateView = null;
    billFromView.setOnTouchListener(null);
    billFromView = null;
    billToView.setOnTouchListener(null);
    billToView = null;
    billDateView.setOnTouchListener(null);
    billDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    ((AdapterView<?>) spinnerBillTypeView).setOnItemSelectedListener(null);
    spinnerBillTypeView = null;
    // The add button is detached last. After this the binding holds no views or activity, and any
    // later unbind() call fails at the target check.
    addView.setOnClickListener(null);
    addView = null;
  }
}
