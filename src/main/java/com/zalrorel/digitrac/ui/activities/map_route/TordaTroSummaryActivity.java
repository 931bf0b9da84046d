/*
 * Shows a list of tracking summaries fetched from a web service for a date range, and lets the
 * user pick dates, refresh, or open TordaTroActivity. onCreate inflates the binding, asks for
 * location permission if it is missing, then attaches the adapter and listeners. onResume then
 * loads the list, so the first load goes out with empty date strings. The chosen dates live in
 * fromDate and toDate, set by the date pickers or the date range dialog, and buildRequestModel
 * reads them on each load. Each response refills trackingList in place, the same list the adapter
 * was given, and the adapter is told to redraw.
 */
package com.zalrorel.digitrac.ui.activities.map_route;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.map_route.model.TordaTroSummaryListRequestModel;
import com.zalrorel.digitrac.ui.activities.map_route.model.TordaTroSummaryListResponseModel;
import com.zalrorel.digitrac.ui.activities.map_route.model.lstTordaTroList;

import tordatro.TordaTroAdapter;

import app.util.WebApiService;
import app.databinding.TordaTroSummaryBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;

import app.util3.AppUtils;
import app.util.DateRangeDialog;

public final class TordaTroSummaryActivity extends AppCompatActivity implements DateRangeDialog.OnDateRangeListener {

    public TordaTroSummaryBinding binding;

    public final TordaTroSummaryBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(TordaTroSummaryBinding binding) {
        this.binding = binding;
    }

    /**
     * Shared with the adapter from setupRecyclerView; the list is cleared and refilled but never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private final ArrayList trackingList = new ArrayList();
    private String fromDate = "";
    private String toDate = "";
    private String dateFilter = "";
    /**
     * The last date picked in either picker; the to-date picker uses it as its earliest selectable
     * day.
     */
    private Calendar selectedCalendar;
    public TordaTroAdapter adapter;

    public final TordaTroAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(TordaTroAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sends the current date range and the stored associate ID, showing a progress dialog that
     * both callbacks dismiss. A "Failure" status shows the server message and leaves the old rows;
     * a missing or empty list clears the rows and shows the message; otherwise the rows are
     * replaced. An unsuccessful HTTP code or a network error shows a message and keeps the rows.
     */
    private final void loadTrackingSummary() {
        WebApiService service = RetrofitClient.getClient().create(WebApiService.class);

        ProgressBaseActivity.showProgressDialog(this);
        service.getTordaTroSummaryList(this.buildRequestModel()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.isSuccessful()) {
                    TordaTroSummaryListResponseModel responseModel = (TordaTroSummaryListResponseModel) response.body();
                    // A null body never equals "Failure", so it falls through to the empty-list
                    // branch with a null message.
                    if ("Failure".equals(responseModel != null ? responseModel.getStatus() : null)) {
                        AppUtils.showMessageDialog(TordaTroSummaryActivity.this, responseModel != null ? responseModel.getMessage() : null, "S");
                        return;
                    }

                    Collection responseList = responseModel != null ? responseModel.getLstTordaTroList() : null;

                    // A null or empty list clears the old rows and shows the message.
                    if (responseList == null || responseList.isEmpty()) {
                        trackingList.clear();
                        getAdapter().notifyDataSetChanged();
                        AppUtils.showMessageDialog(TordaTroSummaryActivity.this, responseModel != null ? responseModel.getMessage() : null, "S");
                    } else {
                        if ((responseModel != null ? responseModel.getLstTordaTroList() : null) != null) {
                            trackingList.clear();
                            ArrayList<lstTordaTroList> resultList = responseModel.getLstTordaTroList();
                            if (resultList != null) {
                                trackingList.addAll(resultList);
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    AppUtils.showMessageDialog(TordaTroSummaryActivity.this, String.valueOf(response.errorBody()), "S");
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(TordaTroSummaryActivity.this, String.valueOf(t.getLocalizedMessage()), "S");
            }
        });
    }

    private final boolean hasLocationPermission() {
        int fineLocationResult = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
        int coarseLocationResult = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
        // 0 is PackageManager.PERMISSION_GRANTED; the method returns true only when both fine and
        // coarse location are granted.
        return fineLocationResult == 0 && coarseLocationResult == 0;
    }

    private final String formatDate(Date date, String pattern) {
        // Locale.ENGLISH keeps month names in English whatever the device language.
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return df.format(date.getTime());
    }

    private final TordaTroSummaryListRequestModel buildRequestModel() {
        TordaTroSummaryListRequestModel requestModel = new TordaTroSummaryListRequestModel();
        // The stored ID is read again on every request, so a changed value applies from the next
        // load.
        String associateId = AppUtils.getStringPreference(this, "GnetAssociateID");

        requestModel.setGNETAssociateID(associateId);
        requestModel.setFromDate(this.fromDate);
        requestModel.setToDate(this.toDate);
        return requestModel;
    }

    private final void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 1);
    }

