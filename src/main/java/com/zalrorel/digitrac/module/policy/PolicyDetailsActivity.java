/*
 * Shows the policy documents of one client policy type and opens a tapped document's URL in an
 * external viewer. onCreate reads the extras set by PolicyActivity and the Client_ID preference,
 * starts PolicyDocumentLoader when online and attaches the grid click handler. The loader posts
 * the client id and the client policy type id, collects each row's document name and file path
 * into two parallel lists, and hands both lists to PolicyAdapter. A tap reads the tile's tv_url
 * text and appends it to the server base.
 */
package com.zalrorel.digitrac.module.policy;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalrorel.digitrac.R;

import app.policy.PolicyAdapter;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.attendance.SoapClient;
import app.util.SoapConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolicyDetailsActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView clientText;
    String clientId, typeId, policyName, clientName,clientPolicyTypeId;
    GridView documentGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_details);

        // getExtras() is dereferenced directly, so this activity must be started with extras, as
        // PolicyActivity does.
        policyName = getIntent().getExtras().getString("Policy");
        typeId = getIntent().getExtras().getString("TypeID");
        // Read from preferences rather than from the intent; PolicyActivity's loader writes it as
        // a string.
        clientId = AppUtils.getStringPreference(this, "Client_ID");
        clientName = getIntent().getExtras().getString("ClientName");
        clientPolicyTypeId=getIntent().getExtras().getString("clientPolicyTypesID");


        clientText = (TextView)findViewById(R.id.tv_client1);
        documentGrid = (GridView)findViewById(R.id.gv_policy);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, "Policy");

        if (AppUtils.isNetworkConnected(this)) {
            new PolicyDocumentLoader().execute();
        } else {
            AppUtils.showMessageDialog(this, "No connection.", "S");
        }

        // Set even when offline; with no adapter the grid has no items to tap.
        documentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView urlTextView = (TextView) view.findViewById(R.id.tv_url);
                String documentUrl = urlTextView.getText().toString();

                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than on top of
                // this activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.util.ServerConfig.url("https://candidates.example/") + documentUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PolicyDetailsActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }

    public class PolicyDocumentLoader extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        private String response = "";
        SoapClient httpClient = new SoapClient();
        private JSONObject request;
        private JSONArray requestArray;
        String requestBody;
        /**
         * Both lists start empty, so the adapter gets non-null lists whatever doInBackground does.
         */
        ArrayList policyNames = new ArrayList(), policyPaths = new ArrayList<>();
        String title;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PolicyDetailsActivity.this, R.style.MyAlertDialogStyle);
            progressDialog.setMessage(app.util.AppUtils.msgLoading );
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                request = new JSONObject();
                requestArray = new JSONArray();

                // The request body is a one-element array such as
                // [{"ClientID":"12","ClientPolicyTypeID":"5"}], and both values are strings.
                request.put("ClientID", clientId);
                request.put("ClientPolicyTypeID", clientPolicyTypeId);

                requestArray.put(request);
                requestBody = requestArray.toString();

                response = httpClient.callMethodWithInfo(requestBody, SoapConstants.webGetPolicyFile);

                JSONArray responseArray = new JSONArray(response);
                JSONObject responseJObj;
                // New lists are created only after the reply parses, so a reload does not append
                // to earlier results.
                policyNames = new ArrayList();
                policyPaths = new ArrayList<>();
                String policyName;
                String policyPath;

                for (int i = 0; i < responseArray.length(); i++) {
                    responseJObj = (JSONObject) responseArray.get(i);

                    // The Status value is discarded, but a row without it throws and ends parsing
                    // with the rows read so far.
                    responseJObj.getString("Status");
                    policyName = responseJObj.getString("ClientPolicyName");
                    policyPath= responseJObj.getString("ClientPolicyFilePath");
                    // Names and paths are added together, so index i of both lists describes the
                    // same document.
                    policyNames.add(policyName);
                    policyPaths.add(policyPath);



                }
            } catch (JSONException e) {
                // If the response was not a JSON array, policyNames and policyPaths stay empty when
                // the adapter is built.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            progressDialog.dismiss();

            // Here the adapter gets the paths as its last argument; the type grid in
            // PolicyActivity passes null there.
            documentGrid.setAdapter(new PolicyAdapter(PolicyDetailsActivity.this, 0, policyNames, policyPaths));
            clientText.setText(title);
        }
    }
}
