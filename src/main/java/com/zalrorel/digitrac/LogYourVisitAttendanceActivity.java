/*
 * Records a location-stamped visit attendance: it tracks the device location on a map, sends the
 * coordinates when the attendance button is pressed, then takes a photo and sends it with the
 * token the server returned. onCreate reads the extras and builds the fused location client. If
 * network and GPS are available, it loads the map and checks the location settings, after which
 * each fix updates latitude, longitude and the map camera through updateLocationUi.
 * attendancePressed calls submitAttendance, whose reply arrives as an EventBus event in onEvent
 * and opens the camera; the camera result goes through uploadPicture as a token validation
 * request, and its success finishes the activity. On a ResponceAttendanceToken event, onEvent
 * instead sends the first stored row of the local attendance picture table, and deletes that row
 * once the server reports it updated.
 */
package com.zalrorel.digitrac;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrorel.digitrac.ui.camera.AndroidCameraApi;
import com.zalrorel.digitrac.webservices.request.AttendencePictureRequest;
import com.zalrorel.digitrac.webservices.request.LogYourVisitAttendanceRequest;
import com.zalrorel.digitrac.webservices.request.ValidateLogYourVisitToken;

import app.db.AppDbHelper;

import events.EventMessage;
import app.location.GpsLocationService;

import org.greenrobot.eventbus.Subscribe;
import java.util.ArrayList;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.attendance.AttendanceTask;

import app.util3.ActivityHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Implements OnMapReadyCallback so INISTMAP can pass the activity itself to getMapAsync and
 * receive the map in onMapReady.
 */
public class LogYourVisitAttendanceActivity extends ProgressBaseActivity implements OnMapReadyCallback {

    /**
     * Recreated in submitAttendance on every press, so each submission checks GPS availability
     * afresh.
     */
    GpsLocationService gpsHelper;
    private String logTag = AppUtils.getTag(this);

    /**
     * finishOnBack makes onBackPressed close the activity and is set only by
     * closeAfterLocationSettings; restartOnBack makes onBackPressed relaunch the same intent once.
     */
    boolean finishOnBack;
    boolean restartOnBack;
    Context context;

    /**
     * inOutFlag is sent unchanged as the in/out value of every visit request; latitudeText and
     * longitudeText mirror the last fix as strings.
     */
    String inOutFlag = "1", latitudeText, longitudeText;
    /**
     * Both start at 0.0 and change only in updateLocationUi, so a pair of zeros tells
     * submitAttendance that no fix has arrived yet.
     */
    double latitude, longitude;
    /**
     * logYourVisitRequest carries the coordinates for the first step. validateTokenRequest is
     * filled in two stages before uploadPicture sends it: the token id from the
     * ResponceLogYourVisit reply, then the picture path from the camera.
     */
    LogYourVisitAttendanceRequest logYourVisitRequest = new LogYourVisitAttendanceRequest();
    ValidateLogYourVisitToken validateTokenRequest = new ValidateLogYourVisitToken();
    String logYourVisitFlag;
    ProgressDialog progressDialog;
    /**
     * switchKey comes from the "swichKey" extra and is sent with both requests; responseJson holds
     * the raw text of the last event handled.
     */
    String switchKey, responseJson;

    @BindView(R.id.attendanceToolbar)
    Toolbar attendanceToolbar;

    @BindView(R.id.txtFeachLat)
    TextView tvFeachLat;

    @BindView(R.id.txtFeachLong)
    TextView tvFeachLong;

    @BindView(R.id.tv_attendance)
    TextView tvAttendance;

