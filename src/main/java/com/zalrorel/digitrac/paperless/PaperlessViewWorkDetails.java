/*
 * Shows the candidate's previous jobs in a list. onCreate binds the views, sets the heading and
 * done label, empties workList and calls loadWorkDetails. That method checks connectivity, posts a
 * JSON body with the stored InnovID behind the shared progress dialog, and enqueues
 * getWorkExperience. onResponse takes one of four outcomes in order: a "No record found" message,
 * the fresher flag, a null job list, or the list of jobs. In the last case each job is converted
 * to a WorkDetailModel of strings and shown through a WorkDetailsAdapter.
 */
package com.zalrorel.digitrac.paperless;

import network.ApiService;
import network.RetrofitClient;
import android.app.Activity;
import android.app.Dialog;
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
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingViewWorkExperiense;

import java.util.ArrayList;

import app.model.WorkDetailModel;

import app.profile.WorkDetailsAdapter;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.DividerItemDecoration;

public class PaperlessViewWorkDetails extends AppCompatActivity {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.listworkexperience)
    RecyclerView listofexp;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    Context context;
    Activity activity;
    Dialog dialog;
    private WorkDetailsAdapter workAdapter;
    /**
     * Rows for the adapter, one WorkDetailModel per job entry; emptied in onCreate before loading.
     */
    private ArrayList workList = new ArrayList<WorkDetailModel>();

    @OnClick(R.id.btnLeftNav)
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        finish();
    }

    @OnClick(R.id.btn_submit)
    void clickBtnNext() {
        AppUtils.logClickEvent("click on done");
        // btn_submit, labelled done, leaves through onBackPressed; the left-nav button calls
        // finish instead.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_paperless_view_work_details);
        context = this;
        // Must follow setContentView so the views used below are found in the inflated layout.
        ButterKnife.bind(this);
        activity = this;
        dialog = new Dialog(this);

        dialog = new Dialog(this);
        btnNext.setVisibility(View.GONE);
        tvHeading.setText(R.string.work_exp_details);
        AppUtils.configureWindow(this);
        btnSubmit.setText(R.string.done);
        AppUtils.configureWindow(this);
        // Starts the list empty so the success callback's appends are the only rows.
        workList.clear();
        loadWorkDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item finishes the activity, but true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
    private void loadWorkDetails() {
        // Offline, the method warns and returns before any progress dialog is shown or request is
        // made.
        if (!AppUtils.isNetworkConnected(context)) {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        final JsonObject requestBody = new JsonObject();
        // A failure reading the "Innov_ID" preference is only printed; the request then goes out
        // without InnovID.
        try {
            requestBody.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shown before enqueue; both callbacks dismiss it first.
        ProgressBaseActivity.showProgressDialog(context);
        Call<PaperlessOnboardingViewWorkExperiense> call = apiService.getWorkExperience(requestBody);
        call.enqueue(new Callback<PaperlessOnboardingViewWorkExperiense>() {
            @Override
            public void onFailure(Call<PaperlessOnboardingViewWorkExperiense> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }

            @Override
            public void onResponse(Call<PaperlessOnboardingViewWorkExperiense> call, Response<PaperlessOnboardingViewWorkExperiense> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Checked before anything else: a body whose message equals "No record found",
                // ignoring case, shows that message and stops, even if other fields are set.
                if (response.body() != null && response.body().getMessage().equalsIgnoreCase("No record found")) {
                    AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
                    return;
                }
                if (response.body() != null) {
                    // A fresher gets a message and no list, whatever the job list holds.
                    if (response.body().getIsFresher()){
                        AppUtils.showMessageDialog(context, getString(R.string.candidate_is_fresher), "S");
                    }else if( response.body().getLstWorkExp()==null ){
                        AppUtils.showMessageDialog(context, response.body().getMessage().toString(), "S");
                    }else {
                        // Each job becomes one row: its own dates, designation, payment,
                        // experience figures and company name come first, followed by the
                        // body-wide totals and the fresher flag, which repeat in every row.
                        // String.valueOf turns a null value into the text "null". Two jobs
                        // therefore give two rows that carry the same overall totals.
                        for (int i = 0; i < response.body().getLstWorkExp().size(); i++) {
                            workList.add(new WorkDetailModel(
                                    String.valueOf(response.body().getLstWorkExp().get(i).getStartDate()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getEndDate()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getDesignation()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getPayment()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getTotalExpInYear()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getTotalExpMonth()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getTotalRelevantExpYear()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getTotalRelevantExpMonth()),
                                    String.valueOf(response.body().getLstWorkExp().get(i).getCompanyName()),
                                    String.valueOf(response.body().getTotalExpInYear()),
                                    String.valueOf(response.body().getTotalExpMonth()),
                                    String.valueOf(response.body().getTotalRelevantExpYear()),
                                    String.valueOf(response.body().getTotalRelevantExpMonth()),
                                    String.valueOf(response.body().getIsFresher())));


                            workAdapter = new WorkDetailsAdapter(context, workList, activity);
                            listofexp.setHasFixedSize(true);
                            listofexp.addItemDecoration(new DividerItemDecoration(PaperlessViewWorkDetails.this, DividerItemDecoration.VERTICAL));
                            listofexp.setLayoutManager(new LinearLayoutManager(PaperlessViewWorkDetails.this));
                            listofexp.setAdapter(workAdapter);
                        }
                    }
                }
            }


        });

    }

}
