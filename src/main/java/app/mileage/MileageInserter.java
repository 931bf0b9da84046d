/*
 * Submits a mileage entry to the InsertMileage service and reacts to the reply on the main thread.
 * doInBackground builds a one-record JSON array from ConfigStore getters and calls SoapClient.
 * onPostExecute compares the Status text, ignoring case, with two known messages. On success it
 * shows the status as a toast and reopens the MilegeTracking screen; on the reading-order message
 * it shows a dialog with a localized string; any other status or an unreadable reply does nothing
 * visible.
 */
package app.mileage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.mileagetracking.MilegeTracking;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;
import config.ConfigStore;

public class MileageInserter extends AsyncTask {
    SoapClient client;
    String response, requestBody;
    JSONObject json;
    Activity activity;
    Context context;

    public MileageInserter(Activity _activity, Context _context) {
        this.activity = _activity;
        this.context = _context;
    }

    @Override
    protected Object doInBackground(Object[] params) {

        try {
            new ConfigStore();
            json = new JSONObject();
            json.put("EmployeeCode", ConfigStore.getBaseUrl());
            json.put("TravelDate", ConfigStore.getToken());
            json.put("StartReading", ConfigStore.getUserId());
            json.put("EndReading", ConfigStore.getSessionId());
            json.put("StartReadingImageArr", ConfigStore.getDeviceId());
            json.put("EndReadingImageArr", ConfigStore.getTenantId());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(json);
            requestBody = jsonArray.toString();
            client = new SoapClient();
            response = client.callMethodWithInfo(requestBody, "InsertMileage");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        try {
            // A JSONException or null-pointer failure from an absent or malformed reply lands in
            // the catch below and is only printed.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.length() != 0) {
                if (jsonObject.getString("Status").equalsIgnoreCase("Data inserted successfully")) {
                    // The toast uses the static MilegeTracking.activity as its context, while the
                    // new screen is started from the activity passed to the constructor.
                    Toast.makeText(MilegeTracking.activity, jsonObject.getString("Status"), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, MilegeTracking.class);
                    // setFlags replaces the whole flag set, so after the next line the intent
                    // carries only FLAG_ACTIVITY_CLEAR_TOP.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } else if (jsonObject.getString("Status").equalsIgnoreCase("Start reading cannot be greater than End reading")) {
                    AppUtils.showMessageDialog(MilegeTracking.activity, activity.getString(R.string.close_reading_should_be_greater_than_opening_reading), "S");
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
