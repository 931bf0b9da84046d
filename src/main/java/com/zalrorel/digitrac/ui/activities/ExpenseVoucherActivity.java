/*
 * Builds an expense voucher from one or more reimbursement items and posts it to the onboarding
 * API, with an optional bill image. Picking an expense type in the first spinner sets a group of
 * mode flags and field labels, and starts lookups for sub-categories, travel modes and end km.
 * validateInputs, the item builder and the limit checks all read those flags. The add button runs
 * local checks, then a server duplicate check, then a limit check that may go through an
 * exceptional-approval dialog before an item is appended to reimbursementItems. Submitting sends
 * the whole list, either directly or after a camera or gallery image is cropped and encoded into
 * filePath.
 */
package com.zalrorel.digitrac.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.adapters.ViewRCReimbusmentAdapter;
import com.zalrorel.digitrac.webservice_api.request_api.GNETAssociateIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetReimbursmentDailyMileageRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementValidationRequest;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateReimbursementEndKMResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ExpenseVoucherResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetReimbursmentDailyMileageResponse;
import com.zalrorel.digitrac.webservice_api.response_api.ReimbursementValidationResponse;
import com.zalrorel.digitrac.webservices.request.AssociateReimbursementDetailList;
import com.zalrorel.digitrac.webservices.request.AttendanceValidationRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitNightHaltRequest;
import com.zalrorel.digitrac.webservices.request.CheckReimbursementLimitResqest;
import com.zalrorel.digitrac.webservices.request.ExpenseVoucherInsertRequest;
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
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.Subscribe;
import com.yalantis.ucrop.UCrop;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import events.EventMessage;
import listeners.BackNavigationListener;

import logging.Logger;

import app.util3.AppState;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.DecimalInputFilter;
import app.util.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class serves as the BackNavigationListener passed to the success dialog through
 * goToMainActivity. It is also the item click listener handed to ViewRCReimbusmentAdapter, which
 * reports a tapped row through onReimbursementClick.
 */
public class ExpenseVoucherActivity extends ProgressBaseActivity implements BackNavigationListener, AppUtils.ItemClickListener {

/**
 * Assigned to this in onCreate. Every toast, dialog, preference read and network progress dialog
 * goes through it, so none of those paths may run before onCreate has set it.
 */
Context context;

/**
 * Display name of the selected expense type, taken from the spinner handler. validateInputs
 * rejects the literal "--Select--". The duplicate check in add() and the cumulative limit check
 * compare it case-insensitively with each stored item's category name.
 */
String categoryName;

/**
 * Extension sent on the insert request. The camera and compress paths reset it to ".jpg". The
 * gallery path replaces it with whatever AppUtils2.getFileExtension reports for the picked URI.
 */
String fileExtension=".jpg";

/**
 * Bottom sheet offering camera, gallery and cancel. Its visibility is driven by toggleActionSheet
 * and by animationListener.
 */
@BindView(R.id.layoutActionSheet)
LinearLayout layoutActionSheet;
@BindView(  R.id.btn_submit)
Button btnNext;
/**
 * Both animations stay null until setupActionSheetAnimations first runs, which happens on every
 * toggleActionSheet call.
 */
private Animation slideUpAnimation;
private Animation slideDownAnimation;
private final String TAG =  AppUtils.getTag(this);
/**
 * Set only from the sub-category spinner while category 9 is selected. validateInputs applies the
 * gross cap of 100 only when this flag and category 9 hold together, so a stale true value from an
 * earlier selection has no effect under other categories.
 */
boolean isPocketExpense;
@BindView(R.id.ll_expence_type_subCategory)
LinearLayout llExpenseTypeSubCategory;

@BindView(  R.id.btn_next)
Button btnSubmit;

@BindView(R.id.layout_travelsType)
LinearLayout llTravelsType;

@BindView(R.id.layout_namePlace)
LinearLayout llName;

@BindView(R.id.llNameOfPlace)
LinearLayout llNameOfPlace;

@BindView(R.id.layout_mobileNo)
LinearLayout llMobileNo;

@BindView(R.id.layout_journey)
LinearLayout llJourney;

@BindView(  R.id.edt_billNo)
EditText edtBillNo;

@BindView( R.id.layout_clainDate)
LinearLayout llClaimDate;

@BindView(  R.id.ll_billDate)
LinearLayout llBillDate;

@BindView(  R.id.ll_full_reimbursmet)
LinearLayout llFullReimbursement;
@BindView(  R.id.ll_billNO)
LinearLayout llBillNo;

@BindView(  R.id.edt_billDate)
EditText edtBillDate;

@BindView(  R.id.edt_nameofPlace)
EditText edtNameOfPlace;

@BindView(  R.id.btn_bill)
Button btnBill;

@BindView(R.id.rcView_expense)
RecyclerView rcViewExpense;

@BindView(  R.id.ll_rcView_reimbusment)
LinearLayout llRCView;

@BindView(  R.id.edt_claimDate)
EditText edtClaimDate;


@BindView(  R.id.edt_remarks  )
EditText edtremark;
@BindView(  R.id.btn_add)
FloatingActionButton btnAdd;

@BindView(  R.id.iv_bill)
ImageView ivBill;
@BindView(  R.id.toolbar)
Toolbar toolbar;

@BindView(  R.id.edt_name)
EditText edtName;

@BindView(  R.id.edt_mobileNo)
EditText edtMobileNumber;

@BindView(  R.id.spinner_expence_type)
Spinner spinnerExpenseType;

@BindView(  R.id.spinner_expence_type_subCategory)
Spinner spinnerExpenseTypeSubCategory;

@BindView(  R.id.spinner_bill)
  Spinner spinnerBillType;

@BindView(  R.id.edt_journey_from  )
EditText edtJourneyFrom;

@BindView(  R.id.edt_journey_to  )
EditText edtJourneyTo;

@BindView(  R.id.ll_mileageAmount)
LinearLayout llDailyMileageAmount;

@BindView(  R.id.edt_baseAmount)
EditText edtBaseAmount;

@BindView(  R.id.edt_avalible_mileage)
EditText edtDailyMileageAmount;

@BindView(  R.id.edt_gross_amount)
EditText edtGrossAmount;

@BindView(  R.id.edt_tax_amount)
EditText edtTaxAmount;

@BindView(  R.id.edt_billFrom)
EditText edtBillFrom;

@BindView(  R.id.edt_BillTo   )
EditText edtBillTo;

@BindView(  R.id.txt_EndDate)
TextView tvEndDate;

@BindView(  R.id.txt_startDate  )
TextView tvStartDate;

@BindView(  R.id.txt_tax_amount)
TextView tvTaxAmount;

@BindView(  R.id.txt_gross_amount)
TextView tvGrossAmount;

@BindView(  R.id.txt_billNO  )
TextView tvBillNumber;

@BindView(  R.id.txt_billDate)
TextView tvBillDate;

@BindView(  R.id.txt_base_amount )
TextView tvBaseAmount;

/**
 * Items of the voucher being built. The same list object is handed to the adapter in onCreate, so
 * every change must be made in place and followed by notifyDataSetChanged. The whole list travels
 * to EditExpenseVoucherActivity, ChooseGalleryActivity and the insert request.
 */
ArrayList<AssociateReimbursementDetailList> reimbursementItems;

/**
 * True only for category 5. In this mode the base field holds start km, the tax field holds end km
 * and the gross field holds run km. The watchers, validateInputs and the item builder all branch
 * on it.
 */
boolean mileageMode=false;

/**
 * Id of the expense type picked in the first spinner, 0 until a selection arrives. It decides
 * field visibility, the submit path (13 goes to addDateOnlyEntry) and the id sent with every
 * lookup and limit request.
 */
int reimbursementCategoryId;
int selectedPosition;
/**
 * Last end km returned by fetchEndKm, 0 until then. validateInputs rejects a mileage start km
 * below it. For example, with startKm 1200, a start of 1150 is refused and 1200 passes.
 */
int startKm;
/**
 * Set to true only when the Dexter report says every requested permission was granted. It is never
 * set back to false in this class.
 */
boolean isPermissionGranted;

/**
 * Receives the edited list from EditExpenseVoucherActivity. Only RESULT_OK is handled, so
 * cancelling the editor leaves the current items untouched.
 */
ActivityResultLauncher<Intent> editVoucherLauncher =registerForActivityResult( new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

               if (result.getResultCode() == RESULT_OK) {

                   Intent data = result.getData();

                   if (data != null) {
                       // The position extra defaults to 0 when absent.
                       selectedPosition = data.getIntExtra("position", 0);
                       if (reimbursementItems == null) {
                           // The list is cleared and refilled rather than replaced, so the adapter
                           // built in onCreate keeps pointing at the same object and sees the new
                           // contents.
                           reimbursementItems = new ArrayList<AssociateReimbursementDetailList>();
                       } else
                           reimbursementItems.clear();
                       // The "list" extra must be an ArrayList of
                       // AssociateReimbursementDetailList. A result without it passes null to
                       // addAll, which throws.
                       reimbursementItems
                               .addAll((ArrayList<AssociateReimbursementDetailList>) data
                                       .getSerializableExtra("list"));
                   }

                   if (reimbursementItems == null)
                       reimbursementItems = new ArrayList<AssociateReimbursementDetailList>();

                   // The list row is only ever made visible here. An edit that empties the list
                   // leaves the row showing with no items.
                   if (!reimbursementItems.isEmpty())
                       llRCView.setVisibility(View.VISIBLE);
                   expenseAdapter.notifyDataSetChanged();

               }
           }});


/**
 * Created once in onCreate over reimbursementItems. It must receive notifyDataSetChanged after
 * each in-place change to that list.
 */
ViewRCReimbusmentAdapter expenseAdapter;

/**
 * Per-category rules set in spinnerItemSelected and read by validateInputs and
 * addReimbursementItem. isSubmitClicked tells addReimbursementItem whether it was reached from a
 * submit button (send the voucher) or from the add path (append an item). add() resets it to false
 * both before and after its synchronous work.
 */
boolean isDateRangeNeeded,isFromDateSelection,isToDateSelection,isBillDateSelection,isClaimDateSelection,isJourneyRequired,isBillRangeRequired,isSubCategoryRequired,isNameOfPlaceRequired,isTravelModeRequired,isNightHaltCheck,isSubmitClicked;

List<ModeOfTravelDetail> modeOfTravelDetails;

ExpenseVoucherTypeResponse expenseTypeResponse;
ReimbursementSubCategoryResponse subCategoryResponse;
/**
 * modeOfTravelId and modeOfTravelName come from spinnerBillType. modeOfTravelId is stored as text
 * but parsed with Integer.valueOf in the mileage calculations, so it must hold a numeric id before
 * end km is typed. subCategoryId and subCategoryName come from the sub-category spinner.
 */
String modeOfTravelId,modeOfTravelName,subCategoryId,subCategoryName;

/**
 * Read from the launching intent. When true, onCreate hides the add and next buttons and relabels
 * btnNext as "Save".
 */
Boolean isFromReimbursement = false;
/**
 * Serves two callers. With isSubmitClicked set it decides how to send the voucher: it asks for an
 * add first, offers to send without a document, or opens the image choice. Otherwise it validates
 * the form and appends one item built from the current fields. The limit checks,
 * checkLimitAndAlert and the approval dialog all end here once an item is allowed.
 */
