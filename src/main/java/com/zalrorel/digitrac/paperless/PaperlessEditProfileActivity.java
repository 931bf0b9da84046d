/*
 * Lets a candidate edit contact details, marital status, blood group and local and permanent
 * addresses, then posts them as one JSON object to a save endpoint. On creation the form is filled
 * from a DTCandidateInfoResponse carried in the launching intent, while the state list is fetched
 * in the background. Text watchers on the four state and city fields turn a typed or chosen name
 * into the id held in a field, and an exactly matching state name triggers a fetch of that state's
 * cities. Saving runs validateForm, maps the marital status text to a numeric code and sends the
 * ids resolved so far. A successful reply shows a dialog whose OK button finishes the screen
 * through onOkClick.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ProfileActivity;
import com.zalrorel.digitrac.webservice_api.request_api.GetCityListRequest;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.CityList;
import com.zalrorel.digitrac.webservice_api.response_api.DTCandidateInfoResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetCityListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetStateListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingProfileResponse;
import com.zalrorel.digitrac.webservice_api.response_api.StateList;

import app.ui.adapters.BloodGroupAdapter;
import app.ui.adapters.MaritalStatusAdapter;
import events.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import logging.Logger;
import network.ApiService;
import network.RetrofitClient2;
import app.util3.AppUtils;
import app.ui.ProgressBaseActivity;
import api.ApiClient;
import api.FailureLoggingCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AppUtils.Callback2 so that this activity can be handed to
 * AppUtils.showDialogWithCallback and be told when the success dialog is acknowledged.
 */
public class PaperlessEditProfileActivity extends ProgressBaseActivity implements AppUtils.Callback2 {

    /**
     * Both context and activity hold this activity; they are set at the start of onCreate, before
     * any adapter, dialog or request uses them, and would be null if those calls moved above the
     * assignments.
     */
    Context context;

    Activity activity;

    /**
     * maritalStatusList backs the spinner's adapter, but maritalStatusArrayAdapter is not attached
     * to any view here; populateForm uses it only to find a position by text, and it is built from
     * a different array resource than the list.
     */
    List maritalStatusList;
    ArrayAdapter maritalStatusArrayAdapter;
    /**
     * The four id fields stay null until a state or city watcher, or the same-address checkbox,
     * sets them. maritalStatusId is set by btnsubmit. emptyValue is the text written into a field
     * to clear it.
     */
    String mobileNumber, cityId, stateId, maritalStatusId = "", emptyValue = "", permanentCityId, permanentStateId;
    boolean isStateSelected;


