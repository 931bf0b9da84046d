/*
 * Help-desk landing screen with two entries: one opens HelpDesk to raise a request, the other
 * opens ViewHelpDeskActivity. The click handlers are attached by
 * HelpDeskHomePageActivity_ViewBinding when ButterKnife.bind runs in onCreate.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;

public class HelpDeskHomePageActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Activity activity;
    Context context;

    @OnClick
    void helpDesk() {
        AppUtils.logClickEvent("Click for HelpDesk");
        startActivity(new Intent(this, HelpDesk.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_desk_home_page);
        context = this;
        // Binding must follow setContentView, since the toolbar and both clickable views are
        // looked up by id in the inflated layout.
        ButterKnife.bind(this);
        activity = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.help_desk));
        // Enabling the home button makes it send android.R.id.home, which onOptionsItemSelected
        // turns into finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }



    @OnClick
    void viewHelpDesk() {
        AppUtils.logClickEvent("Click for ViewHelpDeskActivity");
        startActivity(new Intent(this,ViewHelpDeskActivity.class));
    }

}
