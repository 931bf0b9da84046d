/*
 * Collects a candidate's personal details (names, date of birth, skill, gender, state and city)
 * and submits them through CandidateSignupTask. When the view is created, StateLoadTask fills the
 * state spinner, and each state selection starts CityLoadTask for that state's id. Both tasks
 * write into static lists that the submit path reads by spinner position. Tapping the date field
 * opens a date picker whose result goes to DobCheckTask. Submit checks connectivity, runs the
 * field checks, and starts the signup task only when every check passes.
 */
package com.zalrorel.digitrac.module.registration;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.zalrorel.digitrac.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import app.signup.task.CandidateSignupTask;
import app.signup.task.CityLoadTask;
import app.signup.task.DobCheckTask;
import app.signup.task.StateLoadTask;

import app.util.AppUtils;

public class SignUpDetailsFragment extends Fragment {

    private String firstName, middleName, lastName, dateOfBirth, skill, cityId, stateId;

    // Filled by the state and city load tasks
    private static ArrayList stateNames = new ArrayList();
    /**
     * These lists are static, so every instance of the fragment shares them. Ids are read by
     * spinner position, so each list must follow the item order of its spinner.
     */
    private static ArrayList stateIds = new ArrayList();
    private static ArrayList cityNames = new ArrayList();
    private static ArrayList cityIds = new ArrayList();
    DobCheckTask dobCheckTask;
    private String dobText;
    private String gender;
    private RadioButton selectedRadio;
    /**
     * Holds -1 when no radio button in the group is checked.
     */
    private int checkedRadioId = 0;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    @BindView(R.id.radio_male)
    RadioButton male_button;
    @BindView(R.id.radio_female)
    RadioButton female_button;

    @BindView(R.id.spinner_state)
    Spinner spinner_state;
    @BindView(R.id.spinner_city)
    Spinner spinner_city;
    Calendar calendar;
    /**
     * Month in 1 to 12 form, unlike the 0-based month that DatePicker reports.
     */
    private int selectedMonth=0;
    DatePickerDialog datePickerDialog;

