/*
 * Receives the one fresh location fix that ShowMilegeTracking requests when no last known location
 * exists. It writes the fix into that activity's current coordinates, then reuses the activity's
 * geofence check to either open mileage tracking or show a not-valid message.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.zalrorel.digitrac.R;

import app.util3.AppUtils;
class LocationUpdateCallback extends LocationCallback {
    final ShowMilegeTracking tracking;

    LocationUpdateCallback(ShowMilegeTracking tracking){
        this.tracking=tracking;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // With setMaxUpdates(1) on the request, the result holds one fix, and this reads it.
        Location location = locationResult.getLastLocation();
        tracking.currentLatitude = location.getLatitude();
        tracking.currentLongitude = location.getLongitude();

        if (tracking.isWithinRadius()) {
            tracking.openMileageTracking();
        } else {
            String message = tracking.getString(R.string.your_location_not_valid_for_attendance);
            AppUtils.showMessageDialog(tracking.context, message, "S");
        }
    }
}