private void addReimbursementItem() {

    if (isSubmitClicked) {

        // With nothing added yet, a valid form only prompts the user to press add first; nothing
        // is sent. When the form is invalid, validateInputs has already shown its own message.
        if (reimbursementItems.isEmpty()) {
        if(validateInputs()){

        AppUtils.showToast(context, getString(R.string.click_add_button), "S");
        return;
        }
        } else {

            // Items exist but no document has been attached through this path, so the user
            // confirms before the voucher is sent.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage(R.string.documents_have_not_aded_do_you_want_to_still_proceed);
            builder.setCancelable(true);

            builder.setPositiveButton(
                    getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            AppUtils.logClickEvent("Click on Yes");
                            dialog.cancel();
                            // Sends the current items. filePath is still "" unless a crop has
                            // completed earlier, so the request carries no image in that case.
                            submitVoucher();
                        }
                    });

            builder.setNegativeButton(
                    getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            AppUtils.logClickEvent("Click on No");
                            dialog.cancel();
                            // Declining lets the user attach an image or choose documents instead
                            // of sending now.
                            showImageOptionDialog();
                        }
                    });

            AlertDialog alert11 = builder.create();
            alert11.show();
        }
    } else if (validateInputs()) {

         // Add path: the form has passed validateInputs, so every mandatory field for the current
         // category is filled.
         String journeyFrom = edtJourneyFrom.getText().toString();
         String journeyTo = edtJourneyTo.getText().toString();

         // A single space marks "no bill range". The range is formatted only when the from field
         // is filled, and validateInputs has already required both ends for range categories.
         String endDate=" ";
         String startDate=" ";

         if(!edtBillFrom.getText().toString().isEmpty()) {

              startDate = AppUtils.formatDateToIsoMonth(edtBillFrom.getText().toString());
              endDate = AppUtils.formatDateToIsoMonth(edtBillTo.getText().toString());
         }

         String billDate=AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString());
         String remarks = edtremark.getText().toString();


        // Item detail

        AssociateReimbursementDetailList  associateReimbursementDetailList=new AssociateReimbursementDetailList();
        // The category id is stored as text because the item model holds it that way.
        // prefillStartKm later compares it with "5".
        associateReimbursementDetailList.setReimbursementCategoryId(reimbursementCategoryId+"");
              associateReimbursementDetailList.setReimbursementCategoryName(categoryName);

              // Only category 8 stores its sub-category on the item. Every other category,
              // including 9, which also shows a sub-category spinner, stores empty strings.
              if(reimbursementCategoryId==8){
                  associateReimbursementDetailList.setReimbursementSubCategoryId(subCategoryId);
                  associateReimbursementDetailList.setReimbursementSubCategoryName(subCategoryName);
              }else {
                  associateReimbursementDetailList.setReimbursementSubCategoryId("");
                  associateReimbursementDetailList.setReimbursementSubCategoryName("");

              }

              associateReimbursementDetailList.setClaimDate(AppUtils.formatDateToIsoMonth(edtClaimDate.getText().toString()));
              associateReimbursementDetailList.setBillDate(billDate);
        // Mileage entries carry no bill number. That empty value is what makes the duplicate check
        // in add() skip them.
        if (mileageMode) {
            associateReimbursementDetailList.setBillNo("");

        } else {
            associateReimbursementDetailList.setBillNo(edtBillNo.getText().toString());

        }

              associateReimbursementDetailList.setFromDate(startDate);
              associateReimbursementDetailList.setToDate(endDate);
              associateReimbursementDetailList.setFromLocation(journeyFrom);
              associateReimbursementDetailList.setToLocation(journeyTo);
        // The travel mode is stored only for categories that require one. For the rest, both id
        // and name are empty, even if a mode spinner value is selected.
        if (isTravelModeRequired){
              associateReimbursementDetailList.setModeOfTravelId(modeOfTravelId);
              associateReimbursementDetailList.setSetModeOfTravelName(modeOfTravelName);
        }else {
            associateReimbursementDetailList.setModeOfTravelId("");
            associateReimbursementDetailList.setSetModeOfTravelName("");
        }
        // Mileage items keep start and end km from the base and tax fields and leave amount, tax
        // and gross unset. Other items keep the amount, the tax with an empty field stored as "0",
        // and the gross computed by the watchers.
        if (mileageMode) {
            associateReimbursementDetailList.setStartKM(edtBaseAmount.getText().toString());
            associateReimbursementDetailList.setEndKM(edtTaxAmount.getText().toString());
        } else {
            associateReimbursementDetailList.setAmount(edtBaseAmount.getText().toString());
            associateReimbursementDetailList.setTaxAmount(edtTaxAmount.getText().toString().isEmpty() ? "0" : edtTaxAmount.getText().toString());
            associateReimbursementDetailList.setGrossAmount(edtGrossAmount.getText().toString());
        }
              // Copies the mileage amount field as text. For mileage it holds run km times the
              // per-km rate computed by the watchers; for other categories it is whatever the
              // field shows, usually empty.
              associateReimbursementDetailList.setDailyMileageLimit(edtDailyMileageAmount.getText()+"");
              associateReimbursementDetailList.setRemark(remarks);
              // Each item carries placeholder spaces for file path and extension. The actual
              // attachment goes on the insert request itself in submitVoucher.
              associateReimbursementDetailList.setFilePath(" ");
              associateReimbursementDetailList.setExtn(" ");
        // Name of place is kept only for categories that require it; otherwise a single space is
        // stored.
        if(isNameOfPlaceRequired)
               associateReimbursementDetailList.setNameOfPlace(edtNameOfPlace.getText().toString());
        else
            associateReimbursementDetailList.setNameOfPlace(" ");

        reimbursementItems.add(associateReimbursementDetailList);

        if (!reimbursementItems.isEmpty())

            llRCView.setVisibility(View.VISIBLE);
        Log.e(TAG, "associateReimbursementDetailList : " + reimbursementItems.size());
        expenseAdapter.notifyDataSetChanged();
         // Clears the form for the next entry. Spinner selections, mode flags and the tax and
         // mileage fields are not touched here, apart from the base watcher's reset.
         if(!isSubmitClicked)
        clearInputFields();
    }
}
/**
 * Runs on every toggleActionSheet call. It hides the keyboard and applies a zero-length fade from
 * 1 to 0 that is kept after it ends, so the sheet stays invisible until the next slide animation
 * replaces it. It then reloads both slide animations and attaches the shared visibility listener.
 */
private void setupActionSheetAnimations() {
    // Action sheet slides in and out; start hidden
    AppUtils.hideKeyboard(this);
    Animation anim = new AlphaAnimation(1.0f, 0.0f);
    anim.setDuration(0);
    anim.setFillAfter(true);
    layoutActionSheet.startAnimation(anim);

    slideUpAnimation = AnimationUtils.loadAnimation(this,
            R.anim.slide_up);
    slideDownAnimation = AnimationUtils.loadAnimation(this,
            R.anim.slide_down);

    slideUpAnimation.setAnimationListener(animationListener);
    slideDownAnimation.setAnimationListener(animationListener);
}

/**
 * Asks the server for the remaining limit of the selected category on the bill date. The date is
 * converted with AppUtils.toIsoDate, unlike the ISO-month format stored on items. On success it
 * works out how far the typed base amount exceeds that limit, then either opens the approval
 * dialog or runs the cumulative check.
 */
private void checkReimbursementLimit() {

    CheckReimbursementLimitResqest checkReimbursementLimitResqest=new CheckReimbursementLimitResqest();
    checkReimbursementLimitResqest.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
    checkReimbursementLimitResqest.setExpenseType(reimbursementCategoryId+"");
   checkReimbursementLimitResqest.setAmount(edtBaseAmount.getText().toString());
   checkReimbursementLimitResqest.setDate(AppUtils.toIsoDate(edtBillDate.getText().toString()));

    showProgressDialog(context);

    ApiClient.getOnboardingApi().checkReimbursementLimit(checkReimbursementLimitResqest).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
        @Override
        public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<CheckReimbursementLimitResponse> call, Response<CheckReimbursementLimitResponse> response) {

            dismissSharedProgressDialog();
            CheckReimbursementLimitResponse responseData = response.body();
            // A body-less response ends the flow, so the item is not added.
            if (responseData == null) {
                // Handle the null response data
                Logger.log("EPF response data is null, returning");
                return;
            }
            // "Failure" shows the server message and stops. Any other status is treated as
            // success.
            if (responseData.getStatus().equalsIgnoreCase("Failure")) {
                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            } else {
                // Excess over the limit. For example, base 1500 with limit 1000 gives 500. Base
                // 800 with a limit of 0 or less gives the whole 800. Whenever the limit is at
                // least the base, the excess stays 0.
                double limit = 0.0;
                double value = 0.0;
                // If the base field does not parse, value stays 0, so any non-negative limit
                // leaves the excess at 0.
                try {
                    value = Double.parseDouble(edtBaseAmount.getText().toString().toString());
                    Log.e(TAG, "value - > " + value);
                } catch (Throwable throwable1) {
                    Log.e(TAG, "catch - > " + throwable1.getMessage());
                }
                    if (responseData.getLimit() < value) {
                        if (responseData.getLimit() > 0) {
                            limit = Double.parseDouble(edtBaseAmount.getText().toString()) - responseData.getLimit();

                        } else
                            limit = Double.parseDouble(edtBaseAmount.getText().toString());

                        Log.e(TAG, "limit : " + limit);
                    }

                // A message of "alert" always routes to the approval dialog, even when the excess
                // is 0. Any other message goes to the cumulative check against earlier items of
                // the same category.
                if (responseData.getMessage().equalsIgnoreCase("alert")) {
                    showExceptionalApprovalDialog(limit,responseData.getAllocationType());

                } else {
                    checkLimitAndAlert(responseData.getLimit(),responseData.getAllocationType());

                }
            }
        }
    });
}

/**
 * Limit check used by the categories that set isNightHaltCheck (2, 10 and 11). It sends the same
 * fields as checkReimbursementLimit plus the bill-from and bill-to dates, so the server can judge
 * the amount across a stay. The response is handled the same way.
 */
private void checkNightHaltLimit() {

    CheckReimbursementLimitNightHaltRequest checkReimbursementLimitNightHaltRequest = new CheckReimbursementLimitNightHaltRequest();
    checkReimbursementLimitNightHaltRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
    checkReimbursementLimitNightHaltRequest.setExpenseType(reimbursementCategoryId + "");
    checkReimbursementLimitNightHaltRequest.setAmount(edtBaseAmount.getText().toString());
    checkReimbursementLimitNightHaltRequest.setDate(AppUtils.toIsoDate(edtBillDate.getText().toString()));
    checkReimbursementLimitNightHaltRequest.setFromDate(AppUtils.toIsoDate(edtBillFrom.getText().toString()));
    checkReimbursementLimitNightHaltRequest.setToDate(AppUtils.toIsoDate(edtBillTo.getText().toString()));

    showProgressDialog(context);

    ApiClient.getOnboardingApi().checkReimbursementLimitNightHalt(checkReimbursementLimitNightHaltRequest).enqueue(new FailureLoggingCallback<CheckReimbursementLimitResponse>() {
        @Override
        public void onFailure(Call<CheckReimbursementLimitResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<CheckReimbursementLimitResponse> call, Response<CheckReimbursementLimitResponse> response) {

            dismissSharedProgressDialog();
            CheckReimbursementLimitResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("EPF response data is null, returning");
                return;
            }
            if (responseData.getStatus().equalsIgnoreCase("Failure")) {
                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            } else {

                double limit = 0.0;

                    // validateReimbursement calls this only with a non-empty base, and
                    // validateInputs has already required a base above 0 for these categories. The
                    // excess is therefore base minus limit. For example, base 3000 with limit 2000
                    // gives 1000.
                    if (responseData.getLimit() < Double.valueOf(edtBaseAmount.getText().toString())) {

                        if (Double.valueOf(edtBaseAmount.getText().toString()) > 0) {

                            limit = Double.parseDouble(edtBaseAmount.getText().toString()) - responseData.getLimit();
                            Log.e(TAG, "limit : " + limit);

                        } else
                            limit = Double.valueOf(edtBaseAmount.getText().toString());
                    }

                    if (responseData.getMessage().equalsIgnoreCase("alert")) {
                    showExceptionalApprovalDialog(limit,responseData.getAllocationType());

                } else {
                    checkLimitAndAlert(responseData.getLimit(),responseData.getAllocationType());

                }
            }
        }
    });
}

