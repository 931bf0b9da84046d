/*
 * Loads the choices for the apply-leave form: day types and leave types. doInBackground sends the
 * stored InnovID as "DTGetLeaveType"; onPostExecute clears four static lists, fills dayIds and
 * dayNames from the reply's "lstDayType" array and leaveTypeIds and leaveTypeNames from
 * "objleavelist", puts a placeholder at position 0 of each list, and binds adapters to three
 * static spinners on ApplyLeave. The leave-type spinner shows the names list, while both day
 * spinners show dayNames through two different adapter classes.
 */
package app.leave;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.leave.fragments.ApplyLeave;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.ui.adapters.LeaveTypeDropdownAdapter;
import app.ui.adapters.LeaveTypeSpinnerAdapter;
import app.ui.adapters.LeaveTypeListAdapter;
import app.util3.AppUtils;

public class LeaveTypeLoadTask extends AsyncTask {
    private SoapClient apiClient;
    private JSONObject requestObject;
    private Activity activity;
    private Context context;
    private String response;
    ProgressDialog progressDialog;
    /**
     * Ids and names are parallel lists: position p of each ids list matches position p of its
     * names list, including the placeholder at 0.
     */
    public static List<String> dayIds = new ArrayList<>(); //0
    public static List<String> dayNames = new ArrayList<>(); //1
    public static List<String> leaveTypeIds = new ArrayList<>(); //2
    public static List<String> leaveTypeNames = new ArrayList<>(); //3

    public LeaveTypeLoadTask(Activity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    private void clearLists(){
        dayIds.clear(); //0
        dayNames.clear(); //1
        leaveTypeIds.clear(); //2
        leaveTypeNames.clear(); //3
    }

    private JSONArray requestArray;

    @Override
    protected Object doInBackground(Object[] objects) {

        try {
            requestObject = new JSONObject();
            requestObject.put("InnovID", AppUtils.getStringPreference(activity, "Innov_ID"));

            requestArray = new JSONArray();
            requestArray.put(requestObject);

            String requestData = requestArray.toString();
            apiClient = new SoapClient();
            response = apiClient.callMethodWithInfo(requestData, "DTGetLeaveType");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * These fields hold only the row being parsed and are overwritten on each loop pass.
     */
    private String dayId;
    private String dayName;
    private String leaveTypeId;
    private String leaveTypeName;

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        try {
            progressDialog.dismiss();

            clearLists();

            JSONObject mainLeaveObject = new JSONObject(response);
            JSONArray dayArrays = mainLeaveObject.getJSONArray("lstDayType");
            for(int i=0; i < dayArrays.length(); i++){
                // Each element is turned back into its string form and parsed into a new
                // JSONObject before its fields are read.
                JSONObject dayObject = new JSONObject(dayArrays.get(i).toString());

                dayId = dayObject.getString("DayId");
                dayName = dayObject.getString("DayName");

                dayIds.add(dayId);
                dayNames.add(dayName);
            }

            // Inserting at index 0 after the loop shifts each real entry up by one: with day types
            // A and B, dayNames ends as the placeholder, A, B.
            dayIds.add(0, "Select Leave Day");
            dayNames.add(0, "Select Leave Day");

            JSONArray leaveArrays = mainLeaveObject.getJSONArray("objleavelist");
            for(int k=0; k < leaveArrays.length(); k++){
                JSONObject leaveObject = new JSONObject(leaveArrays.get(k).toString());

                leaveTypeId = leaveObject.getString("LeaveTypeID");
                leaveTypeName = leaveObject.getString("Leavetype");

                leaveTypeIds.add(leaveTypeId);
                leaveTypeNames.add(leaveTypeName);
            }

            // The placeholder is inserted into the ids list too, so the first leave type id is
            // always the placeholder text, not a real id.
            leaveTypeIds.add(0, "Select Leave Type");
            leaveTypeNames.add(0, "Select Leave Type");

            LeaveTypeSpinnerAdapter leaveTypeAdapter = new LeaveTypeSpinnerAdapter(activity, context, leaveTypeNames);
            ApplyLeave.leaveTypeSpinner.setAdapter(leaveTypeAdapter);

            LeaveTypeDropdownAdapter fromDayAdapter = new LeaveTypeDropdownAdapter(activity, context, dayNames);
            ApplyLeave.fromDaySpinner.setAdapter(fromDayAdapter);

            LeaveTypeListAdapter toDayAdapter = new LeaveTypeListAdapter(activity, context, dayNames);
            ApplyLeave.toDaySpinner.setAdapter(toDayAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }
}
