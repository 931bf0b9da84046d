/*
 * Runs the first step of candidate sign-up as an AsyncTask: onPreExecute shows a spinner,
 * doInBackground packs the fields into a one-element JSON array and makes a blocking SOAP call,
 * and onPostExecute parses the reply on the UI thread. The response field is how the background
 * call hands its text to onPostExecute. The constructor takes a snapshot of every field, so edits
 * made after the task is created are not sent. The hosting Activity must be a
 * DigiRegistrationActivity, because a successful reply casts it to switch fragments.
 */
package app.signup.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.registration.DigiRegistrationActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

/**
 * Sends the sign-up details with the device information over SOAP ("InsertNewCandidate1"). On
 * "Success" the registration token of the reply is kept as "reg_token" (read by the mobile and
 * picture steps) and the registration screen moves on to mobile verification ("B"); any other
 * status shows the server's message.
 */
public class CandidateSignupTask extends AsyncTask {

    /**
     * Sent in the order the constructor takes them; the JSON keys, not this order, are what the
     * server matches.
     */
    private String firstName, middleName, lastName, dateOfBirth, skill, cityId, stateId, gender;
    private String deviceModel, androidVersion, osBuild, appVersion, candidateType;
    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask makes the write
     * visible there. It stays null if building the request throws.
     */
    private String response;

    public CandidateSignupTask(String firstName, String middleName, String lastName, String dateOfBirth, String skill,
                               String cityId, String stateId, String gender, String deviceModel, String androidVersion,
                               String osBuild, String appVersion, String candidateType, Activity activity) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.skill = skill;
        this.cityId = cityId;
        this.stateId = stateId;
        this.gender = gender;
        this.deviceModel = deviceModel;
        this.androidVersion = androidVersion;
        this.osBuild = osBuild;
        this.appVersion = appVersion;
        this.candidateType = candidateType;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner with no percentage.
        progressDialog.setProgressStyle(0);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // The SOAP method takes its parameters as a JSON array holding one object, so the
            // object is wrapped before it is sent.
            JSONObject requestObject = new JSONObject();
            requestObject.put("FirstName", firstName);
            requestObject.put("MiddleName", middleName);
            requestObject.put("LastName", lastName);
            requestObject.put("DOB", dateOfBirth);
            requestObject.put("Skill", skill);
            requestObject.put("CityID", cityId);
            requestObject.put("StateID", stateId);
            requestObject.put("Gender", gender);
            requestObject.put("DeviceModel", deviceModel);
            requestObject.put("AndroidVersion", androidVersion);
            requestObject.put("OSBuildNumber", osBuild);
            requestObject.put("AppVersion", appVersion);
            requestObject.put("CandidateType", candidateType);
            JSONArray requestArray = new JSONArray();
            requestArray.put(requestObject);
            // If a put above throws, this call never runs and response stays null.
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), app.util.AppUtils.webInsertNewCandidate1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is ignored; onPostExecute reads the response field instead.
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Dismissed before any branch, so the dialog never outlives the task on any path,
        // including the early return.
        progressDialog.dismiss();
        // the request failed
        if (SoapClient.ready) {
            AppUtils.showMessageDialog(activity, app.util.AppUtils.msgCheckInternetConnectivity, "S");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply with no "Status" key makes getString throw JSONException, which is only
            // printed, so the user sees nothing.
            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                // The token is stored before the fragment switch, so the mobile step can already
                // read "reg_token" when it starts; the cast that follows throws ClassCastException
                // if the host is any other Activity.
                AppUtils.setStringPreference(activity, "reg_token", jsonObject.getString("RegToken"));
                ((DigiRegistrationActivity) activity).switchFragment("B", "", null);
            } else {
                // Shows the server's own "Message" text, which is why a failed status needs no
                // mapping of its own.
                AppUtils.showMessageDialog(activity, jsonObject.getString("Message"), "S");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
