/*
 * Lists the notifications returned for the Innov_ID kept in preferences. onCreate binds the views,
 * sets up the toolbar and calls loadNotifications, which posts that id to the onboarding API. When
 * a response body arrives, the callback builds a NotificationAdapter from it and fits the adapter
 * into the RecyclerView. The progress dialog opened before the request is dismissed on both the
 * failure and the response path.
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

import app.adapters.NotificationAdapter;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import org.greenrobot.eventbus.Subscribe;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.NotificationList;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;

import events.EventMessage;
import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public class NotificationActivity extends ProgressBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rc_chat_view)
    RecyclerView recyclelist;
    /**
     * Replaced with a new adapter on every successful response instead of being updated in place.
     */
    NotificationAdapter adapter;
    /**
     * Assigned in onCreate before loadNotifications runs, because the preference lookup and the
     * progress dialog both read it.
     */
    Context context;
    private String logTag = AppUtils.getTag(this);

    private void loadNotifications() {
        GetViewCandidateInfoRequest request = new GetViewCandidateInfoRequest();
        request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        showProgressDialog(context);
        ApiClient.getOnboardingApi().getNotifications(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissSharedProgressDialog();
                // Retrofit gives a null body for non-2xx responses, so in that case the list keeps
                // no adapter and shows nothing.
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                final NotificationList data = (NotificationList) response.body();
                adapter = new NotificationAdapter(context, data.getLstMobileNotifications(), NotificationActivity.this);
                recyclelist.setHasFixedSize(true);
                // 1 is the vertical orientation constant, and addItemDecoration adds rather than
                // replaces, so each further call on this list would stack another divider.
                recyclelist.addItemDecoration(new DividerItemDecoration(recyclelist.getContext(), 1));
                recyclelist.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
                recyclelist.setItemAnimator(new DefaultItemAnimator());
                recyclelist.setAdapter(adapter);
            }
        });
    }

    /**
     * EventBus delivers this on the main thread, so the dialog can be shown directly; only events
     * without a bundle trigger it.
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
        ButterKnife.bind(this);
        // Must come before loadNotifications on the next lines, which use context for the
        // preference read and the dialog.
        this.context = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.notification));
        loadNotifications();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Only the toolbar's up arrow closes the screen, yet true is returned for every item, so
        // all selections count as handled.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
