/*
 * AsyncTask that runs one password change. onPreExecute shows a progress dialog, doInBackground
 * posts the employee code, OTP and new password through SoapClient and keeps the raw reply, and
 * onPostExecute dismisses the dialog and acts on that reply. The task must be created and executed
 * on the UI thread, because the dialog is built from context there. The static SoapClient.ready
 * flag is checked before the reply is parsed.
 */
package passwordreset;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zalrorel.digitrac.DigiLoginActivity;
import com.zalrorel.digitrac.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util.SoapConstants;
import app.util3.AppUtils;

/**
 * Sends the employee code, the OTP and the new password over SOAP
 * ("DTValidateSendOTPforChangingPassword"). On "Success" the login screen opens and the reset
 * screen finishes; any other status shows the server's message.
 */
public class PasswordResetTask extends AsyncTask {

    private Context context;
    private String empCode;
    private String otp;
    private String newPassword;
    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask makes writes in
     * doInBackground visible there. It stays null if building the request throws.
     */
    private String response;

    public PasswordResetTask(Context context, String empCode, String otp, String newPassword, Activity activity) {
        this.context = context;
        this.empCode = empCode;
        this.otp = otp;
        this.newPassword = newPassword;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        // 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner.
        progressDialog.setProgressStyle(0);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("EmpCode", empCode);
            requestObject.put("OTP", otp);
            requestObject.put("Password", newPassword);
            JSONArray requestArray = new JSONArray();
            // The single object is sent wrapped in a one-element array.
            requestArray.put(requestObject);
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), SoapConstants.webValidateSendOtpForPasswordChange);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The return value is not used; onPostExecute reads the response field instead.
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
            // A reply that is not a JSON object, or that lacks Status or Message, throws
            // JSONException. The exception is only printed, so the dialog is already gone and the
            // screen stays as it was.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                Toast.makeText(context, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                context.startActivity(new Intent(context, DigiLoginActivity.class));
                // Finishing the activity removes the reset screen from the back stack, so Back
                // from login does not return to it.
                activity.finish();
            } else {
                AppUtils.showMessageDialog(context, jsonObject.getString("Message"), "S");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
