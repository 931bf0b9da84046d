/*
 * Takes a one-time snapshot of location state when constructed. The constructor calls getLocation,
 * which records whether GPS or network location is on and stores the last known coordinates. The
 * getters only return those stored values. Nothing updates them later, so after sending the user
 * to settings with showGpsSettingsDialog, a caller must create a new instance to see the change.
 */
package app.location;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * GPS helper: tells whether a location provider is on, gives the last known position and asks the
 * user to switch GPS on.
 */
public class GpsLocationService {

    private final Activity activity;
    private final Context context;
    /**
     * True when either provider is enabled, even if no location permission is granted.
     */
    private boolean canGetLocation;
    /**
     * Stays 0.0, like longitude, when permission is missing, both providers are off or no last fix
     * exists.
     */
    private double latitude;
    private double longitude;

    public GpsLocationService(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        getLocation();
    }

    // Reads the provider state and the last known position (GPS first, then network).
    private void getLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager, canGetLocation keeps its default of false.
        if (locationManager == null) {
            return;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gpsEnabled || networkEnabled;
        // Either fine or coarse permission is enough. With neither, the coordinates stay unset.
        if (!canGetLocation
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        Location location = null;
        if (gpsEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // The network fix is consulted only when GPS gave none, for example when GPS is on but has
        // no cached fix.
        if (location == null && networkEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    // Asks the user to switch GPS on; Settings opens the location settings.
    public void showGpsSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("GPS settings");
        builder.setMessage("GPS is not enabled. Do you want to go to the settings menu?");
        // The settings screen is started from the activity, and this object is not told when the
        // user returns.
        builder.setPositiveButton("Settings", (DialogInterface dialog, int which) ->
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        builder.setNegativeButton("Cancel", (DialogInterface dialog, int which) -> dialog.cancel());
        builder.show();
    }
}
