/*
 * Runs a daily attendance dashboard. AttendanceTask loads the data, and the results come back as
 * EventBus messages to onEvent, which parses them into the date display, the in and out times, a
 * clock seeded from server time and the state of the donut button. onStart starts ACTION_5. The
 * status response fills the date list, and choosing a date starts ACTION_51 for that date, which
 * sets the in, out or complete state. A button tap may first compare the device location with the
 * office geofence from getOfficeCoordinate, then calls markAttendance, which validates on the
 * server and opens AttendanceActivity. selectedDate, inTime and the office fields are shared
 * across these steps and with LocationUpdateCallback.
 */
package com.zalrorel.digitrac.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zalrorel.digitrac.AttendanceActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.TodayLogYourVisitActivity;
import com.zalrorel.digitrac.module.mileagetracking.ShowMilegeTracking;
import com.zalrorel.digitrac.ui.activities.new_time_sheet.NewTimeSheetActivity;
import com.zalrorel.digitrac.ui.adapters.DashBordAttendanceRVAdapter;
import com.zalrorel.digitrac.webservices.request.AttendanceDateListRequest;
import com.zalrorel.digitrac.webservices.request.AttendanceValidationRequest;
import com.zalrorel.digitrac.webservices.request.AttendanceRequestModel;
import com.zalrorel.digitrac.webservices.response.AttendanceResponseModel;
import com.zalrorel.digitrac.webservices.response.AttendanceValidationResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import models.AttendanceDate;
import models.AttendanceDropDownItem;

import app.db.AppDbHelper;

import logging.Logger;

import app.adapters.SpinnerDateAdapter;
import app.adapters.SpinnerItemAdapter;

import app.util.WebApiService;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util3.PermissionUtils;

import app.attendance.AttendanceTask;
import app.attendance.SoapClient;

import app.location.GpsLocationService;

import api.ApiClient;
import api.FailureLoggingCallback;

import events.EventMessage;
import listeners.ItemClickListener;

import network.RetrofitClient2;

import app.ui.ProgressBaseActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ItemClickListener so the shortcut-row adapter can report taps to onItemClick with the
 * tapped row's label text.
 */
public class DashbordAttendanceActivity extends ProgressBaseActivity implements ItemClickListener {

