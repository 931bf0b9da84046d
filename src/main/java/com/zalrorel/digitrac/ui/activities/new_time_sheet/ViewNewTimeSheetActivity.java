package com.zalrorel.digitrac.ui.activities.new_time_sheet;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;

import app.ui.binding.ViewNewTimeSheetBinding;
import app.util3.AppUtils2;

/**
 * View time sheet screen (tile view_time_sheet): activity_view_new_time_sheet under a toolbar with
 * a back arrow.
 */
public class ViewNewTimeSheetActivity extends AppCompatActivity {

    ViewNewTimeSheetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewNewTimeSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.view_time_sheet));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
