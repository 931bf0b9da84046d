/*
 * Reuses the attendance dashboard and steps into every startActivity call, so an intent for
 * AttendanceActivity that already carries a "from" extra leaves with it set to "NewAttendance".
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Intent;

import com.zalrorel.digitrac.AttendanceActivity;

/**
 * Quick attendance screen (tile new_attendance): the attendance dashboard, except that it opens
 * AttendanceActivity with from="NewAttendance", which marks attendance by the direct API call.
 */
public class NewAttendanceJava extends DashbordAttendanceActivity {

    @Override
    public void startActivity(Intent intent) {
        // Implicit intents (null component) and intents without "from" pass through unchanged.
        if (intent.getComponent() != null
                && intent.getComponent().getClassName().equals(AttendanceActivity.class.getName())
                && intent.hasExtra("from")) {
            intent.putExtra("from", "NewAttendance");
        }
        super.startActivity(intent);
    }
}
