/*
 * A hub screen with three tappable panels, each opening its own screen: applying for leave,
 * viewing applied leaves, and leave balances. ButterKnife binds the toolbar and the panels, and
 * routes each panel tap to the handler that builds an explicit Intent and starts the matching
 * activity. This screen keeps no state of its own beyond the bound views.
 */
package com.zalrorel.digitrac.module.leave;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.leave.fragments.ApplyLeave;
import com.zalrorel.digitrac.module.leave.fragments.BalanceLeave;
import com.zalrorel.digitrac.module.leave.fragments.ViewApplied;

import app.util3.AppUtils2;

public class LeaveActivity extends AppCompatActivity {
    Activity activity;
    Context context;


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.layappliedleaves)
    RelativeLayout layappliedleaves;

    @BindView(R.id.layviewappliedleaves)
    RelativeLayout layviewappliedleaves;

    @BindView(R.id.laybalanceleaves)
    RelativeLayout laybalanceleaves;

    /**
     * The panel tap arrives through the debounced listener that the view binding attaches, so fast
     * double taps do not open two copies of the screen.
     */
    @OnClick(R.id.layappliedleaves)
    void applyleaves() {
        Intent i = new Intent(LeaveActivity.this, ApplyLeave.class);
        startActivity(i);
    }


    @OnClick(R.id.layviewappliedleaves)
    void viewapplyleaves() {
        Intent i = new Intent(LeaveActivity.this, ViewApplied.class);
        startActivity(i);
    }

    @OnClick(R.id.laybalanceleaves)
    void balanceleaves() {
        Intent i = new Intent(LeaveActivity.this, BalanceLeave.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);

        context = this;
        // Binding has to follow setContentView, because the binding looks up the toolbar and the
        // panels in the inflated layout and fails if any is missing.
        ButterKnife.bind(this);

        activity = this;


        // The toolbar is installed as the action bar before the shared helper configures it under
        // the title "Leaves".
        setSupportActionBar(toolbar);

        (new AppUtils2()).setupActionBarWithSoftInput(LeaveActivity.this, "Leaves");

    }
    /**
     * Every menu item is reported as handled by returning true, but only the Up/home item closes
     * the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
