// Stand-in for com.google.android.gms.location.LocationSettingsResponse (Play services location):
// the result of a settings check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    /**
     * Unlike the real response, this one has no getLocationSettingsStates.
     */
    LocationSettingsResponse() {
    }
}
