/*
 * Follows the same AsyncTask split as the sign-up photo upload: a spinner on context first, then
 * the SOAP call in the background with the reply kept in response, then the outcome handled on the
 * main thread. context shows the dialogs and starts the home screen, while activity is only
 * finished on success. Both must still be alive when the reply arrives.
 */
package tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

/**
 * Uploads the transferred candidate's photo (Base64) over SOAP ("UpdateTransferCandidatePicture")
 * under the InnovID. On "Success" the home screen opens and the photo screen finishes; any other
 * status shows the server's message.
 */
public class UploadImageTask extends AsyncTask {

    private String innovId;
    private String encodedImage;
    private Context context;
    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * Written only in doInBackground; null if the request JSON could not be built.
     */
    private String response;

    public UploadImageTask(String innovId, String encodedImage, Context context, Activity activity) {
        this.innovId = innovId;
        this.encodedImage = encodedImage;
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        // Style 0 is ProgressDialog's spinner style.
        progressDialog.setProgressStyle(0);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("InnovID", innovId);
            requestObject.put("Picture", encodedImage);
            JSONArray requestArray = new JSONArray();
            // Sent as the text of a one-element JSON array holding the request object.
            requestArray.put(requestObject);
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), app.util.AppUtils.webUpdateTransferCandidatePicture);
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
            AppUtils.showMessageDialog(context, app.util.AppUtils.msgCheckInternetConnectivity, "S");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                // The home screen opens from context first, then the photo screen finishes so it
                // does not remain beneath it.
                context.startActivity(new Intent(context, DigiMainActivity.class));
                activity.finish();
            } else {
                AppUtils.showMessageDialog(context, jsonObject.getString("Message"), "S");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
