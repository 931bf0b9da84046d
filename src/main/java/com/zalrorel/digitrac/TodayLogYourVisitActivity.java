/*
 * Shows one day's logged visits as a map with markers and a horizontal list, where the day is
 * today or any date back to three months earlier, and lets the user go on to the attendance
 * screen. onCreate binds the views and sets the heading to today. When the network and location
 * are both available, it also starts loading the map, which arrives in onMapReady. onStart and
 * every date pick call refreshLogs, which sends the heading's date through AttendanceTask. The
 * reply comes back on the main thread in onEvent, and showVisitLogs then fills visitLogs, the
 * adapter and the markers. Tapping a list entry makes onItemClick redraw the markers around that
 * entry.
 */
package com.zalrorel.digitrac;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrorel.digitrac.ui.adapters.TodayVisitLogsAdapter;
import com.zalrorel.digitrac.webservices.request.LogYourVisitAttendanceRequest;
import com.zalrorel.digitrac.webservices.request.LogYourVisitsTodayLogs;
import com.zalrorel.digitrac.webservices.request.ValidateLogYourVisitToken;
import com.zalrorel.digitrac.webservices.response.TodayLogYourVisitsLogResponse;

import org.greenrobot.eventbus.Subscribe;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import listeners.OnLogClickListener;

import app.util3.ActivityHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.google.android.gms.location.FusedLocationProviderClient;

import app.location.GpsLocationService;
import app.attendance.AttendanceTask;

import events.EventMessage;
import logging.Logger;

import app.ui.ProgressBaseActivity;
public class TodayLogYourVisitActivity extends ProgressBaseActivity implements com.google.android.gms.maps.OnMapReadyCallback, OnLogClickListener {

    /**
     * Created only in onCreate's network-connected branch; the map, and so onMapReady which uses
     * this client, is only requested from inside that same branch.
     */
    FusedLocationProviderClient locationClient;
    /**
     * Device position as text, written by the last-location callback in onMapReady.
     */
    String longitude;
    String latitude;
    SupportMapFragment mapFragment;
    /**
     * The entry being built in showVisitLogs' loop; each iteration replaces it with a new object.
     */
    TodayLogYourVisitsLogResponse currentLog;
    private com.google.android.gms.maps.GoogleMap map;
    Marker marker;
    Context context;
    String responseJson;
    MarkerOptions markerOptions;
    /**
     * Coordinates of the last untyped entry drawn as a plain marker in onItemClick.
     */
    String prevLongitude, prevLatitude;

    @BindView(R.id.attendanceToolbar)
    Toolbar attendanceToolbar;

