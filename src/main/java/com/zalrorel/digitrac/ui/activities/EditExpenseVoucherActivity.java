/*
 * Lets the user edit or delete one expense entry of a voucher list that arrives in the launching
 * Intent as "list", with the entry index in "position". Loading is a chain of Retrofit calls:
 * expense types fill the category spinner, then the category selection handler sets per-category
 * flags and may load sub-categories, travel modes and the last end KM, and several of these steps
 * call populateFields to copy the stored entry into the form. Submitting runs the local checks in
 * validateInputs; non-mileage entries then go through a server duplicate check and a limit check,
 * which either saves at once or first offers exceptional approval. Saving replaces
 * details[position] with a rebuilt entry and returns the whole list through setResult, while
 * deleting removes it and starts ExpenseVoucherActivity with the shorter list. The flag fields
 * written per category decide which checks run and what is stored, so a category must have been
 * selected before submit.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.google.android.material.snackbar.Snackbar;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.GNETAssociateIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementValidationRequest;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateReimbursementEndKMResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ReimbursementValidationResponse;
import com.zalrorel.digitrac.webservices.request.AssociateReimbursementDetailList;
import com.zalrorel.digitrac.webservices.request.AttendanceValidationRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitNightHaltRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitResqest;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherTypeRequest;
import com.zalrorel.digitrac.webservices.request.GetReimbursementSubCategoryRequest;
import com.zalrorel.digitrac.webservices.request.TravelModeTypeRequest;
import com.zalrorel.digitrac.webservices.response.AttendanceValidationResponse;
import com.zalrorel.digitrac.webservices.response.CheckReimbursementLimitResponse;
import com.zalrorel.digitrac.webservices.response.ExpenseVoucherTypeResponse;
import com.zalrorel.digitrac.webservices.response.ModeOfTravelDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementCategoryDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementSubCategoryDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementSubCategoryResponse;
import com.zalrorel.digitrac.webservices.response.TravelModeTypeResponse;

import org.greenrobot.eventbus.Subscribe;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
import api.ApiClient;
import api.FailureLoggingCallback;

import app.util3.AppState;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.DecimalInputFilter;

import events.EventMessage;
/**
 * Extends ProgressBaseActivity, whose static progress dialog is shown before the server calls here
 * and dismissed first thing in each of their success and failure callbacks.
 */
