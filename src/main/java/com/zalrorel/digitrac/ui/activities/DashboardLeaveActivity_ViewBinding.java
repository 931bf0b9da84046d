/*
 * Connects DashboardLeaveActivity to its layout. The constructor assigns the toolbar and gives
 * four text views click listeners that call the activity's handlers; unbind removes those
 * listeners and clears the fields. The view ids and field names reuse attendance wording:
 * txt_AttendanceRegularisation leads to applying for leave and txt_view_AttendanceRegularisation
 * to viewing leave requests.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

public class DashboardLeaveActivity_ViewBinding implements Unbinder {
    private DashboardLeaveActivity target;

    private View attendanceRegularisationView;
    private View viewAttendanceRegularisationView;
    private View holidayListView;
    private View leaveStatusView;

    public DashboardLeaveActivity_ViewBinding(final DashboardLeaveActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Each lookup throws if its id is missing, so the layout must contain all four views and
        // the toolbar.
        view = Utils.findRequiredView(source, R.id.txt_AttendanceRegularisation, "method 'btnmilegetrack'");
        attendanceRegularisationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnmilegetrack();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_view_AttendanceRegularisation, "method 'btnviewmilegetrack'");
        viewAttendanceRegularisationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnviewmilegetrack();
            }
        });
        // txtholidaylist opens the holiday list, and txtleavestatus below opens leave status.
        view = Utils.findRequiredView(source, R.id.txtholidaylist, "method 'btnviewholidatlist'");
        holidayListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnviewholidatlist();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtleavestatus, "method 'btnleavestatus'");
        leaveStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnleavestatus();
            }
        });
    }

    @Override
    public void unbind() {
        DashboardLeaveActivity target = this.target;
        // A second unbind throws because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        // Listeners are removed so taps after unbind no longer reach the activity.
        attendanceRegularisationView.setOnClickListener(null);
        attendanceRegularisationView = null;
        viewAttendanceRegularisationView.setOnClickListener(null);
        viewAttendanceRegularisationView = null;
        holidayListView.setOnClickListener(null);
        holidayListView = null;
        leaveStatusView.setOnClickListener(null);
        leaveStatusView = null;
    }
}
