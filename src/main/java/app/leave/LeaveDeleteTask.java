/*
 * Deletes or cancels one leave entry on the remote service and then reloads the list. The entry is
 * picked by position in LeaveListTask's static leaveDetailIds, so that list must still hold the
 * rows that were on screen when this task was created. The request carries the id and the action
 * type under "DeleteOrCancelLeave"; on a "Success" status it shows a dialog for type "D" or a
 * toast otherwise, then runs a fresh LeaveListTask on the same RecyclerView to rebuild the static
 * lists and adapter.
 */
package app.leave;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.SoapClient;
import app.util3.AppUtils;

public class LeaveDeleteTask extends AsyncTask{
    Activity activity;
    Context context;
    String actionType;
    ProgressDialog progressDialog;
    String response;

    int leaveIndex;
    private SoapClient apiClient;
    private JSONObject requestObject;
    RecyclerView recyclerView;

    public LeaveDeleteTask(Activity activity, Context context, String actionType, int leaveIndex, RecyclerView recyclerView){
        this.activity = activity;
        this.context = context;
        this.actionType = actionType;
        this.leaveIndex = leaveIndex;
        this.recyclerView = recyclerView;
    }

    private JSONArray requestArray;

    @Override
    protected Object doInBackground(Object[] objects) {

        try {

            // Example: leaveIndex 2 sends the third id loaded by the most recent list refresh.
            String leaveDetailId = LeaveListTask.leaveDetailIds.get(leaveIndex);

            requestObject = new JSONObject();
            requestObject.put("LeaveDetailsID", leaveDetailId);
            requestObject.put("Type", actionType);

            requestArray = new JSONArray();
            requestArray.put(requestObject);

            String requestData = requestArray.toString();
            apiClient = new SoapClient();
            response = apiClient.callMethodWithInfo(requestData, "DeleteOrCancelLeave");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Dismissing inside the try means a later parse failure is still caught after the dialog
        // has closed.
        try {
            progressDialog.dismiss();

            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            if(status.equalsIgnoreCase("Success")){
                // Any action type other than "D", ignoring case, is reported as a cancellation.
                if(actionType.equalsIgnoreCase("D")) {
                    AppUtils.showMessageDialog(activity, "Leave Delete Successfully..", "S");
                }
                else{
                    Toast.makeText(activity, "Leave Cancel Successfully..", Toast.LENGTH_SHORT).show();
                }

                // A new LeaveListTask instance is required because an AsyncTask can be executed
                // only once.
                LeaveListTask  leaveListTask = new LeaveListTask(activity, context, recyclerView);
                leaveListTask.execute();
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
