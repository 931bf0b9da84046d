/*
 * Fetches the list of states with a parameterless SOAP call and fills the state spinner. It also
 * resets the city spinner to a one-entry prompt, so no cities of an earlier state stay selectable.
 * The name and id lists belong to the caller and are rewritten in place, so the caller maps a
 * spinner position to an id by indexing stateIds.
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
 * Loads the states over SOAP ("GetStateList") into the state spinner. The names and ids lists are
 * refilled in step, both starting with the "-- Select State --" entry, so a spinner position
 * indexes the ids list directly. The city spinner is reset to its "-- Select City --" entry.
 */
public class StateLoadTask extends AsyncTask {

    private Activity activity;
    private Spinner stateSpinner;
    private Spinner citySpinner;
    /**
     * Owned by the caller and refilled in place, never replaced.
     */
    private ArrayList stateNames;
    private ArrayList stateIds;
    private ProgressDialog progressDialog;
    private String response;

    public StateLoadTask(Activity activity, Spinner stateSpinner, Spinner citySpinner, ArrayList stateNames, ArrayList stateIds) {
        this.activity = activity;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.stateNames = stateNames;
        this.stateIds = stateIds;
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
        // The state list needs no parameters, so callMethod is used instead of callMethodWithInfo.
        response = new SoapClient().callMethod(app.util.AppUtils.webGetStateList);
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
            // On a failed status the method returns before clearing, so the state spinner keeps
            // its previous entries and the city spinner is left untouched.
            if (!jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                AppUtils.showMessageDialog(activity, jsonObject.getString("Message"), "S");
                return;
            }
            stateNames.clear();
            stateIds.clear();
            stateNames.add("-- Select State --");
            // Index 0 pairs the prompt with id "0", so a list of 10 states gives 11 entries in
            // each list.
            stateIds.add("0");
            JSONArray states = jsonObject.getJSONArray("StateList");
            for (int i = 0; i < states.length(); i++) {
                stateNames.add(states.getJSONObject(i).getString("StateName"));
                stateIds.add(states.getJSONObject(i).getString("StateID"));
            }
            stateSpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.single_item_year, stateNames));
            // A new list is used here rather than the lists that fill the cities, so those lists
            // are not cleared by this step.
            ArrayList<String> cityPrompt = new ArrayList<String>();
            cityPrompt.add("-- Select City --");
            citySpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.single_item_year, cityPrompt));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