    /**
     * Read from the "swichKey" extra in onCreate.
     */
    String switchKey;
    GpsLocationService locationHelper;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.btnLeftNav)
    ImageView imgLeftNav;
    @BindView(R.id.btnRightNav)
    ImageView imgRightNav;
    /**
     * Read from the "attendanceKey" extra; attendancePressed compares it with "IN" and "COMPLETE".
     */
    String attendanceKey;
    /**
     * Request date format. refreshLogs parses the heading with displayDateFormat and re-formats it
     * with this one, so the heading text must stay in dd-MM-yyyy form.
     */
    DateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    DateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    AppUtils2 permissionHelper;
    private String logTag = AppUtils.getTag(this);
    String logYourVisitFlag;
    boolean exitOnBack;
    String attendanceType = "1";
    /**
     * Raw list of TodayLogYourVisitsLogResponse shared with the adapter. onItemClick indexes it by
     * the clicked position, so it must keep the adapter's order.
     */
    ArrayList visitLogs;
    @BindView(R.id.rv_lyv_today)
    RecyclerView recyclerView;
    @BindView(R.id.fab_next)
    FloatingActionButton fabBtn;
    LogYourVisitAttendanceRequest attendanceRequest;

    /**
     * Receives the token id from a successful ResponceLogYourVisit reply in onEvent.
     */
    ValidateLogYourVisitToken validateToken;

    /**
     * Helpers and request objects are created here, before onCreate, so they exist before any
     * lifecycle callback uses them.
     */
    public TodayLogYourVisitActivity() {
        visitLogs = new ArrayList();
        permissionHelper = new AppUtils2();
        validateToken = new ValidateLogYourVisitToken();
        attendanceRequest = new LogYourVisitAttendanceRequest();
    }

    /**
     * Loads the logs for the date shown in the heading, and shows the floating button only when
     * that date is today.
     */
    private void refreshLogs() {
        String formatedDate = "";
        try {
            // If the heading can't be parsed, formatedDate stays empty and the request is sent
            // with an empty date.
            Date date = displayDateFormat.parse(tvHeading.getText().toString());
            formatedDate = apiDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String presentDate = displayDateFormat.format(new Date()).toString();
        // Compares display strings. The date picker allows no future dates, so the button is
        // visible on today and hidden on any earlier day.
        if (tvHeading.getText().toString().equalsIgnoreCase(presentDate)) {
            fabBtn.setVisibility(View.VISIBLE);
        } else {
            fabBtn.setVisibility(View.INVISIBLE);
        }
        LogYourVisitsTodayLogs logYourVisitsTodayLogs = new LogYourVisitsTodayLogs();
        logYourVisitsTodayLogs.setLogDate(formatedDate);
        // Fire-and-forget. The reply arrives later as an EventMessage handled by onEvent, and
        // nothing here waits for it.
        AttendanceTask.createWithData(logYourVisitsTodayLogs).initialize(this, AttendanceTask.ACTION_17).execute();
    }

    @OnClick
    void attendancePressed() {
        // Needs a network connection. The attendanceKey extra then decides whether to warn, to
        // stop, or to open LogYourVisitAttendanceActivity.
        AppUtils.logClickEvent("attendancePressed");
        if (AppUtils.isNetworkConnected(context)) {
            if (attendanceKey.equalsIgnoreCase("IN")) {
                AppUtils.showMessageDialog(context, getString(R.string.please_mark_in_attendance_first), "S");
                // With key "IN" the user is told to mark in attendance first, and this screen
                // closes.
                finish();
            } else if (attendanceKey.equalsIgnoreCase("COMPLETE")) {
                AppUtils.showMessageDialog(context, getString(R.string.you_have_completed_the_attedance), "S");
            } else {
                // A new helper, separate from the field, so location availability is checked at
                // the moment of the click.
                GpsLocationService locationHelper = new GpsLocationService(this, context);
                if (locationHelper.canGetLocation()) {
                    // The logYourVisitFlag extra received by this screen is passed on unchanged.
                    Intent intent = new Intent(this, LogYourVisitAttendanceActivity.class);
                    intent.putExtra("logYourVisitFlag", logYourVisitFlag);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    locationHelper.showGpsSettingsDialog();
                }
            }
        } else {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
        }
    }

    @Override
    public void onBackPressed() {
        if (exitOnBack) {
            super.onBackPressed();
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is touched. The toolbar, heading and nav
        // arrows below all depend on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyv_today_visit_maps);
        ButterKnife.bind(this);
        // context is set early because the permission and dialog helpers below take it.
        context = this;
        ActivityHelper.setup(this, this);

        setSupportActionBar(attendanceToolbar);
        permissionHelper.setupHeaderActionBar(this, getString(R.string.your_visits));

        AppUtils2.checkReadStoragePermission(context);

        // Extras are optional. Without them, switchKey, logYourVisitFlag and attendanceKey stay
        // null.
        Bundle bundle = getIntent().getExtras();
         if (null != bundle) {
            switchKey = bundle.getString("swichKey");
            logYourVisitFlag = bundle.getString("logYourVisitFlag");
            attendanceKey = bundle.getString("attendanceKey");
        }
        locationHelper = new GpsLocationService(this, this);
        // The heading starts at today, so the first refreshLogs in onStart loads today's logs and
        // shows the button.
        tvHeading.setText(displayDateFormat.format(new Date()).toString());
        imgRightNav.setVisibility(View.INVISIBLE);
        imgLeftNav.setVisibility(View.INVISIBLE);
        final String deviceID = AppUtils.getDeviceId(this);
        // The device id is stored under the "imeiNo" preference key.
        AppUtils.setStringPreference(context, "imeiNo", deviceID);
        if (AppUtils.isNetworkConnected(context)) {
            // The map is only requested when both the network and location are available.
            // Otherwise map stays null, and the marker code that checks for null skips drawing.
            locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
            if (locationHelper.canGetLocation()) {
            initMap();
                } else {
                locationHelper.showGpsSettingsDialog();
            }
        } else {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }
    }

    /**
     * The fragment comes from the layout's R.id.map. getMapAsync later calls onMapReady on this
     * activity.
     */
    private void initMap() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Uses the same zoom 11, bearing 90 and tilt 40 as the final camera in onMapReady.
     */
    private void moveCamera(LatLng latLng) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(11)
                .bearing(90)
                .tilt(40)
                .build();
        map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Parses a logs reply. It rebuilds the list adapter, and for a "Success" status it turns each
     * LogDataList item into a list entry and, when it has coordinates, a map marker.
     */
    private void showVisitLogs(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Cleared first so each reply replaces the previous day's entries instead of appending
            // to them.
            visitLogs.clear();
            RecyclerView.Adapter logsAdapter;
            // An "Empty" status hides the list, clears the markers and returns before a new
            // adapter is attached.
            if (jsonObject.getString("Status").equalsIgnoreCase("Empty")) {
                recyclerView.setVisibility(View.GONE);
                AppUtils.showMessageDialog(context, getString(R.string.visit_records_are_not_available), "S");
                map.clear();
                return;
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            // A new adapter is built on every reply, wrapping the same visitLogs list and laid out
            // horizontally.
            logsAdapter = new TodayVisitLogsAdapter(context, visitLogs, this);
            recyclerView.setHasFixedSize(true);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(logsAdapter);

            // Only "Success" fills entries. Any other status leaves the list empty with the fresh
            // adapter attached.
            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                if (map != null) {
                    map.clear();
                }
                JSONArray jsonArray = jsonObject.getJSONArray("LogDataList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Log.e(logTag, "LogTime : = " + jsonArray.getJSONObject(i).getString("LogTime"));
                    currentLog = new TodayLogYourVisitsLogResponse();
                    // The "Visit #" text becomes both the list label and the marker title.
                    String srNo = "Visit #" + jsonArray.getJSONObject(i).getString("SrNo");
                    currentLog.setSrNo(srNo);
                    // Keeps hours and minutes only, so "09:15:30" becomes "@09:15". A time with no
                    // colon throws here; the catch below then stops the loop and skips the final
                    // adapter refresh.
                    String[] parts = jsonArray.getJSONObject(i).getString("LogTime").split(":");
                    String timeHhMm = "@" + parts[0] + ":" + parts[1];
                    currentLog.setLogTime(timeHhMm);
                    currentLog.setLatitude(jsonArray.getJSONObject(i).getString("Latitude"));
                    currentLog.setLongitude(jsonArray.getJSONObject(i).getString("Longitude"));
                    String type = jsonArray.getJSONObject(i).getString("Type");
                    currentLog.setType(type);

                    String latitude = jsonArray.getJSONObject(i).getString("Latitude");
                    String longitude = jsonArray.getJSONObject(i).getString("Longitude");

                    // An entry with a blank coordinate still joins the list but gets no marker.
                    // When map is null, no markers are drawn at all.
                    if (map != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                        // "IN" uses img_lyf_big_in, "OUT" uses img_lyf_out, and any other type
                        // gets the default marker.
                        if (type.equalsIgnoreCase("IN")) {
                            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            com.google.android.gms.maps.model.BitmapDescriptor icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_in);
                            markerOptions = new MarkerOptions().position(latLng).title(srNo).snippet(timeHhMm).icon(icon);
                            marker = map.addMarker(markerOptions);
                            Log.e(logTag, "Sr Click : " + srNo);
                        } else if (type.equalsIgnoreCase("OUT")) {
                            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            com.google.android.gms.maps.model.BitmapDescriptor icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_out);
                            markerOptions = new MarkerOptions().position(latLng).title(srNo).snippet(timeHhMm).icon(icon);
                            marker = map.addMarker(markerOptions);
                            Log.e(logTag, "Sr Click : " + srNo);
                        } else {
                            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.snippet(timeHhMm);
                            markerOptions.title(srNo);
                            marker = map.addMarker(markerOptions);
                        }
                    }
                    // Added whether or not a marker was drawn, so list positions follow
                    // LogDataList order.
                    visitLogs.add(currentLog);
                }
                logsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws markers to highlight the clicked entry. Entries with blank coordinates are skipped,
     * and any other coordinates must be numeric.
     */
    @Override
    public void onItemClick(View v, int position) {
        AppUtils.logClickEvent("TodayLogYourVisitsLogsOnClickListerner");
        Log.e(logTag, "InterFace Click Listerner");
        LatLng latLng;
        com.google.android.gms.maps.model.BitmapDescriptor icon;
        // A tapped entry without coordinates leaves the map untouched.
        if (!hasCoordinates(position)) {
            return;
        }
        if (map != null) {
            map.clear();
            // Every entry with coordinates is redrawn. For example, with entries [IN, OUT] and
            // entry 0 tapped: at i=0 both are IN, so img_lyf_big_in is placed at entry 0 and the
            // camera moves there. At i=1 the types differ, so img_lyf_out is placed at entry 1 and
            // the camera does not move.
            for (int i = 0; i < visitLogs.size(); i++) {
                if (!hasCoordinates(i)) {
                    continue;
                }
                Log.e(logTag, "value : " + ((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getType());
                // When both the tapped entry and entry i are IN, the marker uses the tapped
                // entry's coordinates, title and time, and is added and the camera moved after
                // this chain.
                if (((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getType().equalsIgnoreCase("IN") && ((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getType().equalsIgnoreCase("IN")) {
                    latLng = new LatLng(Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLatitude()), Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLongitude()));
                    icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_in);
                    markerOptions = new MarkerOptions().position(latLng).title(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getSrNo()).snippet(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLogTime()).icon(icon);
                } else if (((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getType().equalsIgnoreCase("OUT") && ((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getType().equalsIgnoreCase("OUT")) {
                    latLng = new LatLng(Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLatitude()), Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLongitude()));
                    icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_big_out);
                    markerOptions = new MarkerOptions().position(latLng).title(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getSrNo()).snippet(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLogTime()).icon(icon);
                } else {
                    // Reaching here with i == position means the tapped type is neither IN nor
                    // OUT. That entry gets img_lyf_pointer and the camera move.
                    if (i == position) {
                        latLng = new LatLng(Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLatitude()), Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLongitude()));
                        icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_pointer);
                        markerOptions = new MarkerOptions().position(latLng).title(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getSrNo()).snippet(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLogTime()).icon(icon);

                    } else {
                        // Other entries are drawn at their own coordinates with small icons. IN
                        // and OUT markers carry the tapped entry's title and time, while untyped
                        // ones carry their own.
                        if (((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getType().equalsIgnoreCase("IN")) {
                            latLng = new LatLng(Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getLatitude()), Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getLongitude()));
                            icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_in);
                            marker = map.addMarker(new MarkerOptions().position(latLng).title(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getSrNo()).snippet(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLogTime()).icon(icon));
                        } else if (((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getType().equalsIgnoreCase("OUT")) {
                            latLng = new LatLng(Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getLatitude()), Double.parseDouble(((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getLongitude()));
                            icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.img_lyf_out);
                            markerOptions = new MarkerOptions().position(latLng).title(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getSrNo()).snippet(((TodayLogYourVisitsLogResponse) visitLogs.get(position)).getLogTime()).icon(icon);
                            marker = map.addMarker(markerOptions);
                        } else {
                            prevLatitude = ((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getLatitude();
                            prevLongitude = ((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getLongitude();
                            latLng = new LatLng(Double.parseDouble(prevLatitude), Double.parseDouble(prevLongitude));
                            markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.snippet(((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getLogTime());
                            markerOptions.title(((TodayLogYourVisitsLogResponse) visitLogs.get(i)).getSrNo());
                            marker = map.addMarker(markerOptions);
                        }
                        // Markers of another type than the clicked one do not move the camera
                        continue;
                    }
                }
                // Adds the marker chosen above and moves the camera. If several entries reach this
                // point, the camera moves each time and the last one wins.
                marker = map.addMarker(markerOptions);
                moveCamera(latLng);
            }
        }

    }

    /**
     * True only when both coordinate strings are non-empty. It doesn't check that they are
     * numeric, so the parseDouble calls depend on the reply's values.
     */
    private boolean hasCoordinates(int index) {
        TodayLogYourVisitsLogResponse log = (TodayLogYourVisitsLogResponse) visitLogs.get(index);
        return !log.getLatitude().isEmpty() && !log.getLongitude().isEmpty();
    }

    /**
     * EventBus delivers this on the main thread, so views and the map can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        Bundle bundle = event.getBundle();
        // A missing bundle shows the retry message, whatever the event type.
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
       // On "Success" the token id is kept in validateToken; any other status shows the retry
       // message.
       if (event.type == EventMessage.EventType.ResponceLogYourVisit) {
            responseJson = bundle.getString("Responce").toString();
            Log.e(logTag, "Output pic : " + responseJson);
            try {
                JSONObject jsonObject = new JSONObject(responseJson);
                String status = jsonObject.getString("Status");
                Log.e(logTag, "Status : " + status);
                if (status.equalsIgnoreCase("Success")) {
                    String lotTokenID = jsonObject.getString("LogYourVisitTokenID");
                    validateToken.setAttendanceTokenID(lotTokenID);
                    String dateAndTime = jsonObject.getString("DateAndTime");
                } else {
                    AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (event.type == EventMessage.EventType.ResponceValidateLogYourVisitsLog) {
            responseJson = bundle.getString("Responce").toString();
            showVisitLogs(responseJson);
        }
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // Stored so that showVisitLogs and onItemClick can draw markers from now on.
        map = googleMap;
        Log.e(logTag, "Lat : " + locationHelper.getLatitude());
        Log.e(logTag, "Long:" + locationHelper.getLongitude());

        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        // The my-location layer is turned on only with fine location permission. Otherwise the
        // helper asks for coarse permission and the layer stays off for this map.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        } else {
            AppUtils2.checkCoarseLocationPermission(context);
        }

        // Registered with the activity, so Play services drops the listener when the activity
        // stops.
        locationClient.getLastLocation().addOnSuccessListener(this, new com.google.android.gms.tasks.OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Null when no last location is known, and then the camera stays where the map put
                // it.
                if (location != null) {
                    Log.e(logTag, "Lat 11 : " + location.getLatitude() + " Long 11 : " +  location.getLongitude());
                    // Starts a zoom-13 animation to the device position. The tilted zoom-11
                    // animation below is then started straight away.
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(
                            location.getLatitude(), location.getLongitude()
                    ), 13.0f));

                     latitude = String.valueOf(location.getLatitude());
                     longitude = String.valueOf(location.getLongitude());

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(location.getLatitude(), location.getLongitude()))
                            .zoom(11)
                            .bearing(90)
                            .tilt(40)
                            .build();
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs on every start, so coming back from the attendance screen reloads the logs for the
        // heading's date.
        super.onStart();

        refreshLogs();
    }

    @OnClick
    void txtHeadingPressed() {
        AppUtils.logClickEvent("Click on Heading Text");
        Log.e(logTag, "Onclick Heading Text");
        // The id 999 must match the one onCreateDialog checks.
        showDialog(999); // Show the date picker
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        // Activity.showDialog creates a managed dialog once and reuses it, so these limits are
        // fixed when the picker is first shown.
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(this, dateSetListener,year, month ,day);
        if (id == 999){
            System.currentTimeMillis();
            final DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.datepicker,dateSetListener,year,month,day);
            // Dates after now can't be picked. The earliest date allowed is three calendar months
            // before now.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            Date today = new Date();
            final Calendar c = Calendar.getInstance();
            c.setTime(today);
            c.add(Calendar.MONTH, -3);
            datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
            return datePickerDialog;
        }
        return null;
    }
    /**
     * Moves the heading to the picked date and reloads the logs for it.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,int month, int day) {

            // DatePicker months start at 0. Year Y, month index 2 and day 5 become "Y/3/5", then
            // "05-03-Y" in the heading.
            String date = year+"/"+(month+1)+"/"+ day;

            DateFormat originalFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Date date1 = null;
            try {
                date1 = originalFormat.parse(date);
                DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                tvHeading.setText(targetFormat.format(date1).toString());
                // refreshLogs reads the date back from the heading text just set.
                refreshLogs();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the screen. The method returns true for every item, so
        // no item is passed on.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
