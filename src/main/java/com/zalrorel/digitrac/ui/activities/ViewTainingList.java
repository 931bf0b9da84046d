/*
 * Fetches the training entries for the stored Innov_ID from a web service through Retrofit and
 * shows them in a ViewPager with two tabs, document and video. onCreate sets up the toolbar and
 * views, then calls loadTrainingList. The asynchronous callback copies each returned detail into a
 * TrainingItem in trainingList, and only after that does setupTabs build the adapter. As a result,
 * tabs appear only after a successful response that carries data. A progress dialog is shown
 * before the request and dismissed in both callbacks, and an EventMessage with no bundle shows a
 * retry dialog.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TrainingPagerAdapter;

import api.ApiService;
import network.RetrofitClient2;
import app.ui.ProgressBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingListResponse;

import events.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import java.util.ArrayList;

import model.TrainingItem;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public class ViewTainingList extends ProgressBaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    Activity activity;
    Context context;
    Toolbar toolbar;

    /**
     * Raw list of TrainingItem objects; this same instance is handed to the adapter in setupTabs
     * and is cleared and refilled on each data response.
     */
    ArrayList trainingList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_training_list);
        context = this;
        AppUtils.applySavedLanguage(this);
        toolbar = (Toolbar) findViewById(R.id.mytoolbar);
        setSupportActionBar(toolbar);
        AppUtils2 instance = new AppUtils2();
        instance.setupActionBarWithSoftInput(this, context.getString(R.string.training));
        // A support action bar exists here because setSupportActionBar was given the toolbar
        // above, so the home-up arrow can be enabled.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        trainingList = new ArrayList<>();
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        context  = this;
        activity = this;
        // Only starts the request; tabs and the pager adapter are set up later, from the response
        // callback.
        loadTrainingList();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; every item is reported as handled because true is
        // returned in all cases.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }
    private void loadTrainingList() {
        // Each outcome of the call below dismisses this dialog, in onResponse or in onFailure.
        showProgressDialog(context);
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        try {
            // The request body is a JSON object with one key, InnovId, read from the Innov_ID
            // preference; if that read throws, the request is still sent with an empty object.
            jsonObject.addProperty("InnovId", AppUtils.getStringPreference(context,"Innov_ID") );
        }catch (Exception e) {
            e.printStackTrace();
        }
        Call<TrainingListResponse> call = apiService.getTrainingDetails(jsonObject);
        call.enqueue(new Callback<TrainingListResponse>() {
            @Override
            public void onResponse(Call<TrainingListResponse> call, Response<TrainingListResponse> response) {
                // Dismissing first means each return path below leaves no dialog on screen.
                dismissSharedProgressDialog();
                // Retrofit gives a null body for non-2xx responses or an empty payload, and both
                // cases get the generic error dialog.
                if (response.body() == null) {
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    return;
                }
                // The status is compared case-insensitively; any status other than Success falls
                // through with no message.
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    // This message also skips setupTabs, so no tabs or adapter are created.
                    if (response.body().getMessage().equalsIgnoreCase("No data found")) {
                        AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                    } else {
                        try {
                            // Clearing first makes the list hold only this response's entries.
                            trainingList.clear();
                            // Each detail is copied field by field; InnovID goes through
                            // String.valueOf, so a numeric id such as 42 is stored as the text
                            // "42".
                            for (int i=0; i<response.body().getLstClientTrainingDetails().size(); i++) {
                                TrainingItem trainingItem = new TrainingItem();
                                trainingItem.setInnovId(String.valueOf(response.body().getLstClientTrainingDetails().get(i).getInnovID()));
                                trainingItem.setClientName(response.body().getLstClientTrainingDetails().get(i).getClientName());
                                trainingItem.setClientTrainingId(response.body().getLstClientTrainingDetails().get(i).getClientTrainingID());
                                trainingItem.setClientTrainingType(response.body().getLstClientTrainingDetails().get(i).getClientTrainingType());
                                trainingItem.setClientTrainingName(response.body().getLstClientTrainingDetails().get(i).getClientTrainingName());
                                trainingItem.setClientTrainingFileName(response.body().getLstClientTrainingDetails().get(i).getClientTrainingFileName());
                                trainingItem.setClientTrainingFilePath(response.body().getLstClientTrainingDetails().get(i).getClientTrainingFilePath());
                                trainingItem.setCreatedDate(response.body().getLstClientTrainingDetails().get(i).getCreatedDate());
                                trainingItem.setTrainingTypeFilePath(response.body().getLstClientTrainingDetails().get(i).getTrainingTypeFilePath());
                                trainingItem.setTrainingTypeImageArr(response.body().getLstClientTrainingDetails().get(i).getTrainingTypeImageArr());
                                trainingItem.setVideoLink(response.body().getLstClientTrainingDetails().get(i).getVideoLink());
                                trainingList.add(trainingItem);
                           }
                            // Called only after the loop completes, so the adapter receives the
                            // full list; an exception anywhere in the loop skips tab creation
                            // entirely.
                            setupTabs();
                            } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TrainingListResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    /**
     * Adds the document and video tabs, then passes the tab count and trainingList to
     * TrainingPagerAdapter.
     */
    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab()
                .setText(R.string.document));
        tabLayout.addTab(tabLayout.newTab()
                .setText(R.string.video));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count is 2 at this point, because the two tabs above were just added.
        final TrainingPagerAdapter trainingPagerAdapter = new TrainingPagerAdapter(activity, getSupportFragmentManager(), tabLayout.getTabCount(), trainingList);
        viewPager.setAdapter(trainingPagerAdapter);
        // Swipes on the pager move the tab indicator; the tab listener below does the reverse, so
        // the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab's position is the pager page index: document is 0 and video is 1.
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        BaseBundle bundle = eventMessage.getBundle();
        // Only a missing bundle is handled; any other message is ignored.
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }}
