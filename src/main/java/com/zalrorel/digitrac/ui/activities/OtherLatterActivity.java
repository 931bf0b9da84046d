/*
 * Shows the signed-in associate's letters in a list. onCreate binds the views, applies the saved
 * language, sets the toolbar title and then starts the request, so the RecyclerView field is bound
 * before any response can use it. The shared progress dialog opens before the request and closes
 * at the start of both callbacks. A response whose message is "No data found", or whose letter
 * list is null or empty, shows the server message in a dialog. Otherwise the list goes to
 * OtherLatterAdapter. An event-bus subscriber shows a retry dialog for events that carry no
 * bundle.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIDAssociateIDRequest;
import com.zalrorel.digitrac.webservice_api.response_api.AssociateAllLetterslistResponse;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.adapters.OtherLatterAdapter;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import org.greenrobot.eventbus.Subscribe;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
public class OtherLatterActivity extends ProgressBaseActivity {
    Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    OtherLatterAdapter adapter;
    @BindView(R.id.rc_chat_view)
    RecyclerView recyclelist;

    private String logTag = AppUtils.getTag(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Fills the toolbar and recyclelist fields, which are null until this runs, so it has to
        // come before setSupportActionBar and the request.
        ButterKnife.bind(this);
        // The request and both callbacks read this field for preferences and dialogs, so it is set
        // before loadAssociateLetters runs.
        context = this;
        AppUtils.applySavedLanguage(this);
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.other_letter));
        loadAssociateLetters();
    }

    /**
     * Calls the associate letters API and populates the RecyclerView.
     */
    private void loadAssociateLetters() {
        InnovIDAssociateIDRequest innovIDAssociateIDRequest = new InnovIDAssociateIDRequest();
        // Both IDs come from stored string preferences under the keys "AssociateID" and
        // "Innov_ID".
        innovIDAssociateIDRequest.setAssociateID(AppUtils.getStringPreference(context, "AssociateID"));
        innovIDAssociateIDRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));

        // Both callbacks dismiss this dialog first, so it closes on failure, on a null body and on
        // every message branch.
        ProgressBaseActivity.showProgressDialog(context);

        ApiClient.getOnboardingApi().fetchAssociateLetters(innovIDAssociateIDRequest)
                .enqueue(new FailureLoggingCallback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        // Runs FailureLoggingCallback's own failure handling after the dialog is
                        // closed.
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        AssociateAllLetterslistResponse data =
                                (AssociateAllLetterslistResponse) response.body();
                        // Retrofit gives a null body when the response is not successful; that
                        // case is only logged, with no dialog.
                        if (data == null) {
                            Logger.log("EPF response data is null, returning");
                            return;
                        }
                        // The match ignores case, so "NO DATA FOUND" also takes this branch and
                        // shows the message instead of a list.
                        if (data.getMessage().equalsIgnoreCase("No data found")) {
                            AppUtils.showMessageDialog(context,
                                    data.getMessage().toString(), "S");
                        } else if (((AssociateAllLetterslistResponse) response.body()).getAssociateAllLetterslist() != null && !((AssociateAllLetterslistResponse) response.body()).getAssociateAllLetterslist().isEmpty()) {
                            adapter = new OtherLatterAdapter(context,
                                    ((AssociateAllLetterslistResponse) response.body()).getAssociateAllLetterslist(), OtherLatterActivity.this);
                            recyclelist.setHasFixedSize(true);
                            // Orientation 0 is DividerItemDecoration.HORIZONTAL.
                            recyclelist.addItemDecoration(
                                    new DividerItemDecoration(recyclelist.getContext(), 0));
                            recyclelist.setLayoutManager(new LinearLayoutManager(OtherLatterActivity.this));
                            recyclelist.setItemAnimator(new DefaultItemAnimator());
                            recyclelist.setAdapter(adapter);
                        } else {
                            // Reached when the message is something other than "No data found" but
                            // the list is null or empty; the server's message is still shown.
                            AppUtils.showMessageDialog(context,
                                    data.getMessage().toString(), "S");

                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        BaseBundle b = event.getBundle();
        // Only a bundle-less event has an effect here; events that carry a bundle are ignored.
        if (b == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Every menu item is reported as handled, but only the Home/Up item closes the activity.
        if (itemId != android.R.id.home) {
            return true;
        }
        finish();
        return true;
    }
}
