/*
 * Menu screen for attendance regularisation with three buttons that open other screens. The view
 * binding routes each button to one of the three click methods, which log a click event and start
 * the matching activity. onCreate sets the toolbar title, enables the up arrow and colours the
 * status bar purple.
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
import com.zalrorel.digitrac.ui.activities.attendace_regulization_replica.ApplyAttendanceActivityReplica;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public class DashboardAttendanceRegurlization extends AppCompatActivity {

    Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both apply buttons open ApplyAttendanceActivityReplica and log the same event text, so the
     * two cannot be told apart in the click log.
     */
    @OnClick
    void btnmilegetrack() {
        AppUtils.logClickEvent("Click for ApplyAttendanceActivity");
        startActivity(new Intent(this, ApplyAttendanceActivityReplica.class));
    }

    @OnClick
    void btnmilegetrackReplica() {
        AppUtils.logClickEvent("Click for ApplyAttendanceActivity");
        startActivity(new Intent(this, ApplyAttendanceActivityReplica.class));
    }

    @OnClick
    void btnviewmilegetrack() {
        AppUtils.logClickEvent("Click for ViewAttendanceRegularisationListActivity");
        startActivity(new Intent(this, ViewAttendanceRegularisationListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_attendance_regrulization);
        ButterKnife.bind(this);
        context = DashboardAttendanceRegurlization.this;
        setSupportActionBar(toolbar);
        new AppUtils2().setToolbarTitle(this, context.getString(R.string.attendance_regularization));
        // setSupportActionBar has just run, so this returns the bound toolbar's action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Window window = this.getWindow();

        // The window must draw system bar backgrounds and have no translucent status flag for
        // setStatusBarColor to take effect.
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
        // Returns true for every item, so the up arrow closes the screen and other items are
        // reported handled without action.
        return true;
    }
}
