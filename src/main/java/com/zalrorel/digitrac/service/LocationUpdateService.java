package com.zalrorel.digitrac.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.zalrorel.digitrac.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.db.AppDbHelper;
import app.util3.AppUtils;

/**
 * Foreground service behind TordaTroActivity's Start/Stop. ACTION_START_FOREGROUND_SERVICE shows
 * the ongoing notification and records every location fix into TABLEGEOTRACKING;
 * ACTION_STOP_FOREGROUND_SERVICE stops the updates and the service, leaving the rows for the
 * activity to draw.
 */
public class LocationUpdateService extends Service {

    private final String tag = AppUtils.getTag(this);
    private static final String CHANNEL_ID = "TordaTroChannel";
    private static final int NOTIFICATION_ID = 101;

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private AppDbHelper dbHelper;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The activity starts both actions through startForegroundService on Android O and later,
        // so startForeground is called before either is handled.
        startForeground(NOTIFICATION_ID, buildNotification());
        String action = intent != null ? intent.getAction() : null;
        if ("ACTION_STOP_FOREGROUND_SERVICE".equals(action)) {
            stopTracking();
            stopForeground(true);
            stopSelf();
        } else {
            startTracking();
        }
        return START_STICKY;
    }

    // Same interval as the activity's own request: one fix every two minutes.
    @SuppressLint("MissingPermission")
    private void startTracking() {
        if (locationCallback != null) {
            return;
        }
        dbHelper = new AppDbHelper(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(120000L);
        locationRequest.setFastestInterval(120000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                saveLocation(locationResult.getLastLocation());
            }
        };
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void saveLocation(Location location) {
        if (location == null) {
            return;
        }
        String timestamp = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss", Locale.ENGLISH).format(new Date());
        Log.e(tag, "Tracking -> " + location.getLatitude() + "," + location.getLongitude());
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        dbHelper.saveGeoLocation(this, database, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), timestamp);
    }

    private void stopTracking() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = null;
    }

    private android.app.Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.geo_tracking), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.geo_tracking))
                .setSmallIcon(R.drawable.ic_new_digitrac_logo)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        stopTracking();
        super.onDestroy();
    }
}
