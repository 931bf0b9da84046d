/*
 * Wires UpdateExpenseVoucherActivity's form to its layout. The constructor finds each view by id
 * in the source view, stores it in the activity's field and attaches listeners that forward events
 * to activity methods. Three spinners forward the selected position, four date fields forward
 * touches and return the activity's boolean result, and three buttons forward debounced clicks.
 * The views that get listeners are also kept in private fields, so unbind can detach those
 * listeners after nulling every activity field. unbind may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class UpdateExpenseVoucherActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null.
     */
    private UpdateExpenseVoucherActivity target;

    /**
     * This and the following View fields hold the views that received listeners, so unbind can
     * still reach them after it has nulled the activity's fields.
     */
    private View spinnerExpenseTypeView;

    private View spinnerExpenseTypeSubCategoryView;

    private View edtBillFromView;

    private View edtBillToView;

    private View edtBillDateView;

    private View btnNextView;

    private View btnSubmitView;

    private View spinnerBillTypeView;

    private View edtClaimDateView;

    private View btnAddView;

    /**
     * Lint's ClickableViewAccessibility warning is suppressed because touch listeners are set on
     * the date fields without a matching performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public UpdateExpenseVoucherActivity_ViewBinding(UpdateExpenseVoucherActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView fails with the quoted description when the id is absent; castView then
        // checks the type before the field is assigned.
        View view = Utils.findRequiredView(source, R.id.spinner_expenseType, "field 'spinnerExpenseCategoryType' and method 'spinnerItemSelected'");
        target.spinnerExpenseCategoryType = Utils.castView(view, R.id.spinner_expenseType, "field 'spinnerExpenseCategoryType'", Spinner.class);
        // Kept so unbind can remove the item-selected listener set just below.
        spinnerExpenseTypeView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position p2 is forwarded; the row view and row id are dropped, and
                // castParam casts the AdapterView to Spinner for the activity method.
                target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
            }

            // Losing the selection does nothing; the activity hears only about concrete choices.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // Same pattern as the expense type spinner, but selections go to
        // spinnerExpenseTypeSubCategoryType.
        view = Utils.findRequiredView(source, R.id.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory' and method 'spinnerExpenseTypeSubCategoryType'");
        target.spinnerExpenseTypeSubCategory = Utils.castView(view, R.id.spinner_expenseTypeSubCategory, "field 'spinnerExpenseTypeSubCategory'", Spinner.class);
        spinnerExpenseTypeSubCategoryView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerExpenseTypeSubCategoryType(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerExpenseTypeSubCategoryType", 0, Spinner.class), p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // Fields without a listener are bound directly by id and type and are not kept here for
        // unbind.
        target.edtNameOfPlace = Utils.findRequiredViewAsType(source, R.id.edtNameOfPlace, "field 'edtNameOfPlace'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edtClaimDate, "field 'edtClaimDate' and method 'claimDate'");
        target.edtClaimDate = Utils.castView(view, R.id.edtClaimDate, "field 'edtClaimDate'", EditText.class);
        edtClaimDateView = view;
        // onTouch fires for every MotionEvent on the field, not only taps, and claimDate's return
        // value decides whether the touch is consumed; when it returns true, the EditText's own
        // touch handling is skipped.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.claimDate();
            }
        });
        // Same touch forwarding as the claim date field, calling clickFromDate.
        view = Utils.findRequiredView(source, R.id.edtBillFrom, "field 'edtBillFrom' and method 'clickFromDate'");
        target.edtBillFrom = Utils.castView(view, R.id.edtBillFrom, "field 'edtBillFrom'", EditText.class);
        edtBillFromView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.clickFromDate();
            }
        });
        // Same touch forwarding, calling clickToDate.
        view = Utils.findRequiredView(source, R.id.edtBillTo, "field 'edtBillTo' and method 'clickToDate'");
        target.edtBillTo = Utils.castView(view, R.id.edtBillTo, "field 'edtBillTo'", EditText.class);
        edtBillToView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.clickToDate();
            }
        });
        target.edtJourneyFrom = Utils.findRequiredViewAsType(source, R.id.edtJourneyFrom, "field 'edtJourneyFrom'", EditText.class);
        target.edtJourneyTo = Utils.findRequiredViewAsType(source, R.id.edtJourneyTo, "field 'edtJourneyTo'", EditText.class);
        // Same touch forwarding, calling billDate.
        view = Utils.findRequiredView(source, R.id.edtBillDate, "field 'edtBillDate' and method 'billDate'");
        target.edtBillDate = Utils.castView(view, R.id.edtBillDate, "field 'edtBillDate'", EditText.class);
        edtBillDateView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.billDate();
            }
        });
        target.edtBillNo = Utils.findRequiredViewAsType(source, R.id.edtBillNo, "field 'edtBillNo'", EditText.class);
        target.edtBaseAmount = Utils.findRequiredViewAsType(source, R.id.edtBaseAmount, "field 'edtBaseAmount'", EditText.class);
        target.edtTaxAmount = Utils.findRequiredViewAsType(source, R.id.edtTaxAmount, "field 'edtTaxAmount'", EditText.class);
        target.edtGrossAmount = Utils.findRequiredViewAsType(source, R.id.edtGrossAmount, "field 'edtGrossAmount'", EditText.class);
        target.edtremark = Utils.findRequiredViewAsType(source, R.id.edtremark, "field 'edtremark'", EditText.class);
        target.edtDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.edtDailyMileageAmount, "field 'edtDailyMileageAmount'", EditText.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls submit once.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // The btn_next view is stored as btnNext, but its click calls the activity's delete
        // method.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'delete'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
        // Here the layout ids differ from the field names (layBill to llBillDate, txtStartDate to
        // tvStartDate); the id decides which view is bound.
        target.llBillDate = Utils.findRequiredViewAsType(source, R.id.layBill, "field 'llBillDate'", LinearLayout.class);
        target.llBillNo = Utils.findRequiredViewAsType(source, R.id.layBillNo, "field 'llBillNo'", LinearLayout.class);
        target.llJourney = Utils.findRequiredViewAsType(source, R.id.layJourney, "field 'llJourney'", LinearLayout.class);
        target.llTravelsType = Utils.findRequiredViewAsType(source, R.id.layTravelsType, "field 'llTravelsType'", LinearLayout.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'llName'", LinearLayout.class);
        target.llMobileNo = Utils.findRequiredViewAsType(source, R.id.layMobileNo, "field 'llMobileNo'", LinearLayout.class);
        target.llDailyMileageAmount = Utils.findRequiredViewAsType(source, R.id.llDailyMileageAmount, "field 'llDailyMileageAmount'", LinearLayout.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'tvEndDate'", TextView.class);
        target.tvBaseAmount = Utils.findRequiredViewAsType(source, R.id.txtBaseAmount, "field 'tvBaseAmount'", TextView.class);
        target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.txtTaxAmount, "field 'tvTaxAmount'", TextView.class);
        target.tvGrossAmount = Utils.findRequiredViewAsType(source, R.id.txtGrossAmount, "field 'tvGrossAmount'", TextView.class);
        target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.txtBillDate, "field 'tvBillDate'", TextView.class);
        target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.txtBillNumber, "field 'tvBillNumber'", TextView.class);
        // The activity method shares its name with the field and receives the spinner and the
        // selected position.
        view = Utils.findRequiredView(source, R.id.spinner_billType, "field 'spinnerBillType' and method 'spinnerBillType'");
        target.spinnerBillType = Utils.castView(view, R.id.spinner_billType, "field 'spinnerBillType'", Spinner.class);
        spinnerBillTypeView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerBillType(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerBillType", 0, Spinner.class), p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
        target.llNameOfPlace = Utils.findRequiredViewAsType(source, R.id.llNameOfPlace, "field 'llNameOfPlace'", LinearLayout.class);
        target.llExpenseTypeSubCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseTypeSubCategory, "field 'llExpenseTypeSubCategory'", LinearLayout.class);
        // btnAdd has no activity field; only its click listener is bound, and the view is kept
        // here so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btnAdd, "method 'add'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        UpdateExpenseVoucherActivity target = this.target;
        // Reading target into a local, then nulling the field, makes a repeated unbind throw
        // before anything else changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is nulled, so the activity stops holding
        // views from the layout.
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

        ((AdapterView<?>) spinnerExpenseTypeView).setOnItemSelectedListener(null);
        spinnerExpenseTypeView = null;
        ((AdapterView<?>) spinnerExpenseTypeSubCategoryView).setOnItemSelectedListener(null);
        spinnerExpenseTypeSubCategoryView = null;
        // Touch listeners on the four date fields and click listeners on the buttons are removed
        // the same way, so these views stop calling into the activity.
        edtClaimDateView.setOnTouchListener(null);
        edtClaimDateView = null;
        edtBillFromView.setOnTouchListener(null);
        edtBillFromView = null;
        edtBillToView.setOnTouchListener(null);
        edtBillToView = null;
        edtBillDateView.setOnTouchListener(null);
        edtBillDateView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ((AdapterView<?>) spinnerBillTypeView).setOnItemSelectedListener(null);
        spinnerBillTypeView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
