/*
 * Submits a leave application to the remote service in the background and reports the outcome on
 * the UI thread. onPreExecute shows a spinner dialog, doInBackground builds a one-element JSON
 * array from a stored preference and session values and sends it as the "ApplyLeave" call, and
 * onPostExecute dismisses the dialog, reads the reply's "Status" field and shows a message. On
 * success it also clears the three static text fields of the ApplyLeave form.
 */
package app.leave;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.leave.fragments.ApplyLeave;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.session.SessionStore;
import app.util3.AppUtils;

/**
 * AsyncTask is used raw, so parameters and result are plain Object; doInBackground always returns
 * null and the reply travels to onPostExecute in the response field.
 */
public class ApplyLeaveTask extends AsyncTask {
    Activity activity;
    Context context;
    private SoapClient apiClient;
    private JSONObject requestObject;
    private ProgressDialog progressDialog;
    private String response;

    public ApplyLeaveTask(Activity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    private void resetForm(){
        ApplyLeave.fromDateField.setText("");
        ApplyLeave.toDateField.setText("");
        ApplyLeave.reasonField.setText("");
    }

    private JSONArray requestArray;

    @Override
    protected Object doInBackground(Object[] objects) {

        // A JSONException here leaves response null; the JSON parse in onPostExecute then throws,
        // its catch only prints the trace, and the user sees just the dialog closing.
        try {

            SessionStore sessionStore = new SessionStore();

            requestObject = new JSONObject();
            requestObject.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));
            requestObject.put("LeaveTypeID", sessionStore.getUserRole());
            requestObject.put("LeaveTakenFromDate", sessionStore.getEmployeeCode());
            requestObject.put("LeaveTakenToDate", sessionStore.getUserName());
            requestObject.put("Reason", sessionStore.getCompanyId());
            requestObject.put("FromDayId", sessionStore.getAuthToken());
            requestObject.put("ToDayId", sessionStore.getDeviceId());

            requestArray = new JSONArray();
            requestArray.put(requestObject);

            String requestData = requestArray.toString();
            apiClient = new SoapClient();
            response = apiClient.callMethodWithInfo(requestData, "ApplyLeave");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is dismissed before parsing, so it closes even when the reply cannot be read.
        progressDialog.dismiss();

        try {

            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");

            // Only these two status texts, compared ignoring case, lead to a message; any other
            // status shows nothing.
            if(status.equalsIgnoreCase("Leave Applied")){
                AppUtils.showMessageDialog(activity, "Leave Apply Successfully...", "S");
                resetForm();
            }
            else if(status.equalsIgnoreCase("Already Leave Applied for these Dates")){
                AppUtils.showMessageDialog(activity, "Already Apply Leave", "S");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the UI thread before doInBackground, so the dialog always exists by
        // the time onPostExecute dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }
}
