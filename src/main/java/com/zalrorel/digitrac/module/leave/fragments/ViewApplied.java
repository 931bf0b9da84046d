/*
 * Shows the user's applied leaves in a RecyclerView. It looks up the views by hand, starts
 * LeaveListTask with the list view, and sets a vertical LinearLayoutManager. The list view is
 * passed to the task, and the rows shown depend on what the task does with it. The left nav button
 * closes the screen and the right one is hidden.
 */
package com.zalrorel.digitrac.module.leave.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import app.util3.AppUtils;
import app.leave.LeaveListTask;

public class ViewApplied extends AppCompatActivity {
    Context context;
    Activity activity;
    ImageView leftNavButton, rightNavButton;
    TextView headingText;
    RecyclerView leaveList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_view_applied);
        context = this; activity = this;
        leftNavButton = (ImageView) findViewById(R.id.btnLeftNav);
        rightNavButton = (ImageView)findViewById(R.id.btnRightNav);
        headingText = (TextView) findViewById(R.id.txtHeading);
        leaveList = (RecyclerView) findViewById(R.id.listid);

        // The task is started before the layout manager is set; both happen within this onCreate,
        // before the screen is first drawn.
        LeaveListTask loadLeaveList = new LeaveListTask(activity, context, leaveList);
        loadLeaveList.execute();

        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // which lets it skip relayout of the whole view when rows change.
        leaveList.setHasFixedSize(true);
        leaveList.setLayoutManager(new LinearLayoutManager(context));

        headingText.setText("View Leaves Applied");
        AppUtils.configureWindow(this);
        rightNavButton.setVisibility(View.GONE);
        leftNavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only Up/home closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
