/*
 * Shows a map screen in two modes: with intent extras it replays a stored route fetched from the
 * server, and without them it lets the user start and stop live tracking run by
 * LocationUpdateService. In replay mode the details request and the map's readiness race, and
 * whichever finishes second draws the start and stop markers. A directions download and parse
 * chain then draws a red polyline. In live mode a fused location request, started once the
 * settings check passes, keeps the latitude and longitude fields and the camera current. Start
 * needs a fix, clears the stored track and starts the service, while stop ends it and plots the
 * first and last saved points from the local database.
 */
package com.zalrorel.digitrac.ui.activities.map_route;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.service.LocationUpdateService;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.TordaTroDetailsRequest;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.TordaTroDetailsResponse;
import com.zalrorel.digitrac.ui.activities.map_route.model.lstTordaTroList;

import app.db.AppDbHelper;

import events.EventMessage;
import app.location.GpsLocationService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import parser.DirectionsJsonParser;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.ActivityHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;

public class TordaTroActivity extends ProgressBaseActivity implements OnMapReadyCallback {

    private String tag = AppUtils.getTag(this);
    Context context;
    private GoogleMap googleMap;
    GpsLocationService gpsHelper;
    ProgressDialog progressDialog;
    /**
     * Last fix copied in by updateLocation; both fields stay 0.0 until the first location arrives,
     * which startTracking treats as having no fix.
     */
    double latitude;
    double longitude;
    @BindView(R.id.toolbar)
    Toolbar attendanceToolbar;
    AppUtils2 appUtils = new AppUtils2();
    AppDbHelper dbHelper = new AppDbHelper(this);
    /**
     * Holds LatLng points read back from the tracking table; it is rebuilt on every
     * loadLocationsFromDatabase call.
     */
    ArrayList latLngList = new ArrayList<>();
    @BindView(R.id.stopLocation)
    AppCompatTextView frameLayoutStop;
    @BindView(R.id.startLayout)
    AppCompatTextView frameLayoutStart;
    String latitudeText, longitudeText;
    MarkerOptions markerOptions;
    Marker marker;
    /**
     * Raw list from the "TordaTroList" extra; its entries are cast to lstTordaTroList when read.
     */
    ArrayList trackingList;
    FusedLocationProviderClient fusedLocationClient;
    int position;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;

    /**
     * Same client instance as fusedLocationClient; this reference is the one used to request and
     * remove updates.
     */
    private FusedLocationProviderClient fusedLocationProvider;
    private Boolean isLocationRequested;
    private SettingsClient settingsClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest settingsRequest;
    private LocationCallback locationCallback;

    /**
     * Newest fix from locationCallback; it is null until the first update, and while null
     * updateLocation does nothing.
     */
    private Location currentLocation;
    SupportMapFragment mapFragment;
    private Handler handler;

    /**
     * Starts empty so an early onMapReady draws nothing, because fewer than two points are
     * present; a successful response replaces it with the server's list.
     */
    List<TordaTroDetailsResponse.LstTordaTroDetail> tordaTroDetails = new ArrayList<>();

    /**
     * Posts the id to the details endpoint asynchronously. With a non-null body it shows the
     * server message when the status is "Failure" (in any letter case) or the list is empty.
     * Otherwise it keeps the list and tries to draw it. A null body just returns, and transport
     * failures go to FailureLoggingCallback. Clearing first means the map cannot draw stale
     * details while the request is pending.
     */
    private void fetchTordaTroDetails(String id) {
        TordaTroDetailsRequest request = new TordaTroDetailsRequest();
        request.setAssociateTordaTroID(id);
        tordaTroDetails.clear();

        Call<TordaTroDetailsResponse> call = ApiClient.getOnboardingApi().getTordaTroDetails(request);
        call.enqueue(new FailureLoggingCallback<TordaTroDetailsResponse>() {
            @Override
            public void onResponse(Call<TordaTroDetailsResponse> call, Response<TordaTroDetailsResponse> response) {
                if (response.body() == null) {
                    return;
                }
                Log.e(tag, "Api Response" + response.body().toString());

                if (response.body().getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(getApplicationContext(), response.body().getMessage(), "S");
                } else if (response.body().getLstTordaTroDetails().isEmpty()) {
                    AppUtils.showMessageDialog(getApplicationContext(), response.body().getMessage(), "S");
                } else {
                    // Assigned before drawing, so if the map is not ready yet, onMapReady finds
                    // this list and draws it then.
                    tordaTroDetails = response.body().getLstTordaTroDetails();
                    addStartStopMarkers(tordaTroDetails);
                }
            }
        });
    }

