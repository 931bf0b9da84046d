/*
 * Looks up associate details for the InnovId stored in app preferences through a SOAP call. On a
 * Success status it publishes the PF number, full name and document paths into public static
 * fields and into PfActivity's static text views. onPreExecute creates and shows a spinner dialog
 * that onPostExecute dismisses, so the task must be started through execute for that order to
 * hold.
 */
package app.associate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.pfesic.PfActivity;

import java.util.ArrayList;

import app.attendance.SoapClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssociateLookupTask extends AsyncTask {

    private JSONObject requestObject;

    private JSONArray requestArray;

    private String responseJson;

    private ProgressDialog progressDialog;

    private SoapClient apiClient;

    private Activity activity;

    private Context context;

    Bitmap photo = null;

    public static String pfUnNo;

    public static String associateFullName;

    public static ArrayList<String> associateDocPaths = new ArrayList<>();

    public AssociateLookupTask(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            this.requestObject = new JSONObject();
            // The request is a one-element JSON array holding the stored InnovID under the key
            // InnovId, or an empty string when nothing is stored.
            this.requestObject.put("InnovId", this.context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("InnovID", ""));
            this.requestArray = new JSONArray();
            this.requestArray.put(this.requestObject);
            this.apiClient = new SoapClient();
            // If building the request throws, responseJson is never assigned here and stays null
            // on a fresh task.
            this.responseJson = this.apiClient.callMethodWithInfo(this.requestArray.toString(), "DTAssociateEmpCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        this.progressDialog.dismiss();

        try {
            this.requestObject = new JSONObject(this.responseJson);
            if(this.requestObject.getString("Status").equalsIgnoreCase("Success")) {
                // The list is cleared only after a Success status, so a failed lookup keeps the
                // previous associate's paths. If a later getString throws, the list stays empty
                // while pfUnNo and associateFullName may keep older values.
                associateDocPaths.clear();
                pfUnNo = this.requestObject.getString("PfUnNo");
                associateFullName = this.requestObject.getString("AssociateFullName");
                JSONArray docPaths = this.requestObject.getJSONArray("Associatedocpaths");
                if(docPaths.length() > 0) {
                    for(int index = 0; index < docPaths.length(); ++index) {
                        associateDocPaths.add(docPaths.getString(index));
                    }
                }

                // onPostExecute runs on the UI thread, so the static views can be set directly.
                PfActivity.numberText.setText(pfUnNo);
                PfActivity.nameText.setText(associateFullName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage(this.activity.getString(R.string.loading));
        // Style 0 is the spinner style.
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.show();
    }
}