    /**
     * Each names list is parallel to its ids list, so the name at index i belongs to the id at
     * index i. States are shared by both address blocks, while cities are kept separately for
     * local and permanent, so fetching one block's cities never overwrites the other block's.
     */
    ArrayList<String> stateNames, stateIds, cityNames, cityIds, permanentCityNames, permanentCityIds;
    {
        // The instance initializer runs before onCreate, so the watchers and callbacks never see
        // these lists as null.
        stateNames = new ArrayList<>();
        stateIds = new ArrayList<>();
        cityNames = new ArrayList<>();
        cityIds = new ArrayList<>();
        permanentCityNames = new ArrayList<>();
        permanentCityIds = new ArrayList<>();
    }
    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.txt_title)
    TextView txtHeading;
    @BindView(R.id.btn_left)
    ImageView btnleft;
    @BindView(R.id.btn_right)
    ImageView btnright;
    @BindView(R.id.btn_profile_save)
    Button btnprofilesave;
    @BindView(R.id.edt_mobile_number)
    EditText edtmobilenumber;
    @BindView(R.id.edt_email_id)
    EditText edtemailid;
    @BindView(R.id.sp_marital_status)
    Spinner spmaritailstatus;
    @BindView(R.id.sp_blood_group)
    Spinner spBloodGroup;


    @BindView(R.id.edt_loc_addr_house)
    EditText edtlocaddrhouse;
    @BindView(R.id.edt_loc_addr_street)
    EditText edtlocaddrstreet;
    @BindView(R.id.edt_loc_addr_landmark)
    EditText edtlocaddrlandmark;
    @BindView(R.id.edt_loc_pin)
    EditText edtlocalpin;
    @BindView(R.id.actv_state)
    AutoCompleteTextView txtstate;
    @BindView(R.id.actv_city)
    AutoCompleteTextView txtcity;
    @BindView(R.id.edt_per_addr_house)
    EditText edtperaddresshouse;
    @BindView(R.id.edt_per_addr_house_street)
    EditText edtperaddressstreet;
    @BindView(R.id.edt_per_addr_landmark)
    EditText edtperaddresslandmark;
    @BindView(R.id.edt_per_pin)
    EditText edtperpin;
    @BindView(R.id.txt_per_state)
    AutoCompleteTextView txtperstate;
    @BindView(R.id.txt_per_city)
    AutoCompleteTextView txtpercity;

    /**
     * Bound to the same-as-local checkbox. Setting txtperstate here fires its watcher, which may
     * set permanentStateId and fetch permanent cities if the name is in stateNames. The two id
     * assignments below come after the text copies, so they override whatever that watcher set and
     * copy the local ids directly.
     */
    @OnCheckedChanged(R.id.chck_same_as_local)
    void onSameAddress(final CompoundButton checkBox, final boolean isChecked) {
        if (isChecked) {
            edtperaddresshouse.setText(edtlocaddrhouse.getText().toString());
            edtperaddressstreet.setText(edtlocaddrstreet.getText().toString());
            edtperaddresslandmark.setText(edtlocaddrlandmark.getText().toString());
            txtperstate.setText(txtstate.getText().toString());
            txtpercity.setText(txtcity.getText().toString());
            edtperpin.setText(edtlocalpin.getText().toString());
            permanentCityId = cityId;
            permanentStateId = stateId;
        } else {
            // Clearing txtperstate also makes its watcher clear txtpercity. The permanent ids keep
            // their last values when the box is unchecked.
            edtperaddresshouse.setText(emptyValue);
            edtperaddressstreet.setText(emptyValue);
            edtperaddresslandmark.setText(emptyValue);
            txtperstate.setText(emptyValue);
            txtpercity.setText(emptyValue);
            edtperpin.setText(emptyValue);
        }
    }


    /**
     * Bound to the save button; nothing is sent unless validateForm passes.
     */
    @OnClick(R.id.btn_profile_save)
    void btnsubmit() {
        AppUtils.logClickEvent("Click on Submit");
        if (validateForm()) {
            // The selected text is compared with localized strings, so the mapping follows the
            // current language. For example, a selection equal to the married string gives "2". If
            // the text matches none of the four, maritalStatusId keeps its previous value, which
            // starts empty.
            String selectedStatus = spmaritailstatus.getSelectedItem().toString();
            if (selectedStatus.equalsIgnoreCase(getString(R.string.single)))
                maritalStatusId = "1";
            else if (selectedStatus.equalsIgnoreCase(getString(R.string.married)))
                maritalStatusId = "2";

            else if (selectedStatus.equalsIgnoreCase(getString(R.string.divorced)))
                maritalStatusId = "3";

            else if (selectedStatus.equalsIgnoreCase(getString(R.string.widow)))
                maritalStatusId = "4";

            submitProfile(maritalStatusId);
        }

    }

    /**
     * super.onBackPressed finishes this activity by default, and ProfileActivity is then started
     * as a new screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, ProfileActivity.class));
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and binding must happen
     * before any view is touched. The state request is enqueued before the watchers and
     * populateForm, but its reply arrives only after onCreate returns.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_edit_profile);
        context = this;

        activity = this;


        ButterKnife.bind(this);

        setupBloodGroupAdapter();


        btnleft.setVisibility(View.GONE);
        btnright.setVisibility(View.GONE);
        txtHeading.setText(R.string.edit_profile_info);

        // Lets the window draw its own status bar background so the purple color below takes
        // effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));

        // getPosition on maritalStatusArrayAdapter returns -1 when the server's text is not in its
        // array, and that value is passed straight to setSelection.
        maritalStatusList = Arrays.asList(getResources().getStringArray(R.array.marital_array));

        maritalStatusArrayAdapter = ArrayAdapter.createFromResource(this,
                R.array.marital_status, R.layout.sp_item_textview);

        MaritalStatusAdapter maritalStatusAdapter = new MaritalStatusAdapter(activity, context, maritalStatusList);
        spmaritailstatus.setAdapter(maritalStatusAdapter);
        loadStates();

        // Runs on every edit, including text set by populateForm, clearForm and the checkbox. A
        // lookup happens only when the whole text equals a loaded state name, compared
        // case-sensitively; partial typing does nothing, and if a name appears twice indexOf picks
        // the first. Each exact match enqueues a new city request.
        txtstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredState = txtstate.getText().toString();
                if (enteredState.length() > 0) {
                    if (stateNames.contains(enteredState)) {
                        int index = stateNames.indexOf(enteredState);
                        stateId = stateIds.get(index);
                        isStateSelected = true;
                        loadCities(stateId, true);
                    }
                } else
                    txtcity.setText(emptyValue);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // cityId changes only on an exact match against the last loaded local city list; text that
        // matches nothing leaves the previous cityId in place.
        txtcity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredCity = txtcity.getText().toString();
                if (cityNames.contains(enteredCity)) {
                    int index = cityNames.indexOf(enteredCity);
                    cityId = cityIds.get(index);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the local state watcher for the permanent block. It calls loadCities with false
        // so the reply fills the permanent city lists.
        txtperstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredState = txtperstate.getText().toString();
                if (enteredState.length() > 0) {
                    if (stateNames.contains(enteredState)) {
                        int index = stateNames.indexOf(enteredState);
                        permanentStateId = stateIds.get(index);
                        isStateSelected = false;
                        loadCities(permanentStateId, false);
                    }
                } else
                    txtpercity.setText(emptyValue);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Looks names up in permanentCityNames only, so a permanent city resolves only after its
        // state's cities have been fetched through the permanent state field.
        txtpercity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredCity = txtpercity.getText().toString();

                if (permanentCityNames.contains(enteredCity)) {
                    int index = permanentCityNames.indexOf(enteredCity);
                    permanentCityId = permanentCityIds.get(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The form is filled only when the intent carries extras. The "Response" extra is cast to
        // DTCandidateInfoResponse and passed to populateForm, which reads it without a null check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            DTCandidateInfoResponse resultResponse = (DTCandidateInfoResponse) getIntent().getSerializableExtra("Response");
            mobileNumber = bundle.getString("MobileNo");
            populateForm(resultResponse);

        }
    }


    /**
     * Finishes on the home button. It returns true for every item, so all menu selections count as
     * handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();

        }

        return true;
    }


    /**
     * Fetches states for the candidate id kept in preferences under "Innov_ID". The shared
     * progress dialog is dismissed first in both callbacks, so it closes whether the request
     * succeeds or fails.
     */
    private void loadStates() {
        InnovIdRequest request = new InnovIdRequest();
        request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getStateList(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                // A null body, as on an HTTP error status, is only logged and leaves the lists as
                // they were.
                if (response.body() == null) {
                    Logger.debug("EPF response data is null, returning");
                    return;
                }
                if (((GetStateListResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                    // An empty list shows a message and returns before the lists are cleared, so
                    // any earlier names remain.
                    if (((GetStateListResponse) response.body()).getStateList().isEmpty()) {
                        AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                        return;
                    }
                    stateNames.clear();
                    stateIds.clear();

                    // The lists are rebuilt in reply order, so index i of stateNames and of
                    // stateIds comes from the same StateList entry. Ids are stored as strings via
                    // String.valueOf.
                    for (int i = 0; i < ((GetStateListResponse) response.body()).getStateList().size(); i++) {
                        stateNames.add(((StateList) ((GetStateListResponse) response.body()).getStateList().get(i)).getStateName());
                        stateIds.add(String.valueOf(((StateList) ((GetStateListResponse) response.body()).getStateList().get(i)).getStateID()));
                    }

                    // Creating adapter for the state suggestions
                    String statearray[] = new String[stateNames.size()];
                    statearray = stateNames.toArray(statearray);
                    ArrayAdapter filterTypeAdapter = new ArrayAdapter(context,
                            android.R.layout.simple_dropdown_item_1line, statearray);

                    // attaching data adapter to both state fields
                    txtstate.setAdapter(filterTypeAdapter);
                    // One adapter serves both state fields, because both pick from the same list
                    // of states.
                    txtperstate.setAdapter(filterTypeAdapter);
                } else {
                    AppUtils.showMessageDialog(context, (((GetStateListResponse) response.body()).getMessage()), "S");
                }
            }
        });

    }

    /**
     * Sends the current text of each field together with the ids resolved by the watchers. A null
     * id becomes a JSON null through Gson's addProperty. BloodGroup carries the spinner's
     * displayed text, and BloodGroupId is always 0.
     */
    private void submitProfile(String maritalStatusId) {
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject object = new JsonObject();

        try {

            object.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
            object.addProperty("Mobile", edtmobilenumber.getText().toString());
            object.addProperty("Email", edtemailid.getText().toString());
            object.addProperty("MaritalStatus", maritalStatusId);
            object.addProperty("Address1", edtlocaddrhouse.getText().toString());
            object.addProperty("Address2", edtlocaddrstreet.getText().toString());
            object.addProperty("Address3", edtlocaddrlandmark.getText().toString());
            object.addProperty("StateID", stateId);
            object.addProperty("CityID", cityId);
            object.addProperty("PIN", edtlocalpin.getText().toString());
            object.addProperty("PermanentAddress1", edtperaddresshouse.getText().toString());
            object.addProperty("PermanentAddress2", edtperaddressstreet.getText().toString());
            object.addProperty("PermanentAddress3", edtperaddresslandmark.getText().toString());
            object.addProperty("PermanentStateID", permanentStateId);
            object.addProperty("PermanentCityID", permanentCityId);
            object.addProperty("PermanentAddressPIN", edtperpin.getText().toString());
            object.addProperty("BloodGroup", spBloodGroup.getSelectedItem().toString());
            object.addProperty("BloodGroupId", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the state and city requests, this call shows no progress dialog and uses
        // RetrofitClient2's ApiService.
        retrofit2.Call<PaperlessOnboardingProfileResponse> call = apiService.savePaperlessProfile(object);
        call.enqueue(new Callback<PaperlessOnboardingProfileResponse>() {
            @Override
            public void onResponse(final retrofit2.Call<PaperlessOnboardingProfileResponse> call, final Response<PaperlessOnboardingProfileResponse> response) {
                // A null body and a network failure both show the same generic retry message; the
                // form keeps its contents in both cases.
                if (response.body() == null) {
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "s");
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    // The success dialog calls back onOkClick, which finishes this screen.
                    // clearForm runs right away, before the dialog is closed.
                    AppUtils.showDialogWithCallback(context, response.body().getMessage(), PaperlessEditProfileActivity.this);
                    clearForm();
                } else {
                    AppUtils.showMessageDialog(context, response.body().getMessage(), "s");
                }
            }

            @Override
            public void onFailure(final retrofit2.Call<PaperlessOnboardingProfileResponse> call, final Throwable t) {
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "s");

            }
        });
    }

    /**
     * Uses activity and context, so it must run after both are assigned in onCreate.
     */
    private void setupBloodGroupAdapter() {

        BloodGroupAdapter bloodGroupAdapter = new BloodGroupAdapter(activity, context, Arrays.asList(getResources().getStringArray(R.array.bloodgroup_array)));
        spBloodGroup.setAdapter(bloodGroupAdapter);
    }

    /**
     * Delivered on the main thread by EventBus. A message without a bundle shows a try-again
     * dialog, and every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage messageEvent) {
        BaseBundle bundle = messageEvent.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        switch (messageEvent.type) {

            case ResponceCandidateProfile:
                bundle.getString("Responce").toString();
                break;
            default:
                break;
        }
    }


    /**
     * Reapplies the saved language each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.applySavedLanguage(context);
    }

    public static boolean isValidEmail(String email) {
        boolean flag = true;
        try {
            if (!email.equalsIgnoreCase("")) {


                String regex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(email);
                flag = m.matches();


            }
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Expects six digits whose first is 1 to 9, with an optional single whitespace after the
     * third. For example, "560001" and "560 001" match, while "060001" fails on the leading zero
     * and "56001" fails on length.
     */
    private boolean isValidPinCode(final String pinCode) {
        boolean isValid = true;
        try {
            String pinCodePattern = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$";
            Pattern pattern = Pattern.compile(pinCodePattern);
            Matcher matcher = pattern.matcher(pinCode);
            isValid = matcher.matches();
        } catch (final Exception e) {
            isValid = false;
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * Setting txtstate and txtperstate to empty also fires their watchers, which empty the city
     * fields again. The resolved ids and the blood group spinner keep their values.
     */
    private void clearForm() {

        edtmobilenumber.setText(emptyValue);
        edtemailid.setText(emptyValue);
        edtlocaddrhouse.setText(emptyValue);
        edtlocaddrstreet.setText(emptyValue);
        edtlocaddrlandmark.setText(emptyValue);
        edtperaddresshouse.setText(emptyValue);
        edtperaddressstreet.setText(emptyValue);
        edtperaddresslandmark.setText(emptyValue);
        spmaritailstatus.setSelection(0);
        txtstate.setText(emptyValue);
        txtcity.setText(emptyValue);
        txtpercity.setText(emptyValue);
        txtperstate.setText(emptyValue);
        edtperpin.setText(emptyValue);
        edtlocalpin.setText(emptyValue);
    }

    /**
     * A status of "Error" shows a no-data message and leaves the form empty. Setting the city and
     * state texts here fires the watchers, but during onCreate the state list has not arrived yet,
     * so no ids are resolved at this point.
     */
    private void populateForm(final DTCandidateInfoResponse response) {
        if (response.getStatus().equalsIgnoreCase("Error")) {
            AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
            return;
        }

        edtmobilenumber.setText(mobileNumber);
        edtemailid.setText(response.getEmail());

        String maritalStatus = response.getMaritalStatus();
        int position = maritalStatusArrayAdapter.getPosition(maritalStatus);
        spmaritailstatus.setSelection(position);

        List<String> blood_group_list = Arrays.asList(activity.getResources().getStringArray(R.array.bloodgroup_array));
        String blood_group = response.getBloodGroup();
        // indexOf returns -1 when the server's blood group is not in the array, and that value is
        // passed to setSelection.
        spBloodGroup.setSelection(blood_group_list.indexOf(blood_group));

        edtlocaddrhouse.setText(response.getAddress1());
        edtlocaddrstreet.setText(response.getAddress2());
        edtlocaddrlandmark.setText(response.getAddress3());
        edtlocalpin.setText(response.getPincode());
        txtcity.setText(response.getCityName());
        txtstate.setText(response.getStateName());
        edtperaddresshouse.setText(response.getPermanentAddress1());
        edtperaddressstreet.setText(response.getPermanentAddress2());
        edtperaddresslandmark.setText(response.getPermanentAddress3());
        edtperpin.setText(response.getPincode());
        txtpercity.setText(response.getCityName());
        txtperstate.setText(response.getStateName());


    }

    /**
     * The checks run in order and only the first failure is reported, through one dialog, so the
     * user fixes one field at a time. The method returns true only when every check passes. The
     * mobile and email checks also put an error marker on their fields.
     */
    private boolean validateForm() {
        String messageString = emptyValue;

        if (!AppUtils.isValidPhone(edtmobilenumber.getText().toString())) {
            edtmobilenumber.setError(getString(R.string.enter_valid_mobile_number));
            messageString = getString(R.string.enter_valid_mobile_number);
        } else if (!isValidEmail(edtemailid.getText().toString())) {
            edtemailid.setError(getString(R.string.enter_valid_email_id));
            messageString = getString(R.string.enter_valid_email_id);
        } else if (edtmobilenumber.getText().toString().equalsIgnoreCase("") && edtemailid.getText().toString().equalsIgnoreCase("") && edtlocaddrhouse.getText().toString().equalsIgnoreCase("") && spmaritailstatus.getSelectedItem().toString().equalsIgnoreCase("Marital Status")) {
            messageString = getString(R.string.enter_details);
        } else if (spBloodGroup.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.blood_group))) {
            messageString = getString(R.string.please_select_blood_group);
        } else if (spmaritailstatus.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.marital_status))) {
            messageString = getString(R.string.please_select_marital_status);
        } else if (edtlocaddrhouse.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Local_House_Number);
        } else if (edtlocaddrstreet.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Local_Street);
        } else if (edtlocaddrlandmark.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Local_Landmark);
        } else if (edtlocalpin.getText().toString().isEmpty() || !isValidPinCode(edtlocalpin.getText().toString())) {
            messageString = getString(R.string.please_enter_local_pin_code);
        } else if (txtstate.getText().toString().isEmpty()) {
            messageString = getString(R.string.state);
        } else if (txtcity.getText().toString().isEmpty()) {
            messageString = getString(R.string.city);
        } else if (edtperaddresshouse.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Permanent_House_Number);
        } else if (edtperaddressstreet.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Permanent_Street);
        } else if (edtperaddresslandmark.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Permanent_House_Landmark);
        } else if (edtperpin.getText().toString().isEmpty()) {
            messageString = getString(R.string.please_enter_permanent_pinCode);
        } else if (!isValidPinCode(edtperpin.getText().toString())) {
            messageString = getString(R.string.please_enter_valid_permanent_pin_code);
        } else if (txtperstate.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Permanent_State);
        } else if (txtpercity.getText().toString().isEmpty()) {
            messageString = getString(R.string.enter_Permanent_City);
        } else return true;
        AppUtils.showMessageDialog(context, messageString, "s");
        return false;
    }

    /**
     * Shows the shared progress dialog and fetches the cities of the given state. isLocal chooses
     * which pair of city lists and which city field the reply fills. When two requests are in
     * flight, the reply that arrives last decides the lists.
     */
    private void loadCities(String stateId, final boolean isLocal) {
        GetCityListRequest request = new GetCityListRequest();
        request.setStateID(stateId);
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getCityList(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    Logger.debug("EPF response data is null, returning");
                    return;
                }
                if (((GetCityListResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                    // An empty city list shows a message and returns before clearing, so the
                    // previous state's cities remain selectable.
                    if (((GetCityListResponse) response.body()).getCitylist().isEmpty()) {
                        AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                        return;
                    }
                    if (isLocal) {
                        cityNames.clear();
                        cityIds.clear();
                        // Rebuilds the local pair in reply order so that cityNames and cityIds
                        // stay index-aligned for the local city watcher.
                        for (int i = 0; i < ((GetCityListResponse) response.body()).getCitylist().size(); i++) {
                            cityNames.add(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityName());
                            cityIds.add(String.valueOf(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityID()));
                        }

                        // Creating adapter for the local city suggestions
                        String localCityArray[] = new String[cityNames.size()];
                        localCityArray = cityNames.toArray(localCityArray);

                        ArrayAdapter filterTypeAdapter8 = new ArrayAdapter(context,
                                android.R.layout.simple_dropdown_item_1line, localCityArray);


                        // attaching data adapter to the local city field
                        txtcity.setAdapter(filterTypeAdapter8);
                    } else {
                        permanentCityNames.clear();
                        permanentCityIds.clear();
                        // Rebuilds the permanent pair the same way, index-aligned for the
                        // permanent city watcher.
                        for (int i = 0; i < ((GetCityListResponse) response.body()).getCitylist().size(); i++) {
                            permanentCityNames.add(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityName());
                            permanentCityIds.add(String.valueOf(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityID()));
                        }

                        // Creating adapter for the permanent city suggestions
                        String cityArray[] = new String[permanentCityNames.size()];
                        cityArray = permanentCityNames.toArray(cityArray);

                        ArrayAdapter filterTypeAdapter9 = new ArrayAdapter(context,
                                android.R.layout.simple_dropdown_item_1line, cityArray);

                        // attaching data adapter to the permanent city field
                        txtpercity.setAdapter(filterTypeAdapter9);
                    }


                } else {
                    AppUtils.showMessageDialog(context, (((GetCityListResponse) response.body()).getMessage()), "S");
                }
            }
        });
    }

    /**
     * Called when the success dialog is acknowledged. It only finishes, so it does not start
     * ProfileActivity as onBackPressed does.
     */
    @Override
    public void onOkClick() {
        finish();
    }
}
