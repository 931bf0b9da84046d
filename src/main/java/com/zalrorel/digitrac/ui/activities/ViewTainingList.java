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
import api.RetrofitClient2;

import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.CallingClientTrainingDetails;

import events.EventMessage;

import hd.m_2;

import java.util.ArrayList;

import model.TrainingItem;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;
import app.util3.AppUtils2;

/**
 * Lists training material for the saved Innov_ID under document and video tabs, built only once
 * the server reply arrives.
 */
public class ViewTainingList extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    Activity activity;
    Context context;
    Toolbar toolbar;

    ArrayList trainingList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_training_list);
        context = this;
        AppUtils.applySavedLanguage(this);
        toolbar = (Toolbar) findViewById(R.ViewIds.mytoolbar);
        r0(toolbar);
        AppUtils2 instance = new AppUtils2();
        instance.setupActionBarWithSoftInput(this, context.getString(R.string.training));
        i0().u(true);

        trainingList = new ArrayList<>();
        tabLayout = findViewById(R.ViewIds.tabLayout);
        viewPager = findViewById(R.ViewIds.viewPager);
        context  = this;
        activity = this;
        loadTrainingList();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }
    /**
     * Fetches training details for the saved Innov_ID and fills trainingList. The progress shown
     * here is hidden in both onResponse and onFailure, so every outcome dismisses it.
     */
    private void loadTrainingList() {
        showProgress(context);
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        try {
            // If reading the preference throws, the request is still sent, just without an InnovId
            // property.
            jsonObject.addProperty("InnovId", AppUtils.getStringPreference(context,"Innov_ID") );
        }catch (Exception e) {
            e.printStackTrace();
        }
        Call<CallingClientTrainingDetails> call = apiService.getTrainingDetails(jsonObject);
        call.enqueue(new Callback<CallingClientTrainingDetails>() {
            @Override
            public void onResponse(Call<CallingClientTrainingDetails> call, Response<CallingClientTrainingDetails> response) {
                hideProgress();
                // Retrofit gives a null body for non-2xx replies as well as empty ones. Both show
                // the generic error dialog.
                if (response.body() == null) {
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    return;
                }
                // Only a status of "Success", in any letter case, leads anywhere. Any other status
                // ends the request with no dialog and no tabs.
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    // A "No data found" message, in any case, is shown as a dialog and no tabs are
                    // created.
                    if (response.body().getMessage().equalsIgnoreCase("No data found")) {
                        AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                    } else {
                        try {
                            trainingList.clear();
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
                            // Tabs and the pager are built only after every entry has been copied.
                            // An exception while copying skips this call, so the screen is left
                            // without tabs.
                            setupTabs();
                            } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CallingClientTrainingDetails> call, Throwable t) {
                hideProgress();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    /**
     * The document tab is added first and the video tab second. This order sets which page index
     * each tab maps to.
     */
    private void setupTabs() {
        tabLayout.i(tabLayout.D()
                .n(R.string.document));
        tabLayout.i(tabLayout.D()
                .n(R.string.video));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter's page count comes from the tabs added just above, one page per tab. The
        // adapter is also handed trainingList itself.
        final TrainingPagerAdapter trainingPagerAdapter = new TrainingPagerAdapter(activity, Y(), tabLayout.getTabCount(), trainingList);
        viewPager.setAdapter(trainingPagerAdapter);
        viewPager.c(new TabLayout.h_2(tabLayout));
        tabLayout.h(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {

            }

            @Override
            public void c(TabLayout.g_2 tab) {
                viewPager.setCurrentItem(tab.g());
            }
        });
    }

    /**
     * Only an event without data is acted on, by asking the user to try again. Events carrying
     * data are ignored here.
     */
    @m_2(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        BaseBundle bundle = eventMessage.getData();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }}
