/*
 * The same two-card menu as ResignationHomePageActivity, bound through ResignationHomeBinding2 and
 * titled resignation_new. cardNewResignation logs a click and opens NewResignation, and
 * cardViewRemark1 logs a click and opens ResignationDetails. Neither start carries extras, and
 * this screen stays beneath the one it opens.
 */
package com.zalrorel.digitrac.ui.activities.resignation_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_details.ResignationDetails;
import com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_new.NewResignation;

import app.ui.binding.ResignationHomeBinding2;
import app.util3.AppUtils;
import app.util3.AppUtils2;

/**
 * New resignation home: one card opens the new resignation form, the other the submitted
 * resignation.
 */
public class ResignationHomePageActivityNew extends AppCompatActivity {

    ResignationHomeBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResignationHomeBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.resignation_new));

        binding.cardNewResignation.setOnClickListener(v -> {
            AppUtils.logClickEvent("open NewResignation");
            startActivity(new Intent(this, NewResignation.class));
        });
        // Both resignation homes log the same event name for this card, so the log can't tell
        // which home it came from.
        binding.cardViewRemark1.setOnClickListener(v -> {
            AppUtils.logClickEvent("open ResignationDetails");
            startActivity(new Intent(this, ResignationDetails.class));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. Every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
