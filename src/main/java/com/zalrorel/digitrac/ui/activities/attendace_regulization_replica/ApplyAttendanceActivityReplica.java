/*
 * Runs an attendance regularization form. On creation it fetches the request types from the
 * onboarding API and fills the spinner; the chosen type decides which extra views show and whether
 * the leave balance is fetched. Both date fields share one date picker dialog, and pickingToDate
 * tells the shared listener which field to fill. Submitting runs the local checks in validateForm,
 * then a server validation call; only a successful validation sends the regularization request.
 * Each network call shows the shared progress dialog and dismisses it in both callbacks, and the
 * spinner handling depends on regularizationTypeResponse having been loaded first.
 */
package com.zalrorel.digitrac.ui.activities.attendace_regulization_replica;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.attendace_regulization_replica.model.AttendanceRegularizationRequest;
import com.zalrorel.digitrac.ui.activities.attendace_regulization_replica.model.AttendanceRegularizationResponse;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.AttendanceRegularizationTypeResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LstAttnRegularizationType;
import com.zalrorel.digitrac.webservices.request.AttendanceValidationRequest;
import com.zalrorel.digitrac.webservices.request.LeaveBalenceRequest;
import com.zalrorel.digitrac.webservices.response.AttendanceValidationResponse;
import com.zalrorel.digitrac.webservices.response.LeaveBalenceResponce;

