/*
 * Controls entry to the mileage tracking screen with a geofence. onCreate starts an asynchronous
 * fetch of the configured latitude, longitude and radius, and each tap on the start view checks
 * network, settings, permission and position before opening the screen. The position comes from
 * the fused provider's last location or, if there is none, from one fresh update handled by
 * LocationUpdateCallback, which writes currentLatitude and currentLongitude and calls back into
 * isWithinRadius and openMileageTracking. The settings fields are shared state: the Retrofit
 * callback writes them and tap handling reads them. The other two views open the regularization
 * and display screens with no checks.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.AttendanceRequestModel;
import com.zalrorel.digitrac.webservices.response.AttendanceResponseModel;

import app.location.GpsLocationService;
import app.util.WebApiService;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util3.PermissionUtils;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.RetrofitClient2;

public class ShowMilegeTracking extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_milegetracking)
    TextView txtmilegetracking;
    @BindView(R.id.txt_view_milegetracking)
    TextView txtviewmilegetracking;

    /**
     * Set to this activity in onCreate; LocationUpdateCallback reads it to show its dialog.
     */
    Context context;

    /**
     * Latest fix from the provider; package-private so LocationUpdateCallback can write it before
     * it calls isWithinRadius.
     */
    double currentLatitude, currentLongitude;
    /**
     * Geofence centre as text from the settings reply; null, empty or "0" means no geofence, and
     * any other value is later parsed with Double.parseDouble.
     */
    String latitude, longitude;
    /**
     * Set once fetchAttendanceSettings gets a body. Until then a tap asks again instead of taking
     * the no-geofence path.
     */
    boolean settingsReceived;
    /**
     * Allowed distance in metres, compared with the result of Location.distanceBetween; a null
     * value becomes 100 on the first check.
     */
    Integer radius;
    FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milegetrack);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);

        AppUtils2 appUtils2 = new AppUtils2();
        appUtils2.setupActionBarWithSoftInput(this, getString(R.string.mileage_tracking));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The request is asynchronous. A tap before the reply arrives, or after it failed, sends
        // it again.
        fetchAttendanceSettings();
    }

    @OnClick(R.id.txt_milegetracking)
    void btnmilegetrack() {
        validateAndStart();
    }

    /**
     * A network connection is required before anything else. After that, the geofence reply must
     * have arrived; then either open directly or go through permission and location checks.
     */
    private void validateAndStart() {
        if (!AppUtils.isNetworkConnected(context)) {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        // fetchAttendanceSettings only enqueues the request, so this tap always stops here; a
        // later tap succeeds once the reply has set the flag.
        if (!settingsReceived) {
            fetchAttendanceSettings();
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }

        // Without a configured geofence the tracking screen opens directly
        if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty() || latitude.equals("0") || longitude.equals("0")) {
            openMileageTracking();
        } else if (PermissionUtils.helper.hasLocationPermissions(this)) {
            fetchLocation();
        } else {
            PermissionUtils.helper.requestLocationPermissions(this);
        }
    }

    /**
     * If both the GPS and network providers are off, this shows the GPS settings dialog and
     * returns without a position.
     */
    private void fetchLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

            GpsLocationService gpsLocationService = new GpsLocationService(this, context);
            gpsLocationService.showGpsSettingsDialog();
            return;
        }

        // Either fine or coarse permission is enough; with neither, the method returns silently.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The task can succeed with a null location, which handleLocation covers. Only a success
        // listener is attached, so a failed task shows nothing.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> handleLocation((Location) location));
    }

    private void handleLocation(Location location) {
        if (location != null) {
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            if (isWithinRadius()) {
                openMileageTracking();
            } else {
                String message = getString(R.string.your_location_not_valid_for_mileage);
                AppUtils.showMessageDialog(this, message, "S");
            }
        } else {
            // No last known location: request a single fresh update
            LocationRequest locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 100)
                    .setWaitForAccurateLocation(false)
                    .setMaxUpdateDelayMillis(100)
                    .setMaxUpdates(1)
                    .build();

            LocationCallback callback = new LocationUpdateCallback(this);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // The fix goes to LocationUpdateCallback, which repeats the radius check.
            // Looper.myLooper() delivers it on this thread, the main thread here, because the
            // success listener was registered with the activity.
            fusedLocationClient.requestLocationUpdates(locationRequest,
                    callback,
                    Looper.myLooper()
            );
        }
    }

    /**
     * Sends the stored Innov_ID preference to the geofencing endpoint. A reply with a body stores
     * latitude, longitude and radius and sets settingsReceived; a null body leaves the flag false,
     * so the next tap asks again.
     */
    private void fetchAttendanceSettings() {
        AttendanceRequestModel model = new AttendanceRequestModel();
        model.setInnovId(AppUtils.getStringPreference(context, "Innov_ID"));

        Call<AttendanceResponseModel> call = RetrofitClient2.getClient().create(WebApiService.class).getGeofencing(model);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                AttendanceResponseModel data = (AttendanceResponseModel) response.body();
                if (data != null) {
                    latitude = data.getLatitude();
                    longitude = data.getLongitude();
                    radius = data.getRadius();
                    settingsReceived = true;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!isFinishing()) {
                    // String.valueOf turns a null failure message into the text "null" instead of
                    // throwing.
                    AppUtils.showMessageDialog(context, String.valueOf(t.getMessage()), "S");
                }
            }
        });
    }

    /**
     * Computes the straight-line distance in metres from the current fix to the geofence centre.
     * The coordinates must parse as numbers; callers reach this only after validateAndStart has
     * ruled out null, empty and "0". Example: a fix 80 m from the centre with radius null sets
     * radius to 100 and returns true; at 150 m it returns false.
     */
    boolean isWithinRadius() {
        float[] results = new float[1];

        Location.distanceBetween(
                currentLatitude,
                currentLongitude,
                Double.parseDouble(latitude),
                Double.parseDouble(longitude),
                results
        );

        // The default is written back to the field, so every later check also uses 100.
        if (radius == null) {
            radius = 100;
        }
        return results[0] <= radius;
    }

    /**
     * Reached in three cases: no geofence configured, inside the radius from the last location, or
     * inside the radius from the fresh update.
     */
    void openMileageTracking() {
        AppUtils.logClickEvent("Click for MilegeTracking");
        startActivity(new Intent(context, MilegeTracking.class));
    }

    @OnClick(R.id.txt_view_milegetracking1)
    void btnmilegetrackRegularization() {
        AppUtils.logClickEvent("Click for MilageTrackingRegularizationActivity");
        startActivity(new Intent(this, MilageTrackingRegularizationActivity.class));
    }

    @OnClick(R.id.txt_view_milegetracking)
    void btnviewmilegetrack() {
        AppUtils.logClickEvent("Click for MilegeTrackingDisplay");
        startActivity(new Intent(this, MilegeTrackingDisplay.class));
    }

    /**
     * Returns true for every item, so the home arrow closes this screen and any other item is
     * consumed without action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
