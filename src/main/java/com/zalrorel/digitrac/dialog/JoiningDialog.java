/*
 * Collects a joining date, location and remark in a dialog and posts them to the joining-details
 * service. A click on the date field hides the keyboard and opens a date picker, which writes the
 * chosen date into the field as text. A click on submit runs validateFields and calls
 * submitJoining only if all three fields are non-empty. The request runs asynchronously; on the
 * expected success message the fields are cleared and the dialog held in
 * DigiMainActivity.joiningDialog is dismissed, while a network failure shows a generic error and
 * leaves the dialog open.
 */
package com.zalrorel.digitrac.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.CallingResponse;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import network.RetrofitClient2;
import network.ApiService;

public class JoiningDialog extends Dialog {
    EditText dateOfJoiningField;
    EditText remarkField;
    EditText locationField;
    DatePickerDialog datePickerDialog;
    private  String selectedDate;
    private int selectedMonth = 0;
    LinearLayout submitButton;
    Calendar calendar;
    Context context;
    Activity activity;


    @OnClick(R.id.btnsubmit)
    void btnsubmit(){
        if(validateFields()){
            submitJoining();
        }
    }
    @OnClick(R.id.edtdateofjoining)
    void dateofjoining(){
        AppUtils.hideKeyboard(activity);
        showDatePicker();
    }


    /**
     * JoiningDate is sent as the display text of the date field, such as "5 - Mar - " followed by
     * the year, and RecruiterId is always sent empty.
     */
    private void submitJoining(){
        ApiService apiService = RetrofitClient2.getRetrofit().create(ApiService.class);
        JsonObject params = new JsonObject();
        try {
            params.addProperty("InnovId", AppUtils.getStringPreference(context, "Innov_ID"));
            params.addProperty("JoiningDate", dateOfJoiningField.getText().toString());
            params.addProperty("JoiningLocation", locationField.getText().toString());
            params.addProperty("JoiningRemark",remarkField.getText().toString());
            params.addProperty("Source","DT");
            params.addProperty("RecruiterId","");


        }catch (Exception e){
            e.printStackTrace();
        }
        // The call runs in the background, and its result arrives later in one of the two
        // callbacks below.
        Call<CallingResponse> call = apiService.postJoiningDetails(params);
        call.enqueue(new Callback<CallingResponse>() {
            @Override
            public void onResponse(Call<CallingResponse> call, Response<CallingResponse> response) {

                try {
                    if(response.body()!=null) {
                        // Only this message, compared ignoring case, counts as success. Any other
                        // message or a null body leaves the fields and the dialog as they are, and
                        // a null message throws inside the try and is only printed.
                        if (response.body().getMessage().equalsIgnoreCase("Data inserted succesfully")) {
                            AppUtils.showMessageDialog(context, context.getString(R.string.success), "s");
                            clearFields();
                            DigiMainActivity.joiningDialog.dismiss();
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<CallingResponse> call, Throwable t) {
                AppUtils.showMessageDialog(context,  context.getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }
    /**
     * The picker opens on today's date each time, not on a date chosen earlier.
     */
    private void showDatePicker() {
        calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(context, R.style.TimePickerTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int datOfMonth) {
                        dateOfJoiningField.setText("");
                        // DatePicker months count from 0, so adding 1 gives 1 for January, which
                        // matches the indexes of the months array in updateDateField.
                        selectedMonth = monthOfYear + 1;
                                                selectedDate = String.valueOf(selectedMonth + "-"
                                + datOfMonth + "-" + year);
                        updateDateField(datOfMonth, year);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void clearFields(){
        dateOfJoiningField.setText("");
        locationField.setText("");
        remarkField.setText("");
    }
    /**
     * Turns selectedMonth into its short name: day 5 with monthOfYear 2 gives selectedMonth 3,
     * which produces the text "5 - Mar - " followed by the year.
     */
    private void updateDateField(int datOfMonth, int year) {
        // index 0 is a placeholder so that months[1] is January
        String[] months = { "Date", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

        for (int i = 1; i < 13; i++) {
            if (selectedMonth == i) {
                dateOfJoiningField.setText(datOfMonth + " - " + months[i] + " - " + year);
            }
        }
    }
    /**
     * Checks the date, then the location, then the remark, and stops at the first empty field, so
     * only one error shows per tap. A field holding only spaces counts as filled.
     */
    private boolean validateFields(){
        if(dateOfJoiningField.getText().toString().equalsIgnoreCase("")){
            dateOfJoiningField.setError(context.getString(R.string.date_feild_mandatory));
            return false;
        } else if (locationField.getText().toString().equalsIgnoreCase("")) {
            locationField.setError(context.getString(R.string.location_feild_mandatory));
            return  false;
        }else if (remarkField.getText().toString().equalsIgnoreCase("")){
            remarkField.setError(context.getString(R.string.remark_feild_mandatory));
            return  false;
        }

        return  true;
    }
    /**
     * The context is used for resources, preferences and message dialogs, and the activity is used
     * for hiding the keyboard.
     */
    public JoiningDialog( Context context , Activity act) {
        super(context);
        this.context = context;
        this.activity = act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.logoutdialog);
        // Binding wires the submit and date-field click handlers, so it must follow setContentView
        // or the required views are not found.
        ButterKnife.bind(this);
        // The EditTexts are looked up here rather than by ButterKnife, and the click handlers read
        // them.
        dateOfJoiningField = findViewById(R.id.edtdateofjoining);
        locationField = findViewById(R.id.edtjoininglocation);
        remarkField = findViewById(R.id.edtremark);
        submitButton = findViewById(R.id.btnsubmit);
        Drawable mDrawable1 = AppCompatResources.getDrawable(context,R.drawable.date);
        Drawable mutableDrawable1 = DrawableCompat.wrap(mDrawable1);

        androidx.core.graphics.drawable.DrawableCompat.setTint(mutableDrawable1, -16711936);
    }
}