/**
 * Fetches the end km last recorded for the associate, so a new mileage entry can start from it.
 * This request identifies the associate by the "GnetAssociateID" preference, while the other calls
 * here use "empID". It is called from populateTravelModes only in mileage mode.
 */
private void fetchEndKm() {

       GNETAssociateIdRequest kmRequest=new GNETAssociateIdRequest();
       kmRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));


    showProgressDialog(context);

    ApiClient.getOnboardingApi().getAssociateReimbursementEndKM(kmRequest).enqueue(new FailureLoggingCallback<AssociateReimbursementEndKMResponse>() {
        @Override
        public void onFailure(Call<AssociateReimbursementEndKMResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<AssociateReimbursementEndKMResponse> call, Response<AssociateReimbursementEndKMResponse> response) {

            dismissSharedProgressDialog();
            AssociateReimbursementEndKMResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("Expense Type response data is null, returning");
                return;
            }
            // Any message other than "Success" is shown to the user, and the start km field and
            // startKm stay unchanged.
            if (!responseData.getMessage().equalsIgnoreCase("Success")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            } else {

                // Writing the start km field fires the base watcher, which resets end km to "0"
                // and clears run km. startKm then becomes the floor that validateInputs enforces.
                if (response.body().getEndKM() >= 0) {

                    edtBaseAmount.setText(response.body().getEndKM().toString());
                    startKm = response.body().getEndKM();
                }

            }
        }
    });
}

/**
 * Loads sub-categories for the selected category (8 or 9). On success it stores the response and
 * fills the sub-category spinner, and that spinner step in turn starts fetchTravelModes.
 */
private void fetchSubCategories() {

    GetReimbursementSubCategoryRequest getReimbursementSubCategoryRequest=new GetReimbursementSubCategoryRequest();
    getReimbursementSubCategoryRequest.setReimbursementCategoryId(reimbursementCategoryId+"");

    showProgressDialog(context);

    ApiClient.getOnboardingApi().getReimbursementSubCategory(getReimbursementSubCategoryRequest).enqueue(new FailureLoggingCallback<ReimbursementSubCategoryResponse>() {
        @Override
        public void onFailure(Call<ReimbursementSubCategoryResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<ReimbursementSubCategoryResponse> call, Response<ReimbursementSubCategoryResponse> response) {

            dismissSharedProgressDialog();
            ReimbursementSubCategoryResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("Expense Type response data is null, returning");
                return;
            }
            // Only the exact message "Data not found" (case-insensitive) counts as empty. Any
            // other message is treated as data, and the spinner is filled.
            if (responseData.getMessage().equalsIgnoreCase("Data not found")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            } else {

                subCategoryResponse = response.body();

                Log.e(TAG, "Responce : "+  response.body().toString());
                populateSubCategories();

            }
        }
    });
}

/**
 * Asks for journey details already recorded for the bill date, sending the same date as both from
 * and to. Only "Data found successfully" fills journey from, journey to and remark. This response
 * arrives after loadJourneyFromList has copied matching local values, so server values overwrite
 * them.
 */
private void fetchDailyMileage() {

    String assId = AppUtils.getStringPreference(context, "empID");
    GetReimbursmentDailyMileageRequest getReimbursmentDailyMileageRequest=new GetReimbursmentDailyMileageRequest();
    getReimbursmentDailyMileageRequest.setGnetAssociateId(assId);
    getReimbursmentDailyMileageRequest.setFromDate(AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString()));
    getReimbursmentDailyMileageRequest.setToDate(AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString()));
    getReimbursmentDailyMileageRequest.setExpenseTypeId(reimbursementCategoryId+"");


    showProgressDialog(context);

    ApiClient.getOnboardingApi().getReimbursmentDailyMileage(getReimbursmentDailyMileageRequest).enqueue(new FailureLoggingCallback<GetReimbursmentDailyMileageResponse>() {
        @Override
        public void onFailure(Call<GetReimbursmentDailyMileageResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<GetReimbursmentDailyMileageResponse> call, Response<GetReimbursmentDailyMileageResponse> response) {

            dismissSharedProgressDialog();
            GetReimbursmentDailyMileageResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("EPF response data is null, returning");
                return;
            }
            if (responseData.getMessage().equalsIgnoreCase("Data not found")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            }else if(responseData.getMessage().equalsIgnoreCase("Data found successfully")){

                edtJourneyFrom.setText(responseData.getFromLocation());
                edtJourneyTo.setText(responseData.getToLocation());
                edtremark.setText(responseData.getRemark());
            }
        }
    });
}

/**
 * Submit path for category 13, whose form shows only a date. The bill date is required. The list
 * is replaced by a single entry carrying the category and bill date, with every other field empty
 * or a space, and the voucher is sent at once.
 */
private void addDateOnlyEntry() {

    if(edtBillDate.getText().toString().equalsIgnoreCase("")){
        AppUtils.showToast(context, getString(R.string.bill_date_mandatory), "S");

    }else {

        // Clearing first means the voucher sent for this category holds exactly one entry,
        // whatever was added earlier.
        reimbursementItems.clear();

        // Item detail

        AssociateReimbursementDetailList associateReimbursementDetailList = new AssociateReimbursementDetailList();
        associateReimbursementDetailList.setReimbursementCategoryId(reimbursementCategoryId + "");
        associateReimbursementDetailList.setReimbursementCategoryName(categoryName);
        String billDate = AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString());
        associateReimbursementDetailList.setBillDate(billDate);
        associateReimbursementDetailList.setReimbursementSubCategoryId("");
        associateReimbursementDetailList.setReimbursementSubCategoryName("");
        associateReimbursementDetailList.setClaimDate("");
        associateReimbursementDetailList.setBillDate(billDate);
        associateReimbursementDetailList.setBillNo("");
        associateReimbursementDetailList.setFromDate("");
        associateReimbursementDetailList.setToDate("");
        associateReimbursementDetailList.setFromLocation("");
        associateReimbursementDetailList.setToLocation("");
        associateReimbursementDetailList.setModeOfTravelId("");
        associateReimbursementDetailList.setSetModeOfTravelName("");
        associateReimbursementDetailList.setAmount("");
        // The tax is set to "0" only when the tax field is empty. Otherwise it is left unset on
        // the entry.
        if (edtTaxAmount.getText().toString().isEmpty())
            associateReimbursementDetailList.setTaxAmount("0");
        associateReimbursementDetailList.setGrossAmount(" ");
        associateReimbursementDetailList.setDailyMileageLimit("");
        associateReimbursementDetailList.setRemark("");
        associateReimbursementDetailList.setFilePath(" ");
        associateReimbursementDetailList.setExtn(" ");
        associateReimbursementDetailList.setNameOfPlace(" ");

        reimbursementItems.add(associateReimbursementDetailList);
        // Sent with the current filePath, which is "" unless an image was cropped earlier.
        submitVoucher();
    }


}

/**
 * Called once from onCreate. It loads the expense types for the associate and fills the first
 * spinner. expenseTypeResponse must be stored before populateExpenseTypes, because the spinner
 * selection handler indexes into it by position.
 */
private void fetchExpenseTypes() {

    ExpenseVoucherTypeRequest expenseVoucherTypeRequest=new ExpenseVoucherTypeRequest();
     expenseVoucherTypeRequest.setEmployeeID(AppUtils.getStringPreference(context, "empID"));

    showProgressDialog(context);

    ApiClient.getOnboardingApi().getExpenseVoucherType(expenseVoucherTypeRequest).enqueue(new FailureLoggingCallback<ExpenseVoucherTypeResponse>() {
        @Override
        public void onFailure(Call<ExpenseVoucherTypeResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<ExpenseVoucherTypeResponse> call, Response<ExpenseVoucherTypeResponse> response) {

            dismissSharedProgressDialog();
            ExpenseVoucherTypeResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("Expense Type response data is null, returning");
                return;
            }
            // "No data found" leaves the spinner empty and expenseTypeResponse null.
            if (responseData.getMessage().equalsIgnoreCase("No data found")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            } else {

                expenseTypeResponse = response.body();

                Log.e(TAG, "Responce : "+  response.body().toString());
                populateExpenseTypes();
            }
        }
    });
}

/**
 * Loads the travel modes for the selected category. Only "Data found successfully" fills the
 * spinner. Any other message leaves the previous list and selection in place.
 */
private void fetchTravelModes() {

    String assId = AppUtils.getStringPreference(context, "empID");
    TravelModeTypeRequest travelMode=new TravelModeTypeRequest();
    travelMode.setEmployeeID(assId);
    travelMode.setReimbursementCategoryId(reimbursementCategoryId);

    showProgressDialog(context);

    ApiClient.getOnboardingApi().getTravelModeType(travelMode).enqueue(new FailureLoggingCallback<TravelModeTypeResponse>() {
        @Override
        public void onFailure(Call<TravelModeTypeResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<TravelModeTypeResponse> call, Response<TravelModeTypeResponse> response) {

            dismissSharedProgressDialog();
            TravelModeTypeResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("EPF response data is null, returning");
                return;
            }
            if (responseData.getMessage().equalsIgnoreCase("Data not found")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            }else if(responseData.getMessage().equalsIgnoreCase("Data found successfully")){
                // Stored before the spinner is filled, because spinnerBillType reads
                // modeOfTravelDetails by position when a mode is selected.
                modeOfTravelDetails = responseData.getModeOfTravelDetails();
                populateTravelModes(modeOfTravelDetails);
            }


        }
    });
}
/**
 * imageAbsolutePath is set by createImageFile. tempImageFile is the source for compressLauncher.
 * outputImageFile is the crop destination on the camera and compress paths. cameraImageUri is the
 * content URI handed to the camera. billImageUri is the image last shown in ivBill and opened by
 * showFullImageDialog.
 */
String imageAbsolutePath;
File tempImageFile, outputImageFile;
Uri cameraImageUri, billImageUri;

/**
 * Creates an empty file in app storage, wraps it in a FileProvider content URI and asks the camera
 * to write into it. If the file cannot be created, the camera is not started and no message is
 * shown.
 */
private void launchCamera() {
    File photoFile = null;
    try {
        photoFile = createImageFile();
    } catch (IOException ex) {
        // File could not be created; camera is not started
    }

    // Continue only if the File was successfully created
    if (photoFile != null) {
        // FileProvider requires this authority to match a provider declared for the app, and the
        // file must sit under a path that provider exposes.
        Uri photoURI = FileProvider.getUriForFile(this,
                "com.zalrorel.digitrac.fileprovider",
                photoFile);
        cameraImageUri = photoURI;
        cameraLauncher.launch(photoURI);
    }
}


/**
 * Opens the system content picker limited to images. An empty result is ignored in
 * galleryLauncher.
 */
private void launchGallery() {
    galleryLauncher.launch("image/*");
}

/**
 * Requested through Dexter on every toggleActionSheet call. When a rationale would be shown, the
 * request simply continues without an explanation. The result is recorded only in
 * isPermissionGranted, and the camera and gallery buttons do not wait for it.
 */
private void requestStoragePermissions() {
    Dexter.withContext(this)
            .withPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_MEDIA_IMAGES)
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        // All permissions are granted, you can proceed
                        isPermissionGranted = true;

                    }

                    report.isAnyPermissionPermanentlyDenied();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            })
            .check();
}

