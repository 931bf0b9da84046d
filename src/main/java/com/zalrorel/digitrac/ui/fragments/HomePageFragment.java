package com.zalrorel.digitrac.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.snackbar.Snackbar;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.TodayLogYourVisitActivity;
import com.zalrorel.digitrac.ui.activities.KycActivity;
import com.zalrorel.digitrac.ui.activities.WeeklyAttendanceActivity;
import com.zalrorel.digitrac.ui.adapters.DashBordAttendanceRVAdapter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import payslips.BaseProgressFragment;

import org.greenrobot.eventbus.Subscribe;
import app.db.AppDbHelper;

import events.EventMessage;
import app.location.GpsLocationService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

import listeners.ItemClickListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import app.attendance.AttendanceTask;
import app.attendance.SoapClient;

public class HomePageFragment extends BaseProgressFragment implements ItemClickListener {

    /**
     * Request code sent with the four-permission request in requestCameraPermissions; the result
     * goes to the activity, because ActivityCompat.requestPermissions is given the activity.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 123;
    /**
     * Request code handed to the location-settings resolution dialog in checkLocationSettings.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;

    private final String logTag = AppUtils.getTag(this);
    /**
     * The labels also act as keys: onItemClick compares the clicked string against these exact
     * texts, so a renamed entry must be changed there as well. menuIcons is matched to this array
     * by index.
     */
    String[] menuItems = {"Time Sheet", "Log Your Visit"};
    Integer[] menuIcons = {R.drawable.icon_time_sheet, R.drawable.icon_lyf};
    @BindView(R.id.ll_ClientWokingHours)
    LinearLayout ll_ClientWokingHours;
    @BindView(R.id.ll_clientafa)
    LinearLayout ll_clientafa;
    @BindView(R.id.mLayout)
    View mLayout;
    @BindView(R.id.root_camera)
    RelativeLayout root_camera;
    @BindView(R.id.tv_inTime)
    TextView tv_inTime;
    @BindView(R.id.tv_outTime)
    TextView tv_outTime;
    @BindView(R.id.tv_work_schedule)
    TextView tv_work_schedule;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_hourComplete)
    TextView tv_hourComplete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_donut)
    DonutProgress progress;
    @BindView(R.id.toggle_button)
    SwitchCompat switchCompat;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sync)
    TextView tv_sync;
    @BindView(R.id.tv_afa)
    TextView tvAfa;
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.clock)
    TextView tv_clock;
    List pendingPictures = new ArrayList<>();
    DashBordAttendanceRVAdapter dashboardAdapter;
    SQLiteDatabase database;
    AppDbHelper dbHelper;
    private SoapClient webService = new SoapClient();
    AppUtils2 appUtils = new AppUtils2();
    Context context;

    /**
     * Out time from the status reply, set to "" when it is missing or the text "null". When it is
     * non-empty, calculatePercent uses it instead of server time as the end of the worked span.
     */
    String outTime;
    /**
     * Value of "CurrentServerTime", for example "01:30:15PM". startClock parses it with the
     * pattern hh:mm:ssaa, and calculatePercent rebuilds hh:mmaa from its first five and last two
     * characters.
     */
    String serverTime;
    /**
     * Client shift start, assigned only when the working-hours reply has DisplayWorkingHours equal
     * to "True". Until then it is null and calculatePercent cannot produce a value.
     */
    String clientInDateTime;
    String clientOutDateTime;
    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    private SettingsClient settingsClient;
    private LocationCallback locationCallback;
    private Location lastLocation;
    /**
     * Boxed flag that onResume and onDestroy unbox, so it has to be assigned before either runs.
     * setupLocationClient sets it to false during onCreateView, and the Dexter grant callback sets
     * it to true.
     */
    private Boolean permissionGranted;
    String attendanceTokenId;
    String afaEnabledFlag;
    String logYourVisitFlag;
    /**
     * Static, so the last in time outlives this fragment instance and can be read from other
     * classes. Both response handlers write it.
     */
    public static String attendanceInTime;
    /**
     * Zero-padded clock parts written by updateClockText each tick.
     */
    String hoursText;
    String minutesText;
    String secondsText;
    /**
     * Copied from lastLocation by updateLocation; both stay 0.0 until the first location fix
     * arrives.
     */
    double latitude;
    double longitude;


    /**
     * Tapping the clock opens the KYC screen.
     */
    @OnClick({R.id.tv_clock})
    void attendanceBtnClick() {
        openKyc();
    }

    /**
     * A Handler built with no Looper uses the Looper of the thread that creates the fragment; the
     * clock Runnable reposts itself here once a second.
     */
    Handler handler = new Handler();
    /**
     * Epoch milliseconds of the parsed server time. The parse is done in GMT with no date part, so
     * the value equals milliseconds since midnight.
     */
    long serverTimeMillis;
    int hours, minutes;
    int seconds;
    /**
     * Set to "1" once the status reply carries a non-empty in time.
     */
    String inFlag = "0";

    /**
     * onResume uses this live check together with permissionGranted, so a permission revoked while
     * the screen was away stops the settings check.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Advances the local clock by one second. The value is shown before seconds is incremented,
     * and a 60 is turned into a rollover on the next tick before display, so 60 is never shown.
     * Trace from 23:59:59: the tick shows 59 and sets seconds to 60. The next tick sets seconds 0,
     * minutes 60 becomes 0, hours 24 becomes 0, shows 00:00:00 and sets seconds to 1. The hours
     * wrap is checked only inside the seconds rollover.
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
     * Returns the whole-number percentage of the client shift covered so far, or null when any
     * parse fails. The span is measured from max(in time, client start) to server time, or to
     * outTime when that is set, and divided by client end minus client start. Example: shift
     * 09:00AM–06:00PM is 540 min, in time 10:00AM and server time "01:30:15PM" give end 01:30PM.
     * 210 min × 100 / 540 is 38.88…, which returns "38".
     */
    private String calculatePercent(String AttendanceTime, String ClientEndTime) {

        String percent = null;

        try {

            DateFormat displayFormat = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
            // client end time
            String out = ClientEndTime;
            Date dateOut = displayFormat.parse(out);

            // attendance in time
            String IT = AttendanceTime;
            Date inTime = displayFormat.parse(IT);

            long duration = dateOut.getTime() - inTime.getTime();
            int hoursT = (int) (duration / (1000 * 60 * 60));
            int minutesT = (int) (duration / (1000 * 60)) % 60;

            // Hours and minutes are joined without padding, so 3 h 5 min gives "35". The
            // two-character cut below is only logged.
            String Stime = "" + hoursT + minutesT;
            String outputTime  = Stime.substring(0, 2);
            Log.e(logTag, "%  : " + outputTime);

            //  client in  time
            Date clientInTime = displayFormat.parse(clientInDateTime);
            // if IT is less than CIT IT=CIT
            if (inTime.before(clientInTime)) {
                // An in time earlier than the shift start is clamped to the shift start, so time
                // before the shift does not count.
                inTime = clientInTime;
            }

            // Shift length in milliseconds, the denominator of the percentage.
            long result = dateOut.getTime() - clientInTime.getTime();

            // end time taken from the server time
            String last_2 = serverTime.substring(Math.max(serverTime.length() - 2, 0));
            String separate = serverTime.substring(0, 5);
            String actualServer = separate + last_2;

            endDate = displayFormat.parse(actualServer);

            // Once an out time exists, it replaces server time as the end point, so a completed
            // day stops moving.
            if (outTime != null && !outTime.isEmpty()) {

                Date outdate = displayFormat.parse(outTime);
                if (!(outdate.after(outdate))) {
                    endDate = outdate;
                }
            }
            // The long difference times a float constant gives float arithmetic, which is then
            // widened to double. The result can go below 0 or above 100 when the end point lies
            // outside the shift.
            double f_percent = (endDate.getTime() - inTime.getTime()) * 100.0F / result;

            Log.e(logTag, "% percent  : " + f_percent);
            String toPercent = String.valueOf(f_percent);
            // String.valueOf on a finite double always contains a '.', so the first token is the
            // integer part, for example "38" from "38.88…". A zero-length shift gives Infinity or
            // NaN with no '.'. The second nextToken then throws, the catch runs and the method
            // returns null.
            StringTokenizer st2 = new StringTokenizer(toPercent, ".");
            String first = st2.nextToken();
            String second = st2.nextToken();

            Log.e(logTag, "first : " + first + "second : " + second);
            percent = first;
            // A computed 0 is reported as 1.
            if (percent.trim().equalsIgnoreCase("0")) {
                percent = "1";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return percent;

    }

    /**
     * Counts the rows waiting in the upload table and also stores the count in pictureCount, which
     * pressSync reads.
     */
    private int countPictures() {
        String temp = "select * from TABLEATTENDANCEPICTURE";
        Cursor c = database.rawQuery(temp, null);
        pictureCount = c.getCount();
        Log.e(logTag, "count 1 : " + pictureCount);
        return pictureCount;
    }

    /**
     * Pads each of minutes, seconds and hours to two digits. For example 9:5:3 is shown as
     * 09:05:03.
     */
    @SuppressLint("SetTextI18n")
    private void updateClockText() {
        String timeString = String.valueOf(minutes);
        String secondString = String.valueOf(seconds);
        String hoursString = String.valueOf(hours);
        if (timeString.length() != 2)
            timeString = "0" + timeString;
        if (secondString.length() != 2)
            secondsText = "0" + secondString;
        else
            secondsText = secondString;
        if (hoursString.length() != 2)
            hoursText = "0" + hoursString;
        else
            hoursText = hoursString;

        minutesText = timeString;
        tv_clock.setText(hoursText + ":" + minutesText + ":" + secondsText);
    }

    /**
     * On grant, sets permissionGranted and goes straight to checkLocationSettings, which relies on
     * the objects from setupLocationClient. A permanent denial opens the app's system settings
     * page, and an ordinary denial does nothing. A rationale request simply continues the request
     * without showing anything.
     */
    private void requestLocationPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        permissionGranted = true;

                        checkLocationSettings();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            openAppSettings();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }


    /**
     * Row count from the last countPictures call or upload result; it starts at 0. pressSync skips
     * uploading while it is 0.
     */
    int pictureCount;

    /**
     * Starts one UploadPictureTask per queued row. Values are passed in the order DATE, INTIME,
     * OUTTIME, PICTURE, which postAttendance maps to Attendencedate, InTime, OutTime and Picture.
     * AsyncTask.execute uses the serial executor, so the uploads run one after another.
     */
    private void uploadPendingPictures() {

        String temp = "select * from TABLEATTENDANCEPICTURE";
        Cursor c = database.rawQuery(temp, null);
        int count = c.getCount();

        Log.e(logTag, "count : " + count);
        boolean result = count > 0;
        if (result && c.moveToFirst()) {
            do {
                String[] sendData = new String[4];
                sendData[0] = c.getString(c.getColumnIndexOrThrow("DATE"));
                String flag = c.getString(c.getColumnIndex("INFLAG"));
                sendData[1] = c.getString(c.getColumnIndex("INTIME"));
                sendData[2] = c.getString(c.getColumnIndex("OUTTIME"));
                sendData[3] = c.getString(c.getColumnIndex("PICTURE"));
                Log.e(logTag, "pri id : " + c.getString(c.getColumnIndex("_id")));
                new UploadPictureTask().execute(sendData);
            }
            while (c.moveToNext());
        }
    }

    /**
     * Builds the location client, settings client, callback and request, but does not start
     * updates. Updates start only when checkLocationSettings succeeds. The request asks for high
     * accuracy every 10 s, accepting updates as often as every 5 s.
     */
    private void setupLocationClient() {
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        settingsClient = LocationServices.getSettingsClient(getActivity());
        // Kick off the process of building the LocationCallback, LocationRequest, and
        // LocationSettingsRequest objects.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Each batch keeps only its newest location, which updateLocation copies into
                // latitude and longitude.
                lastLocation = locationResult.getLastLocation();
                updateLocation();
            }
        };

        // Assigned here so the later unboxing in onResume and onDestroy has a value even if the
        // Dexter callback never fires.
        permissionGranted = false;

        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        locationSettingsRequest = builder.build();
    }

    /**
     * Opens the system app-details page for the package named in the literal string.
     * FLAG_ACTIVITY_NEW_TASK is set on the intent.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.zalrorel.digitrac", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Requests camera, storage, fine location and vibrate in one call under
     * REQUEST_CAMERA_PERMISSION. When the system says a rationale should be shown, the request
     * waits until the user taps OK on an indefinite Snackbar. Otherwise a short Snackbar is shown
     * and the request is made at once.
     */
    private void requestCameraPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            Snackbar.make(mLayout, "Camera access is required to display the camera preview.",
                    Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat
                            .requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.VIBRATE}
                                    , REQUEST_CAMERA_PERMISSION);
                }
            }).show();
        } else {
            // Camera permission has not been granted yet. Request it directly.
            Snackbar.make(mLayout, "Permission is not available. Requesting camera permission.",
                    Snackbar.LENGTH_SHORT).show();
            ActivityCompat
                    .requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.VIBRATE}
                            , REQUEST_CAMERA_PERMISSION);
        }
    }

    /**
     * Turns serverTime into hours, minutes and seconds and restarts the one-second tick. Example:
     * "01:30:15PM" parses to 13:30:15 GMT on the epoch day, which is 48,615,000 ms. That gives
     * hours 13, minutes 30 and seconds 15. On a parse failure it returns before removing
     * callbacks, so any earlier clock keeps running.
     */
    private void startClock() {
        final DateFormat displayFormat = new SimpleDateFormat("hh:mm:ssaa", Locale.ENGLISH);
        // In GMT, a parsed time with no date gives epoch milliseconds equal to time since
        // midnight, which the divisions below rely on.
        displayFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = displayFormat.parse(serverTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // Milliseconds represented by time.
        serverTimeMillis = date.getTime();
        // Convert to hours by dividing by milliseconds in an hour
        hours = (int) (serverTimeMillis / (1000 * 60 * 60));

        minutes = (int) (serverTimeMillis / (1000 * 60)) % 60;
        seconds = (int) (serverTimeMillis / 1000) % 60;
        String time = hours + ":" + minutes;
        Log.e(logTag, "Time : " + time);
        Log.e(logTag, "Seconds : " + seconds);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                tickClock();
                // The Runnable reposts itself, so ticking continues until the handler's callbacks
                // are removed.
                handler.postDelayed(this, 1000);
            }
        };
        // Clears any earlier Runnable first, so repeated status replies do not stack several
        // clocks that each advance the time.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(r, 1000);
    }

    /**
     * When DisplayWorkingHours is exactly "True" (case-sensitive), stores the client start and end
     * and shows them with the in and out times; any other value hides the schedule labels. After
     * the try block, whether parsing succeeded or a JSONException cut it short, an AttendanceTask
     * with ACTION_51 is started; its reply comes back through onEvent.
     */
    private void handleWorkingHours(String resoponse) {

        try {
            JSONObject responseObj = new JSONObject(resoponse);
            String displayWorkingHrs = responseObj.getString("DisplayWorkingHours");
            if ("True".equals(displayWorkingHrs)) {

                clientInDateTime = responseObj.getString("ClientInDateTime");
                tv_startTime.setText(getString(R.string.start_time) + clientInDateTime);
                clientOutDateTime = responseObj.getString("ClientOutDateTime");
                tv_endTime.setText(getString(R.string.end_time) + clientOutDateTime);
                tv_inTime.setText(responseObj.getString("InDateTime"));
                tv_outTime.setText(responseObj.getString("OutDateTime"));
                attendanceInTime = responseObj.getString("InDateTime").toString();
            } else {
                tv_work_schedule.setVisibility(View.INVISIBLE);
                tv_startTime.setVisibility(View.INVISIBLE);
                tv_endTime.setVisibility(View.INVISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AttendanceTask.create().initialize(getActivity(), AttendanceTask.ACTION_51).execute();
    }
    Date endDate;
    /**
     * Reads in time, out time and server time, restarts the clock and sets the donut state. With
     * no times the donut shows "IN". With only an in time it shows "Out" and InorOutFlag is set to
     * "0". With both it shows "Complete" in grey, disabled, and InorOutFlag is set to "1". A
     * missing key throws JSONException, and the catch skips the rest of the updates.
     */
    private void handleAttendanceStatus(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            JSONArray clientFindAttendancenAry = responseObj.getJSONArray("AttendanceDateCollection");
            attendanceInTime = responseObj.getString("InTime");
            outTime = responseObj.getString("OutTime");

            String isDayOrNight = responseObj.getString("IsDayorNight");
            serverTime = responseObj.getString("CurrentServerTime");
            // An empty server time leaves the clock as it was.
            if (!TextUtils.isEmpty(serverTime)) {
                startClock();
            }


            // Only the first entry of AttendanceDateCollection is shown; an empty array leaves the
            // date label unchanged.
            if (clientFindAttendancenAry.length() != 0) {
                JSONObject jsonObject = clientFindAttendancenAry.getJSONObject(0);
                String attendanceDate = jsonObject.getString("AttendanceDate");
                tvDate.setText(attendanceDate);
            }
            // Empty or literal "null" in and out values are normalised to "" so the
            // equalsIgnoreCase calls below never see null.
            if (TextUtils.isEmpty(attendanceInTime) || attendanceInTime.equalsIgnoreCase("null")) {
                attendanceInTime="";
                tv_inTime.setText("N/A");
            }
            if (TextUtils.isEmpty(outTime) || outTime.equalsIgnoreCase("null")) {
               outTime="";
               tv_outTime.setText("N/A");
            }
            if ((TextUtils.isEmpty(attendanceInTime) && TextUtils.isEmpty(outTime)) || (attendanceInTime.equalsIgnoreCase("null") && outTime.equalsIgnoreCase("null"))) {
                tv_inTime.setText("N/A");
                tv_outTime.setText("N/A");
                progress.setInnerBackgroundColor(getResources().getColor(R.color.flotingButtonIn));
                progress.setText("IN");
            } else {

                // With an out time but no in time, neither donut branch below runs, so the donut
                // keeps its earlier label.
                if (!TextUtils.isEmpty(attendanceInTime)) {
                    tv_inTime.setText(attendanceInTime);
                    inFlag="1";
                }
                if (!TextUtils.isEmpty(outTime)) {
                    tv_outTime.setText(outTime);
                }
                tv_hourComplete.setText(responseObj.getString("Tolworkinghrs"));
                // calculatePercent needs clientOutDateTime and clientInDateTime from the
                // working-hours reply; without them it returns null.
                progress.setDonut_progress(calculatePercent(attendanceInTime, clientOutDateTime));

                if (!TextUtils.isEmpty(attendanceInTime) && TextUtils.isEmpty(outTime)) {
                    progress.setInnerBackgroundColor(getResources().getColor(R.color.flotingButtonOut));
                    progress.setText("Out");

                    AppUtils.setStringPreference(context, "InorOutFlag", "0");
                } else
                    //    if out marked
                    if (!TextUtils.isEmpty(attendanceInTime) && !TextUtils.isEmpty(outTime)) {
                        progress.setInnerBackgroundColor(getResources().getColor(R.color.flotingButtonOut));
                        progress.setInnerBackgroundColor(getResources().getColor(R.color.color_grey));
                        progress.setText("Complete");
                        progress.setEnabled(false);
                        AppUtils.setStringPreference(context, "InorOutFlag", "1");
                    }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * PackageManager.PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1. The sum of the four
     * results is therefore 0 only when all four are granted; anything else leads to the permission
     * request.
     */
    private void checkPermissionsAndProceed() {
        int finecameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int locationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int vibratePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE);

        if (finecameraPermission + storagePermission + locationPermission + vibratePermission == PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(mLayout, "Camera permission is available. Starting preview.",
                    Snackbar.LENGTH_SHORT).show();
            onPermissionsReady();
        } else {
            requestCameraPermissions();
        }
    }

    private void showMessage(String message) {
        Snackbar.make(mLayout, "" + message,
                Snackbar.LENGTH_SHORT).show();
    }

    private void onPermissionsReady() {
    }

    /**
     * Asks whether the device settings can satisfy the high-accuracy request. On success, updates
     * start on the current Looper and the coordinates are refreshed. A resolvable failure shows
     * the system dialog under REQUEST_CHECK_SETTINGS, and SETTINGS_CHANGE_UNAVAILABLE shows a
     * toast. Both failure paths still call updateLocation, so coordinates from an earlier fix are
     * kept. The listeners are tied to the activity, so the Task API drops them when it stops.
     */
    private void checkLocationSettings() {

        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Log.i(logTag, "All location settings are satisfied.");

                        // Success listeners run on the main thread, so Looper.myLooper() delivers
                        // location updates on the main Looper.
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

                        updateLocation();
                    }
                })
                .addOnFailureListener(getActivity(), new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // The cast expects the failure to be an ApiException from the settings
                        // check.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Log.i(logTag, "Location settings are not satisfied. Attempting to upgrade " +
                                        "location settings ");
                                try {
                                    // Show the dialog to upgrade the location settings.
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.i(logTag, "PendingIntent unable to execute request.");
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "Location settings are inadequate, and cannot be " +
                                        "fixed here. Fix ic_aadhar Settings.";
                                Log.e(logTag, errorMessage);
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }

                        updateLocation();
                    }
                });
    }

    /**
     * Method to open the kyc screen.
     */
    private void openKyc() {
        Intent intent = new Intent(getActivity(), KycActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The order matters. Views are bound before any of them is used. setupLocationClient runs
     * before requestLocationPermission, because the grant callback needs the settings client and
     * requests. The database is opened before countPictures, and the adapter is built after the
     * optional menu trimming.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_attendance_dashbord_digiapp, container, false);
        context = getActivity();
        ButterKnife.bind(this, v);
        setupLocationClient();
        requestLocationPermission();
        AppUtils.setStringPreference(context, "Innov_ID", "Innov_ID");
        AppUtils.setStringPreference(context, "AssociateID", "AssociateID");
        // Both flags are assigned "1" here, so the two hiding branches below are skipped.
        afaEnabledFlag = "1";
        logYourVisitFlag = "1";
        if (!afaEnabledFlag.equalsIgnoreCase("1")) {
            tvAfa.setVisibility(View.INVISIBLE);
            ll_clientafa.setVisibility(View.INVISIBLE);
        }
        if (!logYourVisitFlag.equalsIgnoreCase("1")) {
            List<String> aryList = new ArrayList<>(Arrays.asList(menuItems));
            // Only the label array is trimmed; menuIcons keeps both entries, and the adapter
            // receives both arrays.
            System.out.println(aryList.remove("Log Your Visit") + "  remove flag");
            System.out.println(" collcetion " + aryList);
            String str[] = new String[aryList.size()];
            aryList.toArray(str);
            menuItems = str;
        }

        AppUtils2.checkReadStoragePermission(context);
        dbHelper = new AppDbHelper(context);
        database = dbHelper.getReadableDatabase();
        progress.setInnerBackgroundColor(getResources().getColor(R.color.flotingButtonIn));
        progress.setText("IN");
        // InorOutFlag starts as "1" on each view creation; handleAttendanceStatus overwrites it
        // when a status reply arrives.
        AppUtils.setStringPreference(context, "InorOutFlag", "1");
        progress.setTextColor(getResources().getColor(R.color.color_background_heading));
        progress.setFinishedStrokeColor(getResources().getColor(R.color.colororange));

        dashboardAdapter = new DashBordAttendanceRVAdapter(context, menuItems, menuIcons, this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dashboardAdapter);

        // Queued pictures start uploading as soon as the view is built, without waiting for a sync
        // tap.
        if (countPictures() != 0) {
            uploadPendingPictures();
        }

        return v;
    }

    /**
     * Location updates are removed only when the Dexter grant was recorded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (permissionGranted) {
            stopLocationUpdates();
        }
    }

    /**
     * Rechecks settings, and so restarts updates, only when both the recorded grant and a live
     * permission check pass; updateLocation runs in every case.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(logTag, "onResume");
        if (permissionGranted && hasLocationPermission()) {
            checkLocationSettings();
        }
        updateLocation();
    }

    /**
     * Requests ACTION_51 on each start; the reply arrives through onEvent.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e(logTag, "OnStart");
        AttendanceTask.create().initialize(getActivity(), AttendanceTask.ACTION_51).execute();
    }

    /**
     * Clears queued messages with what 0 on the clock handler before stopping. startClock removes
     * all callbacks before posting, so a later status reply starts the tick again from fresh
     * server time.
     */
    @Override
    public void onStop() {

        handler.removeMessages(0);
        super.onStop();
    }

    /**
     * position holds the clicked label text. "Log Your Visit" proceeds only when camera
     * permission, network, coarse location and an available location provider are all present. The
     * visit screen receives "swichKey" as "1" or "0" from the switch and the flag value. It also
     * receives the donut's current label ("IN", "Out" or "Complete") as the attendance state.
     * Unknown labels return without starting anything.
     */
    @Override
    public void onItemClick(View view, String position) {
        Intent intent;

        if (position.equalsIgnoreCase("Time Sheet")) {
            intent = new Intent(context, WeeklyAttendanceActivity.class);
        } else if (position.equalsIgnoreCase("Log Your Visit")) {
            if (!AppUtils2.checkCameraPermission(context)) {
                return;
            }
            if (!AppUtils.isNetworkConnected(context)) {
                Logger.log("No internet connection!");
                AppUtils.showMessageDialog(context, getString(R.string.please_check_your_internet_connection), "S");
                return;
            }
            boolean coarseLocationPermission = AppUtils2.checkCoarseLocationPermission(context);

            GpsLocationService gpsService = new GpsLocationService((AppCompatActivity) getActivity(), context);

            // A missing provider or missing coarse permission both lead to the GPS settings dialog
            // instead of the visit screen.
            if (!gpsService.canGetLocation() || !coarseLocationPermission) {
                gpsService.showGpsSettingsDialog();
                return;
            }
            intent = new Intent(getActivity(), TodayLogYourVisitActivity.class);
            AppUtils.setStringPreference(context, "AssociateID", "AssociateID");
            String switchKeyFlag = "0";
            if (switchCompat.isChecked()) {
                switchKeyFlag = "1";
            } else {
                switchKeyFlag = "0";
            }
            String LogyourVisitFlag = logYourVisitFlag;
            String attendanceStatus = progress.getText().toString();
            intent.putExtra("swichKey", switchKeyFlag);
            intent.putExtra("logYourVisitFlag", LogyourVisitFlag);
            intent.putExtra("attendanceKey", attendanceStatus);
        } else {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uploads one queued picture row. onPreExecute shows the spinner, doInBackground posts the
     * row, and onPostExecute passes the result to showResult. The server reply is kept in the
     * response field rather than passed as the result.
     */
    @SuppressLint("StaticFieldLeak")
    private class UploadPictureTask extends AsyncTask {

        private final String tag = AppUtils.getTag(this);
        private SoapClient webService = new SoapClient();
        String response = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            spinner.setVisibility(View.VISIBLE);

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return postAttendance((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showResult(((String) o));
        }


        /**
         * Wraps the four values in a single-object JSON array with a fixed InnovID and sends it
         * through SoapClient. Every path returns null, and the reply is kept in response. A
         * JSONException leaves response as "", which showResult reports as no image.
         */
        protected String postAttendance(String... params) {
            try {
                JSONObject jsonObj = new JSONObject();
                JSONArray attendenceAry = new JSONArray();
                jsonObj.put("InnovID", "1000065");
                jsonObj.put("Attendencedate", params[0].toString());
                jsonObj.put("InTime", params[1].toString());
                jsonObj.put("OutTime", params[2].toString());
                jsonObj.put("Picture", params[3].toString());

                attendenceAry.put(jsonObj);
                Log.e(tag, "Send Json data : " + attendenceAry);
                String info = attendenceAry.toString();
                response = webService.callMethodWithInfo(info, AttendanceTask.insertAssociatePictureMethod);
            } catch (JSONException e) {
                e.printStackTrace() ;
            }
            return null;
        }

        /**
         * Hides the spinner. When SoapClient.ready is true, shows the try-again dialog. Otherwise
         * an empty reply gives the no-image dialog. Any other reply has its Status shown, and on
         * "Updated" the row that the cursor lists first is deleted by its _id. A Status other than
         * "Updated" gives the try-again dialog.
         */
        protected void showResult(String result) {
            super.onPostExecute(result);
            spinner.setVisibility(View.GONE);
            if (SoapClient.ready) {
                AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            } else {
                if ("".equals(response)) {
                    AppUtils.showMessageDialog(context, getString(R.string.no_Image), "S");
                    return;
                }
                JSONObject jsonResuObjectlt = null;
                try {
                    jsonResuObjectlt = new JSONObject(response);
                    String responce = jsonResuObjectlt.getString("Status");
                    AppUtils.showMessageDialog(context, responce, "S");
                    Log.e(tag, "Status : " + responce);

                    if (responce.equalsIgnoreCase("Updated")) {
                        AppDbHelper mydtabase1 = new AppDbHelper(getActivity());
                        SQLiteDatabase readPic = mydtabase1.getReadableDatabase();
                        String query = "select * from TABLEATTENDANCEPICTURE";
                        String pirimaryID = null;
                        Cursor cur = readPic.rawQuery(query, null);
                        if (cur != null) {
                            // The count is taken before the delete, so pictureCount still includes
                            // the row being removed.
                            pictureCount = cur.getCount();
                            Log.e(tag, "count : " + pictureCount);
                            if (cur.moveToFirst()) {
                                Log.e(tag, "pri id : " + cur.getString(cur.getColumnIndex("_id")));
                                pirimaryID = (cur.getString(cur.getColumnIndex("_id")));
                            }
                            Log.e(tag, "picPostion  delete " + picturePosition);
                            readPic.execSQL("DELETE FROM " + "TABLEATTENDANCEPICTURE" + " WHERE _id=?", new Object[]{pirimaryID});
                        }
                    } else {
                        AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
                    }
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }

        }
    }
    /**
     * Only logged in showResult.
     */
    int picturePosition;

    // listener for web service responses
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        Bundle responseBundle = event.getBundle();
        if (responseBundle == null) {
            AppUtils.showMessageDialog(context, "Try Again...", "S");
            return;
        }
        EventMessage.EventType type = event.type;
        if (type == EventMessage.EventType.ResponceAttendanceZone || type == EventMessage.EventType.ResponceAttendance) {
            String temp = responseBundle.getString("Responce").toString();
        } else if (type == EventMessage.EventType.ResponceGetClientWokingHours) {
            handleWorkingHours(responseBundle.getString("Responce").toString());
        } else
        if (type == EventMessage.EventType.ResponceAttendanceStatus) {
            handleAttendanceStatus(responseBundle.getString("Responce").toString());
        } else
        if (type == EventMessage.EventType.ResponceAttendancePicture) {
            String myResp = responseBundle.getString("Responce").toString();
            Log.e(logTag, "Output pic : " + myResp);
            try {
                JSONObject jsonResuObjectlt = new JSONObject(myResp);
                String responce = jsonResuObjectlt.getString("Status");
                Log.e(logTag, "Status : " + responce);

                if (responce.equalsIgnoreCase("Updated")) {
                } else {
                    AppUtils.showMessageDialog(context, "Try Again ", "S");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else
        if (type == EventMessage.EventType.ResponceAttendanceCreateToken) {

            String myResq = responseBundle.getString("Responce").toString();
            Log.e(logTag, "ResponceAttendanceCreateToken : " + myResq);
            try {
                JSONObject jsonResuObjectlt = new JSONObject(myResq);
                String responce = jsonResuObjectlt.getString("Status");
                if (responce.equalsIgnoreCase("Success")) {

                    String gpsCriteriaFlag = jsonResuObjectlt.getString("GPSAttendanceCriteriaFlag");
                    String isBeaconeFlag = jsonResuObjectlt.getString("IsBecaonApplicable");
                    if (gpsCriteriaFlag.equalsIgnoreCase("F") && isBeaconeFlag.equalsIgnoreCase("0")) {
                        showMessage("Attendance input is outside the zone, please enter Zone and mark attendance ... ");
                    } else {
                        showMessage("AttendanceToken Created .. ");
                        if (gpsCriteriaFlag.equalsIgnoreCase("null")) {
                            showMessage("Validation Failed Try Again ... ");

                        } else {
                            attendanceTokenId = jsonResuObjectlt.getString("AttendanceTokenID");
                            String beacon = jsonResuObjectlt.getString("IsBecaonApplicable");
                            if (beacon.equalsIgnoreCase("1")) {
                                if (jsonResuObjectlt.getString("GPSAttendanceCriteriaFlag").equalsIgnoreCase("N")) {
                                    checkPermissionsAndProceed();
                                }
                            } else {
                                checkPermissionsAndProceed();
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Removes the location callback and shows a toast once removal completes; the listener is tied
     * to the activity.
     */
    public void stopLocationUpdates() {
        locationClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener(getActivity(), new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        Toast.makeText(context, context.getString(R.string.location_updates_stopped), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Keeps the previous coordinates when no fix has been received yet.
     */
    private void updateLocation() {

        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        }
    }

    /**
     * Shows "Nothing to Sync" first in every case, then checks the network. Uploading happens only
     * when the stored pictureCount and a fresh count of the table are both non-zero.
     */
    @OnClick({R.id.imgSync})
    void pressSync() {
        AppUtils.showMessageDialog(context, "Nothing to Sync", "S");
        if (!AppUtils.isNetworkConnected(context)) {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, "Please check your internet connection", "S");
            return;
        }
        if (pictureCount != 0) {
            if (countPictures() != 0) {
                uploadPendingPictures();
            }
        } else {
            AppUtils.showMessageDialog(context, "Nothing to Sync", "S");
        }
    }
}
