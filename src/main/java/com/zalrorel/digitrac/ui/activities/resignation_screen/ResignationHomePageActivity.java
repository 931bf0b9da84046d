/*
 * Inflates a two-card menu through view binding and makes the toolbar the action bar with the
 * resignation title. Each card logs a click event and starts its screen: cardRemark opens
 * Resignation and cardRemark1 opens ResignationDetails. No extras are passed to either screen, and
 * this one stays beneath them on the back stack.
 */
package com.zalrorel.digitrac.ui.activities.resignation_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.Resignation;
import com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_details.ResignationDetails;

import app.ui.binding.ResignationHomeBinding;
import app.util3.AppUtils;
import app.util3.AppUtils2;

/**
 * Resignation home: one card opens the resignation form, the other the submitted resignation.
 */
public class ResignationHomePageActivity extends AppCompatActivity {

    ResignationHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResignationHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.resignation));

        binding.cardRemark.setOnClickListener(v -> {
            AppUtils.logClickEvent("open Resignation");
            startActivity(new Intent(this, Resignation.class));
        });
        binding.cardRemark1.setOnClickListener(v -> {
            AppUtils.logClickEvent("open ResignationDetails");
            startActivity(new Intent(this, ResignationDetails.class));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. True is returned for every item, so none reaches the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
