/*
 * Shows the update history of one help-desk request. The request's id arrives in the
 * "AssociateQueryId" intent extra. onCreate binds the views, sets up the toolbar and passes that
 * id to loadHelpDeskDetails. That method posts a GetHelpDeskDetailsRequest under the shared
 * progress dialog. Its callback closes the dialog and then either shows the server's message or
 * fills the RecyclerView with a HelpDeskUpdateAdapter. Like the list screen, it shows a retry
 * message for EventBus events that carry no bundle, and it closes on the up arrow.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HelpDeskUpdateAdapter;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import api.ApiClient;
import api.FailureLoggingCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.GetHelpDeskDetailsRequest;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateIssueDetailsResponse;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
public class ViewHelpDeskListDetailsActivity extends AppCompatActivity  {

    Context context;
    private String logTag = AppUtils.getTag(this);

    /**
     * Stays null until a response with an update list arrives.
     */
    HelpDeskUpdateAdapter adapter;

    /**
     * The default of "1" is always replaced in onCreate, and it becomes null if the intent lacks
     * the extra.
     */
    String queryId="1";

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.rc_chat_view)
    RecyclerView recyclelist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It reuses the same layout as the other screens built around rc_chat_view, so the same
        // toolbar and list ids bind.
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        context = this;

        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string. details_service_request));

        // The extra is read after the views are bound, so the callback can fill the list when it
        // runs.
        queryId=getIntent().getStringExtra("AssociateQueryId");
        loadHelpDeskDetails(queryId);
    }

    private void loadHelpDeskDetails(String associateQueryId) {
        GetHelpDeskDetailsRequest request = new GetHelpDeskDetailsRequest();
        request.setAssociateQueryId(associateQueryId);

        // The progress dialog is reached through ProgressBaseActivity's static methods, since this class
        // extends AppCompatActivity rather than ProgressBaseActivity.
        ProgressBaseActivity.showProgressDialog(context);

        // The call is queued asynchronously; results arrive in the callback below.
        Call<AssociateIssueDetailsResponse> call = ApiClient.getOnboardingApi().getHelpDeskDetails(request);

        call.enqueue(new FailureLoggingCallback<AssociateIssueDetailsResponse>() {
            @Override
            public void onFailure(Call<AssociateIssueDetailsResponse> call, Throwable t) {
                // This is the static counterpart of showProgressDialog above, so the dialog opened
                // from this activity is closed here.
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<AssociateIssueDetailsResponse> call, Response<AssociateIssueDetailsResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();

                // Retrofit gives a null body for unsuccessful HTTP responses; that case is only
                // logged.
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // Only a null update list shows the message; an empty list still builds an adapter
                // and shows nothing.
                if (response.body().getLstAssociateIssueUpdates() == null ) {

                    AppUtils.showMessageDialog(context, response.body().getMessage().toString(),"S");

                }else{

                    // The adapter receives the updates and this activity as its third argument.
                    adapter = new HelpDeskUpdateAdapter(context, response.body().getLstAssociateIssueUpdates(),ViewHelpDeskListDetailsActivity.this);
                    recyclelist.setHasFixedSize(true);
                    // Added once per successful response; more than one load would stack dividers.
                    recyclelist.addItemDecoration(new DividerItemDecoration(recyclelist.getContext(), DividerItemDecoration.HORIZONTAL));
                    recyclelist.setLayoutManager(new LinearLayoutManager(ViewHelpDeskListDetailsActivity.this));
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

        // Events that carry a bundle are ignored.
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
