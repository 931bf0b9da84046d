/*
 * Shows the training types available to the signed-in employee in a grid and opens the files of
 * the tapped type. On create, if a network is present, ClientTrainingTask runs off the main
 * thread. It sends the employee code from preferences to the training-type service, stores each
 * returned type name and ID in the local PayslipDatabase, maps each name to its client ID and then
 * fills the grid. A tap looks the name up in that database and in the map, sets the "Client_ID"
 * preference and starts TrainingDetailsActivity, which reads that preference.
 */
package com.zalrorel.digitrac.module.training;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;

import app.ui.training.TrainingAdapter;
import app.attendance.SoapClient;
import app.util.SoapConstants;
import payslips.PayslipDatabase;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import java.util.ArrayList;

import org.json.JSONArray;

public class TrainingActivity extends androidx.appcompat.app.AppCompatActivity {

    Toolbar toolbar;
    GridView policyGrid,vdoTrainingGrid;
    /**
     * Maps a training type name to the ClientID it arrived with. It is filled from the task's
     * background thread and read on taps. A name seen twice keeps the last client ID, because put
     * replaces the entry.
     */
    private final java.util.HashMap<String, Integer> trainingClientIds = new java.util.HashMap<>();

    /**
     * The generated binding ties this to the ivVideo view; the body is empty, so taps on that view
     * do nothing.
     */
    @OnClick
    void  clickVideo(){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);

        // Must come after setContentView, because the binding looks up ivVideo in the inflated
        // layout.
        ButterKnife.bind(this);

        policyGrid = findViewById(R.id.gv_policy);
        vdoTrainingGrid = findViewById(R.id.gv_vdotraining);


        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppUtils2 appUtils2 = new AppUtils2();
        appUtils2.setupActionBarWithSoftInput(TrainingActivity.this,"Training");

        // Offline, neither the request nor the click listener is set up, so the grid stays empty
        // and no message is shown.
        if (AppUtils.isNetworkConnected(this)){
            // Passing a String[] gives the raw varargs array the runtime type String[], which
            // doInBackground casts back to.
            new ClientTrainingTask().execute(new String[0]);

            policyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The tapped cell view is passed on because the type name is read from its
                    // tv_policy text, not from the position.
                    openTrainingDetails(view);
                }
            });

        }
    }

    /**
     * Raw AsyncTask: onPreExecute shows a spinner, doInBackground sends the request and parses the
     * reply, and onPostExecute binds the grid. Results travel in the task's fields, not through
     * the return value, which is always null.
     */
    class ClientTrainingTask extends AsyncTask {

        ProgressDialog progressDialog;
        private String responseJson="";
        SoapClient apiClient = new SoapClient();
        /**
         * Starts empty, so a failure before the parse loop still leaves a list to bind.
         */
        ArrayList trainingTypes = new ArrayList();
        String clientName,requestJson;
        int clientId, trainingTypeId;
        String trainingType;
        private org.json.JSONObject requestObject;
        private JSONArray requestArray;

        @Override
        protected String doInBackground(Object[] objects) {
            return fetchClientTrainings((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            bindResults((String) o);
        }
        /**
         * Sends [{"EmployeeCode": <empID>}] as a one-element JSON array and expects a JSON array
         * of objects with ClientName, ClientID, ClientTrainingType and ClientTrainingTypeID. A
         * JSONException is logged and ends the parse.
         */
        protected String fetchClientTrainings(String... strings) {
            try {

                requestObject = new org.json.JSONObject();
                requestArray = new JSONArray();
                requestObject.put("EmployeeCode", AppUtils.getStringPreference(TrainingActivity.this, "empID"));
                requestArray.put(requestObject);
                requestJson = requestArray.toString();

                responseJson = apiClient.callMethodWithInfo(requestJson,SoapConstants.webGetClientTrainingType);
                JSONArray jsonArray =new JSONArray(responseJson);
                // Replaced before the loop so that only this response's types are bound; if a
                // later element fails to parse, the types read before it are kept.
                trainingTypes=new ArrayList();

                // With an empty array the loop does not run, clientId keeps its default of 0 and
                // "Client_ID" is saved as "0".
                for (int i=0; i<jsonArray.length(); i++){

                    org.json.JSONObject jsonObject = (org.json.JSONObject) jsonArray.get(i);

                    clientName =jsonObject.getString("ClientName");
                    clientId =jsonObject.getInt("ClientID");
                    trainingType =jsonObject.getString("ClientTrainingType");
                    trainingTypeId =jsonObject.getInt("ClientTrainingTypeID");

                    Log.e("Client Policy",trainingType);
                    // Each type is written to the local database so openTrainingDetails can find
                    // its ID by name later, and it is mapped to its client for the Client_ID
                    // preference.
                    saveClientTrainingType(trainingType,trainingTypeId);
                    trainingTypeClientIds(trainingType, clientId);
                    trainingTypes.add(trainingType);

                }
                // The last element's ClientID is saved here as a default; openTrainingDetails sets
                // "Client_ID" to the tapped type's own client. TrainingDetailsActivity reads this preference.
                AppUtils.setStringPreference(TrainingActivity.this,"Client_ID", String.valueOf(clientId));

            }
            catch (org.json.JSONException ex){
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after the background work, and json is always null here. The
         * adapter gets the type names and null in place of a file path list.
         */
        protected void bindResults(String json){
            super.onPostExecute(json);
            // The dialog exists because AsyncTask always runs onPreExecute before this.
            progressDialog.dismiss();
            policyGrid.setAdapter(new TrainingAdapter(TrainingActivity.this, trainingTypes, null));

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(TrainingActivity.this, R.style.MyAlertDialogStyle);
            progressDialog.setMessage(app.util.AppUtils.msgLoading);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }
    }

    /**
     * Gets the type ID from the local database by the cell's text. An empty result shows "No
     * Manual Available" and stays on this screen. Otherwise it overwrites Client_ID with the
     * tapped type's client when the map has one, and passes the type ID and name as extras.
     */
    private void openTrainingDetails(View view) {

        TextView tvPolicy = view.findViewById(R.id.tv_policy);
        String policy =tvPolicy.getText().toString();
        PayslipDatabase payslipDatabase=new PayslipDatabase(this);
        String TrainingId=payslipDatabase.getTrainingId(this,policy);
        Log.e("TypeID",TrainingId+policy);
        if (TrainingId.equalsIgnoreCase("")){
            AppUtils.showMessageDialog(getApplicationContext(),"No Manual Available", "S");
        }
        else {
            Integer typeClientId = trainingClientIds.get(policy);
            // This is null when the name is not in this run's map, and the preference then keeps
            // the value already saved.
            if (typeClientId != null) {
                AppUtils.setStringPreference(this, "Client_ID", String.valueOf(typeClientId));
            }
            startActivity(new Intent(this, TrainingDetailsActivity.class)
                    .putExtra("TypeID", TrainingId)
                    .putExtra("Policy", policy));
        }
    }
    /**
     * Synchronized on the activity because it is called from the task's background thread.
     */
    private synchronized void trainingTypeClientIds(String trainingType, int clientId) {
        trainingClientIds.put(trainingType, clientId);
    }

    private void saveClientTrainingType(String trainingType, int trainingTypeId) {

        PayslipDatabase payslipDatabase=new PayslipDatabase(this);
        payslipDatabase.insertTraining(this,trainingTypeId, trainingType);
    }

    /**
     * Returns true for every item; only the home arrow closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity
        }
        return true;
    }
}
