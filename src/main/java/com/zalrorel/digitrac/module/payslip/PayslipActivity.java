/*
 * Shows a grid of payslip months one year at a time and opens the chosen month's payslip. On
 * creation it clears PayslipDatabase and fetches the available years and months for the stored
 * "InnovID", saving them to the database and showing the current year's grid. The previous and
 * next buttons move the year held in the label and rebuild the grid adapter; they are hidden when
 * the list is missing or its first or last year is reached. A month click turns the short month
 * name into the full name and requests that payslip. It stores the returned Base64 text under
 * "Image" in "APP_PREF", which PaySlipViewerActivity then reads.
 */
package com.zalrorel.digitrac.module.payslip;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import api.ApiClient;
import api.FailureLoggingCallback;
import app.ui.ProgressBaseActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.modules.payslips.LstYearMonthName;
import com.zalrorel.digitrac.modules.payslips.PayslipResponseModel;
import com.zalrorel.digitrac.webservice_api.request_api.GetHireCraftPayslipDownloadRequest;
import com.zalrorel.digitrac.webservice_api.response_api.GetHireCraftPayslipDownloadResponse;
import payslips.PayslipDatabase;
import listeners.PayslipClickListener;
import logging.Logger;
import network.IdCardService;
import payslips.PayslipGridAdapter;
import network.RetrofitClient;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayslipActivity extends androidx.appcompat.app.AppCompatActivity implements PayslipClickListener {

    GridView payslipGrid;
    Toolbar toolbar;
    /**
     * Holds the last converted full month name; if parsing fails, the earlier value, or null, is
     * sent instead.
     */
    String selectedMonth = null;

    ImageButton previousButton;
    ImageButton nextButton;
    String firstYear;
    /**
     * Set in onCreate and refreshed in onResume; the next button uses it as the latest year it
     * will show.
     */
    int currentYear;
    PayslipDatabase payslipHelper;
    /**
     * The raw LstYearMonthName list from the last successful load, or null before one. The buttons
     * treat null as having no more years.
     */
    List yearMonthNames;
    Context context;

    /**
     * Download an employee's payslip.
     *
     * @param month the month to download the payslip for.
     * @param year  the year to download the payslip for.
     */
    private void downloadPayslip(String month, String year) {
        // Shown before the request is queued and dismissed in both callbacks, so the dialog closes
        // whatever the outcome.
        ProgressBaseActivity.showProgressDialog(context);

        GetHireCraftPayslipDownloadRequest request = new GetHireCraftPayslipDownloadRequest();
        request.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        request.setMonth(month);
        request.setYear(year);

        Call<GetHireCraftPayslipDownloadResponse> call = ApiClient.getOnboardingApi().downloadPayslip(request);

        call.enqueue(new FailureLoggingCallback<GetHireCraftPayslipDownloadResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();

                GetHireCraftPayslipDownloadResponse payslipResponse = (GetHireCraftPayslipDownloadResponse) response.body();

                if (payslipResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }

                Context tempContext = PayslipActivity.this;
                // Both the status and the message must equal "Success", ignoring case, for the
                // viewer to open. For example, status "Success" with message "No data" falls
                // through to a dialog showing "No data".
                if (((GetHireCraftPayslipDownloadResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                    if (payslipResponse.getMessage().equalsIgnoreCase("Success")) {
                        SharedPreferences sp = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // commit writes synchronously, so the payslip is stored before the viewer
                        // starts and reads this key.
                        editor.putString("Image", ((GetHireCraftPayslipDownloadResponse) response.body()).getPayslip().toString());
                        editor.commit();

                        Intent myIntent = new Intent(PayslipActivity.this, PaySlipViewerActivity.class);
                        startActivity(myIntent);
                        // Returning here skips the message dialog below, which is meant only for
                        // unsuccessful replies.
                        return;
                    } else {
                        tempContext = context;
                    }
                }
                AppUtils.showMessageDialog(tempContext, ((GetHireCraftPayslipDownloadResponse) response.body()).getMessage(), "S");
            }
        });
    }

    private void addYearMonths(String year, List months) {
        // A new database helper is created for each year entry and replaces the field each time.
        payslipHelper = new PayslipDatabase(this);
        payslipHelper.insertPayslips(this, year, months);
    }

    /**
     * Method to call the webservice and load the available months and years
     *
     * @param year the current year; not used by the request.
     */
    private void loadPayslips(int year) {
        if (AppUtils2.isNetworkConnected(this)) {
            // The stored months are cleared before the request completes, so a failed or empty
            // response leaves the database empty.
            new PayslipDatabase(this).clearPayslips(this);

            // The ID comes from the "InnovID" preference, with an empty string when it is unset.
            Call<PayslipResponseModel> call = RetrofitClient.getClient().create(IdCardService.class).getPayslips("" + getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("InnovID", ""));
            ProgressBaseActivity.showProgressDialog(this);

            call.enqueue(new Callback<PayslipResponseModel>() {

                @Override
                public void onFailure(Call<PayslipResponseModel> call, Throwable t) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    Log.e("PayslipsActivity : ", "Error: NO Payslips received.");
                }

                @Override
                public void onResponse(Call<PayslipResponseModel> call, Response<PayslipResponseModel> response) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    if (response.isSuccessful()) {
                        yearMonthNames = response.body().getLstYearMonthName();
                        if (yearMonthNames != null) {
                            // Each year entry is inserted with its own month list, in the order
                            // the server sent them.
                            for (Object ym : yearMonthNames) {
                                LstYearMonthName lstYearMonthName = (LstYearMonthName) ym;
                                String year = lstYearMonthName.getYear();
                                List months = lstYearMonthName.getLstMonthName();
                                addYearMonths(year, months);
                            }


                            firstYear = new PayslipDatabase(PayslipActivity.this).getFirstYear(PayslipActivity.this);
                            Log.e("last year", firstYear);

                            // The grid opens on the current year whatever years the response
                            // contains.
                            payslipGrid.setAdapter(new PayslipGridAdapter(PayslipActivity.this, currentYear));
                        } else {
                            AppUtils.showMessageDialog(PayslipActivity.this, getString(R.string.no_payslips_available), "S");
                        }
                    } else {
                        // On a non-2xx response, the previous button is hidden, because there is
                        // no list to move back through.
                        previousButton.setVisibility(View.INVISIBLE);
                        AppUtils.showMessageDialog(PayslipActivity.this.context, getString(R.string.no_payslips_received), "S");
                        Log.e("PayslipsActivity : ", "Error: NO Payslips received.");
                    }
                }
            });
        } else {
            AppUtils.showMessageDialog(this, getString(R.string.no_connection), "S");
        }

    }

    @Override
    public void onMonthClick(View v, String month, String year) {
        AppUtils.logClickEvent("Click on PayslipMonth");
        try {
            Date d;
            d = new SimpleDateFormat("MMM", Locale.ENGLISH).parse(month);
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            selectedMonth = formatter.format(d);
            Log.e("date", selectedMonth);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("Month", month);
        Log.e("Year", year);
        // The year string is passed exactly as the grid supplied it.
        downloadPayslip(selectedMonth, year);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payslip);
        ButterKnife.bind(this);

        context = this;
        AppUtils.applySavedLanguage(this);

        payslipGrid = (GridView) findViewById(R.id.grid_payslips);

        TextView yearLabel = (TextView) findViewById(R.id.tv_date);
        previousButton = (ImageButton) findViewById(R.id.img_back);
        nextButton = (ImageButton) findViewById(R.id.img_next);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        Calendar now = Calendar.getInstance();
        currentYear = now.get(Calendar.YEAR);
        // The label holds the year being shown; both buttons read and rewrite it, so it acts as
        // the paging state.
        yearLabel.setText(currentYear + "");
        // The year argument is not used by the request; the grid is filled later in the callback.
        loadPayslips(currentYear);

        setSupportActionBar(toolbar);
        AppUtils2 appUtils = new AppUtils2();
        appUtils.setupActionBarWithSoftInput(this, getString(R.string.payslip));

        // Moves the label and grid back one year. The button is hidden once the new year equals
        // the first entry's year, so the list is treated as oldest first. For example, with the
        // label at Y and the first entry at Y-2, one click shows Y-1 and a second click shows Y-2
        // and hides the button.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on PrevBtn");
                try {
                    int year = Integer.valueOf(yearLabel.getText().toString());
                    yearLabel.setText((year - 1) + "");
                    payslipGrid.setAdapter(new PayslipGridAdapter(PayslipActivity.this, year - 1));
                    if (yearMonthNames == null || Integer.valueOf(((LstYearMonthName) yearMonthNames.get(0)).getYear()) == year - 1) {
                        previousButton.setVisibility(View.INVISIBLE);
                    }
                    nextButton.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on NextBtn");
                int year = Integer.valueOf(yearLabel.getText().toString());
                // The last entry is treated as the newest year; the button is hidden once the next
                // year would equal it.
                if (yearMonthNames == null || Integer.valueOf(((LstYearMonthName) yearMonthNames.get(yearMonthNames.size() - 1)).getYear()) == year + 1) {
                    nextButton.setVisibility(View.INVISIBLE);
                }
                previousButton.setVisibility(View.VISIBLE);
                // At the current year the label is not advanced and only the grid is rebuilt, so
                // paging never goes past currentYear.
                if (year == currentYear) {
                    payslipGrid.setAdapter(new PayslipGridAdapter(PayslipActivity.this, currentYear));
                } else {
                    yearLabel.setText((year + 1) + "");
                    payslipGrid.setAdapter(new PayslipGridAdapter(PayslipActivity.this, year + 1));
                }

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so menu selections are never passed to the superclass.
        return true;
    }

    @Override
    protected void onResume() {
        Calendar now = Calendar.getInstance();
        // Refreshed each time the activity returns to the foreground, so the next button's limit
        // follows the device clock.
        currentYear = now.get(Calendar.YEAR);
        super.onResume();
    }
}