/**
 * Cumulative check run when the server did not ask for an alert. It walks the earlier items of the
 * same category and adds their gross amounts to the current gross. The first time the running
 * total exceeds a non-zero limit, it offers exceptional approval for the excess. If no item pushes
 * the total over, the new item is added.
 */
private void checkLimitAndAlert(Double limit,String allocationType) {

    double billAmount = 0.0;
    boolean isShown = false;

    // With no earlier items, nothing is compared and the item is added directly, even if the
    // current gross alone exceeds the limit.
    if (!reimbursementItems.isEmpty()) {
        for (int i = 0; i < reimbursementItems.size(); i++) {

            String _iName = reimbursementItems.get(i).getReimbursementCategoryName();

            if (_iName.equalsIgnoreCase(categoryName)) {

                String amount = reimbursementItems.get(i).getGrossAmount();

                // Example with a limit of 1000, earlier grosses 300 and 400, and current gross
                // 500. The first pass gives a total of 800, which passes. The second gives 1200,
                // so the dialog offers 200 and the loop stops.
                billAmount = billAmount + Double.valueOf(amount);
                double totalAmount = Double.valueOf(edtGrossAmount.getText().toString()) + billAmount;

                if (!limit.isNaN()) {

                    // A limit of 0 is treated as no limit, and NaN skips the comparison entirely.
                    if (totalAmount > limit && limit != 0) {
                        isShown = true;

                        showExceptionalApprovalDialog(totalAmount - limit,allocationType);

                        break;
                    }

                }

            }
        }
    }
    // Reached when no earlier item pushed the total over the limit, so the item is appended
    // without approval.
    if (!isShown) {

        addReimbursementItem();
    }
}

/**
 * Server check for a bill already claimed, sent before any limit check. It passes bill number,
 * bill date, base and gross amounts and category. If the bill is not reported as existing, it
 * continues to the plain or night-halt limit check, depending on the category flags.
 */
private void validateReimbursement() {

    ReimbursementValidationRequest request = new ReimbursementValidationRequest();
    request.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
    request.setBillNo(edtBillNo.getText().toString());
    request.setBillDate(AppUtils.toIsoDate(edtBillDate.getText().toString()));
    request.setAmount(edtBaseAmount.getText().toString());
    request.setGrossAmount(edtGrossAmount.getText().toString());
    request.setExpenseTypeId(reimbursementCategoryId+"");

    showProgressDialog(context);

    ApiClient.getOnboardingApi().validateReimbursement(request).enqueue(new FailureLoggingCallback<ReimbursementValidationResponse>() {
        @Override
        public void onFailure(Call<ReimbursementValidationResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<ReimbursementValidationResponse> call, Response<ReimbursementValidationResponse> response) {
            dismissSharedProgressDialog();
            ReimbursementValidationResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("EPF response data is null, returning");
                return;
            }

            if (responseData.getStatus().equalsIgnoreCase("Failure")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");

            } else {

                // A success message containing "Exists" (case-sensitive) stops the add, and the
                // item is not added.
                if(responseData.getMessage().contains("Exists")){

                    AppUtils.showToast(context, responseData.getMessage(), "L");

                }else{

                    // Both limit checks run only when a base amount is present. With an empty base
                    // nothing further happens, although validateInputs already requires one.
                    if(!isNightHaltCheck)
                    {
                        if(!edtBaseAmount.getText().toString().isEmpty())
                    checkReimbursementLimit();

                    }else{
                        if(!edtBaseAmount.getText().toString().isEmpty())
                    checkNightHaltLimit();
                    }
                }

            }
        }
    });
}

/**
 * Month rule used by validateInputs: compares the first stored item's bill date with the date in
 * the bill date field. An empty list passes. A first item with an empty bill date fails.
 */
private boolean isSameBillMonth() throws ParseException {

   if(reimbursementItems.isEmpty())
        return true;

   if(reimbursementItems.get(0).getBillDate().length() > 0)
   {

        // Stored bill dates come from formatDateToIsoMonth, so they must split on "-" into three
        // parts. Reversed, those parts must read as day, month-name and year to parse with
        // "dd-MMM-yyyy". A date in another shape throws ParseException, which validateInputs
        // catches, so the rule is skipped.
        String temp[] = reimbursementItems.get(0).getBillDate().split("-");

        String billDate = temp[2]+"-"+temp[1]+"-"+temp[0];


        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        Date previousDate = dateFormat.parse(billDate);
        // Date.getMonth returns 0 to 11, and only these month numbers are compared.
        int previousMonth = previousDate.getMonth();


    String temp1[] = AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString()).split("-");

    billDate = temp1[2]+"-"+temp1[1]+"-"+temp1[0];


     Date currentDate = dateFormat.parse(billDate);
     int currentMonth = currentDate.getMonth();

     Log.e(TAG, "previousDate  : " + previousDate);
     Log.e(TAG, "currentDate  : " + currentDate);

     Log.e(TAG, "previousMonth  : " + previousMonth);
     Log.e(TAG, "currentMonth  : " + currentMonth);

     return (previousMonth==currentMonth);

    }else{

       return false;
   }
}

/**
 * Blanks the text fields of the entry form. Setting the base field to "" fires its watcher, which
 * also resets tax to "0" and clears gross. The mileage amount field, spinner selections and mode
 * flags stay as they are.
 */
private void clearInputFields() {


    edtClaimDate.setText("");
    edtBillDate.setText("");
    edtBillNo.setText("");

    edtBillFrom.setText("");
    edtBillTo.setText("");

    edtJourneyFrom.setText("");
    edtJourneyTo.setText("");

    edtBaseAmount.setText("");
    edtGrossAmount.setText("");
    edtNameOfPlace.setText("");
    edtremark.setText("");

}



/**
 * Creates a uniquely named empty JPEG file in the app's external Pictures directory. The name is
 * the millisecond timestamp plus the random suffix added by File.createTempFile. The absolute path
 * is also kept in imageAbsolutePath. It is used both for the camera's output and for the crop
 * destination after a capture.
 */
private File createImageFile() throws IOException {

    // Create an image file name
    String imageFileName = "JPEG_" +  String.valueOf(Calendar.getInstance().getTimeInMillis()) + "_";
    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
    );


    imageAbsolutePath = image.getAbsolutePath();

    return image;
}


/**
 * Checks attendance for the single chosen bill date, with type "RI". On any message other than
 * "Success", the bill date is cleared. On success the journey fields are
 * loaded, and on the mileage form the start km as well.
 */
private void validateAttendance(String date) {

    AttendanceValidationRequest request = new AttendanceValidationRequest();

    request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
    request.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
    request.setFromDate(AppUtils.toIsoDate(date));
    request.setToDate(AppUtils.toIsoDate(date));
    request.setType("RI");


    showProgressDialog(context);

    ApiClient.getOnboardingApi().validateAttendance(request).enqueue(new FailureLoggingCallback<AttendanceValidationResponse>() {
        @Override
        public void onFailure(Call<AttendanceValidationResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<AttendanceValidationResponse> call, Response<AttendanceValidationResponse> response) {
            dismissSharedProgressDialog();
             AttendanceValidationResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("EPF response data is null, returning");
                return;
            }
            if (responseData.getStatus().equalsIgnoreCase("Failure")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            } else if (!responseData.getMessage().equalsIgnoreCase("Success")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
                edtBillDate.setText("");

            } else {

                    if(tvBillDate.getText().toString().equalsIgnoreCase("Activity Date")) {
                        prefillStartKm();
                    }

                    loadJourneyFromList();
            }
        }
    });
}


/**
 * Flips the bottom sheet between shown and hidden. Before every flip it reapplies the invisible
 * starting state and reloads the animations, and it asks for camera and storage permissions again.
 * animationListener also sets visibility at the start and end of each slide, matching what is set
 * here.
 */
private void toggleActionSheet() {

    setupActionSheetAnimations();
    requestStoragePermissions();

    if (layoutActionSheet.getVisibility() == View.GONE) {
          layoutActionSheet.startAnimation(slideUpAnimation);
          layoutActionSheet.setVisibility(View.VISIBLE);
    } else {
          layoutActionSheet.startAnimation(slideDownAnimation);
          layoutActionSheet.setVisibility(View.GONE);
    }
}

/**
 * Category 13 keeps only the date fields. Full reimbursement and bill number become INVISIBLE and
 * keep their space, while claim date, sub-category and the btn_submit view are removed. Any other
 * category restores those views except the sub-category row, which spinnerItemSelected decides.
 */
private void setupFieldVisibility(int reimbursementCategoryId) {

    if(reimbursementCategoryId == 13){

        llFullReimbursement.setVisibility(View.INVISIBLE);
        llClaimDate.setVisibility(View.GONE);
        llBillNo.setVisibility(View.INVISIBLE);
        llExpenseTypeSubCategory.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
    }else{

        btnNext.setVisibility(View.VISIBLE);
        llFullReimbursement.setVisibility(View.VISIBLE);
        llClaimDate.setVisibility(View.VISIBLE);
        llBillNo.setVisibility(View.VISIBLE);
    }
}

/**
 * The tax field is editable when the category's tax flag is "Y" or the category is 5. For category
 * 5, this field holds end km and must always accept input.
 */
private void setTaxFieldState(String taxApplicable) {

    if(taxApplicable.equalsIgnoreCase("Y")||reimbursementCategoryId == 5){

        edtTaxAmount.setFocusableInTouchMode(true);
            edtTaxAmount.setClickable(true);
        edtTaxAmount.setFocusable(true);


    }else{
        // For non-taxable categories, tax is forced to "0" before the field is locked, so the
        // gross shown equals the base.
        edtTaxAmount.setText("0");
        edtTaxAmount.setFocusable(false);
        edtTaxAmount.setFocusableInTouchMode(false);
        edtTaxAmount.setClickable(false);

    }

}

/**
 * Full-screen preview of billImageUri, opened by a long press on the bill thumbnail. PhotoView
 * lets the user zoom, and the close button dismisses the dialog.
 */
private void showFullImageDialog() {

    final Dialog dialog = new Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
    );

    dialog.setContentView(R.layout.diague_kyc);

    ImageView btnClose = dialog.findViewById(R.id.btn_close);

    PhotoView fullImage = dialog.findViewById(R.id.iv_fullKyc);

    Picasso.get().load(billImageUri).into(fullImage);

    dialog.show();

    btnClose.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            AppUtils.logClickEvent("Click on Close");
            dialog.dismiss();
        }
    });
}

/**
 * Handles the submit button of the attachment choice. Image opens the camera and gallery sheet.
 * PDF hands the current items and remark to ChooseGalleryActivity, which carries the flow on from
 * there. With neither option checked, the dialog just closes.
 */
private void onImageOptionChosen(RadioButton rdbImage, RadioButton rdbPdf, Dialog dialog, View view) {

    if (rdbImage.isChecked()) {
        toggleActionSheet();
    } else if (rdbPdf.isChecked()) {
        Intent chooseGalleryAct = new Intent(this, ChooseGalleryActivity.class);
        chooseGalleryAct.putExtra("list", reimbursementItems);
        chooseGalleryAct.putExtra("remark",edtremark.getText().toString());

        startActivity(chooseGalleryAct);
    }

    dialog.dismiss();
}

/**
 * Offers to raise an exceptional-approval request when a bill exceeds its limit. Yes first adds
 * the item through addReimbursementItem, which validates the form again. It then opens
 * SaveReimbursementPreApprovalActivity with the bill date, category id, allocation type and the
 * excess as text. No leaves the item out.
 */