public class EditExpenseVoucherActivity extends ProgressBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinnerExpenseTypeSubCategory)
    Spinner spinnerExpenseTypeSubCategory;
    @BindView(R.id.spinnerBillType)
    Spinner spinnerBillType;
    @BindView(R.id.spinnerExpenseCategoryType)
    Spinner spinnerExpenseCategoryType;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.edtClaimDate)
    EditText edtClaimDate;
    @BindView(R.id.edtBillDate)
    EditText edtBillDate;
    @BindView(R.id.edtBillFrom)
    EditText edtBillFrom;
    @BindView(R.id.edtBillTo)
    EditText edtBillTo;
    @BindView(R.id.edtBillNo)
    EditText edtBillNo;
    @BindView(R.id.edtBaseAmount)
    EditText edtBaseAmount;
    @BindView(R.id.edtJourneyFrom)
    EditText edtJourneyFrom;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtGrossAmount)
    EditText edtGrossAmount;
    @BindView(R.id.edtJourneyTo)
    EditText edtJourneyTo;
    @BindView(R.id.edtNameOfPlace)
    EditText edtNameOfPlace;
    @BindView(R.id.edtTaxAmount)
    EditText edtTaxAmount;
    @BindView(R.id.edtremark)
    EditText edtremark;
    @BindView(R.id.edtMobileNumber)
    EditText edtMobileNumber;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    /**
     * Exactly one of these is raised by a touch handler before the shared date dialog opens;
     * dateSetListener reads them to decide which field gets the picked date, and clears a flag
     * only once its date is accepted.
     */
    boolean fromDatePicking,claimDatePicking, toDatePicking, billDatePicking;
    @BindView(R.id.edtDailyMileageAmount)
    EditText edtDailyMileageAmount;
    @BindView(R.id.llExpenseTypeSubCategory)
    LinearLayout llExpenseTypeSubCategory;
    @BindView(R.id.llDailyMileageAmount)
    LinearLayout llDailyMileageAmount;
    @BindView(R.id.llNameOfPlace)
    LinearLayout llNameOfPlace;
    @BindView(R.id.llJourney)
    LinearLayout llJourney;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.llMobileNo)
    LinearLayout llMobileNo;
    @BindView(R.id.llBillNo)
    LinearLayout llBillNo;
    @BindView(R.id.tvBillNumber)
    TextView tvBillNumber;
    @BindView(R.id.llBillDate)
    LinearLayout llBillDate;
    @BindView(R.id.tvBillDate)
    TextView tvBillDate;
    @BindView(R.id.llTravelsType)
    LinearLayout llTravelsType;
    @BindView(R.id.tvBaseAmount)
    TextView tvBaseAmount;
    @BindView(R.id.tvTaxAmount)
    TextView tvTaxAmount;
    @BindView(R.id.tvGrossAmount)
    TextView tvGrossAmount;
    Context context;
    /**
     * Built when the matching list arrives; populateFields and populateModeSpinner look up stored
     * names in them with getPosition, so they stay null until their own load has finished.
     */
    ArrayAdapter subCategoryAdapter;
    ArrayAdapter categoryAdapter;
    ArrayAdapter modeAdapter;

    /**
     * Id of the chosen category; it picks the branch in spinnerItemSelected, is sent with the
     * limit, validation, travel-mode and sub-category requests, and a value of 5 unlocks the tax
     * field.
     */
    int categoryId;
    /**
     * Last end KM reported by the server through loadEndKm; it starts at 0 and is only ever
     * assigned values of 0 or more, and validateInputs rejects a lower start KM in mileage mode.
     */
    int lastEndKm;
    /**
     * Written by the spinner handlers and copied into the rebuilt entry on save; each stays null
     * until its spinner reports a selection.
     */
    String categoryName, subCategoryId, subCategoryName, modeOfTravelId, modeOfTravelName;
    /**
     * Shared by every date field; it is built in onCreate, before any picker can open, and handed
     * to the picker made in onCreateDialog.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;


    private String logTag = AppUtils.getTag(EditExpenseVoucherActivity.this);
    /**
     * Last expense-type response; spinnerItemSelected indexes its category list with the spinner
     * position.
     */
    ExpenseVoucherTypeResponse expenseTypeResponse;
    /**
     * Last sub-category response, indexed with the spinner position by the sub-category handler.
     */
    ReimbursementSubCategoryResponse subCategoryResponse;
    /**
     * Per-category switches written by spinnerItemSelected, with pocketExpense also set by the
     * sub-category handler; validateInputs, validateReimbursement, submit and saveUpdatedEntry
     * read them, so they hold whatever the most recent selection set.
     */
    boolean travelModeVisible, journeyVisible, billDateRangeVisible, nameOfPlaceVisible, mileageMode = false, nightHaltLimit, pocketExpense, subCategoryMandatory, submitted;
    /**
     * Working copy of all voucher entries; onCreate replaces it with the Intent's list, saving
     * overwrites the entry at position, deleting removes it, and the changed list is handed on in
     * an Intent.
     */
    List<AssociateReimbursementDetailList> details = new ArrayList<>();
    /**
     * Raw ModeOfTravelDetail list from the last travel-mode response; spinnerBillType indexes it
     * with the spinner position, which lines up because populateModeSpinner builds its adapter
     * from this same list in order.
     */
    List modeOfTravelDetails;
    /**
     * Index of the edited entry within details; it is 0 when the Intent carries no position extra.
     */
    int position;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_expense_voucher);
        // Binding has to follow setContentView so the annotated views and the click, touch and
        // selection handlers can find their ids in the inflated layout.
        ButterKnife.bind(this);
        context = EditExpenseVoucherActivity.this;
        setSupportActionBar(toolbar);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        new AppUtils2().setupActionBar(EditExpenseVoucherActivity.this, getString(R.string.edit_expense_voucher));
        // The next button is shown and relabelled Delete, and the submit button is relabelled
        // Update, for this edit screen.
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.delete);
        btnSubmit.setText(R.string.update);

        // All three amount fields get the same DecimalInputFilter settings, since gross is rebuilt
        // from base and tax by the watchers below.
        edtBaseAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        edtTaxAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        edtGrossAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});

        // The request is asynchronous and its callback runs on the main thread after onCreate
        // returns, so details and position read below are already set when populateCategorySpinner
        // and populateFields use them.
        loadExpenseTypes();
        Intent intent = getIntent();
        if (intent != null) {
            position = intent.getIntExtra("position", 0);
            // The Intent's list replaces the empty default; the cast is unchecked and every later
            // use treats the items as AssociateReimbursementDetailList.
            details = (List) intent.getSerializableExtra("list");
        }

        // Keeps gross in step with base; every base edit first clears gross and resets tax to 0,
        // which also fires the tax watcher, so tax or end KM has to be entered after base.
        edtBaseAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before each change, so a gross computed from the old base never stays
                // visible while base is being edited.
                edtGrossAmount.setText("");
                edtTaxAmount.setText("0");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone dot are skipped because Double.valueOf cannot parse
                // either.
                if (s.length() != 0 && !s.toString().equalsIgnoreCase(".")) {
                    double taxAmount = 0.0;
                    if (!edtTaxAmount.getText().toString().isEmpty()) {
                        taxAmount = Double.valueOf(edtTaxAmount.getText().toString());
                    }
                    if (edtBaseAmount.getText().toString() != ".") {
                        // Non-mileage example: a base of 100 with tax reset to 0 gives a gross of
                        // 100, written through AppUtils.decimalFormat.
                        double grossAmount = Double.valueOf(edtBaseAmount.getText().toString()) + taxAmount;
                        // In mileage mode gross is run KM, end KM minus start KM, as in the tax watcher.
                        if (mileageMode)
                            edtGrossAmount.setText("" + (taxAmount - Double.valueOf(edtBaseAmount.getText().toString())));
                        else
                            edtGrossAmount.setText("" + AppUtils.decimalFormat.format(grossAmount));
                    }
                }
            }
        });


        // Recomputes gross whenever tax changes; in mileage mode it also fills the daily mileage
        // amount as run KM times a value read from preferences.
        edtTaxAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared on every change so gross is empty while the new tax text is incomplete.
                edtGrossAmount.setText("");


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() != 0 && !s.toString().equalsIgnoreCase(".")) {
                    double taxAmount = 0.0;
                    if (!edtTaxAmount.getText().toString().isEmpty() && edtTaxAmount.getText().toString() != ".") {
                        taxAmount = Double.valueOf(edtTaxAmount.getText().toString());
                    }
                    // In mileage mode the base and tax fields hold the start and end KM
                    if (mileageMode) {
                        if (!edtBaseAmount.getText().toString().isEmpty()) {
                            // Example: start 1200 and end 1250 give a run of 50.0; if the chosen
                            // preference holds 3, the mileage amount becomes 150.0.
                            double grossAmount = Double.valueOf(taxAmount - Double.valueOf(edtBaseAmount.getText().toString()));
                            edtGrossAmount.setText("" + grossAmount);
                            String dailyMileage = "0";
                            // With no travel mode selected yet dailyMileage stays "0", so the
                            // mileage amount is 0; mode id 25 reads the
                            // dailyMileageLimitFourWheeler key and any other id reads
                            // dailyMileageLimit.
                            if (null != modeOfTravelId) {
                                if (Integer.valueOf(modeOfTravelId) == 25) {
                                    dailyMileage = AppUtils.getStringPreference(context, "dailyMileageLimitFourWheeler");
                                } else {
                                    dailyMileage = AppUtils.getStringPreference(context, "dailyMileageLimit");
                                }
                            }
                            double mileageAmount = grossAmount * Double.valueOf(dailyMileage);
                            edtDailyMileageAmount.setText("" + mileageAmount);

                        }
                    } else {
                        // Same sum as the base watcher, so a change to either field leaves gross
                        // as base plus tax.
                        if (!edtBaseAmount.getText().toString().isEmpty()) {
                            if (!edtBaseAmount.getText().toString().equalsIgnoreCase(".")) {
                                double grossAmount = Double.valueOf(edtBaseAmount.getText().toString()) + taxAmount;
                                edtGrossAmount.setText("" + AppUtils.decimalFormat.format(grossAmount));
                            }
                        }
                    }
                }
            }
        });

        // Converts the picker's year, zero-based month and day into dd-MM-yyyy text and routes it
        // to the field whose flag is raised; more than one block can run only if more than one
        // flag is set.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy/MM/dd", Locale.ENGLISH);
                try {
                    // monthOfYear is zero-based, hence the +1; parsing with yyyy/MM/dd and
                    // formatting with dd-MM-yyyy turns single-digit day and month into two digits.
                    String selectedDate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                    Date date = simpleDateFormat.parse(selectedDate);
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    if (claimDatePicking) {

                        // A new claim date clears the bill date, because the bill date is checked
                        // against the claim date and must be picked again afterwards.
                        edtClaimDate.setText(dateFormat.format(date).toString());
                        edtBillDate.setText("");
                        claimDatePicking = false;
                    }
                    if (billDatePicking) {
                        // The bill date is accepted only when AppUtils.isDateOnOrBefore returns
                        // true for it against the claim date; otherwise the flag stays raised and
                        // the field stays empty as the touch handler left it.
                        if (AppUtils.isDateOnOrBefore(dateFormat.format(date).toString(), edtClaimDate.getText().toString())) {
                            edtBillDate.setText(dateFormat.format(date).toString());
                            billDatePicking = false;
                            // Each accepted bill date is sent for an attendance check, whose
                            // response can clear the field again.
                            validateAttendance(edtBillDate.getText().toString());
                        } else
                            AppUtils.showMessageDialog(context, getString(R.string.please_enter_valid_bill_date), "L");
                    }
                    if (fromDatePicking) {
                        // From and to dates are each checked against the bill date only;
                        // validateInputs compares from with to at submit time.
                        if (AppUtils.isDateOnOrBefore(dateFormat.format(date), edtBillDate.getText().toString())) {
                            edtBillFrom.setText(dateFormat.format(date).toString());
                            fromDatePicking = false;
                        } else
                            AppUtils.showMessageDialog(context, getString(R.string.please_enter_valid_bill_date), "L");
                    }
                    if (toDatePicking) {
                        if (AppUtils.isDateOnOrBefore(dateFormat.format(date), edtBillDate.getText().toString())) {
                            edtBillTo.setText(dateFormat.format(date).toString());
                            toDatePicking = false;
                        } else
                            AppUtils.showMessageDialog(context, getString(R.string.please_enter_valid_bill_date), "L");
                    }
                } catch (ParseException e) {
                    // A parse failure only prints the trace, so the target field stays as the
                    // touch handler cleared it.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Asks the server for the category limit that applies to the base amount on the bill date. A
     * Failure status shows the server message; otherwise an "alert" message opens the exceptional
     * approval dialog with the excess, and any other message passes the limit to
     * checkLimitThenSave, which also counts the other entries of this category.
     */
    private void checkReimbursementLimit() {
        CheckReimbursementLimitResqest checkReimbursementLimitResqest = new CheckReimbursementLimitResqest();
        checkReimbursementLimitResqest.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
        checkReimbursementLimitResqest.setExpenseType(categoryId + "");
        checkReimbursementLimitResqest.setAmount(edtBaseAmount.getText().toString());
        // The dd-MM-yyyy display date is reformatted by AppUtils.formatDateWithShortMonth before
        // it is sent.
        checkReimbursementLimitResqest.setDate(AppUtils.formatDateWithShortMonth(edtBillDate.getText().toString()));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().checkReimbursementLimit(checkReimbursementLimitResqest).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
            @Override
            public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<CheckReimbursementLimitResponse> call, Response<CheckReimbursementLimitResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                CheckReimbursementLimitResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                if (epfResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                } else {
                    // Excess over the limit: base 800 with limit 500 gives 300; with a limit of 0
                    // or less the whole 800 counts; a base at or under the limit leaves 0.
                    double amount = 0.0;
                    // validateReimbursement calls this only with a non-empty base, so the text is
                    // parsed directly.
                    if (response.body().getLimit() < Double.valueOf(edtBaseAmount.getText().toString())) {
                        if (response.body().getLimit() > 0.0)
                            amount = Double.parseDouble(edtBaseAmount.getText().toString()) - response.body().getLimit();
                        else
                            amount = Double.parseDouble(edtBaseAmount.getText().toString());
                    }
                    // "alert" is compared ignoring case; the excess computed above is what the
                    // dialog passes on as the bill amount.
                    if (response.body().getMessage().equalsIgnoreCase("alert")) {
                        showExceptionalApprovalDialog(amount, epfResponse.getAllocationType());
                    } else {
                        checkLimitThenSave(epfResponse.getLimit(), epfResponse.getAllocationType());
                    }


                }
            }


        });
    }

    /**
     * Same flow as checkReimbursementLimit but on the night-halt endpoint, also sending the bill
     * from and to dates; validateInputs requires both dates for the categories that set
     * nightHaltLimit, since those also set billDateRangeVisible.
     */
    private void checkNightHaltLimit() {
        CheckReimbursementLimitNightHaltRequest checkReimbursementLimitResqest = new CheckReimbursementLimitNightHaltRequest();
        checkReimbursementLimitResqest.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
        checkReimbursementLimitResqest.setExpenseType(categoryId + "");
        checkReimbursementLimitResqest.setAmount(edtBaseAmount.getText().toString());
        checkReimbursementLimitResqest.setDate(AppUtils.formatDateWithShortMonth(edtBillDate.getText().toString()));
        checkReimbursementLimitResqest.setFromDate(AppUtils.formatDateWithShortMonth(edtBillFrom.getText().toString()));
        checkReimbursementLimitResqest.setToDate(AppUtils.formatDateWithShortMonth(edtBillTo.getText().toString()));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().checkReimbursementLimitNightHalt(checkReimbursementLimitResqest).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
            @Override
            public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<CheckReimbursementLimitResponse> call, Response<CheckReimbursementLimitResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                CheckReimbursementLimitResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (epfResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                } else {
                    // Excess is computed as in checkReimbursementLimit: base 800 over a limit of
                    // 500 gives 300.
                    double amount = 0.0;
                    if (response.body().getLimit() < Double.valueOf(edtBaseAmount.getText().toString())) {
                        if (response.body().getLimit() > 0.0)
                            amount = Double.parseDouble(edtBaseAmount.getText().toString()) - response.body().getLimit();
                        else
                            amount = Double.valueOf(edtBaseAmount.getText().toString());
                    }
                    if (response.body().getMessage().equalsIgnoreCase("alert")) {
                        showExceptionalApprovalDialog(amount, epfResponse.getAllocationType());
                    } else {
                        checkLimitThenSave(epfResponse.getLimit(), epfResponse.getAllocationType());
                    }


                }
            }


        });
    }

    /**
     * Clears the claim date and raises only claimDatePicking before opening the shared picker;
     * returning true marks the touch event as handled.
     */
    @OnTouch
    boolean claimDate() {
        fromDatePicking = false;
        toDatePicking = false;
        billDatePicking = false;
        claimDatePicking = true;
        AppUtils.hideKeyboard(EditExpenseVoucherActivity.this);
        edtClaimDate.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Only billDatePicking is set here. The other flags are cleared.
     */
    @OnTouch
    boolean billDate() {
        fromDatePicking = false;
        toDatePicking = false;
        claimDatePicking = false;
        billDatePicking = true;
        AppUtils.hideKeyboard(EditExpenseVoucherActivity.this);
        edtBillDate.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Clears the bill-from date and raises only fromDatePicking; the picked date must then pass
     * the check against the bill date.
     */
    @OnTouch
    boolean clickFromDate() {
        fromDatePicking = true;
        toDatePicking = false;
        claimDatePicking = false;
        billDatePicking = false;
        AppUtils.hideKeyboard(EditExpenseVoucherActivity.this);
        edtBillFrom.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Clears the bill-to date and raises only toDatePicking; like the from date it is checked
     * against the bill date when picked.
     */
    @OnTouch
    boolean clickToDate() {
        fromDatePicking = false;
        toDatePicking = true;
        claimDatePicking = false;
        billDatePicking = false;
        AppUtils.hideKeyboard(EditExpenseVoucherActivity.this);
        edtBillTo.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Builds the date picker for id 999 and limits it to the range from AppState.reimbursementAllowDays
     * before now up to now. Any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Activity.showDialog keeps the dialog it gets for an id, so this runs on the first
        // request and the minimum and maximum dates stay those of that moment while the activity
        // keeps the dialog.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
        switch (id) {
            case 999:
                long now = System.currentTimeMillis() - 1000;
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.TimePickerTheme, dateSetListener, year, month, day);
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                Date myDate = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(myDate);
                // Example: with reimbursementAllowDays at 30, the earliest selectable day is 30
                // days before today.
                calendar.add(Calendar.DAY_OF_MONTH, -AppState.reimbursementAllowDays);
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

                return dialog;

        }


        return null;

    }

    /**
     * Reads the chosen category by spinner position, sets the per-category flags, shows and hides
     * the field groups, relabels fields, and starts the next load the category needs. categoryId
     * is assigned before applyTaxVisibility because that method unlocks tax for category 5.
     */
    @OnItemSelected(R.id.spinnerItem)
    public void spinnerItemSelected(Spinner spinner, int position) {
        categoryId = expenseTypeResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategoryId();
        categoryName = expenseTypeResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategory();
        // Reset on every category change; only the sub-category handler can turn it back on.
        pocketExpense = false;
        applyTaxVisibility(expenseTypeResponse.getReimbursementCategoryDetails().get(position).getIsTaxApplicable());
        switch (categoryId) {
            // Travel-mode category without journey or bill range; after modes load,
            // populateModeSpinner fills the form.
            case 1:
                travelModeVisible = true;
                journeyVisible = false;
                billDateRangeVisible = false;
                nameOfPlaceVisible = false;
                mileageMode = false;
                nightHaltLimit = false;
                subCategoryMandatory = false;
                llExpenseTypeSubCategory.setVisibility(View.GONE);

                llDailyMileageAmount.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);

                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));

                tvBillNumber.setText(getString(R.string.bill_number));
                loadTravelModes();
                break;
            // Needs journey and bill range and switches the limit check to the night-halt
            // endpoint.
            case 2:
                travelModeVisible = true;
                journeyVisible = true;
                billDateRangeVisible = true;
                nameOfPlaceVisible = false;
                mileageMode = false;
                nightHaltLimit = true;
                subCategoryMandatory = false;

                llDailyMileageAmount.setVisibility(View.GONE);
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llJourney.setVisibility(View.VISIBLE);
                llNameOfPlace.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                loadTravelModes();
                break;
            // These categories load nothing more, so the form is filled here directly;
            // nameOfPlaceVisible only decides whether saveUpdatedEntry stores edtNameOfPlace.
            case 3:
            case 4:
            case 7:
            case 12:
                travelModeVisible = false;
                journeyVisible = false;
                billDateRangeVisible = false;
                nameOfPlaceVisible = true;
                mileageMode = false;
                nightHaltLimit = false;
                subCategoryMandatory = false;
                llDailyMileageAmount.setVisibility(View.GONE);
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));

                populateFields();
                break;
            // Same setup as category 1 except that the bill number label reads as a reference
            // number.
            case 6:
                travelModeVisible = true;
                journeyVisible = false;
                billDateRangeVisible = false;
                nameOfPlaceVisible = false;
                mileageMode = false;
                nightHaltLimit = false;
                subCategoryMandatory = false;
                llDailyMileageAmount.setVisibility(View.GONE);
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_reference_no));
                loadTravelModes();
                break;
            // Sub-category is mandatory here; after sub-categories load,
            // populateSubCategorySpinner goes on to load travel modes.
            case 8:
                travelModeVisible = true;
                journeyVisible = false;
                billDateRangeVisible = false;
                nameOfPlaceVisible = false;
                mileageMode = false;
                nightHaltLimit = false;
                subCategoryMandatory = true;
                llDailyMileageAmount.setVisibility(View.GONE);
                llExpenseTypeSubCategory.setVisibility(View.VISIBLE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                loadSubCategories();
                break;

            // Sub-categories load and populateSubCategorySpinner then fills the form directly,
            // without travel modes; sub-category 13 under this category turns on the pocket
            // expense cap.
            case 9:
                travelModeVisible = false;
                journeyVisible = false;
                billDateRangeVisible = false;
                nameOfPlaceVisible = true;
                mileageMode = false;
                nightHaltLimit = false;
                subCategoryMandatory = false;
                llExpenseTypeSubCategory.setVisibility(View.VISIBLE);

                llTravelsType.setVisibility(View.INVISIBLE);
                llDailyMileageAmount.setVisibility(View.GONE);
                llBillNo.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                loadSubCategories();
                break;

            // Night-halt categories with a bill range and no travel mode; this branch loads
            // nothing and does not call populateFields, and llName and llMobileNo keep their
            // earlier visibility.
            case 10:
            case 11:
                travelModeVisible = false;
                journeyVisible = false;
                billDateRangeVisible = true;
                nameOfPlaceVisible = false;
                mileageMode = false;
                nightHaltLimit = true;
                subCategoryMandatory = false;
                llNameOfPlace.setVisibility(View.GONE);
                llDailyMileageAmount.setVisibility(View.GONE);
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillDate.setVisibility(View.VISIBLE);
                llJourney.setVisibility(View.GONE);
                llBillNo.setVisibility(View.VISIBLE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                break;
            // Mileage mode reuses the base, tax and gross fields as start, end and run KM, hides
            // the bill number and relabels the bill date; after modes load, the last end KM is
            // fetched too.
            case 5:
                travelModeVisible = true;
                journeyVisible = true;
                billDateRangeVisible = false;
                nameOfPlaceVisible = false;
                nightHaltLimit = false;
                mileageMode = true;
                subCategoryMandatory = false;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llDailyMileageAmount.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.INVISIBLE);
                llNameOfPlace.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llJourney.setVisibility(View.VISIBLE);
                llTravelsType.setVisibility(View.VISIBLE);
                tvBaseAmount.setText(getString(R.string.start_km));
                tvTaxAmount.setText(getString(R.string.end_km));
                tvGrossAmount.setText(getString(R.string.run_km));
                tvBillDate.setText(getString(R.string.activity_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                loadTravelModes();
                break;


        }
        Log.e(logTag, "id : " + expenseTypeResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategoryId());

    }

    /**
     * Unlocks tax when the category marks tax as applicable, or for category 5 where the field
     * holds end KM; otherwise tax is forced to 0, which fires the tax watcher and recomputes gross
     * when base is filled, and the field stops taking focus.
     */
    private void applyTaxVisibility(String isTaxApplicable) {
        if (isTaxApplicable.equalsIgnoreCase("Y") || categoryId == 5) {
            edtTaxAmount.setFocusableInTouchMode(true);
            edtTaxAmount.setClickable(true);
            edtTaxAmount.setFocusable(true);
        } else {
            edtTaxAmount.setText("0");
            edtTaxAmount.setFocusable(false);
            edtTaxAmount.setFocusableInTouchMode(false);
            edtTaxAmount.setClickable(false);
        }
    }

    /**
     * Sends bill number, bill date and amounts for a server duplicate check. A Failure status or a
     * message containing "Exists" stops with a dialog; otherwise the category's limit check
     * follows, night-halt or plain, and saving continues from there.
     */
    private void validateReimbursement() {
        ReimbursementValidationRequest reimbursementValidationRequest = new ReimbursementValidationRequest();
        reimbursementValidationRequest.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        reimbursementValidationRequest.setBillNo(edtBillNo.getText().toString());
        reimbursementValidationRequest.setBillDate(AppUtils.formatDateWithShortMonth(edtBillDate.getText().toString()));
        reimbursementValidationRequest.setAmount(edtBaseAmount.getText().toString());
        reimbursementValidationRequest.setGrossAmount(edtGrossAmount.getText().toString());
        reimbursementValidationRequest.setExpenseTypeId(categoryId + "");
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().validateReimbursement(reimbursementValidationRequest).enqueue(new FailureLoggingCallback<ReimbursementValidationResponse>() {
            @Override
            public void onFailure(Call<ReimbursementValidationResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ReimbursementValidationResponse> call, Response<ReimbursementValidationResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ReimbursementValidationResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                } else if (epfResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                } else {
                    // contains is case-sensitive, so only messages with "Exists" in exactly that
                    // case stop the save.
                    if (epfResponse.getMessage().contains("Exists")) {
                        AppUtils.showMessageDialog(context, epfResponse.getMessage(), "L");
                    } else {
                        if (nightHaltLimit && !edtBaseAmount.getText().toString().isEmpty()) {
                            checkNightHaltLimit();
                        } else if (!edtBaseAmount.getText().toString().isEmpty()) {

                            checkReimbursementLimit();
                        }
                    }
                }
            }

        });
    }

    /**
     * Used when AppState.voucherBillDateSame is "1". Checks that the bill date falls in the same
     * month as the first entry's bill date.
     */
    private boolean isSameBillMonth() throws ParseException {
        // An empty list or editing entry 0 needs no check, since the comparison is made against
        // entry 0.
        if (details.isEmpty())
            return true;
        else if (position == 0)
            return true;
        else {
            // The stored date is split on hyphens and its three parts reversed, so it must hold
            // year, short month name and day in that order for the dd-MMM-yyyy parse; otherwise
            // ParseException reaches validateInputs, which only prints it.
            String[] s = details.get(0).getBillDate().split("-");
            String billDate = s[2] + "-" + s[1] + "-" + s[0];
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            int date1 = sdf.parse(billDate).getMonth();

            String[] b = AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString()).split("-");
            String billDate1 = b[2] + "-" + b[1] + "-" + b[0];
            int date2 = sdf.parse(billDate1).getMonth();
            // Only the zero-based month indexes from getMonth are compared.
            return date1 == date2;
        }
    }

    /**
     * Asks for confirmation in a long Snackbar; deleteEntry runs only when its OK action is
     * tapped, and letting the Snackbar go does nothing.
     */
    @OnClick(R.id.delete)
    void delete() {
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.are_you_sure_you_want_to_delete), Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logClickEvent("click on Ok");
                deleteEntry();
            }
        }).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
    }

    /**
     * Removes the edited entry, opens ExpenseVoucherActivity with the shorter list and the old
     * position, then finishes; unlike saving, no result is set for the caller.
     */
    private void deleteEntry() {
        details.remove(position);
        Intent intent = new Intent(EditExpenseVoucherActivity.this, ExpenseVoucherActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("list", (Serializable) details);
        startActivity(intent);
        EditExpenseVoucherActivity.this.finish();
    }

    /**
     * Runs the local checks, then refuses a copy of another entry, then sends mileage entries
     * straight to saveUpdatedEntry and all others through the server validation chain.
     */
    @OnClick(R.id.btnSubmit)
    void submit() {
        AppUtils.logClickEvent("click on Submit");
        submitted = true;
        if (validateInputs()) {
            if (!details.isEmpty()) {
                for (int i = 0; i < details.size(); i++) {
                    String catogroyName = details.get(i).getReimbursementCategoryName();
                    String billDate = details.get(i).getBillDate();
                    String billNumber = details.get(i).getBillNo();
                    // The edited entry and entries without a bill number are skipped; a match
                    // needs the same category name, bill date in stored form, bill number and base
                    // amount, all compared ignoring case.
                    if (i != position && !billNumber.isEmpty()) {
                        String Billamount = details.get(i).getAmount();

                        if (catogroyName.equalsIgnoreCase(categoryName) &&
                                billDate.equalsIgnoreCase(AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString())) &&
                                billNumber.equalsIgnoreCase(edtBillNo.getText().toString()) &&
                                Billamount.equalsIgnoreCase(edtBaseAmount.getText().toString())) {
                            AppUtils.showMessageDialog(context, getString(R.string.bill_no_and_bill_amount_is_same_not_allowed), "S");
                            return;
                        }

                    }
                }
            }
            if (mileageMode) {
                if (!details.isEmpty()) {

                    // The edited entry's old end KM is zeroed first so it cannot block its own new
                    // start KM; saveUpdatedEntry later replaces the whole entry anyway.
                    details.get(position).setEndKM("0");
                    for (int i = 0; i < details.size(); i++) {
                        String catogory = details.get(i).getReimbursementCategoryName();
                        String endKm = details.get(i).getEndKM();
                        if (endKm != null && !endKm.isEmpty()) {
                            if (catogory.equalsIgnoreCase(categoryName)) {
                                // Example: if another entry of this category ended at 1250, a
                                // start of 1200 is rejected while 1250 or more passes.
                                if (Double.valueOf(edtBaseAmount.getText().toString()) < Double.valueOf(endKm)) {
                                    AppUtils.showMessageDialog(context, getString(R.string.start_km_not_valid), "S");
                                    return;
                                }
                            }
                        }
                    }
                }

                // Mileage entries skip the server duplicate and limit checks.
                saveUpdatedEntry();
            } else
                validateReimbursement();
        }
    }

    /**
     * Home closes the screen without setting a result, so edits made here are not returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Finishes without a result, so nothing edited here is returned.
     */
    @OnClick(R.id.add)
    void add() {
        AppUtils.logClickEvent("click on BtnAdd");
        this.finish();
    }


    /**
     * Builds the category adapter from the names in response order, so spinner positions match the
     * indexes spinnerItemSelected reads from expenseTypeResponse, then copies the stored entry
     * into the form.
     */
    private void populateCategorySpinner(List list) {
        String[] values = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            values[i] = (((ReimbursementCategoryDetail) list.get(i)).getReimbursementCategory());
        }

        categoryAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, values);//selected item will look like a spinner set from XML
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseCategoryType.setAdapter(categoryAdapter);
        populateFields();

    }

    /**
     * Builds the sub-category adapter in response order, matching the indexes the sub-category
     * handler reads; category 9 fills the form now, while the other caller, category 8, goes on to
     * load travel modes.
     */
    private void populateSubCategorySpinner(List list) {
        String[] values = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            values[i] = (((ReimbursementSubCategoryDetail) list.get(i)).getReimbursementSubCategory());
        }

        subCategoryAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, values);//selected item will look like a spinner set from XML
        subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseTypeSubCategory.setAdapter(subCategoryAdapter);
        if (categoryId == 9) {
            populateFields();
        }
        else{
            loadTravelModes();

        }

    }

    /**
     * Builds the mode adapter, preselects the stored mode by name, fills the form, and in mileage
     * mode fetches the last end KM; getPosition returns -1 when the stored name is not in the
     * list.
     */
    private void populateModeSpinner(List list) {
        String[] values = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            values[i] = (((ModeOfTravelDetail) list.get(i)).getModeOfTravle());
        }

        modeAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, values);//selected item will look like a spinner set from XML
        modeAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerBillType.setAdapter(modeAdapter);
        int position1 = modeAdapter.getPosition(((AssociateReimbursementDetailList) details.get(position)).getSetModeOfTravelName());
        spinnerBillType.setSelection(position1);
        populateFields();
        if (mileageMode) {
            loadEndKm();
        }


    }

    /**
     * Copies the entry at position into the form. Order matters: base is written before tax
     * because each base change resets tax to 0, and gross is written last because both watchers
     * rewrite it.
     */
    private void populateFields() {

        try {
            // This local position shadows the field inside the try, hence this.position for the
            // list; the catch absorbs a missing adapter, as when subCategoryAdapter was never
            // built for this category.
            int position = categoryAdapter.getPosition(((AssociateReimbursementDetailList) details.get(this.position)).getReimbursementCategoryName());
            spinnerExpenseCategoryType.setSelection(position);
            if (((AssociateReimbursementDetailList) details.get(this.position)).getReimbursementSubCategoryName() != null &&
                    !((AssociateReimbursementDetailList) details.get(this.position)).getReimbursementSubCategoryName().isEmpty()) {
                int subCatPosition = subCategoryAdapter.getPosition(((AssociateReimbursementDetailList) details.get(this.position)).getReimbursementSubCategoryName());
                spinnerExpenseTypeSubCategory.setSelection(subCatPosition);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        edtJourneyFrom.setText(((AssociateReimbursementDetailList) details.get(position)).getFromLocation());
        edtJourneyTo.setText(((AssociateReimbursementDetailList) details.get(position)).getToLocation());
        Log.e(logTag, "Date" + ((AssociateReimbursementDetailList) details.get(position)).getFromDate());
        // Entries saved without a bill range hold a single space in both dates, as
        // saveUpdatedEntry writes them, and those leave the range fields as they are.
        if (!((AssociateReimbursementDetailList) details.get(position)).getFromDate().toString().equalsIgnoreCase(" ") && !((AssociateReimbursementDetailList) details.get(position)).getToDate().equalsIgnoreCase(" ")) {
            edtBillFrom.setText(AppUtils.parseIsoMonthDate(((AssociateReimbursementDetailList) details.get(position)).getFromDate()));
            edtBillTo.setText(AppUtils.parseIsoMonthDate(((AssociateReimbursementDetailList) details.get(position)).getToDate()));
        }
        // Stored dates are turned back into the display form by AppUtils.parseIsoMonthDate.
        edtClaimDate.setText(AppUtils.parseIsoMonthDate(((AssociateReimbursementDetailList) details.get(position)).getClaimDate()));
        edtBillDate.setText(AppUtils.parseIsoMonthDate(((AssociateReimbursementDetailList) details.get(position)).getBillDate()));
        if (!((AssociateReimbursementDetailList) details.get(position)).getBillNo().isEmpty()) {
            edtBillNo.setText(((AssociateReimbursementDetailList) details.get(position)).getBillNo());
        }

        if (mileageMode) {
            // In mileage mode start and end KM go into the base and tax fields, and the run KM is
            // computed rather than read.
            edtBaseAmount.setText(((AssociateReimbursementDetailList) details.get(position)).getStartKM());
            edtTaxAmount.setText(((AssociateReimbursementDetailList) details.get(position)).getEndKM());
            if (((AssociateReimbursementDetailList) details.get(position)).getStartKM() != null &&
                    !((AssociateReimbursementDetailList) details.get(position)).getStartKM().isEmpty()) {
                double startKm = Double.parseDouble(((AssociateReimbursementDetailList) details.get(position)).getStartKM());
                double endKm = Double.parseDouble(((AssociateReimbursementDetailList) details.get(position)).getEndKM());
                // Example: a start KM of 1200 and an end KM of 1250 show 50.0 as the run KM.
                double diffrence = endKm - startKm;
                edtGrossAmount.setText(String.valueOf(diffrence));
            }
        } else {
            // Other categories restore base, tax and gross as stored; writing gross last keeps the
            // stored value over what the watchers computed.
            edtBaseAmount.setText(((AssociateReimbursementDetailList) details.get(position)).getAmount());
            edtTaxAmount.setText(((AssociateReimbursementDetailList) details.get(position)).getTaxAmount());
            edtGrossAmount.setText(((AssociateReimbursementDetailList) details.get(position)).getGrossAmount());
        }

        // Restored for every category, not only in mileage mode.
        edtDailyMileageAmount.setText(((AssociateReimbursementDetailList) details.get(position)).getDailyMileageLimit() + "");
        edtNameOfPlace.setText(((AssociateReimbursementDetailList) details.get(position)).getNameOfPlace());
        edtremark.setText(((AssociateReimbursementDetailList) details.get(position)).getRemark());
    }

    /**
     * Stores the chosen sub-category id as text and its name by spinner position; the local int of
     * the same name shadows the field and only feeds the pocket expense test for category 9.
     */
    @OnItemSelected(R.id.spinnerExpenseTypeSubCategory)
    public void spinnerExpenseTypeSubCategoryType(Spinner spinner, int position) {
        subCategoryId = String.valueOf(subCategoryResponse.getReimbursementSubCategoryDetails().get(position).getReimbursementSubCategoryId());
        subCategoryName = subCategoryResponse.getReimbursementSubCategoryDetails().get(position).getReimbursementSubCategory();
        Log.e(logTag, "spinnerValueOfExpenseTypeSubCategoryName : " + subCategoryName);
        int subCategoryId = subCategoryResponse.getReimbursementSubCategoryDetails().get(position).getReimbursementSubCategoryId();
        if (categoryId == 9) {
            pocketExpense = subCategoryId == 13;
        }


    }

    /**
     * Reads mode id and name from modeOfTravelDetails at the spinner position; the tax watcher and
     * saveUpdatedEntry use them.
     */
    @OnItemSelected(R.id.spinnerBillType)
    public void spinnerBillType(Spinner spinner, int position) {
        modeOfTravelId = String.valueOf(((ModeOfTravelDetail) modeOfTravelDetails.get(position)).getModeOFTravelId());
        modeOfTravelName = ((ModeOfTravelDetail) modeOfTravelDetails.get(position)).getModeOfTravle();
        Log.e(logTag, "Bill Type : " + modeOfTravelName);

    }


    /**
     * Checks the form in a fixed order and stops at the first failure, showing a dialog or setting
     * an error on the field, returning true only when every check passes. Both submit and
     * saveUpdatedEntry call it, so a save reached after the server calls is checked again.
     */
    private boolean validateInputs() {
        // The literal --Select-- entry counts as no choice; categoryName and subCategoryName must
        // already have been set by a spinner selection.
        if (categoryName.equalsIgnoreCase("--Select--")) {
            AppUtils.showMessageDialog(context, getString(R.string.select_expense_type), "S");
            return false;
        }

        if (subCategoryMandatory && subCategoryName.equalsIgnoreCase("--Select--")) {
            AppUtils.showMessageDialog(context, getString(R.string.select_expense_sub_category_type), "S");
            return false;
        }


        if (edtClaimDate.getText().toString().equalsIgnoreCase("")) {
            AppUtils.showMessageDialog(context, getString(R.string.claim_date_mandatory), "S");
            return false;
        }
        if (edtBillDate.getText().toString().equalsIgnoreCase("")) {
            AppUtils.showMessageDialog(context, getString(R.string.bill_date_mandatory), "S");
            return false;
        } else {
            try {
                // A ParseException from the month check is caught below and only printed, so the
                // entry then passes this check.
                if (AppState.voucherBillDateSame.equalsIgnoreCase("1")) {
                    if (!isSameBillMonth()) {
                        AppUtils.showMessageDialog(context, "You are allowed to make entry for same bill month in one voucher.In case of different bill month,please submit and create a new entry", "S");
                        return false;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Mileage entries need no bill number, and saveUpdatedEntry stores an empty one for them.
        if (!mileageMode) {
            if (edtBillNo.getText().toString().equalsIgnoreCase("")) {
                edtBillNo.setError(getString(R.string.bill_no_mandatory));
                return false;
            }

        }
        if (billDateRangeVisible) {
            if (edtBillFrom.getText().toString().equalsIgnoreCase("")) {
                AppUtils.showMessageDialog(context, getString(R.string.bill_from_date_field_mandatory), "S");
                return false;
            }
            if (edtBillTo.getText().toString().equalsIgnoreCase("")) {
                AppUtils.showMessageDialog(context, getString(R.string.bill_to_date_fied_mandatory), "S");
                return false;
            } else {
                // The single-space test matches the placeholder saveUpdatedEntry writes for
                // missing range dates.
                if (!edtBillFrom.getText().toString().equalsIgnoreCase(" ") && !edtBillTo.getText().toString().equalsIgnoreCase(" ")) {
                    if (!AppUtils.isDateOnOrBefore(edtBillFrom.getText().toString(), edtBillTo.getText().toString())) {
                        AppUtils.showMessageDialog(context, getString(R.string.invalid_bill_to_date), "S");
                        return false;
                    }
                }
            }

        }
        if (journeyVisible) {

            if (edtJourneyFrom.getText().toString().equalsIgnoreCase("")) {
                edtJourneyFrom.setError(getString(R.string.journey_from_field_mandatory));
                return false;
            } else if (edtJourneyFrom.getText().length() <= 2) {
                edtJourneyFrom.setError(getString(R.string.min_4_char_allowed));
                return false;
            }
            if (edtJourneyTo.getText().toString().equalsIgnoreCase("")) {
                edtJourneyTo.setError(getString(R.string.journey_to_field_mandatory));
                return false;
            } else if (edtJourneyTo.getText().length() <= 2) {
                edtJourneyTo.setError(getString(R.string.min_4_char_allowed));
                return false;
            }

        }


        if (edtBaseAmount.getText().toString().equalsIgnoreCase("")) {
            edtBaseAmount.setError(getString(R.string.bill_amount_mandatory_field));
            return false;
        }
        if (mileageMode) {
            // lastEndKm is never negative, so with mileage mode on the start KM is compared with
            // it every time.
            if (lastEndKm >= 0) {
                Double startKmValue = Double.valueOf(edtBaseAmount.getText().toString());
                if (startKmValue < lastEndKm) {
                    AppUtils.showMessageDialog(context, getString(R.string.start_km_not_valid), "S");
                    return false;
                }
            }
            if (edtTaxAmount.getText().toString().equalsIgnoreCase("")) {
                edtTaxAmount.setError(getString(R.string.end_km_mandatory_field));
                return false;
            } else if (Double.valueOf(edtGrossAmount.getText().toString()) <= 0) {
                AppUtils.showMessageDialog(context, getString(R.string.end_km_not_valid), "S");
                edtTaxAmount.setError(getString(R.string.end_km_not_valid));
                return false;
            }
        } else {
            double taxAmount = edtTaxAmount.getText().toString().isEmpty() ? 0.0 : Double.parseDouble(edtTaxAmount.getText().toString());
            double baseAmount = Double.parseDouble(edtBaseAmount.getText().toString());
            if (baseAmount <= 0) {
                AppUtils.showMessageDialog(context, getString(R.string.invalid_amount), "S");
                edtBaseAmount.setError(getString(R.string.invalid_amount));
                return false;
            } else if (taxAmount >= baseAmount) {
                AppUtils.showMessageDialog(context, getString(R.string.tax_amount_invalid), "S");
                edtTaxAmount.setError(getString(R.string.tax_amount_invalid));
                return false;
            }


        }

        if (travelModeVisible) {
            if (modeOfTravelName.equalsIgnoreCase("--Select--")) {
                AppUtils.showMessageDialog(context, getString(R.string.select_travel_mode), "s");
                return false;
            }
        }
        // Pocket expense gross is capped at 100; the flag is set only for category 9 with
        // sub-category 13.
        if (pocketExpense) {
            if (Double.valueOf(edtGrossAmount.getText().toString()) > 100) {
                AppUtils.showMessageDialog(context, getString(R.string.pocket_expense_bill_amount_limit), "s");
                return false;
            }
        }

        if (edtremark.getText().toString().equalsIgnoreCase("")) {
            edtremark.setError(getString(R.string.remark_mandatory));
            return false;
        }

        return true;
    }

    /**
     * Delivered on the main thread; an event without a bundle shows a try-again dialog and any
     * other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null)
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.applySavedLanguage(context);
    }

    /**
     * Fetches the modes allowed for categoryId; only the messages "No data found" and "Data found
     * successfully", ignoring case, are acted on, and any other message leaves the spinner
     * unchanged.
     */
    private void loadTravelModes() {
        String empId = AppUtils.getStringPreference(context, "empID");
        TravelModeTypeRequest travelModeTypeRequest = new TravelModeTypeRequest();
        travelModeTypeRequest.setEmployeeID(empId);
        travelModeTypeRequest.setReimbursementCategoryId(categoryId);
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getTravelModeType(travelModeTypeRequest).enqueue(new FailureLoggingCallback<TravelModeTypeResponse>() {
            @Override
            public void onFailure(Call<TravelModeTypeResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<TravelModeTypeResponse> call, Response<TravelModeTypeResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                TravelModeTypeResponse travelModeTypeResponse = response.body();
                if (travelModeTypeResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (travelModeTypeResponse.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, travelModeTypeResponse.getMessage().toString(), "S");

                } else if (travelModeTypeResponse.getMessage().equalsIgnoreCase("Data found successfully")) {
                    // Kept in the field because spinnerBillType later indexes this same list.
                    modeOfTravelDetails = travelModeTypeResponse.getModeOfTravelDetails();
                    populateModeSpinner(modeOfTravelDetails);
                }


            }

        });
    }

    /**
     * Fetches the last end KM for the associate, keyed by the GnetAssociateID preference rather
     * than empID; a Success message with a value of 0 or more updates lastEndKm, and any other
     * message is shown.
     */
    private void loadEndKm() {
        GNETAssociateIdRequest gnetAssociateIdRequest = new GNETAssociateIdRequest();
        gnetAssociateIdRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getAssociateReimbursementEndKM(gnetAssociateIdRequest).enqueue(new FailureLoggingCallback<AssociateReimbursementEndKMResponse>() {
            @Override
            public void onFailure(Call<AssociateReimbursementEndKMResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<AssociateReimbursementEndKMResponse> call, Response<AssociateReimbursementEndKMResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AssociateReimbursementEndKMResponse associateReimbursementEndKMResponse = response.body();
                if (associateReimbursementEndKMResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                if (associateReimbursementEndKMResponse.getMessage().equalsIgnoreCase("Success")) {
                    if (response.body().getEndKM() >= 0)
                        lastEndKm = response.body().getEndKM();
                } else {
                    AppUtils.showMessageDialog(context, associateReimbursementEndKMResponse.getMessage().toString(), "S");

                }


            }
        });

    }

    /**
     * First load of the chain; any message other than "No data found" keeps the response for
     * spinnerItemSelected and fills the category spinner.
     */
    private void loadExpenseTypes() {
        ExpenseVoucherTypeRequest expenseVoucherTypeRequest = new ExpenseVoucherTypeRequest();
        expenseVoucherTypeRequest.setEmployeeID(AppUtils.getStringPreference(context, "empID"));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getExpenseVoucherType(expenseVoucherTypeRequest).enqueue(new FailureLoggingCallback<ExpenseVoucherTypeResponse>() {
            @Override
            public void onFailure(Call<ExpenseVoucherTypeResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ExpenseVoucherTypeResponse> call, Response<ExpenseVoucherTypeResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ExpenseVoucherTypeResponse expenseVoucherTypeResponse = response.body();
                if (expenseVoucherTypeResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                if (expenseVoucherTypeResponse.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, expenseVoucherTypeResponse.getMessage().toString(), "S");
                } else {
                    expenseTypeResponse = response.body();
                    Log.e(logTag, "Responce : " + response.body().toString());
                    populateCategorySpinner(expenseTypeResponse.getReimbursementCategoryDetails());

                }
            }
        });
    }


    /**
     * Fetches sub-categories for categoryId; "Data not found" shows the message and leaves the
     * spinner as it was.
     */
    private void loadSubCategories() {
        GetReimbursementSubCategoryRequest getReimbursementSubCategoryRequest = new GetReimbursementSubCategoryRequest();
        getReimbursementSubCategoryRequest.setReimbursementCategoryId(categoryId + "");
        ApiClient.getOnboardingApi().getReimbursementSubCategory(getReimbursementSubCategoryRequest).enqueue(new FailureLoggingCallback<ReimbursementSubCategoryResponse>() {
            @Override
            public void onFailure(Call<ReimbursementSubCategoryResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ReimbursementSubCategoryResponse> call, Response<ReimbursementSubCategoryResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ReimbursementSubCategoryResponse reimbursementSubCategoryResponse = response.body();
                if (reimbursementSubCategoryResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                if (reimbursementSubCategoryResponse.getMessage().equalsIgnoreCase("Data not found")) {
                    AppUtils.showMessageDialog(context, reimbursementSubCategoryResponse.getMessage().toString(), "S");

                } else {
                    subCategoryResponse = response.body();

                    // The empty response is already stored in subCategoryResponse at this point,
                    // but the spinner is not rebuilt and nothing further loads.
                    if(subCategoryResponse.getReimbursementSubCategoryDetails().isEmpty()){
                        AppUtils.showMessageDialog(context, reimbursementSubCategoryResponse.getMessage().toString(), "S");

                        return;
                    }
                    Log.e(logTag, "Response : " + response.body().toString());
                    populateSubCategorySpinner(subCategoryResponse.getReimbursementSubCategoryDetails());


                }
            }
        });


    }

    /**
     * Adds the gross of entries in this category to the edited gross and, once that running total
     * passes the limit, offers exceptional approval for the excess instead of saving. Example:
     * limit 1000, other entries 400 and 500, edited gross 300: after 400 the total is 700, after
     * 500 it is 1200, so the dialog gets 200.
     */
    private void checkLimitThenSave(Double limit, String allocationType) {
        // No entries, or a limit of 0 or less, goes straight to saving.
        if (!details.isEmpty() && limit > 0) {
            double total = 0.0;
            // The edited entry's old gross is set to 0 so it is not counted on top of the new
            // value taken from edtGrossAmount.
            details.get(position).setGrossAmount("0");
            for (int i = 0; i < details.size(); i++) {
                String catogory = details.get(i).getReimbursementCategoryName();
                if (catogory.equalsIgnoreCase(categoryName)) {
                    total += Double.valueOf(details.get(i).getGrossAmount());
                    double claimTotal = Double.valueOf(edtGrossAmount.getText().toString()) + total;
                    if (!limit.isNaN() && claimTotal > limit) {
                        double billAmount = claimTotal - limit;
                        showExceptionalApprovalDialog(billAmount, allocationType);
                        return;
                    }
                }

            }
        }
        saveUpdatedEntry();
    }

    /**
     * Rechecks the form, builds a fresh entry from it, replaces the entry at position, and returns
     * the whole list with RESULT_OK before finishing; nothing is saved when validateInputs fails.
     * The launching Intent is reused as the result, so its position extra goes back unchanged.
     */
    private void saveUpdatedEntry() {
        if (validateInputs()) {
            String fromDate = "";
            String toDate = "";
            String journeyFrom = edtJourneyFrom.getText().toString();
            String journeyTo = edtJourneyTo.getText().toString();
            // Without a bill range both dates become a single space, the marker that
            // populateFields and validateInputs test for.
            if (!edtBillFrom.getText().toString().isEmpty()) {
                fromDate = AppUtils.formatDateToIsoMonth(edtBillFrom.getText().toString());
                toDate = AppUtils.formatDateToIsoMonth(edtBillTo.getText().toString());
            } else {
                fromDate = " ";
                toDate = " ";
            }

            // bill details
            String billDate = AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString());
            String remark = edtremark.getText().toString();
            AssociateReimbursementDetailList associateReimbursementDetailList = null;
            associateReimbursementDetailList = new AssociateReimbursementDetailList();
            associateReimbursementDetailList.setReimbursementCategoryId(categoryId + "");
            associateReimbursementDetailList.setReimbursementCategoryName(categoryName);
            associateReimbursementDetailList.setReimbursementSubCategoryId(subCategoryId);
            associateReimbursementDetailList.setReimbursementSubCategoryName(subCategoryName);
            associateReimbursementDetailList.setClaimDate(AppUtils.formatDateToIsoMonth(edtClaimDate.getText().toString()));
            associateReimbursementDetailList.setBillDate(billDate);

            // Mileage entries store an empty bill number and keep start and end KM; amount, tax
            // and gross are not set on their new entry.
            if (mileageMode) {
                associateReimbursementDetailList.setBillNo("");
            } else
                associateReimbursementDetailList.setBillNo(edtBillNo.getText().toString());
            associateReimbursementDetailList.setFromDate(fromDate);
            associateReimbursementDetailList.setToDate(toDate);
            associateReimbursementDetailList.setFromLocation(journeyFrom);
            associateReimbursementDetailList.setToLocation(journeyTo);
            associateReimbursementDetailList.setModeOfTravelId(modeOfTravelId);
            associateReimbursementDetailList.setSetModeOfTravelName(modeOfTravelName);
            if (mileageMode) {
                associateReimbursementDetailList.setStartKM(edtBaseAmount.getText().toString());
                associateReimbursementDetailList.setEndKM(edtTaxAmount.getText().toString());

            } else {
                associateReimbursementDetailList.setAmount(edtBaseAmount.getText().toString());
                String taxAmount;
                // An empty tax is stored as 0.
                if (edtTaxAmount.getText().toString().isEmpty())
                    taxAmount = "0";
                else taxAmount = edtTaxAmount.getText().toString();
                associateReimbursementDetailList.setTaxAmount(taxAmount);
                associateReimbursementDetailList.setGrossAmount(edtGrossAmount.getText().toString());
            }
            associateReimbursementDetailList.setDailyMileageLimit(edtDailyMileageAmount.getText() + "");
            associateReimbursementDetailList.setRemark(remark);
            // File path and extension are set to a single space on each save from this screen.
            associateReimbursementDetailList.setFilePath(" ");
            associateReimbursementDetailList.setExtn(" ");


            if (nameOfPlaceVisible) {
                associateReimbursementDetailList.setNameOfPlace(edtNameOfPlace.getText().toString());
            } else
                associateReimbursementDetailList.setNameOfPlace(" ");
            details.set(position, associateReimbursementDetailList);
            Log.e(logTag, "associateReimbursementDetailList : " + details.size());
            AppUtils.showMessageDialog(context, getString(R.string.details_updated_successfully), "S");
            Intent intent = getIntent();
            intent.putExtra("list", (Serializable) details);
            setResult(RESULT_OK, intent);
            EditExpenseVoucherActivity.this.finish();
        }
    }

    /**
     * Asks whether to request exceptional approval for billAmount. Yes saves the entry first,
     * which finishes this activity when the form passes, then starts
     * SaveReimbursementPreApprovalActivity with the bill date, category, allocation type and
     * amount.
     */
    private void showExceptionalApprovalDialog(final double billAmount, final String allocationType) {

        AlertDialog.Builder builder = new AlertDialog.Builder(EditExpenseVoucherActivity.this);
        builder.setMessage(getString(R.string.exceptional_approval));
        builder.setCancelable(true);
        builder.setPositiveButton(
                getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(EditExpenseVoucherActivity.this, SaveReimbursementPreApprovalActivity.class);
                        // The bill date goes in its dd-MM-yyyy display form and the amount as
                        // text.
                        intent.putExtra("billDate", edtBillDate.getText().toString());
                        intent.putExtra("id", categoryId);
                        intent.putExtra("allocationType", allocationType);
                        intent.putExtra("billAmount", String.valueOf(billAmount));
                        saveUpdatedEntry();
                        context.startActivity(intent);


                    }
                });
        builder.setNegativeButton(
                getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // This second negative button replaces the one set just above, so No logs the click and
        // closes the dialog.
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                AppUtils.logClickEvent("click on Cancel");
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks attendance on the server for the single bill date, sent as both from and to date with
     * type RI.
     */
    private void validateAttendance(String fromDate) {
        AttendanceValidationRequest attendanceValidationRequest = new AttendanceValidationRequest();
        attendanceValidationRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        attendanceValidationRequest.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        attendanceValidationRequest.setFromDate(AppUtils.formatDateWithShortMonth(fromDate));
        attendanceValidationRequest.setToDate(AppUtils.formatDateWithShortMonth(fromDate));
        attendanceValidationRequest.setType("RI");
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().validateAttendance(attendanceValidationRequest).enqueue(new FailureLoggingCallback<AttendanceValidationResponse>() {
            @Override
            public void onFailure(Call<AttendanceValidationResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<AttendanceValidationResponse> call, Response<AttendanceValidationResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AttendanceValidationResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                // A Failure status shows the server message but keeps the bill date.
                if (epfResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                } else if (!epfResponse.getMessage().equalsIgnoreCase("Success")) {
                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                    // On any message other than "Success", the bill date is cleared.
                    edtBillDate.setText("");
                }
            }


        });

    }
}
