/*
 * Edits one saved expense reimbursement entry, picked by index from a list carried in the
 * launching intent, and posts the edited values to the server. Loading is a chain of asynchronous
 * calls: the category list fills the category spinner, choosing a category sets the per-category
 * flags and loads sub categories or travel modes, and each spinner setup refills the form from the
 * entry. Add validates the form, rejects a duplicate bill, runs the server duplicate and limit
 * checks for non-mileage entries and copies the form into the shared updateRequest. Update
 * validates again and posts that request. All four date fields share one picker dialog, routed by
 * the picking flags.
 */
package com.zalrorel.digitrac.ui.activities.new_reimbursement;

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
import com.zalrorel.digitrac.ui.activities.ExpenseVoucherActivity;
import com.zalrorel.digitrac.ui.activities.SaveReimbursementPreApprovalActivity;
import com.zalrorel.digitrac.webservice_api.request_api.EndKmForRejectedVoucherRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementRejectionValidationRequest;
import com.zalrorel.digitrac.webservice_api.response_api.EndKmForRejectedVoucherResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ReimbursementValidationResponse;
import com.zalrorel.digitrac.webservices.request.AttendanceValidationRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitNightHaltRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitResqest;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherTypeRequest;
import com.zalrorel.digitrac.webservices.request.GetReimbursementSubCategoryRequest;
import com.zalrorel.digitrac.webservices.request.TravelModeTypeRequest;
import com.zalrorel.digitrac.webservices.request.UpdateReimbursementRequest;
import com.zalrorel.digitrac.webservices.response.AttendanceValidationResponse;
import com.zalrorel.digitrac.webservices.response.CheckReimbursementLimitResponse;
import com.zalrorel.digitrac.webservices.response.ExpenseVoucherTypeResponse;
import com.zalrorel.digitrac.webservices.response.ListOfAssociateReimbursement;
import com.zalrorel.digitrac.webservices.response.ModeOfTravelDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementCategoryDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementSubCategoryDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementSubCategoryResponse;
import com.zalrorel.digitrac.webservices.response.TravelModeTypeResponse;
import com.zalrorel.digitrac.webservices.response.UpdateReimbursementResponse;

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

import app.util3.AppState;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.DecimalInputFilter;

import api.ApiClient;
import api.FailureLoggingCallback;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
/**
 * Every server call in this activity is enqueued with Retrofit. Its callback first dismisses the
 * shared progress dialog on both success and failure, then acts on the response body. A null body
 * is logged and otherwise ignored, so the form simply stays as it was.
 */
public class NewUpdateExpenseVoucherActivity extends ProgressBaseActivity {

