/*
 * Lets the user pick a from date and a to date, then lists the payouts the server returns for that
 * range. onCreate wires both date fields to pickDate, which writes dd-MMM-yyyy text. Search runs
 * validateDates and, only if it passes, searchPayouts, which reads that same text back, so the
 * picker pattern and the parse pattern must stay identical. Each search replaces the RecyclerView
 * adapter instead of updating the old one. The shared progress dialog is shown before every call
 * and dismissed in both the response and the failure callback.
 */
package com.zalrorel.digitrac.ui.activities.view_payout;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_response.LSTReimbDetailsModel;
import com.zalrorel.digitrac.webservice_api.request_response.ViewPayoutRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.ViewPayoutResponseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import api.ApiClient;
import api.FailureLoggingCallback;
import app.ui.ProgressBaseActivity;
import app.ui.binding.ViewPayoutBinding;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Payouts screen: a from/to date pair picked from calendars above the payout list. Search sends
 * the associate and the two dates (Api/ViewPayout) and lists the payouts released between them.
 */
public class ViewPayoutActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any listener can fire; the pickers, the validation and the
     * network callback all read the fields through it.
     */
    ViewPayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewPayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.view_payout));

        // A RecyclerView shows no rows without a layout manager, so it is set once here before any
        // search attaches an adapter.
        binding.recyclerPayout.setLayoutManager(new LinearLayoutManager(this));
        // The date fields are filled only from the pickers.
        binding.etFromDate.setFocusable(false);
        binding.etToDate.setFocusable(false);
        // The field is passed into pickDate, so one method serves both fields and writes into
        // whichever was tapped.
        binding.etFromDate.setOnClickListener(v -> pickDate(binding.etFromDate));
        binding.etToDate.setOnClickListener(v -> pickDate(binding.etToDate));
        binding.btnSearch.setOnClickListener(v -> {
            if (validateDates()) {
                searchPayouts();
            }
        });
    }

    // As the other date-range searches: both dates picked and the from date not after the to date.
    private boolean validateDates() {
        // Emptiness is checked first, so each missing field gets its own message; the strings are
        // parsed and compared only when both are filled.
        String from = binding.etFromDate.getText().toString();
        String to = binding.etToDate.getText().toString();
        if (from.isEmpty()) {
            AppUtils.showMessageDialog(this, getString(R.string.enter_valid_from_date), "S");
            return false;
        }
        if (to.isEmpty()) {
            AppUtils.showMessageDialog(this, getString(R.string.enter_valid_to_date), "S");
            return false;
        }
        try {
            // The pattern and Locale.ENGLISH match pickDate, so English month names parse whatever
            // the device language is.
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            // Only a from date strictly after the to date fails, so the same day in both fields
            // passes and searches that single day.
            if (!format.parse(from).after(format.parse(to))) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        AppUtils.showMessageDialog(this, getString(R.string.invalid_to_date), "S");
        return false;
    }

    // The payouts of this associate released between the two dates; a refusal or no payout shows
    // the server's message and empties the list.
    private void searchPayouts() {
        // The dates go to the server exactly as shown in the fields, in dd-MMM-yyyy; the associate
        // id comes from the stored preference.
        ViewPayoutRequestModel request = new ViewPayoutRequestModel();
        request.setGNETAssociateID(AppUtils.getStringPreference(this, "GnetAssociateID"));
        request.setFromDate(binding.etFromDate.getText().toString());
        request.setToDate(binding.etToDate.getText().toString());
        ProgressBaseActivity.showProgressDialog(this);
        // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread,
        // so they can touch the views directly.
        ApiClient.getOnboardingApi().viewPayout(request).enqueue(new FailureLoggingCallback<ViewPayoutResponseModel>() {
            @Override
            public void onFailure(Call<ViewPayoutResponseModel> call, Throwable t) {
                // The dialog is closed first, then the superclass handles the failure.
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ViewPayoutResponseModel> call, Response<ViewPayoutResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ViewPayoutResponseModel body = response.body();
                // Retrofit leaves the body null for a non-2xx reply; that case keeps the previous
                // rows and shows no message.
                if (body == null) {
                    return;
                }
                // Status is compared ignoring case, and a success whose list is null takes the
                // else branch like a refusal.
                if ("Success".equalsIgnoreCase(body.getStatus()) && body.getLSTReimbDetails() != null) {
                    binding.recyclerPayout.setAdapter(new ViewPayoutAdapter(body.getLSTReimbDetails()));
                } else {
                    // An empty adapter clears rows left from an earlier search before the server's
                    // message appears.
                    binding.recyclerPayout.setAdapter(new ViewPayoutAdapter(new ArrayList<LSTReimbDetailsModel>()));
                    AppUtils.showMessageDialog(ViewPayoutActivity.this, body.getMessage(), "S");
                }
            }
        });
    }

    // Writes the picked day into the field as dd-MMM-yyyy.
    private void pickDate(EditText field) {
        // The picker opens on today's date each time, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // The picker's month is zero-based, the same as Calendar.set expects, so it passes
            // through unchanged; the time of day is left as now but is not formatted.
            picked.set(year, month, day);
            field.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow finishes the screen; returning true for every item reports
        // all menu selections as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
