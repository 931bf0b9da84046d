/*
 * Connects DashboardAttendanceRegurlization to its layout. The constructor assigns the toolbar and
 * attaches a click listener to each of three text views: txt_AttendanceRegularisation goes to
 * btnmilegetrack, the Replica view to btnmilegetrackReplica and txt_view_AttendanceRegularisation
 * to btnviewmilegetrack. Each view is kept in a field only so unbind can remove its listener.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

public class DashboardAttendanceRegurlization_ViewBinding implements Unbinder {
    private DashboardAttendanceRegurlization target;

    private View attendanceRegularisationView;
    private View attendanceRegularisationReplicaView;
    private View viewAttendanceRegularisationView;

    public DashboardAttendanceRegurlization_ViewBinding(final DashboardAttendanceRegurlization target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The constructor fails at once if any of these ids is missing from the layout, naming the
        // target method in the message.
        view = Utils.findRequiredView(source, R.id.txt_AttendanceRegularisation, "method 'btnmilegetrack'");
        attendanceRegularisationView = view;
        // The debouncing listener drops a tap that arrives before the previous tap has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnmilegetrack();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_AttendanceRegularisationReplica, "method 'btnmilegetrackReplica'");
        attendanceRegularisationReplicaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnmilegetrackReplica();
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
    }

    @Override
    public void unbind() {
        DashboardAttendanceRegurlization target = this.target;
        // A second unbind throws because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        // Removing the listeners stops taps after unbind from calling into the activity.
        attendanceRegularisationView.setOnClickListener(null);
        attendanceRegularisationView = null;
        attendanceRegularisationReplicaView.setOnClickListener(null);
        attendanceRegularisationReplicaView = null;
        viewAttendanceRegularisationView.setOnClickListener(null);
        viewAttendanceRegularisationView = null;
    }
}
