/*
 * Fetches the cities of one state with a blocking SOAP call and fills a spinner with them. The
 * caller owns the two lists and passes them in, and this task rewrites them in place, so the
 * caller's id lookup sees the new entries without any copy. Create one task per state change:
 * stateId is fixed at construction, and an AsyncTask instance can run only once.
 */
package app.signup.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

/**
 * Loads the cities of one state over SOAP ("GetCityList") into the city spinner. The ids and names
 * lists are refilled in step, both starting with the "-- Select City --" entry, so a spinner
 * position indexes the ids list directly.
 */
public class CityLoadTask extends AsyncTask {

    private Activity activity;
    private Spinner citySpinner;
    private String stateId;
    /**
     * Raw lists shared with the caller; they are cleared and refilled here, never replaced.
     */
    private ArrayList cityIds;
    private ArrayList cityNames;
    private ProgressDialog progressDialog;
    private String response;

    public CityLoadTask(Activity activity, Spinner citySpinner, String stateId, ArrayList cityIds, ArrayList cityNames) {
        this.activity = activity;
        this.citySpinner = citySpinner;
        this.stateId = stateId;
        this.cityIds = cityIds;
        this.cityNames = cityNames;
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
            JSONObject requestObject = new JSONObject();
            requestObject.put("StateID", stateId);
            JSONArray requestArray = new JSONArray();
            requestArray.put(requestObject);
            // Stays null if building the request throws, and onPostExecute then parses that null.
            response = new SoapClient().callMethodWithInfo(requestArray.toString(), app.util.AppUtils.webGetCityList);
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
            // On a failed status the method returns before clearing, so the spinner keeps the
            // cities it showed before.
            if (!jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                AppUtils.showMessageDialog(activity, jsonObject.getString("Message"), "S");
                return;
            }
            // Both lists are cleared together so their indices stay aligned; clearing only one
            // would shift every id against its name.
            cityIds.clear();
            cityNames.clear();
            // "0" sits at index 0 under the prompt, so position 0 of the spinner maps to id "0"
            // rather than to a real city.
            cityIds.add("0");
            cityNames.add("-- Select City --");
            JSONArray cities = jsonObject.getJSONArray("Citylist");
            for (int i = 0; i < cities.length(); i++) {
                // With two cities in the reply, both lists end up with three entries, and spinner
                // position 2 reads cityIds.get(2), the second city's id. A JSONException partway
                // through leaves the lists partly filled and the adapter unset.
                cityIds.add(cities.getJSONObject(i).getString("CityID"));
                cityNames.add(cities.getJSONObject(i).getString("CityName"));
            }
            // The adapter wraps the same cityNames object, so later changes to that list show up
            // only after the adapter is notified or replaced.
            citySpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.single_item_year, cityNames));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
