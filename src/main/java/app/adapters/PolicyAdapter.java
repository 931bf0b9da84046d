/*
 * Lists client policies in a RecyclerView and handles their acknowledgement. bindPolicy fills each
 * row and wires its buttons. View and View Acknowledged report through PolicyClickListener. The
 * acknowledge button opens a full-screen dialog; once the terms box is ticked, its OK posts the
 * acknowledgement with the saved empID and Client_ID preferences. The server's reply message then
 * appears in an alert whose OK opens ClientPolicysActivity and finishes the current screen. A
 * shared progress dialog covers the network call and is dismissed on success and on failure.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ClientPolicysActivity;
import com.zalrorel.digitrac.webservice_api.request_api.InsertPolicyAcknowlegementRequest;
import com.zalrorel.digitrac.webservice_api.response_api.InsertPolicyAcknowlegementResponse;
import com.zalrorel.digitrac.webservice_api.response_api.LstClientPolicyDetail;

import java.util.List;

import api.ApiClient;
import api.FailureLoggingCallback;
import app.util3.AppUtils;
import app.ui.ProgressBaseActivity;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Response;

public class PolicyAdapter extends RecyclerView.Adapter {

    private final String tag = AppUtils.getTag(PolicyAdapter.class);

    /**
     * Used for preferences, dialogs and starting activities, and cast to Activity when the current
     * screen is finished, so it must be an Activity.
     */
    Context context;
    List<LstClientPolicyDetail> items;

    /**
     * Receives the View and View Acknowledged taps; the adapter does no navigation of its own for
     * those.
     */
    PolicyClickListener listener;

    public PolicyAdapter(Context context, List<LstClientPolicyDetail> items, PolicyClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Holds the acknowledge dialog so its Close and OK handlers can dismiss it; each new dialog
     * replaces the previous one here.
     */
    Dialog dialog;

    //-----For Acknowledgement Api Response------
    private void postPolicyAcknowledgement(String clientPolicyId) {
        InsertPolicyAcknowlegementRequest insertPolicyAcknowlegementRequest = new InsertPolicyAcknowlegementRequest();
        insertPolicyAcknowlegementRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "empID"));
        insertPolicyAcknowlegementRequest.setClientId(AppUtils.getStringPreference(context, "Client_ID"));
        insertPolicyAcknowlegementRequest.setPolicyId(clientPolicyId);
        // Shown before the call is queued; both callbacks below dismiss it.
        ProgressBaseActivity.showProgressDialog(context);
        Call<InsertPolicyAcknowlegementResponse> call = ApiClient.getOnboardingApi().insertPolicyAcknowledgement(insertPolicyAcknowlegementRequest);
        call.enqueue(new FailureLoggingCallback<InsertPolicyAcknowlegementResponse>() {
            @Override
            public void onFailure(Call<InsertPolicyAcknowlegementResponse> call, Throwable t) {
                // The superclass handles the failure before the progress dialog is dismissed.
                super.onFailure(call, t);
                ProgressBaseActivity.dismissSharedProgressDialog();
            }

            @Override
            public void onResponse(Call<InsertPolicyAcknowlegementResponse> call, Response<InsertPolicyAcknowlegementResponse> response) {
                // Dismissed first, so the progress dialog closes even when the body is null and
                // the method returns early.
                ProgressBaseActivity.dismissSharedProgressDialog();

                InsertPolicyAcknowlegementResponse data = response.body();
                // With no body, Retrofit's result for a non-success status, handling ends with
                // only a log line and no alert.
                if (data == null) {
                    Logger.d("EPF response data is null, returning");
                    return;
                }
                showAcknowledgedDialog(data.getMessage());
            }
        });
    }

    private void onRowClick(int position, View view) {
        // Passes the row position and that row's client policy id to the host.
        listener.onPolicySelected(position, items.get(position).getClientPolicyID());
    }

    private void showAcknowledgeDialog(String policyID) {

        // A translucent full-screen theme plus FLAG_FULLSCREEN makes the dialog cover the whole
        // screen, status bar included.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.diague_ack);

        Button btnClose = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btnSkip = (Button) dialog.findViewById(R.id.btn_ok);
        CheckBox chkTermNCondition = (CheckBox) dialog.findViewById(R.id.checkbox_childyes);
        dialog.show();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Close");
                dialog.dismiss();
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the box ticked, OK leaves the dialog open and shows a message; with it
                // ticked, the dialog closes and the acknowledgement is posted.
                if (!chkTermNCondition.isChecked()) {
                    AppUtils.logClickEvent("Click on Ok");
                    AppUtils.showMessageDialog(context, context.getString(R.string.select_the_term_and_condition), "S");
                } else {
                    dialog.dismiss();
                    postPolicyAcknowledgement(policyID);
                }
            }
        });
    }

    private void showAcknowledgedDialog(String policy) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The alert cannot be cancelled, so the only way out is OK, which leads to the screen
        // change below.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_alert);

        TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
        txtMsg.setText(policy);

        TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens a new ClientPolicysActivity and finishes the current one, which needs
                // context to be an Activity for the cast.
                context.startActivity(new Intent(context, ClientPolicysActivity.class));
                ((Activity) context).finish();
            }
        });

        dialog.show();
    }

    public void bindPolicy(PolicyViewHolder holder, final int position) {
        // Each label is prefixed by plain concatenation of the resource text and the value.
        holder.dateText.setText(context.getString(R.string.generated_on) + items.get(position).getCreatedDate());
        holder.companyNameText.setText(items.get(position).getClientName());
        holder.policyTypeText.setText(items.get(position).getClientPolicyType());
        holder.policyNameText.setText(items.get(position).getClientPolicyName());
        holder.ackStatusText.setText(context.getString(R.string.acknowledged_status) + items.get(position).getAcknowledgementStatus());
        holder.ackDateText.setText(context.getString(R.string.acknowledged_date) + items.get(position).getAcknowledgementOn());
        // Read once at bind time; the acknowledge handler passes it on as a string, so id 12
        // becomes "12".
        final int policyID = items.get(position).getClientPolicyID();


        holder.viewButton.setText(R.string.view);
        Log.e(tag, "getAcknowledgementStatus : " + items.get(position).getAcknowledgementStatus());
        // A status of "No" in any letter case hides View Acknowledged; any other value, including
        // empty, shows it.
        if (items.get(position).getAcknowledgementStatus().equalsIgnoreCase("No")) {
            holder.viewAcknowledgedButton.setVisibility(View.GONE);
        } else {
            holder.viewAcknowledgedButton.setVisibility(View.VISIBLE);
        }
        // The acknowledge button is hidden on every row bound here.
        holder.ackButton.setVisibility(View.GONE);

        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logClickEvent("Click on View");
                // The item is read at click time using the position captured at bind.
                listener.onViewRequested(items.get(position).getClientPolicyID(),
                        items.get(position).getAcknowledgementStatus());
            }
        });

        holder.viewAcknowledgedButton.setOnClickListener(view -> {
            onRowClick(position, view);
        });

        holder.ackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click for openDialgue");
                showAcknowledgeDialog("" + policyID);
            }
        });

    }

    /**
     * Callbacks the host implements. onViewRequested gets the policy id and acknowledgement status
     * for the View button. onPolicySelected gets the row position and client policy id for View
     * Acknowledged.
     */
    public interface PolicyClickListener {
        void onViewRequested(int policyId, String acknowledgeStatus);

        void onPolicySelected(int position, int ClientPolicyId);
    }

    @NonNull
    @Override
    public PolicyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        View listItemLayout = layoutInflater.inflate(R.layout.row_client_policy_layout, parent, false);

        PolicyViewHolder myViewHolder = new PolicyViewHolder(listItemLayout);

        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindPolicy(((PolicyViewHolder) holder), position);

    }

    public class PolicyViewHolder extends RecyclerView.ViewHolder {

        /**
         * viewButton, ackButton and viewAcknowledgedButton are TextViews that act as buttons.
         */
        TextView dateText, companyNameText, policyTypeText, policyNameText, ackDateText, ackStatusText, viewButton, ackButton, viewAcknowledgedButton;

        public PolicyViewHolder(final View itemView) {
            super(itemView);

            companyNameText = (TextView) itemView.findViewById(R.id.txt_from_companyName);
            policyTypeText = (TextView) itemView.findViewById(R.id.txt_policyType);
            policyNameText = (TextView) itemView.findViewById(R.id.txt_policyName);
            dateText = (TextView) itemView.findViewById(R.id.txt_date);
            ackDateText = (TextView) itemView.findViewById(R.id.txt_ack_date);
            ackStatusText = (TextView) itemView.findViewById(R.id.txt_ack_status);
            viewButton = (TextView) itemView.findViewById(R.id.txt_View);
            ackButton = (TextView) itemView.findViewById(R.id.txt_ACK);
            viewAcknowledgedButton = (TextView) itemView.findViewById(R.id.txtViewAcknowledged);


        }


    }

}
