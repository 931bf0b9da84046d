/*
 * Lets a user edit one entry of an expense voucher list passed in through the intent and send the
 * change to the server. onCreate loads the expense categories, and the category spinner then
 * decides which rows show, which checks apply and which further list (travel modes or
 * sub-categories) is loaded next; each of these loads ends in populateFormFields, which fills the
 * form from the chosen entry. Two text watchers keep the third amount field in step: gross as base
 * plus tax, or run km as end minus start for the km-based category. Add validates the form and,
 * for non-km entries, runs a server rejection check and a limit check before collectRequestData
 * copies the form into the shared updateRequest. Submit validates again and sends that request,
 * returning the result to the caller. Boolean flags set by the category switch and by the
 * date-field touch handlers are the state that ties these steps together.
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
import events.EventMessage;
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

import app.ui.ProgressBaseActivity;
/**
 * All form state lives in fields shared by the UI handlers and the Retrofit callbacks. On Android,
 * Retrofit delivers those callbacks on the main thread, so they never run at the same time as the
 * handlers and can read and write the fields directly.
 */
public class UpdateExpenseVoucherActivity extends ProgressBaseActivity {
    private String logTag = AppUtils.getTag(this);
    @BindView(R.id.edtMobileNumber)
    EditText edtMobileNumber;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtBillNo)
    EditText edtBillNo;
    @BindView(R.id.edtJourneyFrom)
    EditText edtJourneyFrom;
    @BindView(R.id.edtJourneyTo)
    EditText edtJourneyTo;
    @BindView(R.id.spinner_billType)
    Spinner spinnerBillType;
    @BindView(R.id.edtBillDate)
    EditText edtBillDate;
    @BindView(R.id.edtBillFrom)
    EditText edtBillFrom;
    @BindView(R.id.edtBillTo)
    EditText edtBillTo;
    @BindView(R.id.edtClaimDate)
    EditText edtClaimDate;
    @BindView(R.id.txtBillDate)
    TextView tvBillDate;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edtNameOfPlace)
    EditText edtNameOfPlace;
    @BindView(R.id.layName)
    LinearLayout llName;
    @BindView(R.id.layMobileNo)
    LinearLayout llMobileNo;
    @BindView(R.id.layBillNo)
    LinearLayout llBillNo;
    @BindView(R.id.layJourney)
    LinearLayout llJourney;
    @BindView(R.id.llNameOfPlace)
    LinearLayout llNameOfPlace;
    @BindView(R.id.layTravelsType)
    LinearLayout llTravelsType;
    @BindView(R.id.llExpenseTypeSubCategory)
    LinearLayout llExpenseTypeSubCategory;
    @BindView(R.id.layBill)
    LinearLayout llBillDate;
    @BindView(R.id.llDailyMileageAmount)
    LinearLayout llDailyMileageAmount;
    @BindView(R.id.txtBaseAmount)
    TextView tvBaseAmount;
    @BindView(R.id.txtTaxAmount)
    TextView tvTaxAmount;
    @BindView(R.id.txtGrossAmount)
    TextView tvGrossAmount;
    @BindView(R.id.txtStartDate)
    TextView tvStartDate;
    @BindView(R.id.txtEndDate)
    TextView tvEndDate;
    @BindView(R.id.txtBillNumber)
    TextView tvBillNumber;
    @BindView(R.id.edtBaseAmount)
    EditText edtBaseAmount;
    @BindView(R.id.edtTaxAmount)
    EditText edtTaxAmount;
    @BindView(R.id.edtGrossAmount)
    EditText edtGrossAmount;
    @BindView(R.id.edtremark)
    EditText edtremark;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_expenseType)
    Spinner spinnerExpenseCategoryType;
    @BindView(R.id.spinner_expenseTypeSubCategory)
    Spinner spinnerExpenseTypeSubCategory;
    @BindView(R.id.edtDailyMileageAmount)
    EditText edtDailyMileageAmount;
    /**
     * Date-target flags: a touch handler sets one of these before opening the picker, and
     * dateSetListener writes the chosen date into the field whose flag is true, then clears that
     * flag.
     */
    boolean claimDateFlag;
    boolean billDateFlag;
    boolean allowanceFlag;
    boolean travelModeFlag;
    /**
     * journeyFlag, billRangeFlag and travelModeFlag are set per category in spinnerItemSelected
     * and decide which groups of checks validateInputs runs.
     */
    boolean journeyFlag;
    boolean billRangeFlag;
    boolean toDateFlag;
    boolean fromDateFlag;
    /**
     * True only for category 5. The base, tax and gross fields then hold start km, end km and run
     * km, the request carries whole-number readings instead of amounts, and add stores the form
     * without the server rejection and limit checks.
     */
    boolean isKmBased;
    /**
     * True for categories 2, 10 and 11. validateRejection then calls checkNightHaltLimit, which
     * sends the bill from and to dates, instead of checkReimbursementLimit, which sends the single
     * bill date.
     */
    boolean nightHalt;
    /**
     * Set once collectRequestData has filled updateRequest; submit sends the request only when
     * this is true or a remark is already in it.
     */
    boolean saved;
    boolean pendingNightHalt;
    /**
     * Only category 8 sets this, which makes validateInputs reject a sub-category still named
     * "--Select--".
     */
    boolean hasSubCategory;
    /**
     * Index of the edited entry in expenseList, taken from the intent extra with a default of 0.
     * The item-selected handlers have a parameter with the same name, so inside them this field is
     * reached as this.position.
     */
    int position;
    /**
     * Reading bounds from fetchEndKm. Both stay 0 until that reply arrives; validateInputs then
     * requires the start reading to be at least startKm and, only when endKm is above 0, the end
     * reading to be at most endKm.
     */
    int startKm;
    int endKm;
    int categoryId;
    int associateReimbursementId;
    /**
     * Entries are cast to ListOfAssociateReimbursement wherever they are read. onCreate replaces
     * this empty list with the serialized list from the intent, and deleteEntry passes the
     * shortened list back to ExpenseVoucherActivity.
     */
    List expenseList = new ArrayList<>();
    Context context;
    /**
     * Kept so that a category spinner position maps back to the same index in this response's
     * detail list; populateCategories builds the spinner items in that list's order.
     */
    ExpenseVoucherTypeResponse categoryResponse;
    /**
     * Read by index in spinnerExpenseTypeSubCategoryType, so it must match the order used by
     * populateSubCategories.
     */
    ReimbursementSubCategoryResponse subCategoryResponse;
    ArrayAdapter modeAdapter;
    ArrayAdapter categoryAdapter;
    ArrayAdapter subCategoryAdapter;
    /**
     * Travel modes in the same order as modeAdapter, so spinnerBillType can index this list with
     * the spinner position.
     */
    List modeOfTravelList;
    /**
     * Stays null until a travel mode is selected; the tax watcher then uses a per-km limit of "0",
     * which gives a daily mileage amount of 0.
     */
    String modeOfTravelId;
    String modeOfTravelName;
    String categoryName;
    /**
     * null when no sub-category has been selected; collectRequestData then sends sub-category id
     * 0.
     */
    String subCategoryId;
    String subCategoryName;
    boolean pocketExpenseFlag;
    /**
     * One request object for the whole screen: collectRequestData fills it and submitUpdate sends
     * it. A second Add overwrites its fields instead of starting a new request.
     */
    UpdateReimbursementRequest updateRequest = new UpdateReimbursementRequest();
    /**
     * Writes the picked date as dd-MM-yyyy into whichever field has its flag set. Only the bill
     * date is checked, both against the claim date and against attendance on the server.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker months count from 0, hence the +1. The unpadded string is parsed and
            // formatted again so SimpleDateFormat pads it: month index 2 with day 5 comes out as
            // "05-03-" followed by the four-digit year.
            String date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
            DateFormat originalFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            try {
                Date parsedDate = originalFormat.parse(date);
                DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

                if (claimDateFlag) {
                    edtClaimDate.setText(targetFormat.format(parsedDate).toString());
                    // The bill date is cleared because it is accepted only when isDateOnOrBefore
                    // passes against the claim date, so it has to be picked again after the claim
                    // date changes.
                    edtBillDate.setText("");
                    claimDateFlag = false;
                }

                if (billDateFlag) {
                    // When the check fails the flag stays set and the field stays empty, since
                    // billDate() cleared it before opening the picker, so the next picked date
                    // goes to the bill date again.
                    boolean isValid = AppUtils.isDateOnOrBefore(targetFormat.format(parsedDate).toString(), edtClaimDate.getText().toString());
                    if (isValid) {
                        edtBillDate.setText(targetFormat.format(parsedDate).toString());
                        billDateFlag = false;
                        // Each accepted bill date is also checked against attendance; that reply
                        // can blank the field again.
                        validateBillDateAttendance(edtBillDate.getText().toString());
                    } else {
                        AppUtils.showMessageDialog(context, getString(R.string.please_enter_valid_bill_date), "L");
                    }
                }
                if (fromDateFlag) {
                    edtBillFrom.setText(targetFormat.format(parsedDate).toString());
                    fromDateFlag = false;
                }
                if (toDateFlag) {
                    edtBillTo.setText(targetFormat.format(parsedDate).toString());
                    toDateFlag = false;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs validateInputs and, when it passes, copies the form into updateRequest without sending
     * it. The detail id comes from the entry at position, the associate ids from stored
     * preferences, and dates are converted with AppUtils.formatDateToIsoMonth. It ends by showing
     * a success dialog and setting saved, which submit checks before sending.
     */
    private void collectRequestData() {
        boolean isValid = validateInputs();
        if (isValid) {
            String journeyFrom = edtJourneyFrom.getText().toString();
            String journeyTo = edtJourneyTo.getText().toString();
            // A single space marks "no bill range"; both stay as spaces when the from field is
            // empty, as it is for categories without a bill range.
            String newStartDate = " ";
            String newEndDate = " ";

            if (!edtBillFrom.getText().toString().isEmpty()) {
                newStartDate = AppUtils.formatDateToIsoMonth(edtBillFrom.getText().toString());
                newEndDate = AppUtils.formatDateToIsoMonth(edtBillTo.getText().toString());
            }

            String newBillDat = AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString());

            String remark = edtremark.getText().toString();
            updateRequest.setAssociateReimbursementDetailId(((ListOfAssociateReimbursement) expenseList
                .get(position)).getAssociateReimbursementDetailId());
            updateRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
            // Integer.valueOf throws NumberFormatException if the stored "AssociateID" preference
            // is not a number.
            updateRequest.setAssociateId(Integer.valueOf(AppUtils.getStringPreference(context, "AssociateID")));
            updateRequest.setAssociateReimbursementId(associateReimbursementId);
            updateRequest.setReimbursementCategoryId(categoryId);
            // Km-based entries carry no bill number, so an empty one is sent whatever the hidden
            // field holds.
            if (isKmBased) {
                updateRequest.setBillNo("");
            } else {
                updateRequest.setBillNo(edtBillNo.getText().toString());
            }
            updateRequest.setBillDate(newBillDat);
            updateRequest.setModeOfTravelId(modeOfTravelId);
            updateRequest.setFromLocation(journeyFrom);
            updateRequest.setToLocation(journeyTo);
            // A from date that formats to this fixed value is treated as no range, and both the
            // from and to dates are sent empty.
            if (newStartDate.equalsIgnoreCase("1900-Jan-01")) {
                updateRequest.setFromDate("");
                updateRequest.setToDate("");
            } else {
                updateRequest.setFromDate(newStartDate);
                updateRequest.setToDate(newEndDate);
            }

            updateRequest.setRemark(remark);
            updateRequest.setUpdatedBy("");
            updateRequest.setNameOfPlace("");
            updateRequest.setClaimDate(AppUtils.formatDateToIsoMonth(edtClaimDate.getText().toString()));
            // For km-based entries the base and tax fields hold the start and end readings, parsed
            // as whole numbers; the amount, tax and gross values of the request are not set on
            // this path.
            if (isKmBased) {
                updateRequest.setStartKM(Integer.valueOf(edtBaseAmount.getText().toString()));
                updateRequest.setEndKM(Integer.valueOf(edtTaxAmount.getText().toString()));
            } else {
                String value = edtBaseAmount.getText().toString();
                double baseAmount = 0, taxAmount = 0;
                // Text that does not parse leaves the amount at 0; validateInputs has already
                // required a base above 0 on this path.
                try {
                    baseAmount = Double.valueOf(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                updateRequest.setAmount(baseAmount);
                // An empty tax field is filled with "0" on screen and the request gets a tax of 0.
                if (edtTaxAmount.getText().toString().isEmpty()) {
                    edtTaxAmount.setText("0");
                } else {
                    taxAmount = Double.valueOf(edtTaxAmount.getText().toString());
                }

                updateRequest.setTaxAmount(taxAmount);
                updateRequest.setGrossAmount(Double.valueOf(edtGrossAmount.getText().toString()));
            }

            // subCategoryId is null until a sub-category is selected, so categories without one
            // send 0.
            if (subCategoryId == null) {
                updateRequest.setReimbursementSubCategoryId(0);
            } else {
                updateRequest.setReimbursementSubCategoryId(Integer.valueOf(subCategoryId));
            }

            // At this point the data is only stored in updateRequest; the server sees it when
            // Submit calls submitUpdate.
            AppUtils.showMessageDialog(context, "Data Added Successfully..", "S");
            saved = true;
        }
    }

    /**
     * Asks the server whether the base amount on the bill date is within the category's limit. A
     * "Failure" status only shows the message; otherwise the form is stored at once, or, when the
     * reply message is "alert", the user is offered pre-approval for the amount over the limit.
     */
    private void checkReimbursementLimit() {
        CheckReimbursementLimitResqest request = new CheckReimbursementLimitResqest();
        request.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
        request.setExpenseType("" + categoryId);
        request.setAmount(edtBaseAmount.getText().toString());
        request.setDate(AppUtils.formatDateWithShortMonth(edtBillDate.getText().toString()));

        showProgressDialog(context);

        ApiClient.getOnboardingApi().checkReimbursementLimit(request).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
            @Override
            public void onResponse(Call<CheckReimbursementLimitResponse> call, Response<CheckReimbursementLimitResponse> response) {
                dismissSharedProgressDialog();

                CheckReimbursementLimitResponse data = response.body();
                if (data == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }

                if (data.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    // limit ends up as the amount over the server limit: base 1500 with a limit of
                    // 1000 gives 500, a server limit of 0 or less gives the whole 1500, and base
                    // 800 with a limit of 1000 leaves it at 0.
                    double limit = 0, value = 0;
                    // Base text that does not parse is logged and leaves value at 0.
                    try {
                        value = Double.parseDouble(edtBaseAmount.getText().toString());
                        Log.e(logTag, "value - > " + value);
                    } catch (Throwable t) {
                        Log.e(logTag, "catch - > " + t.getMessage());
                    }
                    if (data.getLimit() < value) {
                        if (data.getLimit() > 0) {
                            limit = Double.parseDouble(edtBaseAmount.getText().toString()) - data.getLimit();
                        } else {
                            limit = Double.valueOf(edtBaseAmount.getText().toString());
                        }
                    }

                    // Only an "alert" message opens the dialog; any other reply that is not a
                    // failure stores the form directly.
                    if (data.getMessage().equalsIgnoreCase("alert")) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

                        dialog.setMessage(getString(R.string.exceptional_approval));
                        dialog.setCancelable(true);

                        // Copied into a final local so the anonymous listener can capture it.
                        final double billAmount = limit;
                        dialog.setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Yes stores the form through collectRequestData and opens
                                        // SaveReimbursementPreApprovalActivity with the bill date,
                                        // category id, allocation type from the reply and the
                                        // excess amount as text.
                                        dialog.cancel();
                                        Intent i = new Intent(context, SaveReimbursementPreApprovalActivity.class);
                                        i.putExtra("billDate", edtBillDate.getText().toString());
                                        i.putExtra("id", categoryId);
                                        i.putExtra("allocationType", data.getAllocationType());
                                        i.putExtra("billAmount", String.valueOf(billAmount));
                                        pendingNightHalt = true;
                                        collectRequestData();
                                        context.startActivity(i);
                                    }
                                });

                        // No only closes the dialog, so nothing is stored and the user has to
                        // press Add again.
                        dialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                        // The dialog is cancelable, so dismissing it acts like No.
                        AlertDialog alert11 = dialog.create();
                        alert11.show();
                    } else {
                        collectRequestData();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }



    /**
     * Same flow as checkReimbursementLimit for the night-halt categories, but it sends the bill
     * from and to dates instead of the bill date, and a Yes answer does not set pendingNightHalt.
     */
    private void checkNightHaltLimit() {
        CheckReimbursementLimitNightHaltRequest request = new CheckReimbursementLimitNightHaltRequest();
        request.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
        request.setExpenseType("" + categoryId);
        request.setAmount(edtBaseAmount.getText().toString());
        request.setDate(AppUtils.formatDateWithShortMonth(edtBillFrom.getText().toString()));
        request.setToDate(AppUtils.formatDateWithShortMonth(edtBillTo.getText().toString()));

        showProgressDialog(context);

        ApiClient.getOnboardingApi().checkReimbursementLimitNightHalt(request).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
            @Override
            public void onResponse(Call<CheckReimbursementLimitResponse> call, Response<CheckReimbursementLimitResponse> response) {
                dismissSharedProgressDialog();

                CheckReimbursementLimitResponse data = response.body();
                if (data == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }

                if (data.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    // The excess is base minus limit whenever base is higher, e.g. base 3000 with
                    // a limit of 2000 gives 1000; otherwise it stays 0. Base is non-empty here
                    // because validateRejection only calls this method when it is.
                    double limit = 0;
                    if (data.getLimit() < Double.valueOf(edtBaseAmount.getText().toString())) {

                        limit = (Double.parseDouble(edtBaseAmount.getText().toString()) - data.getLimit());
                        Log.e(logTag, "limit : " + limit);
                    }
                    // As in checkReimbursementLimit, only an "alert" message asks for
                    // pre-approval; any other reply stores the form directly.
                    if (data.getMessage().equalsIgnoreCase("alert")) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setMessage(R.string.exceptional_approval);
                        dialog.setCancelable(true);
                        final double billAmount = limit;
                        dialog.setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        Intent i = new Intent(context, SaveReimbursementPreApprovalActivity.class);
                                        i.putExtra("billDate", edtBillDate.getText().toString());
                                        i.putExtra("id", categoryId);
                                        i.putExtra("allocationType", data.getAllocationType());
                                        i.putExtra("billAmount", String.valueOf(billAmount));
                                        collectRequestData();
                                        context.startActivity(i);
                                    }
                                });

                        dialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                        AlertDialog alert11 = dialog.create();
                        alert11.show();

                    } else {
                        collectRequestData();
                    }


                }
            }

            @Override
            public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }



    /**
     * Loads the sub-categories of the current categoryId. A non-empty reply fills the sub-category
     * spinner, and populateSubCategories then loads the travel modes, so the chain still ends in
     * populateFormFields.
     */
    private void fetchSubCategories() {
        GetReimbursementSubCategoryRequest request = new GetReimbursementSubCategoryRequest();
        request.setReimbursementCategoryId("" + categoryId);

        ApiClient.getOnboardingApi().getReimbursementSubCategory(request).enqueue(new FailureLoggingCallback<ReimbursementSubCategoryResponse>() {
            @Override
            public void onResponse(Call<ReimbursementSubCategoryResponse> call, Response<ReimbursementSubCategoryResponse> response) {
                dismissSharedProgressDialog();

                ReimbursementSubCategoryResponse data = response.body();
                if (data == null) {
                    Logger.logError("Expense Type response data is null, returning");
                    return;
                }
                // A "Data not found" message or an empty detail list shows the message and stops
                // the chain, so travel modes are not loaded and the form is not filled from this
                // path.
                if (data.getMessage().equalsIgnoreCase("Data not found")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    subCategoryResponse = response.body();
                    if (subCategoryResponse.getReimbursementSubCategoryDetails().isEmpty()) {

                        AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");

                    } else {
                        Log.e(logTag, "Response : " + response.body().toString());
                        populateSubCategories(subCategoryResponse.getReimbursementSubCategoryDetails());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReimbursementSubCategoryResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }




    /**
     * For km-based entries, asks the server for the reading bounds of this voucher detail. Only a
     * "Data found successfully" reply updates startKm and endKm, and a negative reading is
     * skipped, leaving the previous value in place.
     */
    private void fetchEndKm() {
        EndKmForRejectedVoucherRequest request = new EndKmForRejectedVoucherRequest();
        request.setGNETAssociateID(AppUtils.getStringPreference(context, "GnetAssociateID"));
        request.setReimbursementDetailId(String.valueOf(((ListOfAssociateReimbursement) expenseList.get(position)).getAssociateReimbursementDetailId()));

        showProgressDialog(context);

        ApiClient.getOnboardingApi().getEndKmForRejectedVoucher(request).enqueue(new FailureLoggingCallback<EndKmForRejectedVoucherResponse>() {
            @Override
            public void onResponse(Call<EndKmForRejectedVoucherResponse> call, Response<EndKmForRejectedVoucherResponse> response) {
                dismissSharedProgressDialog();

                EndKmForRejectedVoucherResponse data = response.body();
                if (data == null) {
                    Logger.logError("Expense Type response data is null, returning");
                    return;
                }
                if (!data.getMessage().equalsIgnoreCase("Data found successfully")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    if (response.body().getStartReading() >= 0) {
                        startKm = response.body().getStartReading();
                    }
                    if (response.body().getEndReading() >= 0) {
                        endKm = response.body().getEndReading();
                    }
                }
            }

            @Override
            public void onFailure(Call<EndKmForRejectedVoucherResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }


    /**
     * First load in the chain started by onCreate. Any reply other than "No data found" is kept in
     * categoryResponse and fills the category spinner.
     */
    private void fetchExpenseTypes() {
        ExpenseVoucherTypeRequest request = new ExpenseVoucherTypeRequest();
        request.setEmployeeID(AppUtils.getStringPreference(context, "empID"));

        showProgressDialog(context);

        ApiClient.getOnboardingApi().getExpenseVoucherTypes(request).enqueue(new FailureLoggingCallback<ExpenseVoucherTypeResponse>() {
            @Override
            public void onResponse(Call<ExpenseVoucherTypeResponse> call, Response<ExpenseVoucherTypeResponse> response) {
                dismissSharedProgressDialog();

                ExpenseVoucherTypeResponse data = response.body();
                if (data == null) {
                    Logger.logError("Expense Type response data is null, returning");
                    return;
                }
                if (data.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    categoryResponse = response.body();
                    Log.e(logTag, "Responce : " + response.body().toString());
                    populateCategories(categoryResponse.getReimbursementCategoryDetails());
                }
            }

            @Override
            public void onFailure(Call<ExpenseVoucherTypeResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Loads the travel modes for the employee and the current category. Only a "Data found
     * successfully" reply fills the spinner and then the form; "No data found" shows the message,
     * and any other message does nothing.
     */
    private void fetchTravelModes() {
        String empId = AppUtils.getStringPreference(context, "empID");

        TravelModeTypeRequest request = new TravelModeTypeRequest();
        request.setEmployeeID(empId);
        request.setReimbursementCategoryId(categoryId);

        showProgressDialog(context);

        ApiClient.getOnboardingApi().getTravelModeTypes(request).enqueue(new FailureLoggingCallback<TravelModeTypeResponse>() {
            @Override
            public void onResponse(Call<TravelModeTypeResponse> call, Response<TravelModeTypeResponse> response) {
                dismissSharedProgressDialog();

                TravelModeTypeResponse data = response.body();
                if (data == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }

                if (data.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else if (data.getMessage().equalsIgnoreCase("Data found successfully")) {
                    modeOfTravelList = data.getModeOfTravelDetails();
                    populateTravelModes(modeOfTravelList);
                }
            }

            @Override
            public void onFailure(Call<TravelModeTypeResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Server check that add runs for non-km entries before the limit check. It sends the bill
     * number, bill date, amounts, category and this entry's detail id, and only a reply that is
     * neither a failure nor an "Exists" message moves on to a limit check.
     */
    private void validateRejection() {
        ReimbursementRejectionValidationRequest request = new ReimbursementRejectionValidationRequest();
        request.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        request.setBillNo(edtBillNo.getText().toString());
        request.setBillDate(AppUtils.formatDateWithShortMonth(edtBillDate.getText().toString()));
        request.setAmount(edtBaseAmount.getText().toString());
        request.setGrossAmount(edtGrossAmount.getText().toString());
        request.setExpenseTypeId("" + categoryId);
        request.setAssociateReimbursementDetailId(String.valueOf(((ListOfAssociateReimbursement) expenseList.get(position)).getAssociateReimbursementDetailId()));

        showProgressDialog(context);

        ApiClient.getOnboardingApi().validateReimbursementRejection(request).enqueue(new FailureLoggingCallback<ReimbursementValidationResponse>() {
            @Override
            public void onResponse(Call<ReimbursementValidationResponse> call, Response<ReimbursementValidationResponse> response) {
                dismissSharedProgressDialog();

                ReimbursementValidationResponse data = response.body();
                if (data == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }

                if (data.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    // A message containing "Exists" is shown with the "L" dialog style and stops
                    // the flow, so nothing is stored.
                    if (data.getMessage().contains("Exists")) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "L");
                    } else {
                        // Night-halt categories go to the range-based limit check and all others
                        // to the single-date check; with an empty base neither runs and nothing is
                        // stored.
                        boolean nightHaltTemp = nightHalt;
                        boolean amount = edtBaseAmount.getText().toString().isEmpty();
                        if (nightHaltTemp) {
                            if (!amount) {
                                checkNightHaltLimit();
                            }
                        } else {
                            if (!amount) {
                                checkReimbursementLimit();
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ReimbursementValidationResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Used by validateInputs when AppState.voucherBillDateSame is "1". Returns true for an empty
     * list. Otherwise it parses the first list entry's bill date as "dd MMMM yyyy" and the form's
     * bill date after formatDateWithSpacedMonth, and returns true when their month values match.
     * An empty first bill date gives false. Parse failures propagate to validateInputs, which
     * prints them and continues with its other checks.
     */
    private boolean isSameBillMonth() throws ParseException {
        boolean sameMonth = false;
        if (expenseList.isEmpty()) {
            sameMonth = true;
        } else {
            if (((ListOfAssociateReimbursement) expenseList.get(0)).getBillDate().length() > 0) {
                DateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                Date previousDate = sdf.parse(((ListOfAssociateReimbursement) expenseList.get(0)).getBillDate());
                Date currentDate = sdf.parse(AppUtils.formatDateWithSpacedMonth(edtBillDate.getText().toString()));
                Log.e(logTag, "previousDate  : " + previousDate);
                Log.e(logTag, "currentDate  : " + currentDate);
                if (previousDate.getMonth() == (currentDate.getMonth())) {
                    sameMonth = true;
                }
            }
        }
        return sameMonth;
    }

    /**
     * Removes the entry at position from the in-memory list, hands the shortened list and the
     * position to ExpenseVoucherActivity, and closes this screen; no server call is made here.
     */
    private void deleteEntry() {
        expenseList.remove(position);

        Intent intent = new Intent(this, ExpenseVoucherActivity.class);
        intent.putExtra("position", position);
        // The list came from getSerializableExtra, so the cast back to Serializable holds.
        intent.putExtra("list", (Serializable) expenseList);
        startActivity(intent);
        finish();
    }



    /**
     * Checks attendance for the single day billDate, which is sent as both from and to date with
     * type "RI". A "Failure" status only shows the message. Any other status whose message is not
     * "Success" shows that message and sets the bill date field to a single space.
     */
    private void validateBillDateAttendance(String billDate) {
        AttendanceValidationRequest request = new AttendanceValidationRequest();

        request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        request.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        request.setFromDate(AppUtils.formatDateWithShortMonth(billDate));
        request.setToDate(AppUtils.formatDateWithShortMonth(billDate));
        request.setType("RI");

        showProgressDialog(context);

        ApiClient.getOnboardingApi().validateAttendance(request).enqueue(new FailureLoggingCallback<AttendanceValidationResponse>() {

            @Override
            public void onResponse(Call<AttendanceValidationResponse> call, Response<AttendanceValidationResponse> response) {
                dismissSharedProgressDialog();

                AttendanceValidationResponse data = response.body();
                if (data == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }

                if (data.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    if (!data.getMessage().equalsIgnoreCase("Success")) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S");
                        edtBillDate.setText(" ");
                    }
                }
            }

            @Override
            public void onFailure(Call<AttendanceValidationResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Makes the tax field editable when the category's tax flag is "Y" in any case, or when the
     * category is 5, where this field holds the end km. Otherwise it forces the text to "0" and
     * locks the field; setting "0" fires the tax watcher, which recomputes gross from the current
     * base.
     */
    private void setTaxFieldState(String taxApplicability) {
        if (taxApplicability.equalsIgnoreCase("Y") || categoryId == 5) {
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
     * Sends the filled request. Only the exact success message sets AppState.refreshRequired, puts
     * the reimbursement id and the status "SendForApproval" on this activity's own intent, returns
     * it with RESULT_OK and finishes. Every other message is shown and the screen stays open.
     */
    private void submitUpdate(UpdateReimbursementRequest request) {
        showProgressDialog(this);

        ApiClient.getOnboardingApi().updateReimbursement(request).enqueue(new FailureLoggingCallback<UpdateReimbursementResponse>() {
            @Override
            public void onResponse(Call<UpdateReimbursementResponse> call, Response<UpdateReimbursementResponse> response) {
                dismissSharedProgressDialog();

                UpdateReimbursementResponse data = response.body();
                if (data == null) {
                    Logger.logError("response data is null, returning");
                    return;
                }

                if (data.getMessage().equalsIgnoreCase("Invalid Request!")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else if (data.getMessage().equalsIgnoreCase("Associate Reimbursement Details Updated Successfully!")) {
                    AppState.refreshRequired = true;
                    Intent intent = getIntent();
                    intent.putExtra("id", String.valueOf(associateReimbursementId));
                    intent.putExtra("status", "SendForApproval");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                }
            }

            @Override
            public void onFailure(Call<UpdateReimbursementResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Builds the mode names in list order so that spinner positions match modeOfTravelList, then
     * calls populateFormFields, which can now also select the entry's saved mode.
     */
    private void populateTravelModes(List travelModes) {
        String[] types = new String[travelModes.size()];

        for (int i = 0; i < travelModes.size(); i++) {
            types[i] = ((ModeOfTravelDetail) travelModes.get(i)).getModeOfTravle();
        }

        modeAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, types);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerBillType.setAdapter(modeAdapter);
        populateFormFields();
    }


    /**
     * Fills the form from the entry at position. It runs after each list load, so it can run
     * several times for one screen. The spinner selections sit inside the try so that an exception
     * there, such as a sub-category or mode adapter that has not been created yet, skips only the
     * remaining selections while the text fields below are still filled.
     */
    private void populateFormFields() {
        try {

            int pos1 = categoryAdapter.getPosition(((ListOfAssociateReimbursement) expenseList
                .get(position)).getReimbursementCategory());
            spinnerExpenseCategoryType.setSelection(pos1);

            if (!((ListOfAssociateReimbursement) expenseList
                .get(position)).getReimbursementSubCategory().isEmpty()) {
                int pos2 = subCategoryAdapter.getPosition(((ListOfAssociateReimbursement) expenseList
                    .get(position)).getReimbursementSubCategory());
                spinnerExpenseTypeSubCategory.setSelection(pos2);
            }

            int pos = modeAdapter.getPosition(((ListOfAssociateReimbursement) expenseList.get(position))
                .getModeOfTravel());

            spinnerBillType.setSelection(pos);

        } catch (Exception e) {
            e.printStackTrace();
        }

        edtJourneyFrom.setText(((ListOfAssociateReimbursement) expenseList
            .get(position)).getFromLocation());
        edtJourneyTo.setText(((ListOfAssociateReimbursement) expenseList
            .get(position)).getToLocation());

        Log.e(logTag, "Date" + ((ListOfAssociateReimbursement) expenseList
            .get(position)).getFromDate());

        // A from or to date holding a single space means the entry has no bill range, and the
        // range fields are left as they are.
        if ((!((ListOfAssociateReimbursement) expenseList
            .get(position)).getFromDate().toString().equalsIgnoreCase(" ")) && (!((ListOfAssociateReimbursement) expenseList
            .get(position)).getToDate().equalsIgnoreCase(" "))) {

            edtBillFrom.setText(AppUtils.parseSpacedMonthDate(((ListOfAssociateReimbursement) expenseList
                .get(position)).getFromDate()));

            edtBillTo.setText(AppUtils.parseSpacedMonthDate(((ListOfAssociateReimbursement) expenseList
                .get(position)).getToDate()));

        }

        edtClaimDate.setText(AppUtils.parseSpacedMonthDate(((ListOfAssociateReimbursement) expenseList
            .get(position)).getClaimDate()));


        edtBillDate.setText(AppUtils.parseSpacedMonthDate(((ListOfAssociateReimbursement) expenseList
            .get(position)).getBillDate()));
        if (!((ListOfAssociateReimbursement) expenseList
            .get(position)).getBillNo().isEmpty()) {
            edtBillNo.setText(((ListOfAssociateReimbursement) expenseList
                .get(position)).getBillNo());
        }
        // Base is set before tax on purpose: the base watcher resets tax to "0" on each change, so
        // the reverse order would lose the stored end km or tax. The run km is end minus start,
        // e.g. 1200 and 1250 give 50.
        if (isKmBased) {
            edtBaseAmount.setText("" + ((ListOfAssociateReimbursement) expenseList
                .get(position)).getStartKM());
            edtTaxAmount.setText("" + ((ListOfAssociateReimbursement) expenseList
                .get(position)).getEndKM());
            int start = ((ListOfAssociateReimbursement) expenseList.get(position)).getStartKM();
            int end = ((ListOfAssociateReimbursement) expenseList.get(position)).getEndKM();
            int run = end - start;
            edtGrossAmount.setText(String.valueOf(run));
        } else {
            edtBaseAmount.setText("" + ((ListOfAssociateReimbursement) expenseList
                .get(position)).getAmount());
            edtTaxAmount.setText("" + ((ListOfAssociateReimbursement) expenseList
                .get(position)).getTaxAmount());
            edtGrossAmount.setText("" + ((ListOfAssociateReimbursement) expenseList
                .get(position)).getGrossAmount());
        }
        edtremark.setText(((ListOfAssociateReimbursement) expenseList
            .get(position)).getRemark());

        if (isKmBased) {
            // The reading bounds are fetched only after the form has been filled for a km-based
            // entry.
            fetchEndKm();
        }

    }

    /**
     * Creates the category adapter in the order of the reply's detail list, so positions match
     * categoryResponse. populateFormFields then selects the entry's saved category, and
     * spinnerItemSelected sets up that category and its follow-up loads when the spinner reports a
     * selection.
     */
    private void populateCategories(List categories) {
        String[] types = new String[categories.size()];

        for (int i = 0; i < categories.size(); i++) {
            types[i] = ((ReimbursementCategoryDetail) categories.get(i)).getReimbursementCategory();
        }

        categoryAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, types);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseCategoryType.setAdapter(categoryAdapter);

        populateFormFields();
    }

    /**
     * Fills the sub-category spinner in reply order, then loads travel modes so that the chain for
     * categories 8 and 9 also ends in populateFormFields.
     */
    private void populateSubCategories(List subCategories) {
        String[] types = new String[subCategories.size()];

        for (int i = 0; i < subCategories.size(); i++) {
            types[i] = ((ReimbursementSubCategoryDetail) subCategories.get(i)).getReimbursementSubCategory();
        }

        subCategoryAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, types);
        subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseTypeSubCategory.setAdapter(subCategoryAdapter);

        fetchTravelModes();
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing it either as a
     * dialog or as an error on the field. It is run by collectRequestData, add and submit, and the
     * flags set in spinnerItemSelected decide which groups of checks apply.
     */
    private boolean validateInputs() {
        if (categoryName.equalsIgnoreCase("--Select--")) {
            AppUtils.showMessageDialog(context, getString(R.string.select_expense_type), "S");
            return false;
        }

        if (hasSubCategory && subCategoryName.equalsIgnoreCase("--Select--")) {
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
        }

        // Only when AppState.voucherBillDateSame is "1" must the bill date fall in the same month
        // as the first entry in the list.
        try {
            if (AppState.voucherBillDateSame.equalsIgnoreCase("1")) {
                if (!isSameBillMonth()) {
                    AppUtils.showMessageDialog(context, "You are allowed to make entry for same bill month in one voucher." +
                            "In case of different bill month,please submit and create a new entry", "S");
                    return false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A bill number is required for every category except the km-based one.
        if (!isKmBased) {
            if (edtBillNo.getText().toString().equalsIgnoreCase("")) {
                edtBillNo.setError(getString(R.string.bill_no_mandatory));
                return false;
            }
        }

        // Range categories need both dates, and from must be on or before to, as judged by
        // AppUtils.isDateOnOrBefore.
        if (billRangeFlag) {
            if (edtBillFrom.getText().toString().equalsIgnoreCase("")) {
                AppUtils.showMessageDialog(context, getString(R.string.bill_from_date_field_mandatory), "S");
                return false;
            }

            if (edtBillTo.getText().toString().equalsIgnoreCase("")) {
                AppUtils.showMessageDialog(context, getString(R.string.bill_to_date_fied_mandatory), "S");
                return false;
            }

            // The order check is skipped when either field holds the single-space placeholder.
            if (!(edtBillFrom.getText().toString()
                .equalsIgnoreCase(" ") || edtBillTo.getText().toString().equalsIgnoreCase(" "))) {
                if (!AppUtils.isDateOnOrBefore(edtBillFrom.getText().toString(),
                    edtBillTo.getText().toString())) {
                    AppUtils.showMessageDialog(context, getString(R.string.invalid_bill_to_date), "S");
                    return false;
                }
            }
        }


        if (journeyFlag) {
            if (edtJourneyFrom.getText().toString().equalsIgnoreCase("")) {
                edtJourneyFrom.setError(getString(R.string.journey_from_field_mandatory));
                return false;
            }

            // Journey fields need at least three characters: "ab" is rejected and "abc" passes.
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

        if (edtBaseAmount.getText().toString().equalsIgnoreCase("")) {
            edtBaseAmount.setError(getString(R.string.bill_amount_mandatory_field));
            return false;
        }

        if (isKmBased) {

            // Rejects a start reading that is not a whole number or is below startKm, e.g. 990
            // when startKm is 1000.
            if (startKm >= 0) {
                Integer startReading;
                try {
                    startReading = new Integer(Integer.valueOf(edtBaseAmount.getText().toString()));
                } catch (NumberFormatException e) {
                    AppUtils.showMessageDialog(context, getString(R.string.start_km_not_valid), "S");
                    return false;
                }
                if (startReading < startKm) {
                    AppUtils.showMessageDialog(context, getString(R.string.start_km_not_valid), "S");
                    return false;
                }
            }

            if (edtTaxAmount.getText().toString().equalsIgnoreCase("")) {
                edtTaxAmount.setError(getString(R.string.end_km_mandatory_field));
                return false;
            }

            Double endReading = new Double(Double.valueOf(edtTaxAmount.getText().toString()));
            // Gross holds the run km here, so an end reading below the start, such as 1200 to 1150
            // giving -50, is rejected.
            if (Double.valueOf(edtGrossAmount.getText().toString()) < 0) {

                AppUtils.showMessageDialog(context, getString(R.string.end_km_not_valid), "S");
                edtTaxAmount.setError(getString(R.string.end_km_not_valid));
                return false;
            }
            // An endKm of 0 means no upper bound; with an endKm of 1300, an end reading of 1310 is
            // rejected.
            if (endKm > 0) {
                if (endReading > endKm) {
                    AppUtils.showMessageDialog(context, getString(R.string.end_km_not_valid), "S");
                    edtTaxAmount.setError(getString(R.string.end_km_not_valid));
                    return false;
                }
            }

        } else {
            // An empty tax counts as 0 here without changing the field.
            double base = Double
                .parseDouble(edtBaseAmount.getText().toString());
            double tax = edtTaxAmount.getText().toString().isEmpty() ? 0 : Double
                .parseDouble(edtTaxAmount.getText().toString());
            // Non-km amounts need a base above 0 and a tax below base: base 100 with tax 100
            // fails, while tax 99 passes.
            if (base <= 0) {
                AppUtils.showMessageDialog(context, getString(R.string.invalid_amount), "S");
                edtBaseAmount.setError(getString(R.string.invalid_amount));
                return false;
            }

            if (tax >= base) {
                AppUtils.showMessageDialog(context, getString(R.string.tax_amount_invalid), "S");
                edtTaxAmount.setError(getString(R.string.tax_amount_invalid));
                return false;
            }
        }

        // Categories that need a travel mode reject the "--Select--" entry by its name.
        if (travelModeFlag) {
            if (modeOfTravelName.equalsIgnoreCase("--Select--")) {
                AppUtils.showMessageDialog(context, getString(R.string.select_travel_mode), "s");
                return false;
            }
        }

        // While the pocket-expense sub-category is chosen, a gross above 100 is rejected; exactly
        // 100 passes.
        if (pocketExpenseFlag) {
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
     * EventBus subscriber run on the main thread. A message without a bundle shows a retry prompt;
     * any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (msg.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }

    }

    /**
     * Validates the form, rejects an exact duplicate of an entry already in the list, then stores
     * the form: km-based entries directly through collectRequestData, others only after
     * validateRejection and a limit check succeed on the server.
     */
    @OnClick()
    void add() {
        boolean validated = validateInputs();

        if (!validated) {
            return;
        }

        if (!expenseList.isEmpty()) {
            for (int i = 0; i < expenseList.size(); i++) {
                String cat = ((ListOfAssociateReimbursement) expenseList.get(i)).getReimbursementCategory();
                String billDate = ((ListOfAssociateReimbursement) expenseList.get(i)).getBillDate();
                String billNo = ((ListOfAssociateReimbursement) expenseList.get(i)).getBillNo();
                // Entries with an empty bill number are skipped by the duplicate check.
                if (!billNo.isEmpty()) {
                    String billAmount = String.valueOf(((ListOfAssociateReimbursement) expenseList.get(i)).getAmount());

                    // A duplicate must match on all four values, each compared without case:
                    // category name, bill date in the list's ISO-month form, bill number and
                    // amount text.
                    if (cat.equalsIgnoreCase(categoryName) && billDate.equalsIgnoreCase(AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString())) && billNo.equalsIgnoreCase(edtBillNo.getText().toString()) &&
                            billAmount.equalsIgnoreCase(edtBaseAmount.getText().toString())) {
                        AppUtils.showMessageDialog(context, getString(R.string.bill_no_and_bill_amount_is_same_not_allowed), "S");
                        return;
                    }
                }
            }
        }

        if (isKmBased) {
            collectRequestData();
        } else {
            validateRejection();
        }
    }

    /**
     * Sets only billDateFlag, clears the field and opens picker dialog 999. Returning true
     * consumes the touch, so the field does not take focus or open the keyboard.
     */
    @OnTouch()
    boolean billDate() {
        billDateFlag = true;
        AppUtils.hideKeyboard(this);
        edtBillDate.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Clears the range flags first so the picked date goes only to the claim date; dateSetListener
     * then also clears the bill date.
     */
    @OnTouch()
    boolean claimDate() {
        fromDateFlag = false;
        toDateFlag = false;
        claimDateFlag = true;
        AppUtils.hideKeyboard(this);
        edtClaimDate.setText("");
        showDialog(999);
        return true;
    }


    /**
     * Selects the bill-from field as the picker's target and clears the other flags that claimDate
     * also resets.
     */
    @OnTouch()
    boolean clickFromDate() {
        fromDateFlag = true;
        toDateFlag = false;
        claimDateFlag = false;
        AppUtils.hideKeyboard(this);
        edtBillFrom.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Selects the bill-to field as the picker's target; the order of from and to is checked later
     * in validateInputs.
     */
    @OnTouch()
    boolean clickToDate() {
        fromDateFlag = false;
        toDateFlag = true;
        claimDateFlag = false;
        AppUtils.hideKeyboard(this);
        edtBillTo.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Asks for confirmation through a long Snackbar; only its OK action calls deleteEntry, and
     * letting it time out does nothing.
     */
    @OnClick()
    void delete() {
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.are_you_sure_you_want_to_delete), Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteEntry();
            }
        }).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();

    }

    /**
     * Goes back with no result set, so nothing is reported to the caller.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets up the views and input filters, starts the category load, reads the entry list and its
     * index from the intent, then installs the two watchers that keep the gross or run km field in
     * step with base and tax.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_expense_voucher);
        ButterKnife.bind(this);

        // context is used by the dialogs and network callbacks, so it is set before any load
        // starts.
        context = this;
        AppUtils.applySavedLanguage(this);
        setSupportActionBar(toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        new AppUtils2().setupActionBar(this, getString(R.string.update_expense_voucher));

        btnNext.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.delete);
        btnNext.setVisibility(View.GONE);

        btnSubmit.setText(R.string.update);

        // All three amount fields share the same decimal input filter, including the km fields of
        // category 5.
        edtBaseAmount.setFilters(new InputFilter[] {new DecimalInputFilter(9, 2)});
        edtTaxAmount.setFilters(new InputFilter[] {new DecimalInputFilter(9, 2)});
        edtGrossAmount.setFilters(new InputFilter[] {new DecimalInputFilter(9, 2)});

        // The daily mileage row is hidden when the stored limit preference is "0";
        // spinnerItemSelected sets its visibility again for each category.
        if (AppUtils.getStringPreference(context, "dailyMileageLimit").equalsIgnoreCase("0")) {
            llDailyMileageAmount.setVisibility(View.GONE);
        } else {
            llDailyMileageAmount.setVisibility(View.VISIBLE);
        }

        // Reset here; submitUpdate sets it to true only after a successful update.
        AppState.refreshRequired = false;

        // The reply is handled on the main thread after onCreate returns, so the intent extras
        // read below are in place before populateFormFields uses them.
        fetchExpenseTypes();

        Intent intent = getIntent();

        if (intent != null) {
            position = intent.getIntExtra("position", 0);
            associateReimbursementId = intent.getIntExtra("associateReimbursementId", 0);
            // This list replaces the empty one created with the field; a missing extra leaves
            // expenseList null.
            expenseList = (List) intent.getSerializableExtra("list");
        }

        edtBaseAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit to base clears gross and resets tax or end km to "0", so tax must be
                // entered again after base changes. afterTextChanged therefore sees tax 0, and
                // gross ends up equal to base, or to minus start km for km-based entries.
                edtGrossAmount.setText("");
                edtTaxAmount.setText("0");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field or a lone "." is skipped, so no gross is computed from half-typed
                // input.
                if (editable.length() != 0) {
                    if (!editable.toString().equalsIgnoreCase(".")) {
                        double tax = 0.0d;
                        if (!edtTaxAmount.getText().toString().isEmpty()) {
                            tax = Double.valueOf(edtTaxAmount.getText().toString());
                        }
                        if (!edtBaseAmount.getText().toString().equalsIgnoreCase(".")) {
                            if (isKmBased) {
                                // For the km-based category the tax field holds the end km, so
                                // gross is end minus start.
                                double run = tax - Double.valueOf(edtBaseAmount.getText().toString());
                                edtGrossAmount.setText(run + "");
                            } else {
                                double gross = tax + Double
                                    .valueOf(edtBaseAmount.getText().toString());
                                // Non-km gross is tax plus base, e.g. 0 and 150 give 150,
                                // formatted with AppUtils.decimalFormat.
                                edtGrossAmount.setText("" + AppUtils.decimalFormat.format(gross));
                            }
                        }
                    }
                }
            }
        });

        edtTaxAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to tax or end km clears gross until afterTextChanged computes it
                // again.
                edtGrossAmount.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0 && !editable.toString().isEmpty()) {
                    if (!editable.toString().equalsIgnoreCase(".")) {
                        double tax = 0.0d;
                        if (!edtTaxAmount.getText().toString().isEmpty() && edtTaxAmount.getText().toString() != ".") {
                            tax = Double.valueOf(edtTaxAmount.getText().toString());
                        }
                        if (isKmBased) {
                            if ((!edtBaseAmount.getText().toString().isEmpty() && (!edtBaseAmount.getText().toString().equalsIgnoreCase(".")))) {
                                // for km based expenses the gross field holds the run km
                                double val = tax - Double.valueOf(edtBaseAmount.getText().toString());
                                // The daily mileage amount is run km times a per-km limit from
                                // preferences: mode id 25 reads "dailyMileageLimitFourWheeler",
                                // any other mode "dailyMileageLimit", and no selected mode uses
                                // "0". For example, run 50 with a limit of "4" gives 200.0.
                                edtGrossAmount.setText(val + "");
                                String limit = "0";

                                if (modeOfTravelId != null) {

                                    if (Integer.valueOf(modeOfTravelId).intValue() == 25) {
                                        limit = AppUtils.getStringPreference(context, "dailyMileageLimitFourWheeler");
                                    } else {
                                        limit = AppUtils.getStringPreference(context, "dailyMileageLimit");
                                    }
                                }

                                double amount = val * Double.valueOf(limit);
                                edtDailyMileageAmount.setText(amount + "");

                            }
                        } else {
                            // Same sum as in the base watcher, e.g. base 100 and tax 18 give gross
                            // 118.
                            if ((!edtBaseAmount.getText().toString().isEmpty() && (!edtBaseAmount.getText().toString().equalsIgnoreCase(".")))) {
                                double gross = tax + Double
                                    .valueOf(edtBaseAmount.getText().toString());
                                edtGrossAmount.setText("" + AppUtils.decimalFormat.format(gross));
                            }
                        }

                    }
                }
            }

        });
    }

    /**
     * Builds the date picker for id 999, starting on the current day. showDialog keeps the dialog
     * for an id after it is first created, so the date bounds are those computed on first use.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this, dateSetListener, year, month, day);
        if (id == 999) {
            long now = System.currentTimeMillis();
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.TimePickerTheme, dateSetListener, year, month, day);
            // No date after the current time can be picked.
            dialog.getDatePicker().setMaxDate(now);

            Date today = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            // The earliest day that can be picked is today minus AppState.reimbursementAllowDays,
            // e.g. a value of 30 allows the last 30 days.
            cal.add(Calendar.DATE, -AppState.reimbursementAllowDays);
            dialog.getDatePicker().setMinDate(cal.getTimeInMillis());

            return dialog;
        }
        // Any other id gets no dialog.
        return null;
    }


    /**
     * Home finishes the screen without setting a result; every item is reported as handled.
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
     * Stores the selected mode's id and name from modeOfTravelList at the spinner position. If the
     * name differs from the mode stored in the entry, the tax or end km and the mileage amount are
     * cleared, and the stored mode is set to "--Select--", so any later selection of a real mode
     * clears them as well.
     */
    @OnItemSelected
    public void spinnerBillType(Spinner spinner, int position) {
        modeOfTravelId = String.valueOf(((ModeOfTravelDetail) modeOfTravelList.get(position)).getModeOFTravelId());
        modeOfTravelName = ((ModeOfTravelDetail) modeOfTravelList.get(position)).getModeOfTravle();
        Log.e(logTag, "Bill Type : " + modeOfTravelName);

        // this.position is the edited entry's index; the plain position here is the spinner
        // position.
        if (!((ListOfAssociateReimbursement) expenseList
                .get(this.position)).getModeOfTravel().equalsIgnoreCase(modeOfTravelName)) {
            edtTaxAmount.setText("");
            edtDailyMileageAmount.setText("");
            ((ListOfAssociateReimbursement) expenseList.get(this.position)).setModeOfTravel("--Select--");
        }


    }


    /**
     * Reads the sub-category id and name from subCategoryResponse at the spinner position, which
     * relies on populateSubCategories having built the spinner in the same order.
     */
    @OnItemSelected
    public void spinnerExpenseTypeSubCategoryType(Spinner spinner, int position) {
        subCategoryId = String.valueOf(((ReimbursementSubCategoryDetail) subCategoryResponse.getReimbursementSubCategoryDetails()
            .get(position)).getReimbursementSubCategoryId());
        subCategoryName = ((ReimbursementSubCategoryDetail) subCategoryResponse.getReimbursementSubCategoryDetails()
            .get(position)).getReimbursementSubCategory();

        Log.e(logTag, "spinnerValueOfExpenseTypeSubCategoryName : " + subCategoryName);


        int id = ((ReimbursementSubCategoryDetail) subCategoryResponse.getReimbursementSubCategoryDetails()
            .get(position)).getReimbursementSubCategoryId();

        // pocketExpenseFlag only changes while the category is 9. Switching category clears it.
        // When set, validateInputs caps gross at 100.
        if (categoryId == 9) {
            if (id == 13) {
                pocketExpenseFlag = true;
            } else {
                pocketExpenseFlag = false;

            }
        }

    }

    /**
     * Applies the chosen category: stores its id and name, clears the pocket-expense flag, sets up
     * the tax field, then the switch sets the validation flags, row visibility and labels and
     * starts the next load. A category id not listed in the switch leaves the flags and rows as
     * the previous category set them.
     */
    @OnItemSelected
    public void spinnerItemSelected(Spinner spinner, int position) {
        categoryId = ((ReimbursementCategoryDetail) categoryResponse.getReimbursementCategoryDetails()
            .get(position)).getReimbursementCategoryId();

        categoryName = ((ReimbursementCategoryDetail) categoryResponse.getReimbursementCategoryDetails()
            .get(position)).getReimbursementCategory();
        pocketExpenseFlag = false;

        setTaxFieldState(((ReimbursementCategoryDetail) categoryResponse.getReimbursementCategoryDetails()
            .get(position)).getIsTaxApplicable());

        // Cases that need a travel mode or a sub-category start a load that ends in
        // populateFormFields; cases 3, 4, 7 and 12 fill the form at once.
        switch (categoryId) {
            case 1:
                allowanceFlag = false;
                travelModeFlag = true;
                billRangeFlag = false;
                journeyFlag = false;
                isKmBased = false;
                nightHalt = false;
                hasSubCategory = false;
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

                // Category 1 needs a travel mode and a bill number, with no range or journey.
                fetchTravelModes();
                break;
            case 2:

                // Category 2 uses the bill range, the journey fields and the night-halt limit
                // check, as well as a travel mode.
                allowanceFlag = false;
                travelModeFlag = true;
                billRangeFlag = true;
                journeyFlag = true;
                isKmBased = false;
                nightHalt = true;
                hasSubCategory = false;

                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.VISIBLE);
                llJourney.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.VISIBLE);
                llDailyMileageAmount.setVisibility(View.GONE);

                llNameOfPlace.setVisibility(View.GONE);

                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));

                tvBillDate.setText(getString(R.string.bill_date));

                tvBillNumber.setText(getString(R.string.billno));

                fetchTravelModes();
                break;
            case 5:

                // Category 5 is the km-based one: the labels become start, end and run km, the
                // mileage row shows, and the bill number row is made invisible while still taking
                // its space.
                allowanceFlag = false;
                travelModeFlag = true;
                journeyFlag = true;
                billRangeFlag = false;
                isKmBased = true;
                nightHalt = false;
                hasSubCategory = false;

                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.VISIBLE);
                llBillDate.setVisibility(View.GONE);
                llJourney.setVisibility(View.VISIBLE);
                llBillNo.setVisibility(View.INVISIBLE);
                llDailyMileageAmount.setVisibility(View.VISIBLE);

                llNameOfPlace.setVisibility(View.GONE);


                tvBaseAmount.setText(getString(R.string.start_km));
                tvTaxAmount.setText(getString(R.string.end_km));
                tvGrossAmount.setText(getString(R.string.run_km));



                tvBillDate.setText(getString(R.string.activity_date));

                tvBillNumber.setText(getString(R.string.billno));

                fetchTravelModes();
                break;
            case 10:
            case 11:

                // Categories 10 and 11 use the bill range and the night-halt check without a
                // travel mode; no load is started here.
                allowanceFlag = false;
                travelModeFlag = false;
                billRangeFlag = true;
                journeyFlag = false;
                isKmBased = false;
                nightHalt = true;
                hasSubCategory = false;

                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillDate.setVisibility(View.VISIBLE);
                llJourney.setVisibility(View.GONE);

                llBillNo.setVisibility(View.VISIBLE);

                llDailyMileageAmount.setVisibility(View.GONE);

                llNameOfPlace.setVisibility(View.GONE);

                tvBaseAmount.setText(getString(R.string.base_amount));
                tvTaxAmount.setText(getString(R.string.tax_amount));
                tvGrossAmount.setText(getString(R.string.gross_amount));
                tvBillDate.setText(getString(R.string.bill_date));
                tvBillNumber.setText(getString(R.string.bill_number));


                break;

            case 3:
            case 4:
            case 7:
            case 12:
                // These categories need no travel mode, range or journey, so the form is filled at
                // once instead of after a load.
                allowanceFlag = true;
                travelModeFlag = false;
                journeyFlag = false;
                billRangeFlag = false;
                isKmBased = false;
                nightHalt = false;
                hasSubCategory = false;
                llExpenseTypeSubCategory.setVisibility(View.GONE);
                llTravelsType.setVisibility(View.INVISIBLE);
                llBillDate.setVisibility(View.GONE);
                llBillNo.setVisibility(View.VISIBLE);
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

                populateFormFields();
                break;
            case 6:
                // Category 6 is set up like category 1 except for the bill reference label.
                allowanceFlag = false;
                travelModeFlag = true;
                journeyFlag = false;
                billRangeFlag = false;
                isKmBased = false;
                nightHalt = false;
                hasSubCategory = false;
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

                fetchTravelModes();
                break;
            case 8:
                // Category 8 requires a sub-category, which is loaded before the travel modes.
                allowanceFlag = false;
                travelModeFlag = true;
                journeyFlag = false;
                billRangeFlag = false;
                isKmBased = false;
                nightHalt = false;
                hasSubCategory = true;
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

                fetchSubCategories();
                break;
            case 9:
                // Category 9 shows the sub-category row without requiring a choice; the chosen
                // sub-category only decides pocketExpenseFlag.
                allowanceFlag = true;
                travelModeFlag = false;
                journeyFlag = false;
                billRangeFlag = false;
                isKmBased = false;
                nightHalt = false;
                hasSubCategory = false;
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

                fetchSubCategories();
                break;
        }
        Log.e(logTag, "id : " + ((ReimbursementCategoryDetail) categoryResponse.getReimbursementCategoryDetails()
            .get(position)).getReimbursementCategoryId());
    }


    /**
     * Validates the form again, then sends updateRequest if Add has filled it or a remark is
     * already set in it; otherwise it asks the user to press Add first. The request holds the
     * values from the last Add, not the current form.
     */
    @OnClick()
    void submit() {
        boolean validated = validateInputs();

        if (!validated) {
            return;
        }

        if (saved || updateRequest.getRemark() != null) {
            submitUpdate(updateRequest);
        } else {
            AppUtils.showMessageDialog(context, getString(R.string.click_add_button), "S");
        }

    }

}
