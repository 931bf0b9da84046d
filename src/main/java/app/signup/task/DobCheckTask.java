/*
 * Checks the picked birth date with the server before it is shown. The picker passes a
 * preformatted date string to send, plus the day, month and year as ints that are used only to
 * build the displayed text. The task touches the field only from onPostExecute on the UI thread.
 */
package app.signup.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.EditText;

import com.zalrorel.digitrac.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

/**
 * Checks the picked date of birth over SOAP ("GetValidCandidate"). A "Valid Candidate" reply puts
 * the date (day/month/year) into the cleared field; any other reply leaves it empty and says the
 * candidate is below 18.
 */
public class DobCheckTask extends AsyncTask {

    private String dateOfBirth;
    private Activity activity;
    private EditText dobField;
    /**
     * Used only to build the displayed text; the request sends dateOfBirth as passed.
     */
    private int month;
    private int day;
    private int year;
    private ProgressDialog progressDialog;
    private String response;

    public DobCheckTask(String dateOfBirth, Activity activity, EditText dobField, int month, int day, int year) {
        this.dateOfBirth = dateOfBirth;
        this.activity = activity;
        this.dobField = dobField;
        this.month = month;
        this.day = day;
        this.year = year;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setProgressStyle(0);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // month/day/year, as built by the picker
            JSONObject requestObject = new JSONObject();
            // The value is sent exactly as the caller formatted it; this class does not reformat
            // it.
            requestObject.put("DOB", dateOfBirth);
            JSONArray requestArray = new JSONArray();
            requestArray.put(requestObject);
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), app.util.AppUtils.webGetValidCandidate);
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
            // The status is compared case-insensitively with the shared msgValidCandidate constant
            // rather than with "Success" as the other sign-up tasks do.
            if (jsonObject.getString("Status").equalsIgnoreCase(app.util.AppUtils.msgValidCandidate)) {
                // No zero padding is added: day 5, month 3 and year 2000 give "5/3/2000".
                dobField.setText(day + "/" + month + "/" + year);
                // Clears any error marker left on the field by an earlier validation attempt.
                dobField.setError(null);
            } else {
                // Every status other than a valid one, including one the server words differently,
                // ends in this fixed message instead of the server's own text.
                AppUtils.showMessageDialog(activity, app.util.AppUtils.msgCandidateBelow18, "S");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
