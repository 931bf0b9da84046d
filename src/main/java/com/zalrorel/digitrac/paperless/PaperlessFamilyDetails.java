/*
 * Collects one family member's details in a form and posts them to the server as a JSON object.
 * onCreate binds the views, fills the relation spinner from a string array and hides the next
 * button. Choosing a relation clears the text fields, and touching the birth date field opens a
 * picker that writes a dd-MMM-yyyy date. The address and nominee radio buttons show or hide their
 * inputs. btnSave runs its checks in a fixed order and stops at the first failure with a message
 * dialog; otherwise it maps the relation label to a numeric id and sends the request, and a
 * success opens a dialog for adding another member.
 */
package com.zalrorel.digitrac.paperless;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.dialogs.AddMore_dialog;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingResponse;

import logging.Logger;
import org.greenrobot.eventbus.Subscribe;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.DialogDismissListener;

import app.util3.AppUtils;

import app.adapters.RelationSpinnerAdapter;

import network.ApiService;
import network.RetrofitClient2;
import app.ui.ProgressBaseActivity;
/**
 * Implements DialogDismissListener so the add-more dialog shown after a successful save can call
 * back into onDialogDismiss.
 */
public class PaperlessFamilyDetails extends ProgressBaseActivity implements DialogDismissListener {

    @BindView(R.id.sprelationshipcategory)
    Spinner sprelationshipcategory;
    @BindView(R.id.edtname)
    EditText edtname;
    @BindView(R.id.edtage)
    EditText edtage;
    @BindView(R.id.edtoccupation)
    EditText edtoccupation;
    @BindView(R.id.residinggroup)
    RadioGroup residinggroup;
    @BindView(R.id.edtaddress)
    EditText edtaddress;
    /**
     * Label of the checked residing radio button, read in btnSave to derive residingFlag.
     */
    String residingText;
    private Context context;
    /**
     * Yes or No, sent as IsResidingWithYou; stays null until btnSave matches the radio label
     * against the localized yes or no string.
     */
    String residingFlag;
    @BindView(R.id.rnominee)
    RadioGroup rnominee;
    @BindView(R.id.nomineeyes)
    RadioButton nomineeyes;
    @BindView(R.id.nomineeno)
    RadioButton nomineeno;
    @BindView(R.id.edtpf)
    EditText edtpf;
    @BindView(R.id.edtesic)
    EditText edtesic;
    @BindView(R.id.edtinsurance)
    EditText edtinsurance;
    @BindView(R.id.edtgratuity)
    EditText edtgratuity;
    @BindView(R.id.ll_nominee_header)
    LinearLayout llNomineeHeader;
    @BindView(R.id.ll_nominee_input)
    LinearLayout llNomineeInput;
    /**
     * Created in the success callback of btnSave and dismissed by onDialogDismiss; null until the
     * first successful save.
     */
    AddMore_dialog addMoreDialog = null;
    @BindView(R.id.txt_address)
    TextView tvAddress;
    Activity activity;
    /**
     * nomineeFlag is set by the nominee radio handler and set again in btnSave from the checked
     * label; relationId holds the numeric relation id that btnSave chooses.
     */
    String nomineeText, nomineeFlag, relationId;
    List relationList;
    DialogDismissListener listener;
    /**
     * Hold today's date as the picker's initial selection; the month is zero-based, as Calendar
     * returns it.
     */
    private int yearValue = 0;
    private int monthValue = 0;
    private int dayValue = 0;
    RadioButton residingRadio, nomineeRadio;
    @BindView(R.id.btn_next)
    Button btnnext;
    @BindView(R.id.txtHeading)
    TextView tvHeading;


