/*
 * Receives the single fresh fix that handleLocation requests when no cached location exists and
 * writes it into the activity's coordinates. It then makes the same geofence decision: it marks
 * attendance inside the radius and shows the location-not-valid message outside it.
 */
package com.zalrorel.digitrac.ui.activities;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.zalrorel.digitrac.R;

import app.util3.AppUtils;
class LocationUpdateCallback extends LocationCallback {
    final DashbordAttendanceActivity activity;

    LocationUpdateCallback(DashbordAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // The request allows only one update, so the newest fix in this result is the only one
        // that arrives.
        Location location = locationResult.getLastLocation();
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();
        if (activity.isWithinRadius()) {
            activity.markAttendance();
        } else {
            AppUtils.showMessageDialog(activity, activity.getString(R.string.your_location_not_valid_for_attendance), "S");
        }
    }
}
