/*
 * Shows the candidate's reference details in a list. onCreate binds the views, hides next, sets
 * the heading and the done label and calls loadReferenceDetails. That method sends a
 * GetViewCandidateInfoRequest carrying the stored InnovID through ApiClient while the shared
 * progress dialog is up. A response whose status is Success has its message shown and its
 * reference list handed straight to a ReferenceListAdapter. Any other status shows the server
 * message, and a missing body is only logged. onEvent separately shows a retry message for
 * EventMessage events that carry no data.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import api.ApiClient;
import app.ui.ProgressBaseActivity;
import app.util3.AppUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.ViewReferenceDetailsResponse;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapters.ReferenceListAdapter;

public class PaperlessViewReferencesDetials extends ProgressBaseActivity {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.rc_eductionDetails)
    RecyclerView rcViewReferenceDetails;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    Context context;
    ReferenceListAdapter referenceAdapter;
    Activity activity;
    ArrayList referenceList = new ArrayList<>();


    /**
     * Delivered on the main thread. Only a EventMessage with null data has an effect, showing a
     * retry message; events that carry data are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    @OnClick(R.id.btnLeftNav)
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        finish();
    }

    /**
     * Done leaves with finish directly, the same as the left-nav button.
     */
    @OnClick(R.id.btn_submit)
    void clickBtnNext() {
        AppUtils.logClickEvent("click on Done");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's list has the id rc_eductionDetails, which the binding assigns to
        // rcViewReferenceDetails.
        setContentView(R.layout.activity_new_paperless_view_education_details);
        context = this;
        referenceList.clear();
        activity = this;
        // Must follow setContentView; the view calls below would otherwise dereference unbound
        // fields.
        ButterKnife.bind(this);
        btnNext.setVisibility(View.GONE);
        tvHeading.setText(R.string.reference_details);
        AppUtils.configureWindow(this);
        btnSubmit.setText(R.string.done);
        AppUtils.configureWindow(this);
        loadReferenceDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        // Reapplies the saved language on every resume, not only on creation.
        super.onResume();
        AppUtils.applySavedLanguage(context);
    }

    private void loadReferenceDetails() {
        // Shown before the request; both callbacks dismiss it before doing anything else.
        ProgressBaseActivity.showProgressDialog(context);
        final GetViewCandidateInfoRequest request = new GetViewCandidateInfoRequest();
        request.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        Call<ViewReferenceDetailsResponse> call = ApiClient.getInstance().fetchViewCandidateInfo(request);
        call.enqueue(new ApiCallback<ViewReferenceDetailsResponse>() {
            @Override
            public void onFailure(Call<ViewReferenceDetailsResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // After the dialog is dismissed, failure handling is left to ApiCallback's own
                // onFailure.
                super.onFailure(call, t);
            }
            @Override
            public void onResponse(Call<ViewReferenceDetailsResponse> call, Response<ViewReferenceDetailsResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ViewReferenceDetailsResponse rData = response.body();
                // A missing body is only logged: the progress dialog closes and no message is
                // shown.
                if (rData == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // Success is decided by the status field, compared ignoring case; the message is
                // only displayed. On any other status the server message is shown and no list is
                // built.
                if (!rData.getStatus().equalsIgnoreCase("Success")) {
                AppUtils.showMessageDialog(PaperlessViewReferencesDetials.this.context, rData.getMessage().toString(), "S");
                return;
                }
                // On success the server message is shown as well, and then the list is built.
                AppUtils.showMessageDialog(PaperlessViewReferencesDetials.this.context, rData.getMessage().toString(), "S");
                // The adapter works on the list from the response itself.
                referenceAdapter = new ReferenceListAdapter(context, rData.getLstReferenceDetails() );
                rcViewReferenceDetails.setHasFixedSize(true);
                rcViewReferenceDetails.addItemDecoration(new DividerItemDecoration(PaperlessViewReferencesDetials.this, DividerItemDecoration.VERTICAL));
                rcViewReferenceDetails.setLayoutManager(new LinearLayoutManager(PaperlessViewReferencesDetials.this));
                rcViewReferenceDetails.setAdapter(referenceAdapter);
            }


        });
    }

}
