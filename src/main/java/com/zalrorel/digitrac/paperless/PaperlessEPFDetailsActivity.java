/*
 * Collects an employee's earlier EPF membership details (UAN, PF member id, exit date and two
 * Yes/No scheme answers) and posts them as one JSON object to the server. The radio handlers keep
 * pfChecked and pensionChecked in step with the buttons and show the hidden sections and the
 * submit button. Touching the exit date field opens a date picker whose listener writes the
 * formatted date back into the field. Submit runs validateInputs, then submitEpfDetails, whose
 * success dialog calls back into onOkClick to move on to the ESIC screen.
 */
package com.zalrorel.digitrac.paperless;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.pf_uan.PFUANActivity;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingAadhaarResponse;

import events.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import network.ApiService;
import network.RetrofitClient2;
/**
 * Screen for earlier EPF membership details (UAN, PF member id, exit date) that sends them to the
 * server. It implements AppUtils.Callback2 so the success dialog can reach onOkClick.
 */
public class PaperlessEPFDetailsActivity extends ProgressBaseActivity implements AppUtils.Callback2 {

    /**
     * Set to this activity in onCreate and passed to the dialog and preference helpers, so it is
     * null before onCreate runs.
     */
    Context context;
    private String logTag = AppUtils.getTag(this);
    /**
     * Mirrors the pension Yes/No pair and is sent as the pension scheme answer; it starts false,
     * so it is sent as "No" until Yes is picked.
     */
    boolean pensionChecked;
    /**
     * Mirrors the PF Yes/No pair and is sent as the PF answer; like pensionChecked it starts
     * false.
     */
    boolean pfChecked;
    /**
     * Written only by onESICYesSelected.
     */
    boolean esicYesChecked;
    @BindView(R.id.et_exit_date)
    EditText edtexitDate;

    @BindView(R.id.et_uanNo)
    EditText etUanNo;

    @BindView(R.id.et_pf_id)
    EditText etPf_id;

    @BindView(R.id.et_pfNominee)
    EditText etPfNominee;

    @BindView(R.id.et_allocation)
    EditText etAllocation;

    @BindView(R.id.et_addressNominee)
    EditText etAddressNominee;

