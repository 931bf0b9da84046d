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

import com.zalrorel.digitrac.R.ViewIds;

import v0.DebouncedClickListener;
import v0.ViewFinder;

/**
 * Binds views from an EditExpenseVoucherActivity layout to the activity's fields and routes widget
 * events to its methods. Each view that gets a listener is also kept in a private field, so unbind
 * can detach exactly those listeners later.
 */
public class EditExpenseVoucherActivity_ViewBinding implements Unbinder {
  private EditExpenseVoucherActivity target;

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
   * The touch listeners below never call performClick, which lint reports as an accessibility
   * issue. This annotation turns that check off for the whole constructor.
   */
  @SuppressLint("ClickableViewAccessibility")
  public EditExpenseVoucherActivity_ViewBinding(EditExpenseVoucherActivity target, View source) {
    // Kept so that unbind can detect a second call. The listeners below capture the constructor
    // parameter, not this field, so nulling the field alone would not stop them.
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // This id backs both a field and a listener. The raw view is found once, cast to Spinner for
    // the field, and kept untyped so unbind can reach the listener.
    view = ViewFinder.findRequiredView(source, ViewIds.spinner_expenseType, "field 'spinnerExpenseCategoryType' and method 'spinnerItemSelected'");
    target.spinnerExpenseCategoryType = ViewFinder.castView(view, ViewIds.spinner_expenseType, "field 'spinnerExpenseCategoryType'", Spinner.class);
    expenseTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        // Only the position is forwarded; the selected child view and row id are dropped. A
        // Spinner also reports its initial selection after layout, so this call can happen without
        // any user input.
        target.spinnerItemSelected(ViewFinder.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      // A cleared selection is not forwarded, so the activity keeps acting on the last position it
      // received.
      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    // Same wiring as the expense-type spinner, but it forwards to
    // spinnerExpenseTypeSubCategoryType.
    view = ViewFinder.findRequiredView(source, ViewIds.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory' and method 'spinnerExpenseTypeSubCategoryType'");
    target.spinnerExpenseTypeSubCategory = ViewFinder.castView(view, ViewIds.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory'", Spinner.class);
    expenseTypeSubCategorySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        target.spinnerExpenseTypeSubCategoryType(ViewFinder.castParam(parent, "onItemSelected", 0, "spinnerExpenseTypeSubCategoryType", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    target.edtNameOfPlace = ViewFinder.findRequiredViewAsType(source, ViewIds.edtNameOfPlace, "field 'edtNameOfPlace'", EditText.class);
    view = ViewFinder.findRequiredView(source, ViewIds.edtClaimDate, "field 'edtClaimDate' and method 'claimDate'");
    target.edtClaimDate = ViewFinder.castView(view, ViewIds.edtClaimDate, "field 'edtClaimDate'", EditText.class);
    claimDateView = view;
    // onTouch fires for every MotionEvent (down, each move, up). The event is not passed on, so
    // claimDate runs once per event. Its boolean decides whether the touch is consumed. Returning
    // true skips the EditText's own touch handling, including focus and the soft keyboard.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.claimDate();
      }
    });
    view = ViewFinder.findRequiredView(source, ViewIds.edtBillFrom, "field 'edtBillFrom' and method 'clickFromDate'");
    target.edtBillFrom = ViewFinder.castView(view, ViewIds.edtBillFrom, "field 'edtBillFrom'", EditText.class);
    billFromView = view;
    // clickFromDate follows the same per-event contract as claimDate. Its return value decides
    // whether the EditText still sees the touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.clickFromDate();
      }
    });
    view = ViewFinder.findRequiredView(source, ViewIds.edtBillTo, "field 'edtBillTo' and method 'clickToDate'");
    target.edtBillTo = ViewFinder.castView(view, ViewIds.edtBillTo, "field 'edtBillTo'", EditText.class);
    billToView = view;
    // clickToDate follows the same per-event contract.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.clickToDate();
      }
    });
    target.edtJourneyFrom = ViewFinder.findRequiredViewAsType(source, ViewIds.edtJourneyFrom, "field 'edtJourneyFrom'", EditText.class);
    target.edtJourneyTo = ViewFinder.findRequiredViewAsType(source, ViewIds.edtJourneyTo, "field 'edtJourneyTo'", EditText.class);
    view = ViewFinder.findRequiredView(source, ViewIds.edtBillDate, "field 'edtBillDate' and method 'billDate'");
    target.edtBillDate = ViewFinder.castView(view, ViewIds.edtBillDate, "field 'edtBillDate'", EditText.class);
    billDateView = view;
    // billDate follows the same per-event contract.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.billDate();
      }
    });
    target.edtBillNo = ViewFinder.findRequiredViewAsType(source, ViewIds.edtBillNo, "field 'edtBillNo'", EditText.class);
    target.edtBaseAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.edtBaseAmount, "field 'edtBaseAmount'", EditText.class);
    target.edtTaxAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.edtTaxAmount, "field 'edtTaxAmount'", EditText.class);
    target.edtGrossAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.edtGrossAmount, "field 'edtGrossAmount'", EditText.class);
    target.edtremark = ViewFinder.findRequiredViewAsType(source, ViewIds.edtremark, "field 'edtremark'", EditText.class);
    target.edtDailyMileageAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.edtDailyMileageAmount, "field 'edtDailyMileageAmount'", EditText.class);
    view = ViewFinder.findRequiredView(source, ViewIds.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = ViewFinder.castView(view, ViewIds.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Clicks reach submit through doClick of DebouncedClickListener, not through a plain onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
    // Whatever its id and field name suggest, this button calls target.delete().
    view = ViewFinder.findRequiredView(source, ViewIds.btn_next, "field 'btnNext' and method 'delete'");
    target.btnNext = ViewFinder.castView(view, ViewIds.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.delete();
      }
    });
    target.llBillDate = ViewFinder.findRequiredViewAsType(source, ViewIds.layBill, "field 'llBillDate'", LinearLayout.class);
    target.llBillNo = ViewFinder.findRequiredViewAsType(source, ViewIds.layBillNo, "field 'llBillNo'", LinearLayout.class);
    target.llJourney = ViewFinder.findRequiredViewAsType(source, ViewIds.layJourney, "field 'llJourney'", LinearLayout.class);
    target.llTravelsType = ViewFinder.findRequiredViewAsType(source, ViewIds.layTravelsType, "field 'llTravelsType'", LinearLayout.class);
    target.llName = ViewFinder.findRequiredViewAsType(source, ViewIds.layName, "field 'llName'", LinearLayout.class);
    target.llMobileNo = ViewFinder.findRequiredViewAsType(source, ViewIds.layMobileNo, "field 'llMobileNo'", LinearLayout.class);
    target.tvStartDate = ViewFinder.findRequiredViewAsType(source, ViewIds.txtStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = ViewFinder.findRequiredViewAsType(source, ViewIds.txtEndDate, "field 'tvEndDate'", TextView.class);
    target.tvBaseAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.txtBaseAmount, "field 'tvBaseAmount'", TextView.class);
    target.tvTaxAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.txtTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.tvGrossAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.txtGrossAmount, "field 'tvGrossAmount'", TextView.class);
    target.tvBillDate = ViewFinder.findRequiredViewAsType(source, ViewIds.txtBillDate, "field 'tvBillDate'", TextView.class);
    target.tvBillNumber = ViewFinder.findRequiredViewAsType(source, ViewIds.txtBillNumber, "field 'tvBillNumber'", TextView.class);
    // Each lookup depends only on source, so the order of bindings does not matter. The bill-type
    // spinner forwards to spinnerBillType with the position only.
    view = ViewFinder.findRequiredView(source, ViewIds.spinner_billType, "field 'spinnerBillType' and method 'spinnerBillType'");
    target.spinnerBillType = ViewFinder.castView(view, ViewIds.spinner_billType, "field 'spinnerBillType'", Spinner.class);
    billTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        target.spinnerBillType(ViewFinder.castParam(parent, "onItemSelected", 0, "spinnerBillType", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    target.edtName = ViewFinder.findRequiredViewAsType(source, ViewIds.edtName, "field 'edtName'", EditText.class);
    target.edtMobileNumber = ViewFinder.findRequiredViewAsType(source, ViewIds.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.llNameOfPlace = ViewFinder.findRequiredViewAsType(source, ViewIds.llNameOfPlace, "field 'llNameOfPlace'", LinearLayout.class);
    target.llExpenseTypeSubCategory = ViewFinder.findRequiredViewAsType(source, ViewIds.llExpenseTypeSubCategory, "field 'llExpenseTypeSubCategory'", LinearLayout.class);
    target.llDailyMileageAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.llDailyMileageAmount, "field 'llDailyMileageAmount'", LinearLayout.class);
    // btnAdd has no matching field on the target. addView exists only so that unbind can remove
    // this listener.
    view = ViewFinder.findRequiredView(source, ViewIds.btnAdd, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first. A second unbind therefore
    // throws IllegalStateException rather than repeating the work.
    EditExpenseVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any view from this layout. Any later
    // access to these fields in the activity sees null.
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
    // Each listener is removed before its stored view is dropped. The listeners call the captured
    // activity directly, so if they stayed set, the views would keep calling into it after unbind.
    // The AdapterView casts cannot fail, because the constructor already made the same casts on
    // these views.
    expenseTypeSpinnerView = null;
    ((AdapterView<?>) expenseTypeSubCategorySpinnerView).setOnItemSelectedListener(null);
    expenseTypeSubCategorySpinnerView = null;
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
    ((AdapterView<?>) billTypeSpinnerView).setOnItemSelectedListener(null);
    billTypeSpinnerView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
