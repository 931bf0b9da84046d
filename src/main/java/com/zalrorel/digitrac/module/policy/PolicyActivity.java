/*
 * Lists the client policy types of the signed-in employee and opens the documents of the tapped
 * type. When the device is online, onCreate starts ClientPolicyLoader and attaches the grid click
 * handler. The loader posts the employee code, fills parallel lists of type names and type ids,
 * stores each name and id in PayslipDatabase, and saves the client id and name to preferences. A
 * tap resolves the type id from the database by the tile's name, takes the client policy type id
 * from policyTypeIds by grid position, and passes both to PolicyDetailsActivity.
 */
package com.zalrorel.digitrac.module.policy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import payslips.PayslipDatabase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolicyActivity extends AppCompatActivity {
    Toolbar toolbar;
    GridView policyGrid;
    TextView clientText;
    /**
     * Filled on the loader's background thread and read by the click handler; entry i is the id of
     * the type at grid position i, because both lists are appended in the same loop.
     */
    ArrayList policyTypeIds;
    String clientName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        policyGrid = (GridView)findViewById(R.id.gv_policy);
        clientText = (TextView)findViewById(R.id.tv_client);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, "Policy");

        // Offline, neither the loader nor the click listener is set up, so the grid stays empty.
        if (AppUtils.isNetworkConnected(this)) {
            new ClientPolicyLoader().execute();

            policyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    TextView typeTextView = (TextView) view.findViewById(R.id.tv_policy);
                    String typeName = typeTextView.getText().toString();
                    // Looks up the display name in PayslipDatabase, where savePolicyType stored
                    // each name with its id during loading.
                    String typeId = new PayslipDatabase(PolicyActivity.this).getPolicyId(PolicyActivity.this, typeName);

                  String clienttypeId=  policyTypeIds.get(position).toString();


                    Log.e("TypeID", typeId + typeName);
                    Log.e("TypeID", typeId + typeName);

                    // An empty id from the database stops navigation with a dialog instead of
                    // opening the details screen.
                    if (typeId.equalsIgnoreCase("")) {

                        AppUtils.showMessageDialog(getApplicationContext(), "No Manual Available", "S");

                    } else {

                        // PolicyDetailsActivity reads these four extras by the same keys; the
                        // client id reaches it separately, through the Client_ID preference.
                        startActivity(new Intent(PolicyActivity.this, PolicyDetailsActivity.class)
                                .putExtra("TypeID", typeId).putExtra("Policy", typeName).putExtra("ClientName", clientName)
                                .putExtra("clientPolicyTypesID",clienttypeId));


                    }
                }


            });
        } else {

            AppUtils.showMessageDialog(this, "No connection", "S");
        }
    }






    private void savePolicyType(String type_name, int type_id){
        new PayslipDatabase(this).insertPolicy(this, type_id, type_name);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }


    private class ClientPolicyLoader extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        private String response = "";
        SoapClient httpClient = new SoapClient();
        private JSONObject request;
        private JSONArray requestArray;
        String requestBody;
        ArrayList policyTypes;
        String policyType; int clientId;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PolicyActivity.this, R.style.MyAlertDialogStyle);
            progressDialog.setMessage(app.util.AppUtils.msgLoading );
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                request = new JSONObject();
                requestArray = new JSONArray();

                // The request body is a one-element array such as [{"EmployeeCode":"E1"}], with
                // the code read from the empID preference.
                request.put("EmployeeCode", AppUtils.getStringPreference(PolicyActivity.this, "empID"));

                requestArray.put(request);
                requestBody = requestArray.toString();

                // Blocking call on the worker thread; the reply must parse as a JSON array, or the
                // catch below keeps whatever the lists held when parsing stopped.
                response = httpClient.callMethodWithInfo(requestBody, SoapConstants.webGetClientPolicyType);

                JSONArray responseArray = new JSONArray(response);
                JSONObject responseJObj;
                policyTypes = new ArrayList();
                policyTypeIds = new ArrayList();
                int type_id = 0;

                // Example: a reply [{ClientPolicyTypeID:5, ClientPolicyType:"Leave",
                // ClientName:"C1", ClientID:12}] gives policyTypes ["Leave"], policyTypeIds ["5"]
                // and a Client_ID preference of "12".
                for (int i = 0; i < responseArray.length(); i++){
                    responseJObj = (JSONObject) responseArray.get(i);

                    type_id = responseJObj.getInt("ClientPolicyTypeID");
                    policyType = responseJObj.getString("ClientPolicyType");
                    policyTypes.add(policyType);
                    policyTypeIds.add(type_id + "");

                    // Each row is stored locally so the click handler can map the tile's name back
                    // to this id.
                    savePolicyType(policyType, type_id);

                    // Client name and id come from the first row only; with an empty reply
                    // clientId stays 0 and clientName stays null on the first load.
                    if (i == 0) {
                        clientName = responseJObj.getString("ClientName");
                        clientId = responseJObj.getInt("ClientID");
                    }
                }

                // Saved as a string under Client_ID, the key PolicyDetailsActivity reads; an empty
                // reply saves "0".
                AppUtils.setStringPreference(PolicyActivity.this, "Client_ID", String.valueOf(clientId));


            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            progressDialog.dismiss();
            // These APP_PREF entries are separate from the Client_ID preference written above and
            // keep the id as an int.
            getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putString("ClientName", clientName).commit();
            getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putInt("ClientID", clientId).commit();


            // No paths are passed, because the type tiles carry only a name.
            policyGrid.setAdapter(new PolicyAdapter(PolicyActivity.this, 0, policyTypes, null));
            // org.json returns the text "null" for a JSON null, so both that case and a name that
            // was never set show No Client.
            if(clientName == null || clientName.equalsIgnoreCase("null"))
            {
                clientText.setText("No Client");
            }
            else
            {
                clientText.setText(clientName);
            }

        }
    }
}
