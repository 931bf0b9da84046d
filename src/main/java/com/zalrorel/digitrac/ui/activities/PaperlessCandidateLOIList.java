/*
 * Shows the LOIs of the candidate whose Innov_ID is stored in preferences. onCreate binds views,
 * sets up the toolbar with an Up arrow and starts the request. The request is a JSON object posted
 * through an ApiService built from RetrofitClient2. The shared progress dialog from
 * ProgressBaseActivity closes in both callbacks. A non-null body either shows its "Data list
 * Empty" message or fills the list through LoiListAdapter with the candidate name. A null body or
 * a failed call shows a generic error alert.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.LoiListOfCandidateResponse;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.AlertHelper;

import app.ui.adapters.LoiListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.ApiService;
import network.RetrofitClient2;

import app.ui.ProgressBaseActivity;
/**
 * Extends AppCompatActivity, not ProgressBaseActivity, yet uses ProgressBaseActivity's static progress helpers.
 */
public class PaperlessCandidateLOIList extends AppCompatActivity {

    Activity activity;
    Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclelist)
    RecyclerView recyclelist;
    LoiListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ma_activity_loi);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.candidate_loi));
        // Turns on the Up arrow; onOptionsItemSelected finishes the activity when it is pressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadCandidateLoi();
    }

    private void loadCandidateLoi() {
        // A new ApiService proxy is created on every load from RetrofitClient2's shared Retrofit
        // instance.
        ApiService apiService = RetrofitClient2.getRetrofit().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        try {

            // The request body becomes {"InnovID": <stored value>}. If reading the preference
            // throws, the error is printed and the request is still sent without the property.
            jsonObject.addProperty("InnovID", AppUtils.getStringPreference(this, "Innov_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<LoiListOfCandidateResponse> call = apiService.fetchCandidateLoi(jsonObject);
        // Shown just before enqueue; each callback dismisses it first.
        ProgressBaseActivity.showProgressDialog(context);
        call.enqueue(new Callback<LoiListOfCandidateResponse>() {
            @Override
            public void onFailure(Call<LoiListOfCandidateResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();

                AlertHelper.Companion.showMessage(context, getString(R.string.something_went_wrong_please_try_later));
            }

            @Override
            public void onResponse(Call<LoiListOfCandidateResponse> call, Response<LoiListOfCandidateResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                try {
                    if (response.body() != null) {
                        // Compared ignoring case; on a match only the alert is shown and the
                        // RecyclerView is left without an adapter.
                        if (response.body().getMessage().equalsIgnoreCase("Data list Empty")) {
                            AlertHelper.Companion.showMessage(context, response.body().getMessage());
                        } else {
                            String candidateName = response.body().getCandidateName();
                            // The adapter receives the candidate name and the LOI list from the
                            // same body.
                            adapter = new LoiListAdapter(context, candidateName, response.body().getLstLoi());
                            recyclelist.setHasFixedSize(true);
                            recyclelist.setLayoutManager(new LinearLayoutManager(PaperlessCandidateLOIList.this));
                            recyclelist.setAdapter(adapter);
                        }

                    } else {
                        AlertHelper.Companion.showMessage(context, getString(R.string.something_went_wrong_please_try_later));
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the body, for example from a null
                    // message, is only printed; no alert is shown and the dialog is already gone.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // All menu items are consumed; only Home/Up finishes the activity.
        if (itemId != android.R.id.home) {
            return true;
        }
        finish();
        return true;
    }
}
