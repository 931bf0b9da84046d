/*
 * Connects an ExpenseVoucherActivity to its inflated layout. The constructor finds each required
 * view under source by id and assigns it to the activity's fields. It routes three spinner
 * selections and touches on four date fields to activity methods. It also routes clicks on the
 * bill image, on the submit, next and add buttons, and on the camera, gallery and cancel buttons.
 * Each view given a listener is also held in a field here, so unbind can detach it after nulling
 * the activity's view fields. The bill image is the only view with two listeners, a click and a
 * long click. unbind must follow a completed constructor and may run only once.
 */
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
import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ExpenseVoucherActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving views and events. unbind nulls it, which makes a repeated unbind throw.
   */
  private ExpenseVoucherActivity target;

  /**
   * This field and the View fields after it hold each view that was given a listener. The
   * anonymous listeners capture the constructor's target parameter, so unbind must detach them for
   * the activity to stop getting calls.
   */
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

  /**
   * cameraView, galleryView and cancelView have no activity field. They are kept only so unbind
   * can clear their click listeners.
   */
  private View cameraView;

  private View galleryView;

  private View cancelView;

  /**
   * A missing id or a view of the wrong class makes Utils throw an IllegalStateException that
   * quotes the description string. Assignments and listeners made before that point remain. The
   * lint suppression covers the touch listeners set below without a performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ExpenseVoucherActivity_ViewBinding(ExpenseVoucherActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.spinner_expenseType, "field 'spinnerExpenseType' and method 'spinnerItemSelected'");
    target.spinnerExpenseType = Utils.castView(view, R.id.spinner_expenseType, "field 'spinnerExpenseType'", Spinner.class);
    expenseTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        // Only position reaches the activity; selectedView and id are discarded. castParam throws
        // if parent is not a Spinner. A Spinner usually reports its first selection once after
        // layout, so spinnerItemSelected can run without user input.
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
        // The sub-category spinner forwards its position to spinnerExpenseTypeSubCategoryType with
        // the same cast rule.
        target.spinnerExpenseTypeSubCategoryType(Utils.castParam(parent, "onItemSelected", 0, "spinnerExpenseTypeSubCategoryType", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_billType, "field 'spinnerBillType' and method 'spinnerBillType'");
    target.spinnerBillType = Utils.castView(view, R.id.spinner_billType, "field 'spinnerBillType'", Spinner.class);
    billTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        // The bill type spinner forwards its position to spinnerBillType with the same cast rule.
        target.spinnerBillType(Utils.castParam(parent, "onItemSelected", 0, "spinnerBillType", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.edtClaimDate, "field 'edtClaimDate' and method 'claimDate'");
    target.edtClaimDate = Utils.castView(view, R.id.edtClaimDate, "field 'edtClaimDate'", EditText.class);
    claimDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // A touch listener fires for every MotionEvent of a gesture, including down, move and up,
        // so claimDate can run several times per tap. Returning true consumes the event and skips
        // the EditText's own touch handling, such as focusing.
        return target.claimDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtBillFrom, "field 'edtBillFrom' and method 'clickFromDate'");
    target.edtBillFrom = Utils.castView(view, R.id.edtBillFrom, "field 'edtBillFrom'", EditText.class);
    billFromView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // clickFromDate follows the same touch rule: its result decides whether edtBillFrom
        // handles the touch itself.
        return target.clickFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtBillTo, "field 'edtBillTo' and method 'clickToDate'");
    target.edtBillTo = Utils.castView(view, R.id.edtBillTo, "field 'edtBillTo'", EditText.class);
    billToView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // clickToDate runs once per touch event on edtBillTo, with the same consume rule.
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
        // billDate runs once per touch event on edtBillDate, with the same consume rule.
        return target.billDate();
      }
    });
    target.edtBillNo = Utils.findRequiredViewAsType(source, R.id.edtBillNo, "field 'edtBillNo'", EditText.class);
    target.edtBaseAmount = Utils.findRequiredViewAsType(source, R.id.edtBaseAmount, "field 'edtBaseAmount'", EditText.class);
    target.edtTaxAmount = Utils.findRequiredViewAsType(source, R.id.edtTaxAmount, "field 'edtTaxAmount'", EditText.class);
    target.edtGrossAmount = Utils.findRequiredViewAsType(source, R.id.edtGrossAmount, "field 'edtGrossAmount'", EditText.class);
    target.edtremark = Utils.findRequiredViewAsType(source, R.id.edtremark, "field 'edtremark'", EditText.class);
    target.edtNameOfPlace = Utils.findRequiredViewAsType(source, R.id.edtNameOfPlace, "field 'edtNameOfPlace'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'tvEndDate'", TextView.class);
    target.tvBaseAmount = Utils.findRequiredViewAsType(source, R.id.txtBaseAmount, "field 'tvBaseAmount'", TextView.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.txtTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.tvGrossAmount = Utils.findRequiredViewAsType(source, R.id.txtGrossAmount, "field 'tvGrossAmount'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.txtBillDate, "field 'tvBillDate'", TextView.class);
    target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.txtBillNumber, "field 'tvBillNumber'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.edtDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.edtDailyMileageAmount, "field 'edtDailyMileageAmount'", EditText.class);
    // img_bill is the only view that gets two listeners, so its description names both methods for
    // the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.img_bill, "field 'ivBill', method 'clickAttechedBill', and method 'viewFullImage'");
    target.ivBill = Utils.castView(view, R.id.img_bill, "field 'ivBill'", ImageView.class);
    imageBillView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so rapid taps on the bill image do not call clickAttechedBill repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAttechedBill();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        // The returned boolean tells Android whether the long press was consumed. If viewFullImage
        // returns false, lifting the finger still delivers the ordinary click to
        // clickAttechedBill.
        return target.viewFullImage();
      }
    });
    // btn_upload_bill is bound only as a field; no listener is attached to it in this binding.
    target.btnBill = Utils.findRequiredViewAsType(source, R.id.btn_upload_bill, "field 'btnBill'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
    // btn_next runs submitWithImage on this screen, while btn_submit runs submit.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'submitWithImage'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitWithImage();
      }
    });
    target.llFullReimbursement = Utils.findRequiredViewAsType(source, R.id.layFullReimbursement, "field 'llFullReimbursement'", LinearLayout.class);
    target.llClaimDate = Utils.findRequiredViewAsType(source, R.id.layClaim, "field 'llClaimDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'add'");
    // castView throws if the view with id btnAdd is not a FloatingActionButton.
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", FloatingActionButton.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.add();
      }
    });
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    target.llBillDate = Utils.findRequiredViewAsType(source, R.id.layBill, "field 'llBillDate'", LinearLayout.class);
    target.llBillNo = Utils.findRequiredViewAsType(source, R.id.layBillNo, "field 'llBillNo'", LinearLayout.class);
    target.llJourney = Utils.findRequiredViewAsType(source, R.id.layJourney, "field 'llJourney'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'llName'", LinearLayout.class);
    target.llMobileNo = Utils.findRequiredViewAsType(source, R.id.layMobileNo, "field 'llMobileNo'", LinearLayout.class);
    target.llRCView = Utils.findRequiredViewAsType(source, R.id.llRCView, "field 'llRCView'", LinearLayout.class);
    target.llNameOfPlace = Utils.findRequiredViewAsType(source, R.id.llNameOfPlace, "field 'llNameOfPlace'", LinearLayout.class);
    target.llTravelsType = Utils.findRequiredViewAsType(source, R.id.layTravelsType, "field 'llTravelsType'", LinearLayout.class);
    target.llExpenseTypeSubCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseTypeSubCategory, "field 'llExpenseTypeSubCategory'", LinearLayout.class);
    target.llDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.llDailyMileageAmount, "field 'llDailyMileageAmount'", LinearLayout.class);
    // The RecyclerView is only assigned here; no adapter or layout manager is set in this binding.
    target.rcViewExpense = Utils.findRequiredViewAsType(source, R.id.rcViewexpense, "field 'rcViewExpense'", RecyclerView.class);
    // The camera, gallery and cancel buttons are bound for their clicks only, so each is kept in a
    // field of this class and not in the activity.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGallery();
      }
    });
    // onCancel is reached only through this debounced click.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before anything else, so a second call finds null and throws instead
    // of nulling fields twice.
    ExpenseVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field of the activity lets the layout's views be released even while the
    // activity object stays referenced.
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
    // Both listeners on the bill image are removed before its reference is dropped; leaving either
    // one would keep the activity reachable from the view.
    imageBillView.setOnClickListener(null);
    imageBillView.setOnLongClickListener(null);
    imageBillView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    addView.setOnClickListener(null);
    addView = null;
    // Clearing the click listeners of the camera, gallery and cancel buttons releases the last
    // references this binding holds.
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
