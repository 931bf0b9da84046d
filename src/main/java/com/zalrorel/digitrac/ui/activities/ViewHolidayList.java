/*
 * Lists holidays for the associate stored under the "Innov_ID" preference. onCreate binds the
 * views, applies the saved language and sets up the toolbar with an up arrow, then calls
 * loadHolidays. That method checks the network, posts a JSON body through RetrofitClient2 under
 * the shared progress dialog, and turns each returned entry into a Holiday in the holidays list. A
 * HolidayAdapter then shows the list. Every other outcome ends in a message dialog, or in nothing
 * when the status is not "success".
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.adapter.HolidayAdapter;
import com.zalrorel.digitrac.webservice_api.response_api.HolidayResponse;

import java.util.ArrayList;

import model.Holiday;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.DividerItemDecoration;

import network.ApiService;
import network.RetrofitClient2;

import app.ui.ProgressBaseActivity;
public class ViewHolidayList  extends AppCompatActivity {

    private String logTag = AppUtils.getTag(this);
/**
 * Accumulates Holiday objects across responses and is never cleared, so each successful response
 * appends to what is already there.
 */
ArrayList holidays=new ArrayList();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rc_view_reimburment_list)
    RecyclerView rc_view_reimburment_list;
    Context context;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_list);
        ButterKnife.bind(this);

        context = this;

        AppUtils.applySavedLanguage(this);
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this,context.getString(R.string.viewholidaylist));

        // Valid because setSupportActionBar has just installed the bound toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadHolidays();


        }



private void loadHolidays() {

        // Offline, no request is made and only the check-connection dialog appears.
        if (AppUtils.isNetworkConnected(context)) {

        ApiService apiInterface = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        ProgressBaseActivity.showProgressDialog(context);
        // An exception while adding the id is printed, and the request is still sent with whatever
        // the object holds.
        try {
        jsonObject.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
        } catch (Exception e) {
        e.printStackTrace();
        }

        Call<HolidayResponse> call = apiInterface.getHolidays(jsonObject);
        call.enqueue(new Callback<HolidayResponse>() {
@Override
public void onResponse(Call<HolidayResponse> call, Response<HolidayResponse> response) {
        ProgressBaseActivity.dismissSharedProgressDialog();

        // Logs the whole body at error level on every response.
        Log.e(logTag, "Responce : " + response.body());

        // A null body or any status other than "success" (ignoring case) closes the dialog and
        // shows nothing more.
        if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {

        // Only this exact message, ignoring case, leads to the list; any other message is shown in
        // a dialog at the outer else.
        if (response.body().getMessage().equalsIgnoreCase("Data found successfully")) {
        // An empty holiday list shows the server's message rather than an empty list.
        if(response.body().getLstHolidays().size()>0) {
        for (int i = 0; i < response.body().getLstHolidays().size(); i++) {

        // Each entry becomes one Holiday built from its name and date; for example, three entries
        // append three Holiday objects.
        Holiday holiday = new Holiday(response.body().getLstHolidays().get(i).getHolidayName(), response.body().getLstHolidays().get(i).getHolidayDate());
        holidays.add(holiday);
        }

        // The adapter is built over the accumulated list, not only the entries from this response.
        HolidayAdapter travelAdapter = new HolidayAdapter(context, holidays);
        rc_view_reimburment_list.setHasFixedSize(true);
        rc_view_reimburment_list.addItemDecoration(new DividerItemDecoration(ViewHolidayList.this, DividerItemDecoration.VERTICAL));
        rc_view_reimburment_list.setLayoutManager(new LinearLayoutManager(ViewHolidayList.this));
        rc_view_reimburment_list.setAdapter(travelAdapter);

        } else {
        AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
        }


        }
        else{

        AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
        }


        }

        }

@Override
public void onFailure(Call<HolidayResponse> call, Throwable t) {
        ProgressBaseActivity.dismissSharedProgressDialog();


        // Transport failures show a generic message with no retry.
        AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
        }
        });
        } else {
        AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");

        }


        }


@Override
public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
        finish();

        }
        // True is returned for every item, so each selection counts as handled.
        return true;
        }
}
