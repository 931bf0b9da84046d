/*
 * Lists the current associate's help-desk service requests. onCreate binds views through
 * ButterKnife and sets up the toolbar, then loadHelpDeskList sends the stored "Innov_ID"
 * preference to the onboarding API. The call runs asynchronously under a progress dialog. Its
 * callback hides the dialog and then either shows the server's message or fills the RecyclerView
 * with a HelpDeskAdapter. An EventBus subscriber reports a retry message for events that carry no
 * bundle, and the up arrow closes the screen.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HelpDeskAdapter;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import api.ApiClient;
import api.FailureLoggingCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateIssueDetailsListResponse;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
public class ViewHelpDeskActivity extends ProgressBaseActivity {

    Context context;
    private String logTag = AppUtils.getTag(this);

    /**
     * Created only when a response carries data, so it stays null after a failed or empty load.
     */
    HelpDeskAdapter adapter;


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.rc_chat_view)
    RecyclerView recyclelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must follow setContentView so the toolbar and list exist when they are bound;
        // setSupportActionBar below relies on the bound toolbar.
        ButterKnife.bind(this);

        context = this;

        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.view_service_request));

        loadHelpDeskList();
    }

    private void loadHelpDeskList() {
        GetViewCandidateInfoRequest request = new GetViewCandidateInfoRequest();
        request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        // The dialog is opened before the call is enqueued, and both callback paths close it
        // before doing anything else.
        showProgressDialog(context);

        Call<AssociateIssueDetailsListResponse> call = ApiClient.getOnboardingApi().getAssociateIssueDetailsList(request);

        call.enqueue(new FailureLoggingCallback<AssociateIssueDetailsListResponse>() {
            @Override
            public void onFailure(Call<AssociateIssueDetailsListResponse> call, Throwable t) {
                // The dialog is closed first, then handling is passed to FailureLoggingCallback's
                // own onFailure.
                dismissProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<AssociateIssueDetailsListResponse> call, Response<AssociateIssueDetailsListResponse> response) {
                dismissProgressDialog();

                // Retrofit gives a null body for unsuccessful HTTP responses; this is only logged,
                // and the user sees no message.
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // A "Failure" status, matched regardless of case, shows the server's message
                // instead of a list.
                if (response.body().getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, response.body().getMessage().toString(), "S");
                }else if (response.body().getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, response.body().getMessage().toString(), "S");
                }else {
                    // The adapter gets the response's issue list and this activity as its third
                    // argument.
                    adapter = new HelpDeskAdapter(context, response.body().getLstAssociateIssueDetails(), ViewHelpDeskActivity.this);
                    recyclelist.setHasFixedSize(true);
                    // The decoration is added once per successful response; loading more than once
                    // would stack dividers.
                    recyclelist.addItemDecoration(new DividerItemDecoration(recyclelist.getContext(), DividerItemDecoration.HORIZONTAL));
                    recyclelist.setLayoutManager(new LinearLayoutManager(ViewHelpDeskActivity.this));
                    recyclelist.setItemAnimator(new DefaultItemAnimator());
                    recyclelist.setAdapter(adapter);
                }





            }
        });

    }

    /**
     * Delivered on the main thread, so the dialog can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {

        // Only events without a bundle produce a message; all others are ignored here.
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context,getString(R.string.try_Again),"S");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();

        }
        // True is returned for every item, so each selection counts as handled.
        return true;
    }
}
