/*
 * Lists the candidate's education history. onCreate binds the views, hides the next button,
 * relabels submit as done and starts a single request. When the network is available, the request
 * posts a JSON body holding the stored Innov_ID and shows the shared progress dialog. On a
 * "Success" status, each returned record becomes an EducationEntry shown in the RecyclerView
 * through EducationAdapter. A "No record found" message appears as a toast, and a failed call
 * shows a generic try-later message. The arrow buttons go back or on to the work details screen.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingViewEducation;

import java.util.ArrayList;

import logging.Logger;

import adapters.EducationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import app.ui.ProgressBaseActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import model.EducationEntry;

import network.ApiService;
import network.RetrofitClient2;

/**
 * Extends AppCompatActivity directly, yet uses ProgressBaseActivity's static progress helpers.
 */
public class PaperlessViewEducationDetials extends androidx.appcompat.app.AppCompatActivity {

    Context context;
    EducationAdapter adapter;
    /**
     * A raw list that is passed to the adapter; the network callback appends one entry per
     * returned record.
     */
    ArrayList entries = new ArrayList();
    /**
     * The same instance as context, kept with type Activity to pass to the adapter.
     */
    Activity activity;

    @BindView(R.id.txtHeading)
    TextView tvHeading;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.rc_eductionDetails)
    RecyclerView listsaveeducation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_paperless_view_education_details);
        context = this;
        // The list is cleared before the request starts, so the callback appends to an empty list.
        entries.clear();
        activity = this;
        ButterKnife.bind(this);
        btnNext.setVisibility(View.GONE);
        tvHeading.setText(getString(R.string.education_details));
        AppUtils.setupScreen(this);
        btnSubmit.setText(getString(R.string.done));
        AppUtils.setupScreen(this);

        loadEducationDetails();

    }

    private void loadEducationDetails() {

        // The offline check runs before the dialog is shown, so the early return leaves no dialog
        // to dismiss.
        if (!AppUtils.isNetworkAvailable(context)) {
            Logger.log("No internet connection!");
            AppUtils.showToast(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject_another = new JsonObject();
        // If reading the preference throws, the exception is printed and the body is sent without
        // InnovID.
        try {
            jsonObject_another.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        ProgressBaseActivity.showProgressDialog(context);
        Call<PaperlessOnboardingViewEducation> someModelCall_eof =
                apiService.getViewEducation(jsonObject_another);
        someModelCall_eof.enqueue(new Callback<PaperlessOnboardingViewEducation>() {
            @Override
            public void onFailure(Call<PaperlessOnboardingViewEducation> call, Throwable t) {
                // The dialog is dismissed in both callbacks, so it never stays open after a reply
                // or failure.
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showToast(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }

            @Override
            public void onResponse(Call<PaperlessOnboardingViewEducation> call, Response<PaperlessOnboardingViewEducation> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // The message check comes first and ignores case, so a "No record found" reply
                // returns here before the status is examined.
                if (response.body() != null && response.body().getMessage().equalsIgnoreCase("No record found")) {

                    AppUtils.showToast(context, response.body().getMessage(), "S");

                    return;
                }
                // Here the status, not the message, decides success; a null body or any other
                // status leaves the list empty with no toast.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {

                    for (int i = 0; i < response.body().getLstEducationDetails().size(); i++) {
                        // Arguments go in the order category, board, institute, percentage and
                        // pass year; String.valueOf turns a null object value into the text "null"
                        // instead of throwing.
                        entries.add(new EducationEntry(String.valueOf(response.body().getLstEducationDetails().get(i).getCategoryName()), String.valueOf(response.body().getLstEducationDetails().get(i).getBoardName()), String.valueOf(response.body().getLstEducationDetails().get(i).getInstituteName()), String.valueOf(response.body().getLstEducationDetails().get(i).getPercentage()), String.valueOf(response.body().getLstEducationDetails().get(i).getPassYear())));
                        adapter = new EducationAdapter(context, entries, activity);
                        listsaveeducation.setHasFixedSize(true);
                        listsaveeducation.addItemDecoration(new DividerItemDecoration(PaperlessViewEducationDetials.this, DividerItemDecoration.VERTICAL));
                        listsaveeducation.setLayoutManager(new LinearLayoutManager(PaperlessViewEducationDetials.this));
                        listsaveeducation.setAdapter(adapter);

                    }
                }
            }
        });
    }

    /**
     * Bound to btnLeftNav; it behaves like the system back action.
     */
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        onBackPressed();
    }

    /**
     * Bound to btnRightNav; opens the work details screen without finishing this one.
     */
    @OnClick
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        Intent i = new Intent(PaperlessViewEducationDetials.this, PaperlessViewWorkDetails.class);
        startActivity(i);

    }

    /**
     * The binding attaches this to btn_submit, labelled done, rather than btn_next, so the done
     * button goes back.
     */
    @OnClick
    void clickBtnNext() {
        AppUtils.logClickEvent("click on done");
        onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item finishes the screen, but every item, handled or not, returns
        // true and consumes the selection.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