    /**
     * Used only as the tag of the Log.e diagnostic lines below.
     */
    private String logTag = AppUtils.getTag(NewUpdateExpenseVoucherActivity.this);

    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until that call, so
     * no code may touch them before it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_name_of_place)
    LinearLayout llNameOfPlace;
    @BindView(R.id.spinner_expense_category_type)
    Spinner spinnerExpenseCategoryType;
    @BindView(R.id.spinner_expense_type_sub_category)
    Spinner spinnerExpenseTypeSubCategory;
    @BindView(R.id.spinner_bill_type)
    Spinner spinnerBillType;
    @BindView(R.id.ll_expense_type_sub_category)
    LinearLayout llExpenseTypeSubCategory;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_claim_date)
    EditText edtClaimDate;
    @BindView(R.id.edt_bill_date)
    EditText edtBillDate;
    @BindView(R.id.edt_bill_no)
    EditText edtBillNo;
    @BindView(R.id.edt_bill_from)
    EditText edtBillFrom;
    @BindView(R.id.edt_bill_to)
    EditText edtBillTo;
    @BindView(R.id.edt_journey_from)
    EditText edtJourneyFrom;
    @BindView(R.id.edt_journey_to)
    EditText edtJourneyTo;
    /**
     * For a mileage category the labels are switched so that this field holds the start km, the
     * tax field holds the end km and the gross field holds the run km. The text watchers and
     * validateInput read them in that sense whenever isMileageType is set.
     */
    @BindView(R.id.edt_base_amount)
    EditText edtBaseAmount;
    /**
     * Holds the amount only for a category 14 entry with travel mode 34. In that case
     * fillUpdateRequest, checkReimbursementLimit and validateReimbursement take the amount from
     * here instead of from the base and gross fields.
     */
    @BindView(R.id.edt_conveyance_amount)
    EditText edtConveyanceAmount;
    @BindView(R.id.edt_tax_amount)
    EditText edtTaxAmount;
    @BindView(R.id.edt_gross_amount)
    EditText edtGrossAmount;
    @BindView(R.id.edt_remark)
    EditText edtremark;

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.edt_name)
    EditText edtName;

    @BindView(R.id.ll_mobile_no)
    LinearLayout llMobileNo;
    @BindView(R.id.edt_mobile_number)
    EditText edtMobileNumber;

    @BindView(R.id.ll_journey)
    LinearLayout llJourney;
    @BindView(R.id.ll_bill_no)
    LinearLayout llBillNo;
    @BindView(R.id.ll_base_amount)
    LinearLayout llBaseAmount;
    @BindView(R.id.ll_Amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_gross_amount)
    LinearLayout llGrossAmount;
    @BindView(R.id.ll_travels_type)
    LinearLayout llTravelsType;
    @BindView(R.id.ll_bill_date)
    LinearLayout llBillDate;
    @BindView(R.id.edt_name_of_place)
    EditText edtNameOfPlace;


    @BindView(R.id.tv_base_amount)
    TextView tvBaseAmount;
    @BindView(R.id.tv_bill_number)
    TextView tvBillNumber;
    @BindView(R.id.tv_tax_amount)
    TextView tvTaxAmount;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;

    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.tv_gross_amount)
    TextView tvGrossAmount;
    /**
     * This field serves three purposes. It holds a typed daily mileage amount for manual mileage
     * modes, a computed one for travel modes 17 and 25 (filled by the tax watcher), and the run km
     * for a category 14 entry with travel mode 34.
     */
    @BindView(R.id.edt_daily_mileage_amount)
    EditText edtDailyMileageAmount;
    @BindView(R.id.txt_daily_mileage_amount)
    TextView txtDailyMileageAmount;
    @BindView(R.id.ll_daily_mileage_amount)
    LinearLayout llDailyMileageAmount;

    @BindView(R.id.tv_bill_date)
    TextView tvBillDate;


    /**
     * position is the index of the edited entry in listOfAssociateReimbursements and is read from
     * the intent in onCreate. categoryId follows the category spinner and drives most branches in
     * this class.
     */
    int position, reimbursementId, categoryId;
    /**
     * These values are refreshed by the spinner handlers. subCategoryId stays null until a sub
     * category is picked, and fillUpdateRequest then sends 0. travelModeId stays null until a
     * travel mode is picked, which is why validateInput tests it before parsing.
     */
    String categoryName, subCategoryName, travelModeName, subCategoryId, travelModeId;
    /**
     * The responses are kept so that the spinner handlers can map a selected position back to the
     * id and name of the same row.
     */
    ExpenseVoucherTypeResponse categoryResponse;
    ReimbursementSubCategoryResponse subCategoryResponse;
    ArrayAdapter subCategoryAdapter, categoryAdapter;
    ArrayAdapter travelModeAdapter;
    Context context;
    /**
     * Indexed by the bill-type spinner position, because setupTravelModeSpinner builds the adapter
     * in the same order.
     */
    List<ModeOfTravelDetail> travelModeDetails;
    /**
     * This empty list is replaced by the list deserialized from the intent. The same entry objects
     * are edited in place and handed back to ExpenseVoucherActivity on delete.
     */
    List<ListOfAssociateReimbursement> listOfAssociateReimbursements = new ArrayList<>();
    /**
     * The has/is flags are set together for each category in spinnerItemSelected and are read by
     * validateInput and fillUpdateRequest. The picking flags record which date field opened the
     * shared picker, so that dateSetListener writes the chosen date into that field.
     */
    boolean   hasBillDate, hasSubCategory, hasJourney, pickingClaimDate, pickingFromDate, isMileageType,  pickingToDate,pickingBillDate, hasTravelMode,isBillNoOnlyType,isSpecialSubCategory,isNightHaltType,isAddedToList;
    /**
     * These are the km readings returned by loadRejectedVoucherKm and are 0 until that call
     * succeeds. validateInput rejects a start km below startReading and, when endReading is
     * positive, an end km above endReading.
     */
    int startReading, endReading;
    /**
     * Raised only when the user accepts the exceptional approval offered by
     * checkReimbursementLimit.
     */
    boolean isSendForApproval ;
    /**
     * This single request object is filled by fillUpdateRequest and posted by submit. Edits made
     * after the last fill are not sent unless Add is pressed again.
     */
    UpdateReimbursementRequest updateRequest = new UpdateReimbursementRequest();


    /**
     * Copies the validated form into updateRequest without sending it. The fields that get filled
     * depend on the category flags: mileage entries carry km readings or a daily amount, the
     * category 14 conveyance entry carries run km and amount, and the remaining entries carry bill
     * number, base, tax and gross amounts. The request is posted later by submit.
     */
    private void fillUpdateRequest() {
        if (validateInput()) {


            String strFromLocation = "", strToLocation = "", strFromDate = "", strToDate = "", strBillDate = "", strRemark = "";
            double amount = 0d;

            strFromLocation = edtJourneyFrom.getText().toString();
            strToLocation = edtJourneyTo.getText().toString();
            // When there is no bill-from date, both dates become a single space.
            // populateFieldsFromEntry treats that space as "no dates" when it refills the form.
            if (!edtBillFrom.getText().toString().isEmpty()) {
                strFromDate = AppUtils.formatDateToIsoMonth(edtBillFrom.getText().toString());
                strToDate = AppUtils.formatDateToIsoMonth(edtBillTo.getText().toString());
            } else {
                strFromDate = " ";
                strToDate = " ";
            }
            strBillDate = AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString());
            strRemark = edtremark.getText().toString();

            // The detail id comes from the list entry being edited, so the server updates that row
            // and does not create a new one.
            updateRequest.setAssociateReimbursementDetailId(listOfAssociateReimbursements.get(position).getAssociateReimbursementDetailId());
            updateRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
            updateRequest.setAssociateId(Integer.valueOf(AppUtils.getStringPreference(context, "AssociateID")));
            updateRequest.setAssociateReimbursementId(reimbursementId);
            updateRequest.setReimbursementCategoryId(categoryId);
            updateRequest.setBillDate(strBillDate);
            updateRequest.setModeOfTravelId(travelModeId);
            updateRequest.setFromLocation(strFromLocation);
            updateRequest.setToLocation(strToLocation);

            // A from date equal to this sentinel text is sent as empty from and to dates instead
            // of the formatted value.
            if (strFromDate.equalsIgnoreCase("1900-Jan-01")) {
                updateRequest.setFromDate("");
                updateRequest.setToDate("");
            } else {
                updateRequest.setFromDate(strFromDate);
                updateRequest.setToDate(strToDate);

            }
            updateRequest.setRemark(strRemark);
            updateRequest.setUpdatedBy("");
            updateRequest.setNameOfPlace("");
            updateRequest.setClaimDate(AppUtils.formatDateToIsoMonth(edtClaimDate.getText().toString()));

            // Mileage entries never carry a bill number. With the allowance flag at "0", only the
            // daily mileage amount is sent as gross. With any other flag, the start and end km
            // typed into the base and tax fields are sent instead.
            if (isMileageType) {
                updateRequest.setBillNo("");
                if (AppUtils.getStringPreference(NewUpdateExpenseVoucherActivity.this, AppState.DG_ALLOWANCE_FLAG).equalsIgnoreCase("0")) {
                    if (!edtDailyMileageAmount.getText().toString().isEmpty()) {
                        // For manual daily mileage, the km readings are zeroed. For auto modes 17
                        // and 25 they are left as the request already holds them.
                        if (!isDailyMileageAuto) {
                            updateRequest.setStartKM(0);
                            updateRequest.setEndKM(0);
                        }
                        updateRequest.setGrossAmount(Double.valueOf(edtDailyMileageAmount.getText().toString()));
                    }
                }
                else {
                    // Both parses throw NumberFormatException on non-integer text. validateInput
                    // only checks that these fields are non-empty and compares them against the
                    // server readings.
                    updateRequest.setStartKM(Integer.valueOf(edtBaseAmount.getText().toString()));
                    updateRequest.setEndKM(Integer.valueOf(edtTaxAmount.getText().toString()));
                }
            } else {
                // conveyance entry: the run km is sent as end km
                if(categoryId==14 && Integer.valueOf(travelModeId)==34)
                {
                    // The amount comes from the conveyance field and the run km from the daily
                    // mileage field, which mirrors how populateFieldsFromEntry reads this entry
                    // back.
                    updateRequest.setGrossAmount(Double.valueOf(edtConveyanceAmount.getText().toString()));
                    updateRequest.setStartKM(0);
                    updateRequest.setEndKM(Integer.valueOf(edtDailyMileageAmount.getText().toString()));
                }
                else {
                    updateRequest.setBillNo(edtBillNo.getText().toString());



                    // An unparseable base amount is sent as 0 rather than aborting the fill.
                    try {
                        amount = Double.valueOf(edtBaseAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    updateRequest.setAmount(amount);
                    // An empty tax is written back as "0" so that the form shows the value that is
                    // sent.
                    if (edtTaxAmount.getText().toString().isEmpty()) {
                        edtTaxAmount.setText("0");
                        updateRequest.setTaxAmount(0.0);
                    } else {
                        updateRequest.setTaxAmount(Double.valueOf(edtTaxAmount.getText().toString()));
                    }
                    updateRequest.setGrossAmount(Double.valueOf(edtGrossAmount.getText().toString()));

                }
            }
            // Categories without sub categories leave subCategoryId null, and the request then
            // carries sub category 0.
            if (subCategoryId == null)
                updateRequest.setReimbursementSubCategoryId(0);
            else
                updateRequest.setReimbursementSubCategoryId(Integer.valueOf(subCategoryId));

            // Setting isAddedToList is what lets submit post the request. The success dialog only
            // confirms the local copy, since nothing has been sent to the server yet.
            AppUtils.showMessageDialog(context, "Data Added Successfully..", "S");
            isAddedToList = true;
        }
    }

    boolean isNightHaltCheck=false;
    /**
     * Asks the server whether the entered amount is within the employee's limit for this category
     * on the bill date. A "Failure" status shows the server message. An "alert" message offers
     * exceptional approval for the excess amount. Any other success fills updateRequest directly.
     */
    private void checkReimbursementLimit() {
        CheckReimbursementLimitResqest checkReimbursementLimitResqest = new CheckReimbursementLimitResqest();
        checkReimbursementLimitResqest.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
        checkReimbursementLimitResqest.setExpenseType(categoryId + "");


        // The category 14 conveyance entry with travel mode 34 is checked against the conveyance
        // amount. Every other entry uses the base amount.
        if(categoryId==14 && Integer.valueOf(travelModeId)==34)
        {
            checkReimbursementLimitResqest.setAmount(edtConveyanceAmount.getText().toString());
        }
        else
        {
            checkReimbursementLimitResqest.setAmount(edtBaseAmount.getText().toString());


        }

        checkReimbursementLimitResqest.setDate(AppUtils.toIsoDate(edtBillDate.getText().toString()));
        showProgressDialog(context);
        ApiClient.getOnboardingApi().checkReimbursementLimit(checkReimbursementLimitResqest).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
            @Override
            public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<CheckReimbursementLimitResponse> call, final Response<CheckReimbursementLimitResponse> response) {
                dismissSharedProgressDialog();
                CheckReimbursementLimitResponse responseData = response.body();

                if (responseData == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (responseData.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                } else {

                    double limit = 0;

                    // A base amount that does not parse leaves enterBaseAmount at 0. The excess
                    // below then stays 0 unless the server limit is negative.
                    double enterBaseAmount = 0;
                    try {
                        enterBaseAmount = Double.parseDouble(edtBaseAmount.getText().toString());
                        Log.e(logTag, "value - > " + enterBaseAmount);


                    } catch (Throwable t) {
                        Log.e(logTag, "catch - > " + t.getMessage());

                    }

                    // The excess is what is sent for approval. With a limit of 1000 and an entered
                    // 1500, the excess is 500. With a limit of 0 or less, the whole 1500 is
                    // treated as excess.
                    if (responseData.getLimit() < enterBaseAmount) {

                        if (responseData.getLimit() > 0) {
                            limit = Double.parseDouble(edtBaseAmount.getText().toString()) - responseData.getLimit();
                        } else {
                            limit = Double.valueOf(edtBaseAmount.getText().toString());
                        }

                    }

                    // On "alert", the entry is saved only if the user agrees. Yes fills
                    // updateRequest and opens the pre-approval screen with the bill date, category
                    // id, allocation type and excess amount. No just closes the dialog and leaves
                    // updateRequest unchanged.
                    if (responseData.getMessage().equalsIgnoreCase("alert")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(NewUpdateExpenseVoucherActivity.this.context);
                        builder.setMessage(getString(R.string.exceptional_approval));

                        builder.setCancelable(true);

                        final double finalLimit = limit;
                        builder.setPositiveButton(
                                R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        Intent intent = new Intent(context, SaveReimbursementPreApprovalActivity.class);
                                        intent.putExtra("billDate", edtBillDate.getText().toString());
                                        intent.putExtra("id", categoryId);
                                        intent.putExtra("allocationType", responseData.getAllocationType());
                                        intent.putExtra("billAmount", String.valueOf(finalLimit));
                                        // This flag is set before fillUpdateRequest runs, so it is
                                        // raised even if validation fails there. The pre-approval
                                        // screen is started either way.
                                        isSendForApproval=true;
                                        fillUpdateRequest();
                                        context.startActivity(intent);
                                    }
                                });

                        builder.setNegativeButton(
                                R.string.no,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });


                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    } else {
                        // With no alert, the amount is within limits and the entry is copied into
                        // updateRequest at once.
                        fillUpdateRequest();
                    }

                }
            }
        });
    }
    /**
     * Does the same limit check for night-halt categories (2, 10 and 11), but over the bill-from
     * to bill-to date range instead of the single bill date. It does not raise isSendForApproval
     * on acceptance.
     */
    private void checkNightHaltLimit() {
        CheckReimbursementLimitNightHaltRequest checkNightHaltLimitRequest = new CheckReimbursementLimitNightHaltRequest();
        checkNightHaltLimitRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));

        checkNightHaltLimitRequest.setExpenseType(categoryId + "");
        checkNightHaltLimitRequest.setAmount(edtBaseAmount.getText().toString());

        // These two dates come from edtBillFrom and edtBillTo, which validateInput makes mandatory
        // whenever hasBillDate is set.
        checkNightHaltLimitRequest.setDate(AppUtils.toIsoDate(edtBillFrom.getText().toString()));//fromDate

        checkNightHaltLimitRequest.setToDate(AppUtils.toIsoDate(edtBillTo.getText().toString()));//toDate
        showProgressDialog(context);
        ApiClient.getOnboardingApi().checkReimbursementLimitNightHalt(checkNightHaltLimitRequest).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
            @Override
            public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<CheckReimbursementLimitResponse> call, final Response<CheckReimbursementLimitResponse> response) {
                dismissSharedProgressDialog();
                CheckReimbursementLimitResponse responseData = response.body();

                if (responseData == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (responseData.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                } else {
                    double limit = 0;
                    // Here the excess is the entered base amount minus the limit whenever the
                    // limit is lower. A limit of 800 with 2000 entered gives 1200. Double.valueOf
                    // runs without a try, so it depends on validateReimbursement calling this only
                    // when the base amount is non-empty.
                    if (responseData.getLimit() < Double.valueOf(edtBaseAmount.getText().toString())) {

                        limit = Double.parseDouble(edtBaseAmount.getText().toString()) - responseData.getLimit();
                        Log.e(logTag, "limit : " + limit);
                    }

                    if (responseData.getMessage().equalsIgnoreCase("alert")) {

                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                        builder.setMessage(R.string.exceptional_approval);

                        builder.setCancelable(true);
                        final double finalLimit = limit;
                        builder.setPositiveButton(
                                R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        Intent intent = new Intent(context, SaveReimbursementPreApprovalActivity.class);
                                        intent.putExtra("billDate", edtBillDate.getText().toString());
                                        intent.putExtra("id", categoryId);
                                        intent.putExtra("allocationType", responseData.getAllocationType());
                                        intent.putExtra("billAmount", String.valueOf(finalLimit));
                                        fillUpdateRequest();
                                        context.startActivity(intent);
                                    }
                                });

                        builder.setNegativeButton(
                                R.string.no,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });


                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    } else {

                        fillUpdateRequest();

                    }

                }
            }
        });
    }
    /**
     * Loads the sub categories of the current categoryId. On success it hands them to
     * setupSubCategorySpinner, which continues the loading chain. No progress dialog is opened
     * here, but the callback still dismisses the shared one.
     */
    private void loadSubCategories() {
        GetReimbursementSubCategoryRequest getReimbursementSubCategoryRequest = new GetReimbursementSubCategoryRequest();
        getReimbursementSubCategoryRequest.setReimbursementCategoryId(categoryId+"");
        ApiClient.getOnboardingApi().getReimbursementSubCategory(getReimbursementSubCategoryRequest).enqueue(new FailureLoggingCallback<ReimbursementSubCategoryResponse>() {
            @Override
            public void onFailure(Call<ReimbursementSubCategoryResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ReimbursementSubCategoryResponse> call, final Response<ReimbursementSubCategoryResponse> response) {
                dismissSharedProgressDialog();
                ReimbursementSubCategoryResponse responseData = response.body();

                if (responseData == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                // Both a "Data not found" message and an empty detail list end the chain with a
                // message, so the sub category spinner keeps its previous adapter.
                if (responseData.getMessage().equalsIgnoreCase("Data not found")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                    return;
                } else {
                    subCategoryResponse = response.body();
                    if (subCategoryResponse.getReimbursementSubCategoryDetails().isEmpty()) {
                        AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                        return;
                    }
                    Log.e(logTag, "Response : " + response.body().toString());
                    setupSubCategorySpinner(subCategoryResponse.getReimbursementSubCategoryDetails());
                }
            }
        });
    }



    /**
     * Fetches the km readings the server holds for this rejected entry and stores them in
     * startReading and endReading, which bound the km values in validateInput. It is called from
     * populateFieldsFromEntry only for mileage entries with the allowance flag other than "0".
     */
    private void loadRejectedVoucherKm() {
        EndKmForRejectedVoucherRequest endKmForRejectedVoucherRequest = new EndKmForRejectedVoucherRequest();
        endKmForRejectedVoucherRequest.setGNETAssociateID(AppUtils.getStringPreference(context, "GnetAssociateID"));
        endKmForRejectedVoucherRequest.setReimbursementDetailId(String.valueOf(listOfAssociateReimbursements.get(position).getAssociateReimbursementDetailId()));
        showProgressDialog(context);
        ApiClient.getOnboardingApi().getEndKmForRejectedVoucher(endKmForRejectedVoucherRequest).enqueue(new FailureLoggingCallback<EndKmForRejectedVoucherResponse>() {
            @Override
            public void onFailure(Call<EndKmForRejectedVoucherResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<EndKmForRejectedVoucherResponse> call, final Response<EndKmForRejectedVoucherResponse> response) {
                dismissSharedProgressDialog();
                EndKmForRejectedVoucherResponse responseData = response.body();

                if (responseData == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                // Any message other than this exact success text is shown to the user, and the
                // readings keep their earlier values.
                if (!responseData.getMessage().equalsIgnoreCase("Data found successfully")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                    return;
                } else {
                    //getting start and end km from server
                    if (response.body().getStartReading()>=0)
                        startReading = response.body().getStartReading();

                    // A negative reading from the server is ignored, so the field keeps its
                    // previous value, which is 0 at first.
                    if (response.body().getEndReading()>=0)
                        endReading = response.body().getEndReading();


                }
            }
        });
    }

    /**
     * First link of the loading chain, started from onCreate. The category list fills the category
     * spinner, and the selection callback takes over from there.
     */
    private void loadExpenseVoucherTypes() {

        ExpenseVoucherTypeRequest request = new ExpenseVoucherTypeRequest();
        request.setEmployeeID(AppUtils.getStringPreference( context, "empID") );
        showProgressDialog(context);
        ApiClient.getOnboardingApi().getExpenseVoucherType(request).enqueue(new FailureLoggingCallback<ExpenseVoucherTypeResponse>() {
            @Override
            public void onFailure(Call<ExpenseVoucherTypeResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ExpenseVoucherTypeResponse> call, final Response<ExpenseVoucherTypeResponse> response) {
                dismissSharedProgressDialog();
                ExpenseVoucherTypeResponse responseData = response.body();
                if (responseData == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                // A "No data found" message is shown and leaves the category spinner empty, so
                // nothing later in the chain runs.
                if (responseData.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                    return;
                }

                categoryResponse = response.body();
                Log.e(logTag, "Responce : " + response.body().toString());
                // categoryResponse must be set before setupCategorySpinner, because the category
                // selection handler maps spinner positions through it.
                setupCategorySpinner(categoryResponse.getReimbursementCategoryDetails());
            }
        });

    }

    /**
     * Requests the travel modes allowed for the current categoryId. Only the exact success message
     * rebuilds the bill-type spinner, and any other message apart from "No data found" is silently
     * ignored.
     */
    private void loadTravelModes() {
        String strGnetAssociateId = AppUtils.getStringPreference(NewUpdateExpenseVoucherActivity.this, "empID");

        TravelModeTypeRequest travelModeTypeRequest = new TravelModeTypeRequest();
        travelModeTypeRequest.setEmployeeID(strGnetAssociateId);
        travelModeTypeRequest.setReimbursementCategoryId(categoryId);

        showProgressDialog(context);
        ApiClient.getOnboardingApi().getTravelModeType(travelModeTypeRequest).enqueue(new FailureLoggingCallback<TravelModeTypeResponse>() {
            @Override
            public void onFailure(Call<TravelModeTypeResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<TravelModeTypeResponse> call, final Response<TravelModeTypeResponse> response) {
                dismissSharedProgressDialog();
                TravelModeTypeResponse responseData = response.body();

                if (responseData == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (responseData.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");

                } else if (responseData.getMessage().equalsIgnoreCase("Data found successfully")) {
                    travelModeDetails = responseData.getModeOfTravelDetails();
                    setupTravelModeSpinner(travelModeDetails);
                }


            }
        });
    }

    /**
     * Runs the server duplicate check for a non-mileage entry, passing the detail id of the edited
     * entry. If it passes, it continues to the normal or night-halt limit check, chosen by
     * isNightHaltType. Add reaches fillUpdateRequest only through this chain.
     */
    private void validateReimbursement() {
        ReimbursementRejectionValidationRequest reimbursementValidationRequest = new ReimbursementRejectionValidationRequest();
        reimbursementValidationRequest.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        reimbursementValidationRequest.setBillNo(edtBillNo.getText().toString());
        reimbursementValidationRequest.setBillDate(AppUtils.toIsoDate(edtBillDate.getText().toString()));
        reimbursementValidationRequest.setAmount(edtBaseAmount.getText().toString());
        // The gross amount compared by the server is the conveyance amount for category 14 with
        // travel mode 34, and the gross field for every other entry.
        if(categoryId==14 && Integer.valueOf(travelModeId)==34)
            reimbursementValidationRequest.setGrossAmount(edtConveyanceAmount.getText().toString());
        else
            reimbursementValidationRequest.setGrossAmount(edtGrossAmount.getText().toString());
        reimbursementValidationRequest.setExpenseTypeId(categoryId + "");
        reimbursementValidationRequest.setAssociateReimbursementDetailId(String.valueOf(listOfAssociateReimbursements.get(position).getAssociateReimbursementDetailId()));
        showProgressDialog(context);
        ApiClient.getOnboardingApi().validateReimbursementRejection(reimbursementValidationRequest).enqueue(new FailureLoggingCallback<ReimbursementValidationResponse>() {
            @Override
            public void onFailure(Call<ReimbursementValidationResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ReimbursementValidationResponse> call, final Response<ReimbursementValidationResponse> response) {
                dismissSharedProgressDialog();
                ReimbursementValidationResponse responseData = response.body();

                if (responseData == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // A "Failure" status or any message containing "Exists" stops the chain after
                // showing the message.
                if (responseData.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                    return;
                }
                else if (responseData.getMessage().contains("Exists")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage(), "L");
                    return;
                }
                else {
                    // When the base amount is empty, neither limit check runs, so Add ends here
                    // without filling updateRequest.
                    if (!isNightHaltType) {
                        if (!edtBaseAmount.getText().toString().isEmpty())

                            checkReimbursementLimit();

                    } else {
                        if (!edtBaseAmount.getText().toString().isEmpty())

                            checkNightHaltLimit();

                    }
                }


            }
        });
    }

    /**
     * Decides whether the bill date in the form falls in the same month as the first entry of the
     * list. Both dates are parsed as "dd MMMM yyyy", so the form date is converted with
     * formatToLongDate first. Parse errors propagate to validateInput, which lets the entry pass.
     */
    private boolean isSameBillMonth() throws ParseException {
        if (listOfAssociateReimbursements.isEmpty()) {
            return true;
        }


        // An empty bill date on the first entry counts as a different month, so the entry is
        // rejected. An empty list returns true.
        if (listOfAssociateReimbursements.get(0).getBillDate().length() > 0) {

            DateFormat df = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            Date date1 = df.parse(listOfAssociateReimbursements.get(0).getBillDate());
            Date date2 = df.parse(AppUtils.formatToLongDate(edtBillDate.getText().toString()));
            Log.e(logTag, "previousDate  : " + date1);
            Log.e(logTag, "currentDate  : " + date2);


            // Only the month field is compared, not the year, so March of one year and March of
            // the next count as the same bill month.
            if (date1.getMonth() == date2.getMonth()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Removes the edited entry from the local list and reopens ExpenseVoucherActivity with the
     * shortened list and the old position. Nothing is deleted on the server here.
     */
    private void deleteEntry() {


        listOfAssociateReimbursements.remove(position);


        Intent sendIntent = new Intent(this, ExpenseVoucherActivity.class);
        sendIntent.putExtra("position", position);
        sendIntent.putExtra("list", (Serializable) listOfAssociateReimbursements);
        startActivity(sendIntent);

        finish();
    }

    /**
     * Checks attendance for the chosen bill date, using "RI" as the type and the bill date as both
     * ends of the range. It is called from dateSetListener right after a bill date is accepted.
     */
    private void validateAttendance(String billDate) {
        AttendanceValidationRequest attendanceValidationRequest = new AttendanceValidationRequest();
        attendanceValidationRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        attendanceValidationRequest.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        attendanceValidationRequest.setFromDate(AppUtils.toIsoDate(billDate));
        attendanceValidationRequest.setToDate(AppUtils.toIsoDate(billDate));
        attendanceValidationRequest.setType("RI");
        showProgressDialog(context);
        ApiClient.getOnboardingApi().validateAttendance(attendanceValidationRequest).enqueue(new FailureLoggingCallback<AttendanceValidationResponse>() {
            @Override
            public void onFailure(Call<AttendanceValidationResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<AttendanceValidationResponse> call, final Response<AttendanceValidationResponse> response) {
                dismissSharedProgressDialog();
                AttendanceValidationResponse responseData = response.body();
                if (responseData == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // A "Failure" status only shows the message. Any other non-"Success" message also
                // clears the bill date, so the user has to pick another date before validateInput
                // will pass.
                if (responseData.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                } else if (!responseData.getMessage().equalsIgnoreCase("Success")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage(), "S");
                    edtBillDate.setText("");
                }
            }
        });
    }

    /**
     * The tax field is editable when the category says tax applies, and also for category 5. For
     * category 5 the tax field holds the end km, so it must stay typeable. Otherwise the tax is
     * forced to "0" and locked.
     */
    private void setTaxFieldState(String strIsTaxApplicable) {
        if (strIsTaxApplicable.equalsIgnoreCase("Y") || categoryId == 5) {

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
     * Posts the request prepared by fillUpdateRequest. Only the exact success message sets
     * AppState.comeback, returns RESULT_OK (the value -1) with the reimbursement id and a
     * "SendForApproval" status to the caller, and closes this screen. Any other message is shown
     * and the screen stays open.
     */
    private void submitUpdateRequest(UpdateReimbursementRequest updateReimbursementRequest) {
        showProgressDialog(context);
        ApiClient.getOnboardingApi().updateReimbursement(updateReimbursementRequest).enqueue(new FailureLoggingCallback<UpdateReimbursementResponse>() {
            @Override
            public void onFailure(Call<UpdateReimbursementResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<UpdateReimbursementResponse> call, final Response<UpdateReimbursementResponse> response) {
                dismissSharedProgressDialog();
                UpdateReimbursementResponse responseData = response.body();
                if (responseData == null) {
                    Logger.log("response data is null, returning");
                    return;
                }
                if (responseData.getMessage().equalsIgnoreCase("Invalid Request!")) {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                } else if (responseData.getMessage().equalsIgnoreCase("Associate Reimbursement Details Updated Successfully!")) {
                    AppState.comeback = true;
                    Intent intent = getIntent();
                    intent.putExtra("id", String.valueOf(reimbursementId));
                    intent.putExtra("status", "SendForApproval");
                    setResult(-1, intent);
                   finish();
                } else {
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this.context, responseData.getMessage().toString(), "S");
                }
            }
        });
    }

    /**
     * Builds the bill-type spinner from the travel mode names, in list order, so that the selected
     * position indexes travelModeDetails directly. It then refills the form, which selects the
     * entry's saved travel mode by name.
     */
    private void setupTravelModeSpinner(final List travelModeDetails) {
        String strTravelsType[] = new String[travelModeDetails.size()];
        for (int start = 0; start < travelModeDetails.size(); start++)
        {
            strTravelsType[start] = ((ModeOfTravelDetail) travelModeDetails.get(start)).getModeOfTravle();
        }
        travelModeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_expences_list,
                strTravelsType);



        travelModeAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerBillType.setAdapter(travelModeAdapter);
        populateFieldsFromEntry();
    }


    /**
     * Refills the form from the edited entry. It is called after each spinner adapter is built, so
     * it can run several times during loading. Spinners are matched by display text, and a missing
     * adapter throws inside the try, which is caught so that the text fields below are still
     * filled.
     */
    private void populateFieldsFromEntry() {
        // setting spinner selections from the entry
        try {
            int filterPosition = categoryAdapter.getPosition(listOfAssociateReimbursements.get(position).getReimbursementCategory());
            spinnerExpenseCategoryType.setSelection(filterPosition);
            if(!listOfAssociateReimbursements.get(position).getReimbursementSubCategory().isEmpty())
            {
                 filterPosition = subCategoryAdapter.getPosition(listOfAssociateReimbursements.get(position).getReimbursementSubCategory());
                spinnerExpenseTypeSubCategory.setSelection(filterPosition);
            }
            filterPosition = travelModeAdapter.getPosition(listOfAssociateReimbursements.get(position).getModeOfTravel());
            spinnerBillType.setSelection(filterPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

        edtJourneyFrom.setText(listOfAssociateReimbursements.get(position).getFromLocation());
        edtJourneyTo.setText(listOfAssociateReimbursements.get(position).getToLocation());



        // A single space in both dates is the "no dates" placeholder written by fillUpdateRequest,
        // and in that case the from and to fields are left untouched.
        if(!listOfAssociateReimbursements.get(position).getFromDate().toString().equalsIgnoreCase(" ") && !listOfAssociateReimbursements.get(position).getToDate().equalsIgnoreCase(" "))
        {
            edtBillFrom.setText(AppUtils.parseSpacedMonthDate(listOfAssociateReimbursements.get(position).getFromDate()));
            edtBillTo.setText(AppUtils.parseSpacedMonthDate(listOfAssociateReimbursements.get(position).getToDate()));

        }


        edtClaimDate.setText(AppUtils.parseSpacedMonthDate(listOfAssociateReimbursements.get(position).getClaimDate()));
        edtBillDate.setText(AppUtils.parseSpacedMonthDate(listOfAssociateReimbursements.get(position).getBillDate()));

        if(!listOfAssociateReimbursements.get(position).getBillNo().isEmpty())
        {
            edtBillNo.setText(listOfAssociateReimbursements.get(position).getBillNo());
        }

        // The order of the setText calls matters because of the text watchers. Setting the base
        // field resets tax to "0", and setting the tax field recomputes gross. So base is written
        // first, then tax, then gross, which overwrites whatever the watchers computed.
        if(isMileageType)
        {
            if (!AppUtils.getStringPreference(NewUpdateExpenseVoucherActivity.this, AppState.DG_ALLOWANCE_FLAG).equalsIgnoreCase("0"))
            {
                // Run km is recomputed as end minus start; a start of 1200 and an end of 1350 show
                // 150 in the gross field.
                edtBaseAmount.setText(listOfAssociateReimbursements.get(position).getStartKM()+"");
                edtTaxAmount.setText(listOfAssociateReimbursements.get(position).getEndKM()+"");
                int startKm= listOfAssociateReimbursements.get(position).getStartKM();
                int endKm= listOfAssociateReimbursements.get(position).getEndKM();
                int totalKm=endKm-startKm;
                edtGrossAmount.setText(String.valueOf(totalKm));
            }
            else {
                // With the allowance flag at "0", a mileage entry keeps its amount as the gross
                // amount, so the daily mileage field shows it.
                edtDailyMileageAmount.setText(listOfAssociateReimbursements.get(position).getGrossAmount().toString());

            }
        }
        else {
            // Category 14 reads back the layout that fillUpdateRequest writes: the gross amount
            // goes to the conveyance field and the end km to the run km field.
            if(categoryId==14)
            {
                edtConveyanceAmount.setText(listOfAssociateReimbursements.get(position).getGrossAmount()+"");
                edtDailyMileageAmount.setText(listOfAssociateReimbursements.get(position).getEndKM()+"");

            }
            else
            {
                edtBaseAmount.setText(listOfAssociateReimbursements.get(position).getAmount() + "");
                edtTaxAmount.setText(listOfAssociateReimbursements.get(position).getTaxAmount() + "");
                edtGrossAmount.setText(listOfAssociateReimbursements.get(position).getGrossAmount()+ "");
            }


        }
        edtremark.setText(listOfAssociateReimbursements.get(position).getRemark());
        // The server km bounds are only needed when start and end km are typed, which is the case
        // only when the allowance flag is not "0".
        if(isMileageType)
            if(!AppUtils.getStringPreference(NewUpdateExpenseVoucherActivity.this, AppState.DG_ALLOWANCE_FLAG).equals("0"))
                loadRejectedVoucherKm();
    }



    /**
     * For category 5 with the allowance flag at "0", only a daily amount is entered, so the km
     * rows are hidden. updateFieldVisibility can show them again later when the travel mode
     * arrives.
     */
    private void updateMileageVisibility() {
        if (categoryId == 5 && AppUtils.getStringPreference(NewUpdateExpenseVoucherActivity.this, AppState.DG_ALLOWANCE_FLAG).equalsIgnoreCase("0")) {
            llBaseAmount.setVisibility(View.GONE);
            llGrossAmount.setVisibility(View.GONE);

        } else {
            llBaseAmount.setVisibility(View.VISIBLE);
            llGrossAmount.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Set by updateFieldVisibility. It is true for mileage modes 17 and 25, where the daily
     * mileage amount is computed from km and not typed.
     */
    boolean isDailyMileageAuto;
    /**
     * Switches the amount rows for the selected travel mode. Non-mileage categories toggle only
     * between the conveyance layout (category 14 with mode 34) and base, tax and gross. Mileage
     * categories choose between a typed daily amount and km readings that compute it.
     */
    private void updateFieldVisibility(String strTavelModeId) {
        if (!isMileageType) {
            if(categoryId==14 && Integer.valueOf(strTavelModeId)==34)
            {
                txtDailyMileageAmount.setText(getString(R.string.run_km));
                llBaseAmount.setVisibility(View.GONE);
                llGrossAmount.setVisibility(View.GONE);
                llAmount.setVisibility(View.VISIBLE);


            }
            else {
                txtDailyMileageAmount.setText(getString(R.string.daily_mileage_bill_amount));
                llBaseAmount.setVisibility(View.VISIBLE);
                llGrossAmount.setVisibility(View.VISIBLE);
                llAmount.setVisibility(View.GONE);

            }
        } else {
            // travel modes 17 and 25 calculate the mileage amount from the km readings
            if (Integer.parseInt(strTavelModeId) != 17 && Integer.parseInt(strTavelModeId) != 25) {
                // These manual mileage modes hide the km rows and make the daily mileage amount
                // typeable, and validateInput then requires it to be positive.
                llBaseAmount.setVisibility(View.GONE);
                llGrossAmount.setVisibility(View.GONE);
                llAmount.setVisibility(View.INVISIBLE);
                isDailyMileageAuto = false;
                edtDailyMileageAmount.setEnabled(true);
                edtDailyMileageAmount.setClickable(true);
                edtDailyMileageAmount.setFocusable(true);
                edtDailyMileageAmount.setFocusableInTouchMode(true);

            } else {
                // Modes 17 and 25 lock the daily mileage field because the tax watcher fills it as
                // run km times the per-km limit.
                edtDailyMileageAmount.setEnabled(false);
                edtDailyMileageAmount.setClickable(false);
                edtDailyMileageAmount.setFocusable(false);
                llBaseAmount.setVisibility(View.VISIBLE);
                llGrossAmount.setVisibility(View.VISIBLE);
                isDailyMileageAuto = true;
            }
        }
    }

    /**
     * Builds the category spinner in response order, so the selected position indexes
     * categoryResponse directly. The form refill that follows selects the entry's saved category
     * by name, and that selection in turn triggers the per-category setup.
     */
    private void setupCategorySpinner(final List categoryDetails) {
        String strCategoryType[] = new String[categoryDetails.size()];
        for (int start = 0; start < categoryDetails.size(); start++)
            strCategoryType[start] = ((ReimbursementCategoryDetail) categoryDetails.get(start)).getReimbursementCategory();
        categoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_expences_list,
                strCategoryType);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseCategoryType.setAdapter(categoryAdapter);

        populateFieldsFromEntry();
    }


    /**
     * Builds the sub category spinner in response order. Categories 9 and 11 have no travel modes,
     * so the chain ends with a form refill. Any other category, which is only category 8 here,
     * goes on to load travel modes, whose spinner setup does the refill.
     */
    private void setupSubCategorySpinner(final List subCategoryDetails) {
        String strCategoryType[] = new String[subCategoryDetails.size()];
        for (int start = 0; start < subCategoryDetails.size(); start++) {
            strCategoryType[start] = ((ReimbursementSubCategoryDetail) subCategoryDetails.get(start)).getReimbursementSubCategory();
        }
        subCategoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_expences_list,
                strCategoryType);
        subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseTypeSubCategory.setAdapter(subCategoryAdapter);
        if(categoryId==9 || categoryId==11)
        {
            populateFieldsFromEntry();
        }
        else
            loadTravelModes();

    }


    /**
     * Checks the form in a fixed order and stops at the first failure, shown either as a dialog or
     * as an error on the field. Which checks run depends on the flags set by the category
     * selection and on the allowance flag preference. It returns true only when every applicable
     * rule passes.
     */
    private boolean validateInput() {

        // categoryName is assigned only by the category spinner handler, so this check needs that
        // handler to have run at least once.
        if (categoryName.equalsIgnoreCase("--Select--")) {
            AppUtils.showMessageDialog(context, getString(R.string.select_expense_type), "S");
            return false;
        }

        // Only category 8 sets hasSubCategory, so this is the only category for which the
        // placeholder sub category is refused.
        if (hasSubCategory ) {
            if(subCategoryName.equalsIgnoreCase("--Select--"))
            {
                AppUtils.showMessageDialog(context, getString(R.string.select_expense_sub_category_type), "S");
                return false;
            }
        }
        if (edtClaimDate.getText().toString().equalsIgnoreCase("")) {
            AppUtils.showMessageDialog(context, getString(R.string.claim_date_mandatory), "S");
            return false;
        }
        if (edtBillDate.getText().toString().equalsIgnoreCase("")) {

            AppUtils.showMessageDialog(context, getString(R.string.bill_date_mandatory), "S");
            return false;
        }

        try {

            // The bill-month rule applies only when AppState.voucherBillDateSame is "1". A
            // date that fails to parse does not block saving.
            if (AppState.voucherBillDateSame.equalsIgnoreCase("1")) {
                boolean isEnable = isSameBillMonth();
                if (!isEnable) {
                    AppUtils.showMessageDialog(context,"You are allowed to make entry for same bill month in one voucher.In case of different bill month,please submit and create a new entry", "S");
                    return false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A bill number is required for every category except the mileage category and category
        // 14.
        if ((!isMileageType) && (categoryId!=14)) {
            if (edtBillNo.getText().toString().equalsIgnoreCase("")) {
                edtBillNo.setError(getString(R.string.bill_no_mandatory));
                return false;
            }
        }
        if (hasBillDate) {
            if (edtBillFrom.getText().toString().equalsIgnoreCase("")) {
                AppUtils.showMessageDialog(context, getString(R.string.bill_from_date_field_mandatory), "S");
                return false;

            }
            if (edtBillTo.getText().toString().equalsIgnoreCase("")) {
                AppUtils.showMessageDialog(context, getString(R.string.bill_to_date_fied_mandatory), "S");
                return false;
            }

            // The from date must be on or before the to date. Equal dates pass.
            if (!edtBillFrom.getText().toString().equalsIgnoreCase(" ") && !edtBillTo.getText().toString().equalsIgnoreCase(" ")) {
                if (!AppUtils.isDateOnOrBefore(edtBillFrom.getText().toString(), edtBillTo.getText().toString())) {
                    AppUtils.showMessageDialog(context, getString(R.string.invalid_bill_to_date), "S");
                    return false;
                }
            }
        }
        if (hasJourney) {
            if (edtJourneyFrom.getText().toString().equalsIgnoreCase("")) {
                edtJourneyFrom.setError(getString(R.string.journey_from_field_mandatory));
                return false;
            }
            // Journey texts of two or fewer characters are rejected, so a three-character place
            // name passes.
            if (edtJourneyFrom.getText().length() <= 2) {
                edtJourneyFrom.setError(getString(R.string.min_4_char_allowed));
                return false;
            }
            if (edtJourneyTo.getText().toString().equalsIgnoreCase("")) {
                edtJourneyTo.setError(getString(R.string.journey_to_field_mandatory));
                return false;
            }
            if (edtJourneyTo.getText().length() <= 2) {
                edtJourneyTo.setError(getString(R.string.min_4_char_allowed));
                return false;
            }
        }

        // With the allowance flag at "0", every category except 14 and 5 needs a base amount above
        // 0.
        if ((categoryId != 14 && categoryId != 5) && AppUtils.getStringPreference(NewUpdateExpenseVoucherActivity.this, AppState.DG_ALLOWANCE_FLAG).equalsIgnoreCase("0")) {
            if (edtBaseAmount.getText().toString().equalsIgnoreCase("")) {
                edtBaseAmount.setError(getString(R.string.bill_amount_mandatory_field));
                return false;
            }
            if (Double.parseDouble(edtBaseAmount.getText().toString()) <= 0) {
                AppUtils.showMessageDialog(context, getString(R.string.invalid_amount), "S");
                edtBaseAmount.setError(getString(R.string.invalid_amount));
                return false;
            }
        }


        // In mileage mode the base, tax and gross fields hold start km, end km and run km. A
        // manual daily amount must be non-empty and positive. When the km rows are in use, because
        // the flag is not "0" or the mode is automatic, the km values must also fit the server
        // readings.
        if (isMileageType) {

            if (!isDailyMileageAuto) {
                if (edtDailyMileageAmount.getText().toString().equalsIgnoreCase("")) {
                    edtDailyMileageAmount.setError(getString(R.string.bill_amount_mandatory_field));
                    AppUtils.showMessageDialog(NewUpdateExpenseVoucherActivity.this, getString(R.string.bill_amount_mandatory_field), "S");
                    return false;
                }

                if (edtDailyMileageAmount.getText().toString().equalsIgnoreCase("0")) {
                    AppUtils.showMessageDialog(this, getString(R.string.invalid_amount), "S");
                    return false;
                }

                if (Double.parseDouble(edtDailyMileageAmount.getText().toString()) <= 0) {
                    AppUtils.showMessageDialog(context, getString(R.string._invalid_amount), "S");
                    return false;
                }
            }


            if (!AppUtils.getStringPreference(this, AppState.DG_ALLOWANCE_FLAG).equalsIgnoreCase("0") || isDailyMileageAuto) {

                if (edtBaseAmount.getText().toString().equalsIgnoreCase("")) {
                    edtBaseAmount.setError(getString(R.string.start_km_mandatory_field));
                    return false;
                }
                // startReading comes from loadRejectedVoucherKm and is 0 until then. With a server
                // start reading of 1000, a typed start of 990 is refused.
                if (startReading>=0&&( new Integer(Integer.valueOf(edtBaseAmount.getText().toString())).intValue() < startReading)) {
                    AppUtils.showMessageDialog(context, getString(R.string.start_km_not_valid), "S");
                    return false;
                }
                if (edtTaxAmount.getText().toString().equalsIgnoreCase("")) {
                    edtTaxAmount.setError(getString(R.string.end_km_mandatory_field));
                    return false;
                }


                Double endKm = new Double(Double.valueOf(edtTaxAmount.getText().toString()).doubleValue());
                // The gross field holds the run km computed by the tax watcher, so a negative run
                // km means the end km is below the start km.
                if (Double.valueOf(edtGrossAmount.getText().toString()) < 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.end_km_not_valid), "S");
                    String msgFullError = getString(R.string.end_km_not_valid);
                    edtTaxAmount.setError(msgFullError);
                    return false;
                } else {
                    // The end km is bounded by the server reading only when that reading is
                    // positive. With an end reading of 1500, an end km of 1520 is refused.
                    if (endReading > 0 && endKm > endReading) {
                        AppUtils.showMessageDialog(context, getString(R.string.end_km_not_valid), "S");
                        String msgFullError = getString(R.string.end_km_not_valid);
                        edtTaxAmount.setError(msgFullError);
                        return false;
                    }
                }
            }


        } else {

            if(categoryId!=14)
            {

                // Base and tax checks apply only when a travel mode other than 34 is selected.
                // Categories that never load travel modes leave travelModeId null and skip them.
                if (travelModeId!=null &&!(Integer.valueOf(travelModeId)==34)) {

                    if (edtTaxAmount.getText().toString().equalsIgnoreCase("")) {
                       edtTaxAmount.setError(getString(R.string.tax_amount_invalid));
                       return false;
                    }

                    if (edtBaseAmount.getText().toString().equalsIgnoreCase("")) {
                        edtBaseAmount.setError(getString(R.string.bill_amount_mandatory_field));
                        return false;
                    }
                    double baseAmount = Double.parseDouble(edtBaseAmount.getText().toString());
                    double taxAmount = Double.parseDouble(edtTaxAmount.getText().toString());

                    if (baseAmount <= 0) {
                        AppUtils.showMessageDialog(context, getString(R.string.invalid_amount), "S");
                        edtBaseAmount.setError(getString(R.string.invalid_amount));
                        return false;
                    }
                    // The tax must be strictly less than the base, so a base of 100 with a tax of
                    // 100 is refused.
                    if (taxAmount>=baseAmount) {
                        AppUtils.showMessageDialog(context, getString(R.string.tax_amount_invalid), "S");
                        edtTaxAmount.setError(getString(R.string.tax_amount_invalid));
                        return false;
                    }
                }
            }



        }



        if(hasTravelMode)
        {
            if(travelModeName.equalsIgnoreCase("--Select--"))
            {
                AppUtils.showMessageDialog(context, getString(R.string.select_travel_mode), "s");
                return false;
            }

        }


        // For the category 14 conveyance entry with mode 34, both the run km and the amount are
        // required, and the amount must be above 0.
        if(categoryId==14 && Integer.parseInt(travelModeId)==34 )
        {
            if(edtDailyMileageAmount.getText().toString().isEmpty() && edtDailyMileageAmount.getText().toString().equalsIgnoreCase(""))
            {
                AppUtils.showMessageDialog(context, getString(R.string.run_km_feild_mandatory), "s");
                return false;
            }
            if(edtConveyanceAmount.getText().toString().isEmpty() && edtConveyanceAmount.getText().toString().equalsIgnoreCase(""))
            {
                AppUtils.showMessageDialog(context, getString(R.string.amount_mandatory_field), "s");
                return false;
            }

            if(Double.parseDouble(edtConveyanceAmount.getText().toString())<=0)
            {
                AppUtils.showMessageDialog(context, getString(R.string.invalid_amount), "S");
                return false;
            }

        }



        // The remark is mandatory for every category. It is also the last check.
        if (edtremark.getText().toString().equalsIgnoreCase("")) {
            edtremark.setError(getString(R.string.remark_mandatory));
            return false;
        }

        return true;
    }


    /**
     * EventBus delivers this on the main thread. A message without a bundle shows a retry prompt,
     * and a message with a bundle is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventMessage eventMessage) {
        if (eventMessage.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }


    /**
     * Posts updateRequest, which holds the values captured by the last fillUpdateRequest, not a
     * fresh copy of the form. The form is validated again first.
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        if (validateInput()) {
            // Either an earlier successful Add, or a remark already present on the request, lets
            // the post go ahead. Otherwise the user is told to press Add first.
            if(isAddedToList || updateRequest.getRemark()!=null )
            {
                submitUpdateRequest(updateRequest);
            }
            else
            {
                AppUtils.showMessageDialog(context, getString(R.string.click_add_button), "S");

            }

        }
    }

    /**
     * Validates the form, then refuses an entry matching any list entry that has a bill number on
     * category name, bill date, bill number and amount. Mileage entries are copied into
     * updateRequest at once, and other entries first go through the server checks.
     */
    @OnClick(R.id.btn_add)
    void add() {

        if (validateInput()) {

            if (!listOfAssociateReimbursements.isEmpty()) {
                for (int i = 0; i < listOfAssociateReimbursements.size(); i++) {
                    String strBillCategory = listOfAssociateReimbursements.get(i).getReimbursementCategory();
                    String strBillDate = listOfAssociateReimbursements.get(i).getBillDate();

                    String strBillNo = listOfAssociateReimbursements.get(i).getBillNo();

                    if(!strBillNo.isEmpty())
                    {
                        String strBillAmount = String.valueOf(listOfAssociateReimbursements.get(i).getAmount());

                        // The stored bill date is compared with the form date converted by
                        // formatDateToIsoMonth. The amount is compared as text: String.valueOf of
                        // the stored double, which gives for example "500.0", against the typed
                        // base amount.
                        if (strBillCategory.equalsIgnoreCase(categoryName) && strBillDate.equalsIgnoreCase(AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString())) && strBillNo.equalsIgnoreCase(edtBillNo.getText().toString()) && (strBillAmount.equalsIgnoreCase(edtBaseAmount.getText().toString()))) {
                            AppUtils.showMessageDialog(context, getString(R.string.bill_no_and_bill_amount_is_same_not_allowed), "S");
                            return;
                        }
                    }
                }
            }


            if (isMileageType)
                fillUpdateRequest();
            else
                validateReimbursement();
        }
    }

    /**
     * Deletion happens only through the snackbar's OK action. If the snackbar times out, the entry
     * stays in the list.
     */
    @OnClick(R.id.btn_delete)
    void delete() {
        Snackbar.make(findViewById(android.R.id.content), "" + getString(R.string.are_you_sure_you_want_to_delete), Snackbar.LENGTH_LONG)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteEntry();
                    }
                }).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
    }

    /**
     * Raises only its own flag before opening the shared picker. The field is cleared first, so a
     * cancelled picker leaves it empty.
     */
    @OnTouch(R.id.edt_bill_date)
    boolean billDate() {

        pickingBillDate=true;
        AppUtils.hideKeyboard(NewUpdateExpenseVoucherActivity.this);
        edtBillDate.setText("");
        showDialog(999);

        return true;
    }

    /**
     * The claim date clears the other picking flags so that the result is written only to the
     * claim field. Picking a new claim date also clears the bill date in dateSetListener.
     */
    @OnTouch(R.id.edt_claim_date)
    boolean claimDate() {

        pickingFromDate = false;
        pickingToDate = false;
        pickingClaimDate=true;
        pickingBillDate=false;
        AppUtils.hideKeyboard(NewUpdateExpenseVoucherActivity.this);
        edtClaimDate.setText("");
        showDialog(999);

        return true;
    }

    /**
     * From and to dates share the picker with the other date fields. Each handler raises its own
     * flag and clears the others so that dateSetListener fills one field.
     */
    @OnTouch(R.id.edt_bill_from)
    boolean clickFromDate() {
        pickingFromDate = true;
        pickingBillDate=false;
        pickingToDate = false;
        pickingClaimDate=false;
        AppUtils.hideKeyboard(NewUpdateExpenseVoucherActivity.this);
        edtBillFrom.setText("");
        showDialog(999);
        return true;
    }

    @OnTouch(R.id.edt_bill_to)
    boolean clickToDate() {
        pickingFromDate = false;
        pickingToDate = true;
        pickingBillDate=false;
        pickingClaimDate=false;
        AppUtils.hideKeyboard(NewUpdateExpenseVoucherActivity.this);

        edtBillTo.setText("");
        showDialog(999);

        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * The ButterKnife bind has to happen before any view is touched. The category request is
     * enqueued before the intent extras are read, but its callback runs on the main thread after
     * onCreate returns, so position and the list are already set when it arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_update_expense_voucher);

        ButterKnife.bind(this);
        context = this;

        AppUtils.setupScreen(NewUpdateExpenseVoucherActivity.this);

        setSupportActionBar(toolbar);

        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        new AppUtils2().setToolbarTitle(this, getString(R.string.update_expense_voucher));


        // The next button ends up hidden. Only the submit button, relabelled as update, is offered
        // for saving.
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.delete);
        btnNext.setVisibility(View.GONE);
        btnSubmit.setText(R.string.update);
        // All five amount fields get the same decimal input filter.
        edtBaseAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        edtTaxAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        edtGrossAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});

        edtDailyMileageAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        edtConveyanceAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});

        // The daily mileage row starts hidden when the per-km limit preference is "0". The
        // category selection later shows or hides it again for each category.
        if (AppUtils.getStringPreference(NewUpdateExpenseVoucherActivity.this, "dailyMileageLimit").equalsIgnoreCase("0"))
            llDailyMileageAmount.setVisibility(View.GONE);
        else {
            llDailyMileageAmount.setVisibility(View.VISIBLE);




        }


        // Cleared on entry and set again only after a successful update, so the caller can tell
        // whether this screen saved anything.
        AppState.comeback = false;
        //getting category list
        loadExpenseVoucherTypes();

        Intent intent = getIntent();
        if (intent != null) {
            position = intent.getIntExtra("position",0);
            reimbursementId = intent.getIntExtra("associateReimbursementId",0);
            listOfAssociateReimbursements = (List<ListOfAssociateReimbursement>) intent.getSerializableExtra("list");
        }

        //calculate gross amount
        edtBaseAmount.addTextChangedListener(new TextWatcher() {



            // Every change to the base field first clears gross and resets tax to "0". For
            // mileage, where these fields are start and end km, the start km therefore has to be
            // entered before the end km.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                edtGrossAmount.setText("");
                edtTaxAmount.setText("0");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty text or a lone decimal point cannot be parsed, so no gross is computed
                // for it.
                if (editable.length() == 0 || editable.toString().equalsIgnoreCase("."))
                    return;
                double taxAmount = 0;
                if (!edtTaxAmount.getText().toString().isEmpty())
                    taxAmount = Double.valueOf(edtTaxAmount.getText().toString());


                if (!edtBaseAmount.getText().toString().equalsIgnoreCase("."))
                {


                    double grossAmount = 0;
                    // Gross is base plus tax: a base of 1000 with a tax of 180 gives 1180, written
                    // through AppUtils.decimalFormat. This watcher does the same addition for
                    // mileage entries too.
                    grossAmount = Double.valueOf(edtBaseAmount.getText().toString()) + taxAmount;
                    edtGrossAmount.setText(""+AppUtils.decimalFormat.format(grossAmount));
                }
            }

        });

        edtTaxAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The gross field is cleared on every tax change, so it stays empty while the tax text
            // cannot be parsed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edtGrossAmount.setText("");

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Empty and lone decimal point texts return early, leaving gross cleared.
                if (editable.length() == 0 || editable.toString().isEmpty() || editable.toString().equalsIgnoreCase("."))
                    return;
                double taxAmount = 0;
                if (!edtTaxAmount.getText().toString().isEmpty() && edtTaxAmount.getText().toString() != ".")
                    taxAmount = Double.valueOf(edtTaxAmount.getText().toString());


                if (isMileageType) {

                    // for mileage the tax field holds the end km: run km = end km - start km
                    if (!edtBaseAmount.getText().toString().isEmpty() && !edtBaseAmount.getText().toString().equalsIgnoreCase(".")) {
                        double grossAmount = 0;

                        // For mileage, the tax field is the end km and the base field is the start
                        // km. A start of 100 and an end of 160 give a run km of 60.
                        grossAmount = taxAmount - Double.valueOf(edtBaseAmount.getText().toString());


                        edtGrossAmount.setText("" + grossAmount);
                        String limit;

                        // Travel mode 25 uses the four-wheeler per-km limit, and every other mode
                        // uses the general one. With no mode selected the limit is "0", which
                        // makes the amount 0.
                        if (travelModeId != null)
                            limit = Integer.valueOf(travelModeId) == 25 ? AppUtils.getStringPreference(context, "dailyMileageLimitFourWheeler") : AppUtils.getStringPreference(context, "dailyMileageLimit");
                        else
                            limit = "0";

                        double mileageAmount = 0;
                        // The daily mileage amount is run km times the per-km limit: 60 km at a
                        // limit of 4 gives 240.0.
                        mileageAmount = grossAmount * Double.valueOf(limit);

                        edtDailyMileageAmount.setText("" + mileageAmount);
                    }
                } else if (!edtBaseAmount.getText().toString().isEmpty() && !edtBaseAmount.getText().toString().equalsIgnoreCase(".")) {
                    double grossAmount = 0;
                    // For non-mileage entries, gross is recomputed as base plus tax, the same way
                    // the base watcher computes it.
                    grossAmount = Double.valueOf(edtBaseAmount.getText().toString()) + taxAmount;
                    edtGrossAmount.setText("" + AppUtils.decimalFormat.format(grossAmount));
                }
            }
        });

    }


    /**
     * Activity.showDialog builds a managed dialog only on its first use for an id and reuses it
     * afterwards. The initial date and the allowed range set here are therefore fixed when the
     * picker first opens.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog _date = new DatePickerDialog(this, dateSetListener, year, month, day);


        // All date fields use id 999. The picker allows dates from AppState.reimbursementAllowDays
        // days before now up to now. With 30, only the last 30 days can be chosen.
        if (id == 999) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.TimePickerTheme, dateSetListener, year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            Date dt = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);
            calendar.add(Calendar.DATE, -AppState.reimbursementAllowDays);

            long millis = calendar.getTimeInMillis();

            datePickerDialog.getDatePicker().setMinDate(millis);
            return datePickerDialog;
        }
        return null;
    }

    // Listener
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        // Writes the chosen date into whichever field raised its picking flag, formatted as
        // dd-MM-yyyy. The picker's month is zero-based, so a month index of 2 is written as 03.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String temp = selectedYear + "/" + (selectedMonth + 1) + "/" + selectedDay;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            try {
                Date date = formatter.parse(temp);
                formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                // A new claim date clears the bill date because a bill date is only accepted when
                // it falls on or before the claim date.
                if (pickingClaimDate) {

                    edtClaimDate.setText(formatter.format(date).toString());
                    edtBillDate.setText("");

                    pickingClaimDate = false;

                }

                if (pickingBillDate) {

                    // A bill date after the claim date is refused and its flag stays raised. An
                    // accepted date starts the attendance check, which may clear the date again.
                    if (AppUtils.isDateOnOrBefore(formatter.format(date).toString(), edtClaimDate.getText().toString())) {
                        edtBillDate.setText(formatter.format(date).toString());
                        pickingBillDate = false;
                        validateAttendance(edtBillDate.getText().toString());
                    } else {
                        AppUtils.showMessageDialog(context, getString(R.string.please_enter_valid_bill_date), "L");
                    }
                }
                if (pickingFromDate) {
                    edtBillFrom.setText(formatter.format(date).toString());
                    pickingFromDate = false;
                }

                if (pickingToDate) {
                    edtBillTo.setText(formatter.format(date).toString());
                    pickingToDate = false;
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Every menu item is reported as handled. Only the home button does anything, which is to
     * close the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Maps the selected position to the travel mode id and name through travelModeDetails, then
     * switches the amount rows for that mode. This handler needs setupTravelModeSpinner to have
     * filled travelModeDetails first.
     */
    @OnItemSelected(R.id.spinner_bill_type)
    public void spinnerBillType(Spinner spinner, int billpos) {


        travelModeId = String.valueOf(travelModeDetails.get(billpos).getModeOFTravelId());
        travelModeName = travelModeDetails.get(billpos).getModeOfTravle();
        // Choosing a mode different from the saved one clears the end km (tax) and daily mileage
        // values. It also marks the entry's saved mode as "--Select--" on the shared list object,
        // so later form refills look up that text in the spinner instead of the saved mode.
        if(!listOfAssociateReimbursements.get(position).getModeOfTravel().equalsIgnoreCase(travelModeName))
        {
            edtTaxAmount.setText("");
            edtDailyMileageAmount.setText("");
            listOfAssociateReimbursements.get(position).setModeOfTravel("--Select--");

        }

        updateFieldVisibility(travelModeId);
    }

    /**
     * Maps the position through subCategoryResponse, so this handler needs loadSubCategories to
     * have stored a response first.
     */
    @OnItemSelected(R.id.spinner_expense_type_sub_category)
    public void spinnerExpenseTypeSubCategoryType(Spinner spinner, int SubCatergoryTypepos) {


        subCategoryId = String.valueOf(subCategoryResponse.getReimbursementSubCategoryDetails().get(SubCatergoryTypepos).getReimbursementSubCategoryId());
        subCategoryName = subCategoryResponse.getReimbursementSubCategoryDetails().get(SubCatergoryTypepos).getReimbursementSubCategory();
        Log.e(logTag, "spinnerValueOfExpenseTypeSubCategoryName : " + subCategoryName);
        int id = (subCategoryResponse.getReimbursementSubCategoryDetails().get(SubCatergoryTypepos).getReimbursementSubCategoryId());

        // For category 9, isSpecialSubCategory is true only when the sub category id is 13. For
        // any other category it keeps its previous value.
        if(categoryId==9)
        {
            isSpecialSubCategory= id==13 ? true :false;
        }

    }

    /**
     * The position parameter shadows the field of the same name. Inside this method it is the
     * spinner position, not the index of the edited entry.
     */
    @OnItemSelected(R.id.spinner_expense_category_type)
    public void spinnerItemSelected(Spinner spinner, int position) {



        // The category id and name come from the stored response at the spinner position, which
        // matches because setupCategorySpinner built the adapter in response order.
        categoryId = categoryResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategoryId();
        categoryName = categoryResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategory();

        // for setting tax field hide visible
        setTaxFieldState(categoryResponse.getReimbursementCategoryDetails().get(position).getIsTaxApplicable());

        // Each case resets the category flags, shows or hides the rows, relabels the amount fields
        // and starts the next load. Categories 1, 2, 5, 6 and 14 load travel modes, 8, 9 and 11
        // load sub categories, 3, 4, 7 and 12 refill the form at once, and 10 loads nothing.
        switch (categoryId) {
            case 1:
                isNightHaltCheck=false;
                hasTravelMode = true;
                isBillNoOnlyType = false;
                hasBillDate=false;
                hasJourney = false;
                isMileageType = false;
                isNightHaltType = false;
                hasSubCategory=false;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                llDailyMileageAmount.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.billno));
                loadTravelModes();
                break;

            case 2:
                isNightHaltCheck=false;
                llNameOfPlace.setVisibility(View.GONE);
                isBillNoOnlyType = false;
                hasSubCategory=false;
                hasTravelMode = true;
                hasJourney = true;
                isMileageType = false;
                hasBillDate = true;
                isNightHaltType = true;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.VISIBLE);
                llJourney.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llDailyMileageAmount.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.billno));
                loadTravelModes();
                break;
            // These four categories have only a bill number and amounts. Since no travel mode list
            // is loaded, the form is refilled directly.
            case 3:
            case 4:
            case 7:
            case 12:
                isNightHaltCheck=false;
                hasTravelMode = false;
                isBillNoOnlyType = true;
                hasJourney = false;
                hasBillDate = false;
                isMileageType = false;
                isNightHaltType = false;
                hasSubCategory=false;

                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                llDailyMileageAmount.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.billno));
                populateFieldsFromEntry();
                break;
            // Category 5 is the mileage category. The amount labels become start, end and run km,
            // which matches how the text watchers, validateInput and fillUpdateRequest treat those
            // fields.
            case 5:
                isNightHaltCheck=false;
                hasJourney = true;
                hasTravelMode = true;
                isBillNoOnlyType = false;
                hasBillDate = false;
                isNightHaltType = false;
                isMileageType = true;
                hasSubCategory=false;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llBillNo.setVisibility(View.INVISIBLE);

                llDailyMileageAmount.setVisibility(View.VISIBLE);
                llNameOfPlace.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llJourney.setVisibility(View.VISIBLE);
                llTravelsType.setVisibility(View.VISIBLE);

                tvBaseAmount.setText(getString(R.string.start_km));
                tvTaxAmount.setText(getString(R.string.end_km));
                tvGrossAmount.setText(getString(R.string.run_km));
                tvBillDate.setText(getString(R.string.activity_date));
                tvBillNumber.setText(getString(R.string.billno));
                loadTravelModes();
                // This runs before the travel modes arrive. The later spinnerBillType call to
                // updateFieldVisibility can override the visibility set here.
                updateMileageVisibility();
                break;
            case 6:
                isNightHaltCheck=false;
                hasTravelMode = true;
                isBillNoOnlyType = false;
                hasBillDate = false;
                hasJourney =false;
                isMileageType = false;
                isNightHaltType = false;
                hasSubCategory=false;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                llDailyMileageAmount.setVisibility(View.GONE);

                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_reference_no));
                loadTravelModes();
                break;
            case 8:
                isNightHaltCheck=false;
                hasSubCategory=true;
                hasTravelMode = true;
                isBillNoOnlyType = false;
                hasBillDate = false;
                hasJourney = false;
                isMileageType = false;
                isNightHaltType = false;
                llExpenseTypeSubCategory.setVisibility(View.VISIBLE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);
                llDailyMileageAmount.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.billno));
                // Only category 8 requires a sub category choice in validateInput. Its spinner
                // setup then loads travel modes as well.
                loadSubCategories();
                break;
            case 9:
                isNightHaltCheck=false;
                hasTravelMode=false;
                isBillNoOnlyType = true;
                hasJourney = false;
                hasBillDate = false;
                isMileageType = false;
                isNightHaltType = false;
                hasSubCategory=false;

                llExpenseTypeSubCategory.setVisibility(View.VISIBLE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                llMobileNo.setVisibility(View.GONE);
                llJourney.setVisibility(View.GONE);
                llNameOfPlace.setVisibility(View.GONE);

                llDailyMileageAmount.setVisibility(View.GONE);

                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                // Category 9 shows the sub category row without making a choice mandatory. Its
                // spinner setup refills the form directly, because no travel modes are loaded.
                loadSubCategories();
                break;
            case 10:
                isNightHaltCheck=false;
                llNameOfPlace.setVisibility(View.GONE);
                isBillNoOnlyType = false;
                hasTravelMode = false;
                hasJourney = false;
                isMileageType = false;
                hasBillDate = true;
                hasSubCategory=false;
                isNightHaltType = true;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillDate.setVisibility(View.VISIBLE);
                llJourney.setVisibility(View.GONE);
                llBillNo.setVisibility(View.VISIBLE);
                  llDailyMileageAmount.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                // Category 10 starts no load and no form refill, so the fields keep whatever the
                // earlier refills wrote.
                break;
            case 11:
                isNightHaltCheck=false;
                llNameOfPlace.setVisibility(View.GONE);
                isBillNoOnlyType = false;
                hasTravelMode = false;
                hasJourney = false;
                isMileageType = false;
                hasBillDate = true;
                isNightHaltType = true;
                hasSubCategory=false;
                llExpenseTypeSubCategory.setVisibility(View.VISIBLE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillDate.setVisibility(View.VISIBLE);
                llJourney.setVisibility(View.GONE);
                llBillNo.setVisibility(View.VISIBLE);

                llDailyMileageAmount.setVisibility(View.GONE);
                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));
                // Category 11 is a night-halt category with a sub category row. Its spinner setup
                // refills the form without loading travel modes.
                loadSubCategories();
                break;
            case 14:
                hasJourney = true;
                hasTravelMode = true;
                isBillNoOnlyType = false;
                hasBillDate = false;
                isNightHaltType = false;
                isMileageType = false;
                hasSubCategory=false;
                isNightHaltCheck=true;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                // Category 14 hides the bill number and shows the run km row. The amount labels
                // are left as the previous category set them, and the travel mode then decides
                // between the conveyance layout and base, tax and gross.
                llBillNo.setVisibility(View.INVISIBLE);

                llDailyMileageAmount.setVisibility(View.VISIBLE);
                llNameOfPlace.setVisibility(View.GONE);
                llBillDate.setVisibility(View.GONE);
                llJourney.setVisibility(View.VISIBLE);
                llTravelsType.setVisibility(View.VISIBLE);

                tvBillNumber.setText(getString(R.string.billno));
                loadTravelModes();
                break;
        }
        Log.e(logTag, "id : " + categoryResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategoryId());
    }
}