    @BindView(R.id.fab_attendance)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.fragment_frame)
    FrameLayout fmlayout;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout cordinatorLayout;

    private GoogleMap mMap;

    /**
     * Most recent fix from the location callback; it is null until the first one arrives, and
     * updateLocationUi does nothing while it is null.
     */
    private Location lastLocation;
    ArrayList attendanceList = new ArrayList();
    private Handler handler;
    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    private com.google.android.gms.location.LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private Boolean requestingLocationUpdates;
    private com.google.android.gms.location.LocationSettingsRequest locationSettingsRequest;
    private com.google.android.gms.location.SettingsClient settingsClient;
    com.google.android.gms.location.FusedLocationProviderClient locationClient;
    AppUtils2 appUtils = new AppUtils2();

    SupportMapFragment mapFragment;

    /**
     * Registered as a field so the launcher exists before the activity starts, which
     * registerForActivityResult requires. A result counts only when it is RESULT_OK with data. The
     * path is read from the imageFromNewCamera extra, and a missing extra reaches uploadPicture as
     * null.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String imagePath = result.getData().getStringExtra("imageFromNewCamera");
                    uploadPicture(imagePath);
                }
            }
    );
    /**
     * Removes one row of TABLEATTENDANCEPICTURE, chosen as the first row of the same select that
     * sendAttendancePicture uses. With an empty table PriId stays null, and the statement compares
     * _id to the text 'null'.
     */
    private void deleteAttendancePicture() {
        AppDbHelper appDbHelper = new AppDbHelper(context);
        SQLiteDatabase db = appDbHelper.getReadableDatabase();

        String PriId = null;
        Cursor cursor = db.rawQuery("select * from TABLEATTENDANCEPICTURE", null);
        if (cursor != null) {
            int cols = cursor.getCount();
            Log.e(logTag, "count : " + cols);

            if (cursor.moveToFirst()) {
                Log.e(logTag, "pri id : " + cursor.getString(cursor.getColumnIndex("_id")));
                PriId = cursor.getString(cursor.getColumnIndex("_id"));
            }
            db.execSQL("DELETE FROM TABLEATTENDANCEPICTURE WHERE _id='" + PriId + "'");

        }
    }

    /**
     * Must run after setupLocationClient, because checkLocationSettings uses the settings client
     * and request built there; the map itself arrives later in onMapReady.
     */
    private void INISTMAP() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        checkLocationSettings();
    }

    /**
     * Sends the first stored attendance picture row as an ACTION_6 task. With no rows the request
     * goes out with the defaults set below: an empty date and picture, and the literal strings
     * inTime and outTime.
     */
    private void sendAttendancePicture() {
        AppDbHelper appDbHelper = new AppDbHelper(this);
        SQLiteDatabase db = appDbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from TABLEATTENDANCEPICTURE", null);
        String attenDate = "";
        String inTime = "inTime";
        String outTime = "outTime";
        String picture = "";

        if (cursor.moveToFirst()) {
            attenDate = cursor.getString(cursor.getColumnIndexOrThrow("DATE"));
            cursor.getString(cursor.getColumnIndex("INFLAG"));
            inTime = cursor.getString(cursor.getColumnIndex("INTIME"));
            outTime = cursor.getString(cursor.getColumnIndex("OUTTIME"));
            picture = cursor.getString(cursor.getColumnIndex("PICTURE"));
        }
        AttendencePictureRequest request = new AttendencePictureRequest();
        request.setAttendenceDate(attenDate);
        request.setInTime(inTime);
        request.setOutTime(outTime);
        request.setAttendancePicture(picture);
        AttendanceTask.createWithData(request).initialize(this, AttendanceTask.ACTION_6).execute();
    }

    /**
     * Second step of a visit. validateTokenRequest already holds the token id from the
     * ResponceLogYourVisit reply, and this adds the picture path before sending it as ACTION_16;
     * the reply returns as ResponceValidateLogYourVisitToken.
     */
    private void uploadPicture(String output_pic) {
        if (output_pic == null) {
            Logger.logError("Could not get valid image File from EasyImage");
            AppUtils.showMessageDialog(context, getString(R.string.error_acquiring_image_please_try_again), "S");
            return;
        }
        validateTokenRequest.setAttendanceFromAnyWhereValue(switchKey);
        validateTokenRequest.setPicture(output_pic);
        validateTokenRequest.setLogYourVisit(logYourVisitFlag);
        AttendanceTask.createWithData(validateTokenRequest).initialize(this, AttendanceTask.ACTION_16).execute();
    }

    /**
     * First step of a visit, called after the network check in attendancePressed. It needs GPS to
     * be available and a fix stored by updateLocationUi. It then sends the coordinates as strings,
     * with the in/out flag, switchKey and visit flag, as ACTION_15, and the reply arrives in
     * onEvent as ResponceLogYourVisit. Without GPS it shows the GPS settings dialog instead.
     */
    private void submitAttendance() {

        gpsHelper = new GpsLocationService(LogYourVisitAttendanceActivity.this, context);
        if (gpsHelper.canGetLocation()) {

            // Example: a press before any location callback leaves both values at 0.0, so the
            // message is shown and nothing is sent.
            if (latitude == 0.0 && longitude == 0.0) {
                AppUtils.showMessageDialog(context, getString(R.string.location_Details_Not_Found), "s");
                return;
            }
            String latitudeFinal = String.valueOf(latitude);
            String longitudeFinal = String.valueOf(longitude);
            if (latitudeFinal != null && longitudeFinal != null) {
                logYourVisitRequest.setLatitude(latitudeFinal);
                logYourVisitRequest.setLongitude(longitudeFinal);
                logYourVisitRequest.setInorOut(inOutFlag);
                logYourVisitRequest.setAttendanceFromAnyWhereValue(switchKey);
                logYourVisitRequest.setLogYourVisit(logYourVisitFlag);
                AttendanceTask.createWithData(logYourVisitRequest).initialize(this, AttendanceTask.ACTION_15).execute();
            }


        } else {
            gpsHelper.showGpsSettingsDialog();
        }

    }


    /**
     * Not cancelable, so the only way out is OK, which hands over to closeAfterLocationSettings
     * and finishes the activity.
     */
    private void showAttendanceDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.attendance));
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AppUtils.logClickEvent("Click on Ok Button");
                closeAfterLocationSettings();
            }
        });
        builder.show();
    }

    private void openCamera() {
        Intent i = new Intent(this, AndroidCameraApi.class);
        cameraLauncher.launch(i);
    }

    /**
     * Verifies that the device settings can serve locationRequest. On success it starts updates
     * into locationCallback on the main looper, since activity-scoped task listeners run on the
     * main thread. On failure it either shows the system resolution dialog with request code 100,
     * answered in onActivityResult, or toasts that the settings cannot be changed here. Both paths
     * then redraw from any fix already held.
     */
    private void checkLocationSettings() {
        settingsClient
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(this, new com.google.android.gms.tasks.OnSuccessListener<com.google.android.gms.location.LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(com.google.android.gms.location.LocationSettingsResponse locationSettingsResponse) {
                        Log.i(logTag, "All location settings are satisfied.");

                        //noinspection MissingPermission
                        fusedLocationClient.requestLocationUpdates(locationRequest,
                                locationCallback, Looper.myLooper());

                        updateLocationUi();
                    }
                })
                .addOnFailureListener(this, new com.google.android.gms.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        int statusCode = ((com.google.android.gms.common.api.ApiException) e).getStatusCode();
                        // Status codes other than the two cases fall through without a message.
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Log.i(logTag, "Location settings are not satisfied. Attempting to upgrade " + "location settings ");
                                try {
                                    com.google.android.gms.common.api.ResolvableApiException rae = (com.google.android.gms.common.api.ResolvableApiException) e;
                                    // Request code 100 must match the check in onActivityResult,
                                    // which repeats this method when the user accepts.
                                    rae.startResolutionForResult((Activity) context, 100);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.i(logTag, "PendingIntent unable to execute request.");
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = getString(R.string.location_settings_are_inadequate_and_cannot_be) + getString(R.string.fixed_here_Fix_in_Settings);
                                Log.e(logTag, errorMessage);
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }
                        updateLocationUi();
                    }
                });
    }

    /**
     * Runs when OK is pressed in the success dialog. If the secure providers setting lists gps, it
     * sends a broadcast to the system settings widget provider. It then sets finishOnBack so that
     * the onBackPressed call below closes the activity.
     */
    private void closeAfterLocationSettings() {

        String provider1 = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

        if (provider1.contains("gps"))
            //if gps is enabled
        {
            final Intent poke = new Intent();
            poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
            poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
            poke.setData(Uri.parse("3"));
            sendBroadcast(poke);
        }

        finishOnBack = true;
        onBackPressed();
    }

    /**
     * Copies the last fix into latitude, longitude, the two text views and the string fields, then
     * moves the map camera if the map is ready. The second animateCamera call, with zoom 15,
     * bearing 90 and tilt 40, sets the final view after the zoom-13 call.
     */
    private void updateLocationUi() {
        if (lastLocation != null) {
            String currentLocation = lastLocation.getLatitude() + ", " + lastLocation.getLongitude();
            Log.e(logTag, "Lat + long : " + currentLocation);

            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
            tvFeachLat.setText("" + latitude);
            tvFeachLong.setText("" + longitude);
            if (mMap != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 13));
            latitudeText = String.valueOf(lastLocation.getLatitude());
            longitudeText = String.valueOf(lastLocation.getLongitude());

            final CameraPosition CAMERA_POSITION_ONE = new CameraPosition.Builder()
                    .target(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()))
                    .zoom(15).bearing(90).tilt(40).build();

            if (mMap != null)
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CAMERA_POSITION_ONE));
        }

    }

    /**
     * Builds the location objects that checkLocationSettings and onDestroy use, so it must run
     * first in onCreate. locationClient and fusedLocationClient refer to the same client. Updates
     * are requested every 10000 ms, accepted as often as every 5000 ms, at high accuracy. The
     * settings request is built from that same request, so the settings check matches what is
     * later requested.
     */
    private void setupLocationClient() {

        locationClient = fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
        settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(context);

        // Every delivered batch replaces lastLocation with its most recent fix and redraws.
        locationCallback = new com.google.android.gms.location.LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // location is received
                lastLocation = locationResult.getLastLocation();

                updateLocationUi();
            }
        };

        requestingLocationUpdates = false;

        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        locationSettingsRequest = builder.build();
    }

    /**
     * Receives task replies on the main thread, so it can show dialogs and start activities
     * directly. Each reply carries its JSON text under the Responce key; a null bundle shows a
     * retry message, and a null type is ignored. Status values are compared ignoring case, so
     * Success and success both match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        Bundle bundleData = event.getBundle();
        if (bundleData == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        if (event.type == null) {
            return;
        }
        switch (event.type) {

            // Reply to the visit request. On Success the token id is kept in validateTokenRequest
            // for uploadPicture and the camera opens; any other status asks the user to retry, and
            // JSON errors are only printed.
            case ResponceLogYourVisit:
                responseJson = bundleData.getString("Responce").toString();
                Log.e(logTag, "Output pic : " + responseJson);
                try {
                    JSONObject dateAttendenceDetial = new JSONObject(responseJson);
                    String Status = dateAttendenceDetial.getString("Status");
                    Log.e(logTag, "Status : " + Status);
                    String LogYourVisitTokenID = null, DateAndTime = null;
                    if (Status.equalsIgnoreCase("Success")) {
                        LogYourVisitTokenID = dateAttendenceDetial.getString("LogYourVisitTokenID");
                        validateTokenRequest.setAttendanceTokenID(LogYourVisitTokenID);
                        DateAndTime = dateAttendenceDetial.getString("DateAndTime");
                        openCamera();
                    } else {
                        AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Reply to the token validation: Success ends the activity, and any other status
            // leaves it open without a message.
            case ResponceValidateLogYourVisitToken:
                responseJson = bundleData.getString("Responce").toString();
                try {
                    JSONObject dateAttendenceDetial = new JSONObject(responseJson);
                    String Status = dateAttendenceDetial.getString("Status");

                    if (Status.equalsIgnoreCase("Success")) {
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Here the success status is Updated rather than Success. On Updated the dialog is
            // shown and the sent row deleted; any other status asks the user to retry.
            case ResponceAttendancePicture:
                responseJson = bundleData.getString("Responce").toString();
                Log.e(logTag, "Output pic : " + responseJson);
                try {
                    JSONObject dateAttendenceDetial = new JSONObject(responseJson);
                    String Status = dateAttendenceDetial.getString("Status");
                    Log.e(logTag, "Status : " + Status);


                    if (Status.equalsIgnoreCase("Updated")) {

                        showAttendanceDialog(getString(R.string.attendance_is_recorded_successfully));
                        deleteAttendancePicture();
                    }else{
                        AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // A Success here triggers sendAttendancePicture, whose reply comes back as
            // ResponceAttendancePicture.
            case ResponceAttendanceToken:
                responseJson = bundleData.getString("Responce").toString();
                Log.e(logTag, "ResponceAttendanceToken : " + responseJson);
                try {
                    JSONObject dateAttendenceDetial = new JSONObject(responseJson);
                    String Status = dateAttendenceDetial.getString("Status");
                    if (Status.equalsIgnoreCase("Success")) {
                        sendAttendancePicture();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Called once the map requested in INISTMAP is ready. The my-location layer is switched on
     * only with fine location permission; otherwise AppUtils2 is asked to check the coarse
     * permission.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        Log.e(logTag,"Lat : "+gpsHelper.getLatitude());
        Log.e(logTag,"Long:"+gpsHelper.getLongitude());

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        } else {
            AppUtils2.checkCoarseLocationPermission(context);
        }

        mMap.getUiSettings().setMyLocationButtonEnabled(true);
    }

    /**
     * Bound to the floating button; without a network connection it shows a message and sends
     * nothing.
     */
    @OnClick(R.id.fab_attendance)
    void attendancePressed() {
        Logger.logInfo("Attendance test");
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.logClickEvent("Click for attendance");
            Logger.logError("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        submitAttendance();
    }

    /**
     * finishOnBack closes the activity. When finishOnBack is false, restartOnBack finishes and
     * starts the same intent again, then clears the flag so the next back press behaves normally.
     * Otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (finishOnBack) {
            super.onBackPressed();
            finish();
        } else if (restartOnBack && !finishOnBack) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            restartOnBack = false;
            return;
        }
        super.onBackPressed();

    }

    /**
     * Order matters here: views are bound before anything uses them, context is set before the
     * helpers that take it, and setupLocationClient runs before INISTMAP. Without network it
     * returns early, so neither the map nor location updates start. Without GPS it shows the GPS
     * settings dialog instead of loading the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_your_visit_attendance_maps);

        ButterKnife.bind(this);
        context = this;
        AppUtils2.checkWriteStoragePermission(this);
        ActivityHelper.setupActivity(this, context);
        AppUtils2.checkReadStoragePermission(context);

        // Both extras are forwarded in every request; with no extras they stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            switchKey = bundle.getString("swichKey");
            logYourVisitFlag = bundle.getString("logYourVisitFlag");

        }
        setupLocationClient();
        gpsHelper = new GpsLocationService(LogYourVisitAttendanceActivity.this, context);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(attendanceToolbar);
        new AppUtils2().setupHeaderActionBar(this, getString(R.string.attendance));
        String imeino = AppUtils.getDeviceId(this);
        AppUtils.setStringPreference(context, "imeiNo", imeino);
        if (!AppUtils.isNetworkConnected(context)) {
            Logger.logError("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        if (gpsHelper.canGetLocation()) {
            INISTMAP();
        } else {
            gpsHelper.showGpsSettingsDialog();
        }

    }

    /**
     * Removing the callback stops location fixes from reaching updateLocationUi after the views
     * are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null)
            progressDialog.dismiss();

        if (handler != null) {
            handler.getLooper().quitSafely();
            handler = null;
        }

        if (fusedLocationClient != null && locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Home closes the screen; every item, handled or not, reports true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);

    }


    @Override
    protected void onStop() {

        super.onStop();
    }

    /**
     * Code 100 comes from the resolution dialog in checkLocationSettings; once the user accepts,
     * the settings are checked again so updates can start.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            checkLocationSettings();
        }
    }
}
