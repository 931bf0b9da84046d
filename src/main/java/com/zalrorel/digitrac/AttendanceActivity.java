/*
 * Runs the attendance screen: it shows the device's position on a map, marks attendance, and
 * reacts to task replies that arrive as EventMessage objects on the main thread. Fused location
 * updates write latitude and longitude, and both mark paths read them. One path posts a Retrofit
 * request; the other fills attendanceRequest and starts an AttendanceTask. A create-token reply
 * either goes to a Bluetooth beacon check (beacon list, discovery, verify, continue flag, then
 * camera) or goes straight to the camera. Camera results, the token ID, the beacon list and the
 * saved picture row are shared across handlers, so each step relies on fields set by an earlier
 * reply.
 */
package com.zalrorel.digitrac;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.ApiClient;

import app.attendance.AttendanceTask;
import app.db.AppDbHelper;
import app.location.GpsLocationService;
import app.util3.ActivityHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;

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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.zalrorel.digitrac.ui.camera.AndroidCameraApi;
import com.zalrorel.digitrac.webservice_api.request_response.AttendanceMarkRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.AttendanceMarkResponseModel;
import com.zalrorel.digitrac.webservices.request.AttendanceDateListRequest;
import com.zalrorel.digitrac.webservices.request.AttendanceToken;
import com.zalrorel.digitrac.webservices.request.AttendencePictureRequest;
import com.zalrorel.digitrac.webservices.request.AttendenceRequest;
import com.zalrorel.digitrac.webservices.request.GetContinueFlageRequest;
import com.zalrorel.digitrac.webservices.request.VerifyBeaconRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

import logging.Logger;

import beacon.BeaconEntry;

import events.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
/**
 * Implements OnMapReadyCallback so that setupMap can pass the activity itself to getMapAsync;
 * onMapReady then keeps the map and schedules the first status fetch.
 */
