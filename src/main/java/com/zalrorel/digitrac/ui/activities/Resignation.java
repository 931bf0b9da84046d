/*
 * Screen where a user picks a resignation category, a resignation date and a reason, and sends
 * them to the onboarding service. onCreate starts two asynchronous calls. One fetches the notice
 * period for the stored associate id and then fills the expected last working day from today. The
 * other loads the category names into the spinner, whose positions index the same fetched list.
 * The date picker writes the resignation date and warns when it falls before the expected last
 * day, and submission runs only after validateInput accepts the form.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.GNETAssociateIdRequest;
import com.zalrorel.digitrac.webservices.request.ResignationRequest;
import com.zalrorel.digitrac.webservices.response.GetReferFriendOTPResponse;
import com.zalrorel.digitrac.webservices.response.GetResignationTypeResponse;
import com.zalrorel.digitrac.webservices.response.LstResignationCategory;
import com.zalrorel.digitrac.webservices.response.NoticePeriodResponseModel;

import api.ApiClient;
import api.FailureLoggingCallback;
import app.ui.ProgressBaseActivity;
import org.greenrobot.eventbus.Subscribe;
import events.EventMessage;
import logging.Logger;
import network.ApiService;
import network.RetrofitClient2;
import app.util3.AppUtils;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Resignation extends ProgressBaseActivity {
    @BindView(R.id.sp_ResignationType)
    Spinner spinnerExpenseType;
    @BindView(R.id.innov_animLayout)
    LinearLayout layoutActionSheet;
    @BindView(R.id.btnLeftNav)
    ImageView btnLeftNav;
    @BindView(R.id.btnRightNav)
    ImageView btnRightNav;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.et_date)
    EditText et_cureentdate;
    @BindView(R.id.et_expecteddate)
    EditText et_expecteddate;
    @BindView(R.id.et_reson)
    EditText edtreson;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    String placeholder = "";
    Context context;
    Activity activity;
    private int state = 0;
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * Tag used only by the Log.e call that dumps a successful category response.
     */
    private String logTag = AppUtils.getTag(this);
    /**
     * Holds the last category response body. spinnerItemSelected reads its list by spinner
     * position, which lines up because populateCategorySpinner builds the adapter from that list
     * in the same order.
     */
    GetResignationTypeResponse resignationTypeResponse;
    /**
     * Built in onCreate and used only for the notice period call; the category and submit calls go
     * through ApiClient.
     */
    ApiService apiService;

    /**
     * Zero means no notice period came from the server. setExpectedLastDay turns 0 into 30 and
     * stores it, so a server value of "45" gives 45 days and a missing value gives 30 on this and
     * every later call.
     */
    Integer noticePeriodDays = 0;
    /**
     * Sets visibility at both the start and the end of an animation, so the sheet is VISIBLE while
     * a show animation runs and GONE from the moment a hide animation begins.
     */
    private Animation.AnimationListener actionSheetAnimationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

            if (animation == showAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (animation == hideAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            if (animation == showAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (animation == hideAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }

        }
    };
    /**
     * Set by spinner selection; validateInput checks the name and submitResignation sends the id.
     */
    int selectedCategoryId;
    String selectedCategoryName;


    /**
     * The binding calls this for every touch event on the date field. showDialog(999) reaches
     * onCreateDialog, which Activity's managed-dialog mechanism calls only the first time for an
     * id and then reuses, so the allowed date range is fixed when the dialog is first created.
     */
    @OnTouch
    void clickFromDate() {
        AppUtils.hideKeyboard(this);
        showDialog(999);
    }
    /**
     * The position indexes getLstResignationCategory directly. If a list entry is named
     * "--Select--", choosing it fails validateInput.
     */
    @OnItemSelected({R.id.sp_ResignationType})
    public void spinnerItemSelected(Spinner spinner, int position) {
        selectedCategoryId = resignationTypeResponse.getLstResignationCategory().get(position).getResignationCategoryId();
        selectedCategoryName = resignationTypeResponse.getLstResignationCategory().get(position).getResignationCategory();
    }


    @OnClick
    void btnsubmit() {
        if (validateInput()) {
            submitResignation();
        }
    }

    /**
     * Sends the stored GnetAssociateID. The server value replaces noticePeriodDays only when the
     * HTTP call succeeds, the body's status equals "Success" ignoring case, and the notice period
     * text is non-empty. Otherwise the field keeps 0 and the 30-day default applies.
     */
    private void fetchNoticePeriod() {
        GNETAssociateIdRequest request = new GNETAssociateIdRequest();
        request.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));

        apiService.getNoticePeriod(request).enqueue(new Callback<NoticePeriodResponseModel>() {
            @Override
            public void onResponse(Call<NoticePeriodResponseModel> call, Response<NoticePeriodResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                        if (response.body().getNoticePeriod() != null && !response.body().getNoticePeriod().isEmpty()) {
                            // ✅ Response successful aur value available hai
                            noticePeriodDays = Integer.parseInt(response.body().getNoticePeriod());
                        }
                    }

                }
                // ✅ Dono cases me ye call hoga
                setExpectedDateFromToday();
            }

            @Override
            public void onFailure(Call<NoticePeriodResponseModel> call, Throwable t) {
                // ❌ API call fail hai (network error)
                // ✅ Dono cases me ye call hoga
                setExpectedDateFromToday();
            }
        });
    }

    /**
     * Shows the shared progress dialog, which both callbacks dismiss first. Employee id is
     * GnetAssociateID with every "V5" removed by String.replace, so "V5123" becomes "123". Both
     * dates are sent as the dd-MMM-yyyy text shown in the fields, and the image array is always
     * sent empty with extension "PNG".
     */
    private void submitResignation() {
        ProgressBaseActivity.showProgressDialog(context);

        ResignationRequest resignationRequest = new ResignationRequest();
        String sourceString = AppUtils.getStringPreference(context, "GnetAssociateID").replace("V5", "");
        resignationRequest.setInnovId(AppUtils.getStringPreference(context, "Innov_ID"));
        resignationRequest.setAssociateId(AppUtils.getStringPreference(context, "AssociateID"));
        resignationRequest.setExpectedLastWorkingDate(et_expecteddate.getText().toString());
        resignationRequest.setDateOfResignation(et_cureentdate.getText().toString());
        resignationRequest.setEmployeeId(sourceString);
        resignationRequest.setReason(edtreson.getText().toString());
        resignationRequest.setResignationCategoryId(selectedCategoryId);
        resignationRequest.setExtn("PNG");
        resignationRequest.setResgImageArr("");
        ApiClient.getOnboardingApi().submitResignation(resignationRequest).enqueue(new FailureLoggingCallback<GetReferFriendOTPResponse>() {

            @Override
            public void onFailure(Call<GetReferFriendOTPResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<GetReferFriendOTPResponse> call, Response<GetReferFriendOTPResponse> response) {
                dismissSharedProgressDialog();
                GetReferFriendOTPResponse responseData = response.body();

                // A null body, such as on an HTTP error, only logs and returns, so the user sees
                // no message and the form stays filled.
                if (responseData == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                // A "No data found" reply is shown but the form is kept. Any other reply message
                // is shown and the form is cleared.
                if (responseData.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, responseData.getMessage().toString(), "S");
                } else {
                    AppUtils.showMessageDialog(context, response.body().getMessage().toString(), "S");

                    clearForm();
                }

            }

        });
    }


    /**
     * Starts the hide animation only when the sheet is visible, so a sheet that is already hidden
     * is not animated again; onCamera and onCancel do the same.
     */
    @OnClick
    public void onGallery() {
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(hideAnimation);
        }
    }

    @OnClick
    public void onCamera() {
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(hideAnimation);
        }
    }

    @OnClick
    public void onCancel() {
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(hideAnimation);
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks up views in the inflated
        // layout. context is set before the fetches because fetchNoticePeriod reads preferences
        // through it and the callbacks show dialogs with it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_resignation);
        context = this;
        ButterKnife.bind(this);
        activity = this;
        tvHeading.setText(R.string.resignation_details);
        btnLeftNav.setVisibility(View.GONE);
        btnRightNav.setVisibility(View.GONE);

        Window window = getWindow();
// draw the status bar background and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// finally change the color
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));
        // Must be created before fetchNoticePeriod, which uses it straight away.
        apiService = RetrofitClient2.getClient().create(ApiService.class);
        fetchNoticePeriod();
        fetchResignationTypes();


    }

    /**
     * Returns a themed date picker only for id 999 and null for any other id. The final range runs
     * from now to one calendar month ahead. Calendar.add(MONTH, 1) clamps to the end of a shorter
     * month, so a dialog created on 31 January allows dates up to the last day of February.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog;

        // create a new DatePickerDialog with values you want to show
        datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);

        if (id == 999) {
            long today = (System.currentTimeMillis());
            datePickerDialog = new DatePickerDialog(this, R.style.datepicker, dateSetListener, year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            Long endMillis = null;
            Date d = new Date();


            Calendar cal = Calendar.getInstance();  // creates calendar
            cal.setTime(d);               // sets calendar time/date
            cal.add(Calendar.MONTH, 1);      // adds one month
            endMillis = cal.getTimeInMillis();

            endMillis = cal.getTime().getTime(); //get your mills


            // The minimum is set to the current moment, so earlier days cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().setMaxDate(endMillis);
            return datePickerDialog;
        }
        return null;
    }


    /**
     * DatePicker months are zero-based, hence month + 1. The built string has no zero padding, for
     * example "<year>/1/5", and the lenient SimpleDateFormat parse still accepts it with pattern
     * yyyy/MM/dd. It is then formatted as "05-Jan-<year>" into the resignation date field before
     * the comparison below runs.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0, int year, int month, int date) {
            String stringmounth = "" + (month + 1);
            String stringDay = "" + date;
            String currentdate = "" + year + "/" + stringmounth + "/" + stringDay;


            SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Date newDate = null;
            try {
                newDate = dtFormat.parse(currentdate);
                dtFormat = new SimpleDateFormat("dd-MMM-yyyy",Locale.ENGLISH);
                et_cureentdate.setText(dtFormat.format(newDate)
                        .toString());

                String input_date = dtFormat.format(newDate)
                        .toString();
                SimpleDateFormat format1 = new SimpleDateFormat("dd-MMM-yyyy",Locale.ENGLISH);
                Date dt1 = format1.parse(input_date);
                SimpleDateFormat format2 = new SimpleDateFormat("dd-MMM-yyyy",Locale.ENGLISH);
                // If the expected date field is still empty or malformed, this parse throws and
                // the comparison is skipped, but the resignation date has already been written.
                Date dt2 = format2.parse(et_expecteddate.getText().toString());
                // compareTo below zero means the chosen date is earlier than the expected last
                // working day derived from the notice period.
                if(dt1.compareTo(dt2)<0)
                {
                    AppUtils.showMessageDialog(context, "If preferred last working day is less then last working day(Serving Notice Period)then there may be recovery from F&F settlement.", "s");
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * EventBus delivers the event on the main thread. A retry message appears only when the event
     * carries no bundle, and an event with a bundle is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage e) {
        if (e.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    /**
     * On a null body it logs and returns, leaving the spinner without an adapter. A "No data
     * found" message is shown instead of filling the spinner. Any other reply fills the spinner.
     */
    private void fetchResignationTypes() {

        showProgressDialog(Resignation.this);

        ApiClient.getOnboardingApi().getResignationTypes().enqueue(new FailureLoggingCallback<GetResignationTypeResponse>() {

            @Override
            public void onFailure(Call<GetResignationTypeResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);

            }

            @Override
            public void onResponse(Call<GetResignationTypeResponse> call, Response<GetResignationTypeResponse> response) {
                dismissSharedProgressDialog();
                resignationTypeResponse = response.body();
                if (resignationTypeResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                if (resignationTypeResponse.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, resignationTypeResponse.getMessage().toString(), "S");
                } else {
                    Log.e(logTag, "Responce : " + response.body().toString());

                    populateCategorySpinner(resignationTypeResponse.getLstResignationCategory());
                }
            }
        });

    }

    /**
     * If the text does not parse, the Calendar keeps the current time, so the result is still
     * counted from now. Calendar.add rolls across month and year ends. For example, a date of
     * 20-Jan with 30 days gives 19-Feb of the same year.
     */
    private void setExpectedLastDay(String currentDateStr) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(currentDateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // without a notice period from the server, default to 30 days
        if (noticePeriodDays == 0) {
            noticePeriodDays = 30;
        }
        c.add(Calendar.DATE, noticePeriodDays);

        String output = sdf.format(c.getTime());

        et_expecteddate.setText(output);
    }

    /**
     * The expected date field keeps its value. Selecting position 0 fires spinnerItemSelected when
     * the position changes, so the selected category follows the first list entry.
     */
    private void clearForm() {
        et_cureentdate.setText("");
        edtreson.setText("");
        spinnerExpenseType.setSelection(0);


    }

    /**
     * Formats today and parses it back in setExpectedLastDay, which drops the time of day before
     * the notice days are added.
     */
    private void setExpectedDateFromToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        String currentDate = sdf.format(Calendar.getInstance().getTime());
        setExpectedLastDay(currentDate);
    }

    /**
     * Names are copied in list order so a spinner position maps to the same index in the category
     * list. An empty list gives a spinner with no items.
     */
    private void populateCategorySpinner(List<LstResignationCategory> resignationCategories) {

        String[] categories = new String[resignationCategories.size()];

        for (int ii = 0; ii < resignationCategories.size(); ii++) {

            categories[ii] = resignationCategories.get(ii).getResignationCategory();

        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_expences_list, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseType.setAdapter(dataAdapter);

    }

    /**
     * Checks run in order: category, then resignation date, then reason. The first failure stops
     * the method. A missing category shows a dialog, and empty fields get an inline error. The
     * expected date is not checked. The name is null until the spinner has reported a selection.
     */
    private boolean validateInput() {

        if (selectedCategoryName == null || selectedCategoryName.equalsIgnoreCase("--Select--")) {
            AppUtils.showMessageDialog(context, getString(R.string.select_resignation_category), "s");
            return false;
        }
        if (et_cureentdate.getText().toString().equalsIgnoreCase("")) {
            et_cureentdate.setError(getString(R.string.date_feild_mandatory));
            return false;
        }
        if (edtreson.getText().toString().equalsIgnoreCase("")) {
            edtreson.setError(getString(R.string.reason_field_mandatory));
            return false;
        }
        return true;
    }
}
