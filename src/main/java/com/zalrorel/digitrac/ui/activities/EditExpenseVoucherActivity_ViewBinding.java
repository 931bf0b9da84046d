/*
 * Connects an EditExpenseVoucherActivity to its inflated layout. The constructor finds each
 * required view under source by id and stores it in the activity's fields. It also sends spinner
 * selections, touches on the four date fields and clicks on the submit, next and add buttons to
 * activity methods. Each view that gets a listener is also kept in this object's own fields, so
 * unbind can null the activity's view fields and then detach every listener. The constructor must
 * complete before unbind runs, and unbind may run only once per binding.
 */
package com.zalrorel.digitrac.ui.activities;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class EditExpenseVoucherActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose methods receive the events. unbind sets it to
   * null, and that null is how a second unbind is detected.
   */
  private EditExpenseVoucherActivity target;

  /**
   * This field and the View fields after it keep each view that was given a listener, so unbind
   * can detach it. The listeners capture the constructor's target parameter, not this.target, so
   * only detaching them stops calls into the activity.
   */
  private View expenseTypeSpinnerView;

  private View expenseTypeSubCategorySpinnerView;

  private View claimDateView;

  private View billFromView;

  private View billToView;

  private View billDateView;

  private View submitView;

  private View nextView;

  private View billTypeSpinnerView;

  private View addView;

  /**
   * If an id is missing from source, or a view has the wrong class, Utils throws an
   * IllegalStateException that quotes the description string. Fields and listeners set before that
   * point stay in place. The lint suppression covers touch listeners set on views that never call
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public EditExpenseVoucherActivity_ViewBinding(EditExpenseVoucherActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The view is fetched untyped once, then cast for the activity field and kept as a plain View
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.spinner_expenseType, "field 'spinnerExpenseCategoryType' and method 'spinnerItemSelected'");
    target.spinnerExpenseCategoryType = Utils.castView(view, R.id.spinner_expenseType, "field 'spinnerExpenseCategoryType'", Spinner.class);
    expenseTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        target.spinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory' and method 'spinnerExpenseTypeSubCategoryType'");
    target.spinnerExpenseTypeSubCategory = Utils.castView(view, R.id.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory'", Spinner.class);
    expenseTypeSubCategorySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        // This follows the expense type spinner pattern: the sub-category spinner's position goes
        // to spinnerExpenseTypeSubCategoryType.
        target.spinnerExpenseTypeSubCategoryType(Utils.castParam(parent, "onItemSelected", 0, "spinnerExpenseTypeSubCategoryType", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    target.edtNameOfPlace = Utils.findRequiredViewAsType(source, R.id.edtNameOfPlace, "field 'edtNameOfPlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtClaimDate, "field 'edtClaimDate' and method 'claimDate'");
    target.edtClaimDate = Utils.castView(view, R.id.edtClaimDate, "field 'edtClaimDate'", EditText.class);
    claimDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.claimDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtBillFrom, "field 'edtBillFrom' and method 'clickFromDate'");
    target.edtBillFrom = Utils.castView(view, R.id.edtBillFrom, "field 'edtBillFrom'", EditText.class);
    billFromView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The claim date touch rule applies here too: clickFromDate's result decides whether
        // edtBillFrom still handles the touch itself.
        return target.clickFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtBillTo, "field 'edtBillTo' and method 'clickToDate'");
    target.edtBillTo = Utils.castView(view, R.id.edtBillTo, "field 'edtBillTo'", EditText.class);
    billToView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // clickToDate works the same way for edtBillTo, once per touch event.
        return target.clickToDate();
      }
    });
    target.edtJourneyFrom = Utils.findRequiredViewAsType(source, R.id.edtJourneyFrom, "field 'edtJourneyFrom'", EditText.class);
    target.edtJourneyTo = Utils.findRequiredViewAsType(source, R.id.edtJourneyTo, "field 'edtJourneyTo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtBillDate, "field 'edtBillDate' and method 'billDate'");
    target.edtBillDate = Utils.castView(view, R.id.edtBillDate, "field 'edtBillDate'", EditText.class);
    billDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // billDate works the same way for edtBillDate, once per touch event.
        return target.billDate();
      }
    });
    target.edtBillNo = Utils.findRequiredViewAsType(source, R.id.edtBillNo, "field 'edtBillNo'", EditText.class);
    target.edtBaseAmount = Utils.findRequiredViewAsType(source, R.id.edtBaseAmount, "field 'edtBaseAmount'", EditText.class);
    target.edtTaxAmount = Utils.findRequiredViewAsType(source, R.id.edtTaxAmount, "field 'edtTaxAmount'", EditText.class);
    target.edtGrossAmount = Utils.findRequiredViewAsType(source, R.id.edtGrossAmount, "field 'edtGrossAmount'", EditText.class);
    target.edtremark = Utils.findRequiredViewAsType(source, R.id.edtremark, "field 'edtremark'", EditText.class);
    target.edtDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.edtDailyMileageAmount, "field 'edtDailyMileageAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick burst of taps does not call submit several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
    // On this screen btn_next is wired to delete(), whatever the field name btnNext suggests.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'delete'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.delete();
      }
    });
    target.llBillDate = Utils.findRequiredViewAsType(source, R.id.layBill, "field 'llBillDate'", LinearLayout.class);
    target.llBillNo = Utils.findRequiredViewAsType(source, R.id.layBillNo, "field 'llBillNo'", LinearLayout.class);
    target.llJourney = Utils.findRequiredViewAsType(source, R.id.layJourney, "field 'llJourney'", LinearLayout.class);
    target.llTravelsType = Utils.findRequiredViewAsType(source, R.id.layTravelsType, "field 'llTravelsType'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'llName'", LinearLayout.class);
    target.llMobileNo = Utils.findRequiredViewAsType(source, R.id.layMobileNo, "field 'llMobileNo'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'tvEndDate'", TextView.class);
    target.tvBaseAmount = Utils.findRequiredViewAsType(source, R.id.txtBaseAmount, "field 'tvBaseAmount'", TextView.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.txtTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.tvGrossAmount = Utils.findRequiredViewAsType(source, R.id.txtGrossAmount, "field 'tvGrossAmount'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.txtBillDate, "field 'tvBillDate'", TextView.class);
    target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.txtBillNumber, "field 'tvBillNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinner_billType, "field 'spinnerBillType' and method 'spinnerBillType'");
    target.spinnerBillType = Utils.castView(view, R.id.spinner_billType, "field 'spinnerBillType'", Spinner.class);
    billTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        // Only the position of the bill type spinner is forwarded; the same Spinner cast rule and
        // early first-selection call apply.
        target.spinnerBillType(Utils.castParam(parent, "onItemSelected", 0, "spinnerBillType", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.llNameOfPlace = Utils.findRequiredViewAsType(source, R.id.llNameOfPlace, "field 'llNameOfPlace'", LinearLayout.class);
    target.llExpenseTypeSubCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseTypeSubCategory, "field 'llExpenseTypeSubCategory'", LinearLayout.class);
    target.llDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.llDailyMileageAmount, "field 'llDailyMileageAmount'", LinearLayout.class);
    // btnAdd is bound only for its click, so the activity gets no field for it and unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is cleared first, so a second call finds
    // null and throws instead of clearing again.
    EditExpenseVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // itself is still referenced.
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
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvBaseAmount = null;
    target.tvTaxAmount = null;
    target.tvGrossAmount = null;
    target.tvBillDate = null;
    target.tvBillNumber = null;
    target.spinnerBillType = null;
    target.edtName = null;
    target.edtMobileNumber = null;
    target.llNameOfPlace = null;
    target.llExpenseTypeSubCategory = null;
    target.llDailyMileageAmount = null;

    ((AdapterView<?>) expenseTypeSpinnerView).setOnItemSelectedListener(null);
    expenseTypeSpinnerView = null;
    ((AdapterView<?>) expenseTypeSubCategorySpinnerView).setOnItemSelectedListener(null);
    expenseTypeSubCategorySpinnerView = null;
    // Setting the touch listener to null drops that listener's captured reference to the activity.
    claimDateView.setOnTouchListener(null);
    claimDateView = null;
    billFromView.setOnTouchListener(null);
    billFromView = null;
    billToView.setOnTouchListener(null);
    billToView = null;
    billDateView.setOnTouchListener(null);
    billDateView = null;
    // The debounced click listeners on the submit and next buttons are removed the same way.
    submitView.setOnClickListener(null);
    submitView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    ((AdapterView<?>) billTypeSpinnerView).setOnItemSelectedListener(null);
    billTypeSpinnerView = null;
    // addView is the only listener view here without a matching activity field.
    addView.setOnClickListener(null);
    addView = null;
  }
}