    @BindView(R.id.et_first_name)
    EditText et_first_name=null;
    @BindView(R.id.et_middle_name)
    EditText et_middle_name=null;
    @BindView(R.id.et_last_name)
    EditText et_last_name=null;
    @BindView(R.id.et_dob)
    EditText et_dob=null;
    @BindView(R.id.et_skill)
    EditText et_skill=null;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.fragment_sign_up_details, container, false);
        ButterKnife.bind(this, viewRoot);

        // Must run after binding because it uses spinner_state and spinner_city.
        setupStateSpinner();

        return viewRoot;
    }

    private void setupStateSpinner() {

        new StateLoadTask(getActivity(),spinner_state,spinner_city,stateNames, stateIds).execute();


        spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Runs on every state selection, using the position as an index into stateIds, so
                // a new city list is loaded for each state chosen.
                new CityLoadTask(getActivity(), spinner_city, (String) stateIds.get(position), cityNames, cityIds).execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                Log.e("Nothing", "selected");
                // With no state selected, the spinner prompt is reset so the user is asked to
                // choose one.
                spinner_state.setPrompt("Choose State");
            }

        });
    }

    @OnClick(R.id.et_dob)
    void getDob() {
        // Today's date, used for the dialog's starting values and for the 18-year offset below.
        calendar = Calendar.getInstance();

        datePickerDialog = new DatePickerDialog(getActivity(), R.style.datepickerCustom,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // Clears the field before the check so that a stale value is not left
                        // while DobCheckTask runs.
                        et_dob.setText("");
                        // DatePicker months start at 0, so month index 2 becomes 3.
                        selectedMonth=month+1;
                        // Built as month/day/year
                        dateOfBirth = (month + 1) + File.separator + dayOfMonth + File.separator + year;
                        // DobCheckTask receives et_dob, and submit treats an empty et_dob as a
                        // missing date of birth.
                        dobCheckTask = new DobCheckTask(dateOfBirth, getActivity(), et_dob, selectedMonth, dayOfMonth, year);
                        dobCheckTask.execute();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Overrides the constructor's starting date so the picker opens 18 years before today on
        // the same month and day.
        datePickerDialog.getDatePicker().updateDate(calendar.get(Calendar.YEAR)-18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @OnClick(R.id.btn_submit)
    void setbtnnext() {
        // Connectivity is checked here and again inside validateAndSubmit just before the task
        // starts.
        if (app.util3.AppUtils.isNetworkConnected(getActivity())) {
            validateAndSubmit();
        } else {
            app.util3.AppUtils.showMessageDialog(getActivity(), AppUtils.msgCheckInternetConnectivity,"S");
        }
    }

    private void validateAndSubmit() {

         // Every later check runs only if this validation returns true.
         if(new AwesomeValidation(ValidationStyle.BASIC).validate()) {
             boolean missing = false;
             // All four text checks run, so each empty field shows its error and focus ends on the
             // last empty one, with date of birth checked last.
             if(et_first_name.getText().toString().length()==0)
             {
                 et_first_name.setError("Please enter name.");
                 et_first_name.requestFocus();
                 missing = true;
             }
             if(et_last_name.getText().toString().length()==0)
             {
                 et_last_name.setError("Please enter surname.");
                 et_last_name.requestFocus();
                 missing = true;
             }

             if(et_skill.getText().toString().length()==0)
             {
                 et_skill.setError("Please enter skill.");
                 et_skill.requestFocus();
                 missing = true;
             }
             if(et_dob.getText().toString().length()==0)
             {
                 et_dob.setError("Please enter date of birth.");
                 et_dob.requestFocus();
                 missing = true;
             }
             checkedRadioId = radio_group.getCheckedRadioButtonId();
             // Gender, state and city are reported one dialog at a time, in that order. These
             // dialogs can appear even when a text field is empty.
             if(checkedRadioId==-1)
             {
                 app.util3.AppUtils.showMessageDialog(getActivity(), AppUtils.msgEnterGender,"S");
             }
             else if (spinner_state.getSelectedItem().toString().trim().equals("-- Select State --")) {
                 app.util3.AppUtils.showMessageDialog(getActivity(), AppUtils.msgEnterState,"S");
             } else if (spinner_city.getSelectedItem().toString().equals("-- Select City --")) {
                 app.util3.AppUtils.showMessageDialog(getActivity(), AppUtils.msgEnterCity,"S");
             }
             else if (!missing) {

                 if (app.util3.AppUtils.isNetworkConnected(getActivity())) {
                     firstName = et_first_name.getText().toString();
                     middleName = et_middle_name.getText().toString();
                     lastName = et_last_name.getText().toString();
                     dobText = et_dob.getText().toString();
                     skill = et_skill.getText().toString();
                     checkedRadioId = radio_group.getCheckedRadioButtonId();
                     // Finds the checked button in the fragment's root view by the id the group
                     // returned, so its label can be read.
                     selectedRadio = (RadioButton) getView().findViewById(checkedRadioId);
                     gender = selectedRadio.getText().toString();
                     stateId = (String) stateIds.get(spinner_state.getSelectedItemPosition());
                     cityId = (String) cityNames.get(spinner_city.getSelectedItemPosition());
                     Log.e("CITY -> STATE", cityId + " " + stateId);
                     // Labels other than male or female, ignoring case, are sent unchanged.
                     if(gender.equalsIgnoreCase("Male")){
                         gender = "M";
                     }
                     else if(gender.equalsIgnoreCase("FEMALE")){
                         gender = "F";
                     }
                     // Sends dateOfBirth, the month/day/year string built in the picker callback,
                     // not the dobText read from et_dob.
                     new CandidateSignupTask(firstName, middleName, lastName, dateOfBirth, skill, cityId, stateId, gender, AppUtils.getDeviceModelName(), AppUtils.getAndroidVersionInfo(), AppUtils.getOsBuildNumber(), AppUtils.getAppVersionCode(getActivity()), "C", getActivity()).execute();

                 } else {
                     app.util3.AppUtils.showMessageDialog(getActivity(), AppUtils.msgCheckInternetConnectivity,"S");
                 }
             }
         }

    }
}