private void showExceptionalApprovalDialog(double limit,String allocationType) {

    AlertDialog.Builder builder = new AlertDialog.Builder(context);

    builder.setMessage(getString(R.string.exceptional_approval));
    builder.setCancelable(true);

    builder.setPositiveButton(
            getString(R.string.yes),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    AppUtils.logClickEvent("Click on Yes");
                    dialog.cancel();
                    Intent intent = new Intent(context, SaveReimbursementPreApprovalActivity.class);
                    intent.putExtra("billDate", edtBillDate.getText().toString());
                    intent.putExtra("id", reimbursementCategoryId);
                    intent.putExtra("allocationType", allocationType);
                    // limit here is the excess over the limit, not the limit itself;
                    // checkLimitAndAlert passes total minus limit.
                    intent.putExtra("billAmount", String.valueOf(limit));
                    addReimbursementItem();
                    context.startActivity(intent);

                }
            });

    builder.setNegativeButton(
            getString(R.string.no),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    AppUtils.logClickEvent("Click on No");
                    dialog.cancel();
                }
            });

    AlertDialog alert11 = builder.create();
    alert11.show();
}

/**
 * After a successful attendance check, fills the journey fields for the chosen bill date. It first
 * starts the server lookup, then copies from, to and remark from any local "Daily Mileage" item on
 * the same date. The last matching item wins locally, and a later server response can overwrite
 * all three fields.
 */
private void loadJourneyFromList() {

    fetchDailyMileage();

    if (!reimbursementItems.isEmpty()) {
        for (int i = 0; i < reimbursementItems.size(); i++) {

            String reimbursementCategory = reimbursementItems.get(i).getReimbursementCategoryName();
            String billDate = reimbursementItems.get(i).getBillDate();
            String journyFrom = reimbursementItems.get(i).getFromLocation();


            // The match is on the category's display name and on the bill date in the stored
            // ISO-month format, and the item must have a non-empty journey-from value.
            if (!journyFrom.isEmpty() && billDate.equalsIgnoreCase(AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString())) && reimbursementCategory.equalsIgnoreCase("Daily Mileage")) {

                edtJourneyFrom.setText(journyFrom);
                edtJourneyTo.setText(reimbursementItems.get(i).getToLocation());
                edtremark.setText(reimbursementItems.get(i).getRemark());
            }
        }
    }

}


/**
 * Fills the travel mode spinner with the mode names in server order. Selection positions map one
 * to one onto modeOfTravelDetails.
 */
private void populateTravelModes(List<ModeOfTravelDetail> modeOfTravelDetails) {
    String[] Modes = new String[modeOfTravelDetails.size()];
    for (int i = 0; i <  modeOfTravelDetails.size(); i++) {

        Modes[i] = modeOfTravelDetails.get(i).getModeOfTravle();
    }
    ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, Modes);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    spinnerBillType.setAdapter(dataAdapter);
    
    // In mileage mode, the end km lookup starts only after the travel modes have arrived, so the
    // two requests run one after the other.
    if(mileageMode)
        fetchEndKm();
}

/**
 * Reads the raw insert result delivered as an event. A "Status" of "1" shows success and closes
 * the screen. Any other value shows a no-record message, and a JSON parse error is only printed.
 */
private void handleInsertResponse(String response){

    try {
        JSONObject data = new JSONObject(response);
        if (data.getString("Status").equalsIgnoreCase("1")) {
            AppUtils.showToast(context, getString(R.string.request_applied_successfully), "s");
            finish();
        } else
            AppUtils.showToast(context, getString(R.string.no_Record_Found), "s");

    } catch (JSONException e) {
        e.printStackTrace();
    }
}

/**
 * Copies category names into the first spinner in server order, so spinner positions index
 * getReimbursementCategoryDetails directly in spinnerItemSelected.
 */
private void populateExpenseTypes( ) {

    String []  typeDetails = new String [expenseTypeResponse.getReimbursementCategoryDetails().size()];


    for (int i = 0; i <expenseTypeResponse.getReimbursementCategoryDetails().size(); i++) {

        typeDetails[i] =expenseTypeResponse.getReimbursementCategoryDetails().get(i).getReimbursementCategory();
    }

    ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, typeDetails);

    dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    spinnerExpenseType.setAdapter(dataAdapter);

}


/**
 * Same mapping for sub-categories. Travel modes are fetched only after the sub-category list is in
 * place.
 */
private void populateSubCategories( ) {

    String []  reimbursementSubCategory = new String [subCategoryResponse.getReimbursementSubCategoryDetails().size()];


    for (int i = 0; i <subCategoryResponse.getReimbursementSubCategoryDetails().size(); i++) {

        reimbursementSubCategory[i] =subCategoryResponse.getReimbursementSubCategoryDetails().get(i).getReimbursementSubCategory();
    }

    ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_expences_list, reimbursementSubCategory);

    dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    spinnerExpenseTypeSubCategory.setAdapter(dataAdapter);
    fetchTravelModes();

}

/**
 * Opens the editor on the tapped item, passing the position and the whole list.
 * editVoucherLauncher copies the edited list back in place.
 */
private void openEditVoucher(View v,int pos) {

    Intent intent = new Intent(this, EditExpenseVoucherActivity.class);
    intent.putExtra("position", pos);
    intent.putExtra("list", reimbursementItems);
    editVoucherLauncher.launch(intent);

}

   /**
    * Called through BackNavigationListener. It opens DigiMainActivity and closes this screen.
    */
   @Override
     public void goToMainActivity() {
             Intent intent=new Intent(context, DigiMainActivity.class);
             startActivity(intent);
             finish();
     }

    /**
     * Full-screen dialog asking whether to attach an image or documents. Only the submit button
     * reacts, and onImageOptionChosen reads whichever radio button is checked at that moment.
     */
    private void showImageOptionDialog() {

    final Dialog dialog = new Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
    );


    dialog.setContentView(R.layout.diague_openpdf);
     RadioGroup rdiGroup=(RadioGroup) dialog.findViewById(R.id.rdGroup);
           RadioButton rdbImage=(RadioButton)dialog.findViewById(R.id.rdbImage) ;
           RadioButton rdbPdf=(RadioButton)dialog.findViewById(R.id.rdbPdf) ;
    Button  btnSubmit = (Button) dialog.findViewById(R.id.btn_submit) ;


    dialog.show();

    btnSubmit.setOnClickListener(view -> onImageOptionChosen(rdbImage, rdbPdf, dialog, view));
   }

/**
 * Checks the form in a fixed order and stops at the first failure, showing either a toast or an
 * error on the field. The order is: category, sub-category, claim date, bill date, same-month
 * rule, bill number, bill range, journey, amounts or km, travel mode, pocket-expense cap, and
 * remark. It returns true only if every rule for the current category flags passes.
 */
private boolean validateInputs(){


           if (categoryName.equalsIgnoreCase("--Select--")) {
               AppUtils.showToast(context, getString(R.string.select_expense_type), "S");
             return false;
           }

    // subCategoryName is set only by the sub-category spinner.
    if (isSubCategoryRequired) {
        if (subCategoryName.equalsIgnoreCase("--Select--")) {
            AppUtils.showToast(context, getString(R.string.select_expense_sub_category_type), "S");
            return false;
        }
    }
           if (categoryName.equalsIgnoreCase("--Select--")) {
               AppUtils.showToast(context, getString(R.string.select_expense_type), "S");
              return false;
          }

            if (edtClaimDate.getText().toString().equalsIgnoreCase("")) {
                  AppUtils.showToast(context, getString(R.string.claim_date_mandatory), "S");
                  return false;
              }

           if (edtBillDate.getText().toString().equalsIgnoreCase("")) {
            AppUtils.showToast(context, getString(R.string.bill_date_mandatory), "S");
                 return false;
                }

           try {


               // The month rule applies only when AppState.voucherBillDateSame is "1". A date that
               // fails to parse skips the rule.
               if(AppState.voucherBillDateSame.equalsIgnoreCase("1"))
               {

               if(!isSameBillMonth())
               {

               AppUtils.showToast(context, "You are allowed to make entry for same bill month in one voucher.In case of different bill month,please submit and create a new entry", "S");

               return false;
               }}
           } catch (ParseException e) {
               e.printStackTrace();
           }

            // Outside mileage mode a bill number is required. Mileage entries carry none.
            if(!mileageMode) {
                if (edtBillNo.getText().toString().equalsIgnoreCase("")) {
                    edtBillNo.setError(getString(R.string.bill_no_mandatory));
                    return false;
                }
            }

           if (isBillRangeRequired) {
               if (edtBillFrom.getText().toString().equalsIgnoreCase("")) {
                   AppUtils.showToast(context, getString(R.string.bill_from_date_field_mandatory), "S");
                   return false;
               }

               if (edtBillTo.getText().toString().equalsIgnoreCase("")) {
                   AppUtils.showToast(context, getString(R.string.bill_to_date_fied_mandatory), "S");
                   return false;
               }

               // The range is compared only when neither field holds a single space. The from date
               // must not fall after the to date.
               if (!edtBillFrom.getText().toString().equalsIgnoreCase(" ") && !edtBillTo.getText().toString().equalsIgnoreCase(" ")) {
                   if (!AppUtils.isDateNotAfter(edtBillFrom.getText().toString(), edtBillTo.getText().toString())) {
                       AppUtils.showToast(context, getString(R.string.invalid_bill_to_date), "S");
                       return false;
                   }
               }
           }

         if(isJourneyRequired){
             if (edtJourneyFrom.getText().toString().equalsIgnoreCase("")){
                 edtJourneyFrom.setError(getString(R.string.journey_from_field_mandatory));
                 return false;
        }else if(edtJourneyFrom.getText().length()<=2) {
            edtJourneyFrom.setError(getString(R.string.min_4_char_allowed));
            return false;
        }
        if(edtJourneyTo.getText().toString().equalsIgnoreCase("")){
            edtJourneyTo.setError(getString(R.string.journey_to_field_mandatory));
            return false;
        }else if(edtJourneyTo.getText().length()<=2){
            edtJourneyTo.setError(getString(R.string.min_4_char_allowed));
            return false;
        }

         }
           if(edtBaseAmount.getText().toString().equalsIgnoreCase("")){
               edtBaseAmount.setError(getString(R.string.bill_amount_mandatory_field));
               return false;
           } else {


               if(mileageMode){


                  // Start km is read as a decimal number and compared with the end km from
                  // fetchEndKm. startKm starts at 0.
                  if(startKm>=0)
                   if(Double.parseDouble(edtBaseAmount.getText().toString())<startKm){

                       AppUtils.showToast(context, getString(R.string.start_km_not_valid), "S");
                    return false;
                }
                   if(edtTaxAmount.getText().toString().equalsIgnoreCase("")){
                       edtTaxAmount.setError(getString(R.string.end_km_mandatory_field));
                       return false;
                   }else if(Double.valueOf(edtGrossAmount.getText().toString())<=0){
                       AppUtils.showToast(context, getString(R.string.end_km_not_valid), "S");
                       edtTaxAmount.setError(getString(R.string.end_km_not_valid));

                       return false;
                   }
               }else {

                   // The base must be positive, and the tax must be strictly below the base. For
                   // example, base 100 with tax 18 passes, while base 100 with tax 100 fails.
                   double baseAmt = Double.parseDouble(edtBaseAmount.getText().toString());
                   double taxAmt = edtTaxAmount.getText().toString().isEmpty() ? 0 : Double.parseDouble(edtTaxAmount.getText().toString());
                   if (baseAmt <= 0) {
                       AppUtils.showToast(context, getString(R.string.invalid_amount), "S");
                       edtBaseAmount.setError(getString(R.string.invalid_amount));

                       return false;
                   } else if (taxAmt >= baseAmt) {
                       AppUtils.showToast(context, getString(R.string.tax_amount_invalid), "S");
                       edtTaxAmount.setError(getString(R.string.tax_amount_invalid));

                       return false;
                   }
               }

           }

           // The travel mode check reads modeOfTravelName, which is null until a mode is selected
           // in spinnerBillType.
           if(isTravelModeRequired)
           if (modeOfTravelName.equalsIgnoreCase("--Select--")) {
               AppUtils.showToast(context, getString(R.string.select_travel_mode), "s");
               return false;
           }


            // For category 9 with a pocket-expense sub-category, a gross above 100 is refused.
            // Exactly 100 passes.
            if(isPocketExpense && reimbursementCategoryId==9)
            if(Double.valueOf(edtGrossAmount.getText().toString())>100) {

                AppUtils.showToast(context, getString(R.string.pocket_expense_bill_amount_limit), "s");
                    return false;
            }


           // A remark is mandatory for every category that reaches this step.
           if(edtremark.getText().toString().equalsIgnoreCase("")){
               edtremark.setError(getString(R.string.remark_mandatory));

           return false;
       }
        return true;
}