    /**
     * Fetches the directions JSON off the main thread and hands it to ParserTask. Any failure
     * gives an empty string, which the parser turns into a null result, so nothing is drawn.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... url) {
            String data = "";
            try {
                data = downloadUrl(url[0]);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ParserTask parserTask = new ParserTask();
            parserTask.execute(result);
        }
    }

    /**
     * Reads the whole response body line by line into one string, dropping the line breaks, which
     * JSON parsing tolerates. Errors while connecting or reading are logged and give an empty
     * string; only closing the stream can throw the declared IOException. The finally block
     * releases the stream and connection on both paths.
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    /**
     * Turns the directions JSON into routes via DirectionsJsonParser, each route a list of point
     * maps holding "lat" and "lng" strings. Any parse failure, including the empty string from a
     * failed download, returns null.
     */
    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;
            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionsJsonParser parser = new DirectionsJsonParser();
                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            // Nothing to draw when the directions could not be parsed
            if (result == null) {
                return;
            }
            ArrayList<LatLng> points = new ArrayList<>();
            PolylineOptions lineOptions = new PolylineOptions();
            // Points missing either key are skipped. A single polyline, 12 px wide, red and
            // geodesic, is built from the collected points and added only when at least one point
            // was usable.
            for (int i = 0; i < result.size(); i++) {
                List<HashMap<String, String>> path = result.get(i);
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);
                    if (point.get("lat") != null && point.get("lng") != null) {
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);
                        points.add(position);
                    }
                }
                lineOptions.addAll(points);
                lineOptions.width(12.0F);
                lineOptions.color(Color.RED);
                lineOptions.geodesic(true);
            }
            // Draw the route polyline on the map
            if (points.size() != 0) {
                googleMap.addPolyline(lineOptions);
            }
        }
    }

    /**
     * Builds a Directions request with the first point as origin, the last point as destination,
     * and list indices 2 up to min(size, 25) - 1 as waypoints. For example, 5 details give the
     * origin from index 0, the destination from index 4, and waypoints from indices 2, 3 and 4.
     * With 40 details, the waypoints come from indices 2 through 24. It needs a non-empty list
     * with parseable coordinates, or it throws.
     */
    private String getDirectionsUrl(List<TordaTroDetailsResponse.LstTordaTroDetail> tordaTroDetails) {
        LatLng origin = new LatLng(Double.parseDouble(tordaTroDetails.get(0).getLatitute()), Double.parseDouble(tordaTroDetails.get(0).getLongitude()));
        LatLng dest = new LatLng(Double.parseDouble(tordaTroDetails.get(tordaTroDetails.size() - 1).getLatitute()), Double.parseDouble(tordaTroDetails.get(tordaTroDetails.size() - 1).getLongitude()));
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;
        String parameters = "";

        // Caps the loop bound at 25, so at most 23 waypoints are sent.
        int maxWaypoints = tordaTroDetails.size() > 25 ? 25 : tordaTroDetails.size();

        for (int i = 2; i < maxWaypoints; i++) {
            LatLng point = new LatLng(Double.parseDouble(tordaTroDetails.get(i).getLatitute()), Double.parseDouble(tordaTroDetails.get(i).getLongitude()));
            if (i == 2) {
                parameters += "waypoints=";
            }
            // Every waypoint, including the last, is followed by "|", sent encoded (%7C) as the
            // directions API asks; a raw "|" makes the request URI invalid.
            parameters += point.latitude + "," + point.longitude + "%7C";
        }

        String sensor = "sensor=false";
        String params = str_origin + "&" + str_dest + "&" + sensor + "&" + parameters;
        String output = "json";
        String API_KEY = "YOUR_MAPS_API_KEY";

        return app.util.ServerConfig.url("https://maps.googleapis.com/maps/api/directions/") + output + "?" + params + "&key=" + API_KEY;
    }

    /**
     * Binds views before anything touches them and records the device id as the "imeiNo"
     * preference. When offline it stops setup early, so no map, location client or button state is
     * prepared. Otherwise the order matters: loadTrackingFromIntent may start the details request,
     * and setupLocationServices creates the clients that initMap's settings check needs. The map
     * is loaded only when the GPS helper reports it can get a location.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_tracking_maps);

        ButterKnife.bind(this);
        context = this;
        ActivityHelper.setup(this, this);
        setSupportActionBar(attendanceToolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.geo_tracking));

        String deviceId = AppUtils.getDeviceId(this);
        AppUtils.setStringPreference(context, "imeiNo", deviceId);

        if (!AppUtils.isNetworkConnected(context)) {
            Logger.error("No internet connection!");
            AppUtils.showMessageDialog(context, this.getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        loadTrackingFromIntent();

        setupLocationServices();

        gpsHelper = new GpsLocationService(this, this);//GPS Helper Class
        if (gpsHelper.canGetLocation()) {
            initMap();
        } else {
            gpsHelper.showGpsSettingsDialog();
        }
        Log.e(tag, "Service Status -> " + isServiceRunning(LocationUpdateService.class));

        updateButtonVisibility();
    }

    /**
     * Hides both controls in history mode. In live mode it shows Stop while LocationUpdateService
     * is running and Start otherwise, so reopening the screen mid-run shows the right button.
     * Because the mode test calls loadTrackingFromIntent, each call in history mode also
     * re-requests the details.
     */
    private void updateButtonVisibility() {
        if (loadTrackingFromIntent()) {
            frameLayoutStart.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
        } else {
            layoutBottom.setVisibility(View.VISIBLE);
            if (!isServiceRunning(LocationUpdateService.class)) {
                frameLayoutStart.setVisibility(View.VISIBLE);
                frameLayoutStop.setVisibility(View.GONE);
            } else {
                frameLayoutStart.setVisibility(View.GONE);
                frameLayoutStop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any non-null extras bundle counts as history mode. It expects "TordaTroList" and
     * "POSITION", and a missing "POSITION" reads as 0. Every call starts a new network fetch for
     * that entry.
     */
    private boolean loadTrackingFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            frameLayoutStart.setVisibility(View.GONE);
            trackingList = (ArrayList) bundle.getSerializable("TordaTroList");
            position = bundle.getInt("POSITION");
            // Throws when the list extra is missing or POSITION is out of range for the list.
            fetchTordaTroDetails(((lstTordaTroList) trackingList.get(position)).getAssociateTordaTroID());
            return true;
        }
        return false;
    }

    /**
     * Matches by fully qualified class name against the services that ActivityManager reports as
     * running; Integer.MAX_VALUE asks for all of them.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * The map is requested asynchronously and onMapReady follows later, while the settings check
     * starts right away, so location updates can begin before the map is ready.
     */
    private void initMap() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        checkLocationSettings();
    }

    /**
     * Called from both the details response and onMapReady. It does nothing until the map exists
     * and needs at least two points, so whichever of the two calls comes last does the drawing. It
     * reverse-geocodes both ends for the marker snippets, keeping the initial strings when the
     * lookup throws or finds nothing. It then adds two markers and, when the coordinate strings
     * are non-empty, starts the directions download.
     */
    private void addStartStopMarkers(List<TordaTroDetailsResponse.LstTordaTroDetail> tordaTroDetails) {
        if (googleMap == null) {
            return;
        }
        if (tordaTroDetails.size() >= 2) {
            double startLat = Double.parseDouble(tordaTroDetails.get(0).getLatitute());
            double startLng = Double.parseDouble(tordaTroDetails.get(0).getLongitude());
            double endLat = Double.parseDouble(tordaTroDetails.get(tordaTroDetails.size() - 1).getLatitute());
            double endLng = Double.parseDouble(tordaTroDetails.get(tordaTroDetails.size() - 1).getLongitude());

            LatLng startPoint = new LatLng(startLat, startLng);
            LatLng endPoint = new LatLng(endLat, endLng);

            String address = "", startAddress = " ";
            String city = "";
            Log.e(tag, "address -> " + address + "," + city);
            Geocoder geocoder;
            List<Address> latlongs;
            geocoder = new Geocoder(this, Locale.getDefault());
            try {
                latlongs = geocoder.getFromLocation(endPoint.latitude, endPoint.longitude, 1);
                List<Address> startLatlongs = geocoder.getFromLocation(startPoint.latitude, startPoint.longitude, 1);
                address = latlongs.get(0).getAddressLine(0);
                startAddress = startLatlongs.get(0).getAddressLine(0);
                city = latlongs.get(0).getLocality();
            } catch (IOException | IndexOutOfBoundsException e1) {
                e1.printStackTrace();
            }

            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_in);
            markerOptions = new MarkerOptions().position(endPoint).title("Start Tracking").snippet(address).icon(bitmapDescriptor);
            marker = googleMap.addMarker(markerOptions);

            // Add Stop Marker
            BitmapDescriptor bitmapDescriptorStop = BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_out);
            new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
            markerOptions = new MarkerOptions().position(startPoint).title("Stop Tracking").snippet(startAddress).icon(bitmapDescriptorStop);
            marker = googleMap.addMarker(markerOptions);

            // Draw route
            if (!tordaTroDetails.get(0).getLatitute().isEmpty() && !tordaTroDetails.get(tordaTroDetails.size() - 1).getLongitude().isEmpty()) {
                DownloadTask downloadTask = new DownloadTask();
                downloadTask.execute(getDirectionsUrl(tordaTroDetails));
            }
        }
    }

    /**
     * Reads every row of TABLEGEOTRACKING in cursor order and keeps points where neither
     * coordinate is exactly 0.0. With at least two kept points it geocodes the first and last for
     * snippets and marks them as start and stop; with fewer, nothing is drawn. For example, rows
     * (0.0, 77.5), (12.9, 77.5) and (13.0, 77.6) keep the last two, which become start and stop.
     */
    private void loadLocationsFromDatabase() {
        // Fetch the saved latitudes and longitudes from the database

        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "select * from TABLEGEOTRACKING";
        Cursor c = sqLiteDatabase.rawQuery(sql, null);
        // Cleared first so that repeated stop presses do not mix old and new tracks.
        latLngList.clear();
        if (c.moveToFirst()) {
            do {
                double latitude = c.getDouble(c.getColumnIndexOrThrow("LATITUDE"));
                double longitude = c.getDouble(c.getColumnIndex("LONGITUDE"));

                Log.e("db lat ", "value ->" + latitude + "," + longitude);
                if (latitude != 0.0 && longitude != 0.0) {
                    LatLng latLng = new LatLng(latitude, longitude);
                    latLngList.add(latLng);
                }
            }
            while (c.moveToNext());
        }
        c.close();
        if (latLngList.size() >= 2) {
            LatLng endLatLng = (LatLng) latLngList.get(latLngList.size() - 1);
            LatLng startLatLng = (LatLng) latLngList.get(0);

            String address = " ", startAddress = "";
            String city = "";
            Log.e(tag, "address -> " + address + "," + city);
            Geocoder geocoder;
            List<Address> latlongs;
            geocoder = new Geocoder(this, Locale.getDefault());
            try {
                latlongs = geocoder.getFromLocation(startLatLng.latitude, startLatLng.longitude, 1);
                List<Address> stopLatlongs = geocoder.getFromLocation(endLatLng.latitude, endLatLng.longitude, 1);
                startAddress = latlongs.get(0).getAddressLine(0);
                address = stopLatlongs.get(0).getAddressLine(0);
                city = latlongs.get(0).getLocality();
            } catch (IOException | IndexOutOfBoundsException e1) {
                e1.printStackTrace();
            }

            // Add Start Marker
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_in);
            markerOptions = new MarkerOptions().position(startLatLng).title("Start Tracking").snippet(startAddress).icon(bitmapDescriptor);
            marker = googleMap.addMarker(markerOptions);

            // Add End Marker
            BitmapDescriptor bitmapDescriptorStop = BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_out);
            new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
            markerOptions = new MarkerOptions().position(endLatLng).title("Stop Tracking").snippet(address).icon(bitmapDescriptorStop);
            marker = googleMap.addMarker(markerOptions);
        }
    }


    /**
     * Stores the map before drawing so addStartStopMarkers no longer returns early, and draws any
     * details that arrived first. The my-location layer is enabled only when fine location is
     * granted, since enabling it without that permission throws. The check is repeated after the
     * permission helper runs.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        addStartStopMarkers(tordaTroDetails);

        Log.e(tag, "Lat : " + gpsHelper.getLatitude());
        Log.e(tag, "Long:" + gpsHelper.getLongitude());
        if (ContextCompat.checkSelfPermission(TordaTroActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        } else {
            // check all location permission once
            AppUtils2.checkCoarseLocationPermission(context);
        }
        if (ContextCompat.checkSelfPermission(TordaTroActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);

    }

    /**
     * Needs a fix from updateLocation: both fields at 0.0 means none has arrived, and a dialog is
     * shown instead. Otherwise it places a start marker at the fix, resets the stored TordaTroID
     * preference and clears the tracking table. It then starts LocationUpdateService, as a
     * foreground service on Android O and later. When GPS is unavailable it only opens the
     * settings dialog.
     */
    private void startTracking() {
        if (gpsHelper.canGetLocation()) {
            if (latitude == 0.0 && longitude == 0.0) {
                AppUtils.showMessageDialog(context, getString(R.string.location_Details_Not_Found), "s");
            } else {
                String latitude = String.valueOf(this.latitude);
                String longitude = String.valueOf(this.longitude);
                String address = "";
                String city = "";
                Log.e(tag, "address -> " + address + "," + city);
                Geocoder geocoder;
                List<Address> latlongs;
                geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    latlongs = geocoder.getFromLocation(this.latitude, this.longitude, 1);
                    address = latlongs.get(0).getAddressLine(0);
                    city = latlongs.get(0).getLocality();

                } catch (IOException | IndexOutOfBoundsException e1) {
                    e1.printStackTrace();
                }

                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_in);
                String dateTime = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss", Locale.ENGLISH).format(new Date());
                // Of the two snippet calls, the later one wins, so the marker shows the geocoded
                // address.
                markerOptions = new MarkerOptions().position(latLng).title("Start Tracking").snippet(dateTime).snippet(address).icon(bitmapDescriptor);
                marker = googleMap.addMarker(markerOptions);

                AppUtils.setStringPreference(context, "TordaTroID", "");

                // String.valueOf never returns null, so the stored track is always cleared before
                // a new run.
                if (latitude != null && longitude != null) {
                    SQLiteDatabase database = dbHelper.getReadableDatabase();
                    dbHelper.clearTordaTro(this, database);
                }

                // Start the location update service
                Intent intent = new Intent(this, LocationUpdateService.class);
                intent.setAction("ACTION_START_FOREGROUND_SERVICE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        } else {
            gpsHelper.showGpsSettingsDialog();
        }
    }

    /**
     * Asks the settings client whether the device meets locationRequest, which needs
     * setupLocationServices to have run first. Both listeners are tied to this activity, so on
     * success the updates are requested on the main thread's looper and the callback can touch the
     * map.
     */
    private void checkLocationSettings() {

        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            public void onSettingsSatisfied(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied; start location updates.
                Log.i(tag, "All location settings are satisfied.");
                fusedLocationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

                updateLocation();
            }

            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                onSettingsSatisfied(locationSettingsResponse);
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Assumes the failure is an ApiException. Request code 100 identifies the result
                // of the resolution dialog. Every failure path still calls updateLocation, which
                // does nothing while no fix is stored.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            Log.i(tag, "Location settings are not satisfied. Attempting to upgrade location settings ");
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            resolvable.startResolutionForResult((Activity) context, 100);

                        } catch (IntentSender.SendIntentException sendEx) {
                            Log.i(tag, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        String errorMessage = getString(R.string.location_settings_are_inadequate_and_cannot_be) +
                                getString(R.string.fixed_here_Fix_in_Settings);
                        Log.e(tag, errorMessage);
                        AppUtils.showMessageDialog(context, errorMessage, "S");
                }
                updateLocation();
            }
        });
    }

    /**
     * Copies the latest fix into the numeric fields used by startTracking and into the text
     * fields, then centres the camera on it; nothing changes while currentLocation is null.
     */
    private void updateLocation() {
        if (currentLocation != null) {
            String msg = currentLocation.getLatitude() + ", " + currentLocation.getLongitude();
            Log.e(tag, "Lat + long : " + msg);
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
            latitudeText = String.valueOf(currentLocation.getLatitude());
            longitudeText = String.valueOf(currentLocation.getLongitude());
            moveCamera(latitudeText, longitudeText);
        }
    }

    /**
     * Parses the string coordinates back into a LatLng. Both animations target the same point, and
     * the second one, with zoom 15, bearing 90 and tilt 40, interrupts the first, so the camera
     * ends on that view.
     */
    private void moveCamera(String latitude, String longitude) {
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng) // Sets the center of the map
                .zoom(15.0F)
                .bearing(90.0F)
                .tilt(40.0F)
                .build(); // Creates a CameraPosition from the builder
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Offline presses only log and show a dialog. Otherwise it swaps to the Start button and sends
     * the stop action to LocationUpdateService through the same start call used to launch it. It
     * then plots the track saved in the database.
     */
    @OnClick
    void stopTordaTroPressed() {
        Logger.debug("Attendance test");
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.logClickEvent("Click for attendance");
            Logger.error("No internet connection!");
            AppUtils.showMessageDialog(context, this.getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        frameLayoutStop.setVisibility(View.GONE);
        frameLayoutStart.setVisibility(View.VISIBLE);
        // Stop the location update service
        Intent intent = new Intent(this, LocationUpdateService.class);
        intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        loadLocationsFromDatabase();
    }

    /**
     * Clears every marker and polyline from an earlier run before startTracking adds the new start
     * marker. The buttons swap even if startTracking then finds no fix.
     */
    @OnClick
    void trackingStartPressed() {
        Logger.debug("Attendance test");
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.logClickEvent("Click for attendance");
            Logger.error("No internet connection!");
            AppUtils.showMessageDialog(context, this.getString(R.string.please_check_your_internet_connection), "S");
            return;
        }


        frameLayoutStop.setVisibility(View.VISIBLE);
        frameLayoutStart.setVisibility(View.GONE);
        if (googleMap != null) {
            googleMap.clear();
        }
        startTracking();
    }

    /**
     * Builds the fused client, the settings client, the callback and a high-accuracy request every
     * 120000 ms (two minutes). The fastest interval is set to the same value, so updates arrive no
     * more often than that. Each callback stores the newest fix and recentres the map through
     * updateLocation.
     */
    private void setupLocationServices() {
        fusedLocationProvider = fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);//Update current location
        settingsClient = LocationServices.getSettingsClient(context); //check Location Setting
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                currentLocation = locationResult.getLastLocation();
                updateLocation();
            }
        };

        isLocationRequested = false;
        // Create the location request to start receiving updates
        locationRequest = new LocationRequest();
        locationRequest.setInterval(120000L);
        locationRequest.setFastestInterval(120000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // create location setting builder and add location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();

    }

    /**
     * Delivered on the main thread; only an event without a bundle produces a retry dialog, and
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    /**
     * Removes the location callback so updates stop with the screen, and dismisses any progress
     * dialog. It quits the handler's looper only when a handler is set, using quitSafely so
     * messages already due still run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (fusedLocationProvider != null) {
            fusedLocationProvider.removeLocationUpdates(locationCallback);
        }

        // Dismiss the progress dialog if one exists
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Stop the handler's looper
        if (handler != null) {
            handler.getLooper().quitSafely();
            handler = null;
        }
    }

    /**
     * Home finishes the screen; true is returned for every item, so no menu event is passed on.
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
