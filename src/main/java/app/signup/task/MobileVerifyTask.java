/*
 * Sends the registration token, mobile number and device id in a one-element JSON array with a
 * blocking SOAP call, then reacts on the UI thread. It keeps both a Context and an Activity: the
 * spinner and the toast use the context, while message dialogs are shown on the activity. A
 * successful reply only reveals the OTP field; checking the OTP is left to the code that runs the
 * next step.
 */
package app.signup.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zalrorel.digitrac.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

/**
 * Asks for an OTP for the mobile number of the candidate under the registration token over SOAP
 * ("GenerateOTP"). On "Success" the OTP field is shown, so the next tap on submit checks the OTP;
 * any other status shows the server's message.
 */
public class MobileVerifyTask extends AsyncTask {

    private String regToken;
    private String mobile;
    private EditText otpField;
    /**
     * Used for the progress dialog and the toast; the activity field is used for message dialogs,
     * and both must belong to a screen that is still showing.
     */
    private Context context;
    private String deviceId;
    private Activity activity;
    private ProgressDialog progressDialog;
    private String response;

    public MobileVerifyTask(String regToken, String mobile, EditText otpField, Context context, String deviceId, Activity activity) {
        this.regToken = regToken;
        this.mobile = mobile;
        this.otpField = otpField;
        this.context = context;
        this.deviceId = deviceId;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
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
            requestObject.put("Mobile", mobile);
            requestObject.put("DeviceID", deviceId);
            JSONArray requestArray = new JSONArray();
            requestArray.put(requestObject);
            // Stays null if building the request throws.
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), app.util.AppUtils.webGenerateOtp);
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
                // The field is revealed only on success, so the layout must start with it hidden
                // for the submit step to tell the two phases apart.
                otpField.setVisibility(View.VISIBLE);
                // Moves focus to the newly visible field so the user can type the code straight
                // away.
                otpField.requestFocus();
                Toast.makeText(context, app.util.AppUtils.msgOtpSent, Toast.LENGTH_SHORT).show();
            } else {
                // The field stays as it was, so a failed request leaves the user in the
                // mobile-entry phase.
                AppUtils.showMessageDialog(activity, jsonObject.getString("Message"), "S");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
