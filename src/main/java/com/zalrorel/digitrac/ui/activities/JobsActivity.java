/*
 * Loads nearby job openings for the device's last known location and lets the user narrow them
 * with a search field. onCreate calls requestLocation, whose success listener forwards a non-null
 * location through onLocationReceived and handleLocation to fetchJobs. fetchJobs posts the
 * coordinates with the stored Innov_ID and, on a usable response, fills jobsList and allJobs and
 * attaches a new JobsAdapter over jobsList. The search watcher then rebuilds jobsList from allJobs
 * in place and notifies the adapter, so allJobs is the unfiltered source and jobsList is what the
 * screen shows. Until that first response arrives, adapter is null and typing changes nothing.
 */
package com.zalrorel.digitrac.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.refer_friends_list.ReferFriendsListActivity;
import com.zalrorel.digitrac.webservice_api.request_api.JobsRequest;
import com.zalrorel.digitrac.webservice_api.response_api.JobsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.adapters.JobsAdapter;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util3.JobFilter;

import api.FailureLoggingCallback;
import api.ApiClient;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
public class JobsActivity extends ProgressBaseActivity {
    private String screenTag = AppUtils.getTag(this);

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rc_chat_view)
    RecyclerView recyclelist;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    /**
     * Backing list handed to JobsAdapter. The response handler and the search watcher both clear
     * and refill it in place, so the reference given to the adapter stays the same.
     */
    ArrayList jobsList = new ArrayList();
    /**
     * Every job from the successful response. Filtering reads only from this list and never
     * changes it, so a query can always be widened again.
     */
    ArrayList allJobs = new ArrayList();
    JobsAdapter adapter;
    Context context;
    /**
     * Last coordinates, set by handleLocation just before fetchJobs. Both stay 0.0 if no location
     * has arrived.
     */
    double latitude, longitude;
    /**
     * These two are found with findViewById in onCreate rather than bound by ButterKnife, so they
     * stay null until those calls run. showSearchViews and setupListeners must run after them.
     */
    Button referFriendsButton;
    EditText jobSearchField;

    /**
     * Attaches the two UI listeners. referFriendsButton opens ReferFriendsListActivity, and the
     * search field filters again on every change of its text.
     */
    private void setupListeners() {
        referFriendsButton.setOnClickListener(view -> {
            startActivity(new Intent(JobsActivity.this, ReferFriendsListActivity.class));
        });

        jobSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing to filter until the first load has created the adapter.
                if (adapter == null) {
                    return;
                }
                // An empty query restores the full list from allJobs; a lone "." leaves the list
                // as it is.
                if (s.length() == 0) {
                    // Hides the no-data label that an earlier empty search may have shown, then
                    // copies every job back; for example, 12 jobs filtered down to 3 return to 12.
                    tvNoDataFound.setVisibility(View.INVISIBLE);
                    jobsList.clear();
                    jobsList.addAll(allJobs);
                    adapter.notifyDataSetChanged();
                } else if (!s.toString().equalsIgnoreCase(".")) {
                    // Filtering starts from allJobs each time, not from the current jobsList.
                    // Deleting a character from the query is therefore matched against the full
                    // set again, not against the narrower result of the longer query.
                    JobFilter jobFilter = new JobFilter();
                    List filteredJobsList = jobFilter.filterJobs(s.toString(), allJobs);
                    // No match clears the shown list and shows tvNoDataFound, instead of leaving
                    // the previous rows on screen.
                    if (filteredJobsList.isEmpty()) {
                        jobsList.clear();
                        adapter.notifyDataSetChanged();
                        tvNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDataFound.setVisibility(View.INVISIBLE);
                        jobsList.clear();
                        jobsList.addAll(filteredJobsList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void showSearchViews() {
        referFriendsButton.setVisibility(View.VISIBLE);
        jobSearchField.setVisibility(View.VISIBLE);
    }

    /**
     * A null location shows the location-not-found message and sends no request. The path from
     * requestLocation only passes non-null locations here.
     */
    private void handleLocation(Location location) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (location == null) {
            AppUtils.showMessageDialog(context, getString(R.string.location_Details_Not_Found), "s");
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        fetchJobs(latitude, longitude);
    }

    /**
     * Builds the request from the stored Innov_ID preference and the coordinates, which string
     * concatenation turns into text (12.5 becomes "12.5"). It then shows the shared progress
     * dialog and queues the call; both callback branches dismiss that dialog first.
     */
    private void fetchJobs(double latitude, double longitude) {
        JobsRequest jobsRequest  = new JobsRequest();
        jobsRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        jobsRequest.setLatitude(latitude+"");
        jobsRequest.setLongitude(longitude+"");
        ProgressBaseActivity.showProgressDialog(context);
        Call<JobsResponse> call = ApiClient.getService().getJobs(jobsRequest);
        call.enqueue(new FailureLoggingCallback<JobsResponse>() {
            @Override
            public void onResponse(Call<JobsResponse> call, Response<JobsResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                JobsResponse data = response.body();
                // Retrofit gives a null body for a non-2xx reply. This path only logs, so the list
                // stays empty and no message is shown.
                if (data == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // The checks run in order: a Failure status, then a "No data found" message, then
                // a missing job list. Each shows the server's message and returns before any
                // adapter is created, so search stays inactive.
                if (data.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                    return;
                } else if (data.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                    return;
                }else if(data.getLstOpenDemandForCandidates()==null){
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                    return;
                }else {
                    // jobsList is cleared before the response items are added, while allJobs is
                    // only ever added to. The adapter is created only here, and that is what turns
                    // on the search watcher.
                    jobsList.clear();
                    jobsList.addAll(response.body().getLstOpenDemandForCandidates());
                    allJobs.addAll(jobsList);

                    adapter = new JobsAdapter(context, (ArrayList) jobsList,JobsActivity.this);
                    recyclelist.setHasFixedSize(true);
                    // Orientation 0 is DividerItemDecoration.HORIZONTAL.
                    recyclelist.addItemDecoration(new DividerItemDecoration(recyclelist.getContext(), 0));
                    recyclelist.setLayoutManager(new LinearLayoutManager(JobsActivity.this));
                    recyclelist.setItemAnimator(new DefaultItemAnimator());
                    recyclelist.setAdapter(adapter);
                    return;
                }
            }

            @Override
            public void onFailure(Call<JobsResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // After dismissing the dialog, the failure is passed on to the base
                // FailureLoggingCallback handler; no message is shown here.
                super.onFailure(call, t);
            }
        });

    }

    /**
     * Runs on the main thread for each posted EventMessage. Only a null bundle has an effect,
     * which is to show the try-again message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        BaseBundle bundle = event.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }

    }

    /**
     * Needs either fine or coarse location permission. With neither, it returns silently and never
     * asks for one, so no jobs load. getLastLocation can yield null when no recent fix exists, and
     * that case is dropped too; a failure is only logged.
     */
    public void requestLocation() {
        final FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {

            @Override
            public void onSuccess(final Location location) {

                if (location != null) {
                    onLocationReceived(location);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull final Exception e) {
                Log.d("MapDemoActivity", "Error trying to get last GPS location");
                e.printStackTrace();
            }
        });
    }

    /**
     * Forwards the received location to handleLocation, which starts the jobs request.
     */
    public void onLocationReceived(final Location location) {
        final String latitude = Double.toString(location.getLatitude());
        final String longitude = Double.toString(location.getLongitude());
        handleLocation(location);
    }



    /**
     * ButterKnife.bind must come before setSupportActionBar because toolbar is a bound field.
     * requestLocation only starts an asynchronous lookup whose listener runs on the main thread,
     * so the listeners attached after it are in place before any result arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);
        AppUtils2 appUtils2 = new AppUtils2();
        appUtils2.setActionBarTitle(this, getString(R.string.jobs));

        referFriendsButton = findViewById(R.id.btnViewReferFriendList);
        jobSearchField = findViewById(R.id.etJobSearch);
        requestLocation();
        showSearchViews();
        setupListeners();
    }

    /**
     * The up/home button finishes the screen. True is returned for every item, so no item reaches
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
