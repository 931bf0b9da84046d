/*
 * Lets the user request a mileage correction for a past day. The user picks a travel date from the
 * last 30 days, enters opening and closing readings and an optional remark, and sends them to the
 * server. onCreate binds the views through ButterKnife, then setupViews configures the heading,
 * the status bar and a date picker; onDateSet writes the chosen date into the date field. The
 * submit button runs submitRegularization, which checks the fields in order, builds an
 * InsertMileageRegularizationRequest and enqueues it with Retrofit. The server's message is then
 * shown in a dialog whose close callback finishes the activity.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.InsertMileageRegularizationRequest;
import com.zalrorel.digitrac.webservices.response.InsertMileageRegularizationResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
public class MilageTrackingRegularizationActivity extends AppCompatActivity
        implements DatePickerDialog.OnDateSetListener, AppUtils.DialogCloseListener {
    android.content.Context Context;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.btnRightNav)
    ImageView btnRightNav;
    @BindView(R.id.edt_date)
    AppCompatEditText edtDate;
    @BindView(R.id.edt_open_reading)
    AppCompatEditText edtOpenReading;
    @BindView(R.id.edt_close_reading)
    AppCompatEditText edtCloseReading;
    @BindView(R.id.edt_remark)
    AppCompatEditText edtRemarks;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSUbmit;

    /**
     * Captures the current date when the activity is created; it only seeds the picker's initial
     * year, month and day.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Created in setupViews and shown by the date field's click listener. The listener only reads
     * it when clicked, so creating it after the listener is set works.
     */
    DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milage_regularization);
        // Binding must come before setupViews, because every view field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        tvHeading.setText(getString(R.string.mileage_regularization));

        Window window = getWindow();

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucent status cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));


        btnRightNav.setVisibility(View.GONE);
        edtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Select Date");
                datePickerDialog.show();
            }
        });
        // The activity is passed both as context and as the OnDateSetListener, so a confirmed
        // choice arrives in onDateSet.
        datePickerDialog = new DatePickerDialog(this, this, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        Date currentTime = new Date();
        //Get current date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        // Steps back 30 days from now, so the picker range runs from that moment up to the current
        // time; for example, a date 31 days back cannot be chosen.
        calendar.add(Calendar.DATE, -30);
        Date thirtyDaysAgoDate = calendar.getTime();
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.getDatePicker().setMinDate(thirtyDaysAgoDate.getTime());

    }

    /**
     * Called back from the dialog opened by showResponseMessage, closing the screen once the
     * server's reply has been acknowledged.
     */
    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * Only the first failed check produces a message: an empty date, then an empty opening
     * reading, then an empty closing reading. When all three are filled but the stored "empID"
     * preference is null or empty, no request is sent and no message is shown. The remark may be
     * empty. Readings are sent as the raw text entered, with no numeric parsing.
     */
    void submitRegularization() {
        String message = null;
        String empcode = AppUtils.getStringPreference(getApplicationContext(),"empID");
        if (edtDate.getText().toString().equalsIgnoreCase("")){
            message = getString(R.string.enter_the_date);

        }
        else
            if (edtOpenReading.getText().toString().equalsIgnoreCase(""))
                message = getString(R.string.enter_the_opening_reading);
            else
            if (edtCloseReading.getText().toString().equalsIgnoreCase(""))
                message = getString(R.string.enter_the_closing_reading);
            else
            if(empcode != null && !empcode.isEmpty()) {
                InsertMileageRegularizationRequest request = new InsertMileageRegularizationRequest();
                request.setEmpcode(empcode);
                request.setEndReading(edtCloseReading.getText().toString());
                request.setRemark(edtRemarks.getText().toString());
                request.setStartReading(edtOpenReading.getText().toString());
                request.setTravelDate(edtDate.getText().toString());
                // The progress dialog is dismissed at the start of both onFailure and onResponse,
                // so each outcome clears it.
                ProgressBaseActivity.showProgressDialog(this);
                ApiClient.getOnboardingApi().insertMileageRegularization(request).enqueue(new FailureLoggingCallback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        InsertMileageRegularizationResponse mileageResponse = (InsertMileageRegularizationResponse) response.body();
                        // Retrofit gives a null body for a non-2xx response; that case is only
                        // logged and the user sees no dialog.
                        if (mileageResponse == null) {
                            Logger.log("Mileage response data is null, returning");
                            return;
                        }
                        showResponseMessage(mileageResponse);
                    }
                });
            }
        if (message!=null) {
            AppUtils.showMessageDialog(this, message, "S");
        }
    }
    private void showResponseMessage(InsertMileageRegularizationResponse response) {
        AppUtils.showDialogWithCallback(this, response.getMessage(), this);
    }
    /**
     * Produces day, full English month name and year separated by hyphens. Locale.ENGLISH keeps
     * the month name the same whatever the device language, and this text is what gets sent as the
     * travel date.
     */
    String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        return sdf.format(date);
    }

    @OnClick(R.id.btnLeftNav)
    void btnLeft() {
        AppUtils.logClickEvent("Click on BtnLeft");
        onBackPressed();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // Starting from now keeps the current time of day; only year, month and day are replaced.
        // The picker's month is zero-based like Calendar.MONTH, so it passes through unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        edtDate.setText(formatDate(calendar.getTime()));
    }

    @OnClick(R.id.btn_submit)
    void onSubmit(){
        AppUtils.logClickEvent("Click on Submit_Button");
        submitRegularization();
    }
}
