// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services location).
// Positions come from android.location.LocationManager (its GPS and network providers); the tasks are
// real com.google.android.gms.tasks.Task objects.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    // One LocationManager listener per callback, so removeLocationUpdates can find it
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any provider knows, or null when there is none. */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        Location best = null;
        // Every LocationManager provider is asked, the passive one included, whereas the real
        // client returns the fused provider's own cached fix.
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return Tasks.forResult(best);
    }

    /** Each fix of the enabled providers reaches callback on looper, until maxUpdates fixes or removal. */
    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeListener(callback);
        LocationListener listener = new LocationListener() {
            int delivered;
            Location last;

            @Override
            public void onLocationChanged(Location location) {
                // Both providers report the same position: the fused provider gives it once
                if (last != null && last.getLatitude() == location.getLatitude() && last.getLongitude() == location.getLongitude()
                        && Math.abs(last.getTime() - location.getTime()) < 1000) {
                    return;
                }
                last = location;
                delivered++;
                if (delivered >= request.getMaxUpdates()) {
                    removeListener(callback);
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        listeners.put(callback, listener);
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        for (String provider : PROVIDERS) {
            if (locationManager.getAllProviders().contains(provider)) {
                // The request's priority, fastest interval and update delay are not read here, and
                // each provider reports on its own, while the real client uses the priority to
                // choose its sources and sends one fused stream.
                locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, looper);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeListener(callback);
        return Tasks.forResult(null);
    }

    private void removeListener(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
