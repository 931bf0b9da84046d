/*
 * Runs in AsyncTask's three steps. onPreExecute shows a blocking spinner on the activity,
 * doInBackground builds the request and keeps the raw reply in response, and onPostExecute handles
 * it on the main thread. The background step returns null, so the reply travels between steps
 * through the response field. AsyncTask's ordering guarantees the field is written before it is
 * read.
 */
package tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalrorel.digitrac.DigiLoginActivity;
import com.zalrorel.digitrac.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

/**
 * Uploads the sign-up photo (Base64) with the device IMEI and the Firebase token over SOAP
 * ("InsertPicture1") under the registration token. On "Success" the sign-up is complete: the login
 * screen opens and the registration screen finishes; any other status shows the server's message.
 */
public class UploadCameraTask extends AsyncTask {

    /**
     * activity hosts the dialogs and starts the login screen; fragment is used only to finish its
     * own host.
     */
    private Activity activity;
    private String regToken;
    private String encodedImage;
    private String imei;
    private String fcmId;
    private Fragment fragment;
    private ProgressDialog progressDialog;
    /**
     * Raw SOAP reply; it stays null if building the request JSON fails.
     */
    private String response;

    public UploadCameraTask(Activity activity, String regToken, String encodedImage, String imei, String fcmId, Fragment fragment) {
        this.activity = activity;
        this.regToken = regToken;
        this.encodedImage = encodedImage;
        this.imei = imei;
        this.fcmId = fcmId;
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        // Style 0 is ProgressDialog's spinner style.
        progressDialog.setProgressStyle(0);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("RegToken", regToken);
            requestObject.put("Picture", encodedImage);
            requestObject.put("IMEI", imei);
            requestObject.put("FCMID", fcmId);
            JSONArray requestArray = new JSONArray();
            // The service takes the request as text: a one-element JSON array holding the request
            // object.
            requestArray.put(requestObject);
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), app.util.AppUtils.webInsertPicture1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // the request failed
        if (SoapClient.ready) {
            AppUtils.showMessageDialog(activity, app.util.AppUtils.msgCheckInternetConnectivity, "S");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Status is compared ignoring case. A reply without Status or Message lands in the
            // catch below and shows nothing.
            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                Toast.makeText(activity, app.util.AppUtils.msgUploadSuccess, Toast.LENGTH_SHORT).show();
                // The login screen is started before the registration screen finishes, so a live
                // activity is still available to start from.
                activity.startActivity(new Intent(activity, DigiLoginActivity.class));
                // the fragment's host is the registration screen
                fragment.requireActivity().finish();
            } else {
                AppUtils.showMessageDialog(activity, jsonObject.getString("Message"), "S");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