/**
 * Copies into the start km field the end km of every stored item whose category id is "5" and
 * which has an end km. The last such item wins. validateAttendance calls it only when the date
 * label reads "Activity Date", the label used by mileage mode. Writing the field fires the base
 * watcher, which resets end km to "0".
 */
public boolean prefillStartKm() {

    boolean prefillTheValue = false;

    if (reimbursementItems.isEmpty()) {
        prefillTheValue = false;
    } else {

        for (int i = 0; i < reimbursementItems.size(); i++) {

            String expenseType = reimbursementItems.get(i).getReimbursementCategoryId();

            if (reimbursementItems.get(i).getEndKM() != null && expenseType.equalsIgnoreCase("5"))
                edtBaseAmount.setText(reimbursementItems.get(i).getEndKM());
             prefillTheValue = true;
        }
    }

    return prefillTheValue;
}



     /**
      * Binds the views and sets the amount input filters and the mileage amount row visibility. It
      * starts loading the expense types, then restores any items passed in the intent and wires
      * the list. Finally it installs the watchers that keep gross, run km and mileage amount in
      * step with the base and tax fields.
      */
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_voucher);
        ButterKnife.bind(this);
        context=this;

        setSupportActionBar(toolbar);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.upload);
        AppUtils2 commonUtils = new AppUtils2();
        commonUtils.setToolbarTitle(this, getString(R.string.expense_voucher));

        // The base, tax and gross fields are all limited with DecimalInputFilter(9, 2).
        edtBaseAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        edtTaxAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
        edtGrossAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});

                       // A dailyMileageLimit preference of "0" hides the mileage amount row at
                       // start. Each category selection sets that row's visibility again
                       // afterwards.
                       if(AppUtils.getStringPreference(context,"dailyMileageLimit").equalsIgnoreCase("0"))
                                llDailyMileageAmount.setVisibility(View.GONE);
                       else
                           llDailyMileageAmount.setVisibility(View.VISIBLE);

       // Asynchronous: the first spinner fills only when the response arrives, and
       // spinnerItemSelected cannot run before then.
       fetchExpenseTypes();

        Intent intent = getIntent();

        if (intent != null) {

            selectedPosition = intent.getIntExtra("position", 0);
            // A missing "list" extra yields null, which is replaced below with an empty list so
            // every later path can call isEmpty safely.
            reimbursementItems = (ArrayList<AssociateReimbursementDetailList>) intent.getSerializableExtra("list");
            isFromReimbursement = intent.getBooleanExtra("isFromReimbursement",false);

        }


               if (reimbursementItems == null)
                   reimbursementItems = new ArrayList<AssociateReimbursementDetailList>();

               if (!reimbursementItems.isEmpty())
                   llRCView.setVisibility(View.VISIBLE);

               // The adapter keeps this list object and this activity as its click listener.
               expenseAdapter = new ViewRCReimbusmentAdapter(context, reimbursementItems, this);

               rcViewExpense.setHasFixedSize(true);
               rcViewExpense
                       .addItemDecoration(new DividerItemDecoration(rcViewExpense.getContext(), DividerItemDecoration.VERTICAL));
               LinearLayoutManager layoutManager = new LinearLayoutManager(context);
               layoutManager.setOrientation(RecyclerView.VERTICAL);
               rcViewExpense.setLayoutManager(layoutManager);
               rcViewExpense.setAdapter(expenseAdapter);

            // Recomputes gross (or run km) whenever the base or start km changes.
            edtBaseAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    // Runs before every change to the base field, including programmatic ones from
                    // clearInputFields, fetchEndKm and prefillStartKm. Gross is cleared and tax or
                    // end km is reset to "0", so end km must be re-entered after start km changes.
                    edtGrossAmount.setText("");
                    edtTaxAmount.setText("0");
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // An empty field or a lone decimal point is skipped, so a value is not parsed
                    // while it is still being typed.
                    if(editable.length()==0||editable.toString().equalsIgnoreCase("."))
                        return;

                    double val1 = 0;
                    double val2 = 0;
                    double sum = 0;

                    if (!(edtTaxAmount.getText().toString().isEmpty())) {

                        val1 = Double.parseDouble(edtTaxAmount.getText().toString());

                    }


                    if (!edtBaseAmount.getText().toString().equalsIgnoreCase("."))
                         {
                        val2 = Double.parseDouble(edtBaseAmount.getText().toString());

                        sum = val1 + val2;

                        // Gross is tax plus base, formatted with AppUtils.decimalFormat; for
                        // example, 100 plus 18 gives 118. In mileage mode it is run km, end km
                        // minus start km, as in the tax watcher.
                        if (mileageMode)
                            edtGrossAmount.setText("" + (val1 - val2));
                        else
                            edtGrossAmount.setText(""+ AppUtils.decimalFormat.format(sum));

                    }
                }
              });

            // Recomputes gross, or in mileage mode run km and mileage amount, whenever tax or end
            // km changes.
            edtTaxAmount.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Skipped while the field is empty or holds only a decimal point.
                    if(editable.length()==0||editable.toString().equalsIgnoreCase("."))
                        return;

                    double val1 = 0;
                    double val2 = 0;
                    double sum = 0;

                    if (!(edtTaxAmount.getText().toString().isEmpty())&&edtTaxAmount.getText().toString()!=".") {

                        val1 = Double.valueOf(edtTaxAmount.getText().toString());

                    }
                    if (!(edtBaseAmount.getText().toString().isEmpty()||edtBaseAmount.getText().toString().equalsIgnoreCase("."))) {

                        val2 = Double.valueOf(edtBaseAmount.getText().toString());

                        sum = val1 + val2;

                        // For example, start 1000 and end 1050 give run 50.0, and a per-km rate of
                        // 3 gives a mileage amount of 150.0. The rate preference must hold an
                        // integer string and modeOfTravelId must be numeric, since Integer.valueOf
                        // throws otherwise.
                        if(mileageMode){
                            // Run km = end km - start km; mileage amount = run km * per-km limit
                          double value=  Double.valueOf(edtTaxAmount.getText().toString())- Double.valueOf(edtBaseAmount.getText().toString());

                            edtGrossAmount.setText(""+value);

                            // Mode id 25 takes its rate from the dailyMileageLimitFourWheeler
                            // preference. Every other mode uses dailyMileageLimit.
                            if(Integer.valueOf(modeOfTravelId)==25){
                                edtDailyMileageAmount.setText(""+
                                        (value* Integer.valueOf(AppUtils.getStringPreference(context,"dailyMileageLimitFourWheeler")))
                                );

                            }else {
                                edtDailyMileageAmount.setText("" +
                                        (value * Integer.valueOf(AppUtils.getStringPreference(context, "dailyMileageLimit")))
                                );
                            }
                        }else {
                            // Non-mileage gross is base plus tax, formatted with
                            // AppUtils.decimalFormat.
                            edtGrossAmount.setText("" + AppUtils.decimalFormat.format(sum));
                        }

                    }
                }
            });

                // In this mode only btnNext remains, labelled "Save", and its click goes to no
                // handler shown in this class.
                if(isFromReimbursement) {
                    btnAdd.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);

                    btnNext.setVisibility(View.VISIBLE);
                    btnNext.setText("Save");
                }

    }

/**
 * Receives events on the main thread. A missing bundle shows a retry message. Only the
 * insert-voucher response type is handled, and its "Responce" string goes to handleInsertResponse.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage messageEvent) {

        Bundle bundle = messageEvent.getBundle();

        if (bundle == null) {
            AppUtils.showToast(context, getString(R.string.try_Again), "S");
            return;
        }

        if (messageEvent.type == EventMessage.EventType.ResponceInsertExpenseVocher) {
            String responce = bundle.getString("Responce").toString();
            handleInsertResponse(responce);

        }
}

/**
 * Add button. The form is validated, then the same bill is refused: same category name, bill date,
 * bill number and base amount as an earlier item. Mileage entries must start at or after every
 * earlier end km of the category and are added at once. All other entries go through the server
 * duplicate and limit checks before they are appended.
 */