    /**
     * Set to this activity in onCreate and used for dialogs, preferences and starting screens, so
     * it is null before onCreate runs.
     */
    Context context;
    private final String tag = AppUtils.getTag(DashbordAttendanceActivity.this);
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    DonutProgress progress;
    @BindView(R.id.switchCompat)
    SwitchCompat switchCompat;
    @BindView(R.id.tvAfa)
    TextView tvAfa;
    @BindView(R.id.tv_work_schedule)
    TextView tv_work_schedule;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_inTime)
    TextView tv_inTime;
    @BindView(R.id.tv_outTime)
    TextView tv_outTime;
    @BindView(R.id.tv_hourComplete)
    TextView tv_hourComplete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.spinnerAttendance)
    Spinner spinnerAttendance;
    @BindView(R.id.spinnerDate)
    Spinner spinnerDate;
    @BindView(R.id.tv_clock)
    TextView tv_clock;

    @BindView(R.id.ll_ClientWokingHours)
    LinearLayout ll_ClientWokingHours;
    @BindView(R.id.ll_clientafa)
    LinearLayout ll_clientafa;
    @BindView(R.id.spinner)
    ProgressBar spinner;

    DashBordAttendanceRVAdapter adapter;
    /**
     * Both are read from preferences in onCreate. The value "1" checks the anywhere switch, and
     * "1" keeps the visit-logging row; the visit flag is also forwarded to
     * TodayLogYourVisitActivity.
     */
    String attendanceFromAnywhere, logYourVisitFlag;
    /**
     * Rebuilt by parseAttendanceStatus with exactly one entry, the last element of the server
     * collection, so setupDateAdapter takes its single-date branch for the lists built here.
     */
    ArrayList dateList;
    /**
     * AttendanceDropDownItem entries in server order; the spinner position is used directly as an
     * index into this list, so both must come from the same list.
     */
    ArrayList attendanceList;
    /**
     * selectedDate and selectedDateFlag are set by setupDateAdapter or the date spinner and sent
     * to validation and the next screens. selectedAttendance "1" selects the In label in
     * updateProgressLabel.
     */
    String selectedDate, selectedDateFlag, selectedAttendance, selectedAttendanceValue;
    List pendingItems = new ArrayList<>();
    /**
     * Set to true once Dexter reports the result of the permission request made in onCreate.
     */
    boolean permissionsChecked;

    /**
     * Created in onCreate; requestLocation and handleLocation use it to get the cached or a fresh
     * fix.
     */
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Device coordinates in degrees, written by handleLocation or LocationUpdateCallback just
     * before isWithinRadius reads them.
     */
    double latitude;
    double longitude;

    /**
     * Office coordinates as strings from the geofencing response. They stay null until it arrives,
     * and attendanceBtnClick skips the location check when they are null, empty or "0".
     */
    String officeLatitude, officeLongitude;
    /**
     * Geofence radius in meters, because distanceBetween reports meters; isWithinRadius replaces a
     * null value with 100.
     */
    Integer radius;
    /**
     * Time of day shown by the clock, seeded by startClock and advanced once a second by
     * tickClock.
     */
    int hours, minutes, seconds;
    long timeMillis;
    /**
     * The pair behind the one-second repeating tick; startClock cancels any previous pair before
     * making a new one, and onDestroy removes the runnable.
     */
    Handler clockHandler = null;
    Runnable clockRunnable = null;
    String currentServerTime, clientInDateTime, clientOutDateTime, outTime;
    /**
     * Static, so the value outlives this instance; it is set from InDateTime or InTime and passed
     * as the inTime extra to AttendanceActivity.
     */
    public static String inTime;
    String minutesText, secondsText, hoursText;
    private SoapClient soapClient = new SoapClient();
    AppUtils2 prefHelper = new AppUtils2();
    /**
     * pressSync stops with the nothing-to-sync message while this is zero.
     */
    int pendingSyncCount;
    /**
     * Labels and icons are passed together to DashBordAttendanceRVAdapter; onItemClick matches
     * taps by the label text, not by position.
     */
    String[] attendanceOptions;
    Integer[] attendanceIcons;
    /**
     * Opened for reading in onCreate and kept for the lifetime of the activity.
     */
    AppDbHelper dbHelper;
    SQLiteDatabase database;
    /**
     * Call office lat long Api from online
     */
    private void getOfficeCoordinate() {
        // The request is asynchronous, so the office fields stay null until onResponse runs; until
        // then attendance taps go straight to markAttendance without a location check.
        AttendanceRequestModel request = new AttendanceRequestModel();
        request.setInnovId(AppUtils.getStringPreference(context, "Innov_ID"));
        final WebApiService apiService = RetrofitClient2.getClient().create(WebApiService.class);
        final Call<AttendanceResponseModel> call = apiService.getGeofencing(request);

        call.enqueue(new Callback<AttendanceResponseModel>() {
            @Override
            public void onResponse(Call<AttendanceResponseModel> call, Response<AttendanceResponseModel> response) {
                // An empty body leaves the office fields unchanged, and the empty onFailure does
                // the same.
                AttendanceResponseModel response1 = response.body();
                if (response1 != null) {
                    officeLatitude = response1.getLatitude();
                    officeLongitude = response1.getLongitude();
                    radius = response1.getRadius();
                }
            }

            @Override
            public void onFailure(Call<AttendanceResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * distanceBetween writes the distance in meters into result[0]. Example: with a radius of 100,
     * a device 80 m away returns true and one 120 m away returns false. parseDouble throws
     * NumberFormatException for non-numeric office strings; callers only get here when the strings
     * are non-null, non-empty and not "0".
     */
    final boolean isWithinRadius() {
        final float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, Double.parseDouble(officeLatitude), Double.parseDouble(officeLongitude), result);

        // The default of 100 is stored in the field, so later checks reuse it without testing for
        // null again.
        if (radius == null) {
            radius = 100;
        }

        // The comparison is inclusive: a distance exactly equal to the radius counts as inside.
        if (result[0] <= radius)
            return true;
        else
            return false;
    }

    /**
     * ************* attendance **************************************************************
     */
    final void markAttendance() {
        // Validates attendance for the single day selectedDate, used as both from and to date with
        // type "AT". Only a non-Failure status whose message is "Success" goes on to open
        // AttendanceActivity.
        AttendanceValidationRequest validationRequest = new AttendanceValidationRequest();
        validationRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        validationRequest.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        validationRequest.setFromDate(selectedDate);
        validationRequest.setToDate(selectedDate);
        validationRequest.setType("AT");
        // The shared dialog is shown before the call is queued and dismissed first in both
        // callbacks, so it closes on success, an empty body or failure.
        ProgressBaseActivity.showProgressDialog(context);
        Call<AttendanceValidationResponse> call = ApiClient.getOnboardingApi().validateAttendance(validationRequest);
        call.enqueue(new FailureLoggingCallback<AttendanceValidationResponse>() {
            @Override
            public void onFailure(Call<AttendanceValidationResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<AttendanceValidationResponse> call, Response<AttendanceValidationResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AttendanceValidationResponse response1 = response.body();

                if (response1 == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // A two-level check: a Failure status shows the server message. Any other status
                // still needs the message "Success", and otherwise that message is shown instead
                // of proceeding.
                if (response1.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, response1.getMessage().toString(), "S");
                } else {
                    if (!response1.getMessage().equalsIgnoreCase("Success")) {
                        AppUtils.showMessageDialog(context, response1.getMessage().toString(), "S");
                    } else {
                        // The camera and write-storage checks run before the launch, but their
                        // return values are not used to decide whether AttendanceActivity starts.
                        AppUtils2.checkCameraPermission(context);
                        AppUtils2.checkWriteStoragePermission(context);
                        GpsLocationService gpsLocationService = new GpsLocationService(DashbordAttendanceActivity.this, getApplicationContext());
                        // Opens attendance only when a location provider is usable; otherwise the
                        // GPS settings dialog is shown and nothing starts.
                        if (gpsLocationService.canGetLocation()) {
                            Intent intent = new Intent(context, AttendanceActivity.class);
                            intent.putExtra("inTime", inTime);
                            // swichKey carries the anywhere switch state as "1" (checked) or "0".
                            String swichKey = switchCompat.isChecked() ? "1" : "0";
                            intent.putExtra("swichKey", swichKey);
                            intent.putExtra("from", "DashboardAttendanceActivity");
                            intent.putExtra("flag", "3");
                            // AttendanceActivity reads these extras by key, so names such as
                            // spinnerSelectedFlage must be kept exactly as written.
                            intent.putExtra("spinnerSelectedDate", selectedDate);
                            intent.putExtra("spinnerSelectedFlage", selectedDateFlag);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            gpsLocationService.showGpsSettingsDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * Called once a second by clockRunnable. Overflow is handled before display: seconds at 60
     * rolls into minutes, minutes at 60 rolls into hours, and hours at 24 wraps to 0. Example:
     * 23:59 with seconds 60 becomes 00:00:00 on screen, and seconds then becomes 1. Because
     * seconds increments after display, the first tick shows the value startClock seeded.
     */
    private void tickClock() {
        try {
            if (seconds == 60) {
                seconds = 0;
                minutes++;
                if (minutes == 60) {
                    minutes = 0;
                    hours++;
                }
                if (hours == 24) {
                    hours = 0;
                }
            }
            updateClockText();
            seconds++;
        } catch (Exception e) {
        }
    }

    /**
     * Pads each field to two digits and shows 24-hour HH:mm:ss. Example: hours 9, minutes 5,
     * seconds 30 gives "09:05:30". Values of 10 and above are shown as they are.
     */
    private void updateClockText() {
        String m = String.valueOf(minutes);
        String s = String.valueOf(seconds);
        String h = String.valueOf(hours);
        if (m.length() != 2) {
            minutesText = "0" + m;
        } else {
            minutesText = m;
        }
        if (s.length() != 2) {
            secondsText = "0" + s;
        } else {
            secondsText = s;
        }
        if (h.length() != 2) {
            hoursText = "0" + h;
        } else {
            hoursText = h;
        }
        tv_clock.setText(hoursText + ":" + minutesText + ":" + secondsText);
    }

    /**
     * Spinner
     */
    private void setupAttendanceSpinner() {
        // Registered only after the adapter is set in setupAttendanceAdapter. Each selection
        // stores the chosen id and name and refreshes the donut label.
        spinnerAttendance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                adapterView.getSelectedItemPosition();
                // The cast assumes the selected item's root view is a TextView; it is recolored
                // white for the header look.
                TextView tv = (TextView) spinnerAttendance.getSelectedView();
                tv.setTextColor(getResources().getColor(R.color.color_white));
                // Position i indexes attendanceList directly because the spinner adapter was built
                // from that same list.
                selectedAttendance = ((AttendanceDropDownItem) attendanceList.get(i)).getId().toString();
                selectedAttendanceValue = ((AttendanceDropDownItem) attendanceList.get(i)).getFullName().toString();
                Log.e(tag, "spinnerSelectedAttendance : " + selectedAttendance + " spinnerSelectedValue : " + selectedAttendanceValue);
                updateProgressLabel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(tag, "onNothingSelected ");
            }
        });
    }

    private void setupDateSpinner() {
        spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the chosen date and its previous-day flag, then starts ACTION_51 for that
                // date. This is the same request the single-date path in setupDateAdapter sends.
                selectedDate = ((AttendanceDate) dateList.get(i)).getAttendanceDate().toString();
                selectedDateFlag = ((AttendanceDate) dateList.get(i)).getIsPreviousDay().toString();
                AttendanceDateListRequest listRequest = new AttendanceDateListRequest();
                listRequest.setAttendanceDate(selectedDate);
                listRequest.setAttendanceDateFlage(selectedDateFlag);
                Log.e(tag, "spinnerSelectedDate : " + selectedDate + " spinnerSelectedFlage : " + selectedDateFlag);
                AttendanceTask.createWithData(listRequest).initialize(DashbordAttendanceActivity.this, AttendanceTask.ACTION_51).execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(tag, "onNothingSelected ");
            }
        });
    }

    /**
     * Location Update
     */
    private void requestLocation() {
        // The network provider is considered only when GPS is off, so either one enabled is enough
        // to continue. With both off, the settings dialog is shown and no location is requested.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        final boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        final boolean networkEnabled = !gpsEnabled && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gpsEnabled && !networkEnabled) {
            GpsLocationService gpsLocationService = new GpsLocationService(DashbordAttendanceActivity.this, context);
            gpsLocationService.showGpsSettingsDialog();
        } else {
            // Returns without any message when neither fine nor coarse location permission is
            // granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission
                    .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // getLastLocation can deliver null when no cached fix exists; handleLocation covers
            // that case.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, this::handleLocation);
        }
    }

    /**
     * A cached fix is checked against the geofence at once. A null fix starts a one-shot fresh
     * request, and LocationUpdateCallback then makes the same inside-or-outside decision.
     */
    private void handleLocation(Location location) {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (isWithinRadius()) {
                markAttendance();
            } else {
                AppUtils.showMessageDialog(this, getString(R.string.your_location_not_valid_for_attendance), "S");

            }
        } else {
            // Builder(priority, 100 ms interval) with setMaxUpdates(1), so the request ends after
            // one fix and the callback fires at most once.
            LocationRequest locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 100)
                    .setWaitForAccurateLocation(false)
                    .setMaxUpdateDelayMillis(100)
                    .setMaxUpdates(1)
                    .build();

            LocationUpdateCallback locationCallback = new LocationUpdateCallback(DashbordAttendanceActivity.this);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission
                    .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Looper.myLooper() here is the main looper, because the success listener runs on the
            // UI thread, so the callback can show dialogs and start screens.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

        }
    }

    /**
     * Opens this app's page in system settings by building a "package" URI from its own package
     * name, so denied permissions can be granted there.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Show time
     */
    private void startClock() {
        // Parses the server time as 12-hour "hh:mm:ssaa" in GMT, so the parsed millis equal the
        // time of day since midnight with no device offset. Example: "02:30:15PM" gives 52215000
        // ms, which is hours 14, minutes 30, seconds 15.
        timeMillis = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ssaa", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date mDate = null;
        try {
            mDate = simpleDateFormat.parse(currentServerTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // When the time cannot be parsed, the method returns before touching the handler, so a
            // clock that is already running keeps going.
            return;
        }

        timeMillis = mDate.getTime();
        hours = (int) (timeMillis / (1000 * 60 * 60));
        minutes = (int) (timeMillis / (1000 * 60)) % 60;
        seconds = (int) (timeMillis / 1000) % 60;
        String time = (hours + ":" + minutes);
        Log.e(tag, "Time : " + time);
        Log.e(tag, "Seconds : " + seconds);
        // Cancels the previous ticker before creating a new one; otherwise each date response
        // would add another runnable and the clock would advance several seconds per second.
        if (clockHandler != null) {
            clockHandler.removeMessages(0);
            clockHandler.removeCallbacks(clockRunnable);
            clockHandler = null;
            clockRunnable = null;
        }

        // Created on the calling thread's looper. onEvent runs on the main thread, so ticks can
        // update tv_clock directly.
        clockHandler = new Handler();
        clockRunnable = new Runnable() {
            @Override
            public void run() {
                tickClock();
                // Reschedules itself every second until onDestroy or the next startClock removes
                // it.
                clockHandler.postDelayed(this, 1000);
            }
        };
        clockHandler.postDelayed(clockRunnable, 1000);
    }

    @OnClick
    void attendanceBtnClick() {
        // Without a network connection, the tap ends with a message. Office coordinates that are
        // null, empty or "0" mean there is no geofence, so markAttendance runs directly. Otherwise
        // a location check comes first if permission is held; if not, permission is requested and
        // this tap does not go on to the location check.
        AppUtils.logClickEvent("Click on Attendance_Button");
        // Check if internet is not connected
        if (!AppUtils.isNetworkConnected(DashbordAttendanceActivity.this)) {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        if (officeLatitude == null || officeLongitude == null) {
            markAttendance();
        } else if (officeLatitude.isEmpty() || officeLongitude.isEmpty() || officeLatitude.equals("0") || officeLongitude.equals("0")) {
            markAttendance();
        } else {
            if (PermissionUtils.helper.hasLocationPermissions(this)) {
                requestLocation();
            } else {
                PermissionUtils.helper.requestLocationPermissions(this);
            }
        }
    }

    private void updateProgressLabel() {
        // selectedAttendance "1" shows the In label; any other id shows Log.
        if (!selectedAttendance.equalsIgnoreCase("1")) {
            progress.setText(getString(R.string.log));
        } else {
            progress.setText(getString(R.string.in));
        }
    }

    /**
     * Start, end, in and out times are shown only when DisplayWorkingHours is exactly "True";
     * otherwise the schedule views are hidden but still keep their layout space. Whether parsing
     * succeeds or throws, ACTION_5 is started afterwards.
     */
    private void parseClientWorkingHours(String responce) {
        try {
            JSONObject jsonObject = new JSONObject(responce);
            String isDisplayWorkingHours = jsonObject.getString("DisplayWorkingHours");
            if ("True".equals(isDisplayWorkingHours)) {
                clientInDateTime = jsonObject.getString("ClientInDateTime");
                tv_startTime.setText(getString(R.string.start_time) + clientInDateTime);

                clientOutDateTime = jsonObject.getString("ClientOutDateTime");
                tv_endTime.setText(getString(R.string.end_time) + clientOutDateTime);

                tv_inTime.setText(jsonObject.getString("InDateTime"));
                tv_outTime.setText(jsonObject.getString("OutDateTime"));
                // Stores the same InDateTime in the static inTime, which is later passed to
                // AttendanceActivity.
                inTime = jsonObject.getString("InDateTime").toString();
            } else {
                tv_work_schedule.setVisibility(View.INVISIBLE);
                tv_startTime.setVisibility(View.INVISIBLE);
                tv_endTime.setVisibility(View.INVISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AttendanceTask.create().initialize(DashbordAttendanceActivity.this, AttendanceTask.ACTION_5).execute();
    }

    /**
     * Sets one of three states from the date's in and out times. With neither, the button shows In
     * and the attendance spinner is hidden. With in only, it shows Out, selectedAttendance becomes
     * "1" and InorOutFlag becomes "0". With both, it shows Complete, is disabled and InorOutFlag
     * becomes "1". A non-empty server time starts the clock first.
     */
    private void parseSelectedAttendanceDate(String responce) {
        try {
            JSONObject jsonObject = new JSONObject(responce);
            inTime = jsonObject.getString("InTime");
            outTime = jsonObject.getString("OutTime");
            currentServerTime = jsonObject.getString("CurrentServerTime");
            if (!AppUtils.isEmptyOrNull(currentServerTime)) {
                startClock();
            }

            // for in time
            if (AppUtils.isEmptyOrNull(inTime)) {
                // An empty time is normalized to "" so later checks and the inTime extra see an
                // empty string rather than null.
                inTime = "";
                tv_inTime.setText(getString(R.string.n_a));
            }

            // for out time
            if (AppUtils.isEmptyOrNull(outTime)) {
                outTime = "";
                tv_outTime.setText(getString(R.string.n_a));
            }

            // when employee Not available
            if (AppUtils.isEmptyOrNull(inTime) && AppUtils.isEmptyOrNull(outTime)) {
                tv_inTime.setText(getString(R.string.n_a));
                tv_outTime.setText(getString(R.string.n_a));
                tv_hourComplete.setText(getString(R.string.n_a));
                progress.setInnerBackgroundColor(getResources().getColor(R.color.flotingButtonIn));
                progress.setText(getString(R.string.in));
                spinnerAttendance.setVisibility(View.GONE);
                tv_work_schedule.setVisibility(View.GONE);
                // Relies on attendanceList from the status response, which comes earlier in the
                // load chain (status, then date, then this response).
                setupAttendanceAdapter(attendanceList);
                // Returning here skips the hours text and the two later state branches.
                return;
            }

            if (!AppUtils.isEmptyOrNull(inTime)) {
                tv_inTime.setText(inTime);
            }
            if (!AppUtils.isEmptyOrNull(outTime)) {
                tv_outTime.setText(outTime);
            }
            // If the Tolworkinghrs key is missing, a JSONException goes to the catch and the state
            // branches below never run, leaving the button as onCreate set it.
            if (!AppUtils.isEmptyOrNull(jsonObject.getString("Tolworkinghrs"))) {
                tv_hourComplete.setText(jsonObject.getString("Tolworkinghrs"));
            }

            // for out time is null & inTime not null
            if (!AppUtils.isEmptyOrNull(inTime) && AppUtils.isEmptyOrNull(outTime)) {
                spinnerAttendance.setVisibility(View.GONE);
                tv_work_schedule.setVisibility(View.VISIBLE);
                selectedAttendance = "1";
                tv_work_schedule.setText(getString(R.string.attendance));
                progress.setInnerBackgroundColor(getResources().getColor(R.color.flotingButtonOut));
                progress.setText(getString(R.string.out));
                // "0" is written only in the checked-in-but-not-out state; onCreate and the
                // complete state write "1".
                AppUtils.setStringPreference(context, "InorOutFlag", "0");
            }
            // when in out time both available
            else if (!AppUtils.isEmptyOrNull(inTime) && !AppUtils.isEmptyOrNull(outTime)) {
                progress.setInnerBackgroundColor(getResources().getColor(R.color.color_grey));
                progress.setText(getString(R.string.complete));
                tv_work_schedule.setText(getString(R.string.attendance));
                // Disabling the donut after both punches stops it from being used again for that
                // day.
                progress.setEnabled(false);
                AppUtils.setStringPreference(context, "InorOutFlag", "1");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the attendance options, then keeps only the last element of
     * AttendanceDateCollection as a one-entry date list and hands it to setupDateAdapter. For an
     * empty collection, index -1 throws JSONException, the catch skips setupDateAdapter and no
     * date details are loaded.
     */
    private void parseAttendanceStatus(String responce) {
        try {
            JSONObject jsonObject = new JSONObject(responce);

            // Attendance Dropdown Items
            JSONArray jsonArrayAttendance = jsonObject.getJSONArray("LstAttendanceDropDown");
            // Replaces the previous list, so spinner positions always index the newest server
            // options.
            attendanceList = new ArrayList();
            for (int i = 0; i < jsonArrayAttendance.length(); i++) {
                String id = jsonArrayAttendance.getJSONObject(i).getString("id");
                String fullName = jsonArrayAttendance.getJSONObject(i).getString("FullName");
                attendanceList.add(new AttendanceDropDownItem(id, fullName));
            }

            // Attendance Date Items
            JSONArray jsonArrayDate = jsonObject.getJSONArray("AttendanceDateCollection");
            dateList = new ArrayList();
            String date = jsonArrayDate.getJSONObject(jsonArrayDate.length() - 1).getString("AttendanceDate");
            String value = jsonArrayDate.getJSONObject(jsonArrayDate.length() - 1).getString("IsPreviousDay");
            dateList.add(new AttendanceDate(date, value));
            setupDateAdapter(dateList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupAttendanceAdapter(ArrayList attendanceList) {
        // An empty list leaves the spinner with no adapter and no listener.
        if (attendanceList.size() != 0) {
            SpinnerItemAdapter adapter = new SpinnerItemAdapter(context, R.layout.attendance_spinner_item, attendanceList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAttendance.setAdapter(adapter);
            setupAttendanceSpinner();
        }
    }

    private void setupDateAdapter(ArrayList dateList) {
        // With exactly one date, plain text replaces the spinner and that date's details are
        // loaded right away. With more dates, the spinner listener makes the request when the user
        // picks one.
        if (dateList.size() == 1) {
            spinnerDate.setVisibility(View.GONE);
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(((AttendanceDate) dateList.get(0)).getAttendanceDate());
            selectedDate = ((AttendanceDate) dateList.get(0)).getAttendanceDate();
            selectedDateFlag = ((AttendanceDate) dateList.get(0)).getIsPreviousDay();
            AttendanceDateListRequest listRequest = new AttendanceDateListRequest();
            listRequest.setAttendanceDate(selectedDate);
            listRequest.setAttendanceDateFlage(selectedDateFlag);
            AttendanceTask.createWithData(listRequest).initialize(DashbordAttendanceActivity.this, AttendanceTask.ACTION_51).execute();
        } else {
            SpinnerDateAdapter adapter = new SpinnerDateAdapter(context, R.layout.attendance_date_spinner_item, dateList);
            spinnerDate.setAdapter(adapter);
            setupDateSpinner();
        }
    }

    @Override
    public void onItemClick(View view, String action) {


        // Actions are matched case-insensitively against the label text, so row text and string
        // resources must stay the same. The first two checks form one if/else chain and the rest
        // are separate checks; because labels differ, at most one of them matches.
        if (action.equalsIgnoreCase(getString(R.string.time_sheet))) {
            AppUtils.logClickEvent("Click for WeeklyAttendanceActivity");
            Intent intent = new Intent(context, WeeklyAttendanceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (action.equalsIgnoreCase(getString(R.string.log_your_visit))) {
            AppUtils.logClickEvent("Click for TodayLogYourVisitActivity");
            if (!AppUtils.isNetworkConnected(DashbordAttendanceActivity.this)) {
                Logger.log("No internet connection!");
                AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
                return;
            }
            // Visit logging needs a network connection, coarse location permission and a usable
            // location provider. If the permission or the provider is missing, the GPS settings
            // dialog is shown.
            boolean locationPermissionAllowed = AppUtils2.checkCoarseLocationPermission(DashbordAttendanceActivity.this);
            GpsLocationService gpsLocationService = new GpsLocationService(DashbordAttendanceActivity.this, this);
            if (gpsLocationService.canGetLocation() && locationPermissionAllowed) {
                Intent lyf = new Intent(DashbordAttendanceActivity.this, TodayLogYourVisitActivity.class);
                String swichKey = "";
                swichKey = switchCompat.isChecked() ? "1" : "0";
                lyf.putExtra("swichKey", swichKey);
                lyf.putExtra("logYourVisitFlag", logYourVisitFlag);
                // Forwards the donut's current label (In, Out, Complete or Log) so the next screen
                // knows the attendance state.
                String attendanceKey = progress.getText().toString();
                lyf.putExtra("attendanceKey", attendanceKey);
                lyf.putExtra("spinnerSelectedDate", selectedDate);
                lyf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DashbordAttendanceActivity.this.startActivity(lyf);
            } else {
                gpsLocationService.showGpsSettingsDialog();
            }
        }


        if (action.equalsIgnoreCase(getString(R.string.time_sheet_new))) {
            AppUtils.logClickEvent("Click for WeeklyAttendanceActivity");
            Intent intent = new Intent(context, NewTimeSheetActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        if (action.equalsIgnoreCase(getString(R.string.attendance_regularization))) {
            AppUtils.logClickEvent("Click for DashboardAttendanceRegurlization");
            Intent intent = new Intent(context, DashboardAttendanceRegurlization.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        if (action.equalsIgnoreCase(getString(R.string.mileage_tracking))) {
            AppUtils.logClickEvent("Click for ShowMilegeTracking");
            Intent intent = new Intent(context, ShowMilegeTracking.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        Bundle bundle = eventMessage.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }

        if (eventMessage.type == EventMessage.EventType.ResponceAttendanceZone || eventMessage.type == EventMessage.EventType.ResponceAttendance) {
            String locationArrayStr = bundle.getString("Responce").toString();
        } else if (eventMessage.type == EventMessage.EventType.ResponceGetClientWokingHours) {
            parseClientWorkingHours(bundle.getString("Responce").toString());
        } else if (eventMessage.type == EventMessage.EventType.ResponceAttendanceStatus) {
            parseAttendanceStatus(bundle.getString("Responce").toString());
        } else if (eventMessage.type == EventMessage.EventType.ResponceSelectedAttendanceDate) {
            parseSelectedAttendanceDate(bundle.getString("Responce").toString());
        } else if (eventMessage.type == EventMessage.EventType.ResponceAttendancePicture) {
            String output = bundle.getString("Responce").toString();
            Log.e(tag, "Output pic : " + output);

            try {
                JSONObject jsonObject = new JSONObject(output);
                String status = jsonObject.getString("Status");
                Log.e(tag, "Status : " + status);

                // A picture-upload result whose Status is anything other than "Updated"
                // (case-insensitive) shows the try-again dialog; JSON errors are caught and only
                // printed.
                if (!status.equalsIgnoreCase("Updated")) {
                    AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before any view field is used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_attendance_dashbord_digiapp);
        context = DashbordAttendanceActivity.this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        prefHelper.setToolbarTitle(this, getString(R.string.attendance));

        // Asks for all six permissions at once. When a rationale is due, the request continues and
        // the app settings page is also opened.
        Dexter.withContext(DashbordAttendanceActivity.this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        permissionsChecked = true;
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                        openAppSettings();
                    }
                }).check();

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(DashbordAttendanceActivity.this);
        attendanceOptions = new String[]{
                getString(R.string.time_sheet),
                getString(R.string.log_your_visit),
                getString(R.string.attendance_regularization),
                getString(R.string.mileage_tracking)
        };
        attendanceIcons = new Integer[]{
                R.drawable.icon_time_sheet,
                R.drawable.icon_lyf,
                R.drawable.icon_time_sheet,
                R.drawable.icon_lyf
        };
        // "1" checks the anywhere switch; any other value hides the anywhere label and its row.
        attendanceFromAnywhere = AppUtils.getStringPreference(context, "AttendanceFromAnyWhere");
        logYourVisitFlag = AppUtils.getStringPreference(context, "logYourVisit");
        if (attendanceFromAnywhere.equalsIgnoreCase("1")) {
            switchCompat.setChecked(true);
        } else {
            tvAfa.setVisibility(View.INVISIBLE);
            ll_clientafa.setVisibility(View.INVISIBLE);
        }

        // When the visit-logging flag is not "1", copies the labels into a mutable list, removes
        // the entry equal to the literal "Log Your Visit" and writes the rest back as a new array.
        if (!(logYourVisitFlag.equalsIgnoreCase("1")))
        {
            List<String> originalCollection = new ArrayList<>();

            originalCollection= new ArrayList<String>(Arrays.asList(attendanceOptions));

            System.out.println(originalCollection.remove("Log Your Visit")+"  remove flag");

            System.out.println(" collcetion "+originalCollection);

            String[] strCollection = new String[originalCollection.size()];

            originalCollection.toArray(strCollection);
            attendanceOptions=strCollection;
        }
        dbHelper = new AppDbHelper(context);
        database = dbHelper.getReadableDatabase();
        // The initial state is In with InorOutFlag "1"; parseSelectedAttendanceDate replaces it
        // once the server data arrives.
        progress.setInnerBackgroundColor(getResources().getColor(R.color.flotingButtonIn));
        progress.setText(getString(R.string.in));
        AppUtils.setStringPreference(context, "InorOutFlag", "1");
        progress.setTextColor(getResources().getColor(R.color.color_background_heading));
        progress.setFinishedStrokeColor(getResources().getColor(R.color.colororange));
        adapter = new DashBordAttendanceRVAdapter(context, attendanceOptions, attendanceIcons, this);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager2);
        recyclerView.setAdapter(adapter);
        // Office coordinates are fetched once per creation, and the call runs asynchronously after
        // setup.
        getOfficeCoordinate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; true is returned for every item, so all menu selections count as
        // handled here.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(tag, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(tag, "OnStart");
        // Runs every time the activity becomes visible, so the dashboard reloads after returning
        // from the screens it opened.
        AttendanceTask.create().initialize(this, AttendanceTask.ACTION_5).execute();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(tag, "onStop");
    }

    @Override
    protected void onDestroy() {
        // Stops the ticking runnable so it no longer posts updates to this activity's views after
        // destruction.
        if (clockHandler != null) {
            clockHandler.removeCallbacks(clockRunnable);
        }
        super.onDestroy();
    }

    @OnClick
    void pressSync() {
        // Shows the nothing-to-sync dialog on every tap before the checks below run; with a
        // network connection and pendingSyncCount at zero, the same message is shown again.
        AppUtils.logClickEvent("Click on Sync_Button");
        AppUtils.showMessageDialog(context, getString(R.string.nothing_to_sync), "S");



        if (!AppUtils.isNetworkConnected(DashbordAttendanceActivity.this)) {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
            return;
        }
        if (pendingSyncCount == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.nothing_to_sync), "S");
            return;
        }


    }
}
