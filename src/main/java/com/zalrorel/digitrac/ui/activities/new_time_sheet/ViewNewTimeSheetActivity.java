/*
 * Uses TimeSheetCalendar with picking off and fills it from a range the user chooses with two date
 * pickers. Submit checks the two fields and only then calls loadTimeSheet. loadTimeSheet parses
 * the fields into LocalDates, requests the range and, on success, passes the rows with the first
 * and last month to the calendar. lastMonth is set on each successful reply, and the month
 * callback and Next both read it, so both stop at the month of the to date.
 */
package com.zalrorel.digitrac.ui.activities.new_time_sheet;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.ViewAttendanceListRequest;
import com.zalrorel.digitrac.webservices.response.LSTAttendaceTimeAsheetDetail;
import com.zalrorel.digitrac.webservices.response.ViewAttendenceListResponse;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import api.ApiClient;
import app.api.ApiResponseCallback;
import app.ui.ProgressBaseActivity;
import app.ui.binding.ViewNewTimeSheetBinding;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

/**
 * View time sheet screen (tile view_time_sheet): a from and a to date (picked within the last three
 * months), then the time sheet of that range on the calendar, each day coloured by its state with
 * the chip group as legend; Next shows the following month of the range. Nothing is sent from here.
 */
public class ViewNewTimeSheetActivity extends AppCompatActivity {

    // The dates as the fields hold them, e.g. "05-03-2024"
    private static final DateTimeFormatter FIELD_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);

    ViewNewTimeSheetBinding binding;
    TimeSheetCalendar sheet;
    /**
     * This is set only in a successful reply, just before show.
     */
    private YearMonth lastMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewNewTimeSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        setSupportActionBar(binding.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.view_time_sheet));
        // pickable is false here, so taps on days do nothing.
        sheet = new TimeSheetCalendar(binding.calendarView, binding.chipGroup, false, month -> {
            getSupportActionBar().setSubtitle(month.getYearMonth().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
            binding.btnNext1.setVisibility(month.getYearMonth().isBefore(lastMonth) ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        // Until a range is shown there is no month to go on to, and this screen submits nothing
        binding.btnNext1.setVisibility(View.GONE);
        binding.btnSubmit1.setVisibility(View.GONE);
        binding.btnNext1.setOnClickListener(v -> sheet.nextMonth(lastMonth));
        // A touch opens the date picker instead of the keyboard
        binding.edtFromDate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) showDatePicker(binding.edtFromDate);
            // Returning true consumes the whole gesture, so the field never gains focus. Only
            // ACTION_DOWN opens the picker, so one touch opens one dialog.
            return true;
        });
        binding.edtToDate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) showDatePicker(binding.edtToDate);
            return true;
        });
        binding.btnSubmit.setOnClickListener(v -> {
            if (validateDates()) loadTimeSheet();
        });
    }

    /** Picks a day from three months back to today into the field. */
    private void showDatePicker(EditText field) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                field.setText(LocalDate.of(year, month + 1, dayOfMonth).format(FIELD_DATE)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The max is taken from today before c is moved back three months for the min. Both read
        // the same Calendar, so this order matters.
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        c.add(Calendar.MONTH, -3);
        dialog.getDatePicker().setMinDate(c.getTimeInMillis());
        dialog.show();
    }

    /** Both dates given and the to date not before the from date, or the reason is shown. */
    private boolean validateDates() {
        String from = binding.edtFromDate.getText().toString();
        String to = binding.edtToDate.getText().toString();
        // message holds a string resource id, and the first check that fails decides which one is
        // shown.
        int message;
        if (from.isEmpty()) {
            message = R.string.enter_valid_from_date;
        } else if (to.isEmpty()) {
            message = R.string.enter_valid_to_date;
        } else if (!AppUtils.isDateOnOrBefore(from, to)) {
            message = R.string.invalid_to_date;
        } else {
            return true;
        }
        AppUtils.showMessageDialog(this, getString(message), "S");
        return false;
    }

    private void loadTimeSheet() {
        // Read as the check above read them
        LocalDate from = LocalDate.parse(AppUtils.toIsoDate(binding.edtFromDate.getText().toString()));
        LocalDate to = LocalDate.parse(AppUtils.toIsoDate(binding.edtToDate.getText().toString()));
        ProgressBaseActivity.showProgressDialog(this);
        ViewAttendanceListRequest request = new ViewAttendanceListRequest();
        request.setAssociateId(AppUtils.getStringPreference(this, "AssociateID"));
        // The request sends the field text as formatDateWithShortMonth converts it. The from and
        // to above only set which months the calendar spans.
        request.setFromDate(AppUtils.formatDateWithShortMonth(binding.edtFromDate.getText().toString()));
        request.setToDate(AppUtils.formatDateWithShortMonth(binding.edtToDate.getText().toString()));
        request.setMappingId("");
        ApiClient.apiService().getAttendanceTimesheet(request).enqueue(new ApiResponseCallback<ViewAttendenceListResponse>() {
            @Override
            public void onResponse(Call<ViewAttendenceListResponse> call, Response<ViewAttendenceListResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ViewAttendenceListResponse body = response.body();
                // When there is no body, nothing is shown and any earlier range stays on screen.
                if (body == null) return;
                // A failure is told and the calendar left as it was; an empty range is told and shown empty
                if ("Failure".equalsIgnoreCase(body.getStatus())) {
                    AppUtils.showMessageDialog(ViewNewTimeSheetActivity.this, body.getMessage(), "S");
                    return;
                }
                List<LSTAttendaceTimeAsheetDetail> rows = body.getLSTAttendaceTimeAsheetDetails();
                if (rows == null || rows.isEmpty()) {
                    AppUtils.showMessageDialog(ViewNewTimeSheetActivity.this, body.getMessage(), "S");
                }
                // A range from the 10th of one month to the 5th of the month two later shows three
                // whole months, and Next hides on the third.
                lastMonth = YearMonth.from(to);
                sheet.show(rows == null ? new ArrayList<>() : rows, YearMonth.from(from), lastMonth);
            }

            @Override
            public void onFailure(Call<ViewAttendenceListResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }
        });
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
