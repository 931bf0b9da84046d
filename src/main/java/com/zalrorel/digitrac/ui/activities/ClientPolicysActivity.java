/*
 * Shows the signed-in user's client policies in a list and opens a chosen policy in
 * WebViewActivity. onCreate binds the views, stores the activity as context and calls
 * loadClientPolicies, whose callback builds a PolicyAdapter with this activity as its click
 * listener. Adapter clicks come back through onViewRequested, which fetches a policy PDF link, and
 * onPolicySelected, which acknowledges a policy and gets a file path back. Both open
 * WebViewActivity, differing in the IS_FOR_POLICY extra. Each request shows the shared progress
 * dialog before it is queued and dismisses it first thing in either callback. Back and
 * toolbar-home presses leave for DigiMainActivity.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PolicyAdapter;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.webview.WebViewActivity;
import com.zalrorel.digitrac.webservice_api.request_api.GetClientPoliciesDetailsRequest;
import com.zalrorel.digitrac.webservice_api.response_api.ClientPoliciesListResponse;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;
import com.zalrorel.digitrac.webservices.response.client_policy.ClientPolicyPdfLinkResponseModel;
import com.zalrorel.digitrac.webservices.response.client_policy.PolicyAcknowledgedRequest;
import com.zalrorel.digitrac.webservices.response.client_policy.PolicyAcknowledgedResponse;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public class ClientPolicysActivity extends AppCompatActivity implements PolicyAdapter.PolicyClickListener {

    /**
     * Set to this activity in onCreate; the request methods read preferences and show dialogs
     * through it, so they can only run after onCreate has assigned it.
     */
    Context context;

    private String screenName = AppUtils.getTag(this);

    PolicyAdapter adapter;
    /**
     * Filled by ButterKnife.bind in onCreate, which runs before loadClientPolicies, so the list
     * view exists when the response arrives.
     */
    @BindView(R.id.rc_chat_view)
    RecyclerView recyclelist;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Sends an acknowledgement for one policy, built from the GnetAssociateID and Client_ID
     * preferences plus the given id as text, so 42 becomes "42". On a success status the
     * response's file path opens in WebViewActivity with IS_FOR_POLICY true; any other status
     * shows the server message instead.
     */
    private void requestPolicyAcknowledge(int acknpwledgedPos) {
        PolicyAcknowledgedRequest policyAcknowledgedRequest = new PolicyAcknowledgedRequest();
        policyAcknowledgedRequest.setGnetassociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
        policyAcknowledgedRequest.setClientId(AppUtils.getStringPreference(context, "Client_ID"));
        policyAcknowledgedRequest.setPolicyId(String.valueOf(acknpwledgedPos));
        ProgressBaseActivity.showProgressDialog(context);

        Call<PolicyAcknowledgedResponse> call = (Call<PolicyAcknowledgedResponse>) ApiClient.getOnboardingApi().acknowledgePolicy(policyAcknowledgedRequest);
        call.enqueue(new FailureLoggingCallback<PolicyAcknowledgedResponse>() {
            @Override
            public void onFailure(Call<PolicyAcknowledgedResponse> call, Throwable t) {
                // The dialog is dismissed before the base class handles the failure, so a network
                // error does not leave it on screen.
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<PolicyAcknowledgedResponse> call, Response<PolicyAcknowledgedResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                PolicyAcknowledgedResponse response_data = response.body();

                // Retrofit gives a null body for non-2xx responses as well as empty ones, so this
                // also covers HTTP errors; the user sees no message in that case.
                if (response_data == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                // The match ignores case, so "SUCCESS" and "success" both count as success.
                if (!response_data.getStatus().equalsIgnoreCase("Success")) {
                    AppUtils.showMessageDialog(context, response_data.getMessage().toString(), "S");
                } else {
                    String photourl = response_data.getFilePath();

                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("DocumentLink", AppUtils.encodeUrlSpaces(photourl));
                    // The policy id goes with the link as text, the same value that was sent in
                    // the request.
                    intent.putExtra("PolicyId", String.valueOf(acknpwledgedPos));
                    intent.putExtra("IS_FOR_POLICY", true);
                    startActivity(intent);

                }
            }
        });

    }

    /**
     * Asks for the PDF link of one policy by its numeric id. On success the link opens in
     * WebViewActivity with IS_FOR_POLICY false, and the acknowledgement status from the adapter is
     * passed through unchanged; otherwise the server message is shown.
     */
    private void fetchPolicyPdfLink(int pos, String policyAckStatus) {

        GetClientPoliciesDetailsRequest getClientPoliciesDetailsRequest = new GetClientPoliciesDetailsRequest();
        getClientPoliciesDetailsRequest.setClientPolicyID(pos);

        ProgressBaseActivity.showProgressDialog(context);

        Call<ClientPolicyPdfLinkResponseModel> call = (Call<ClientPolicyPdfLinkResponseModel>) ApiClient.getOnboardingApi().getClientPolicyPdfLink(getClientPoliciesDetailsRequest);
        call.enqueue(new FailureLoggingCallback<ClientPolicyPdfLinkResponseModel>() {
            @Override
            public void onFailure(Call<ClientPolicyPdfLinkResponseModel> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ClientPolicyPdfLinkResponseModel> call, Response<ClientPolicyPdfLinkResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ClientPolicyPdfLinkResponseModel response_data = response.body();

                if (response_data == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                if (!response_data.getStatus().equalsIgnoreCase("success")) {
                    AppUtils.showMessageDialog(context, response_data.getMessage().toString(), "S");
                } else {
                    String clientPolicyURL = response_data.getClientPolicyURL();

                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("DocumentLink", AppUtils.encodeUrlSpaces(clientPolicyURL));
                    intent.putExtra("PolicyId", String.valueOf(pos));
                    intent.putExtra("policyAckStatus", policyAckStatus);
                    intent.putExtra("IS_FOR_POLICY", false);
                    startActivity(intent);

                }
            }
        });

    }

    /**
     * Requests the policy list for the Innov_ID preference. Unless the server reports "No data
     * found", it attaches an adapter over the returned list to the RecyclerView.
     */
    private void loadClientPolicies() {
        GetViewCandidateInfoRequest getViewCandidateInfoRequest = new GetViewCandidateInfoRequest();
        getViewCandidateInfoRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));

        ProgressBaseActivity.showProgressDialog(context);

        Call<ClientPoliciesListResponse> call = (Call<ClientPoliciesListResponse>) ApiClient.getOnboardingApi().getClientPoliciesList(getViewCandidateInfoRequest);

        call.enqueue(new FailureLoggingCallback<ClientPoliciesListResponse>() {
            @Override
            public void onFailure(Call<ClientPoliciesListResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ClientPoliciesListResponse> call, Response<ClientPoliciesListResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ClientPoliciesListResponse response_data = response.body();

                if (response_data == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                // The empty case is detected from the message text rather than the status, and
                // case is ignored in the comparison.
                if (response_data.getMessage().equalsIgnoreCase("No data found")) {

                    AppUtils.showMessageDialog(context, response_data.getMessage().toString(), "S");

                } else {
                    // response.body() is the same object as response_data, already checked for
                    // null above.
                    adapter = new PolicyAdapter(context, response.body().getLstClientPolicyDetails(), ClientPolicysActivity.this);

                    // Layout manager, divider and animator are set here rather than in onCreate,
                    // so the list has none of them until the first response with data arrives.
                    recyclelist.setHasFixedSize(true);
                    recyclelist.addItemDecoration(new DividerItemDecoration(recyclelist.getContext(), DividerItemDecoration.HORIZONTAL));

                    recyclelist.setLayoutManager(new LinearLayoutManager(ClientPolicysActivity.this));

                    recyclelist.setItemAnimator(new DefaultItemAnimator());
                    recyclelist.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onViewRequested(int acknpwledgedPos, String policyAckStatus) {
        fetchPolicyPdfLink(acknpwledgedPos, policyAckStatus);
    }

    @Override
    public void onPolicySelected(int acknpwledgedPos, int pos) {
        requestPolicyAcknowledge(pos);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // NEW_TASK with CLEAR_TASK empties the current task before the main screen starts, so it
        // becomes the only activity left; finish then ends this one.
        startActivity(new Intent(this, DigiMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must come before setSupportActionBar and loadClientPolicies because both use the
        // bound toolbar and list.
        ButterKnife.bind(this);
        context = ClientPolicysActivity.this;
        setSupportActionBar(toolbar);
        new AppUtils2().setActionBarTitle(this, getString(R.string.client_policies));
        loadClientPolicies();

        // Back navigation returns to the main screen as a fresh task
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(ClientPolicysActivity.this, DigiMainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mitem) {
        // Every item returns true, so all menu items are reported handled even though only home
        // acts. Home starts DigiMainActivity without task flags and finishes this activity.
        switch (mitem.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(this,
                        DigiMainActivity.class));
                finish();
        }
        return true;
    }
}
