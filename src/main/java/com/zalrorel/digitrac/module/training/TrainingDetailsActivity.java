/*
 * Lists the files of one training type and opens a tapped file in an outside app. The type name
 * and ID come from the intent extras, and the client ID comes from the "Client_ID" preference that
 * TrainingActivity sets. TrainingDocsTask sends the client ID and type ID to the training-file
 * service off the main thread and binds the returned names and paths to the grid as two parallel
 * lists. A tap appends the cell's path to the server base URL and fires an ACTION_VIEW intent.
 */
package com.zalrorel.digitrac.module.training;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import app.ui.training.TrainingAdapter;
import app.attendance.SoapClient;
import app.util.SoapConstants;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import org.json.JSONArray;

public class TrainingDetailsActivity extends androidx.appcompat.app.AppCompatActivity {

    Toolbar toolbar;
    TextView clientNameView;
    GridView policyGrid;

    String policy,clientId,typeId,clientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_details);
        AppUtils.applySavedLanguage(this);

        // getExtras() returns null if the activity was started without extras. TrainingActivity's
        // launch always supplies Policy and TypeID.
        policy =getIntent().getExtras().getString("Policy");
        typeId =getIntent().getExtras().getString("TypeID");
        // Read from preferences, not from the intent; TrainingActivity writes it just before it
        // starts this screen, when the tapped type has a mapped client.
        clientId = AppUtils.getStringPreference(this, "Client_ID");
        clientName =getIntent().getExtras().getString("ClientName");

        clientNameView =  findViewById(R.id.tv_client1);
        policyGrid =  findViewById(R.id.gv_policy);

        toolbar =(androidx.appcompat.widget.Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppUtils2 appUtils2 = new AppUtils2();
        appUtils2.setupActionBar(TrainingDetailsActivity.this, "Training");

        // Offline shows a toast and leaves the grid without an adapter, but the click listener
        // below is still attached.
        if (AppUtils.isNetworkConnected(this)){

            new TrainingDocsTask().execute(new String[0]);

        }
        else {
            Toast.makeText(this, "No connection.", Toast.LENGTH_LONG).show();
        }

        policyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView tvFilePath=(TextView) view.findViewById(R.id.tv_url);
                // The path is read from the tapped cell's tv_url text, not from the lists by
                // position, and is appended directly to whatever ServerConfig.url returns.
                String filepath =tvFilePath.getText().toString();

                // Open the selected training file by its URL
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(app.util.ServerConfig.url("https://portal.example/") + filepath));
                // Starts the viewing app in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }

    /**
     * onPreExecute shows a spinner, doInBackground sends the request and parses the reply, and
     * onPostExecute binds the grid. The lists travel in fields, and the return value is always
     * null.
     */
    public class TrainingDocsTask extends AsyncTask {

        ProgressDialog progressDialog;
        private String responseJson="";
        SoapClient apiClient = new SoapClient();
        /**
         * Parallel lists: index i of each holds the name and the path of the same file. Both get
         * an entry for each element and both are reset on a parse error, so their sizes stay
         * equal.
         */
        ArrayList trainingNames,filePaths;
        String clientName,requestJson;
        private org.json.JSONObject requestObject;
        private JSONArray requestArray;


        @Override
        protected String doInBackground(Object[] objects) {
            return fetchTrainingDocs((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            bindDocs((String) o);

        }
        /**
         * The request is [{"ClientID": ..., "ClientTrainingTypeID": ...}] with both values as
         * strings. The response must be a JSON array of objects holding ClientTrainingName and
         * ClientTrainingFilePath; anything else ends in the catch.
         */
        protected String fetchTrainingDocs(String... strings) {
            try {
                requestObject = new org.json.JSONObject();
                requestArray = new JSONArray();
                requestObject.put("ClientID", clientId);
                requestObject.put("ClientTrainingTypeID", typeId);
                requestArray.put(requestObject);
                requestJson = requestArray.toString();

                responseJson = apiClient.callMethodWithInfo(requestJson,SoapConstants.webGetTrainingFile);
                JSONArray jsonArray =new JSONArray(responseJson);
                trainingNames =new ArrayList();
                filePaths =new ArrayList();
                for (int i=0; i<jsonArray.length(); i++){
                    org.json.JSONObject jsonObject = (org.json.JSONObject) jsonArray.get(i);

                    // Both values are read before either list is touched, so a missing key stops
                    // the parse before this element adds to either list.
                    String trainingName =jsonObject.getString("ClientTrainingName");
                    String filePath =jsonObject.getString("ClientTrainingFilePath");
                    trainingNames.add(trainingName);
                    filePaths.add(filePath);
                }
            }
            catch (org.json.JSONException ex){
                ex.printStackTrace();
                // On a parse error the partial results are dropped and empty lists are bound, so
                // the grid shows nothing rather than part of the list.
                trainingNames =new ArrayList();
                filePaths =new ArrayList();
            }
            return null;
        }

        /**
         * Runs on the main thread; the dialog exists because onPreExecute ran first.
         * clientNameView gets this task's own clientName field.
         */
        protected void bindDocs(String json){
            super.onPostExecute(json);
            progressDialog.dismiss();

            policyGrid.setAdapter(new TrainingAdapter(TrainingDetailsActivity.this, trainingNames, filePaths));
            clientNameView.setText(clientName);

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(TrainingDetailsActivity.this, R.style.MyAlertDialogStyle);
            progressDialog.setMessage(app.util.AppUtils.msgLoading);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }
    }

    /**
     * Every item is reported as handled; only the home arrow finishes the screen.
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
