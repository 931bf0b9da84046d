/*
 * Verifies the OTP against the registration token and device id with a blocking SOAP call. On
 * success it prepares the arguments of the picture step: the stored Firebase token, and the URI of
 * a newly created image file. It then asks the registration Activity to switch to fragment "C".
 * The Activity passed in must be a DigiRegistrationActivity, and the same three identifiers used
 * when the OTP was requested must be supplied.
 */
package app.signup.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.registration.DigiRegistrationActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

/**
 * Checks the OTP of the candidate under the registration token over SOAP ("CheckOTP"). On
 * "Success" the registration screen moves on to the picture step ("C") with the Firebase token
 * ("FCMID") and a new image file ("outputImageUri") as arguments; any other status says the OTP is
 * invalid.
 */
public class OtpVerifyTask extends AsyncTask {

    private Context context;
    private String regToken;
    private String otp;
    private String deviceId;
    private Activity activity;
    private ProgressDialog progressDialog;
    private String response;

    public OtpVerifyTask(Context context, String regToken, String otp, String deviceId, Activity activity) {
        this.context = context;
        this.regToken = regToken;
        this.otp = otp;
        this.deviceId = deviceId;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built on the context, while message dialogs and preference reads use the
        // activity.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setProgressStyle(0);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("RegToken", regToken);
            requestObject.put("OTP", otp);
            requestObject.put("DeviceID", deviceId);
            JSONArray requestArray = new JSONArray();
            requestArray.put(requestObject);
            // Stays null if building the request throws.
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), app.util.AppUtils.webCheckOtp);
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
            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                Bundle bundle = new Bundle();
                // Reads whatever "Firebase_Token" preference is stored at that moment; no token is
                // fetched here.
                bundle.putString("FCMID", AppUtils.getStringPreference(activity, "Firebase_Token"));
                // The image file is created before the picture step opens, so that step receives a
                // ready target file as a URI string.
                bundle.putString("outputImageUri", Uri.fromFile(AppUtils.createImageFile(activity)).toString());
                ((DigiRegistrationActivity) activity).switchFragment("C", "", bundle);
            } else {
                // Shows the fixed msgInvalidOtp text for any non-success status instead of the
                // server's "Message".
                AppUtils.showMessageDialog(activity, app.util.AppUtils.msgInvalidOtp, "S");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