    /**
     * Must run after setBinding, since every listener is attached through the binding.
     */
    private final void setupListeners() {
        TordaTroSummaryBinding binding = this.getBinding();
        binding.btnBack.setOnClickListener((view) -> {
            onBackClicked(this, view);
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            onRefreshed(binding, this);
        });
        binding.btnStartTracking.setOnClickListener((view) -> {
            onTrackingClicked(this, view);
        });
        binding.btnFilter.setOnClickListener((view) -> {
            onDateRangeClicked(this, view);
        });
        binding.etFromDate.setOnClickListener((view) -> {
            onFromDateClicked(this, view);
        });
        binding.etToDate.setOnClickListener((view) -> {
            onToDateClicked(this, view);
        });
        binding.btnSearchList.setOnClickListener((view) -> {
            onSearchClicked(binding, this, view);
        });
    }

    private static final void onBackClicked(TordaTroSummaryActivity activity, View it) {
        activity.finish();
    }

    private static final void onRefreshed(TordaTroSummaryBinding binding, TordaTroSummaryActivity activity) {
        // The swipe indicator is hidden at once; the progress dialog from loadTrackingSummary
        // shows the wait instead.
        binding.swipeRefreshLayout.setRefreshing(false);
        activity.loadTrackingSummary();
    }

    private static final void onTrackingClicked(TordaTroSummaryActivity activity, View it) {
        activity.startActivity(new Intent(activity, TordaTroActivity.class));
    }

    private static final void onDateRangeClicked(TordaTroSummaryActivity activity, View it) {
        activity.showDateRangeDialog();
    }

    private static final void onFromDateClicked(TordaTroSummaryActivity activity, View it) {
        activity.showDatePicker(true);
    }

    private static final void onToDateClicked(TordaTroSummaryActivity activity, View it) {
        activity.showDatePicker(false);
    }

    /**
     * Checks the text fields, from date first, and shows a toast naming the first blank one. Only
     * when both hold non-blank text does it load, and the load uses the stored fromDate and toDate
     * strings, not the field text.
     */
    private static final void onSearchClicked(TordaTroSummaryBinding binding, TordaTroSummaryActivity activity, View it) {
        String message;
        if (String.valueOf(binding.etFromDate.getText()).trim().length() == 0) {
            message = "Please select From date";
        } else if (String.valueOf(binding.etToDate.getText()).trim().length() == 0) {
            message = "Please select To date";
        } else {
            activity.loadTrackingSummary();
            return;
        }

        AppUtils.showToast(activity, message);
    }

    private final void showDatePicker(boolean isFromDate) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, (view, y, m, d) -> {
            onDateSelected(this, isFromDate, view, y, m, d);
        }, year, month, day);
        // For the to-date picker, days before the last picked date are disabled; before any date
        // has been picked, nothing limits the earliest day.
        if (!isFromDate && this.selectedCalendar != null) {
            DatePicker datePicker = dialog.getDatePicker();
            Date minDate = this.selectedCalendar.getTime();
            datePicker.setMinDate(minDate.getTime());
        }

        // Both pickers stop at today, so future days cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is set unchanged; the hour,
     * minute and second stay at the current time of day.
     */
    private static final void onDateSelected(TordaTroSummaryActivity activity, boolean isFromDate, DatePicker view, int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, y);
        calendar.set(Calendar.MONTH, m);
        calendar.set(Calendar.DAY_OF_MONTH, d);
        activity.selectedCalendar = calendar;
        Date selectedDate = calendar.getTime();
        // The result has a two-digit day, a three-letter English month and a four-digit year
        // joined by hyphens, and this same string is sent to the server.
        String formatted = activity.formatDate(selectedDate, "dd-MMM-yyyy");
        TordaTroSummaryBinding binding = activity.getBinding();
        // Picking a from date blanks the to-date text, so the search check asks for a new to date;
        // the stored toDate string itself is left as it was.
        if (isFromDate) {
            activity.fromDate = formatted.toString();
            binding.etFromDate.setText(formatted);
            binding.etToDate.setText("");
        } else {
            activity.toDate = formatted.toString();
            binding.etToDate.setText(formatted);
        }

    }

    /**
     * Must run before the first load, since the response handlers call
     * getAdapter().notifyDataSetChanged().
     */
    private final void setupRecyclerView() {
        this.setAdapter(new TordaTroAdapter(this, this.trackingList));
        this.getBinding().recyclerTordaTroSummaryList.setAdapter(this.getAdapter());
    }

    private final void showDateRangeDialog() {
        DateRangeDialog dateRangeDialog = new DateRangeDialog(this);
        dateRangeDialog.show(this.getSupportFragmentManager(), dateRangeDialog.getTag());
    }

    /**
     * Called by DateRangeDialog with its chosen strings; they are stored as given and loaded at
     * once, and the date text fields are not changed.
     */
    @Override
    public void onDateRangeSelected(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.loadTrackingSummary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TordaTroSummaryBinding inflatedBinding = TordaTroSummaryBinding.inflate(this.getLayoutInflater());
        this.setBinding(inflatedBinding);
        this.setContentView(this.getBinding().getRoot());
        Window window = this.getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorpurple));
        // The permission result is not awaited, and the list loads either way.
        if (!this.hasLocationPermission()) {
            this.requestLocationPermission();
        }

        this.setupRecyclerView();
        this.setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including right after onCreate and after coming
        // back from TordaTroActivity, so the list is reloaded each time.
        this.loadTrackingSummary();
    }
}
