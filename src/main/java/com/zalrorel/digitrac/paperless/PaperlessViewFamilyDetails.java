/*
 * Shows a candidate's family members, fetched from the server, in a list. onCreate inflates the
 * layout, binds the views, hides the next button, relabels the submit button as done and then
 * calls loadFamilyDetails. That method checks connectivity, posts a JSON body carrying the stored
 * InnovID, shows the shared progress dialog and enqueues the call. Each callback dismisses the
 * dialog first. On success every returned family entry becomes a FamilyMemberItem in familyList,
 * and only then is the adapter attached to the RecyclerView.
 */
package com.zalrorel.digitrac.paperless;

import network.ApiService;
import network.RetrofitClient;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressBaseActivity;
import app.util3.AppUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingGetFamilyDetailsResponse;

import java.util.ArrayList;

import app.profile.FamilyMemberItem;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.DividerItemDecoration;

public class PaperlessViewFamilyDetails extends AppCompatActivity {
    private String className = AppUtils.getSimpleClassName(this);
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.listfamilydetails)
    RecyclerView listfamilydetails;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    Context context;
    Activity activity;
    Familylistadapter familyAdapter;
    /**
     * Backing list for the adapter; the success callback appends one FamilyMemberItem per server
     * entry, in server order, before the adapter is created over it.
     */
    ArrayList familyList = new ArrayList<FamilyMemberItem>();
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_paperless_view_family);
    context = this;
    // Must follow setContentView, because binding looks the views up in the inflated layout; the
    // calls below dereference btnNext, tvHeading and btnSubmit and would throw if run earlier.
    ButterKnife.bind(this);
    activity = this;
    btnNext.setVisibility(View.GONE);
    tvHeading.setText(getString(R.string.family_details));
    AppUtils.configureWindow(this);
    btnSubmit.setText(getString(R.string.done));
    // Called last so the bound views exist when the asynchronous callbacks fill listfamilydetails.
    loadFamilyDetails();
}

    @OnClick(R.id.btnLeftNav)
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        finish();
    }

    /**
     * Tied to btn_submit, which onCreate labels done; it leaves through onBackPressed, while the
     * left-nav button calls finish directly.
     */
    @OnClick(R.id.btn_submit)
    void clickBtnNext() {
        AppUtils.logClickEvent("click on done");
        onBackPressed();
    }

private void loadFamilyDetails(){
    // Offline, the method warns and returns before the progress dialog is shown, so there is
    // nothing to dismiss and no request is made.
    if (!AppUtils.isNetworkConnected(context)) {
        Logger.log("No internet connection!");
        AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
        return;
    }
    ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
    final JsonObject requestBody = new JsonObject();
    // If reading the "Innov_ID" preference throws, the exception is only printed and the request
    // is still sent, without the InnovID property.
    try {
        requestBody.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
    } catch (Exception e) {
        e.printStackTrace();
    }
    // Shown before enqueue; onFailure and onResponse both dismiss it as their first step.
    ProgressBaseActivity.showProgressDialog(context);
    Call<PaperlessOnboardingGetFamilyDetailsResponse> call = apiService.getFamilyDetails(requestBody);
    // enqueue returns at once, and Retrofit on Android runs these callbacks on the main thread,
    // which is why they may touch views directly.
    call.enqueue(new Callback<PaperlessOnboardingGetFamilyDetailsResponse>() {
        @Override
        public void onFailure(Call<PaperlessOnboardingGetFamilyDetailsResponse> call, Throwable t) {
            ProgressBaseActivity.dismissSharedProgressDialog();
            AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
        }

        @Override
        public void onResponse(Call<PaperlessOnboardingGetFamilyDetailsResponse> call, Response<PaperlessOnboardingGetFamilyDetailsResponse> response) {
            ProgressBaseActivity.dismissSharedProgressDialog();
            // A missing body, or any message other than "Success" (in any case), counts as no data,
            // and the list is left untouched.
            if (response.body() == null || !response.body().getMessage().equalsIgnoreCase("Success")) {
                AppUtils.showMessageDialog(context, getString(R.string.no_record), "S");
                return;
            }
            // Copies each entry field by field; the argument order (relation, name, date of birth,
            // occupation, PF, ESIC, gratuity, insurance, address, nominee flag, residing flag)
            // must match the FamilyMemberItem constructor. Three entries add three items; an empty
            // list adds none, and the adapter is still attached.
            for (int i = 0; i < response.body().getLstFamily().size(); i++) {
                familyList.add(new FamilyMemberItem(
                         response.body().getLstFamily().get(i).getRelation(),
                        response.body().getLstFamily().get(i).getFamilyMemberName(),
                        response.body().getLstFamily().get(i).getDateOfBirth(),
                        response.body().getLstFamily().get(i).getOccupation(),
                        response.body().getLstFamily().get(i).getPF(),
                        response.body().getLstFamily().get(i).getESIC(),
                        response.body().getLstFamily().get(i).getGratuity(),
                        response.body().getLstFamily().get(i).getInsurance(),
                        response.body().getLstFamily().get(i).getCurrentAddress(),
                        response.body().getLstFamily().get(i).getIsNominee(),
                        response.body().getLstFamily().get(i).getIsResidingWithYou()));

            }
            familyAdapter = new Familylistadapter(context, familyList);
            listfamilydetails.setHasFixedSize(true);
            listfamilydetails.addItemDecoration(new DividerItemDecoration(PaperlessViewFamilyDetails.this, DividerItemDecoration.VERTICAL));
            listfamilydetails.setLayoutManager(new LinearLayoutManager(PaperlessViewFamilyDetails.this));
            listfamilydetails.setAdapter(familyAdapter);
        }


    });

}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item finishes the activity, but true is returned for every item,
        // so no selection is passed on to other handlers.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

}
