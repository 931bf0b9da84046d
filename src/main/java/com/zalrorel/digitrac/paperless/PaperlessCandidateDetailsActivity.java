/*
 * Shows a candidate profile form, fills it from a server lookup keyed by the stored "Innov_ID"
 * preference, and sends the edited values back. onCreate binds the views, builds the
 * alternate-number list and the blood-group and marital spinners, then calls loadCandidateDetails,
 * which also starts loadStateList to fill the state spinner. Values that arrive non-empty are
 * written into their fields and locked. The alternate mobile numbers live in one list that the
 * adapter, the number dialog callback, the remove callback and the submit step all read or change.
 * Submit runs validateForm, maps the marital label to an id, then submitCandidateDetails posts the
 * request; one specific success message leads to a dialog whose callback, onAction, closes the
 * screen.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import api.ApiClient;
import app.ui.ProgressBaseActivity;
import app.util3.AppUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.UpdateCandidateDetailsRequest;
import com.zalrorel.digitrac.webservice_api.response_api.GetCandidateDetailsResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetStateListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.StateList;
import com.zalrorel.digitrac.webservice_api.response_api.UpdateCandidateDetailsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import model.AlternateNumber;

import adapter.AlternateNumberAdapter;

import app.util.MobileNumberDialog;

import events.EventMessage;
public class PaperlessCandidateDetailsActivity extends ProgressBaseActivity implements AppUtils.ActionCallback, AlternateNumberAdapter.AlternateNumberAdapterListener, MobileNumberDialog.OnNumberSubmitListener

{
    /**
     * Both context and activity are set to this activity in onCreate; the API callbacks and
     * message dialogs use context.
     */
    Context context;
    Activity activity;
    /**
     * maritalStatusId is filled by btnsubmit from the selected marital label ("1" to "4") and
     * keeps its previous value when no label matches. stateId stays null until onStateSelected
     * runs, and validateForm blocks submission while it is null.
     */
    String maritalStatusId = "", stateId;
    /**
     * maritalArrayAdapter backs the marital spinner, while maritalStatusAdapter is only used to
     * find a position for the server's marital value. bloodGroupAdapter is kept so the server's
     * blood group can be located in it.
     */
    ArrayAdapter maritalArrayAdapter, maritalStatusAdapter, bloodGroupAdapter;
    /**
     * stateNames and stateIds are parallel, so index j in both refers to the same server state and
     * a spinner position maps directly to its id.
     */
    String[] stateNames;
    ArrayList stateIds = new ArrayList();
    AlternateNumberAdapter alternateNumberAdapter;
    @BindView(R.id.btnleft)
    ImageView btnleft;
    @BindView(R.id.btnprofilesave)
    Button btnprofilesave;
    @BindView(R.id.txt_heading)
    TextView txtHeading;
    @BindView(R.id.spmaritailstatus)
    Spinner spmaritailstatus;

    @BindView(R.id.spState)
    Spinner spState;

    @BindView(R.id.spBloodGroup)
    Spinner spBloodGroup;

    @BindView(R.id.et_AadhaarNo)
    EditText etAadhaarNo;

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    @BindView(R.id.rmalebutton)
    RadioButton rmalebutton;

    @BindView(R.id.rfemalebutton)
    RadioButton rfemalebutton;

    @BindView(R.id.et_Email)
    EditText etEmail;

    @BindView(R.id.et_NoOfChildren)
    EditText etNoOfChildren;

    @BindView(R.id.et_Address)
    EditText etAddress;

    @BindView(R.id.et_Location)
    EditText etLocation;

    @BindView(R.id.et_Street)
    EditText etStreet;

    @BindView(R.id.et_Landmark)
    EditText etLandmark;

    @BindView(R.id.et_PinCode)
    EditText etPinCode;

    @BindView(R.id.et_EmergencyContactNumber)
    EditText etEmergencyContactNumber;

    @BindView(R.id.et_EmergencyContactName)
    EditText etEmergencyContactName;

    @BindView(R.id.radioGroupMobileNumber)
    RadioGroup radioGroupMobileNumber;

    @BindView(R.id.radioBtnYes)
    RadioButton radioBtnAlternateNumYes;

    @BindView(R.id.radioBtnNo)
    RadioButton radioBtnAlternateNumNo;

    @BindView(R.id.rc_alternateMobileNo)
    RecyclerView rcAlternateMobileNo;

    @BindView(R.id.btn_addAlternateNo)
    AppCompatImageButton btnAddAlternateNo;


    /**
     * Holds AlternateNumber entries. The same list object is handed to the adapter, so each change
     * here must be followed by alternateNumberAdapter.refresh() to show on screen.
     */
    ArrayList alternateNumbers = new ArrayList<>();

    /**
     * Set as a side effect of the gender check in validateForm and read by submitCandidateDetails
     * through findViewById, so a submit must always follow a passing validateForm.
     */
    private int genderCheckedId = 0;

    /**
     * Fetches the stored profile for the current Innov_ID and copies it into the form; the
     * progress dialog is shown before the call and dismissed in both callbacks.
     */
    private void loadCandidateDetails() {
        InnovIdRequest getCandidateDetails = new InnovIdRequest();
        getCandidateDetails.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));

        showProgressDialog(context);
        ApiClient.getInstance().getCandidateDetails(getCandidateDetails).enqueue(new ApiCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissSharedProgressDialog();
                GetCandidateDetailsResponse candidateDetailsResponse = (GetCandidateDetailsResponse) response.body();
                // An empty body (for example a reply that could not be parsed) is only logged,
                // leaving the form blank and editable.
                if (candidateDetailsResponse == null) {
                    Logger.log("response data is null, returning");
                    return;
                }
                // Status is matched case-insensitively: "Failure" and any other unknown status
                // both show the server message, and only "Success" fills the form.
                if (candidateDetailsResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, candidateDetailsResponse.getMessage().toString(), "S");
                } else if (candidateDetailsResponse.getStatus().equalsIgnoreCase("Success")) {

                    // Each non-empty value is written and its field disabled, so the candidate
                    // cannot change data the server already holds; empty values leave the field
                    // open for input.
                    if (!candidateDetailsResponse.getAadharNo().isEmpty()) {
                        etAadhaarNo.setText(candidateDetailsResponse.getAadharNo());
                        etAadhaarNo.setEnabled(false);
                    }

                    if (!candidateDetailsResponse.getMaritalStatus().isEmpty()) {
                        // The position is found in the marital_status array but applied to the
                        // spinner, which shows marital_array, so the two arrays must list their
                        // entries in the same order for the right item to be selected.
                        int spinnerPosition = maritalStatusAdapter.getPosition(candidateDetailsResponse.getMaritalStatus());
                        spmaritailstatus.setSelection(spinnerPosition);
                    }

                    // Any gender other than "Female" (case-insensitive), including an empty one,
                    // checks the male button.
                    if (candidateDetailsResponse.getGender().equalsIgnoreCase("Female")) {
                        rfemalebutton.setChecked(true);
                        rmalebutton.setChecked(false);
                    } else {
                        rfemalebutton.setChecked(false);
                        rmalebutton.setChecked(true);
                    }

                    if (!candidateDetailsResponse.getBloodGroup().isEmpty()) {
                        // The value is trimmed because getPosition matches the adapter entry
                        // exactly, so a trailing space would not be found.
                        int bloodGroupSpinnerPosition = bloodGroupAdapter.getPosition(candidateDetailsResponse.getBloodGroup().trim());
                        spBloodGroup.setSelection(bloodGroupSpinnerPosition);
                    }

                    // The number of children is always written and never locked, unlike the fields
                    // above.
                    etNoOfChildren.setText(String.valueOf(candidateDetailsResponse.getNoOfChildren()));

                    if (!candidateDetailsResponse.getEmailId().isEmpty()) {
                        etEmail.setText(candidateDetailsResponse.getEmailId());
                        etEmail.setEnabled(false);
                    }

                    // "YES" checks Yes, shows the add button and loads the comma-separated
                    // numbers; "NO" checks No and hides the button; any other non-empty value
                    // leaves both radio buttons as they are.
                    if (!candidateDetailsResponse.getAlternateNoFlag().isEmpty()) {
                        if (candidateDetailsResponse.getAlternateNoFlag().equalsIgnoreCase("YES")) {
                            radioBtnAlternateNumYes.setChecked(true);
                            radioBtnAlternateNumNo.setChecked(false);
                            btnAddAlternateNo.setVisibility(View.VISIBLE);
                            populateAlternateNumbers(candidateDetailsResponse.getAlternateNo());
                        } else if (candidateDetailsResponse.getAlternateNoFlag().equalsIgnoreCase("NO")) {
                            radioBtnAlternateNumYes.setChecked(false);
                            radioBtnAlternateNumNo.setChecked(true);
                            btnAddAlternateNo.setVisibility(View.GONE);
                        }
                    }


                    if (!candidateDetailsResponse.getAddress1().isEmpty()) {
                        etAddress.setText(candidateDetailsResponse.getAddress1());
                        etAddress.setEnabled(false);
                    }
                    if (!candidateDetailsResponse.getAddress2().isEmpty()) {
                        etStreet.setText(candidateDetailsResponse.getAddress2());
                        etStreet.setEnabled(false);
                    }
                    if (!candidateDetailsResponse.getAddress3().isEmpty()) {
                        etLandmark.setText(candidateDetailsResponse.getAddress3());
                        etLandmark.setEnabled(false);
                    }
                    if (!candidateDetailsResponse.getLocation().isEmpty()) {
                        etLocation.setText(candidateDetailsResponse.getLocation());
                        etLocation.setEnabled(false);
                    }
                    if (!candidateDetailsResponse.getPincode().isEmpty()) {
                        etPinCode.setText(candidateDetailsResponse.getPincode());
                        etPinCode.setEnabled(false);
                    }
                    if (!candidateDetailsResponse.getEmergencyContactName().isEmpty()) {
                        etEmergencyContactName.setText(candidateDetailsResponse.getEmergencyContactName());
                        etEmergencyContactName.setEnabled(false);
                    }
                    if (!candidateDetailsResponse.getEmergencyContactNo().isEmpty()) {
                        etEmergencyContactNumber.setText(candidateDetailsResponse.getEmergencyContactNo());
                        etEmergencyContactNumber.setEnabled(false);
                    }

                } else {
                    AppUtils.showMessageDialog(context, candidateDetailsResponse.getMessage(), "S");
                }
            }
        });
        // Called right after enqueueing, not from the callback, so the state list request runs
        // alongside the details request and neither waits for the other.
        loadStateList();
    }

    /*
     *  Submit Candidate Details
     * */

    private void submitCandidateDetails(String marital_status_id) {
        // Builds the update request from whatever the views show now; btnsubmit calls this only
        // after validateForm has passed.
        UpdateCandidateDetailsRequest updateCandidateDetails = new UpdateCandidateDetailsRequest();
        updateCandidateDetails.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        updateCandidateDetails.setAadharNo(etAadhaarNo.getText().toString());
        // Integer.parseInt needs a numeric string here, which btnsubmit supplies from its label
        // mapping.
        updateCandidateDetails.setMartialStatusID(Integer.parseInt(marital_status_id));

        // genderCheckedId is the checked radio button id that validateForm stored; looking it up
        // gives the button whose label is read.
        RadioButton btgender = (RadioButton) findViewById(genderCheckedId);
        String gen = btgender.getText().toString();

        // The label is compared with the localized female string, so the check works in any app
        // language; every other label is sent as "Male".
        if (gen.equals(getString(R.string.female))) {
            gen = "Female";
        } else {
            gen = "Male";

        }
        updateCandidateDetails.setGender(gen);
        updateCandidateDetails.setBloodGroup(spBloodGroup.getSelectedItem().toString());
        updateCandidateDetails.setEmailId(etEmail.getText().toString());
        updateCandidateDetails.setAddress1(etAddress.getText().toString());
        updateCandidateDetails.setLocation(etLocation.getText().toString());
        updateCandidateDetails.setAddress2(etStreet.getText().toString());
        updateCandidateDetails.setAddress3(etLandmark.getText().toString());
        updateCandidateDetails.setPincode(etPinCode.getText().toString());
        updateCandidateDetails.setEmergencyContactNo(etEmergencyContactNumber.getText().toString());
        updateCandidateDetails.setEmergencyContactName(etEmergencyContactName.getText().toString());
        updateCandidateDetails.setNoOfChildren(etNoOfChildren.getText().toString());
        // stateId comes from onStateSelected, so it matches whichever state the spinner shows at
        // submit time.
        updateCandidateDetails.setStateId(Integer.parseInt(stateId));
        // If neither button were checked the flag would stay unset, but validateForm rejects that
        // case first.
        if (radioBtnAlternateNumYes.isChecked()) {
            updateCandidateDetails.setAlternateNoFlag("YES");
        } else if (radioBtnAlternateNumNo.isChecked()) {
            updateCandidateDetails.setAlternateNoFlag("NO");
        }


        // Joins the numbers with commas and no trailing comma: entries "111" and "222" become
        // "111,222", and an empty list sends "".
        StringBuilder alternateNumberBuilder = new StringBuilder();
        if (!alternateNumbers.isEmpty()) {
            for (int i = 0; i < alternateNumbers.size(); i++) {
                if (i == alternateNumbers.size() - 1) {
                    alternateNumberBuilder.append(((AlternateNumber) alternateNumbers.get(i)).getNumber());
                } else {
                    alternateNumberBuilder.append(((AlternateNumber) alternateNumbers.get(i)).getNumber());
                    alternateNumberBuilder.append(",");
                }
            }
        }
        updateCandidateDetails.setAlternateNo(alternateNumberBuilder.toString());

        showProgressDialog(context);
        ApiClient.getInstance().updateCandidateDetails(updateCandidateDetails).enqueue(new ApiCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissSharedProgressDialog();
                UpdateCandidateDetailsResponse updateCandidateDetailsResponse = (UpdateCandidateDetailsResponse) response.body();
                if (updateCandidateDetailsResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // Only the exact message "Data Updated successfully" (case-insensitive) uses the
                // callback dialog that closes the screen through onAction; any other success
                // message is simply shown and the form stays open.
                if (updateCandidateDetailsResponse.getStatus().equalsIgnoreCase("Success")) {

                    if (updateCandidateDetailsResponse.getMessage().equalsIgnoreCase("Data Updated successfully"))
                        AppUtils.showDialogWithCallback(context, updateCandidateDetailsResponse.getMessage(), PaperlessCandidateDetailsActivity.this);
                    else
                        AppUtils.showMessageDialog(context, updateCandidateDetailsResponse.getMessage(), "S");
                } else {
                    AppUtils.showMessageDialog(context, updateCandidateDetailsResponse.getMessage(), "S");
                }
            }
        });
    }

    /**
     * Loads state names for dynamic spinner population.
     */
    private void loadStateList() {
        // Requests the states for the current Innov_ID with no progress dialog; it runs once from
        // loadCandidateDetails and again from validateForm when no state id is known.
        InnovIdRequest getStateList = new InnovIdRequest();
        getStateList.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));

        ApiClient.getInstance().getStateList(getStateList).enqueue(new ApiCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // On a network failure the throwable's own message is shown to the user.
                super.onFailure(call, t);
                AppUtils.showMessageDialog(context, t.getMessage().toString(), "S");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A list is shown only when HTTP succeeds, the status is "Success" and the list is
                // non-null and non-empty; every other reply shows a message and leaves the spinner
                // unchanged.
                if (response.isSuccessful()) {
                    if (((GetStateListResponse) response.body()).getStatus().equalsIgnoreCase("Success")
                            && ((GetStateListResponse) response.body()).getStateList() != null
                            && !((GetStateListResponse) response.body()).getStateList().isEmpty()) {
                        populateStateSpinner(((GetStateListResponse) response.body()).getStateList());
                    } else {
                        AppUtils.showMessageDialog(context, ((GetStateListResponse) response.body()).getMessage(), "S");
                    }
                } else {
                    AppUtils.showMessageDialog(context, response.message(), "S");
                }
            }
        });
    }


    /**
     * Sets up the ArrayAdapter for Blood Group spinner.
     * The layout for each item in the spinner and the dropdown is defined.
     */
    private void setupBloodGroupSpinner() {
        // The adapter is stored in a field because loadCandidateDetails looks up the server's
        // blood group in it, so this must run before that reply arrives, as onCreate's order
        // ensures.
        bloodGroupAdapter = ArrayAdapter.createFromResource(this, R.array.bloodgroup_array, R.layout.sp_item_textview);
        bloodGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBloodGroup.setAdapter(bloodGroupAdapter);
    }

    /**
     * Validate email address. An empty string counts as valid.
     */
    public static boolean isValidEmail(String email) {

        try {
            // An empty string skips matching and reaches the final return true. With a null
            // argument equalsIgnoreCase throws, and the catch returns false.
            if (!email.equalsIgnoreCase("")) {
                Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+"
                        + "(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
                Matcher emailMatcher = emailPattern.matcher(email);
                return emailMatcher.matches();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Populate state spinner with state names downloaded from server.
     */
    private void populateStateSpinner(List<StateList> stateList) {
        // Clearing the ids before rebuilding keeps them aligned with the new names when the list
        // is loaded a second time.
        stateIds.clear();
        stateNames = new String[stateList.size()];
        for (int j = 0; j < stateList.size(); j++) {
            stateNames[j] = stateList.get(j).getStateName();
            stateIds.add(String.valueOf(stateList.get(j).getStateID()));
        }
        // A new adapter replaces the old one on every load, and the spinner's selection callback,
        // onStateSelected, resolves the id from the same position in stateIds.
        ArrayAdapter stateAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_expences_list, stateNames);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spState.setAdapter(stateAdapter);
    }


    /**
     * An empty string leaves the current list untouched; otherwise the list is replaced by the
     * comma-split parts, so "111,222" gives two entries. Parts are not trimmed.
     */
    private void populateAlternateNumbers(String numbers) {
        if (!numbers.isEmpty()) {
            alternateNumbers.clear();
            String[] mobileNos = numbers.split(",");
            for (String mobileNo : mobileNos) {
                alternateNumbers.add(new AlternateNumber(mobileNo, null, false));
            }
            alternateNumberAdapter.refresh();
        }
    }

    /**
     * The adapter receives this activity both as its context and as the listener whose onRemove it
     * calls, together with the shared list.
     */
    private void setupAlternateNumbersList() {
        alternateNumberAdapter = new AlternateNumberAdapter(this, this, alternateNumbers);
        rcAlternateMobileNo.setAdapter(alternateNumberAdapter);
    }

    /**
     * The entered number comes back through onNumberEntered, since this activity is passed as the
     * dialog's listener.
     */
    private void showAlternateNumberDialog() {
        MobileNumberDialog numberDialog = new MobileNumberDialog(this);
        numberDialog.show(getSupportFragmentManager(), numberDialog.getTag());
    }

    /**
     * The position comes from the adapter, and the entry is removed from the shared list before
     * the view is refreshed.
     */
    @Override
    public void onRemove(int position) {
        alternateNumbers.remove(position);
        alternateNumberAdapter.refresh();
    }

    @Override
    public void onAction() {
        finish();
    }

    /**
     * A number already in the list, compared case-insensitively, is rejected with a message and
     * not added; otherwise it is appended and the list refreshed.
     */
    @Override
    public void onNumberEntered(String number) {
        if (!alternateNumbers.isEmpty()) {
            for (int i = 0; i < alternateNumbers.size(); i++) {
                if (number.equalsIgnoreCase(((AlternateNumber) alternateNumbers.get(i)).getNumber())) {
                    AppUtils.showMessageDialog(this, getString(R.string.duplicate_mobile_number_not_allowed), "S");
                    return;
                }
            }
        }
        alternateNumbers.add(new AlternateNumber(number, null, false));
        alternateNumberAdapter.refresh();
    }

    /**
     * Only an event with a null bundle is acted on, by showing a retry message; events carrying a
     * bundle are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    /**
     * The dialog opens only while the list holds four or fewer entries, so at most five numbers
     * can be added; with five entries the limit message is shown instead.
     */
    @OnClick
    void addAlternateNo() {
        if (alternateNumbers.size() <= 4) {
            showAlternateNumberDialog();
        } else {
            AppUtils.showMessageDialog(this, getString(R.string.maximum_alternate_mobile_number_allowed), "S");
        }
    }

    /**
     * Choosing Yes opens the number dialog at once and shows the list and add button. Choosing No
     * empties the shared list and hides both views.
     */
    @OnClick
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {
            case R.id.radioBtnYes:
                AppUtils.logClickEvent("click on Yes");
                if (checked) {
                    showAlternateNumberDialog();
                    rcAlternateMobileNo.setVisibility(View.VISIBLE);
                    btnAddAlternateNo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.radioBtnNo:
                AppUtils.logClickEvent("click on No");
                if (checked) {
                    alternateNumbers.clear();
                    rcAlternateMobileNo.setVisibility(View.GONE);
                    btnAddAlternateNo.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The spinner index selects from both parallel arrays, so the id always belongs to the name
     * the user sees.
     */
    @OnItemSelected
    void onStateSelected(int index) {
        String selectedState = stateNames[index];
        stateId = (String) stateIds.get(index);

        Log.e("TAG", "StateName & id" + selectedState + "-" + stateId);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, marking the field or showing
     * a dialog. The order matters: genderCheckedId is assigned only when the gender check is
     * reached, so an earlier failure leaves its old value.
     */
    private boolean validateForm() {
        // Only used for the Aadhaar format check below.
        String data = etAadhaarNo.getText().toString();


        if (etAadhaarNo.getText().toString().equalsIgnoreCase("")) {
            etAadhaarNo.setError(getString(R.string.aadhaar_Field_Mandatory));
            return false;
        } else if (!AppUtils.isValidAadhaarNumber(data)) {
            etAadhaarNo.setError(getString(R.string.incorrect_Aadhar_No));
            AppUtils.showMessageDialog(context, getString(R.string.incorrect_Aadhar_No), "S");
            return false;
        } else if (etEmergencyContactName.getText().toString().equalsIgnoreCase("")) {
            etEmergencyContactName.setError(getString(R.string.emergency_contact_name_field_is_mandatory));
            return false;
        } else if (etEmergencyContactNumber.getText().toString().equalsIgnoreCase("")) {
            etEmergencyContactNumber.setError(getString(R.string.mobile_Number_is_Mandatory));
            return false;
        } else if (etEmergencyContactNumber.getText().length() != 10) {
            etEmergencyContactNumber.setError(getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(context, getString(R.string.incorrect_Mobile_No), "S");
            return false;
        } else if (!AppUtils.isValidMobile(etEmergencyContactNumber.getText().toString())) {
            etEmergencyContactNumber.setError(getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(context, getString(R.string.incorrect_Mobile_No), "S");
            return false;
        } else if (etEmail.getText().toString().equalsIgnoreCase("")) {
            etEmail.setError(getString(R.string.email_feild_mandatory));
            return false;
        } else if (!isValidEmail(etEmail.getText().toString())) {
            etEmail.setError(getString(R.string.enter_valid_email_id));
            AppUtils.showMessageDialog(context, getString(R.string.enter_valid_email_id), "s");
            return false;
        } else if (radioGroupMobileNumber.getCheckedRadioButtonId() == -1) {
            AppUtils.showMessageDialog(context, getString(R.string.alternate_contact_name_field_is_mandatory), "s");
            return false;
        } else if (radioBtnAlternateNumYes.isChecked() && alternateNumbers.isEmpty()) {
            AppUtils.showMessageDialog(context, getString(R.string.please_add_alternate_no), "s");
            return false;
        } else if (spBloodGroup.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.blood_group))) {
            AppUtils.showMessageDialog(context, getString(R.string.please_select_blood_group), "s");
            return false;
        } else if (spmaritailstatus.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.marital_status))) {
            AppUtils.showMessageDialog(context, getString(R.string.please_select_marital_status), "s");
            return false;
        } else if ((genderCheckedId = radiogroup.getCheckedRadioButtonId()) == -1) {
            // no radio buttons are checked
            AppUtils.showMessageDialog(context, getString(R.string.select_the_Gender), "S");
            return false;
        } else if (etNoOfChildren.getText().toString().equalsIgnoreCase("")) {
            etNoOfChildren.setError(getString(R.string.no_of_children_field_is_andatory));
            return false;
        } else if (etAddress.getText().toString().equalsIgnoreCase("")) {
            etAddress.setError(getString(R.string.house_building_name_field_is_mandatory));
            return false;
        } else if (etLocation.getText().toString().equalsIgnoreCase("")) {
            etLocation.setError(getString(R.string.location_feild_mandatory));
            return false;
        } else if (etStreet.getText().toString().equalsIgnoreCase("")) {
            etStreet.setError(getString(R.string.street_field_is_andatory));
            return false;
        } else if (etLandmark.getText().toString().equalsIgnoreCase("")) {
            etLandmark.setError(getString(R.string.landmark_field_is_mandatory));
            return false;
        } else if (etPinCode.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_pin_no), "S");
            etPinCode.setError(getString(R.string.pin_no_is_mandatory));
            return false;
        } else if (etPinCode.getText().toString().length() != 6) {
            AppUtils.showMessageDialog(context, getString(R.string.invalid_pin_no), "S");
            etPinCode.setError(getString(R.string.invalid_pin_no));
            return false;

        } else if (stateId == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            loadStateList();
            return false;
        } else
            return true;


    }

    /**
     * After validation passes, maps the localized marital label to an id: single "1", married "2",
     * divorced "3", widow "4".
     */
    @OnClick
    void btnsubmit() {
        AppUtils.logClickEvent("click on Submit");
        if (validateForm()) {
            String selectedMaritalStatus = spmaritailstatus.getSelectedItem().toString();

            if (selectedMaritalStatus.equalsIgnoreCase(getString(R.string.single))) {
                maritalStatusId = "1";
            } else if (selectedMaritalStatus.equalsIgnoreCase(getString(R.string.married))) {
                maritalStatusId = "2";
            } else if (selectedMaritalStatus.equalsIgnoreCase(getString(R.string.divorced))) {
                maritalStatusId = "3";

            } else if (selectedMaritalStatus.equalsIgnoreCase(getString(R.string.widow))) {
                maritalStatusId = "4";
            }
            submitCandidateDetails(maritalStatusId);
        }
    }

    /**
     * Closes the screen from the header's left button.
     */
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on RightNext");
        finish();
    }


    /**
     * Only calls the default behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Views must be bound before the list and spinners are set up, and the blood-group and marital
     * adapters must exist before loadCandidateDetails, because its reply looks up positions in
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_candidate_details);
        context = this;
        ButterKnife.bind(this);
        activity = this;

        setupAlternateNumbersList();
        setupBloodGroupSpinner();

        btnleft.setVisibility(View.VISIBLE);
        txtHeading.setText(R.string.candidate_details);

        //Code to change statusbar color
        Window window = getWindow();
        // Drawing the system bar background while clearing the translucent status flag is what
        // lets setStatusBarColor change the bar colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));

        maritalArrayAdapter = ArrayAdapter.createFromResource(this, R.array.marital_array, R.layout.sp_item_textview);
        maritalStatusAdapter = ArrayAdapter.createFromResource(this, R.array.marital_status, R.layout.sp_item_textview);

        maritalArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spmaritailstatus.setAdapter(maritalArrayAdapter);

        loadCandidateDetails();
    }

    /**
     * Finishes on the home button and returns true for every item, so no other menu handling runs
     * after this.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The saved language is applied again on each resume, so the screen follows a language change
     * made elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.applySavedLanguage(context);
    }
}
