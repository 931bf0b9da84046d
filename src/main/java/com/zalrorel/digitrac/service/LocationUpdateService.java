/*
 * Each start command puts the service in the foreground, then either starts location updates once
 * or removes them and stops. Every fix is written to the local database first and then queued as a
 * request. sendNext posts the head of the queue on an io thread and handles the reply on the main
 * thread, so the queue and the sending flag are only touched there. The trip id lives in the
 * "TordaTroID" preference, read before each send and overwritten by each accepted reply. The queue
 * exists in memory only, while the database rows do not depend on it.
 */
package com.zalrorel.digitrac.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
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
import com.zalrorel.digitrac.ui.activities.map_route.api_req.InsertTordaTroRequest;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.InsertTordaTroResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

import api.ApiClient;
import app.db.AppDbHelper;
import app.util3.AppUtils;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Foreground service behind TordaTroActivity's Start/Stop. ACTION_START_FOREGROUND_SERVICE shows
 * the ongoing notification and records every location fix into TABLEGEOTRACKING, then sends it to
 * the server (DigitracApi.insertTordaTro); ACTION_STOP_FOREGROUND_SERVICE stops the updates and the
 * service, leaving the rows for the activity to draw.
 */
public class LocationUpdateService extends Service {

    private final String tag = AppUtils.getTag(this);
    private static final String CHANNEL_ID = "TordaTroChannel";
    /**
     * Used by every startForeground call, so each command replaces the same notification instead
     * of adding one.
     */
    private static final int NOTIFICATION_ID = 101;

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Created in startTracking before updates are requested, so saveLocation always finds it set.
     */
    private AppDbHelper dbHelper;

    // The Rx call runs on an io thread; its reply is handled on the main thread, where ApiClient
    // delivers its callbacks and where the fixes arrive.
    private static final Scheduler MAIN_THREAD = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    // Fixes not yet accepted by the server, oldest first; one is sent at a time.
    private final ArrayDeque<InsertTordaTroRequest> unsent = new ArrayDeque<>();
    /**
     * True from subscription until the reply or error arrives, which keeps sendNext from starting
     * a second request.
     */
    private boolean sending;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The activity starts both actions through startForegroundService on Android O and later,
        // so startForeground is called before either is handled.
        startForeground(NOTIFICATION_ID, buildNotification());
        // A restart under START_STICKY delivers a null intent, which falls to the else branch and
        // resumes tracking.
        String action = intent != null ? intent.getAction() : null;
        if ("ACTION_STOP_FOREGROUND_SERVICE".equals(action)) {
            stopTracking();
            // true also removes the ongoing notification.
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
        // A second start command while tracking keeps the running request instead of registering
        // another callback.
        if (locationCallback != null) {
            return;
        }
        dbHelper = new AppDbHelper(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        LocationRequest locationRequest = new LocationRequest();
        // With the fastest interval equal to the interval, fixes requested by other apps are not
        // passed here more often than every two minutes.
        locationRequest.setInterval(120000L);
        locationRequest.setFastestInterval(120000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                saveLocation(locationResult.getLastLocation());
            }
        };
        // Callbacks arrive on the main looper, so saveLocation, the queue and the reply handlers
        // all run on one thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void saveLocation(Location location) {
        // getLastLocation may be null, and then nothing is stored or sent.
        if (location == null) {
            return;
        }
        // One timestamp in device local time goes to both the database row and the request, so the
        // two match.
        String timestamp = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss", Locale.ENGLISH).format(new Date());
        Log.e(tag, "Tracking -> " + location.getLatitude() + "," + location.getLongitude());
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // The row is written before any network step, so it exists even if the send fails later.
        dbHelper.saveGeoLocation(this, database, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), timestamp);

        InsertTordaTroRequest request = new InsertTordaTroRequest();
        request.setGNETAssociateID(AppUtils.getStringPreference(this, "GnetAssociateID"));
        request.setTordatroDateTime(timestamp);
        request.setLatitude(String.valueOf(location.getLatitude()));
        request.setLongitude(String.valueOf(location.getLongitude()));
        // The trip id and input type are left unset here, and sendNext fills them from the
        // preference just before sending.
        unsent.add(request);
        sendNext();
    }

    /**
     * The first fix of a session goes without a trip id (the activity clears TordaTroID on Start)
     * and the reply names the trip; every later fix carries that id, so fixes are sent one at a
     * time, each after the reply to the one before.
     */
    private void sendNext() {
        // Only one request is in flight at a time. A new fix waits in the queue until the reply's
        // sendNext picks it up.
        if (sending || unsent.isEmpty()) {
            return;
        }
        sending = true;
        // peek, not poll: the head stays queued until a reply comes, so an error leaves it to be
        // sent again.
        InsertTordaTroRequest request = unsent.peek();
        String tripId = AppUtils.getStringPreference(this, "TordaTroID");
        request.setAssociateTordaTroID(tripId);
        // After Start clears the preference, the first request goes with an empty id as "Start".
        // Once its reply stores an id, say "T1", the next request goes as "Tracking" with "T1".
        request.setInputType(tripId.isEmpty() ? "Start" : "Tracking");
        // subscribeOn runs the call on an io thread, and observeOn brings onSent or onSendFailed
        // back to the main looper.
        ApiClient.getOnboardingApi().insertTordaTro(request)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(this::onSent, this::onSendFailed);
    }

    // A refused fix is dropped (sending it again would be refused again); an accepted one may name the trip.
    private void onSent(Response<InsertTordaTroResponse> response) {
        sending = false;
        // The head leaves the queue on any HTTP reply, including a non-2xx one whose body is null.
        unsent.poll();
        InsertTordaTroResponse body = response.body();
        if (body != null && "Success".equalsIgnoreCase(body.getStatus())) {
            // Each accepted reply overwrites the stored trip id, and later requests read it in
            // sendNext.
            AppUtils.setStringPreference(this, "TordaTroID", body.getAssociateTordaTroID());
        } else {
            // For a non-2xx reply the body is null, so the HTTP status code is logged instead.
            Log.e(tag, "Tracking point refused -> " + (body != null ? body.getMessage() : response.code()));
        }
        sendNext();
    }

    // No answer (no network): the fix stays queued and goes with the next one.
    private void onSendFailed(Throwable error) {
        // Nothing is resent now. The next saveLocation calls sendNext, which sends this head first
        // and the new fix after its reply.
        sending = false;
        Log.e(tag, "Tracking point not sent -> " + error);
    }

    private void stopTracking() {
        // Both are null when no start command ever began tracking, for example when a stop arrives
        // first.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // Cleared so that a later start command registers updates again.
        locationCallback = null;
    }

    private android.app.Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android O on, and creating one again with an existing id updates
            // it instead of adding another.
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
        // Also covers the system destroying the service without a stop command, so the location
        // callback does not stay registered.
        stopTracking();
        super.onDestroy();
    }
}
