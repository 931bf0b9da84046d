package com.zalrorel.digitrac.ui.activities;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrorel.digitrac.R.ViewIds;

import v0.DebouncedClickListener;
import v0.ViewFinder;

/**
 * Binds views from an ExpenseVoucherActivity layout to the activity's fields and routes widget
 * events to its methods. Views that get listeners are kept in private fields so unbind can detach
 * them. Several ids match those in the edit binding, but the target field names differ, for
 * example spinnerExpenseType here.
 */
public class ExpenseVoucherActivity_ViewBinding implements Unbinder {
  private ExpenseVoucherActivity target;

  private View expenseTypeSpinnerView;

  private View expenseTypeSubCategorySpinnerView;

  private View billTypeSpinnerView;

  private View claimDateView;

  private View billFromView;

  private View billToView;

  private View billDateView;

  private View imageBillView;

  private View submitView;

  private View nextView;

  private View addView;

  private View cameraView;

  private View galleryView;

  private View cancelView;

  /**
   * The touch listeners below never call performClick, which lint reports as an accessibility
   * issue. This annotation turns that check off for the constructor.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ExpenseVoucherActivity_ViewBinding(ExpenseVoucherActivity target, View source) {
    // Kept so that unbind can detect a second call. The listeners capture the constructor
    // parameter instead, so only clearing them in unbind stops calls into the activity.
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // This id backs both a field and a listener. The view is found once, cast to Spinner for the
    // field, and kept untyped for unbind.
    view = ViewFinder.findRequiredView(source, ViewIds.spinner_expenseType, "field 'spinnerExpenseType' and method 'spinnerItemSelected'");
    target.spinnerExpenseType = ViewFinder.castView(view, ViewIds.spinner_expenseType, "field 'spinnerExpenseType'", Spinner.class);
    expenseTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        // Only the position is forwarded; the child view and row id are dropped. A Spinner also
        // reports its initial selection after layout, so spinnerItemSelected can run before any
        // user choice.
        target.spinnerItemSelected(ViewFinder.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      // A cleared selection is not forwarded, so the activity keeps the last position it received.
      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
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
    // The bill-type spinner is wired here, before the date fields. Since each lookup uses only
    // source, this order has no effect on behaviour.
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
    view = ViewFinder.findRequiredView(source, ViewIds.edtClaimDate, "field 'edtClaimDate' and method 'claimDate'");
    target.edtClaimDate = ViewFinder.castView(view, ViewIds.edtClaimDate, "field 'edtClaimDate'", EditText.class);
    claimDateView = view;
    // onTouch fires for every MotionEvent (down, each move, up), and the event is not passed on,
    // so claimDate runs once per event. A true result consumes the touch, which skips the
    // EditText's own focus and keyboard handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.claimDate();
      }
    });
    view = ViewFinder.findRequiredView(source, ViewIds.edtBillFrom, "field 'edtBillFrom' and method 'clickFromDate'");
    target.edtBillFrom = ViewFinder.castView(view, ViewIds.edtBillFrom, "field 'edtBillFrom'", EditText.class);
    billFromView = view;
    // clickFromDate follows the same per-event contract as claimDate.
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
    target.edtNameOfPlace = ViewFinder.findRequiredViewAsType(source, ViewIds.edtNameOfPlace, "field 'edtNameOfPlace'", EditText.class);
    target.tvStartDate = ViewFinder.findRequiredViewAsType(source, ViewIds.txtStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = ViewFinder.findRequiredViewAsType(source, ViewIds.txtEndDate, "field 'tvEndDate'", TextView.class);
    target.tvBaseAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.txtBaseAmount, "field 'tvBaseAmount'", TextView.class);
    target.tvTaxAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.txtTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.tvGrossAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.txtGrossAmount, "field 'tvGrossAmount'", TextView.class);
    target.tvBillDate = ViewFinder.findRequiredViewAsType(source, ViewIds.txtBillDate, "field 'tvBillDate'", TextView.class);
    target.tvBillNumber = ViewFinder.findRequiredViewAsType(source, ViewIds.txtBillNumber, "field 'tvBillNumber'", TextView.class);
    target.edtName = ViewFinder.findRequiredViewAsType(source, ViewIds.edtName, "field 'edtName'", EditText.class);
    target.edtMobileNumber = ViewFinder.findRequiredViewAsType(source, ViewIds.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.edtDailyMileageAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.edtDailyMileageAmount, "field 'edtDailyMileageAmount'", EditText.class);
    // The description lists one field and two methods, so both a click and a long-click listener
    // go on this one image view.
    view = ViewFinder.findRequiredView(source, ViewIds.img_bill, "field 'ivBill', method 'clickAttechedBill', and method 'viewFullImage'");
    target.ivBill = ViewFinder.castView(view, ViewIds.img_bill, "field 'ivBill'", ImageView.class);
    imageBillView = view;
    // Taps go through doClick of DebouncedClickListener to clickAttechedBill.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAttechedBill();
      }
    });
    // The boolean from viewFullImage decides whether the long press is consumed. Returning true
    // keeps the same press from also reaching clickAttechedBill as a click when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.viewFullImage();
      }
    });
    // btn_upload_bill is bound as a field only. This class attaches no listener to it.
    target.btnBill = ViewFinder.findRequiredViewAsType(source, ViewIds.btn_upload_bill, "field 'btnBill'", Button.class);
    view = ViewFinder.findRequiredView(source, ViewIds.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = ViewFinder.castView(view, ViewIds.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
    // btn_next calls submitWithImage, while btn_submit calls submit. The two buttons lead to
    // different submit paths.
    view = ViewFinder.findRequiredView(source, ViewIds.btn_next, "field 'btnNext' and method 'submitWithImage'");
    target.btnNext = ViewFinder.castView(view, ViewIds.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitWithImage();
      }
    });
    target.llFullReimbursement = ViewFinder.findRequiredViewAsType(source, ViewIds.layFullReimbursement, "field 'llFullReimbursement'", LinearLayout.class);
    target.llClaimDate = ViewFinder.findRequiredViewAsType(source, ViewIds.layClaim, "field 'llClaimDate'", LinearLayout.class);
    // Here btnAdd is both a field and a listener target, and castView checks it against
    // FloatingActionButton instead of Button.
    view = ViewFinder.findRequiredView(source, ViewIds.btnAdd, "field 'btnAdd' and method 'add'");
    target.btnAdd = ViewFinder.castView(view, ViewIds.btnAdd, "field 'btnAdd'", FloatingActionButton.class);
    addView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.add();
      }
    });
    target.layoutActionSheet = ViewFinder.findRequiredViewAsType(source, ViewIds.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    target.llBillDate = ViewFinder.findRequiredViewAsType(source, ViewIds.layBill, "field 'llBillDate'", LinearLayout.class);
    target.llBillNo = ViewFinder.findRequiredViewAsType(source, ViewIds.layBillNo, "field 'llBillNo'", LinearLayout.class);
    target.llJourney = ViewFinder.findRequiredViewAsType(source, ViewIds.layJourney, "field 'llJourney'", LinearLayout.class);
    target.llName = ViewFinder.findRequiredViewAsType(source, ViewIds.layName, "field 'llName'", LinearLayout.class);
    target.llMobileNo = ViewFinder.findRequiredViewAsType(source, ViewIds.layMobileNo, "field 'llMobileNo'", LinearLayout.class);
    target.llRCView = ViewFinder.findRequiredViewAsType(source, ViewIds.llRCView, "field 'llRCView'", LinearLayout.class);
    target.llNameOfPlace = ViewFinder.findRequiredViewAsType(source, ViewIds.llNameOfPlace, "field 'llNameOfPlace'", LinearLayout.class);
    target.llTravelsType = ViewFinder.findRequiredViewAsType(source, ViewIds.layTravelsType, "field 'llTravelsType'", LinearLayout.class);
    target.llExpenseTypeSubCategory = ViewFinder.findRequiredViewAsType(source, ViewIds.llExpenseTypeSubCategory, "field 'llExpenseTypeSubCategory'", LinearLayout.class);
    target.llDailyMileageAmount = ViewFinder.findRequiredViewAsType(source, ViewIds.llDailyMileageAmount, "field 'llDailyMileageAmount'", LinearLayout.class);
    target.rcViewExpense = ViewFinder.findRequiredViewAsType(source, ViewIds.rcViewexpense, "field 'rcViewExpense'", RecyclerView.class);
    // btnCamera, btnGallery and btnCancel have no fields on the target. Their views are stored
    // only so that unbind can clear these listeners.
    view = ViewFinder.findRequiredView(source, ViewIds.btnCamera, "method 'onCamera'");
    cameraView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCamera();
      }
    });
    view = ViewFinder.findRequiredView(source, ViewIds.btnGallery, "method 'onGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGallery();
      }
    });
    view = ViewFinder.findRequiredView(source, ViewIds.btnCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // IllegalStateException instead of running twice.
    ExpenseVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any view from this layout, and later
    // access to these fields sees null.
    target.toolbar = null;
    target.spinnerExpenseType = null;
    target.spinnerExpenseTypeSubCategory = null;
    target.spinnerBillType = null;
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
    target.edtNameOfPlace = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvBaseAmount = null;
    target.tvTaxAmount = null;
    target.tvGrossAmount = null;
    target.tvBillDate = null;
    target.tvBillNumber = null;
    target.edtName = null;
    target.edtMobileNumber = null;
    target.edtDailyMileageAmount = null;
    target.ivBill = null;
    target.btnBill = null;
    target.btnSubmit = null;
    target.btnNext = null;
    target.llFullReimbursement = null;
    target.llClaimDate = null;
    target.btnAdd = null;
    target.layoutActionSheet = null;
    target.llBillDate = null;
    target.llBillNo = null;
    target.llJourney = null;
    target.llName = null;
    target.llMobileNo = null;
    target.llRCView = null;
    target.llNameOfPlace = null;
    target.llTravelsType = null;
    target.llExpenseTypeSubCategory = null;
    target.llDailyMileageAmount = null;
    target.rcViewExpense = null;

    ((AdapterView<?>) expenseTypeSpinnerView).setOnItemSelectedListener(null);
    // Each listener is cleared before its stored view is dropped, because the listeners call the
    // captured activity directly. The AdapterView casts match casts the constructor already made
    // on these views.
    expenseTypeSpinnerView = null;
    ((AdapterView<?>) expenseTypeSubCategorySpinnerView).setOnItemSelectedListener(null);
    expenseTypeSubCategorySpinnerView = null;
    ((AdapterView<?>) billTypeSpinnerView).setOnItemSelectedListener(null);
    billTypeSpinnerView = null;
    claimDateView.setOnTouchListener(null);
    claimDateView = null;
    billFromView.setOnTouchListener(null);
    billFromView = null;
    billToView.setOnTouchListener(null);
    billToView = null;
    billDateView.setOnTouchListener(null);
    billDateView = null;
    // img_bill carries two listeners, and both must be removed before the reference is nulled.
    imageBillView.setOnClickListener(null);
    imageBillView.setOnLongClickListener(null);
    imageBillView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    addView.setOnClickListener(null);
    addView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