@OnClick(R.id.btn_add)
void add() {

AppUtils.logClickEvent("Click on btnAdd");
isSubmitClicked = false;

    if (validateInputs()) {

        if (!reimbursementItems.isEmpty()) {
            for (int i = 0; i < reimbursementItems.size(); i++) {

                String _iName = reimbursementItems.get(i).getReimbursementCategoryName();
                String date = reimbursementItems.get(i).getBillDate();

                String billNo = reimbursementItems.get(i).getBillNo();

                // Items with an empty bill number, such as mileage and date-only entries, are left
                // out of the duplicate comparison.
                if (!billNo.isEmpty()) {

                    String amount = reimbursementItems.get(i).getAmount();

                    if (_iName.equalsIgnoreCase(categoryName)) {

                        // The field date is converted to the stored ISO-month form before
                        // comparing, because items keep dates in that form.
                        if ((date.equalsIgnoreCase(AppUtils.formatDateToIsoMonth(edtBillDate.getText().toString())))) {

                            if ((billNo.equalsIgnoreCase(edtBillNo.getText().toString()))) {

                                if ((amount.equalsIgnoreCase(edtBaseAmount.getText().toString()))) {

                                    AppUtils.showToast(context, getString(R.string.bill_no_and_bill_amount_is_same_not_allowed), "S");
                                    return;
                                }
                            }
                        }
                    }
                }
        }
        }

     if(mileageMode)
     {

         if (!reimbursementItems.isEmpty()) {
             for (int i = 0; i < reimbursementItems.size(); i++) {

                 String _iName = reimbursementItems.get(i).getReimbursementCategoryName();
                 if (_iName.equalsIgnoreCase(categoryName)) {

                     String endKm = reimbursementItems.get(i).getEndKM();

                     if (endKm != null)
                         if (!(endKm.isEmpty())) {
                             // For example, an earlier end km of 1200 and a new start km of 1150
                             // are refused, while 1200 or more passes.
                             if (Double.parseDouble(edtBaseAmount.getText().toString()) < Double.parseDouble(endKm)) {
                                 AppUtils.showToast(context, getString(R.string.start_km_not_valid), "S");
                                 return;
                             }
                         }
                 }
             }
         }

         // Mileage entries skip the server duplicate and limit checks and are appended directly.
         addReimbursementItem();
       }else
         validateReimbursement();
        }

        // Reset again after the synchronous work, so later callbacks reaching addReimbursementItem
        // take the add path unless a submit button has set the flag in between.
        isSubmitClicked = false;


    }

    /**
     * Returning true consumes the touch so the keyboard does not open. The field is cleared before
     * the picker shows, so dismissing the picker leaves the bill date empty.
     */
    @OnTouch(R.id.edt_billDate)
    boolean billDate() {

        isBillDateSelection=true;
        isFromDateSelection=false;
                        AppUtils.hideKeyboard(this);
                        edtBillDate.setText("");
                        showDialog(999);
                        return true;
                    }

    /**
     * Picking a claim date also clears the bill date in dateSetListener, because the bill date
     * must not fall after the claim date.
     */
    @OnTouch(R.id.edt_claimDate)
    boolean claimDate() {

        isFromDateSelection=false;
                        isToDateSelection=false;
                        isClaimDateSelection=true;
                        AppUtils.hideKeyboard(this);
                        edtClaimDate.setText("");
                        showDialog(999);
                        return true;
                    }


    /**
     * Opens or closes the camera and gallery sheet.
     */
    @OnClick(  R.id.btn_bill)
    void clickAttechedBill()
{
    AppUtils.logClickEvent("Click on ForImage");
     toggleActionSheet();
    }

    /**
     * The from date must not fall after the bill date; dateSetListener enforces this.
     */
    @OnTouch(  R.id.edt_billFrom)
    boolean clickFromDate()
    {

    AppUtils.logClickEvent("Click on FromDate");
     isFromDateSelection=true;
     isToDateSelection=false;
        isClaimDateSelection=false;
     AppUtils.hideKeyboard(this);
     edtBillFrom.setText("");
    showDialog(999);
     return true;
    }

    /**
     * The to date is not checked when picked. validateInputs later requires it not to precede the
     * from date.
     */
    @OnTouch(  R.id.edt_BillTo)
    boolean clickToDate()
    {
        AppUtils.logClickEvent("Click on ToDate");
        isFromDateSelection=false;
        isToDateSelection=true;
        isClaimDateSelection=false;
        AppUtils.hideKeyboard(this);
        edtBillTo.setText("");
        showDialog(999);
        return true;
    }

    /**
     * Home closes the screen. Every item is reported as handled, including ones this switch
     * ignores.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    /**
     * Routes the picked date to whichever field set its selection flag. The dates are formatted as
     * dd-MM-yyyy. Several flags may be true at once, and each true flag's branch runs in turn.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker arg0, int year, int month,int day) {


            // DatePicker months are zero-based, so 1 is added before parsing with "yyyy/MM/dd".
            String selectDate = year + "/" + (month + 1) + "/" + day;
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            try {
                Date SelectDate = dateFormat.parse(selectDate);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "dd-MM-yyyy", Locale.ENGLISH);
                // Category 13 takes only a bill date, with no claim-date rule and no attendance
                // check.
                if(reimbursementCategoryId == 13)
                edtBillDate.setText(simpleDateFormat.format(SelectDate).toString());
                else{

                    if(isClaimDateSelection){

                        edtClaimDate.setText(simpleDateFormat.format(SelectDate).toString());
                        // A new claim date invalidates the bill date, which must then be picked
                        // again.
                        edtBillDate.setText("");
                        isClaimDateSelection=false;
                    }

                    if(isBillDateSelection) {

                       // The bill date is accepted only when it is not after the claim date. An
                       // accepted date starts the attendance check, which may clear it again.
                       if(AppUtils.isDateNotAfter(simpleDateFormat.format(SelectDate),edtClaimDate.getText().toString()))
                        {
                            edtBillDate.setText(simpleDateFormat.format(SelectDate).toString());
                            isBillDateSelection = false;
                            validateAttendance(edtBillDate.getText().toString());
                        }else{

                            AppUtils.showToast(context, getString(R.string.please_enter_valid_bill_date), "L");

                        }}


                    if(isFromDateSelection) {

                        // The from date is accepted only when it is not after the bill date.
                        if(AppUtils.isDateNotAfter(simpleDateFormat.format(SelectDate),edtBillDate.getText().toString())) {
                            edtBillFrom.setText(simpleDateFormat.format(SelectDate).toString());
                            isBillDateSelection = false;
                        }else{

                            AppUtils.showToast(context, getString(R.string.please_enter_valid_bill_date), "L");

                        }

                    }
                    if(isToDateSelection){

                        edtBillTo.setText(simpleDateFormat.format(SelectDate).toString());
                        isToDateSelection=false;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * showDialog(999) builds this dialog once and reuses it afterwards, so the date bounds are
     * those of the first call. Dates can be picked from today back by AppState.reimbursementAllowDays days.
     * Any other id gets no dialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(ExpenseVoucherActivity.this,
                dateSetListener, mYear, mMonth, mDay);
        switch (id) {
            case 999:
                long now = System.currentTimeMillis();
                DatePickerDialog datePickerDialog = new DatePickerDialog(ExpenseVoucherActivity.this, R.style.TimePickerTheme,
                        dateSetListener, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                // Earliest selectable date is the configured number of days back
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, - AppState.reimbursementAllowDays);


                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

                return datePickerDialog;
            default:
                return null;
        }
    }


    /**
     * Hides the sheet with the slide-down animation. animationListener sets it to GONE when that
     * animation starts.
     */
    @OnClick({ R.id.btn_cancel})
    public void onCancel() {
        AppUtils.logClickEvent("Click on Cancel");
        if (layoutActionSheet.getVisibility() == View.VISIBLE)
            layoutActionSheet.startAnimation(slideDownAnimation);
    }

    /**
     * Hides the sheet, then starts capture. The camera is launched even if the permission request
     * is still pending or was refused.
     */
    @OnClick( R.id.btn_camera  )
    public void onCamera() {

        AppUtils.logClickEvent("Click on Camera");
        if (layoutActionSheet.getVisibility() == View.VISIBLE)
            layoutActionSheet.startAnimation(slideDownAnimation);

        launchCamera();
    }

    /**
     * Hides the sheet, then opens the image picker.
     */
    @OnClick(  R.id.btn_gallery )
    public void onGallery() {

        AppUtils.logClickEvent("Click on Gallery");
        if (layoutActionSheet.getVisibility() == View.VISIBLE)
            layoutActionSheet.startAnimation(slideDownAnimation);

        launchGallery();
    }

    /**
     * Keeps the sheet's visibility in step with the slide animations. Slide-up sets it visible and
     * slide-down sets it gone, both when the animation starts and when it ends.
     */
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == slideUpAnimation)
                layoutActionSheet.setVisibility(View.VISIBLE);

            if (animation == slideDownAnimation)
                layoutActionSheet.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (animation == slideUpAnimation)
                layoutActionSheet.setVisibility(View.VISIBLE);

            if (animation == slideDownAnimation)
                layoutActionSheet.setVisibility(View.GONE);
        }
    };

    /**
     * Holds the value from AppUtils.fileToBase64 for the last cropped image, or "" before any
     * crop. submitVoucher sends it as the request's file path.
     */
    String filePath="";

    private ActivityResultLauncher permissionLauncher = registerForActivityResult( new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {

                        String permission = entry.getKey();
                        boolean isPermissionGranted = entry.getValue();

                    }
                }
            });


/**
 * Given a successful result and a tempImageFile, it compresses that file to quality 30 within 300
 * by 700 pixels. It then crops the result into a new file from AppUtils.createImageFile. If
 * compression throws, the crop source becomes a URI built from null.
 */
private ActivityResultLauncher compressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK &&tempImageFile != null) {

                    outputImageFile = AppUtils.createImageFile(context);

                    File compressedImageFile = null;

                    try {

                        compressedImageFile = new id.zelory.compressor.Compressor(context)
                                .setQuality(30)
                                .setMaxWidth(300)
                                .setMaxHeight(700)
                                .compressToFile(tempImageFile);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                    fileExtension=".jpg";
                    cropLauncher.launch(UCrop.of(Uri.fromFile(compressedImageFile), Uri.fromFile(outputImageFile)).getIntent(context));

                }
            }
        });

/**
 * Receives the picked image URI and records its extension, then sends it to the crop screen.
 * Cancelling returns null, which ends the flow silently.
 */
ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
        new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                // uri contains the selected photo's URI
                if (uri == null) {
                    return;
                }

                fileExtension =AppUtils2.getFileExtension(context, uri);

                // The crop output always goes to the same cache file name, so each gallery crop
                // overwrites the previous one.
                cropLauncher.launch(UCrop.of(uri, Uri.fromFile(new File(context.getCacheDir(), "destinationFileName"))).getIntent(context));

            }
        });

/**
 * Final step of every image path. The cropped URI becomes billImageUri, is shown in the thumbnail,
 * and is compressed and encoded into filePath. The voucher is then submitted straight away. A
 * cancelled crop sends nothing.
 */
private ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
    @Override
    public void onActivityResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK ) {

           Uri croppedImageUri = UCrop.getOutput(result.getData());
           billImageUri = croppedImageUri;
            ivBill.setVisibility(View.VISIBLE);
            Picasso.get().load(croppedImageUri).into(ivBill);
            btnBill.setText(getString(R.string.submit));

            String base64= new ImageCompressor().compressImage(croppedImageUri.toString(),context);

            filePath = AppUtils.fileToBase64(base64,context);

            // A null result shows the attach-bill message, and submitVoucher then runs in either
            // case.
            if(filePath==null){

                AppUtils.showToast(context,getString(R.string.please_attached_bill), "S");
            }

              submitVoucher();


        }
    }
});

/**
 * After a successful capture, the photo written to cameraImageUri is cropped into a second new
 * file. A failed capture or a cancellation does nothing.
 */
private ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
        new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isCaptured) {
                if (isCaptured) {

                    billImageUri= cameraImageUri;
                    fileExtension =".jpg";


                    try {
                        // A separate file is made for the crop output, so the captured original is
                        // not overwritten.
                        outputImageFile = createImageFile();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    cropLauncher.launch(UCrop.of(billImageUri, Uri.fromFile(outputImageFile)).getIntent(context));


                }
            }
        });

/**
 * Adapter callback for a tapped item; opens the editor on it.
 */
@Override
public void onReimbursementClick(View v, int position) {
    AppUtils.logClickEvent("Click on Reimbursment");
          openEditVoucher(v, position);

    }


    /**
     * Next button. Category 13 sends its single date entry. Every other category marks the submit
     * path and lets addReimbursementItem decide between asking for an add, confirming a send
     * without documents, or offering attachments.
     */
    @OnClick(R.id.btn_next)
    void submit() {

       AppUtils.logClickEvent("Click on Submit");

        if(reimbursementCategoryId == 13)
            addDateOnlyEntry();
        else {
            isSubmitClicked = true;
            addReimbursementItem();

        }


    }

    /**
     * Posts the associate id, the encoded attachment in filePath, the file extension, the current
     * remark and every item in reimbursementItems. A "Success" status opens the success dialog
     * with this activity as its listener. Any other status, or a "No data found" message, is shown
     * as a toast.
     */
    void submitVoucher(){


         String AssociateId = AppUtils.getStringPreference(context, "empID");

        String remarks = edtremark.getText().toString();

        ExpenseVoucherInsertRequest expenseVoucherInsertRequest=new ExpenseVoucherInsertRequest();
        expenseVoucherInsertRequest.setGNETAssociateId(AssociateId);
        expenseVoucherInsertRequest.setFilePath(filePath);
        expenseVoucherInsertRequest.setExtn(fileExtension);
        expenseVoucherInsertRequest.setRemark(remarks);
        expenseVoucherInsertRequest.setAssociateReimbursementDetailList(reimbursementItems);

        showProgressDialog(context);

        ApiClient.getOnboardingApi().insertExpenseVoucher(expenseVoucherInsertRequest).enqueue(new FailureLoggingCallback<ExpenseVoucherResponse>() {
        @Override
        public void onFailure(Call<ExpenseVoucherResponse> call, Throwable throwable) {
            dismissSharedProgressDialog();
            super.onFailure(call, throwable);
        }

        @Override
        public void onResponse(Call<ExpenseVoucherResponse> call, Response<ExpenseVoucherResponse> response) {

            dismissSharedProgressDialog();
            ExpenseVoucherResponse responseData = response.body();
            if (responseData == null) {
                // Handle the null response data
                Logger.log("EPF response data is null, returning");
                return;
            }
            // "No data found" is checked before the status, so it is shown as a toast whatever the
            // status says.
            if (responseData.getMessage().equalsIgnoreCase("No data found")) {

                AppUtils.showToast(context, responseData.getMessage().toString(), "S");
            } else {

                if(responseData.getStatus().equalsIgnoreCase("Success"))
                AppUtils.showSuccessDialog(context, responseData.getMessage(),ExpenseVoucherActivity.this);
                else
                    AppUtils.showToast(context, responseData.getMessage(),"S");
            }
        }
    });
}

