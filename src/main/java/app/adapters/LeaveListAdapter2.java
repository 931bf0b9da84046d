/*
 * Shows a list of leave requests in a RecyclerView, reading each row from parallel static lists in
 * LeaveListTask that are all indexed by the same row position. Binding turns the approval and
 * cancellation status codes into a status label and decides which of the cancel and delete buttons
 * a row shows. Pressing either button opens a dialog, and only its Submit button starts a
 * LeaveDeleteTask with the row position and an action code, "C" for cancel or "D" for delete.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import app.leave.LeaveDeleteTask;
import app.leave.LeaveListTask;

/**
 * Adapter for leave list.
 * @see app.leave.LeaveListTask
 */
public class LeaveListAdapter2 extends RecyclerView.Adapter {
    private Context context;
    Activity activity;
    RecyclerView recyclerView;
    /**
     * Shared by every instance of the adapter; each showReasonDialog call replaces it, so it holds
     * the builder of the most recently opened dialog.
     */
    public static AlertDialog.Builder dialogBuilder;
    /**
     * Constructor for this adapter.
     * @param context Context.
     * @param activity Activity context.
     */
    public LeaveListAdapter2(Context context, Activity activity, RecyclerView recyclerView) {
        this.context = context;
        this.activity = activity;
        // Passed on to LeaveDeleteTask together with the row position when a delete or cancel is
        // submitted.
        this.recyclerView= recyclerView;
    }

    // Asks for confirmation, then runs the delete ("D") or cancel ("C") task for the leave at position
    protected void showReasonDialog(final int position, final String actionType) {

        LayoutInflater li = LayoutInflater.from(activity);
        // Inflated with a null parent because the AlertDialog supplies its own container once the
        // view is set on the builder.
        @SuppressLint("InflateParams") final View dialogBoxView = li.inflate(R.layout.chkreasondialog, null);

        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogBoxView);

        final EditText edtreason = dialogBoxView.findViewById(R.id.edittext);


        dialogBuilder
                .setCancelable(false)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The position and action code captured when the row was bound are handed
                        // to the task unchanged; nothing runs until Submit is pressed.
                        new LeaveDeleteTask(activity, context, actionType, position, recyclerView).execute();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });

        // create an alert dialog
        final AlertDialog alertDialog = dialogBuilder.create();
        // show() must come first, because AlertDialog creates its buttons only when shown, so
        // getButton would return null before this call.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);

    }

    // Gets the number of leaves in the list
    @Override
    public int getItemCount() {
        // The row count comes from leaveTypes alone, so every other LeaveListTask list read in
        // bindLeave must hold at least as many entries, or get throws IndexOutOfBoundsException.
        return  LeaveListTask.leaveTypes.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaveViewHolder userViewHolder = (LeaveViewHolder) holder;
        bindLeave(userViewHolder,position);
    }

    public void bindLeave(final LeaveViewHolder userViewHolder, final int position) {
        // Stores the bound position as the text view's tag.
        userViewHolder.leaveTypeText.setTag(position);
        userViewHolder.leaveTypeText.setText((CharSequence) LeaveListTask.leaveTypes.get(position));
        userViewHolder.fromDateText.setText((CharSequence) LeaveListTask.fromDates.get(position));
        userViewHolder.toDateText.setText((CharSequence) LeaveListTask.toDates.get(position));
        userViewHolder.appliedOnText.setText((CharSequence) LeaveListTask.appliedOnDates.get(position));
        userViewHolder.fromDayText.setText((CharSequence) LeaveListTask.fromDayTypes.get(position));
        userViewHolder.toDayText.setText((CharSequence) LeaveListTask.toDayTypes.get(position));
        userViewHolder.reasonText.setText((CharSequence) LeaveListTask.reasons.get(position));
        userViewHolder.approverRemarkText.setText((CharSequence) LeaveListTask.approverRemarks.get(position));
        // Both codes are compared as strings ignoring case; a null in either list at this position
        // would throw NullPointerException in the checks below.
        String status = (String) LeaveListTask.approvedStatuses.get(position);
        String cancelstatus=(String) LeaveListTask.cancelledStatuses.get(position);
        // Cancel starts hidden on every bind, so a recycled row never keeps a cancel button from
        // its previous item; only the pending case turns it back on.
        userViewHolder.cancelButton.setVisibility(View.GONE);
        // Example: status "2" with cancel status "2" shows Pending with only Cancel offered;
        // status "1" shows Accepted; any other status, including "2" with a different cancel
        // status, falls through to Rejected.
        if (status.equalsIgnoreCase("2")&&cancelstatus.equalsIgnoreCase("2")) {
            userViewHolder.leaveStatusText.setText("Pending");
            userViewHolder.cancelButton.setVisibility(View.VISIBLE);
            userViewHolder.deleteButton.setVisibility(View.GONE);
        } else if (status.equalsIgnoreCase("1")) {
            userViewHolder.leaveStatusText.setText("Accepted");
        } else {
            userViewHolder.leaveStatusText.setText("Rejected");
        }

        // Checked separately from approval status, so any row with cancel status "1" shows delete
        // instead of cancel. Rows matching neither this nor the pending case have cancel hidden and
        // keep the delete visibility they already had.
        if(cancelstatus.equalsIgnoreCase("1")) {
            userViewHolder.cancelButton.setVisibility(View.GONE);
            userViewHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        userViewHolder.deleteButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Delete and cancel share the same dialog and differ only in the action
                        // code handed on to LeaveDeleteTask.
                        showReasonDialog(position,"D");

                    }
                }
        );

        userViewHolder.cancelButton.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showReasonDialog(position,"C");

                    }
                }
        );
    }

    // Enables displaying each leave
    @Override
    public LeaveViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The row is inflated against the RecyclerView for its layout params but not attached,
        // since RecyclerView adds the view itself.
        View userView = inflater.inflate(R.layout.activity_leave_list, viewGroup, false);
        return new LeaveViewHolder(userView);
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets text and
     * visibility.
     */
    public class LeaveViewHolder extends RecyclerView.ViewHolder {

        TextView leaveTypeText;
        TextView fromDateText;
        TextView toDateText;
        TextView appliedOnText;
        TextView fromDayText;
        TextView toDayText;
        TextView reasonText;
        TextView leaveStatusText;
        TextView approverRemarkText;
        Button cancelButton;
        Button deleteButton;
        public LeaveViewHolder(View v) {
            super(v);

            this.leaveTypeText   = v.findViewById(R.id.leavetype);
            this.fromDateText    = v.findViewById(R.id.fromdate);
            this.toDateText      = v.findViewById(R.id.todate);
            this.appliedOnText   = v.findViewById(R.id.appliedon);
            this.fromDayText     = v.findViewById(R.id.from_day);
            this.toDayText       = v.findViewById(R.id.to_day);
            this.reasonText      = v.findViewById(R.id.reason);
            this.leaveStatusText = v.findViewById(R.id.leavestatus);
            this.approverRemarkText= v.findViewById(R.id.approveremark);
            this.cancelButton    = v.findViewById(R.id.btncancel);
            this.deleteButton    = v.findViewById(R.id.btndelete);
        }


    }

}
