/*
 * Collects a candidate's work experience for paperless onboarding and submits it to the server.
 * The fresher radio choice shows or hides the experience section. The year and month spinners
 * store their selected labels in fields. Two date pickers write the joining and last working dates
 * as dd-MMM-yyyy text. Save either posts an all-blank fresher record or validates every experience
 * input before posting, and on a "Success" status it clears the form and opens AddMore_dialog,
 * whose dismissal returns through onDialogDismiss. The remaining buttons move to other onboarding
 * screens.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.pf_uan.PFUANActivity;
import com.zalrorel.digitrac.ui.dialogs.AddMore_dialog;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingResponse;

import org.greenrobot.eventbus.Subscribe;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.DialogDismissListener;

import app.util3.AppUtils;

import network.ApiService;
import network.RetrofitClient2;
import app.ui.ProgressBaseActivity;
/**
 * Implements DialogDismissListener so that the AddMore_dialog opened after a successful save can
 * call back into this screen when it is closed.
 */
public class PaperlessWorkExperienceDetails extends ProgressBaseActivity implements DialogDismissListener{
    @BindView(R.id.sp_total_year)
    Spinner sp_total_year;
    @BindView(R.id.sp_total_month)
    Spinner sp_total_month;
    @BindView(R.id.edt_dateofjoining)
    EditText edtdateofjoining;
    @BindView(R.id.edt_lastworkingday)
    EditText edtlastworkingday;
    @BindView(R.id.edt_lastctc)
    EditText edtlastctc;
    @BindView(R.id.edt_designation)
    EditText edtdesignation;
    @BindView(R.id.edt_totalyear)
    EditText edttotalyear;
    @BindView(R.id.edt_totalmonth)
    EditText edttotalmonth;
    @BindView(R.id.edt_relevantyear)
    EditText edtreleevantyear;
    @BindView(R.id.edt_relevantmonth)
    EditText edtrelevantmonth;
    @BindView(R.id.edt_currentcompanyname)
    EditText edtcurrentcompanyname;
    @BindView(R.id.lay_date)
    LinearLayout laydate;
    @BindView(R.id.lay_totalexp)
    LinearLayout laytotalexp;
    @BindView(R.id.lay_relevantexp)
    LinearLayout layrelevantexp;
    @BindView(R.id.lay_employed)
    LinearLayout layemployee;
    @BindView(R.id.radio)
    RadioGroup radiogroup;
    @BindView(R.id.rradio_is_freshernoExp)
    RadioGroup isfresherrgroup;
    @BindView(R.id.radio_is_frersherYes)
    RadioButton isfresheryes;
    @BindView(R.id.radio_is_frersherNo)
    RadioButton isfresherno;
    @BindView(R.id.ryes)
    RadioButton ryes;
    @BindView(R.id.rno)
    RadioButton rno;
    @BindView(R.id.txt_companyname)
    TextView txt_companyname;
    @BindView(R.id.txt_labellastctc)
    TextView txtlabellastctc;
    @BindView(R.id.txt_labeldesignation)
    TextView txtlabeldesignation;
    @BindView(R.id.txt_current_employed)
    TextView txt_currentemployee;
    @BindView(R.id.txt_company_detailas)
    TextView txtcompdetails;
    @BindView(R.id.btnnext)
    Button btnnext;
    @BindView(R.id.sp_relevant_month)
    Spinner sp_relevant_month;
    @BindView(R.id.sp_relevant_year)
    Spinner sp_relevant_year;

