/*
 * Fetches the mileage tracking flag for the employee code stored in preferences. doInBackground
 * sends the code to the GetMileageTrackingFlag service through SoapClient, and onPostExecute then
 * reads the reply's Status on the main thread. The status is kept in the static status field and
 * passed to the listener.
 */
package app.mileage;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;
import callback.ResultCallback;

public class MileageFlagLoader extends AsyncTask {

    SoapClient client;
    String response, requestBody;
    JSONObject json;
    Activity activity;
    public static String status;
    ResultCallback listener;

    public MileageFlagLoader(Activity _activity, ResultCallback _listener) {
        this.activity = _activity;
        this.listener = _listener;
    }

    @Override
    protected Object doInBackground(Object[] params) {

        try {
            json = new JSONObject();
            json.put("EmployeeCode", AppUtils.getStringPreference(activity, "empID"));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(json);
            // The body is a one-element JSON array holding an object with the EmployeeCode field.
            requestBody = jsonArray.toString();

            client = new SoapClient();
            response = client.callMethodWithInfo(requestBody, "GetMileageTrackingFlag");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        try {
            // If response is null or not a JSON object, or has no Status key, the catch prints the
            // error and the listener is never called; an empty object also skips the callback.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.length() != 0) {
                status = jsonObject.getString("Status");
                listener.onResult(status);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
