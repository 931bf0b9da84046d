package com.zalrorel.digitrac.ui.activities.new_time_sheet;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;

import app.ui.binding.TimeSheetBinding;
import app.util3.AppUtils2;

/**
 * New time sheet screen (tile time_sheet_new): the month calendar of activity_new_time_sheet under
 * a toolbar with a back arrow.
 */
public class NewTimeSheetActivity extends AppCompatActivity {

    TimeSheetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TimeSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.time_sheet_new));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
