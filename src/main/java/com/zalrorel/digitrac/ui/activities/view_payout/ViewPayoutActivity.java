package com.zalrorel.digitrac.ui.activities.view_payout;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrorel.digitrac.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ui.binding.ViewPayoutBinding;
import app.util3.AppUtils2;

/**
 * Payouts screen: a from/to date pair picked from calendars above the payout list. The app holds
 * no payout endpoint (only ViewPayoutRequestModel/ResponseModel), so the search is not wired.
 */
public class ViewPayoutActivity extends AppCompatActivity {

    ViewPayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewPayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.view_payout));

        binding.recyclerPayout.setLayoutManager(new LinearLayoutManager(this));
        // The date fields are filled only from the pickers.
        binding.etFromDate.setFocusable(false);
        binding.etToDate.setFocusable(false);
        binding.etFromDate.setOnClickListener(v -> pickDate(binding.etFromDate));
        binding.etToDate.setOnClickListener(v -> pickDate(binding.etToDate));
    }

    // Writes the picked day into the field as dd-MMM-yyyy.
    private void pickDate(EditText field) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            field.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