public class AttendanceActivity extends ProgressBaseActivity implements OnMapReadyCallback
{
    //initializing widgets...
    @BindView(R.id.cordinatorLayout)
    CoordinatorLayout cordinatorLayout;
    @BindView(R.id.fm_layout)
    FrameLayout fmlayout;
    @BindView(R.id.fbl_atttendance)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tvAttendance)
    TextView tvAttendance;

    //Dialogs
    ProgressDialog loadingDialog;
    /**
     * Looked up in setupMap from the layout by R.id.map; it exists only once the network and GPS
     * checks in onCreate have passed.
     */
    SupportMapFragment mapFragment;
    Dialog photoDialog;

    /**
     * Holds the raw reply string of the most recent event handled in onEvent; each branch
     * overwrites it before parsing, so it never carries data between branches.
     */
    String response;
    private Handler workerHandler;

    //Objects
    private GoogleMap googleMap;
    /**
     * Replaced by a fresh GpsLocationService on each attendance press, so canGetLocation is
     * checked again at that moment rather than only at creation.
     */
    GpsLocationService gpsTracker;
    String inStatus,inTime;
    /**
     * Copied from the fused location callback in updateMapLocation; both stay 0.0 until the first
     * fix arrives, and the mark methods treat 0.0, 0.0 as no location.
     */
    double latitude,longitude;
    Context context;

    //Location
    private String logTag = AppUtils.getTag(this);
    /**
     * Set true when the today-status reply is shown; onBackPressed reads it together with
     * restartOnBack to decide whether to relaunch this screen.
     */
    boolean todayUiShown;
    /**
     * Set true after a successful mark or after OK in the success dialog, so the next
     * onBackPressed call leaves the screen.
     */
    boolean closeRequested;
    boolean restartOnBack;
    /**
     * inOutFlag starts as "1" and switches to "0" once the status replies show an IN already
     * recorded; markExistingAttendance sends it as the InorOut value.
     */
    String fromScreen, inOutFlag = "1",latitudeText, longitudeText;
    /**
     * attendanceFromAnywhere comes from the "swichKey" extra, or is "1" when the intent has no
     * extras; selectedDate and selectedFlag come from the spinner extras.
     */
    String attendanceFromAnywhere,selectedDate,selectedFlag;
    /**
     * initLocationClients assigns the same client instance to both this field and
     * fusedLocationProvider.
     */
    FusedLocationProviderClient locationProvider;
    private FusedLocationProviderClient fusedLocationProvider;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private SettingsClient settingsClient;
    private LocationSettingsRequest locationSettingsRequest;
    private Boolean locationEnabled;

    /**
     * Newest fix from the location callback; updateMapLocation does nothing while it is null.
     */
    private Location lastLocation;

    //object....
    AppDbHelper databaseHelper = new AppDbHelper(this);

    //Attendance
    Integer flag = 3;
    /**
     * Token ID from the last successful create-token reply, kept as a string beside the copy
     * stored in attendanceToken.
     */
    String attendanceTokenId;
    /**
     * Compared with "1" in updateTodayUi: any other value shows "Log" instead of IN/OUT.
     */
    String attendanceId = "1";
    /**
     * Carries the token ID from the create-token reply into the ACTION_10 and ACTION_11 tasks and
     * into the beacon verify and continue-flag requests.
     */
    AttendanceToken attendanceToken = new AttendanceToken();
    /**
     * Filled with location, in/out, date and flag values by markExistingAttendance before ACTION_9
     * runs.
     */
    AttendenceRequest attendanceRequest = new AttendenceRequest();
    /**
     * Path of the attendance picture, set by the camera result or restored from the first stored
     * row in loadSavedPicture.
     */
    String imagePath = "";
    //Bluetooth
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Raw list of BeaconEntry objects built from the beacon-list reply; every lookup casts each
     * element back to BeaconEntry before comparing MAC addresses.
     */
    ArrayList beaconList = new ArrayList();
    /**
     * Progress dialog shown while discovery runs; hideBeaconDialog dismisses it on a match, on a
     * receiver event with no match, or on the 60-second timeout.
     */
    private ProgressDialog beaconSearchDialog;
    /**
     * Runnable posted with a 60-second delay when the beacon list arrives; it hides the search
     * dialog and reports that no beacon was found.
     */
    Runnable beaconTimeoutTask;
    //utils
    AppUtils2 tracker = new AppUtils2();


    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires; results go to onCameraResult.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCameraResult(result));

    /**
     * Acts only on RESULT_OK with non-null data: it reads the path from the "imageFromNewCamera"
     * extra, then starts ACTION_10 with the current attendanceToken. A cancelled camera leaves
     * imagePath unchanged and starts no task.
     */
    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            imagePath = result.getData().getStringExtra("imageFromNewCamera");
            AttendanceTask.createWithData(attendanceToken).initialize(this, AttendanceTask.ACTION_10).execute();
        }
    }
    /**
     * The order matters here: views are bound before the button tint is used, and
     * initLocationClients runs before setupMap, because checkLocationSettings needs settingsClient
     * and the request it builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_maps);
        ButterKnife.bind(this);

        // The full-screen photo dialog is given its layout here but is not shown by any code in
        // this class.
        photoDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        photoDialog.setContentView(R.layout.activity_display_photo);
        context = AttendanceActivity.this;

        ActivityHelper.init(this, this);
        setSupportActionBar(toolbar1);
        tracker.setupHeaderActionBar(this, "ATTENDANCE");

        AppUtils2.checkReadStoragePermission(context);

        // Get Extras
        Bundle extras = getIntent().getExtras();
        // Without extras, flag keeps its field value 3 and only attendanceFromAnywhere is set.
        if (extras != null) {
            inTime = extras.getString("inTime");
            fromScreen = extras.getString("from");


            // The "flag" extra is parsed as an integer, so "1" gives flag 1 and the OUT styling in
            // updateTodayUi; an empty string falls back to 3, the IN/OUT mode driven by server
            // status.
            if (!extras.getString("flag").isEmpty()) {
                flag = Integer.parseInt(extras.getString("flag"));
            } else {
                flag = 3;
            }

            // In mode 3 the button starts with the IN colour until a status reply says otherwise.
            if(flag == 3) {
                floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources()
                        .getColor(R.color.flotingButtonIn)));
            }

            attendanceFromAnywhere = extras.getString("swichKey");
            selectedDate = extras.getString("spinnerSelectedDate");
            selectedFlag = extras.getString("spinnerSelectedFlage");
        }
        else
        {
            attendanceFromAnywhere = "1";
        }
        // Must run before setupMap further down, because both location checks and map updates use
        // the clients and callback built here.
        initLocationClients();

        gpsTracker = new GpsLocationService(this, this);
        Toolbar ttoolbar = (Toolbar) findViewById(R.id.toolbar1);

        String imeiNo = AppUtils.getDeviceId(AttendanceActivity.this);
        AppUtils.setStringPreference(context, "imeiNo", imeiNo);

        // With no network, onCreate returns here, so the map, the location settings check and
        // loadSavedPicture are all skipped for this launch.
        if (!AppUtils.isNetworkConnected(context)) {
            Logger.error("No internet connection!");
            AppUtils.showMessageDialog(context, "There is a network issue.Please check the proper network connectivity", "S");
            return;
        }
        // Without GPS, only the settings dialog is shown; the map and location updates are not set
        // up for this launch.
        if (gpsTracker.canGetLocation()) {
            setupMap();
        } else {
            gpsTracker.showGpsSettingsDialog();
        }

        // Restores the path of any picture left in the local table so later steps can reuse it.
        loadSavedPicture();
    }
    /**
     * Removes the location updates started in checkLocationSettings so the callback no longer
     * touches the map after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        fusedLocationProvider.removeLocationUpdates(locationCallback);

        if (workerHandler != null) {
            workerHandler.getLooper().quitSafely();
            workerHandler = null;
        }
    }

    /**
     * Listens for ACTION_FOUND while the screen is visible; the matching unregister is in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter foundFilter = new IntentFilter();
        foundFilter.addAction(BluetoothDevice.ACTION_FOUND);
        registerReceiver(bluetoothReceiver, foundFilter);
    }

    /**
     * Unregisters bluetoothReceiver when the screen stops being visible, pairing with the
     * registration in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        BroadcastReceiver receiver = bluetoothReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Checks the network before branching; with no connection only a dialog appears and neither
     * mark path runs.
     */
    @OnClick
    void attendancePressed() {
        Logger.debug("Attendance test");
        if (!AppUtils.isNetworkConnected(context)) {
            Logger.error("No internet connection!");
            AppUtils.showMessageDialog(context, "There is a network issue.Please check the proper network connectivity", "S");
            return;
        } else {

            // fromScreen comes only from the "from" extra and may be null.
            // "NewAttendance" uses the direct API call; any other value uses the task-based mark.
            if ("NewAttendance".equals(fromScreen)) {
                markNewAttendance();

            } else {
                markExistingAttendance();
            }
        }
    }

    /**
     * Closes the screen when the toolbar home item is pressed; every item returns true, so all
     * menu clicks count as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Three cases: after closeRequested it calls super and finish; when restartOnBack and
     * todayUiShown are both true it relaunches this activity with its own intent, clears both
     * flags and returns; otherwise it does the normal back action.
     */
    @Override
    public void onBackPressed() {
        if (closeRequested) {
            super.onBackPressed();
            finish();
        } else if (!closeRequested && restartOnBack && todayUiShown) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            todayUiShown = false;
            restartOnBack = false;

            return;
        }
        super.onBackPressed();
    }

    //Event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage result) {

        // Every branch reads the reply string under the key "Responce"; a missing bundle shows a
        // retry dialog and stops. The branch is chosen by result.type, and JSON errors are only
        // printed, so a bad reply leaves the screen unchanged.
        Bundle dataBundle = result.getBundle();

        if (dataBundle == null) {
            AppUtils.showMessageDialog(context, "Try Again...", "S");
            return;
        }

        // A zone reply starts a date-list request for selectedDate through ACTION_8 and then
        // places one marker per zone on the map.
        if (result.type == EventMessage.EventType.ResponceAttendanceZone) {

            response = dataBundle.getString("Responce").toString();
            AttendanceDateListRequest attendanceDateListRequest = new AttendanceDateListRequest();

            attendanceDateListRequest.setAttendanceDate(selectedDate);
            AttendanceTask.createWithData(attendanceDateListRequest)
                    .initialize(this, AttendanceTask.ACTION_8).execute();
            parseZones(response);

        } else if (result.type == EventMessage.EventType.ResponceAttendance) {

            // An attendance reply updates the IN/OUT label and flag through
            // handleAttendanceResponse.
            response = dataBundle.getString("Responce").toString();
            handleAttendanceResponse(response);

        } else if (result.type == EventMessage.EventType.ResponceAttendancePicture)  {

            // A picture-upload reply counts as success only when Status equals "Updated", ignoring
            // case; success shows the dialog and removes the stored picture row, anything else
            // asks the user to try again.
            response = dataBundle.getString("Responce").toString();
            Log.e(logTag,"Output pic : "+ response);

            try {
                JSONObject jRootObj = new JSONObject(response);
                String Status = jRootObj.getString("Status");
                Log.e(logTag,"Status : "+ Status);

                if(Status.equalsIgnoreCase("Updated")){
                    showSuccessDialog("Attendance is recorded successfully");
                    deleteSavedPicture();
                } else {
                    AppUtils.showMessageDialog(context, "Try Again ","S");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (result.type == EventMessage.EventType.ResponceAttendanceTodayUI) {
            // Marked before parsing, so onBackPressed sees the flag even if the reply fails to
            // parse.
            todayUiShown = true;
            response = dataBundle.getString("Responce").toString();
            updateTodayUi(response);

        } else if (result.type == EventMessage.EventType.ResponceAttendanceCreateToken) {

            // Example outcomes by GPSAttendanceCriteriaFlag and IsBecaonApplicable: "F" with "0"
            // gives the outside-zone message; "F" with "1" stores the token and takes the beacon
            // path; "N" with "1" stores the token and takes the camera path; the string "null"
            // gives the validation-failed message.
            response = dataBundle.getString("Responce").toString();
            Log.e(logTag, "ResponceAttendanceCreateToken : " + response);
            try {

                JSONObject jRootObj = new JSONObject(response);
                String StatusExists = jRootObj.getString("Status");
                if (StatusExists.equalsIgnoreCase("Success")) {

                    String GPSAttendanceCriteriaFlag = jRootObj.getString("GPSAttendanceCriteriaFlag");
                    String bluetoothApplicable =  jRootObj.getString("IsBecaonApplicable");

                    // Both values are compared ignoring case; this case stops the flow before any
                    // token ID is stored.
                    if(GPSAttendanceCriteriaFlag.equalsIgnoreCase("F") && bluetoothApplicable.equalsIgnoreCase("0")){
                        showMessage("Attendance input is outside the zone, please enter Zone and mark attendance ... ");
                    }else {

                        showMessage("AttendanceToken Created .. ");

                        // The criteria flag is tested against the literal text "null", not a JSON
                        // null.
                        if(GPSAttendanceCriteriaFlag.equalsIgnoreCase("null") ) {
                            showMessage("Validation Failed Try Again ... ");
                        }else {
                            // The token ID is stored both as a string and inside attendanceToken,
                            // because later requests read it from attendanceToken.
                            attendanceTokenId = jRootObj.getString("AttendanceTokenID");
                            attendanceToken.setAttendanceTokenID(jRootObj.getString("AttendanceTokenID"));

                            // The beacon path needs IsBecaonApplicable "1" and any criteria flag
                            // other than "N"; all other combinations that reach here go to the
                            // camera branch.
                            if (jRootObj.getString("IsBecaonApplicable").equalsIgnoreCase("1")
                                    && !jRootObj.getString("GPSAttendanceCriteriaFlag").equalsIgnoreCase("N")) {

                                // Call Bluetooth Service API...
                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                    Toast.makeText(this, "Please turn on bluetooth to continue.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (!bluetoothAdapter.enable()) {
                                    bluetoothAdapter.enable();
                                }
                                // ACTION_11 is started with the token; the beacon-list reply
                                // handled further down continues this path.
                                AttendanceTask.createWithData(attendanceToken).initialize(this, AttendanceTask.ACTION_11).execute();

                            } else {
                                //show camera dialog...

                                Log.e(logTag,"IsAttendanceCamera : " +  AppUtils.getStringPreference(context, "IsAttendanceCamera"));

                                // The "IsAttendanceCamera" preference "0" skips taking a photo and
                                // starts ACTION_10 at once; any other value opens the camera,
                                // whose result starts ACTION_10 later.
                                if(AppUtils.getStringPreference(context, "IsAttendanceCamera").equalsIgnoreCase("0"))
                                    {
                                    AttendanceTask.createWithData(attendanceToken).initialize(this, AttendanceTask.ACTION_10).execute();
                                } else{
                                    openCamera();
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();

            }

        } else if (result.type == EventMessage.EventType.ResponceGetBeaconList) {

            // Adds one BeaconEntry per element of lstBeacon, then starts the 60-second timeout and
            // Bluetooth discovery; an empty array only shows a failure message.
            response = dataBundle.getString("Responce").toString();
            Log.e(logTag, "ResponceAttendanceCreateToken : " + response);

            try {

                JSONObject jRootObj = new JSONObject(response);
                JSONArray beaconDetails = jRootObj.getJSONArray("lstBeacon");
                showMessage("Getting Beacon List ... ");


                if(beaconDetails.length() ==0){
                    showMessage("Getting Beacon List Failed Try Again ... ");

                } else {

                    if(beaconDetails.length()  ==0){
                        showMessage("Beacon List Empty Try again ... ");
                    } else  {

                        for (int i = 0; i < beaconDetails.length(); i++) {
                            String BeaconID = beaconDetails.getJSONObject(i).getString("BeaconID");
                            String wsMACaddress = beaconDetails.getJSONObject(i).getString("MACaddress");
                            beaconList.add(new BeaconEntry(BeaconID, wsMACaddress));
                        }

                        // Posted with a delay of 60 * 1000 = 60000 ms on a main-looper Handler.
                        beaconTimeoutTask = new Runnable() {
                            @Override
                            public void run() {
                                hideBeaconDialog();
                                showMessage("Beacon Not Find Try again...");
                            }
                        };
                        new android.os.Handler().postDelayed(beaconTimeoutTask, 60*1000);

                        // Discovery runs after the list is filled, because the receiver matches
                        // found devices against beaconList.
                        startBeaconDiscovery();
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();

            }

        } else if (result.type == EventMessage.EventType.ResponceAttendanceToken) {

            // On Status "Success", the current imagePath and the whole reply string are written to
            // the local table, and the picture request is then built from that table.
            response = dataBundle.getString("Responce").toString();
            Log.e(logTag, "ResponceAttendanceToken : " + response);

            try {

                JSONObject jRootObj = new JSONObject(response);
                String StatusExists = jRootObj.getString("Status");

                if (StatusExists.equalsIgnoreCase("Success")) {
                    // saveImageToDatabase returns true whenever it returns, so
                    // sendAttendancePicture follows every successful save.
                    if(saveImageToDatabase(imagePath, response)){

                        showMessage("Image Saved in Database... ... ");
                        sendAttendancePicture();
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

        } else if (result.type == EventMessage.EventType.ResponceGetBeaconVerify) {

            // Any verify reply, whatever its content, moves on to the continue-flag request
            // ACTION_13 for the same token ID.
            response = dataBundle.getString("Responce").toString();
            showMessage("Beacon Verification... ... ");
            Log.e(logTag, "Beacon Verify : " + response);
            GetContinueFlageRequest getContinueFlageRequest = new GetContinueFlageRequest();
            getContinueFlageRequest.setAttendanceTokenID(attendanceToken.getAttendanceTokenID());
            AttendanceTask.createWithData(getContinueFlageRequest)
                    .initialize(this, AttendanceTask.ACTION_13).execute();

        } else if (result.type == EventMessage.EventType.ResponceGetContinueFlage) {

            // Only a Continue value of "1" (ignoring case) goes on to the camera; any other value
            // ends the beacon path without a message.
            response = dataBundle.getString("Responce").toString();
            Log.e(logTag, "Beacon Verify : " + response);


            try {

                showMessage("Beacon Verification done... ... ");

                JSONObject jRootObj = new JSONObject(response);
                String Continue = jRootObj.getString("Continue");

               if(Continue.equalsIgnoreCase("1")) {

                     startCameraIfPermitted();

                }

            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }
    //Event Bus is over...

    private void startCameraIfPermitted() {
        // The two permission results are added together: PERMISSION_GRANTED is 0 and
        // PERMISSION_DENIED is -1. The sum is 0 only when both are granted; one denial gives -1
        // and two give -2, and both of those lead to the request path.
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) +
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(cordinatorLayout, "Camera permission is available. Starting preview.", Snackbar.LENGTH_SHORT).show();
            openCamera();
        } else {
            requestCameraPermission();
        }
    }
    /**
     * Launches the in-app camera screen through cameraLauncher, so the picture path comes back in
     * onCameraResult.
     */
    private void openCamera()
    {
        Intent intent = new Intent(this, AndroidCameraApi.class);
        cameraLauncher.launch(intent);
    }

    /**
     * The my-location layer is turned on only with fine-location permission; otherwise the
     * coarse-permission helper runs. The status fetch is scheduled in both cases, once the map
     * exists for later marker and camera calls.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        Log.e(logTag, "Lat : " + gpsTracker.getLatitude());
        Log.e(logTag, "Long:" + gpsTracker.getLongitude());
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        else
        {
            AppUtils2.checkCoarseLocationPermission(context);
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        fetchAttendanceStatusDelayed();
    }

//Private Methods...

    private void markNewAttendance() {
        // Uses a fresh GpsLocationService to check GPS, then the last fused fix. It sends the
        // Retrofit mark only when tvDate no longer shows the "----" placeholder, and in that case
        // also starts ACTION_9 with attendanceRequest.
        GpsLocationService gpsLocationService = new GpsLocationService(this, this);
        gpsTracker = gpsLocationService;
        if (!gpsLocationService.canGetLocation()) {
            gpsTracker.showGpsSettingsDialog();
            return;
        }
        // A fix at exactly 0.0, 0.0 is treated the same as having no fix.
        if (latitude == 0.0 && longitude == 0.0) {

            AppUtils.showMessageDialog(context, "Location Details Not Found", "s");
            return;
        }
        final String attLatitude = String.valueOf(latitude);
        String attLongitude = String.valueOf(longitude);
        String attendanceDistance = Integer.toString(5);
        if (attLatitude == null || attLongitude == null ) {
            return;
        }

        // tvDate shows "----" when the today-status reply had no date, so no request is sent until
        // a real date is displayed.
        if(!tvDate.getText().equals("----")){

        // The request carries the shown date, the employee ID from preferences and the two
        // coordinate strings built in buildMarkRequest.
        ApiClient.getOnboardingApi()
            .markAttendance(buildMarkRequest(attLatitude,attLongitude))
            .enqueue(new Callback<AttendanceMarkResponseModel>() {
                @Override
                public void onResponse(Call<AttendanceMarkResponseModel> call, Response<AttendanceMarkResponseModel> response) {
                    // Only an HTTP success whose body has Status "Success" gives feedback and
                    // closes the screen; other HTTP codes and statuses produce no message.
                    if (response.isSuccessful()) {
                        AttendanceMarkResponseModel result = response.body();

                        if (result != null) {
                            if (result.getStatus().equalsIgnoreCase("Success"))
                            {
                                AppUtils.showToast(AttendanceActivity.this,result.getMessage());
                                // Setting closeRequested first makes the following onBackPressed
                                // take its closing branch.
                                closeRequested = true;
                                onBackPressed();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AttendanceMarkResponseModel> call, Throwable t) {
                    // Network or conversion failures show the throwable's message as a toast.
                    AppUtils.showToast(AttendanceActivity.this, t.getMessage());
                }
            });
        AttendanceTask.createWithData(attendanceRequest)
                .initialize(this, AttendanceTask.ACTION_9).execute();

       }
    }

    /**
     * With a rationale to show, the request waits for the user to tap OK on an indefinite
     * Snackbar; otherwise it is made at once. Both ask for camera, storage write and vibrate
     * together under request code 123.
     */
    private void requestCameraPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            // Display a SnackBar with a button to request the missing permission.
            Snackbar.make(cordinatorLayout, "Camera access is required to display the camera preview.",
                    Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request the permission
                    ActivityCompat.requestPermissions(AttendanceActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.VIBRATE},
                            123);
                }
            }).show();

        } else {
            Snackbar.make(cordinatorLayout,
                    "Permission is not available. Requesting camera permission.",
                    Snackbar.LENGTH_SHORT).show();
            // Request the permission.
            ActivityCompat.requestPermissions(this,  new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.VIBRATE},
                    123);
        }
    }

    /**
     * Uses the same GPS and 0.0, 0.0 checks as markNewAttendance, then copies the location, the
     * in/out flag, screen extras and attendanceId into attendanceRequest and starts ACTION_9.
     */
    private void markExistingAttendance() {
        GpsLocationService gpsLocationService = new GpsLocationService(this, this);
        gpsTracker = gpsLocationService;
        if (!gpsLocationService.canGetLocation()) {
            gpsTracker.showGpsSettingsDialog();
            return;
        }

        if (latitude == 0.0 && longitude == 0.0) {

            AppUtils.showMessageDialog(context, "Location Details Not Found", "s");
            return;
        }

        String attLatitude = String.valueOf(latitude);
        String attLongitude = String.valueOf(longitude);
        String attendanceDistance = Integer.toString(5);
        if (attLatitude == null || attLongitude == null) {
            return;
        }
            // Distance is sent as the fixed string "5", and coordinates are sent as their
            // String.valueOf text, for example 12.5 becomes "12.5".
            attendanceRequest.setDistance(attendanceDistance);
            attendanceRequest.setLatitude(attLatitude);
            attendanceRequest.setLongitude(attLongitude);
            attendanceRequest.setInorOut(inOutFlag);
            attendanceRequest.setAttendanceFromAnyWhereValue(attendanceFromAnywhere);
            attendanceRequest.setAttendanceDate(selectedDate);
            attendanceRequest.setAttendanceFlag(selectedFlag);
            attendanceRequest.setAttendanceID(attendanceId);
            AttendanceTask.createWithData(attendanceRequest)
                    .initialize(this, AttendanceTask.ACTION_9).execute();
    }

    /**
     * Reads the _id of the first row in TABLEATTENDANCEPICTURE and deletes the row with that id,
     * so only the first stored picture is removed per call.
     */
    private void deleteSavedPicture() {

        AppDbHelper dbr = new AppDbHelper(context);
        SQLiteDatabase db = dbr.getReadableDatabase();
        Cursor mCursor = db.rawQuery("select * from TABLEATTENDANCEPICTURE", null);
        String pictureId = null;

        if (mCursor != null) {
            int count = mCursor.getCount();
            Log.e(logTag,"count : "+ count);
            if (mCursor.moveToFirst()) {
                Log.e(logTag,"pri id : "+ mCursor.getString(mCursor.getColumnIndex("_id")));
                pictureId = mCursor.getString(mCursor.getColumnIndex("_id"));
            }
            db.execSQL("DELETE FROM TABLEATTENDANCEPICTURE WHERE _id=?", new Object[]{pictureId});
        }
    }

    /**
     * Builds the upload request from the first row of TABLEATTENDANCEPICTURE. With an empty table,
     * date and picture are "" and the times stay as the literal strings "inTime" and "outTime".
     * The request is sent through ACTION_6.
     */
    private void sendAttendancePicture() {

        AppDbHelper dbr = new AppDbHelper(this);
        SQLiteDatabase db = dbr.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from TABLEATTENDANCEPICTURE", null);

        String attendanceDate="",inFlag = null ,inTime="inTime",outTime="outTime",picture="";

        if (cursor.moveToFirst()) {
            attendanceDate = cursor.getString(cursor.getColumnIndexOrThrow("DATE"));
            inFlag = cursor.getString(cursor.getColumnIndex("INFLAG"));
            inTime = cursor.getString(cursor.getColumnIndex("INTIME"));
            outTime = cursor.getString(cursor.getColumnIndex("OUTTIME"));
            picture = cursor.getString(cursor.getColumnIndex("PICTURE"));
        }

        AttendencePictureRequest attendencePictureRequest = new AttendencePictureRequest();
        attendencePictureRequest.setAttendenceDate(attendanceDate);
        attendencePictureRequest.setInTime(inTime);
        attendencePictureRequest.setOutTime(outTime);
        attendencePictureRequest.setAttendancePicture(picture);

        AttendanceTask.createWithData(attendencePictureRequest)
                .initialize(this, AttendanceTask.ACTION_6).execute();
    }

    /**
     * Sets imagePath from the PICTURE column of the first stored row; with no rows, imagePath
     * keeps its current value.
     */
    private void loadSavedPicture() {
        AppDbHelper dbr = new AppDbHelper(this);
        SQLiteDatabase db = dbr.getReadableDatabase();
        // Cursor over the saved attendance pictures
        Cursor cursor = db.rawQuery("select * from TABLEATTENDANCEPICTURE", null);

        if (cursor.moveToFirst()) {
            imagePath = cursor.getString(cursor.getColumnIndex("PICTURE"));
        }
    }

    /**
     * Requires BLUETOOTH_SCAN and cancels any running discovery first. It then removes the bond of
     * each paired device whose MAC matches a listed beacon, ignoring case, through the removeBond
     * method looked up by reflection. Finally it starts discovery and listens for ACL connection
     * events.
     */
    private void startBeaconDiscovery() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please turn on bluetooth to continue.", Toast.LENGTH_LONG).show();
            return;
        }

        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        beaconSearchDialog = new ProgressDialog(context);
        beaconSearchDialog.setMessage("Searching Beacon.....");
        beaconSearchDialog.show();

        showMessage("Finding Beacon ... ");

        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

        // For each beacon the inner loop stops at the first paired device with the same address,
        // so each beacon unbonds at most one device.
        for (int i = 0; i < beaconList.size(); i++) {
            for (BluetoothDevice bt : pairedDevices) {
                if (bt.getAddress().equalsIgnoreCase(((BeaconEntry) (beaconList.get(i))).getMacAddress())) {
                    Log.e(logTag, "server paired Match Mac ID : " + ((BeaconEntry) (beaconList.get(i))).getMacAddress());

                    try {
                        BluetoothDevice bDevice = bluetoothAdapter.getRemoteDevice(bt.getAddress());

                        Method m = bDevice.getClass().getMethod("removeBond", (Class[]) null);
                        m.invoke(bDevice, (Object[]) null);

                        final Intent intent = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                        intent.setAction("android.permission.BLUETOOTH");
                        this.sendBroadcast(intent);

                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    break;
                }
            }
        }

        bluetoothAdapter.startDiscovery();

        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        ifilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        ifilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        // Register for ACL connection broadcasts
        registerReceiver(bluetoothReceiver, ifilter);
        if (beaconTimeoutTask != null) {
            beaconTimeoutTask = null;
        }
    }

    /**
     * On ACL_CONNECTED it unbonds a matching beacon and starts ACTION_12. On ACTION_FOUND it fills
     * the verify request with the matched MAC, beacon ID and token, starts ACTION_12 and returns.
     * Any other event, or no match, ends by hiding the search dialog.
     */
    BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            VerifyBeaconRequest verifyBeaconRequest = new VerifyBeaconRequest();

            // Both handled actions carry the device in EXTRA_DEVICE, and both branches read its
            // address.
            BluetoothDevice device1 = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

                Log.e(logTag, "Connected Mac address  : " + device1.getAddress());

                for (int i = 0; i < beaconList.size(); i++) {

                    if (device1.getAddress().equalsIgnoreCase(((BeaconEntry) (beaconList.get(i))).getMacAddress())) {

                        Log.e(logTag, "server paired Match Mac ID : " + ((BeaconEntry) (beaconList.get(i))).getMacAddress());

                        try {
                            Method m = device1.getClass().getMethod("removeBond", (Class[]) null);
                            m.invoke(device1, (Object[]) null);
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                            e.printStackTrace();
                        }

                        if (beaconTimeoutTask != null) {
                            beaconTimeoutTask = null;
                        }

                        AttendanceTask.createWithData(verifyBeaconRequest).initialize(AttendanceActivity.this, AttendanceTask.ACTION_12).execute();
                        break;
                    }
                }

            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // ACTION_FOUND reads the device name, so BLUETOOTH_CONNECT is checked before
                // logging and matching.
                if (ContextCompat.checkSelfPermission(AttendanceActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(AttendanceActivity.this, "Please turn on bluetooth to continue.", Toast.LENGTH_LONG).show();
                    return;
                }

                Log.e(logTag, "blutooth Name : " + device1.getName() + " Mac adress : " + device1.getAddress());

                // Events that arrive before the beacon list is loaded find an empty beaconList and
                // fall through to hiding the dialog.
                for (int i = 0; i < beaconList.size(); i++) {

                    if (device1.getAddress().equalsIgnoreCase(((BeaconEntry) (beaconList.get(i))).getMacAddress())) {

                        Log.e(logTag, "server Match Mac ID : " + ((BeaconEntry) (beaconList.get(i))).getMacAddress());
                        Log.e(logTag, "server Match beacon id  : " + ((BeaconEntry) (beaconList.get(i))).getBeaconId());
                        verifyBeaconRequest.setMacAddress(((BeaconEntry) (beaconList.get(i))).getMacAddress());
                        verifyBeaconRequest.setBeaconID(((BeaconEntry) (beaconList.get(i))).getBeaconId());
                        verifyBeaconRequest.setAttendanceTokenID(attendanceToken.getAttendanceTokenID());
                        hideBeaconDialog();
                        showMessage("Beacon Matching Success ... ");
                        if (beaconTimeoutTask != null) {
                            beaconTimeoutTask = null;
                        }

                        AttendanceTask.createWithData(verifyBeaconRequest)
                                .initialize(AttendanceActivity.this, AttendanceTask.ACTION_12).execute();
                        // Returning here skips the hideBeaconDialog call below, which already ran
                        // inside this branch.
                        return;
                    }
                }
            }

            hideBeaconDialog();

        }

    };

    /**
     * getMapAsync calls onMapReady once the map is available, while the location settings check
     * starts right away.
     */
    private void setupMap() {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        checkLocationSettings();
    }


    //parse the worklocation...
    private void parseZones(String wsResponce) {

        // Reads LstZones; each element gives string latitude and longitude parsed as doubles and a
        // worklocation title for the marker, while the Bluetooth fields are only logged. Any
        // exception, including a map that is not ready yet, stops the remaining zones and is only
        // printed.
        try {
            String latitude ;
            String longitude ;
            String BluetoothName;
            String BluetoothMac;

            JSONArray JARRAY = null;

            String jsonString = wsResponce;
            JSONObject jRootObj = new JSONObject(jsonString);
            JARRAY = jRootObj.getJSONArray("LstZones");
            for (int i = 0; i < JARRAY.length(); i++) {

                JSONObject JOBJECT = JARRAY.getJSONObject(i);
                latitude = JOBJECT.getString("latitude");
                longitude = JOBJECT.getString("longitude");
                LatLng zonePosition = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                String worklocation = JOBJECT.getString("worklocation");
                Log.e(logTag, "LocationResponce : " + worklocation);
                BluetoothName = JOBJECT.getString("BluetoothName");
                BluetoothMac = JOBJECT.getString("BlutoothMacAdress");
                Log.e(logTag, "wsBlueToothName : " + BluetoothName + "  wsBlutoothMacAdress :  " + BluetoothMac);
                googleMap.addMarker(new MarkerOptions()
                        .position(zonePosition)
                        .title(worklocation));
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }

    /**
     * Starts ACTION_3 after 2500 ms through a Handler created on the calling thread, which is the
     * main thread when called from onMapReady.
     */
    private void fetchAttendanceStatusDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                    //getting Attendance Details...
                    AttendanceTask.create().initialize(AttendanceActivity.this, AttendanceTask.ACTION_3)
                            .execute();
            }
        }, 2500);
    }

    /**
     * Request code passed to startResolutionForResult when the user is asked to change location
     * settings.
     */
    private static final int REQUEST_CHECK_SETTING = 100;

    /**
     * Builds the location callback and a high-accuracy request asking for updates about every
     * 10000 ms and no faster than every 5000 ms, then wraps that request in a settings request for
     * checkLocationSettings.
     */
    private void initLocationClients() {

        fusedLocationProvider = locationProvider = LocationServices.getFusedLocationProviderClient(this);
        settingsClient = LocationServices.getSettingsClient(context);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Each update stores the newest fix and moves the map, which also refreshes the
                // latitude and longitude fields used by the mark methods.
                lastLocation = locationResult.getLastLocation();
                updateMapLocation();
            }
        };

        locationEnabled = false;
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();

        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();
    }

    /**
     * On success, updates are requested on the current looper. On failure the exception is cast to
     * ApiException: RESOLUTION_REQUIRED shows the system settings dialog with code 100, and
     * SETTINGS_CHANGE_UNAVAILABLE shows a toast. Both outcomes then call updateMapLocation with
     * whatever fix is held.
     */
    private void checkLocationSettings() {

        settingsClient.checkLocationSettings(locationSettingsRequest).addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.i(logTag, "All location settings are satisfied.");
                fusedLocationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                updateMapLocation();
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                int statusCode = ((ApiException) e).getStatusCode();

                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(logTag, "Location settings are not satisfied. Attempting to upgrade location settings ");
                        try {

                            ResolvableApiException rae = (ResolvableApiException) e;
                            rae.startResolutionForResult((Activity) context, REQUEST_CHECK_SETTING);

                        } catch (IntentSender.SendIntentException sie) {
                            Log.i(logTag, "PendingIntent unable to execute request.");
                        }
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                        Log.e(logTag, errorMessage);

                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                }
                updateMapLocation();
            }
        });
    }

    /**
     * Copies the fix into the numeric and text coordinate fields, then moves the camera twice. The
     * second move, with zoom 15, bearing 90 and tilt 40, replaces the first at zoom 13 as the
     * final view.
     */
    private void updateMapLocation() {

        if (lastLocation != null) {
            String msg = lastLocation.getLatitude() + ", " + lastLocation.getLongitude();
            Log.e(logTag, "Lat + long : " + msg);
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 13.0f));

            latitudeText = String.valueOf(lastLocation.getLatitude());
            longitudeText = String.valueOf(lastLocation.getLongitude());


            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(lastLocation.getLatitude(),
                            lastLocation.getLongitude()))
                    .zoom(15)
                    .bearing(90)
                    .tilt(40)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Shows the date and day, or "----" when they are empty. In mode 3 with attendanceId "1", any
     * InStatus other than "false" sets OUT and inOutFlag "0", while "false" sets IN and "1". When
     * both InStatus and OutStatus are "true" the button is hidden. Other flag values 0, 1 and 2
     * pick IN, OUT or complete styling, and anything else leaves it as is.
     */
    private void updateTodayUi(String todayUiResponse) {
        try {

            JSONObject jRootObj = new JSONObject(todayUiResponse);
            String Status = jRootObj.getString("Status");
            inStatus = jRootObj.getString("InStatus");
            String OutStatus = jRootObj.getString("OutStatus");

            String date = jRootObj.getString("Attendencedate");
            String day = jRootObj.getString("Day");
            Log.e(logTag, "Status : " + Status);

            if (AppUtils.isEmptyOrNull(date)) {
                tvDate.setText("----");
            } else {
                tvDate.setText(date);
            }

            if (AppUtils.isEmptyOrNull(day)) {
                tvDay.setText("----");
            } else {
                tvDay.setText(day);
            }
            floatingActionButton.setVisibility(View.VISIBLE);

            if(flag == 3 ) {

                // Any attendanceId other than "1" only relabels the button "Log" and does not
                // change inOutFlag.
                if(!attendanceId.equalsIgnoreCase("1")) {
                        tvAttendance.setText("Log");
                } else {
                    if (!inStatus.equalsIgnoreCase("false")) {
                        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.flotingButtonOut)));
                        tvAttendance.setText("OUT");
                        inOutFlag = "0";
                        AppUtils.setStringPreference(context, "InorOutFlag", "0");
                    } else {
                        AppUtils.setStringPreference(context, "InorOutFlag", "1");
                        tvAttendance.setText("IN");
                        inOutFlag = "1";
                        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.flotingButtonIn)));
                    }
                }
                if (inStatus.equalsIgnoreCase("true") && OutStatus.equalsIgnoreCase("true")) {
                    floatingActionButton.setVisibility(View.INVISIBLE);

                }
            } else {

                switch (flag) {
                    case 0:
                        floatingActionButton
                                .setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.flotingButtonIn)));
                        tvAttendance.setText(getString(R.string.in));
                        break;
                    case 1:
                        floatingActionButton
                                .setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.flotingButtonOut)));
                        tvAttendance.setText(getString(R.string.out));
                        break;
                    case 2:
                        floatingActionButton
                                .setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_grey)));
                        tvAttendance.setText(getString(R.string.complete));
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * InorOutFlag "IN" means the next action is OUT, so inOutFlag becomes "0"; any other value
     * sets IN and "1". The same value is stored in the "InorOutFlag" preference, and the button
     * colour changes only in mode 3.
     */
    private void handleAttendanceResponse(String attendanceResponse) {
        try {
            JSONObject jRootObj = new JSONObject(attendanceResponse);
            String Status = jRootObj.getString("Status");
            String InOutFlage = jRootObj.getString("InorOutFlag");
            String InTime = jRootObj.getString("InTime");
            String OutTime = jRootObj.getString("OutTime");

            Log.e(logTag, "Status : " + Status);

            if (InOutFlage.equalsIgnoreCase("IN")) {

                if(flag == 3) {
                    floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.flotingButtonOut)));
                }
                tvAttendance.setText("OUT");
                inOutFlag = "0";
                AppUtils.setStringPreference(context, "InorOutFlag", "0");
            } else {
                AppUtils.setStringPreference(context, "InorOutFlag", "1");
                tvAttendance.setText("IN");
                inOutFlag = "1";

                if(flag == 3) {
                    floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.flotingButtonIn)));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty-string concatenation turns a null message into the text "null" instead of passing
     * null to Snackbar.
     */
    private void showMessage(String message) {

        Snackbar.make(cordinatorLayout, "" + message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The dialog cannot be cancelled; OK sets closeRequested so that onBackPressed closes the
     * screen.
     */
    private void showSuccessDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Attendance");
        builder.setMessage(message);

        builder.setCancelable(false);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                closeRequested = true;
                onBackPressed();
            }
        });

        builder.show();
    }

    /**
     * The date sent is whatever tvDate currently shows, so markNewAttendance checks it for the
     * placeholder first.
     */
    private AttendanceMarkRequestModel buildMarkRequest(String latitude,String longtitude) {
        String employeeId = AppUtils.getStringPreference(this,"GnetAssociateID");
        String date = tvDate.getText().toString();
        AttendanceMarkRequestModel requestModel = new AttendanceMarkRequestModel(date,employeeId,latitude,longtitude);
        return requestModel;
    }

    /**
     * Safe to call repeatedly: it dismisses only a dialog that exists and is showing.
     */
    private void hideBeaconDialog() {

        if (this.beaconSearchDialog != null && beaconSearchDialog.isShowing()) {
            beaconSearchDialog.dismiss();
        }
    }

    /**
     * Saves the picture path with the token reply through the helper when the reply is not null,
     * and returns true in every case, so callers cannot tell whether anything was written.
     */
    private boolean saveImageToDatabase(String imagePath, String attendanceToken) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (attendanceToken != null) {
            databaseHelper.saveAttendance(this, db, imagePath, attendanceToken);
        }
        return true;
    }
}
