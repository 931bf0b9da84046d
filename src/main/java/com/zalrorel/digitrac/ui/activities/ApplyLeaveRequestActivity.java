/*
 * Lets an employee pick a leave or regularization type and a half- or full-day option, choose
 * dates from a bounded picker, and submit a leave request to a web service. onCreate binds the
 * views and calls fetchLeaveTypes, whose response fills both spinners. Choosing a type triggers
 * fetchLeaveBalance, which shows the balance matching the current type id, and the submit button
 * runs validateForm and then applyLeave. The from and to date fields share one date picker dialog,
 * and isToDateSelected tells the shared listener which field to fill. Selection state lives in
 * fields such as requestType, requestTypeId, regularizationTypeId and selectedSubType, and later
 * steps read whatever the spinner callbacks last wrote there.
 */
package com.zalrorel.digitrac.ui.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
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

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.LeaveApplicationResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LeaveTypeCategoryResponse;
import com.zalrorel.digitrac.webservices.request.LeaveBalenceRequest;
import com.zalrorel.digitrac.webservices.response.LeaveBalenceResponce;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import network.ApiService;
import network.RetrofitClient2;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
import api.ApiClient;
import api.FailureLoggingCallback;

public class ApplyLeaveRequestActivity extends ProgressBaseActivity {
  /**
   * Sum of the PL, CL and SL balances from the last successful balance response.
   */
  double totalLeaveBalance;
  String selectedSubType;
  /**
   * Filled by populateSpinners with the fixed entries Select, Half Day and Full Day;
   * spinnersubItemselected indexes it by spinner position, so positions 0, 1 and 2 map to those
   * three.
   */
  String[] subTypes;
  private String logTag = AppUtils.getTag(this);
  /**
   * Set by the date field touch handlers just before the picker opens, so the shared
   * dateSetListener writes into the field that was touched.
   */
  boolean isToDateSelected;
  String requestType;
  /**
   * Starts as the selected item's regularization type id and is rewritten by applyLeave to 8, 12
   * or 13 when requestType is PL, SL or CL; the balance response chooses which balance to show
   * from its value.
   */
  int requestTypeId;
  /**
   * Assigned in onCreate before any network call, since every progress and message dialog below
   * uses it.
   */
  Context context;
  /**
   * Holds the type list from fetchLeaveTypes; the type spinner's adapter and spinnerItemSelected
   * both index this same list, so a spinner position maps straight to an entry.
   */
  LeaveTypeCategoryResponse leaveTypeResponse;
  int regularizationTypeId;
  @BindView(R.id.et_in_time)
  TextInputEditText edtInTime;
  @BindView(R.id.et_out_time)
  TextInputEditText edtOutTime;
  @BindView(R.id.et_remark)
  EditText edtRemark;
  @BindView(R.id.btnRightNav)
  ImageView btnright;
  @BindView(R.id.txtHeading)
  TextView tvHeading;
  @BindView(R.id.txtbalanceleaves)
  TextView tvbalanceleaves;
  @BindView(R.id.spinner_apply_attendance)
  Spinner spinnerApplyAttendance;
  @BindView(R.id.spinnersubtype)
  Spinner spinnersubtype;

  @BindView(R.id.et_location)
  TextInputEditText edtLocation;
  @BindView(R.id.til_status)
  TextInputLayout tILayoutStatus;
  @BindView(R.id.et_from_date)
  TextInputEditText etFromDate;
  @BindView(R.id.et_to_date)
  TextInputEditText etToDate;
  @BindView(R.id.txttodate)
  TextInputLayout txttodate;
  @BindView(R.id.ll_timing)
  LinearLayout llTimimg;
  @BindView(R.id.card_view_leave_Balance)
  CardView cardViewLeaveBalance;

