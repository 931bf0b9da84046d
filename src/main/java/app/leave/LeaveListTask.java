/*
 * Fetches the user's leave history and spreads it over twelve static parallel lists shared with
 * other classes, one list per field, where index i in each list belongs to the same leave record.
 * onPreExecute shows a spinner, doInBackground sends the stored InnovID as "GetLeaveDetails", and
 * onPostExecute clears all lists, then either handles the "Not applied any leave" reply or fills
 * the lists row by row and sets a new LeaveListAdapter2 on the RecyclerView, kept in the static
 * adapter field. LeaveDeleteTask reads leaveDetailIds by position and runs this task again to
 * refresh.
 */
package app.leave;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.LeaveListAdapter2;
import app.attendance.SoapClient;
import app.util3.AppUtils;

public class LeaveListTask extends AsyncTask {
    private SoapClient apiClient;
    private JSONObject requestObject;
    private Activity activity;
    private Context context;
    RecyclerView recyclerView;
    String response;
    private ProgressDialog progressDialog;
    /**
     * Each list gains one entry per record in the same loop pass, so after a load that completes,
     * all twelve have the same length.
     */
    public static ArrayList<String> leaveTypes = new ArrayList(); //0
    public static ArrayList<String> leaveDetailIds = new ArrayList(); //1
    public static ArrayList<String> noOfLeavesTaken = new ArrayList(); //2
    public static ArrayList<String> fromDates = new ArrayList(); //3
    public static ArrayList<String> toDates = new ArrayList(); //4
    public static ArrayList<String> appliedOnDates = new ArrayList(); //5
    public static ArrayList<String> fromDayTypes = new ArrayList(); //6
    public static ArrayList<String> toDayTypes = new ArrayList(); //7
    public static ArrayList<String> reasons = new ArrayList(); //8
    public static ArrayList<String> approvedStatuses = new ArrayList(); //9
    public static ArrayList<String> approverRemarks = new ArrayList(); //10
    public static ArrayList<String> cancelledStatuses = new ArrayList(); //11

    /**
     * Being static, the adapter outlives the task that created it, which lets a later run refresh
     * it when the reply says there are no leaves.
     */
    public static LeaveListAdapter2 adapter;

    public LeaveListTask(Activity activity, Context context, RecyclerView recyclerView){
        this.activity = activity;
        this.context = context;
        this.recyclerView  = recyclerView;
    }

    private void clearLists(){
        leaveTypes.clear();
        leaveDetailIds.clear();
        noOfLeavesTaken.clear();
        fromDates.clear();
        toDates.clear();
        appliedOnDates.clear();
        fromDayTypes.clear();
        toDayTypes.clear();
        reasons.clear();
        approvedStatuses.clear();
        approverRemarks.clear();
        cancelledStatuses.clear();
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
            response = apiClient.callMethodWithInfo(requestData, "GetLeaveDetails");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        progressDialog.dismiss();
        try {
            // The lists are cleared before parsing, so a reply that fails to parse leaves them
            // empty rather than holding the previous load.
            clearLists();
            JSONArray mainArray = new JSONArray(response);

            // The first element's Status decides the branch; an empty array makes getJSONObject(0)
            // throw, and the catch leaves the lists empty with no message.
            JSONObject jsonObject = mainArray.getJSONObject(0);
            String message = jsonObject.getString("Status");
            if(message.equalsIgnoreCase("Not applied any leave")){
                // No new adapter is set in this branch, so the current one is told the lists are empty.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AppUtils.showMessageDialog(AppUtils.appContext, AppUtils.appContext.getString(R.string.no_leaves_applied), "S");
            }
            else{
                // Example: a reply of three records appends entries at index 0, 1 and 2 of every
                // list, in reply order.
                for(int i=0; i < mainArray.length(); i++){
                    JSONObject leviesObject = mainArray.getJSONObject(i);
                    leaveTypes.add(leviesObject.getString("Leavetype"));
                    leaveDetailIds.add(leviesObject.getString("LeaveDetailsID"));
                    noOfLeavesTaken.add(leviesObject.getString("NoofLeavesTaken"));
                    fromDates.add(leviesObject.getString("LeaveTakenFromDate"));
                    toDates.add(leviesObject.getString("LeaveTakenToDate"));
                    appliedOnDates.add(leviesObject.getString("LeaveAppliedOn"));
                    fromDayTypes.add(leviesObject.getString("FromDayType"));
                    toDayTypes.add(leviesObject.getString("ToDayType"));
                    reasons.add(leviesObject.getString("Reason"));
                    approvedStatuses.add(leviesObject.getString("IsApproved"));
                    approverRemarks.add(leviesObject.getString("ApproverRemark"));
                    cancelledStatuses.add(leviesObject.getString("IsCancelled"));
                }

                // The adapter is built only after every row has been added.
                adapter = new LeaveListAdapter2(context, activity, recyclerView);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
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
