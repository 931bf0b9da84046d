/*
 * Transfer-registration form. onCreate reads the "Mobile" extra, and FetchUserTask sends it with
 * the stored InnovID to a SOAP method. A "Success" reply fills the name and DOB fields and starts
 * loading states, and each state pick loads that state's cities. Submit validates skill, state and
 * city, then SubmitDetailsTask sends InnovID, state id, city id and skill. A "Success" reply opens
 * DigiTransferImageActivity. Each background task shows a progress dialog in onPreExecute and
 * dismisses it in onPostExecute.
 */
package com.zalrorel.digitrac.module.registration;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrorel.digitrac.DigiLoginActivity;
import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import app.signup.task.CityLoadTask;
import app.signup.task.StateLoadTask;

import app.attendance.SoapClient;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DigiTransferActivity
extends AppCompatActivity {

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.et_dob)
    TextInputEditText et_dob;
    @BindView(R.id.et_first_name)
    TextInputEditText et_first_name;
    @BindView(R.id.et_last_name)
    TextInputEditText et_lat_name;
    @BindView(R.id.et_middle_name)
    TextInputEditText et_middle_name;
    private String mobileNumber;
    @BindView(R.id.et_skill)
    EditText et_skill;
    @BindView(R.id.spinner_city)
    Spinner spinner_city;
    @BindView(R.id.spinner_state)
    Spinner spinner_state;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The state listener and SubmitDetailsTask read stateIds and cityIds at the spinner's selected
     * position, so each id list must stay index-aligned with its spinner's rows.
     */
    private ArrayList stateNames = new ArrayList();
    private ArrayList stateIds = new ArrayList();
    private ArrayList cityNames = new ArrayList();
    private ArrayList cityIds = new ArrayList();

    /**
     * Called once from onCreate. The state spinner is only set up after this fetch succeeds.
     */
    private void fetchUserDetails() {
        new FetchUserTask().execute();
    }

    private void setupStateSpinner() {
        // The load task is started before the listener is attached, and it is given both spinners
        // and both state lists.
        new StateLoadTask(this, this.spinner_state, this.spinner_city, this.stateNames, this.stateIds).execute();
        this.spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
                // Every state selection starts a new CityLoadTask for the id at that position,
                // giving it the city spinner and the city lists.
                new CityLoadTask(DigiTransferActivity.this, DigiTransferActivity.this.spinner_city, (String)DigiTransferActivity.this.stateIds.get(position), DigiTransferActivity.this.cityIds, DigiTransferActivity.this.cityNames).execute();
            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {
                // With no state selected, the only action is showing the choose-state prompt.
                Log.e((String)"Nothing", (String)"selected");
                DigiTransferActivity digiTransferActivity = DigiTransferActivity.this;
                digiTransferActivity.spinner_state.setPrompt(digiTransferActivity.getString(R.string.choose_State));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes to the login screen and finishes this one.
        this.startActivity(new Intent(this, DigiLoginActivity.class));
        this.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.digi_activity_transfer);
        ButterKnife.bind(this);
        this.setSupportActionBar(this.toolbar);
        new AppUtils2().setupActionBar(this, this.getString(R.string.registration));
        // The launching intent must carry extras. Without them getExtras() returns null and this
        // line throws.
        this.mobileNumber = this.getIntent().getExtras().getString("Mobile");
        this.fetchUserDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    @OnClick(R.id.btn_submit)
    void submitData() {
        try {
            if (this.et_skill.getText().toString().equalsIgnoreCase("")) {
                this.et_skill.setError(this.getString(R.string.enter_skill));
                return;
            }
            if (this.spinner_state.getSelectedItem().toString().trim().equals((Object)"-- Select State --")) {
                AppUtils.showMessageDialog(this, app.util.AppUtils.msgEnterState, "S");
                return;
            }
            if (this.spinner_city.getSelectedItem().toString().equals((Object)"-- Select City --")) {
                AppUtils.showMessageDialog(this, app.util.AppUtils.msgEnterCity, "S");
                return;
            }
            new SubmitDetailsTask().execute();
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Runs on a raw AsyncTask. The dialog is shown in onPreExecute, the SOAP call runs in
     * doInBackground, and parsing and UI updates happen in onPostExecute on the main thread.
     */
    private class FetchUserTask
            extends AsyncTask {
        ProgressDialog progressDialog;
        SoapClient apiClient;
        JSONObject requestObject;
        JSONArray requestArray;
        String response;

        @Override
        protected Object doInBackground(Object... params) {
            try {
                this.requestObject = new JSONObject();
                this.requestArray = new JSONArray();
                // InnovID comes from the "APP_PREF" preferences, or an empty string if it is
                // absent. The request is a one-element JSON array wrapping this object.
                this.requestObject.put("INNOVID", (Object)DigiTransferActivity.this.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("InnovID", ""));
                this.requestObject.put("Mobile", (Object)DigiTransferActivity.this.mobileNumber);
                this.requestArray.put((Object)this.requestObject);
                // If building the JSON fails, response stays null. The parse in onPostExecute then
                // throws and ends in its catch.
                this.response = (this.apiClient = new SoapClient()).callMethodWithInfo(this.requestArray.toString(), app.util.AppUtils.webGetCandidateTransferDetail);
            }
            catch (JSONException exception) {
                exception.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // the request failed
            if (SoapClient.ready) {
                this.progressDialog.dismiss();
                AppUtils.showMessageDialog(DigiTransferActivity.this, app.util.AppUtils.msgCheckInternetConnectivity, "S");
                return;
            }
            try {
                this.progressDialog.dismiss();
                // All five keys are read before Status is checked, so a reply missing any of them
                // throws and leaves the fields empty, even a non-success one.
                JSONObject jsonObject = new JSONObject(this.response);
                String status = jsonObject.getString("Status");
                String firstName = jsonObject.getString("FirstName");
                String middleName = jsonObject.getString("MiddleName");
                String lastName = jsonObject.getString("LastName");
                String dob = jsonObject.getString("DOB");
                if (status.equals((Object)"Success")) {
                    DigiTransferActivity.this.et_first_name.setText((CharSequence)firstName);
                    DigiTransferActivity.this.et_middle_name.setText((CharSequence)middleName);
                    DigiTransferActivity.this.et_lat_name.setText((CharSequence)lastName);
                    DigiTransferActivity.this.et_dob.setText((CharSequence)dob);
                    DigiTransferActivity.this.setupStateSpinner();
                }
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(DigiTransferActivity.this, R.style.MyAlertDialogStyle);
            this.progressDialog.setMessage(DigiTransferActivity.this.getString(R.string.connecting));
            // Style 0 is ProgressDialog.STYLE_SPINNER.
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.show();
        }
    }

    /**
     * Same task pattern as FetchUserTask, sending the form values to the update method.
     */
    private class SubmitDetailsTask
            extends AsyncTask {
        ProgressDialog progressDialog;
        SoapClient apiClient;
        JSONObject requestObject;
        JSONArray requestArray;
        String response;

        @Override
        protected Object doInBackground(Object... params) {
            try {
                this.requestObject = new JSONObject();
                this.requestArray = new JSONArray();
                String innovId = DigiTransferActivity.this.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("InnovID", "");
                this.requestObject.put("InnovID", (Object)innovId);
                // The ids are taken from the id lists at the spinners' current positions.
                this.requestObject.put("StateID", DigiTransferActivity.this.stateIds.get(DigiTransferActivity.this.spinner_state.getSelectedItemPosition()));
                this.requestObject.put("CityID", DigiTransferActivity.this.cityIds.get(DigiTransferActivity.this.spinner_city.getSelectedItemPosition()));
                this.requestObject.put("Skill", (Object)DigiTransferActivity.this.et_skill.getText().toString());
                this.requestArray.put((Object)this.requestObject);
                this.response = (this.apiClient = new SoapClient()).callMethodWithInfo(this.requestArray.toString(), app.util.AppUtils.webUpdateTransferCandidateInfo);
            }
            catch (JSONException exception) {
                exception.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // the request failed
            if (SoapClient.ready) {
                this.progressDialog.dismiss();
                AppUtils.showMessageDialog(DigiTransferActivity.this, app.util.AppUtils.msgCheckInternetConnectivity, "S");
                return;
            }
            try {
                this.progressDialog.dismiss();
                // Any status other than "Success" just returns, after the dialog has been
                // dismissed.
                if (new JSONObject(this.response).getString("Status").equals((Object)"Success")) {
                    // This screen is not finished, so back from the image screen returns here.
                    DigiTransferActivity.this.startActivity(new Intent(DigiTransferActivity.this, DigiTransferImageActivity.class));
                    return;
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(DigiTransferActivity.this, R.style.MyAlertDialogStyle);
            this.progressDialog.setMessage(DigiTransferActivity.this.getString(R.string.connecting));
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.show();
        }
    }

}
