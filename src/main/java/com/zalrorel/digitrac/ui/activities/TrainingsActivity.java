/*
 * Shows the candidate's client trainings in a scrolling list. onCreate inflates the layout, binds
 * the toolbar and list through ButterKnife, applies the saved language and sets up the action bar,
 * then calls loadTrainingList. loadTrainingList reads the Innov_ID preference, shows a progress
 * dialog and fetches the trainings asynchronously. Its callback hides the dialog, shows a message
 * dialog when the server reports "No data found", and otherwise builds a TrainingAdapter and
 * attaches it to the RecyclerView. An EventBus subscriber shows a try-again message when an event
 * arrives without a bundle.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.adapters.TrainingAdapter;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingListResponse;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;

import events.EventMessage;
import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
public class TrainingsActivity extends ProgressBaseActivity {

    /**
     * Computed from this instance during field initialisation, before onCreate runs.
     */
    private String screenTag = AppUtils.getTag(this);
    @BindView(R.id.rc_chat_view)
    RecyclerView recyclelist;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    TrainingAdapter adapter;
    /**
     * Assigned in onCreate before loadTrainingList runs; the request, dialogs and adapter all read
     * it, so that order must be kept.
     */
    Context context;

    private void loadTrainingList() {

        GetViewCandidateInfoRequest request = new GetViewCandidateInfoRequest();

        // The request carries only the Innov_ID string preference; what comes back for a missing
        // key is decided in AppUtils.
        request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));


        // The dialog goes up before enqueue, and each callback path dismisses it first, so it
        // cannot outlive the request.
        showProgressDialog(context);
        ApiClient.getOnboardingApi()
                .getClientTrainings(request)
                .enqueue(new FailureLoggingCallback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        dismissSharedProgressDialog();
                        // Hides the dialog before handing the failure to FailureLoggingCallback
                        // for logging.
                        super.onFailure(call, t);

                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        dismissSharedProgressDialog();

                        TrainingListResponse trainingResponse = (TrainingListResponse) response.body();
                        // Retrofit returns a null body for unsuccessful responses; that case only
                        // logs and leaves the list empty.
                        if (trainingResponse == null) {
                            Logger.log("EPF response data is null, returning");
                            return;
                        }


                        // The comparison ignores case; any other message, including a success
                        // text, falls through to building the list.
                        if (trainingResponse.getMessage().equalsIgnoreCase("No data found")) {
                            AppUtils.showMessageDialog(context, trainingResponse.getMessage().toString(), "S");
                            return;
                        } else {

                            // The adapter receives the detail list from the body and this activity
                            // as its third argument.
                            adapter = new TrainingAdapter(context, ((TrainingListResponse) response.body()).getLstClientTrainingDetails(), TrainingsActivity.this);
                            // The layout manager is attached before the adapter is set, so rows
                            // can be laid out as soon as the adapter arrives.
                            recyclelist.setLayoutManager(new LinearLayoutManager(context));
                            recyclelist.setHasFixedSize(true);
                            recyclelist.addItemDecoration(new DividerItemDecoration(recyclelist.getContext(), DividerItemDecoration.HORIZONTAL));
                            recyclelist.setItemAnimator(new DefaultItemAnimator());
                            recyclelist.setAdapter(adapter);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because it may open a dialog; an event with a null bundle gets the
     * try-again message, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must follow setContentView so the toolbar and list views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        context = this;

        AppUtils.applySavedLanguage(this);
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.training));

        loadTrainingList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home (up) button finishes the activity, but true is returned for every item, so
        // no selection reaches the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
