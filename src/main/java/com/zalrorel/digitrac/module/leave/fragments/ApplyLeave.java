/*
 * A leave request form. The user picks a leave type, from and to dates, from-day and to-day
 * spinner options and a reason, then submits. LeaveTypeLoadTask is started on create, and its
 * lists map spinner text to ids. Date picks are checked against the current year and month window,
 * and the to-date must not fall before the from-date. Submission runs the validations in order and
 * stops at the first failure with a dialog. Once every check passes, the values go into a
 * SessionStore and ApplyLeaveTask runs. The spinners and text fields are public static, so any
 * class can reach them while this screen is alive.
 */
package com.zalrorel.digitrac.module.leave.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import app.session.SessionStore;
import app.leave.ApplyLeaveTask;
import app.leave.LeaveTypeLoadTask;

public class ApplyLeave extends AppCompatActivity implements View.OnClickListener {
    Context context;
    Activity activity;


    /**
     * These are static and assigned in onCreate; they point at the views of the most recently
     * created instance.
     */
    public static Spinner leaveTypeSpinner, fromDaySpinner, toDaySpinner;

    public static EditText fromDateField, toDateField, reasonField;

    @BindView(R.id.btnsubmit)
    Button btnsubmit;


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * criteria 0 fills the from-date and criteria 1 fills the to-date; the picker opens on today's
     * date.
     */
    private void showDatePicker(EditText field, int criteria){
        Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        // month is 1-based here, while the picker reports a 0-based availableMonth, which is why
        // availableMonth + 1 is used in the comparisons.
        final int month = c.get(Calendar.MONTH) + 1;
        calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(activity, R.style.TimePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int availableYear, int availableMonth, int availableDay) {
                // Only dates in the current year, from the previous month up to three months ahead, are accepted
                if (year == availableYear) {
                    // Worked example with the current month June (month = 6): picking May
                    // (availableMonth 4) passes, since 5 <= 5 and 9 >= 5. April (3) fails because
                    // 5 <= 4 is false. September (8) passes since 9 >= 9, and October (9) fails.
                    // Because the year must match, a December pick can never reach January of the
                    // next year.
                    if (month - 1 <= availableMonth + 1) {
                        if (month + 3 >= availableMonth + 1) {
                            if (criteria == 1) {
                                try {
                                    // A to-date can only be picked after a from-date is set. Both
                                    // are parsed as dd/MM/yyyy, and a to-date equal to the
                                    // from-date is accepted.
                                    if (!fromDateField.getText().toString().equalsIgnoreCase("")) {
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                                        // The text is not zero-padded; day 5 of month 6 becomes
                                        // "5/6/" followed by the year, which the dd/MM/yyyy parser
                                        // still reads.
                                        String datetime = String.valueOf(availableDay + "" + "/" + (availableMonth + 1) + "" + "/" + availableYear + "");
                                        Date fromDate = sdf.parse(fromDateField.getText().toString());
                                        Date toDate = sdf.parse(datetime);
                                        if (fromDate.compareTo(toDate) <= 0) {
                                            toDateField.setText(datetime);
                                        } else
                                            AppUtils.showMessageDialog(activity, "To date is less than from date", "S");
                                    } else
                                        AppUtils.showMessageDialog(activity, "Please Select From Date", "S");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (criteria == 0) {
                                String availableFromDate = String.valueOf(availableDay + "" + "/" + (availableMonth + 1) + "" + "/" + availableYear + "");
                                field.setText(availableFromDate);
                                // Picking a new from-date clears the to-date, so an earlier
                                // to-date can never remain paired with a later from-date.
                                toDateField.setText("");
                            }
                        } else
                            AppUtils.showMessageDialog(activity, "Not Apply Leave", "S");
                    } else
                        AppUtils.showMessageDialog(activity, "Not Apply Leave", "S");
                } else
                    AppUtils.showMessageDialog(activity, "Not Apply Leave", "S");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    Calendar calendar;
    DatePickerDialog datePickerDialog;

    /**
     * Only criteria 0 and 1 open a picker; any other value does nothing.
     */
    private void onDateFieldRequested(EditText field, int criteria){
        if(criteria == 0 || criteria == 1){
            showDatePicker(field, criteria);
        }
    }

    /**
     * Spinner text is turned into an id through two parallel lists held statically by
     * LeaveTypeLoadTask: the text's index in the names list selects the id at the same index. The
     * text must be present in the names list, since indexOf returns -1 otherwise.
     */
    private String fromDayCode(String fromDay) {
        String fromDayId = LeaveTypeLoadTask.dayIds.get(LeaveTypeLoadTask.dayNames.indexOf(fromDay));
        return fromDayId;
    }


    private String toDayCode(String toDay) {
        String toDayId = LeaveTypeLoadTask.dayIds.get(LeaveTypeLoadTask.dayNames.indexOf(toDay));
        return toDayId;
    }

    private String leaveTypeCode(String leaveType) {
        String leaveTypeId = LeaveTypeLoadTask.leaveTypeIds.get(LeaveTypeLoadTask.leaveTypeNames.indexOf(leaveType));
        return leaveTypeId;
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. The "Select ..." strings
     * are the placeholder entries, treated as nothing chosen. Only the leave-type spinner is
     * checked for being empty before its selection is read.
     */
    private void submitLeave() {
        if (leaveTypeSpinner.getCount() != 0 && !leaveTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Leave Type")) {
            if (!fromDateField.getText().toString().equalsIgnoreCase("")) {
                if (!toDateField.getText().toString().equalsIgnoreCase("")) {
                    if (!fromDaySpinner.getSelectedItem().toString().equalsIgnoreCase("Select Leave Day")) {
                        if (!toDaySpinner.getSelectedItem().toString().equalsIgnoreCase("Select Leave Day")) {
                            if (!reasonField.getText().toString().equalsIgnoreCase("")) {
                                if (!isInvalidHalfDaySelection(fromDateField.getText().toString(), toDateField.getText().toString())) {
                                    String leaveTypeId = leaveTypeCode(leaveTypeSpinner.getSelectedItem().toString());
                                    String fromDayId = fromDayCode(fromDaySpinner.getSelectedItem().toString());
                                    String toDayId = toDayCode(toDaySpinner.getSelectedItem().toString());

                                    // The form values go into a new SessionStore through its
                                    // setters as written: the type id via setUserRole, the dates
                                    // via setEmployeeCode and setUserName, the day ids via
                                    // setAuthToken and setDeviceId, and the reason via
                                    // setCompanyId. Then ApplyLeaveTask is started.
                                    SessionStore store = new SessionStore();
                                    store.setUserRole(leaveTypeId);
                                    store.setEmployeeCode(fromDateField.getText().toString());
                                    store.setUserName(toDateField.getText().toString());
                                    store.setAuthToken(fromDayId);
                                    store.setDeviceId(toDayId);
                                    store.setCompanyId(reasonField.getText().toString());
                                    ApplyLeaveTask apply = new ApplyLeaveTask(activity, context);
                                    apply.execute();

                                }
                                else
                                    AppUtils.showMessageDialog(activity, "Proper Selected Leave Day", "S");
                            } else
                                AppUtils.showMessageDialog(activity, "Specify Reason", "S");
                        } else
                            AppUtils.showMessageDialog(activity, "Select Leave To Day", "S");
                    } else
                        AppUtils.showMessageDialog(activity, "Select Leave From Day", "S");
                } else
                    AppUtils.showMessageDialog(activity, "Please Select To Date", "S");
            } else
                AppUtils.showMessageDialog(activity, "Please Select From Date", "S");
        } else
            AppUtils.showMessageDialog(activity, "Please Select Leave Type", "S");
    }

    // Returns true when the chosen half-day options do not fit the selected date range
    private boolean isInvalidHalfDaySelection(String from, String to) {
        boolean result = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date fromDate = sdf.parse(from);
            Date toDate = sdf.parse(to);
            // Same date: SecondHalf in either spinner is rejected, so FirstHalf to SecondHalf on
            // one day fails. Different dates: a from-day of FirstHalf or a to-day of SecondHalf is
            // rejected.
            if(fromDate.compareTo(toDate) == 0){
                if(toDaySpinner.getSelectedItem().toString().equals("SecondHalf") || fromDaySpinner.getSelectedItem().toString().equals("SecondHalf")){
                    result = true;
                }
            }
            else{
                if(fromDaySpinner.getSelectedItem().toString().equals("FirstHalf") || toDaySpinner.getSelectedItem().toString().equals("SecondHalf")){
                    result = true;
                }
            }

        } catch (Exception e) {
            // If either date fails to parse, result stays false and the half-day check lets the
            // submission through.
            e.printStackTrace();
        }
        return result;
    }



    @Override
    public void onClick(View clickedView) {
        // The two date fields are click targets rather than typed input; tapping them opens the
        // picker with the criteria for that field.
        switch (clickedView.getId()){
            case R.id.btnsubmit:submitLeave();break;
            case R.id.fromdate:onDateFieldRequested(fromDateField, 0);break;
            case R.id.todate:onDateFieldRequested(toDateField, 1);break;
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.fragment_leave_apply);
        context = this;
        activity = this;

        // ButterKnife supplies btnsubmit and toolbar, and the other views are looked up by hand.
        // Both must happen after setContentView, and before the listeners are set and the task is
        // started.
        ButterKnife.bind(this);

        leaveTypeSpinner = findViewById(R.id.spleavetype);
        fromDaySpinner = findViewById(R.id.leavesfromdate);
        toDaySpinner = findViewById(R.id.leavestodate);

        fromDateField = findViewById(R.id.fromdate);
        toDateField = findViewById(R.id.todate);
        reasonField = findViewById(R.id.reason);

        fromDateField.setOnClickListener(this);
        toDateField.setOnClickListener(this);
        btnsubmit.setOnClickListener(this);

        // The leave-type task starts only after the static views are assigned, so those views are
        // already set by the time the task runs.
        LeaveTypeLoadTask leaveTypes = new LeaveTypeLoadTask(activity, context);
        leaveTypes.execute();



        setSupportActionBar(toolbar);
        (new AppUtils2()).setupActionBarWithSoftInput(ApplyLeave.this, "Apply Leaves");
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only Up/home closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


}
