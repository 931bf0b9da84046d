/*
 * Lets an associate file a resignation: pick a resignation date, see an expected last working day,
 * choose a category and a reason from server lists, and submit them. onCreate binds views with
 * ButterKnife, then starts three independent requests. The notice period request sets the expected
 * date through initDates and calculateExpectedLastDate; the category and reason requests each fill
 * a spinner. Spinner selections update the category id, category name and reason position that
 * validateForm checks before btnSubmit calls submitResignation. The date picker listener writes
 * the chosen date and warns when it falls before the expected last day.
 */
package com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_new;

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
import com.zalrorel.digitrac.webservice_api.request_response.LstResignationReason;
import com.zalrorel.digitrac.webservice_api.request_response.ResignationReasonResponseModel;
import com.zalrorel.digitrac.webservices.request.ResignationRequest;
import com.zalrorel.digitrac.webservices.response.GetReferFriendOTPResponse;
import com.zalrorel.digitrac.webservices.response.GetResignationTypeResponse;
import com.zalrorel.digitrac.webservices.response.LstResignationCategory;
import com.zalrorel.digitrac.webservices.response.NoticePeriodResponseModel;

import api.ApiClient;
import api.FailureLoggingCallback;
import app.ui.ProgressBaseActivity;
import events.EventMessage;
import logging.Logger;
import network.ApiService;
import network.RetrofitClient2;
import app.util3.AppUtils;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewResignation extends ProgressBaseActivity {

    @BindView(R.id.btnLeftNav)
    ImageView btnLeftNav;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Kept from fetchResignationTypes so spinnerItemSelected can map a category position back to
     * its id and name; null until that reply arrives.
     */
    GetResignationTypeResponse resignationTypeResponse;
    ApiService apiService;
    Context context;
    Activity activity;
    int resignationCategoryId;
    String resignationCategory;
    @BindView(R.id.btnRightNav)
    ImageView btnRightNav;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.et_date)
    EditText et_cureentdate;
    @BindView(R.id.et_reson)
    EditText edtreson;
    @BindView(R.id.et_expecteddate)
    EditText et_expecteddate;
    @BindView(R.id.sp_ResignationType)
    Spinner spinnerExpenseType;
    @BindView(R.id.innov_animLayout)
    LinearLayout layoutActionSheet;
    String remarks = "";
    private int selectedIndex = 0;
    private String logTag = AppUtils.getTag(this);
    @BindView(R.id.sp_Reasion)
    Spinner spinnerReason;
    /**
     * Days added to today for the expected last day; stays 0 until the notice period reply parses
     * a value, and calculateExpectedLastDate replaces 0 with 30.
     */
    Integer noticePeriodDays = 0;

    /**
     * Index of the selected reason; validateForm treats 0 as no choice, so the first reason entry
     * can never be submitted.
     */
    int reasonPosition = 0;
    private Animation showAnimation, hideAnimation;
    /**
     * Sets the action sheet visible at both the start and the end of the show animation, and gone
     * at both ends of the hide animation.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation paramAnonymousAnimation) {
            if (paramAnonymousAnimation == NewResignation.this.showAnimation) {
                NewResignation.this.layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (paramAnonymousAnimation == NewResignation.this.hideAnimation) {
                NewResignation.this.layoutActionSheet.setVisibility(View.GONE);
            }
        }

        public void onAnimationRepeat(Animation paramAnonymousAnimation) {
        }

        public void onAnimationStart(Animation paramAnonymousAnimation) {
            if (paramAnonymousAnimation == NewResignation.this.showAnimation) {
                NewResignation.this.layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (paramAnonymousAnimation == NewResignation.this.hideAnimation) {
                NewResignation.this.layoutActionSheet.setVisibility(View.GONE);
            }
        }
    };
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, hence the +1; single-digit months and days still parse
            // under the yyyy/MM/dd pattern.
            String mydate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
            Date mDate;
            DateFormat originalFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            try {
                mDate = originalFormat.parse(mydate);
                DateFormat targetFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                et_cureentdate.setText(targetFormat.format(mDate).toString());
                String date1 = targetFormat.format(mDate).toString();
                // The expected date comes from calculateExpectedLastDate. If that field is empty,
                // parsing it throws ParseException, which the catch below handles, so no warning
                // is shown although the picked date has already been written.
                String date2 = et_expecteddate.getText().toString();

                Date d1 =  new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(date1);
                Date d2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(date2);

                // A picked resignation date earlier than the expected last day shows the recovery
                // warning; equal or later dates pass silently.
                if (d1.compareTo(d2) < 0) {
                    AppUtils.showMessageDialog(context, "If preferred last working day is less then last working day(Serving Notice Period)" +
                            "then there may be recovery from F&F settlement.","s");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Uses apiService, so onCreate must create it first. Both callbacks end in initDates, so the
     * expected date is filled even when the call fails or returns no usable notice period.
     */
    private void fetchNoticePeriod() {
        GNETAssociateIdRequest idRequest = new GNETAssociateIdRequest();
        idRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
        apiService.getNoticePeriod(idRequest).enqueue(new Callback<NoticePeriodResponseModel>() {
            @Override
            public void onResponse(Call<NoticePeriodResponseModel> call, Response<NoticePeriodResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                        if (response.body().getNoticePeriod() != null && !response.body().getNoticePeriod().isEmpty()) {
                            // Only a non-empty string is parsed, as whole days: "45" sets 45.
                            noticePeriodDays = Integer.parseInt(response.body().getNoticePeriod());
                        }
                    }
                }
                initDates();
            }

            @Override
            public void onFailure(Call<NoticePeriodResponseModel> call, Throwable t) {
                initDates();
            }
        });
    }

    /**
     * Shows no dialog of its own but dismisses the shared one in both callbacks, so whichever of
     * this request and fetchResignationTypes answers first closes the dialog.
     */
    private void fetchResignationReasons() {
        final GNETAssociateIdRequest request = new GNETAssociateIdRequest();
        request.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
        ApiClient.getOnboardingApi().getResignationReasons(request)
                .enqueue(new FailureLoggingCallback<ResignationReasonResponseModel>() {
                    @Override
                    public void onFailure(Call<ResignationReasonResponseModel> call, Throwable t) {
                        dismissSharedProgressDialog();
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call<ResignationReasonResponseModel> call, Response<ResignationReasonResponseModel> response) {
                        dismissSharedProgressDialog();
                        ResignationReasonResponseModel responseModel = response.body();
                        if (responseModel != null) {
                            // A null body leaves the reason spinner without entries.
                            populateReasonSpinner(responseModel.getLstResignationReason());
                        }
                    }
                });
    }


    private void submitResignation() {
        showProgressDialog(context);
        ResignationRequest request = new ResignationRequest();
        String assModifyId = AppUtils.getStringPreference(context, "GnetAssociateID");
        // Every "V5" in the stored id is removed to form the employee id, e.g. "V5123" becomes
        // "123".
        String associateId = assModifyId.replace("V5", "");
        request.setInnovId(AppUtils.getStringPreference(context, "Innov_ID"));
        request.setAssociateId(AppUtils.getStringPreference(context, "AssociateID"));
        // Both dates are sent exactly as the fields show them, in dd-MMM-yyyy form.
        request.setExpectedLastWorkingDate(et_expecteddate.getText().toString());
        request.setDateOfResignation(et_cureentdate.getText().toString());
        request.setEmployeeId(associateId);
        // validateForm has already required a reason position other than 0, so a reason has been
        // selected here.
        request.setReason(spinnerReason.getSelectedItem().toString());
        request.setResignationCategoryId(resignationCategoryId);
        // No image is attached: the extension is fixed and the image data is empty.
        request.setExtn("PNG");
        request.setResgImageArr("");
        ApiClient.getOnboardingApi().submitResignation(request)
                .enqueue(new FailureLoggingCallback<GetReferFriendOTPResponse>() {
                    @Override
                    public void onFailure(Call<GetReferFriendOTPResponse> call, Throwable t) {
                        dismissSharedProgressDialog();
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call<GetReferFriendOTPResponse> call, Response<GetReferFriendOTPResponse> response) {
                        dismissSharedProgressDialog();
                        GetReferFriendOTPResponse getTypeResponse = response.body();
                        if (getTypeResponse == null) {
                            Logger.log("Expense Type response data is null, returning");
                            return;
                        }
                        // A "No data found" message is shown and the form kept; any other message
                        // is shown and the form is cleared.
                        if (getTypeResponse.getMessage().equalsIgnoreCase("No data found")) {
                            AppUtils.showMessageDialog(context, getTypeResponse.getMessage().toString(), "S");
                        } else {
                            AppUtils.showMessageDialog(context, response.body().getMessage().toString(), "S");
                            // clearForm leaves the expected date field filled, so it still holds
                            // the value from initDates.
                            clearForm();
                        }
                    }
                });
    }


    /**
     * Opens the shared progress dialog. The reply keeps the whole response for later position
     * lookups and fills the category spinner.
     */
    private void fetchResignationTypes() {
        showProgressDialog(context);
        ApiClient.getOnboardingApi().getResignationTypes()
                .enqueue(new FailureLoggingCallback<GetResignationTypeResponse>() {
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
     * If parsing fails, the calendar keeps the current time, so the result is still now plus the
     * notice days. A notice period of 0 is replaced by 30 and written back to the field, so later
     * calls also use 30. Example: with 45 days, the field shows today plus 45 days in dd-MMM-yyyy.
     */
    private void calculateExpectedLastDate(String mdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        String inputString = mdate;
        Date d;
        Calendar cal = Calendar.getInstance();
        try {
            d = sdf.parse(inputString);
            cal.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (noticePeriodDays == 0) {
            noticePeriodDays = 30;
        }
        cal.add(Calendar.DATE, noticePeriodDays);
        inputString = sdf.format(cal.getTime());
        et_expecteddate.setText(inputString);
    }


    /**
     * Submits only after validateForm passes; each failed check has already shown its own message.
     */
    @OnClick
    void btnSubmit() {
        if (!validateForm()) {
            return;
        } else {
            submitResignation();
        }

    }

    /**
     * Each reason's getResignationCategory text becomes a spinner entry. reasonPosition is reset
     * to 0, so validateForm treats a fresh list as unchosen until the user picks.
     */
    private void populateReasonSpinner(ArrayList<LstResignationReason> reasons) {
        String[] spinner = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            spinner[i] = reasons.get(i).getResignationCategory();
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item_expences_list, spinner);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerReason.setAdapter(dataAdapter);
        reasonPosition = 0;
        spinnerReason.setSelection(reasonPosition);
    }

    /**
     * Resets the resignation date, the free-text reason and both spinners to their first entry.
     */
    private void clearForm() {
        et_cureentdate.setText("");
        edtreson.setText("");
        spinnerExpenseType.setSelection(0);
        spinnerReason.setSelection(0);
    }

    /**
     * Formats today as dd-MMM-yyyy and passes the string on; calculateExpectedLastDate parses it
     * back before adding days.
     */
    private void initDates() {
        Locale locale = Locale.ENGLISH;
        SimpleDateFormat dtf = new SimpleDateFormat("dd-MMM-yyyy", locale);
        Date dateObject = Calendar.getInstance().getTime();
        calculateExpectedLastDate(dtf.format(dateObject));
    }

    private void populateCategorySpinner(List<LstResignationCategory> categories) {
        String[] spinner = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            spinner[i] = categories.get(i).getResignationCategory();
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item_expences_list, spinner);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerExpenseType.setAdapter(dataAdapter);

        // Preselects the entry named "Resignation"; ArrayAdapter.getPosition returns -1 when no
        // entry matches exactly.
        String myString = "Resignation";
        int spinnerPosition = dataAdapter.getPosition(myString);

        spinnerExpenseType.setSelection(spinnerPosition);
    }


    /**
     * Checks the category, then the resignation date, then the reason, and stops at the first
     * failure. A null category means no category selection has arrived yet; "--Select--" in any
     * letter case counts as no choice.
     */
    private boolean validateForm() {
        if (resignationCategory == null || resignationCategory.equalsIgnoreCase("--Select--")) {
            AppUtils.showMessageDialog(context, getString(R.string.select_resignation_category), "s");
            return false;
        }

        if (et_cureentdate.getText().toString().equalsIgnoreCase("")) {
            // A missing date is flagged on the field itself rather than in a dialog.
            et_cureentdate.setError(getString(R.string.date_feild_mandatory));
            return false;
        }

        if (reasonPosition == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.reason_field_mandatory), "s");
            return false;
        }

        return true;
    }

    /**
     * EventBus delivers this on the main thread; an event without a bundle shows a try-again
     * message, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");

        }

    }

    /**
     * Hides the keyboard, then requests managed dialog 999, which onCreateDialog builds.
     */
    @OnTouch
    void clickFromDate() {
        AppUtils.hideKeyboard(this);
        showDialog(999);
    }


    /**
     * Each of these three handlers only plays the hide animation, and only while the action sheet
     * is showing.
     */
    @OnClick
    public void onCamera() {
        if (this.layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(this.hideAnimation);
        }
    }

    @OnClick
    public void onCancel() {
        // Comparing getVisibility() with 0 is the same test as View.VISIBLE, whose value is 0.
        if (this.layoutActionSheet.getVisibility() == 0) {
            layoutActionSheet.startAnimation(this.hideAnimation);
        }
    }

    @OnClick
    public void onGallery() {
        if (this.layoutActionSheet.getVisibility() == 0) {
            layoutActionSheet.startAnimation(this.hideAnimation);
        }
    }

    /**
     * Any spinner other than spinnerReason is taken to be the category spinner. Its position
     * indexes the stored category list, which matches the adapter order because
     * populateCategorySpinner builds the adapter from that same list; this relies on
     * resignationTypeResponse having arrived.
     */
    @OnItemSelected
    public void spinnerItemSelected(Spinner spinner, int position) {
        if (spinner == spinnerReason) {
            reasonPosition = position;
        } else {
            resignationCategoryId = resignationTypeResponse.getLstResignationCategory().get(position).getResignationCategoryId();
            resignationCategory = resignationTypeResponse.getLstResignationCategory().get(position).getResignationCategory();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_new_resignation);
        // context is set before any request, since every preference read and message dialog below
        // uses it.
        context = this;
        ButterKnife.bind(this);
        activity = this;

        tvHeading.setText(R.string.resignation_details);
        btnLeftNav.setVisibility(View.GONE);
        btnRightNav.setVisibility(View.GONE);

        Window window = getWindow();
// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));

        // apiService is created before fetchNoticePeriod, which uses it; the other two requests go
        // through ApiClient instead.
        apiService = RetrofitClient2.getRetrofit().create(ApiService.class);
        // The three requests run concurrently, and their replies may arrive in any order.
        fetchNoticePeriod();
        fetchResignationTypes();
        fetchResignationReasons();
    }

    /**
     * Only id 999 yields a picker; any other id returns null. The later setMinDate and setMaxDate
     * calls set the final range, from now to one calendar month ahead.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog _date = new DatePickerDialog(this, dateSetListener, mYear, mMonth, mDay);
        switch (id) {
            case 999:
                DatePickerDialog datePickerDialog = null;


                long now = System.currentTimeMillis();

                datePickerDialog = new DatePickerDialog(this, R.style.datepicker, dateSetListener, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(now);


                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MONTH, 1);
                date = calendar.getTime();

                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

                return datePickerDialog;
        }
        return null;
    }
}