    /**
     * Opens a date picker preset to today and capped at the current time, so no future birth date
     * can be picked; the chosen date is written into edtage.
     */
    private void openDatePicker() {

        // Get Current Date
        Calendar c = Calendar.getInstance();
        yearValue = c.get(Calendar.YEAR);
        monthValue = c.get(Calendar.MONTH);
        dayValue = c.get(Calendar.DAY_OF_MONTH);

        @SuppressLint("SetTextI18n") DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.TimePickerTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int day) {

                        try {
                            // The picker's month is zero-based, so one is added; e.g. year 1990,
                            // month 2, day 5 gives "5-3-1990", which parses as dd-MM-yyyy and is
                            // reformatted to "05-Mar-1990".
                            String strdate = String.valueOf(day + "-" + (month + 1)
                                    + "-" + year);
                            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(strdate);
                            // Locale.ENGLISH keeps the month abbreviation in English whatever the
                            // device language is.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat t = new SimpleDateFormat("dd-MMM-yyyy",Locale.ENGLISH);
                            String finaldate = t.format(date);
                            Log.e(Logger.TAG, "F_Date : " + finaldate);
                            edtage.setText(finaldate.toString());
                        } catch (Exception e) {
                            // A parse failure is only printed, and edtage keeps its previous text.
                            e.printStackTrace();
                        }
                    }
                }, yearValue, monthValue, dayValue);
        // Disallow future dates
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Empties every bound text input; radio selections and the visibility of the address and
     * nominee sections are left as they are.
     */
    private void clearFields() {
        edtname.setText("");
        edtage.setText("");
        edtoccupation.setText("");
        edtaddress.setText("");
        edtpf.setText("");
        edtesic.setText("");
        edtgratuity.setText("");
        edtinsurance.setText("");
    }

    /**
     * Event bus subscriber run on the main thread; only an event without a bundle shows anything,
     * a try-again message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.getBundle() == null) {
            AppUtils.showMessageDialog(activity, getString(R.string.try_Again), "S");
        }
    }

    /**
     * Nominee handler: Yes reveals the share inputs, while No writes 0 into all four share fields
     * before hiding them, so a later save sends zeros instead of old values.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.nomineeyes:
                AppUtils.logClickEvent("click on Yes");
                if (checked) {
                    llNomineeHeader.setVisibility(View.VISIBLE);
                    llNomineeInput.setVisibility(View.VISIBLE);
                    nomineeFlag = "Yes";
                }
                break;

            case R.id.nomineeno:
                AppUtils.logClickEvent("click on No");
                if (checked) {
                    edtpf.setText("0");
                    edtesic.setText("0");
                    edtinsurance.setText("0");
                    edtgratuity.setText("0");
                    llNomineeHeader.setVisibility(View.GONE);
                    llNomineeInput.setVisibility(View.GONE);
                    nomineeFlag = "No";
                }
                break;

        }
    }

    /**
     * The position argument is ignored; the dialog from the last successful save is dismissed.
     */
    @Override
    public void onDialogDismiss(int position) {
        AppUtils.logClickEvent("click on dismiss");
        addMoreDialog.dismiss();
    }

    /**
     * Address handler: Yes clears and hides the address input, and No shows it so that btnSave can
     * require an address.
     */
    @OnClick
    public void onRadioButtonClicked(RadioButton view) {
        boolean checked = view.isChecked();
        int visibleOrGone;
        switch (view.getId()) {

            case R.id.radio_address_yes:
                AppUtils.logClickEvent("click on Yes");
                if (checked) {
                    edtaddress.setText("");
                    visibleOrGone = View.GONE;
                    edtaddress.setVisibility(visibleOrGone);
                    tvAddress.setVisibility(visibleOrGone);
                }
                break;

            case R.id.radio_address_no:
                AppUtils.logClickEvent("click on No");
                if (checked) {
                    visibleOrGone = View.VISIBLE;
                    edtaddress.setVisibility(visibleOrGone);
                    tvAddress.setVisibility(visibleOrGone);
                }
                break;

        }
    }

    /**
     * Opens the picker on finger-down and returns true for every touch, so the EditText never
     * handles touches itself and its text comes from the picker.
     */
    @OnTouch
    public boolean birthdate(View view, MotionEvent event) {

        // Masking strips the pointer index bits from the action before it is compared with
        // ACTION_DOWN.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                openDatePicker();
                break;
        }
        return true;

    }

    /**
     * Checks the relation, name, birth date, occupation, residing choice and nominee choice, then
     * the address or the nominee shares, showing one message for the first failure; only when all
     * pass does it build the request and send it asynchronously.
     */
    @OnClick
    void btnSave() {
        AppUtils.logClickEvent("click on Save Button");
        // getCheckedRadioButtonId returns -1 when nothing in the group is checked, which the
        // checks below turn into messages.
        int onrectionId = residinggroup.getCheckedRadioButtonId();
        int nominetionId = rnominee.getCheckedRadioButtonId();

        // The placeholder row of the spinner counts as no selection.
        if (sprelationshipcategory.getSelectedItem().toString().equalsIgnoreCase("-Select Family Member-")) {
            AppUtils.showMessageDialog(context, getString(R.string.select_family_member), "S");
        } else if (edtname.getText().toString().trim().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_the_Name), "S");
        } else if (edtage.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_the_date_of_birth), "S");
        } else if (edtoccupation.getText().toString().trim().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_the_occupation), "S");

        } else if (onrectionId == -1) {
            AppUtils.showMessageDialog(context, getString(R.string.select_address_yes_no), "S");
            return;
        } else if (nominetionId == -1) {
            AppUtils.showMessageDialog(context, getString(R.string.select_nominee_yes_no), "S");
            return;

        } else {

            // The checked button's label, not its id, decides the flag, compared
            // case-insensitively with the localized yes and no strings.
            residingRadio = findViewById(onrectionId);
            residingText = residingRadio.getText().toString();
            if (residingText.equalsIgnoreCase(getString(R.string.yes))) {
                residingFlag = "Yes";
            } else if (residingText.equalsIgnoreCase(getString(R.string.no))) {
                residingFlag = "No";

                // An address is required only when the member does not live with the user.
                if (edtaddress.getText().toString().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_the_address), "S");
                    return;
                }
            }

            nomineeRadio = findViewById(nominetionId);
            nomineeText = nomineeRadio.getText().toString();
            if (nomineeText.equalsIgnoreCase(getString(R.string.yes))) {
                nomineeFlag = "Yes";

                if (edtpf.getText().toString().trim().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_the_epf), "S");
                    return;
                } else if (edtesic.getText().toString().trim().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_the_esic), "S");
                    return;
                } else if (edtgratuity.getText().toString().trim().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_the_gratuity), "S");
                    return;
                } else if (edtinsurance.getText().toString().trim().length() == 0) {
                    AppUtils.showMessageDialog(context, getString(R.string.enter_the_insurance), "S");
                    return;
                } else {
                    // Each share must be at most 100 and all four together at most 400; e.g. 60,
                    // 40, 100 and 0 pass, while an ESIC value of 101 stops at the ESIC message.
                    int pf = Integer.valueOf(edtpf.getText().toString());
                    int esi = Integer.valueOf(edtesic.getText().toString());
                    int gratuity = Integer.valueOf(edtgratuity.getText().toString());
                    int insurance = Integer.valueOf(edtinsurance.getText().toString());
                    int total = pf + esi + gratuity + insurance;

                    if (pf > 100) {
                        AppUtils.showMessageDialog(context, getString(R.string.nominee_pf_total_not_allowed_more_than_100), "S");
                        return;
                    } else if (esi > 100) {
                        AppUtils.showMessageDialog(context, getString(R.string.nominee_esic_total_not_allowed_more_than_100), "S");
                        return;
                    } else if (gratuity > 100) {
                        AppUtils.showMessageDialog(context, getString(R.string.nominee_gratuity_total_not_allowed_more_than_100), "S");
                        return;
                    } else if (insurance > 100) {
                        AppUtils.showMessageDialog(context, getString(R.string.nominee_insurance_total_not_allowed_more_than_100), "S");
                        return;
                    } else if (total > 400) {
                        AppUtils.showMessageDialog(context, getString(R.string.nominee_total_not_allowed_more_than_400), "S");
                        return;
                    }
                }
            } else if (nomineeText.equalsIgnoreCase(getString(R.string.no))) {
                nomineeFlag = "No";
            }

            // Map the selected relation to its server-side id
            String familyRel = sprelationshipcategory.getSelectedItem().toString();
            // The spinner label is compared case-insensitively with localized strings and turned
            // into the fixed id sent as RelationshipId.
            if (familyRel.equalsIgnoreCase(getString(R.string.father))) {
                relationId = "1";
            } else if (familyRel.equalsIgnoreCase(getString(R.string.mother))) {
                relationId = "2";
            } else if (familyRel.equalsIgnoreCase(getString(R.string.Son))) {
                relationId = "3";
            } else if (familyRel.equalsIgnoreCase(getString(R.string.daughter))) {
                relationId = "4";
            } else if (familyRel.equalsIgnoreCase(getString(R.string.husband))) {
                relationId = "7";
            } else if (familyRel.equalsIgnoreCase(getString(R.string.wife))) {
                relationId = "8";
            } else if (familyRel.equalsIgnoreCase(getString(R.string.guardian))) {
                relationId = "15";
            }

            final ApiService service = RetrofitClient2.getClient().create(ApiService.class);

            JsonObject object = new JsonObject();
            try {
                // InnovID comes from a stored preference; all other values, the shares included,
                // are sent as strings taken from the inputs.
                object.addProperty("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
                object.addProperty("RelationshipId", relationId);
                object.addProperty("FamilyMemberName", edtname.getText().toString());
                object.addProperty("DateOfBirth", edtage.getText().toString());
                object.addProperty("Occupation", edtoccupation.getText().toString());
                object.addProperty("IsResidingWithYou", residingFlag);
                object.addProperty("CurrentAddress", edtaddress.getText().toString());
                object.addProperty("IsNominee", nomineeFlag);
                object.addProperty("PF", edtpf.getText().toString());
                object.addProperty("ESIC", edtesic.getText().toString());
                object.addProperty("Gratuity", edtgratuity.getText().toString());
                object.addProperty("Insurance", edtinsurance.getText().toString());

                // Every saved record is sent as active.
                object.addProperty("IsActive", "Y");

            } catch (Exception e) {
                e.printStackTrace();
            }


            // A shared progress dialog is shown before the call is queued and is dismissed in both
            // callbacks.
            ProgressBaseActivity.showProgressDialog(AppUtils.appContext);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callbacks on the main thread, so the UI updates inside them are allowed.
            service.saveFamilyDetails(object).enqueue(new Callback<PaperlessOnboardingResponse>() {
                @Override
                public void onFailure(Call<PaperlessOnboardingResponse> call, Throwable t) {
                    dismissSharedProgressDialog();
                    dismissSharedProgressDialog();
                    clearFields();
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later) , "S");
                }

                @Override
                public void onResponse(Call<PaperlessOnboardingResponse> call, Response<PaperlessOnboardingResponse> response) {
                    dismissSharedProgressDialog();
                    Log.e(Logger.TAG, "Responce : " + response.body());
                    // A null body, as Retrofit gives for a non-2xx response, counts as failure;
                    // only the status Success, in any case, opens the add-more dialog.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                        dismissSharedProgressDialog();
                        clearFields();
                        // The dialog gets this activity as its listener, so its dismissal comes
                        // back to onDialogDismiss.
                        addMoreDialog = new AddMore_dialog(context, addMoreDialog, activity, listener,1);
                        addMoreDialog.show();

                    } else {
                        dismissSharedProgressDialog();
                        clearFields();
                        AppUtils.showMessageDialog(activity,getString(R.string.failed),"S");

                    }

                }
            });

        }
    }

    /**
     * Goes back to the KYC upload screen and finishes this one, so it is not left on the back
     * stack.
     */
    @OnClick(R.id.btnLeftNav)
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        startActivity(new Intent(PaperlessFamilyDetails.this, PaperlessKycDocumentUploadActivity.class));
        finish();
    }

    /**
     * Goes forward to education details and finishes this screen.
     */
    @OnClick(R.id.btnRightNav)
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        startActivity(new Intent(PaperlessFamilyDetails.this, PaperlessEducationDetailsActivity.class));

        finish();
    }

    /**
     * Also opens education details but keeps this screen on the stack; its button is hidden in
     * onCreate.
     */
    @OnClick(R.id.btn_next)
    void next() {
        AppUtils.logClickEvent("click on BtnNext");
        startActivity(new Intent(PaperlessFamilyDetails.this, PaperlessEducationDetailsActivity.class));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and activity both point to this activity and are used by the dialogs and
        // preference reads in btnSave.
        context = this;
        setContentView(R.layout.ma_activity_paperless_family);
        // Binding has to come before any use of the view fields below.
        ButterKnife.bind(this);
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvHeading.setText(R.string.family_details);

        activity = this;
        listener = this;
        // The relation string array supplies the spinner rows in array order.
        relationList = Arrays.asList(this.getResources().getStringArray(R.array.family_relation));

        RelationSpinnerAdapter adapter = new RelationSpinnerAdapter(context, relationList);
        sprelationshipcategory.setAdapter(adapter);
        AppUtils.configureWindow(this);
        btnnext.setVisibility(View.GONE);
    }

    /**
     * Any change of relation clears the typed fields, including the first selection that a Spinner
     * reports once it is laid out.
     */
    @OnItemSelected(R.id.sprelationshipcategory)
    void onItemSelected(int position) {
        clearFields();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored language each time the screen comes to the front.
        AppUtils.applySavedLanguage(AppUtils.appContext);
    }
}
