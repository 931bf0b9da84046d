/*
 * Leave menu screen with four buttons: apply for leave, view leave requests, view the holiday list
 * and view leave status. Each button starts its activity with no extras. onCreate applies the
 * saved language, sets the toolbar title, enables the up arrow and colours the status bar purple.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public class DashboardLeaveActivity extends AppCompatActivity {

    Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Starts ApplyLeaveRequestActivity; the binding routes the txt_AttendanceRegularisation view
     * here.
     */
    @OnClick
    void btnmilegetrack(){
        startActivity(new Intent(this, ApplyLeaveRequestActivity.class));
    }

    @OnClick
    void btnviewmilegetrack(){
        startActivity(new Intent(this, ViewLeaveRequest.class));
    }
    @OnClick
    void btnviewholidatlist(){
        startActivity(new Intent(this, ViewHolidayList.class));
    }
    @OnClick
    void btnleavestatus(){
        startActivity(new Intent(this,LeaveStatus.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_leave);
        ButterKnife.bind(this);
        context = DashboardLeaveActivity.this;
        // The saved language is applied after the layout is inflated and before the title string
        // is read.
        AppUtils.applySavedLanguage(this);
        setSupportActionBar(toolbar);
        new AppUtils2().setToolbarTitle(this, context.getString(R.string.leavemodule));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, although only home acts.
        return true;
    }
}
