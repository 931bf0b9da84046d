/*
 * Lists the user's candidate offers. onCreate binds the views, installs the toolbar and starts
 * loadOffers. Its callback fills the RecyclerView with an OfferAdapter, or shows the server
 * message when there are no offers. The inherited shared progress dialog is shown before the
 * request and dismissed in both callback paths.
 */
package com.zalrorel.digitrac.module.offers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OfferAdapter;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.GetCandidateOfferListResponse;

import org.greenrobot.eventbus.Subscribe;
import logging.Logger;

import events.EventMessage;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

/**
 * Activity showing the list of candidate offers
 */
public class OfferListActivity extends ProgressBaseActivity {

    /**
     * The four annotated fields are filled by ButterKnife.bind in onCreate through
     * OfferListActivity_ViewBinding, and they are null before that call.
     */
    @BindView(R.id.rcOfferList)
    RecyclerView rvOfferList;

    @BindView(R.id.offers)
    TextView textoffer;

    @BindView(R.id.innerlayout)
    LinearLayout innerlayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Context context;
    Activity activity;
    private Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_offerlist);
        context = this;
        appContext = getApplicationContext();
        activity = this;
        // Binding must follow setContentView, because the lookups search the inflated layout. It
        // must also precede setSupportActionBar, which reads the bound toolbar.
        ButterKnife.bind(this);
        innerlayout=findViewById(R.id.innerlayout);
        setSupportActionBar(this.toolbar);

        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.offer_list));
       // Assumes setSupportActionBar left an action bar in place, because the result is not
       // null-checked here.
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadOffers();
    }

    /**
     * Posts the Innov_ID from preferences and configures the RecyclerView only for a non-empty
     * offer list. It is called only from onCreate, so the divider decoration is added once.
     */
    private void loadOffers() {
        InnovIdRequest innovIdRequest = new InnovIdRequest();
        innovIdRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        showProgressDialog(context);
        ApiClient.getOnboardingApi().getCandidateOffers(innovIdRequest).enqueue(new FailureLoggingCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissSharedProgressDialog();
                // A null body ends after logging, and the list stays empty with no dialog.
                if (response.body() == null) {
                    Logger.log("response data is null, returning");
                    return;
                }
                // Null and empty offer lists are handled alike: the response message is shown as a
                // dialog instead of a list.
                if (((GetCandidateOfferListResponse)response.body()).getOffers()==null){
                    AppUtils.showMessageDialog(context,((GetCandidateOfferListResponse)response.body()).getMessage().toString(),"S");
                    return;
                }
                if (((GetCandidateOfferListResponse)response.body()).getOffers().isEmpty()){
                    AppUtils.showMessageDialog(context,((GetCandidateOfferListResponse)response.body()).getMessage().toString(),"S");
                    return;
                }

                OfferAdapter offerAdapter = new OfferAdapter(context, ((GetCandidateOfferListResponse) response.body()).getOffers(),innerlayout,OfferListActivity.this);
                // Fixed size lets the RecyclerView skip a full relayout when item contents change.
                rvOfferList.setHasFixedSize(true);
                rvOfferList.addItemDecoration(new DividerItemDecoration(rvOfferList.getContext(), DividerItemDecoration.VERTICAL));
                rvOfferList.setLayoutManager(new LinearLayoutManager(activity));
                rvOfferList.setItemAnimator(new DefaultItemAnimator());
                rvOfferList.setAdapter(offerAdapter);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Dismisses before the superclass logs the failure so the dialog never stays up.
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });

    }

    /**
     * EventBus delivers this on the main thread. An event without a bundle shows the try-again
     * message, and any other event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null){
            AppUtils.showMessageDialog(context,getString(R.string.try_Again),"S");
        }
    }

    /**
     * Returns true for every item; only home finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