import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.ui.ProgressBaseActivity;
import events.EventMessage;
import logging.Logger;
import app.util3.AppUtils;
import api.ApiClient;
import api.FailureLoggingCallback;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ApplyAttendanceActivityReplica extends ProgressBaseActivity {

    /**
     * Tag used by the Log call that reports the selected type id.
     */
    private String logTag = AppUtils.getTag(this);
    /**
     * Set to this activity in onCreate; every dialog, preference read and progress call below uses
     * it, so nothing here may run before onCreate assigns it.
     */
    Context context;
    @BindView(R.id.spinnerApplyAttendance)
    Spinner spinnerApplyAttendance;
    @BindView(R.id.tvHeading)
    TextView tvHeading;

    @BindView(R.id.etFromDate)
    TextInputEditText etFromDate;
    @BindView(R.id.etToDate)
    TextInputEditText etToDate;

    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.edtLocation)
    TextInputEditText edtLocation;
    @BindView(R.id.edtInTime)
    TextInputEditText edtInTime;
    @BindView(R.id.edtOutTime)
    TextInputEditText edtOutTime;

    @BindView(R.id.btnright)
    ImageView btnright;
    @BindView(R.id.tILayoutStatus)
    TextInputLayout tILayoutStatus;
    @BindView(R.id.llTimimg)
    LinearLayout llTimimg;
    @BindView(R.id.tvbalanceleaves)
    TextView tvbalanceleaves;
    @BindView(R.id.cardViewLeaveBalance)
    CardView cardViewLeaveBalance;

    /**
     * Holds the last response from fetchRegularizationTypes. The spinner's positions index
     * straight into its list, so it must not be replaced without rebuilding the adapter.
     */
    AttendanceRegularizationTypeResponse regularizationTypeResponse;

    /**
     * Id of the selected type, copied in spinnerItemSelected and sent as the request type id on
     * submit.
     */
    int regularizationTypeId;
    /**
     * Display name of the selected type; validateAttendance maps it to a short code and
     * spinnerItemSelected uses it to choose which views show.
     */
    String selectedType;
    /**
     * Tells the shared dateSetListener which field receives the picked date: true means the
     * to-date field, false the from-date field.
     */
    boolean pickingToDate;
    /**
     * Sum of the three leave kinds from the last successful balance fetch; it is only shown, not
     * sent with any request.
     */
    double leaveBalance=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first, then inflates the layout and binds views before any bound
        // field is touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_apply_replica);
        ButterKnife.bind(this);
        context = this;
        // The right-hand header button is hidden on this screen; only the left button, which
        // closes the activity, is used.
        btnright.setVisibility(View.GONE);
        tvHeading.setText(R.string.attendance_regularization);
        AppUtils.isNetworkConnected(context);
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar background and
        // the translucent status flag is cleared, so both flag changes must come before the colour
        // is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));
        // Starts loading the request types; until that call returns, the spinner has no adapter
        // and no type can be selected.
        fetchRegularizationTypes();
    }

    @OnClick
    void btnleft() {
        AppUtils.logClickEvent("Click on BtnLeft");
        // Closes the screen without saving anything entered in the form.
        finish();
    }

    @OnClick
    void clickSumbitBtn() {
        AppUtils.logClickEvent("Click on Submit_Button");
        // Local checks come first, so the server validation call, and through it the submission,
        // only run for a complete form.
        if (validateForm()) {
            validateAttendance();
        }
    }

    @OnClick
    void clickInTime() {
        AppUtils.logClickEvent("Click on InTime");
        // The picker opens at the current hour and minute of the device clock.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(context,  R.style.TimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Hour and minute are joined without zero padding, so 9 and 5 become "9:5"; submit
                // later appends ":00" to whatever text is here.
                edtInTime.setText(selectedHour + ":" + selectedMinute);

            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle(getString(R.string.select_time));


        mTimePicker.show();

    }

    @OnClick
    void clickOutTime() {
        AppUtils.logClickEvent("Click on OutTime");
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        // Read but not passed on; the dialog only takes hour and minute.
        int second = mcurrentTime.get(Calendar.SECOND);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(context, R.style.TimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Same unpadded "hour:minute" text as the in-time field, which submit extends with
                // ":00".
                edtOutTime.setText(selectedHour + ":" + selectedMinute);

            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle(getString(R.string.select_time));


        mTimePicker.show();

    }

    @OnTouch
    boolean clickFromDate() {
        // Hides the keyboard and clears the old value so the field is only filled again through
        // the picker.
        AppUtils.hideKeyboard(this);
        etFromDate.setText("");
        // Must be set before the dialog shows, because the shared listener reads it when a date is
        // picked.
        pickingToDate = false;
        // Id 999 is the only id onCreateDialog builds a dialog for; the activity creates that
        // dialog once and reuses it for both date fields.
        showDialog(999);
        // Returning true consumes the touch, so the field does not open the keyboard or take the
        // event further.
        return true;
    }

    @OnTouch
    boolean clickToDate() {
        AppUtils.hideKeyboard(this);
        etToDate.setText("");
        // Marks the to-date field as the target of the next picked date.
        pickingToDate = true;
        showDialog(999);
        return true;
    }

    /**
     * Shared by both date fields; which field gets the result depends only on pickingToDate at the
     * moment the date is set.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new

            DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months are zero-based, hence the +1; picking day 5 of month index
                    // 2 gives the text ".../3/5" for the parse below.
                    String date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    Date dt1 = null;
                    try {
                        dt1 = format1.parse(date);
                        // Reformats to dd-MM-yyyy with zero padding, so day 5 of month 3 becomes
                        // "05-03-" followed by the year; validateForm's pattern expects this dash
                        // layout.
                        DateFormat format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        if (pickingToDate) {
                            etToDate.setText(format2.format(dt1).toString());

                        } else {
                            etFromDate.setText(format2.format(dt1).toString());

                        }
                    } catch (ParseException e) {
                        // A parse failure is only printed, and the target field stays empty, which
                        // validateForm then reports as a missing date.
                        e.printStackTrace();
                    }
                }
            };




    @Override
    protected Dialog onCreateDialog(int id) {
        // The picker opens on today's date.
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, mYear, mMonth, mDay);
        switch (id) {
            case 999:
                long now = System.currentTimeMillis();
                DatePickerDialog dp = new DatePickerDialog(this,  R.style.TimePickerTheme, dateSetListener, mYear, mMonth, mDay);
                // Today is the latest selectable day, so neither field can be set to a future
                // date.
                dp.getDatePicker().setMaxDate(now);

                Date currentDate = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                // Shifts the copy three months back to form the lower bound of the picker.
                calendar.add(Calendar.MONTH, -3); // Three months before the current date
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(currentDate);
                calendar3.add(Calendar.MONTH, +3); // Three months after the current date

                // Dates more than three months in the past cannot be picked; together with the
                // maximum this keeps both fields within the last three months.
                dp.getDatePicker().setMinDate(calendar.getTimeInMillis()); // Earliest selectable date is three months back
                dp.getDatePicker().setMaxDate(new Date().getTime());
                return dp;
        }
        // Any id other than 999 yields no dialog.
        return null;
    }

    private boolean validateForm() {
       // selectedType is set only in spinnerItemSelected, so it stays null until the type list has
       // loaded and an item has been selected. Null and "--Select--" are both treated as no type
       // chosen.
       if (selectedType == null || selectedType.equalsIgnoreCase("--Select--")) {
            // Each failed check shows its own error and returns at once, so only the first problem
            // found is reported.
            AppUtils.showMessageDialog(context, getString(R.string.select_request_type), "s");
            return false;
        } else if (etFromDate.getText().toString().equalsIgnoreCase("")) {
            etFromDate.setError(getString(R.string.date_mandatory));
            return false;
        } else if (!Pattern.compile("(0?[1-9]|[12][0-9]|3[01])-(0?[1-9]|1[012])-((19|20)\\d\\d)").matcher(etFromDate.getText().toString()).matches()) {
            etFromDate.setError(getString(R.string.invalid_date));
            return false;
        } else
            etFromDate.setError(null);
        if (etToDate.getText().toString().equalsIgnoreCase("")) {
            etToDate.setError(getString(R.string.date_mandatory));
            return false;
        } else if (!Pattern.compile("(0?[1-9]|[12][0-9]|3[01])-(0?[1-9]|1[012])-((19|20)\\d\\d)").matcher(etToDate.getText().toString()).matches()) {
            etToDate.setError(getString(R.string.invalid_date));
            AppUtils.showMessageDialog(context, getString(R.string.invalid_date), "s");
            return false;
        } else
            etToDate.setError(null);

        // Rejects the pair when AppUtils.isDateNotAfter returns false for the from and to dates;
        // the location and remark checks only run once the dates pass this test.
        if (AppUtils.isDateNotAfter(etFromDate.getText().toString(), etToDate.getText().toString())==false) {
            etToDate.setError(getString(R.string.invalid_date));
            AppUtils.showMessageDialog(context, getString(R.string.invalid_date), "s");
            return false;
        }

else if(edtLocation.getText().toString().equalsIgnoreCase("")) {
            // For types other than OD, spinnerItemSelected puts the text "null" into this hidden
            // field, so this check only stops an empty location when OD is selected.
            edtLocation.setError(getString(R.string.location_mandatory));
            return false;
}
        else if(edtRemark.getText().toString().equalsIgnoreCase("")) {
            // A remark is required for every type.
            edtRemark.setError(getString(R.string.remark_mandatory));
            return false;
        } else
            return  true;
    }

    private void populateRequestTypeSpinner() {
        // The array is filled in list order, so spinner position k always matches list entry k,
        // which spinnerItemSelected relies on.
        String[] items = new String[regularizationTypeResponse.getLstAttnRegularizationType().size()];
        for (int k = 0; k < regularizationTypeResponse.getLstAttnRegularizationType().size(); k++) {
            items[k] = regularizationTypeResponse.getLstAttnRegularizationType().get(k).getRegularizationType();
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_expences_list, items);
        // Closed and dropdown rows use different layouts.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerApplyAttendance.setAdapter(dataAdapter);
        // Preselects the "Attendance Regularization" entry by its display text when the list
        // contains it.
        spinnerApplyAttendance.setSelection(dataAdapter.getPosition("Attendance Regularization"));
    }

    @OnItemSelected
    void spinnerItemSelected(Spinner spinner, int position) {
        // Looks up the selected entry by position in the same list the adapter was built from.
        selectedType = regularizationTypeResponse.getLstAttnRegularizationType().get(position).getRegularizationType();
        // Only the Leave type shows the balance card and triggers a balance fetch; every type
        // hides the timing row.
        if(selectedType.equalsIgnoreCase("Leave"))
        {
            cardViewLeaveBalance.setVisibility(View.VISIBLE);
            llTimimg.setVisibility(View.GONE);
            fetchLeaveBalance();


        }
        else {
            cardViewLeaveBalance.setVisibility(View.GONE);
            llTimimg.setVisibility(View.GONE);

        }
        // WO hides both panels, which matches what the else branch above already did for it.
        if(selectedType.equalsIgnoreCase("WO"))
        {

            cardViewLeaveBalance.setVisibility(View.GONE);
            llTimimg.setVisibility(View.GONE);
        }
        // OD shows the location input and clears it so the user must type a location.
        if(selectedType.equalsIgnoreCase("OD"))
        {
            tILayoutStatus.setVisibility(View.VISIBLE);
            edtLocation.setText("");
            llTimimg.setVisibility(View.GONE);

        }
        else
        {
            // Any other type gets the literal text "null" as its location; this keeps
            // validateForm's location check satisfied and is sent with the request.
            edtLocation.setText("null");

            tILayoutStatus.setVisibility(View.GONE);
        }
        regularizationTypeId = regularizationTypeResponse.getLstAttnRegularizationType().get(position).getRegularizationTypeID();
        // Logged at error level with the chosen id.
        Log.e(logTag, "Select id : " + regularizationTypeId);
    }

    private void submitAttendanceRegularization() {
        AttendanceRegularizationRequest request = new AttendanceRegularizationRequest();
        // The employee code is read from stored preferences under "empID".
        String empId = AppUtils.getStringPreference(context, "empID");
        String dateString = etFromDate.getText().toString();
String todate = etToDate.getText().toString();
String dateStrings,inTime,outTime;
        // Both dates are reformatted by AppUtils from the dd-MM-yyyy field text before being sent.
        String newDateFormat = AppUtils.formatDateToIsoMonth(dateString);
        String toDate = AppUtils.formatDateToIsoMonth(todate);
        dateStrings = edtInTime.getText().toString();
        // Whether times are sent depends only on the in-time field: when it is empty both times
        // are sent as "00:00".
        if(dateStrings.isEmpty())
        {
            inTime="00:00";
            outTime="00:00";
        }else {
            // Appends seconds to the picker text, so "9:5" becomes "9:5:00".
            inTime=edtInTime.getText().toString()+":00";
            outTime=edtOutTime.getText().toString()+":00";
        }
        String location = edtLocation.getText().toString();
        String remarks = edtRemark.getText().toString();
        // Sent as an empty string for every type.
        String leaveApplied = "";
        request.setEmpcode(empId);
        request.setRequestTypeId(regularizationTypeId);
        request.setRegularizationDate(newDateFormat);
        request.setInTime(inTime);
        request.setOutTime(outTime);
        request.setLocation(location);
        request.setRemarks(remarks);
        request.setToDate(toDate);
        request.setLeaveAppliedFor(leaveApplied);

        ProgressBaseActivity.showProgressDialog(context);
        // Posts the request asynchronously; the progress dialog shown just before is dismissed in
        // both callbacks.
        Call<AttendanceRegularizationResponse> mService = ApiClient.getOnboardingApi().applyAttendanceRegularization(request);
        mService.enqueue(new FailureLoggingCallback<AttendanceRegularizationResponse>() {
            @Override
            public void onResponse(Call<AttendanceRegularizationResponse> call, Response<AttendanceRegularizationResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();

                AttendanceRegularizationResponse epfResponse = response.body();
                // An empty body only dismisses the progress dialog and logs; the user sees no
                // message.
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                // A status of "Failure" shows the server message and keeps the form as entered.
                if (epfResponse.getStatus().equalsIgnoreCase("Failure")) {

                        AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                        return;

                }


                else {
                    // On a "Success" message the status value decides: "1" means applied, "2"
                    // already applied; both reset the form, while any other status shows a failure
                    // and keeps the input.
                    if (epfResponse.getMessage().equalsIgnoreCase("Success")) {
                        if (response.body().getStatus().toString().equalsIgnoreCase("1")) {
                            AppUtils.showMessageDialog(context, getString(R.string.applied_successfully), "l");
                            resetForm();
                        } else if (response.body().getStatus().toString().equalsIgnoreCase("2")) {
                            AppUtils.showMessageDialog(context, getString(R.string.already_applied), "s");
                            resetForm();

                        } else {
                            AppUtils.showMessageDialog(context, getString(R.string.applied_failed), "s");

                        }

                    } else {
                        // Any message other than "Success" is shown as is, and the form is still
                        // cleared.
                        AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                        resetForm();

                    }
                }
            }

            @Override
            public void onFailure(Call<AttendanceRegularizationResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Passes the failure to FailureLoggingCallback after dismissing the progress
                // dialog.
                super.onFailure(call, t);
            }
        });
    }

    private void fetchRegularizationTypes() {
        InnovIdRequest request = new InnovIdRequest();
        // The types request is keyed by the value stored under "Innov_ID", not by the employee
        // code.
        String empId = AppUtils.getStringPreference(context, "Innov_ID");
        request.setInnovID(empId);
        ProgressBaseActivity.showProgressDialog(context);
        Call<AttendanceRegularizationTypeResponse> mService = ApiClient.getOnboardingApi().getRegularizationTypes(request);
        mService.enqueue(new FailureLoggingCallback<AttendanceRegularizationTypeResponse>() {
            @Override
            public void onResponse(Call<AttendanceRegularizationTypeResponse> call, Response<AttendanceRegularizationTypeResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // Only a non-null body reaches this line, so populateRequestTypeSpinner always
                // gets a response to read.
                regularizationTypeResponse = response.body();
                if (regularizationTypeResponse != null) {
                    populateRequestTypeSpinner();
                } else {
                    // Reached only when the body is null after assignment, which the check above
                    // already returns on.
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "s");
                }
            }

            @Override
            public void onFailure(Call<AttendanceRegularizationTypeResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item closes the screen.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returning true marks every menu item as handled, including ones not matched above.
        return true;
    }

    /**
     * Receives EventBus posts on the main thread, so the dialog calls below touch views safely; it
     * only receives them while this activity is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
            BaseBundle bundle = event.getBundle();
            // An event without a bundle shows a try-again message instead of being handled.
            if (bundle == null) {
                AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
                return;
            }
            if (event.type == EventMessage.EventType.ResponceWeeklyTime) {
                // Weekly-time events pass the bundle's "Responce" string on; other event types are
                // ignored.
                handleWeeklyTimeResponse(bundle.getString("Responce").toString());
            }
    }

    private void handleWeeklyTimeResponse(final String weeklyOffHours) {
    }

    private void resetForm() {
        // Returns the spinner to its first entry and empties every text field, including the
        // location field.
        spinnerApplyAttendance.setSelection(0);
        edtInTime.setText("");
        edtOutTime.setText("");
        etFromDate.setText("");
        etToDate.setText("");
        edtRemark.setText("");
        edtLocation.setText("");
    }
    private void validateAttendance() {
        AttendanceValidationRequest request = new AttendanceValidationRequest();
        // Sends both stored identifiers, "Innov_ID" and "empID", with the validation request.
        String innovId = AppUtils.getStringPreference(context, "Innov_ID");
        request.setInnovID(innovId);
        String empId = AppUtils.getStringPreference(context, "empID");
        request.setGNETAssociateID(empId);
        String fromDate = etFromDate.getText().toString();
        String toDate = etToDate.getText().toString();
        // Dates go through a different AppUtils formatter than the one used for submission.
        String newDateFormat = AppUtils.formatDateWithShortMonth(fromDate);
        String newToDateFormat = AppUtils.formatDateWithShortMonth(toDate);
        request.setFromDate(newDateFormat);
        request.setToDate(newToDateFormat);
        String requestType = selectedType;
        // Two display names map to short codes, "AR" and "LR"; any other type is sent under its
        // display name unchanged.
        if(selectedType.equalsIgnoreCase("Attendance Regularization"))
        {
            requestType="AR";
        }else if(selectedType.equalsIgnoreCase("Leave"))
        {
            requestType="LR";
        }
        request.setType(requestType);

        ProgressBaseActivity.showProgressDialog(context);
        Call<AttendanceValidationResponse> mService = ApiClient.getOnboardingApi().validateAttendance(request);
        mService.enqueue(new FailureLoggingCallback<AttendanceValidationResponse>() {
            @Override
            public void onResponse(Call<AttendanceValidationResponse> call, Response<AttendanceValidationResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AttendanceValidationResponse epfResponse = response.body();
                // An empty body logs and stops, so nothing is submitted.
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                if (epfResponse.getStatus().equalsIgnoreCase("Failure")) {

                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                    return;

                }


                else {
                    // Only a "Success" message leads to the submission call; its own progress
                    // dialog follows this one being dismissed.
                    if (epfResponse.getMessage().equalsIgnoreCase("Success")) {
                        submitAttendanceRegularization();
                    }
                    else {
                        // Any other message is shown and the submission is skipped.
                        AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                        return;

                    }
                }
            }

            @Override
            public void onFailure(Call<AttendanceValidationResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });



    }

    private void fetchLeaveBalance() {

        LeaveBalenceRequest request = new LeaveBalenceRequest();
        // The balance is requested for both stored identifiers and the current month.
        String innovID = AppUtils.getStringPreference(context, "Innov_ID");
        request.setInnovID(innovID);
        String empId = AppUtils.getStringPreference(context, "empID");
        request.setGNETAssociateID(empId);
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        // Calendar months are zero-based, so the first month of the year is sent as "1".
        String month= String.valueOf(cal.get(Calendar.MONTH) + 1);
        String year= String.valueOf(cal.get(Calendar.YEAR));
        request.setMonth(month);
        request.setYear(year);

        ProgressBaseActivity.showProgressDialog(context);
        // Runs each time Leave is selected, so switching away and back fetches the balance again.
        Call<LeaveBalenceResponce> mService = ApiClient.getOnboardingApi().getLeaveBalance(request);
        mService.enqueue(new FailureLoggingCallback<LeaveBalenceResponce>() {
            @Override
            public void onResponse(Call<LeaveBalenceResponce> call, Response<LeaveBalenceResponce> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                LeaveBalenceResponce epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                if (epfResponse.getStatus().equalsIgnoreCase("Failure")) {

                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                    return;

                }


                else {
                    // The balance is only read when the message is exactly "Data found
                    // successfully", ignoring case.
                    if (epfResponse.getMessage().equalsIgnoreCase("Data found successfully")) {

                             // CL, PL and SL are added into a double; for example 2, 5 and 1.5
                             // show as "8.5", and whole totals show with ".0", such as "8.0".
                             leaveBalance=epfResponse.getCL()+epfResponse.getPL()+epfResponse.getSL();
                             tvbalanceleaves.setText(leaveBalance+"");
                    }
                    else {
                        // Any other message is shown and the previous balance text is left in
                        // place.
                        AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                        return;

                    }
                }
            }

            @Override
            public void onFailure(Call<LeaveBalenceResponce> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });


    }


}
