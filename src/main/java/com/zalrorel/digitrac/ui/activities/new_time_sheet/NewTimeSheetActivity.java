/*
 * Drives a TimeSheetCalendar through two calls: loadTimeSheet reads the fixed window and hands the
 * rows to the calendar, and submit sends one regularize call per picked day. Replies to submit
 * come back in any order. Each reply fills its own slot of a results array, and only the last one
 * to arrive shows the combined message, drops the picks and starts loadTimeSheet again.
 */
package com.zalrorel.digitrac.ui.activities.new_time_sheet;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.ExpenseResponse;
import com.zalrorel.digitrac.webservices.request.ViewAttendanceListRequest;
import com.zalrorel.digitrac.webservices.response.LSTAttendaceTimeAsheetDetail;
import com.zalrorel.digitrac.webservices.response.ViewAttendenceListResponse;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.ApiClient;
import app.api.ApiResponseCallback;
import app.ui.ProgressBaseActivity;
import app.ui.binding.TimeSheetBinding;
import app.util.AlertHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import kotlin.Unit;
import network.ApiService;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New time sheet screen (tile time_sheet_new, shown with quick regularization): the attendance of
 * the last three months on a calendar, each day coloured by its state with the chip group as
 * legend. Next shows the following month; the days picked on the calendar are sent for quick
 * regularization with Submit, one request a day, and the sheet is read again.
 */
public class NewTimeSheetActivity extends AppCompatActivity {

    /**
     * The English locale keeps the three-letter month abbreviation the same whatever language the
     * phone uses.
     */
    static final DateTimeFormatter REQUEST_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    TimeSheetBinding binding;
    TimeSheetCalendar sheet;
    /**
     * Set in onCreate before the first load. The month callback and Next read to, and every reload
     * sends the same window.
     */
    private LocalDate from;
    private LocalDate to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TimeSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.time_sheet_new));
        // With pickable true, a tap on a day that has a sheet row picks or drops it for submit.
        sheet = new TimeSheetCalendar(binding.calendarView, binding.chipGroup, true, month -> {
            // The month on screen names the toolbar; Next goes while a later month is left
            getSupportActionBar().setSubtitle(month.getYearMonth().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
            // If to falls in month M, Next shows for every earlier month and hides once M is on
            // screen.
            binding.btnNext1.setVisibility(month.getYearMonth().isBefore(YearMonth.from(to)) ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        binding.btnNext1.setOnClickListener(v -> sheet.nextMonth(YearMonth.from(to)));
        binding.btnSubmit1.setOnClickListener(v -> submit());
        // The same window the attendance date pickers allow: three months back to today
        to = LocalDate.now();
        from = to.minusMonths(3);
        loadTimeSheet();
    }

    private void loadTimeSheet() {
        ProgressBaseActivity.showProgressDialog(this);
        ViewAttendanceListRequest request = new ViewAttendanceListRequest();
        request.setAssociateId(AppUtils.getStringPreference(this, "AssociateID"));
        request.setFromDate(from.format(REQUEST_DATE));
        request.setToDate(to.format(REQUEST_DATE));
        request.setMappingId("");
        ApiClient.apiService().getAttendanceTimesheet(request).enqueue(new ApiResponseCallback<ViewAttendenceListResponse>() {
            @Override
            public void onResponse(Call<ViewAttendenceListResponse> call, Response<ViewAttendenceListResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ViewAttendenceListResponse body = response.body();
                // When there is no body, for example on an HTTP error reply, no message is shown
                // and the calendar stays as it was.
                if (body == null) return;
                // A failure or an empty sheet is told; the calendar shows the months without states
                if ("Failure".equalsIgnoreCase(body.getStatus()) || body.getLSTAttendaceTimeAsheetDetails() == null
                        || body.getLSTAttendaceTimeAsheetDetails().isEmpty()) {
                    AppUtils.showMessageDialog(NewTimeSheetActivity.this, body.getMessage(), "S");
                }
                List<LSTAttendaceTimeAsheetDetail> rows = body.getLSTAttendaceTimeAsheetDetails();
                // Read again after a submit, the sheet stays on the month that was on screen
                CalendarMonth shown = binding.calendarView.findFirstVisibleMonth();
                sheet.show(rows == null ? new ArrayList<>() : rows, YearMonth.from(from), YearMonth.from(to));
                // When no visible month is found, the calendar stays where setup put it.
                if (shown != null) binding.calendarView.scrollToMonth(shown.getYearMonth());
            }

            @Override
            public void onFailure(Call<ViewAttendenceListResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
    }

    /** Quick regularization of each picked day, as the attendance list sends it; the results in one message. */
    private void submit() {
        // picked() returns the days in date order, so index i of days, results and the replies all
        // refer to the same day.
        List<LSTAttendaceTimeAsheetDetail> days = sheet.picked();
        if (days.isEmpty()) {
            AlertHelper.showMessage(this, "Please Select First");
            return;
        }
        ProgressBaseActivity.showProgressDialog(this);
        ApiService apiService = RetrofitClient.instance().create(ApiService.class);
        String associateId = AppUtils.getStringPreference(this, "empID");
        // There is one slot per day, so replies arriving out of order still land in pick order.
        String[] results = new String[days.size()];
        // done is a one-element array because the anonymous callbacks can capture only effectively
        // final locals, yet they must share one counter.
        int[] done = {0};
        for (int i = 0; i < days.size(); i++) {
            final int index = i;
            LSTAttendaceTimeAsheetDetail day = days.get(i);
            // dateOf can't be null here, because picks come only from days, which holds only rows
            // whose date parsed. toString gives the ISO form yyyy-MM-dd.
            String date = TimeSheetCalendar.dateOf(day).toString();
            String inTime = time(day.getInsTime());
            String outTime = time(day.getOutTime());
            apiService.regularize(associateId, 2, date, inTime, outTime, "null", "null", date).enqueue(new Callback<ExpenseResponse>() {
                @Override
                public void onResponse(Call<ExpenseResponse> call, Response<ExpenseResponse> response) {
                    // The status is compared as text. "1" is Successful, "2" is Already Applied,
                    // and anything else, including a missing body, is Applied Failed.
                    String status = response.body() == null ? "" : String.valueOf(response.body().getStatus());
                    finished(index, status.equals("1") ? "Successful" : status.equals("2") ? "Already Applied" : "Applied Failed");
                }

                @Override
                public void onFailure(Call<ExpenseResponse> call, Throwable t) {
                    // A network failure still counts as a reply, so the counter still reaches the
                    // total.
                    finished(index, "Failure");
                }

                // After the last reply: one line a day, the picks dropped and the sheet read again
                private void finished(int at, String result) {
                    results[at] = "Attendance on " + days.get(at).getAttendanceDate() + " is " + result;
                    // With three picked days, the first two replies only store their lines and
                    // return. The third passes this check, closes the progress dialog and shows
                    // all three lines in pick order.
                    if (++done[0] < results.length) return;
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    AppUtils.showMessageDialog(NewTimeSheetActivity.this, String.join("\n", results), "S");
                    // clearPicked redraws the dropped days at once, and the reload then brings in
                    // their new states.
                    sheet.clearPicked();
                    loadTimeSheet();
                }
            });
        }
    }

    // An empty time goes as "00:00"; fractional seconds are cut
    private static String time(String value) {
        String t = value == null || value.isEmpty() ? "00:00" : value;
        // For example, "09:30:00.000" becomes "09:30:00", and a value with no dot comes back
        // whole.
        return t.split("\\.")[0];
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. True is returned for every item, so none falls through
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