  @OnItemSelected(R.id.spinner_apply_attendance)
  void spinnerItemSelected(Spinner spinner, int position) {
    // Name and id come from the entry at the same position in leaveTypeResponse, so this callback
    // needs the list that fetchLeaveTypes stored. Ids 9 and 10 hide the to-date field and every
    // other id shows it.
    requestType = leaveTypeResponse.getLstAttnRegularizationType().get(position).getRegularizationType();
    regularizationTypeId = leaveTypeResponse.getLstAttnRegularizationType().get(position).getRegularizationTypeID();
    if (regularizationTypeId == 9 || regularizationTypeId == 10) {
      txttodate.setVisibility(View.GONE);
      etToDate.setVisibility(View.GONE);
    }else
    {
      txttodate.setVisibility(View.VISIBLE);
      etToDate.setVisibility(View.VISIBLE);
    }
    cardViewLeaveBalance.setVisibility(View.VISIBLE);
    llTimimg.setVisibility(View.GONE);
    // The balance callback is delivered later on the main thread, so by then requestTypeId already
    // holds the id assigned just below, and the balance shown matches this selection.
    fetchLeaveBalance();
    requestTypeId = leaveTypeResponse.getLstAttnRegularizationType().get(position).getRegularizationTypeID();
    Log.e(logTag,"Select id : "+requestTypeId);
  }
  @OnItemSelected(R.id.spinnersubtype)
  void spinnersubItemselected(Spinner spinner, int position) {
    // Half Day always hides the to-date field; Select and Full Day follow the type rule instead,
    // so Full Day with id 9 hides it while Full Day with id 4 shows it.
    selectedSubType = subTypes[position].toString();

    if (!selectedSubType.equalsIgnoreCase("Half Day")){
      if (regularizationTypeId == 9 || regularizationTypeId == 10) {
        txttodate.setVisibility(View.GONE);
        etToDate.setVisibility(View.GONE);
      }else
      {
        txttodate.setVisibility(View.VISIBLE);
        etToDate.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      txttodate.setVisibility(View.GONE);
      etToDate.setVisibility(View.GONE);
    }

  }

  @OnClick(R.id.btnLeftNav)
  void btnleft() {
    finish();
  }

  /**
   * Returning true consumes the touch, so the field never takes focus for typing. The field is
   * cleared and the flag set first so the picker's result lands here. Dialog id 999 is the only id
   * onCreateDialog builds a dialog for.
   */
  @OnTouch(R.id.et_from_date)
  boolean clickFromDate() {
    AppUtils.hideKeyboard(this);
    etFromDate.setText("");
    isToDateSelected=false;
    showDialog(999);
    return true;
  }

  /**
   * Mirrors clickFromDate but targets the to-date field; both open the one dialog built for id
   * 999.
   */
  @OnTouch(R.id.et_to_date)
  boolean clickToDate() {
    AppUtils.hideKeyboard(this);
    etToDate.setText("");
    isToDateSelected=true;
    showDialog(999);

    return true;
  }

  @OnClick(R.id.btn_submit)
  void clickSumbitBtn() {
    // Nothing is sent unless validateForm returns true; on false it has already shown a message or
    // a field error.
    if (validateForm())
      applyLeave();
  }

  /**
   * Builds the JSON body from the form and posts it. Half Day, or Full Day with type id 9 or 10,
   * sends the from date as both RegularizationDate and ToDate; only Full Day with any other id
   * sends the to-date field as ToDate. InTime and OutTime always go out empty.
   */
  private void applyLeave() {
    ApiService createService = RetrofitClient2.getClient().create(ApiService.class);
    JsonObject params = new JsonObject();
    ProgressBaseActivity.showProgressDialog(context);
    try {
      // Codes other than PL, SL and CL leave requestTypeId at the selected item's regularization
      // type id.
      if (requestType.equalsIgnoreCase("PL")) {
        requestTypeId = 8;
      } else if (requestType.equalsIgnoreCase("SL")) {
        requestTypeId = 12;
      } else if (requestType.equalsIgnoreCase("CL")) {
        requestTypeId = 13;
      }
      if (selectedSubType.equalsIgnoreCase("Full Day"))
      {
        if (regularizationTypeId == 9 || regularizationTypeId == 10)
        {
          params.addProperty("Empcode", AppUtils.getStringPreference(context, "empID"));
          params.addProperty("RequestTypeId", requestTypeId);
          params.addProperty("RegularizationDate", AppUtils.formatDateToIsoMonth(etFromDate.getText().toString()));
          params.addProperty("InTime", "");
          params.addProperty("OutTime", "");
          params.addProperty("Location", edtLocation.getText().toString().trim());
          params.addProperty("Remarks", edtRemark.getText().toString().trim());
          params.addProperty("ToDate", AppUtils.formatDateToIsoMonth(etFromDate.getText().toString()));
        } else {
          params.addProperty("Empcode", AppUtils.getStringPreference(context, "empID"));
          params.addProperty("RequestTypeId", requestTypeId);
          params.addProperty("RegularizationDate", AppUtils.formatDateToIsoMonth(etFromDate.getText().toString()));
          params.addProperty("InTime", "");
          params.addProperty("OutTime", "");
          params.addProperty("Location", edtLocation.getText().toString().trim());
          params.addProperty("Remarks", edtRemark.getText().toString().trim());
          params.addProperty("ToDate", AppUtils.formatDateToIsoMonth(etToDate.getText().toString().trim()));
        }
      }else
      {
        params.addProperty("Empcode", AppUtils.getStringPreference(context, "empID"));
        params.addProperty("RequestTypeId", requestTypeId);
        params.addProperty("RegularizationDate", AppUtils.formatDateToIsoMonth(etFromDate.getText().toString()));
        params.addProperty("InTime", "");
        params.addProperty("OutTime", "");
        params.addProperty("Location", edtLocation.getText().toString().trim());
        params.addProperty("Remarks", edtRemark.getText().toString().trim());
        params.addProperty("ToDate", AppUtils.formatDateToIsoMonth(etFromDate.getText().toString()));
      }
      params.addProperty("LeaveAppliedFor", selectedSubType);
    } catch (Exception e) {
      e.printStackTrace();
    }
    createService.applyLeaveRequest(params).enqueue(new Callback<LeaveApplicationResponse>() {
      @Override
      public void onFailure(Call call, Throwable t) {
        dismissSharedProgressDialog();
        AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later),"S");
      }

      @Override
      public void onResponse(Call<LeaveApplicationResponse> call, Response<LeaveApplicationResponse> response) {
        dismissSharedProgressDialog();
        Log.e(logTag, "Responce : " + response.body());
        // The form is only reset and the server message only shown when the status is Success; any
        // other status or an empty body just closes the progress dialog.
        if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
          resetForm();
      AppUtils.showMessageDialog(context, response.body().getMessage(),"s");
        }

      }
    });
  }
  private void fetchLeaveTypes() {
    ApiService createService = RetrofitClient2.getClient().create(ApiService.class);
    JsonObject params = new JsonObject();
    // The progress dialog opened here is closed in each callback path below.
    ProgressBaseActivity.showProgressDialog(context);
    try {
      params.addProperty("InnovID",
          AppUtils.getStringPreference(context, "Innov_ID"));
    } catch (Exception e) {
      e.printStackTrace();
    }
    createService.getLeaveTypeCategories(params).enqueue(
        new Callback<LeaveTypeCategoryResponse>() {
          @Override
          public void onFailure(Call<LeaveTypeCategoryResponse> call, Throwable t) {
            dismissSharedProgressDialog();
            AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later),"S");
          }

          @Override
          public void onResponse(
              Call<LeaveTypeCategoryResponse> call,
              Response<LeaveTypeCategoryResponse> response) {
            dismissSharedProgressDialog();
            if (response.body() == null) {
              AppUtils.showMessageDialog(context,
                  getString(R.string.something_went_wrong_please_try_later),"s");
              return;
            }
            // Both the status and the exact message text must match; any other reply closes the
            // progress dialog without filling the spinners, so leaveTypeResponse stays unset.
            if (response.body().getStatus()
                .equalsIgnoreCase("success")
                && response.body().getMessage()
                .equalsIgnoreCase("Data found successfully")) {
              leaveTypeResponse = response.body();
              if (leaveTypeResponse != null)
                populateSpinners();
              else
                AppUtils.showMessageDialog(context,
                    getString(R.string.something_went_wrong_please_try_later),"s");


            }
          }
        });
  }
  /**
   * Requests balances for the current month and year using the stored Innov_ID and empID
   * preferences; the progress dialog is closed on both response and failure.
   */
  private void fetchLeaveBalance() {
    LeaveBalenceRequest leaveBalenceRequest = new LeaveBalenceRequest();
    leaveBalenceRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
    leaveBalenceRequest.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
    // Calendar.MONTH is zero-based, so one is added: March goes out as "3".
    leaveBalenceRequest.setMonth("" + (calendar.get(Calendar.MONTH) + 1));
    leaveBalenceRequest.setYear("" + calendar.get(Calendar.YEAR));
    ProgressBaseActivity.showProgressDialog(context);
    ApiClient.getOnboardingApi().getLeaveBalance(leaveBalenceRequest).enqueue(new FailureLoggingCallback<LeaveBalenceResponce>() {

      @Override
      public void onResponse(Call<LeaveBalenceResponce> call, Response<LeaveBalenceResponce> response) {
        ProgressBaseActivity.dismissSharedProgressDialog();
        LeaveBalenceResponce leaveBalenceResponce = response.body();
        if (leaveBalenceResponce == null) {
          Logger.log("EPF response data is null, returning");
          return;
        }
        // A Failure status, or any message other than Data found successfully, shows the server's
        // message; a null body is only logged.
        if (response.body().getStatus().equalsIgnoreCase("Failure")) {
          AppUtils.showMessageDialog(context, leaveBalenceResponce.getMessage().toString(),"S");
          return;
        }
        if (leaveBalenceResponce.getMessage().equalsIgnoreCase("Data found successfully")) {

        double pl =   leaveBalenceResponce.getPL();
        double cl =   leaveBalenceResponce.getCL();
        double sl =   leaveBalenceResponce.getSL();
          totalLeaveBalance = cl + pl + sl;
          // Only ids 8, 12 and 13 map to the PL, SL and CL balance; any other requestTypeId shows
          // 0.0.
          if (requestTypeId == 8)
            tvbalanceleaves.setText(leaveBalenceResponce.getPL().toString());
          else if (requestTypeId == 12)
            tvbalanceleaves.setText(leaveBalenceResponce.getSL().toString());
          else if (requestTypeId == 13)
            tvbalanceleaves.setText(leaveBalenceResponce.getCL().toString());
          else
            tvbalanceleaves.setText("0.0");
        } else {
          AppUtils.showMessageDialog(context, leaveBalenceResponce.getMessage().toString(),"S");
        }

      }

      @Override
      public void onFailure(Call<LeaveBalenceResponce> call, Throwable t) {
        ProgressBaseActivity.dismissSharedProgressDialog();
        // The progress dialog is closed before handing the failure to FailureLoggingCallback's own
        // handling.
        super.onFailure(call, t);
      }
    });

  }

  /**
   * The sub type spinner returns to Select, which validateForm rejects until a new choice is made;
   * the type spinner goes to its first entry, and the location field keeps its text.
   */
  private void resetForm() {
    spinnerApplyAttendance.setSelection(0);
    spinnersubtype.setSelection(0);
    etFromDate.setText("");
    etToDate.setText("");
    edtRemark.setText("");
  }
  private void showWeeklyTime(String time) {
  }

  private void populateSpinners() {
    // Names are copied in list order, which keeps spinner positions aligned with
    // spinnerItemSelected's lookups by position.
    String[] types = new String[leaveTypeResponse.getLstAttnRegularizationType().size()];
    for (int i = 0; i < leaveTypeResponse.getLstAttnRegularizationType().size(); i++) {
      types[i] = leaveTypeResponse.getLstAttnRegularizationType().get(i).getRegularizationType();
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.spinner_item_expences_list, types);
    adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    spinnerApplyAttendance.setAdapter(adapter);
    subTypes = new String[3];
    subTypes[0] = "Select";
    subTypes[1] = "Half Day";
    subTypes[2] = "Full Day";
    ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,R.layout.spinner_item_expences_list, subTypes);
    adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    spinnersubtype.setAdapter(adapter1);

  }

  /**
   * Checks run in order and stop at the first failure, each showing its own dialog or field error.
   * The from-date pattern accepts day 1 to 31 and month 1 to 12 with an optional leading zero and
   * a year from 1900 to 2099, joined by hyphens. The picker's dd-MM-yyyy text passes, while
   * slash-separated or year-first text fails.
   */
  private boolean validateForm() {
    if (requestType == null || requestType.equalsIgnoreCase("--Select--")) {
      AppUtils.showMessageDialog(context, getString(R.string.select_request_type),"s");
      return false;
    } else if (spinnersubtype.getSelectedItemPosition() == 0) {
      AppUtils.showMessageDialog(context, "Select sub Request Type","s");
      return false;
    } else if (etFromDate.getText().toString().equalsIgnoreCase("")) {
      etFromDate.setError(getString(R.string.date_mandatory));
      return false;
    } else if (!Pattern.compile("(0?[1-9]|[12][0-9]|3[01])-(0?[1-9]|1[012])-((19|20)\\d\\d)")
        .matcher(etFromDate.getText().toString()).matches()) {
      etFromDate.setError(getString(R.string.invalid_date));
      return false;
    } else {
      etFromDate.setError(null);
    }
    // Ids 9 and 10 skip the to-date checks. For other ids they apply only at sub type position 2,
    // Full Day, where the to-date must be filled and AppUtils.isDateOnOrBefore must accept the
    // from and to pair.
    if(regularizationTypeId == 9 || regularizationTypeId == 10)
    {


    }else {

      if (spinnersubtype.getSelectedItemPosition() == 2) {
        if (etToDate.getText().toString().equalsIgnoreCase("")) {
          etToDate.setError(getString(R.string.date_mandatory));
          return false;
        } else if (!AppUtils
            .isDateOnOrBefore(etFromDate.getText().toString(), etToDate.getText().toString())) {
          etToDate.setError(getString(R.string.invalid_date));
          return false;
        }
      }
    }
    // A remark is required whatever the type and sub type.
    if (edtRemark.getText().toString().equalsIgnoreCase("")) {
      edtRemark.setError(getString(R.string.remark_mandatory));
      return false;
    }

    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // ButterKnife.bind must run before any bound field is used, and context must be set before
    // fetchLeaveTypes, whose progress dialog and callbacks use it.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_leave_apply);
    ButterKnife.bind(this);
    context = ApplyLeaveRequestActivity.this;
    btnright.setVisibility(View.GONE);
    tvHeading.setText(R.string.apply);
    llTimimg.setVisibility(View.GONE);
    Window window = getWindow();
    // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
    // status bar is not translucent, so both flag changes come first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(getResources().getColor(R.color.colorpurple));

    fetchLeaveTypes();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    return true;
  }
  /**
   * Runs on the main thread for each posted EventMessage. A null bundle shows a retry message, and
   * only the weekly time event type reads the Responce string from the bundle.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventMessage message) {
    BaseBundle bundle = message.getBundle();
    if (bundle == null) {
      AppUtils.showMessageDialog(context, getString(R.string.try_Again),"S");
      return;
    }

    if (message.type == EventMessage.EventType.ResponceWeeklyTime) {
      showWeeklyTime(bundle.getString("Responce").toString());
    }

  }
  /**
   * With the Activity's managed dialogs, showDialog builds a dialog through this method the first
   * time an id is shown and reuses it afterwards, so the date limits are computed when the picker
   * first opens. Any id other than 999 yields null.
   */
  @Override
  protected Dialog onCreateDialog(int id)
  {
    @SuppressLint("ResourceType") final Calendar myCalendar = Calendar.getInstance();
    int year = myCalendar.get(Calendar.YEAR);
    int month = myCalendar.get(Calendar.MONTH);
    int day = myCalendar.get(Calendar.DAY_OF_MONTH);

    new DatePickerDialog(this,dateSetListener,year,month,day);
    if (id == 999)
    {
      final Date today = new Date(System.currentTimeMillis());

      final DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.TimePickerTheme,dateSetListener,year,month,day);
      datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

      final Date date = new Date();

      // Selectable range: three months before to three months after today
      Calendar priorMonth = Calendar.getInstance();
      priorMonth.setTime(date);
      priorMonth.add(Calendar.MONTH,-3);

      Calendar nextMonth = Calendar.getInstance();
      nextMonth.setTime(date);
      nextMonth.add(Calendar.MONTH,+3);

      // This setMaxDate replaces the earlier one that used the current time, so dates up to three
      // months ahead stay selectable.
      datePickerDialog.getDatePicker().setMinDate(priorMonth.getTimeInMillis());
      datePickerDialog.getDatePicker().setMaxDate(nextMonth.getTimeInMillis());
      return datePickerDialog;
    }
    return null;
  }
  private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
  {
    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
    {
      // The picker's month is zero-based, so one is added: month 3 and day 5 give yyyy/3/5. The
      // yyyy/MM/dd parser accepts the single digits, and the output formatter pads them to
      // 05-03-yyyy, the form validateForm's pattern expects.
      String date = selectedYear+"/"+(selectedMonth+1)+"/"+selectedDay;
      @SuppressLint("SimpleDateFormat") DateFormat dfInput = new SimpleDateFormat("yyyy/MM/dd",Locale.ENGLISH);
      @SuppressLint("SimpleDateFormat") DateFormat dfOutput = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
      try {
        Date tripDate = dfInput.parse(date);

        if (isToDateSelected)
        {
          etToDate.setText(dfOutput.format(tripDate).toString());
        }
        else
        {
          etFromDate.setText(dfOutput.format(tripDate).toString());
        }


      } catch (ParseException e) {
        // A parse failure is only printed, and the field cleared by the touch handler stays empty.
        e.printStackTrace();
      }

    }
  };
}
