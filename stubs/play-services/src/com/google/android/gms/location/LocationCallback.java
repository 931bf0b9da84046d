// Stand-in for com.google.android.gms.location.LocationCallback (Play services location):
// receives the fixes FusedLocationProviderClient.requestLocationUpdates delivers.
package com.google.android.gms.location;

public abstract class LocationCallback {

    /**
     * The real class also has onLocationAvailability, which this stub lacks, so no change of
     * availability ever reaches a callback.
     */
    public void onLocationResult(LocationResult locationResult) {
    }
}