    @BindView(R.id.btn_next)
    Button btnnext;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.ll_noepf)
    LinearLayout llNoepf;
    @BindView(R.id.ll_pf)
    LinearLayout llPf;
    @BindView(R.id.ll_pension)
    LinearLayout llPension;

    @BindView(R.id.checkbox_childyes)
    RadioButton checkBoxYes;
    @BindView(R.id.checkbox_no)
    RadioButton checkBoxNo;

    @BindView(R.id.checkbox_pfyes)
    RadioButton checkBoxPfYes;
    @BindView(R.id.checkbox_pfno)
    RadioButton checkBoxPfNo;

    @BindView(R.id.checkbox_pensionyes)
    RadioButton getCheckBoxPensionYes;
    @BindView(R.id.checkbox_pensionno)
    RadioButton checkBoxPensionNo;

    @BindView(R.id.radio_group_pension)
    RadioGroup radioGroupPension;
    @BindView(R.id.radio_group_pf)
    RadioGroup radioGroupPf;


    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_paperless_epfdetails);
        // Binding must happen right after setContentView, because the bound views are used on the
        // very next lines.
        ButterKnife.bind(this);
        context = this;
        // The bottom next button stays hidden, so from here the ESIC screen is opened by the right
        // nav button or by onOkClick.
        btnnext.setVisibility(View.GONE);
        tvHeading.setText(R.string.epf_details);
        AppUtils.configureWindow(this);
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Builds a string such as "Y/1/5" from month index 0 and day 5; the picker's month is
            // zero-based, hence the +1.
            String myFormat = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
            // The numeric pattern also parses one-digit month and day values, so "Y/1/5" is read
            // correctly.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

            try {
                Date date = sdf.parse(myFormat);
                SimpleDateFormat sdf2;
                // The field shows the date as day, short English month and year, so the example
                // above becomes "05-Jan-Y", and that text is what gets submitted.
                sdf2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                String s2 = sdf2.format(date).toString();
                edtexitDate.setText(s2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                dateSetListener, year, month, day);
        // Only id 999, the one used by clickFromDate, yields a dialog; any other id returns null.
        if (id == 999) {
            long timeInmillies = System.currentTimeMillis();
            DatePickerDialog _do = new DatePickerDialog(this, R.style.TimePickerTheme, dateSetListener, year, month, day);
            Date today = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            // earliest selectable exit date lies 180 months back
            calendar.add(Calendar.MONTH, -180);
            // showDialog keeps the dialog it first got for an id, so this minimum is computed only
            // when the picker is first shown.
            _do.getDatePicker().setMinDate(calendar.getTimeInMillis());
            return _do;

        }
        return null;
    }

    @OnClick(R.id.btnLeftNav)
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        Intent intent = new Intent(PaperlessEPFDetailsActivity.this, PFUANActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnRightNav)
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        Intent intent = new Intent(PaperlessEPFDetailsActivity.this, PaperlessESICActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_next)
    void clickBtnNext() {
        AppUtils.logClickEvent("click on BtnNext");
        Intent intent = new Intent(PaperlessEPFDetailsActivity.this, PaperlessESICActivity.class);
        startActivity(intent);
    }

    @OnTouch(R.id.et_exit_date)
    boolean clickFromDate() {
        AppUtils.logClickEvent("click on FromDate");
        AppUtils.hideKeyboard(this);
        // The old date is cleared first, so cancelling the picker leaves the field empty and
        // validateInputs then rejects it.
        edtexitDate.setText("");
        showDialog(999);
        return true;
    }

    @OnCheckedChanged(R.id.checkbox_childyes)
    void onESICYesSelected(CompoundButton button, boolean checked) {
        esicYesChecked = checked;
        if (checked) {
            checkBoxNo.setChecked(false);
            btnSubmit.setVisibility(View.VISIBLE);
            llNoepf.setVisibility(View.VISIBLE);
            llPf.setVisibility(View.VISIBLE);
            llPension.setVisibility(View.VISIBLE);

        }
    }

    @OnCheckedChanged(R.id.checkbox_no)
    void onESICNoSelected(CompoundButton button, boolean checked) {
        if (checked) {
            checkBoxYes.setChecked(false);
            btnSubmit.setVisibility(View.GONE);
            llNoepf.setVisibility(View.GONE);
            llPf.setVisibility(View.GONE);
            llPension.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.checkbox_pfyes)
    void onESICPfYesSelected(CompoundButton button, boolean checked) {
        pfChecked = checked;
        if (checked) {
            checkBoxPfNo.setChecked(false);
            btnSubmit.setVisibility(View.VISIBLE);
            llNoepf.setVisibility(View.VISIBLE);
            llPf.setVisibility(View.VISIBLE);
            llPension.setVisibility(View.VISIBLE);
        }
    }

    @OnCheckedChanged(R.id.checkbox_pfno)
    void onESICPfNoSelected(CompoundButton button, boolean checked) {
        // also runs when "No" gets unchecked because "Yes" was picked
        pfChecked = !checked;
        if (checked) {
            checkBoxPfYes.setChecked(false);
        }
    }

    @OnCheckedChanged(R.id.checkbox_pensionyes)
    void onESICPensionYesSelected(CompoundButton button, boolean checked) {
        pensionChecked = checked;
        if (checked) {
            checkBoxPensionNo.setChecked(false);
            btnSubmit.setVisibility(View.VISIBLE);
            llNoepf.setVisibility(View.VISIBLE);
        }
    }

    @OnCheckedChanged(R.id.checkbox_pensionno)
    void onESICPensionNoSelected(CompoundButton button, boolean checked) {
        // also runs when "No" gets unchecked because "Yes" was picked
        pensionChecked = !checked;
        if (checked) {
            getCheckBoxPensionYes.setChecked(false);
        }
    }

    @OnClick(R.id.btn_submit)
    void onClickBtnSubmit() {
        AppUtils.logClickEvent("click on Submit Button");
        if (validateInputs()) {
            submitEpfDetails();

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message or
     * field error at a time; both radio groups must have a selection before the text fields are
     * looked at.
     */
    private boolean validateInputs() {
        // getCheckedRadioButtonId returns -1 when no button in the group is selected.
        if (radioGroupPension.getCheckedRadioButtonId() == -1) {
            AppUtils.showMessageDialog(context, getString(R.string.please_check_employees_provident_fund_scheme_1952), "S");
            return false;
        }
        if (radioGroupPf.getCheckedRadioButtonId() == -1) {
            AppUtils.showMessageDialog(context, getString(R.string.earlier_member_of_employees_pension_scheme_1995), "S");
            return false;
        }
        if (etUanNo.getText().toString().equalsIgnoreCase("")) {
            etUanNo.setError(getString(R.string.uan_field_mandatory));
            return false;
        }
        if (etPf_id.getText().toString().equalsIgnoreCase("")) {
            etPf_id.setError(getString(R.string.pf_memnber_id_field_mandatory));
            return false;
        }
        if (edtexitDate.getText().toString().equalsIgnoreCase("")) {
            edtexitDate.setError(getString(R.string.exit_of_date_field_mandatory));
            return false;
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage messge) {
        if (messge.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");

        }
    }
    @Override
    public void onOkClick() {
        Intent intent = new Intent(PaperlessEPFDetailsActivity.this, PaperlessESICActivity.class);
        startActivity(intent);
    }

    private void submitEpfDetails() {
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject epfDetailsParams = new JsonObject();

        try {
            // The id comes from a stored preference, so the request depends on an earlier step
            // having saved "Innov_ID".
            epfDetailsParams.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
            epfDetailsParams.addProperty("ExistUANNo", etUanNo.getText().toString().trim());
            epfDetailsParams.addProperty("ExistPFNo", etPf_id.getText().toString().trim());
            epfDetailsParams.addProperty("ExitDate", edtexitDate.getText().toString().trim());
            // All three nominee fields are sent as a single space, whatever the nominee inputs
            // hold.
            epfDetailsParams.addProperty("NomineeName", " ");
            epfDetailsParams.addProperty("NomineePercentageAllocation", " ");
            epfDetailsParams.addProperty("NomineeAddress", " ");

            // The booleans become the "Yes"/"No" strings the request body uses.
            if (pfChecked) {
                epfDetailsParams.addProperty("EmployeesPfCheck", "Yes");
            } else {
                epfDetailsParams.addProperty("EmployeesPfCheck", "No");
            }
            if (pensionChecked) {
                epfDetailsParams.addProperty("EmployeesPensionSchemeCheck", "Yes");
            } else {
                epfDetailsParams.addProperty("EmployeesPensionSchemeCheck", "No");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress dialog opened here is dismissed first in both onResponse and onFailure.
        ProgressBaseActivity.showProgressDialog(context);
        Call<PaperlessOnboardingAadhaarResponse> call = apiService.saveEpfDetails(epfDetailsParams);
        call.enqueue(new Callback<PaperlessOnboardingAadhaarResponse>() {
            @Override
            public void onResponse(Call<PaperlessOnboardingAadhaarResponse> call, Response<PaperlessOnboardingAadhaarResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                Log.e(logTag, "Responce : " + response.body());
                // A null body, for example after an HTTP error status, gets the generic retry
                // message.
                if (response.body() == null) {
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    return;
                }
                // The status is compared ignoring case; only a successful save clears the form and
                // shows the dialog that leads on to the ESIC screen.
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    AppUtils.showDialogWithCallback(context, response.body().getMessage(), PaperlessEPFDetailsActivity.this);
                    clearFields();
                } else {
                    AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
                }
            }

            @Override
            public void onFailure(Call<PaperlessOnboardingAadhaarResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    private void clearFields() {
        // Only the text inputs are cleared; radio selections and the pfChecked and pensionChecked
        // flags keep their values.
        etUanNo.setText("");
        etPf_id.setText("");
        etPfNominee.setText("");
        edtexitDate.setText("");

    }
}