/**
 * Marks the submit path and asks how to attach proof. With no items yet, it asks the user to add
 * one first.
 */
@OnClick(R.id.btn_submit_with_image)
void submitWithImage() {

        AppUtils.logClickEvent("Click on Next_Button");
        isSubmitClicked = true;
    if (reimbursementItems.isEmpty()) {
        AppUtils.showToast(context, "Please Click On Add Button ....", "S");
     } else {

        showImageOptionDialog();
    }
    
    }

/**
 * Returning true consumes the long press so no click follows.
 */
@OnLongClick(R.id.iv_bill)
boolean viewFullImage(){

        AppUtils.logClickEvent("Click on FullImage");
        showFullImageDialog();
        return true;
    }

/**
 * Applies the picked expense type. Its id and name are stored, general visibility and tax
 * editability are set, and then the per-category switch sets the rule flags, field labels and
 * follow-up lookups. Ids with no case, such as 13, leave the flags and field values from the
 * previous selection in place.
 */
@OnItemSelected(R.id.spinner_expence_type)
    public void spinnerItemSelected(Spinner spinner, int position) {

   reimbursementCategoryId = expenseTypeResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategoryId();
   categoryName = expenseTypeResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategory();
    setupFieldVisibility(reimbursementCategoryId);
    setTaxFieldState(expenseTypeResponse.getReimbursementCategoryDetails().get(position).getIsTaxApplicable());

    switch (reimbursementCategoryId){
        // Categories 1 and 6 take a travel mode and a bill number and differ only in the bill
        // number label. Both fetch travel modes, which replaces the mode list and selection.
        case 1:
            clearInputFields();
            isBillRangeRequired=false;
            isNameOfPlaceRequired=false;
            isTravelModeRequired=true;
            isJourneyRequired=false;
            isSubCategoryRequired=false;
            isNightHaltCheck=false;
            mileageMode = false;
            isDateRangeNeeded=false;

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
            tvBillNumber.setText(getString(R.string.bill_number));
            fetchTravelModes();

            break;

        case 6:

            clearInputFields();
            isDateRangeNeeded=false;
            isNameOfPlaceRequired=false;
            isTravelModeRequired=true;
            isBillRangeRequired=false;
            isJourneyRequired=false;
            mileageMode = false;
            isNightHaltCheck = false;
            isSubCategoryRequired=false;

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

        // Name of place is required here, yet its row is set GONE. The travel type row becomes
        // INVISIBLE, which keeps its space in the layout.
        case 7:
            clearInputFields();

            isNameOfPlaceRequired=true;
            isTravelModeRequired=false;
            isDateRangeNeeded=false;
            isBillRangeRequired=false;
            isJourneyRequired=false;
            isNightHaltCheck = false;
            mileageMode = false;
            isSubCategoryRequired=false;

            llExpenseTypeSubCategory.setVisibility(View.GONE);
            llTravelsType.setVisibility(View.INVISIBLE);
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
            tvBillNumber.setText(getString(R.string.bill_number));

            break;

        // Journey, bill range and travel mode are required, and the night-halt limit check
        // applies, so from and to dates are sent with it.
        case 2:
            clearInputFields();
             isDateRangeNeeded=false;
            llNameOfPlace.setVisibility(View.GONE);
            isNameOfPlaceRequired=false;
            isTravelModeRequired=true;
            isJourneyRequired=true;
            mileageMode = false;
            isBillRangeRequired=true;
            isNightHaltCheck = true;
            isSubCategoryRequired=false;

            llExpenseTypeSubCategory.setVisibility(View.GONE);
            llDailyMileageAmount.setVisibility(View.GONE);
            llTravelsType.setVisibility(View.VISIBLE);
            llBillDate.setVisibility(View.VISIBLE);
            llJourney.setVisibility(View.VISIBLE);
            llBillNo.setVisibility(View.VISIBLE);

            tvBaseAmount.setText(getString(R.string.base_amount));
            tvTaxAmount.setText(getString(R.string.tax_amount));
            tvGrossAmount.setText(getString(R.string.gross_amount));
            tvBillDate.setText(getString(R.string.bill_date));
            tvBillNumber.setText(getString(R.string.bill_number));
            fetchTravelModes();

            break;

        // The sub-category is required and stored on the item. The sub-category fetch then chains
        // into the travel mode fetch.
        case 8:
            clearInputFields();
            isNameOfPlaceRequired=false;
            isTravelModeRequired=true;
            isDateRangeNeeded=false;
            isJourneyRequired=false;
            isBillRangeRequired=false;
            isNightHaltCheck = false;
            mileageMode = false;
            isSubCategoryRequired=true;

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
            tvBillNumber.setText(getString(R.string.bill_number));
            fetchSubCategories();

            break;

        // The sub-category row is shown and loaded so the pocket-expense flag can be set, but the
        // sub-category is neither required nor stored on the item.
        case 9:
            clearInputFields();
            isTravelModeRequired=false;
            isNameOfPlaceRequired=true;
            isJourneyRequired=false;
            isBillRangeRequired=false;
            isNightHaltCheck = false;
            mileageMode = false;
            isDateRangeNeeded=false;
            isSubCategoryRequired=false;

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
            fetchSubCategories();


            break;

        // Categories 10 and 11 need a bill range and use the night-halt limit check, without
        // journey or travel mode.
        case 10:
        case  11:
            clearInputFields();
            llNameOfPlace.setVisibility(View.GONE);
            isNameOfPlaceRequired=false;
            isTravelModeRequired=false;
            isJourneyRequired=false;
            isBillRangeRequired=true;
            isNightHaltCheck = true;
            mileageMode = false;
            isSubCategoryRequired=false;
            isDateRangeNeeded=true;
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

            break;

        case 12:
            clearInputFields();

            isNameOfPlaceRequired=true;
            isTravelModeRequired=false;
            isDateRangeNeeded=false;
            isBillRangeRequired=false;
            isJourneyRequired=false;
            mileageMode = false;
            isSubCategoryRequired=false;
            isNightHaltCheck = false;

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
            tvBillNumber.setText(getString(R.string.bill_number));

            break;

        // Mileage mode relabels base, tax and gross as start, end and run km, and the bill date as
        // activity date. validateAttendance checks that label text before calling prefillStartKm.
        // Travel modes are fetched and then end km, in sequence.
        case 5://Daily Mileage
            clearInputFields();
            isJourneyRequired=true;
            isTravelModeRequired=true;
            isNameOfPlaceRequired=false;
            isBillRangeRequired = false;
            isNightHaltCheck = false;

            mileageMode = true;
            isSubCategoryRequired=false;

            llDailyMileageAmount.setVisibility(View.VISIBLE);
            isDateRangeNeeded=false;
            llExpenseTypeSubCategory.setVisibility(View.GONE);
            llBillNo.setVisibility(View.INVISIBLE);
            llNameOfPlace.setVisibility(View.GONE);
            llBillDate.setVisibility(View.GONE);
            llJourney.setVisibility(View.VISIBLE);
            llTravelsType.setVisibility(View.VISIBLE);

            tvBaseAmount.setText(R.string.start_km);
            tvTaxAmount.setText(R.string.end_km);
            tvGrossAmount.setText(R.string.run_km);
            tvBillDate.setText(R.string.activity_date);
            tvBillNumber.setText(getString(R.string.bill_number));
            fetchTravelModes();

            break;

        // Categories 3 and 4 require name of place and a bill number, with no travel mode.
        case 3:
        case 4:
            clearInputFields();
            isTravelModeRequired=false;
            isNameOfPlaceRequired=true;
            isDateRangeNeeded=false;
            isJourneyRequired=false;
            isBillRangeRequired=false;
            isNightHaltCheck = false;
            mileageMode = false;
            isSubCategoryRequired=false;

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
            tvBillNumber.setText(getString(R.string.bill_number));

            break;

    }


    Log.e(TAG, "id : " + expenseTypeResponse.getReimbursementCategoryDetails().get(position).getReimbursementCategoryId());
   }

    /**
     * Stores the chosen mode and recomputes gross, or in mileage mode run km and mileage amount,
     * from the current fields. The amount therefore follows the rate of the newly chosen mode.
     * modeOfTravelDetails must already hold the list the spinner shows.
     */
    @OnItemSelected(R.id.spinner_bill)
    public void spinnerBillType(Spinner spinner, int position) {
        modeOfTravelId = modeOfTravelDetails.get(position).getModeOFTravelId()+"";
        modeOfTravelName = modeOfTravelDetails.get(position).getModeOfTravle();
        // The mileage amount is cleared first, so a non-mileage category is left with an empty
        // amount.
        edtDailyMileageAmount.setText("");
        Log.e(TAG, "Bill Type : " + modeOfTravelName);

            double val1 = 0;
            double val2 = 0;
            double sum = 0;

            if (!(edtTaxAmount.getText().toString().isEmpty())&&!edtTaxAmount.getText().toString().equals(".")) {

                val1 = Double.valueOf(edtTaxAmount.getText().toString());
            }

            if (!(edtBaseAmount.getText().toString().isEmpty()||edtBaseAmount.getText().toString().equalsIgnoreCase("."))) {

                val2 = Double.valueOf(edtBaseAmount.getText().toString());

                sum = val1 + val2;

                if(mileageMode) {

                   // Same calculation as the tax watcher: run km = end km minus start km,
                   // multiplied by the rate for the mode.
                   double value= val1 - Double.valueOf(edtBaseAmount.getText().toString());
                    edtGrossAmount.setText(""+value);


                    if(Integer.valueOf(modeOfTravelId)==25){
                        edtDailyMileageAmount.setText(""+
                                (value* Integer.valueOf(AppUtils.getStringPreference(context,"dailyMileageLimitFourWheeler")))
                        );

                    }else {
                        edtDailyMileageAmount.setText("" +
                                (value * Integer.valueOf(AppUtils.getStringPreference(context, "dailyMileageLimit")))
                        );
                    }

                 }else {
                    edtGrossAmount.setText("" + AppUtils.decimalFormat.format(sum));
                  }
            }


    }

    /**
     * Stores the chosen sub-category's id as text and its name. For category 9 it also sets the
     * pocket-expense flag that validateInputs uses for the gross cap.
     */
    @OnItemSelected(R.id.spinner_expence_type_subCategory)
    public void spinnerExpenseTypeSubCategoryType(Spinner spinner, int position) {

        subCategoryId = subCategoryResponse.getReimbursementSubCategoryDetails().get(position).getReimbursementSubCategoryId()+"";
        subCategoryName = subCategoryResponse.getReimbursementSubCategoryDetails().get(position).getReimbursementSubCategory();

        Log.e(TAG, "spinnerValueOfExpenseTypeSubCategoryName : " + subCategoryName);

        int subCategoryId = subCategoryResponse.getReimbursementSubCategoryDetails().get(position).getReimbursementSubCategoryId();

        if(reimbursementCategoryId==9){

            // The flag becomes true only when the sub-category id is 13 and false for every other
            // id.
            isPocketExpense = subCategoryId == 13;
        }
    }


/**
 * The saved language is reapplied every time the screen returns to the foreground.
 */
@Override
    protected void onResume() {

        super.onResume();
        AppUtils.applySavedLanguage(context);
    }

}