    @BindView(R.id.tv_heading)
    TextView tvHeading;
    @BindView(R.id.txt_relevant_experience)
    TextView txtrelevantexp;
    /**
     * Adapter for the total-month spinner, kept as a field; the other three spinner adapters are
     * locals in onCreate.
     */
    ArrayAdapter month_adapter;
    /**
     * Filled in btnsave by looking up the view whose id the fresher group or the
     * currently-employed group reports as checked; their text decides the branch taken and the
     * CurrentlyEmployed value.
     */
    RadioButton selectedFresherRadio, selectedCurrentRadio;
    Context context;
    boolean isCurrentEmployed;
    AddMore_dialog addMoreDialog;
    /**
     * Set to "Yes" or "No" in btnsave by matching the checked currently-employed radio's text
     * against the localized yes and no strings, then sent as CurrentlyEmployed.
     */
    String currentlyEmployedValue;
    private final String logTag = AppUtils.getTag(this);
    /**
     * Spinner labels stored by the OnItemSelected handlers. btnsave sends only the token before
     * the first space, so "3 Year" becomes "3".
     */
    String totalYearText, totalMonthText, relevantYearText, relevantMonthText;
    /**
     * Reset to today's year, month and day each time showDatePicker runs, so every picker opens on
     * the current date.
     */
    private int pickerYear = 0;
    private int pickerMonth = 0;
    private int pickerDay = 0;
    String companyNameText,currentEmpAnswer,fresherAnswer;
    /**
     * Both hold this activity; they are passed to AddMore_dialog as its host activity and dismiss
     * listener.
     */
    Activity activity;
    DialogDismissListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.ma_activity_paperless_workexperience);
        activity=this;
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout; every @BindView field is null until this runs.
        ButterKnife.bind(this);
        listener=this;
        tvHeading.setText(R.string.work_experience);
        // The bound next button starts out hidden.
        btnnext.setVisibility(View.GONE);
        AppUtils.setupScreen(this);

        //Total Year
        ArrayAdapter yearadapter=new ArrayAdapter<String>(this, R.layout.single_item_year,AppUtils.yearOptions);
        // Each spinner gets its own adapter instance over the shared AppUtils option arrays, so
        // each one holds an independent selection.
        yearadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_total_year.setAdapter(yearadapter);

        //Total Month
        month_adapter =new ArrayAdapter<String>(this, R.layout.single_item_year,AppUtils.monthOptions);
        month_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_total_month.setAdapter(month_adapter);

        //Relevant Year
        ArrayAdapter  year_adapter=new ArrayAdapter<String>(this, R.layout.single_item_year,AppUtils.yearOptions);
        year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_relevant_year.setAdapter(year_adapter);

       //Relevant Month
        ArrayAdapter month_adapter_relevant=new ArrayAdapter<String>(this, R.layout.single_item_year,AppUtils.monthOptions);
        month_adapter_relevant.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_relevant_month.setAdapter(month_adapter_relevant);
    }

    /**
     * When this button becomes checked, the label switches to the previous-company text. The last
     * working day is set to a single space, which is non-empty, so the length check in btnsave
     * passes for it.
     */
    @OnCheckedChanged
    void IsCurrentEmpSelectedno(CompoundButton button, boolean checked) {
        if (checked) {
            companyNameText = getString(R.string.previous_company_name);
            txt_companyname.setText(companyNameText);
            edtlastworkingday.setText(" ");

        }
    }

    /**
     * Records the checked state in isCurrentEmployed and switches the label to the current-company
     * text. Unlike the "no" handler, it leaves the last working day as it is.
     */
    @OnCheckedChanged
    void IsCurrentEmpSelectedyes(CompoundButton button, boolean checked) {
        if (checked) {
            isCurrentEmployed=checked;
            companyNameText = getString(R.string.current_company_name);
            txt_companyname.setText(companyNameText);
        }
    }

    /**
     * Shows the same thirteen views that IsFresherSelectedyes hides. The two handlers together
     * keep the experience section visible only for non-freshers.
     */
    @OnCheckedChanged
    void IsFresherSelectedno(CompoundButton button, boolean checked) {
        if (checked) {
            laytotalexp.setVisibility(View.VISIBLE);
            layrelevantexp.setVisibility(View.VISIBLE);
            laydate.setVisibility(View.VISIBLE);
            edtlastctc.setVisibility(View.VISIBLE);
            edtdesignation.setVisibility(View.VISIBLE);
            edtcurrentcompanyname.setVisibility(View.VISIBLE);
            txtcompdetails.setVisibility(View.VISIBLE);
            txtrelevantexp.setVisibility(View.VISIBLE);
            layemployee.setVisibility(View.VISIBLE);
            txtlabellastctc.setVisibility(View.VISIBLE);
            txt_currentemployee.setVisibility(View.VISIBLE);
            txt_companyname.setVisibility(View.VISIBLE);
            txtlabeldesignation.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides the whole experience section. btnsave's fresher branch sends empty strings for all of
     * these fields, so the hidden inputs are never read.
     */
    @OnCheckedChanged
    void IsFresherSelectedyes(CompoundButton button, boolean checked) {
        if (checked) {
            laytotalexp.setVisibility(View.GONE);
            layrelevantexp.setVisibility(View.GONE);
            laydate.setVisibility(View.GONE);
            edtlastctc.setVisibility(View.GONE);
            edtdesignation.setVisibility(View.GONE);
            edtcurrentcompanyname.setVisibility(View.GONE);
            txtcompdetails.setVisibility(View.GONE);
            txtrelevantexp.setVisibility(View.GONE);
            layemployee.setVisibility(View.GONE);
            txtlabellastctc.setVisibility(View.GONE);
            txt_currentemployee.setVisibility(View.GONE);
            txt_companyname.setVisibility(View.GONE);
            txtlabeldesignation.setVisibility(View.GONE);

        }
    }

    //DatePicker
    private void showDatePicker(final int pickerTarget) {
        // The dialog is created on today's date. pickerTarget 1 means the last working day; any
        // other value means the date of joining.
        Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.TimePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (pickerTarget == 1) {
                    try {
                        // A last working day can only be checked against an existing joining date.
                        // When the joining field is empty, an "enter from date" message is shown
                        // and nothing is written.
                        if (edtdateofjoining.getText().length() > 0) {

                            Date dojDate, ldoDate;
                            String dateOfJoining = edtdateofjoining.getText().toString();
                            dojDate = parseDate(dateOfJoining, "dd-MMM-yyyy");
                            // DatePicker months start at zero, hence the +1. Day 5 with
                            // monthOfYear 0 builds "5-1-" plus the year. The dd-MM-yyyy parser
                            // accepts single digits, and the reformat turns the result into
                            // "05-Jan-" plus the year.
                            String lastworkingday = String.valueOf(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                            Date date = formatter.parse(lastworkingday);
                            SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                            lastworkingday = formatter1.format(date);
                            // Both dates go through parseDate with the same dd-MMM-yyyy pattern,
                            // so both are midnight values and the comparison is by whole days.
                            ldoDate = parseDate(lastworkingday, "dd-MMM-yyyy");
                            // A last working day equal to the joining day is rejected, and so is
                            // an earlier one. Only a strictly later date is written to the field.
                            if (dojDate.equals(ldoDate))
                                AppUtils.showMessageDialog(context, getString(R.string.enter_valid_date), "S");
                            else {
                                if (ldoDate.before(dojDate)) {
                                    AppUtils.showMessageDialog(context, getString(R.string.enter_valid_to_date), "S");
                                } else {
                                    edtlastworkingday.setText(lastworkingday.toString());
                                }
                            }
                        } else {
                            AppUtils.showMessageDialog(context, getString(R.string.enter_from_date), "S");
                        }
                    } catch (ParseException e) {
                        // On a parse failure the trace is printed and the field keeps its old
                        // text.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The joining-date branch does no range check beyond the picker's max
                        // date. It builds and reformats the text in the same way as the other
                        // branch.
                        String dateofjoining = String.valueOf(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        Date date = formatter.parse(dateofjoining);
                        SimpleDateFormat formatter2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                        dateofjoining = formatter2.format(date);
                        Log.e(logTag, "F_Date : " + dateofjoining);
                        edtdateofjoining.setText(dateofjoining.toString());
                        // Clearing and re-enabling the last working day forces a new pick against
                        // the new joining date, so a stale end date cannot stay earlier than the
                        // start.
                        edtlastworkingday.setText("");
                        edtlastworkingday.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, pickerYear, pickerMonth, pickerDay);
        // Future days cannot be picked for either field.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @OnTouch
    public boolean birthdate(View view, MotionEvent motionEvent) {
        // Opens the joining-date picker on ACTION_DOWN only. Returning true for every action
        // consumes the whole gesture, so the field's own touch handling never runs.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                showDatePicker(0);
                break;
        }
        return true;
    }

    @OnTouch
    public boolean btnlastworkingday(View view, MotionEvent motionEvent) {
        // Same pattern as birthdate, but it opens the picker in last-working-day mode.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                showDatePicker(1);
                break;
        }
        return true;
    }

    /**
     * Returns null for null input. The ParsePosition overload of parse returns null instead of
     * throwing when no date matches, and it ignores any text after the matched part.
     */
    private Date parseDate(String date, String format) {
        if (date == null) {
            return null;
        }
        ParsePosition parsePosition = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(format, Locale.ENGLISH);

        Date stringDate = simpledateformat.parse(date, parsePosition);

        return stringDate;
    }

    @OnItemSelected(R.id.sp_total_month)
    void spinnerTotalMonth(Spinner spinner, int position) {
        // Blocks a total of zero years and zero months by showing a message and moving back to
        // position 0. It reads totalYearText, which only spinnerTotalYear stores.
        if (totalYearText.equalsIgnoreCase("0 Year") && spinner.getSelectedItem().toString().equalsIgnoreCase("0 Months")) {
            AppUtils.showMessageDialog(context, getString(R.string.can_t_select_0_month), "S");
            sp_total_month.setSelection(0);
        } else
            totalMonthText = spinner.getSelectedItem().toString();
    }

    @OnItemSelected(R.id.sp_total_year)
    void spinnerTotalYear(Spinner spinner, int position) {
        // Stores the label, for example "0 Year", for the month check above and for the submitted
        // TotalExpInYear token.
        totalYearText = spinner.getSelectedItem().toString();
    }

    @OnItemSelected(R.id.sp_relevant_month)
    void spinnerRelevantMonth(Spinner spinner, int position) {
        // Stored label; btnsave sends its leading number as totalRelevantExpMonth.
        relevantMonthText = spinner.getSelectedItem().toString();
    }

    @OnItemSelected(R.id.sp_relevant_year)
    void spinnerRelevantYear(Spinner spinner, int position) {
        // Stored label; btnsave sends its leading number as totalRelevantExpYear.
        relevantYearText = spinner.getSelectedItem().toString();
    }


    @OnClick(R.id.btn_save)
    void btnsave() {
        AppUtils.logClickEvent("click on save");
        //Is Fresher Group
        int selectedId = isfresherrgroup.getCheckedRadioButtonId();
        selectedFresherRadio = findViewById(selectedId);
        fresherAnswer = selectedFresherRadio.getText().toString();

        // A Retrofit service is created on each save; both branches post through
        // submitWorkExperience.
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);

        JsonObject jsonObject = new JsonObject();

        // A fresher skips all validation. Every experience field is sent as an empty string, with
        // only InnovID from preferences and isFresher "True" filled in.
        if (fresherAnswer.equalsIgnoreCase(getString(R.string.yes)))
        {
            try {
                jsonObject.addProperty("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
                jsonObject.addProperty("TotalExpInYear", "");
                jsonObject.addProperty("TotalExpMonth", "");
                jsonObject.addProperty("totalRelevantExpYear", "");
                jsonObject.addProperty("totalRelevantExpMonth", "");
                jsonObject.addProperty("CompanyName", "");
                jsonObject.addProperty("DateOfJoining", "");
                jsonObject.addProperty("LastWorkingDate", "");
                jsonObject.addProperty("Designation", "");
                jsonObject.addProperty("LastCTC", "");
                jsonObject.addProperty("CurrentlyEmployed", "");
                jsonObject.addProperty("isFresher", "True");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The shared progress dialog is shown before the call is queued, and both callbacks
            // dismiss it before doing anything else.
            ProgressBaseActivity.showProgressDialog(context);

            Call<PaperlessOnboardingResponse> call = apiService.submitWorkExperience(jsonObject);
            call.enqueue(new Callback<PaperlessOnboardingResponse>() {
                @Override
                public void onResponse(Call<PaperlessOnboardingResponse> call, Response<PaperlessOnboardingResponse> response) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    Log.e(logTag, "Responce : " + response.body());

                    // On a "Success" status the form is cleared and AddMore_dialog is opened with
                    // flag 3. The null check comes first so getStatus is only called on a real
                    // body.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                        clearForm();
                        addMoreDialog = new AddMore_dialog(context, addMoreDialog, activity, listener, 3);
                        addMoreDialog.show();
                    }
                }

                @Override
                public void onFailure(Call<PaperlessOnboardingResponse> call, Throwable t) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                }
            });
        }
       else {
            if (fresherAnswer.equalsIgnoreCase(getString(R.string.no))) {
                // getCheckedRadioButtonId returns -1 when neither currently-employed option is
                // checked; that value is tested in the validation chain below.
                int selectedCurrentEmpId = radiogroup.getCheckedRadioButtonId();

                // Checks run in screen order, and only the first failing one shows its message, so
                // the user fixes one input per tap. "Select Year" and "Select Month" are treated
                // as no choice.
                if (sp_total_year.getSelectedItem().toString().equalsIgnoreCase("Select Year")) {
                    AppUtils.showMessageDialog(context, getString(R.string.select_total_year_of_experience), "S");

                } else if (sp_total_month.getSelectedItem().toString().equalsIgnoreCase("Select Month")) {
                    AppUtils.showMessageDialog(context, getString(R.string.select_total_month_of_experience), "S");

                } else if (sp_relevant_year.getSelectedItem().toString().equalsIgnoreCase("Select Year")) {
                    AppUtils.showMessageDialog(context, getString(R.string.select_relevant_year_of_experience), "S");

                } else if (sp_relevant_month.getSelectedItem().toString().equalsIgnoreCase("Select Month")) {
                    AppUtils.showMessageDialog(context, getString(R.string.select_relevant_month_of_experience), "S");

                } else if (edtcurrentcompanyname.getText().toString().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_company_name), "S");

                } else if (selectedCurrentEmpId == -1) {
                    AppUtils.showMessageDialog(context, getString(R.string.select_current_company_yes_no), "S");

                } else if (edtdateofjoining.getText().toString().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_date_of_joining), "S");

                } else if (edtlastworkingday.getText().toString().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_last_working_date), "S");

                } else if (edtlastctc.getText().toString().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_last_ctc), "S");

                } else if (edtdesignation.getText().toString().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_designation), "S");

                } else {
                    // experience compared in months so that e.g. 1 year 10 months exceeds 1 year 9 months
                    String[] parts1 = sp_relevant_year.getSelectedItem().toString().split("\\s+");
                    String[] parts2 = sp_relevant_month.getSelectedItem().toString().split("\\s+");
                    // The number is the text before the first whitespace. "2 Year" with "6 Months"
                    // gives 2 * 12 + 6 = 30 months.
                    double RelevantExp = Double.parseDouble(parts1[0]) * 12 + Double.parseDouble(parts2[0]);
                    Log.e(logTag, "RelevantExp : " + RelevantExp);

                    String[] parts3 = sp_total_year.getSelectedItem().toString().split("\\s+");
                    String[] parts4 = sp_total_month.getSelectedItem().toString().split("\\s+");
                    double TotalExp = Double.parseDouble(parts3[0]) * 12 + Double.parseDouble(parts4[0]);

                    // Equal totals are allowed; only relevant experience greater than total
                    // experience is rejected.
                    if (TotalExp < RelevantExp)
                        AppUtils.showMessageDialog(context, getString(R.string.relevant_experience_must_be_less_than_total_experience), "S");
                    else {
                        // Safe to look up here because selectedCurrentEmpId was already checked
                        // for -1 above.
                        selectedCurrentRadio = findViewById(selectedCurrentEmpId);
                        currentEmpAnswer = selectedCurrentRadio.getText().toString();

                        if (currentEmpAnswer.equalsIgnoreCase(getString(R.string.yes))) {
                            currentlyEmployedValue = "Yes";
                        } else if (currentEmpAnswer.equalsIgnoreCase(getString(R.string.no))) {
                            currentlyEmployedValue = "No";
                        }
                        try {
                            jsonObject.addProperty("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
                            // These arrays come from the stored handler fields, split on a single
                            // space, and not from the spinners read above. The first token of each
                            // is the numeric part that is sent.
                            String[] parts5 = totalYearText.split(" ");
                            String[] parts6 = totalMonthText.split(" ");
                            String[] parts7 = relevantYearText.split(" ");
                            String[] parts8 = relevantMonthText.split(" ");
                            jsonObject.addProperty("TotalExpInYear", parts5[0].toString());
                            jsonObject.addProperty("TotalExpMonth", parts6[0].toString());
                            jsonObject.addProperty("totalRelevantExpYear", parts7[0].toString());
                            jsonObject.addProperty("totalRelevantExpMonth", parts8[0].toString());
                            jsonObject.addProperty("CompanyName", edtcurrentcompanyname.getText().toString());
                            // Dates are sent exactly as displayed, in dd-MMM-yyyy with English
                            // month abbreviations.
                            jsonObject.addProperty("DateOfJoining", edtdateofjoining.getText().toString());
                            jsonObject.addProperty("LastWorkingDate", edtlastworkingday.getText().toString());
                            jsonObject.addProperty("Designation", edtdesignation.getText().toString());
                            jsonObject.addProperty("LastCTC", edtlastctc.getText().toString());
                            jsonObject.addProperty("CurrentlyEmployed", currentlyEmployedValue);
                            // Status text is matched without regard to case. Unlike the fresher
                            // branch, a null body or any other status shows the generic error
                            // dialog.
                            jsonObject.addProperty("isFresher", "False");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ProgressBaseActivity.showProgressDialog(context);

                        Call<PaperlessOnboardingResponse> call = apiService.submitWorkExperience(jsonObject);
                        call.enqueue(new Callback<PaperlessOnboardingResponse>() {
                            @Override
                            public void onResponse(Call<PaperlessOnboardingResponse> call, Response<PaperlessOnboardingResponse> response) {

                                Log.e(logTag, "Responce : " + response.body());
                                ProgressBaseActivity.dismissSharedProgressDialog();


                                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                                    clearForm();
                                    addMoreDialog = new AddMore_dialog(context, addMoreDialog, activity, listener, 3);
                                    addMoreDialog.show();
                                } else {
                                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                                }
                            }

                            @Override
                            public void onFailure(Call<PaperlessOnboardingResponse> call, Throwable t) {
                                // Network or conversion failures dismiss the progress dialog and
                                // show the same generic error; the form keeps its values so the
                                // user can retry.
                                ProgressBaseActivity.dismissSharedProgressDialog();
                                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                            }
                        });
                    }
                }
            }
        }
    }

    @OnClick(R.id.btn_left)
    void clickBtnLeft() {
        // Goes back to the education step. finish removes this screen, so the back key does not
        // return to it.
        AppUtils.logClickEvent("click on BtnLeft");
        startActivity(new Intent(PaperlessWorkExperienceDetails.this, PaperlessEducationDetailsActivity.class));
        finish();
    }

    @OnClick(R.id.rightNext)
    void clickRightNext() {
        // Skips ahead to the PF/UAN screen and finishes this one.
        AppUtils.logClickEvent("click on RightNext");
        startActivity(new Intent(PaperlessWorkExperienceDetails.this, PFUANActivity.class));
        finish();
    }

    @OnClick(R.id.btn_next)
    void clickBtnNext() {
        // Opens the EPF details screen without finishing, so the back key returns here with the
        // form intact.
        AppUtils.logClickEvent("click on BtnNext");
        startActivity(new Intent(PaperlessWorkExperienceDetails.this, PaperlessEPFDetailsActivity.class));
    }

    /**
     * Empties the text fields and resets all four spinners to position 0. The radio groups are
     * left alone, so the fresher and currently-employed choices survive a successful save.
     */
    private void clearForm() {
        edttotalyear.setText("");
        edttotalmonth.setText("");
        edtreleevantyear.setText("");
        edtrelevantmonth.setText("");
        edtcurrentcompanyname.setText("");
        edtdateofjoining.setText("");
        edtlastworkingday.setText("");
        edtlastctc.setText("");
        edtdesignation.setText("");
        sp_total_year.setSelection(0);
        sp_total_month.setSelection(0);
        sp_relevant_year.setSelection(0);
        sp_relevant_month.setSelection(0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved language is reapplied on every resume, including after returning from another
        // screen.
        AppUtils.applySavedLanguage(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    @Override
    public void onDialogDismiss(int flag) {
        // The flag is ignored. addMoreDialog is the instance created in the save success callback,
        // and it is the only place that assigns it.
        AppUtils.logClickEvent("click on Dismiss");
        addMoreDialog.dismiss();
    }
}
