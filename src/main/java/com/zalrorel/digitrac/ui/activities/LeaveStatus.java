/*
 * Fetches and shows the user's leave request counts and leave balances. onCreate binds views,
 * applies the saved language, sets up the toolbar with an up button and calls loadLeaveStatus. A
 * Success reply fills the four count fields and then calls loadLeaveBalance, which fills the three
 * balance fields. The balance request is therefore sent only after the status request succeeds,
 * and each request shows and dismisses the shared progress dialog. Both send the same JSON body of
 * AssociateID and InnovId read from preferences.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.CallingAssosiateLeaveStatus;
import com.zalrorel.digitrac.webservice_api.response_api.CallingAssosiateLeavebalance;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import events.EventMessage;
import network.ApiService;
import network.RetrofitClient2;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import app.ui.ProgressBaseActivity;
/**
 * Shows leave counts and balances. It extends AppCompatActivity, yet uses ProgressBaseActivity's static
 * progress dialog.
 */
public class LeaveStatus extends AppCompatActivity  {
    /**
     * Set in onCreate before loadLeaveStatus uses it for preferences, dialogs and strings.
     */
    Context context;
    @BindView(R.id.mytoolbar)
    Toolbar mytoolbar;
    @BindView(R.id.txtplbalance)
    TextView txtplbalance;
    @BindView(R.id.txtclbalance)
    TextView txtclbalance;
    @BindView(R.id.txtslbalance)
    TextView txtslbalance;
    @BindView(R.id.txtpendingapproval)
    TextView txtpendingapproval;
    @BindView(R.id.txtleavesapprove)
    TextView txtleavesapprove;
    @BindView(R.id.txttotalleaverequest)
    TextView txttotalleaverequest;
    @BindView(R.id.txtviewdetails)
    TextView txtviewdetails;
    @BindView(R.id.txtleavesrejected)
    TextView txtleavesrejected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_leave_status);
        context=this;
        ButterKnife.bind(this);
        // Runs before the toolbar title and the requests read strings through context.
        AppUtils.applySavedLanguage(context);
        setSupportActionBar(mytoolbar);
        AppUtils2 appUtils2=new AppUtils2();
        appUtils2.setToolbarTitle(this,context.getString(R.string.leavestatus));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadLeaveStatus();
        // The details link opens ViewLeaveRequest. Its listener is set here because the view
        // binding attaches no click handlers.
        txtviewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LeaveStatus.this,ViewLeaveRequest.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Only a null bundle has an effect, which is to show the try-again message.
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
     * Sends AssociateID and InnovId from preferences. The shared progress dialog is shown before
     * the call, and both callbacks dismiss it.
     */
    private void loadLeaveStatus()
    {
        ProgressBaseActivity.showProgressDialog(context);
        ApiService apiService= RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject=new JsonObject();
        // An exception while reading preferences is printed and the request still goes out,
        // without any property not yet added.
        try {
            jsonObject.addProperty("AssociateID",AppUtils.getStringPreference(context, "AssociateID"));
            jsonObject.addProperty("InnovId",AppUtils.getStringPreference(context, "Innov_ID"));
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        Call<CallingAssosiateLeaveStatus> call=apiService.getLeaveStatus(jsonObject);
        call.enqueue(new Callback<CallingAssosiateLeaveStatus>() {
            @Override
            public void onResponse(Call<CallingAssosiateLeaveStatus> call, Response<CallingAssosiateLeaveStatus> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // The counts are shown only for a non-null body whose status is Success in any
                // case. Any other reply just closes the dialog with no message.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success"))
                {
                    // If any setText throws, the remaining counts and the balance request are
                    // skipped together, because loadLeaveBalance is inside the same try.
                    try {
                        txttotalleaverequest.setText(response.body().getTotalLeaveRequest());
                        txtleavesapprove.setText(response.body().getLeavesApproved());
                        txtpendingapproval.setText(response.body().getPendingApproval());
                        txtleavesrejected.setText(response.body().getLeavesreject());
                        // Chained here so the balance request starts after the status reply,
                        // reopening the progress dialog that was just closed.
                        loadLeaveBalance();
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CallingAssosiateLeaveStatus> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Network or conversion failures show a generic try-later message.
                AppUtils.showMessageDialog(context,getString(R.string.something_went_wrong_please_try_later),"S");
            }
        });
    }

    /**
     * Same request body and dialog handling as loadLeaveStatus, for the getPl, getCl and getSl
     * values. It is called only after a Success status reply.
     */
    private void loadLeaveBalance()
    {

        ProgressBaseActivity.showProgressDialog(context);
        ApiService apiService=RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject=new JsonObject();
        try {
            jsonObject.addProperty("AssociateID", AppUtils.getStringPreference(context,"AssociateID"));
            jsonObject.addProperty("InnovId",AppUtils.getStringPreference(context,"Innov_ID"));

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        Call<CallingAssosiateLeavebalance>call=apiService.getLeaveBalance(jsonObject);
        call.enqueue(new Callback<CallingAssosiateLeavebalance>() {
            @Override
            public void onResponse(Call<CallingAssosiateLeavebalance> call, Response<CallingAssosiateLeavebalance> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Anything other than a non-null Success body leaves the three balance fields
                // unchanged, with no message.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success"))
                {
                    try {
                        txtplbalance.setText(response.body().getPl());
                        txtclbalance.setText(response.body().getCl());
                        txtslbalance.setText(response.body().getSl());
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            } 

            @Override
            public void onFailure(Call<CallingAssosiateLeavebalance> call, Throwable t) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context,getString(R.string.something_went_wrong_please_try_later),"S");
            }
        });
    }

    /**
     * Up/home finishes the screen; true is returned for every item.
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
