/*
 * Drives real screens under Robolectric, which records started activities instead of launching
 * them. Helpers therefore pull each started intent and build that screen themselves, tracking
 * every controller for teardown. The phone's position comes from the shadow LocationManager
 * through at, and the day moves forward through the default time zone through later. Each step
 * waits on the screen's own text and on AttendanceTask.isRunning before going on. Every test
 * starts from a fresh server, a logged-in user, the camera flag on and all needed permissions.
 * Static state is reset around every test: the event bus, the running flag and the time zone.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.tapTile;
import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.DashbordAttendanceActivity;
import com.zalrorel.digitrac.ui.activities.NewAttendanceJava;
import com.zalrorel.digitrac.ui.activities.ViewAttendence;
import com.zalrorel.digitrac.ui.activities.WeeklyAttendanceActivity;
import com.zalrorel.digitrac.ui.camera.AndroidCameraApi;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.attendance.AttendanceTask;
import app.db.AppDbHelper;
import app.util3.AppUtils;

/**
 * Attendance against the stand-in server: marking IN then OUT with the selfie, quick
 * attendance (21), the weekly sheet (23) and the history (25); then the rules they rest on: the
 * office radius and the server's zone and day checks, attendance from anywhere and the zone's
 * beacon, the picture queue, and a day left without its OUT.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {

    /**
     * Latitude and longitude in degrees; at() reports them to both location providers.
     */
    private static final double[] OFFICE = {18.5204, 73.8567};
    private static final double[] CLIENT_SITE = {18.5300, 73.8700};   // 1.5 km from the office

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every screen built by the test, so tearDown can destroy those still alive.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Default time zone at setup; tearDown restores it because later() replaces it.
     */
    private TimeZone clock;
    /**
     * Last place set; ready() reports it again once a screen has registered for location updates.
     */
    private double[] here = OFFICE;

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
        AppUtils.setStringPreference(app, "GnetAssociateID", "500123");
        // The phone's selfie flag; the picture-queue test turns it off.
        AppUtils.setStringPreference(app, "IsAttendanceCamera", "1");
        // A new process: no screen of an earlier test listens on the event bus, no attendance request runs
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AttendanceTask.isRunning = false;
        // Granted up front so no screen stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        clock = TimeZone.getDefault();
        // Every test starts at the office unless it moves.
        at(OFFICE);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(clock);
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    // ---- the phone ----

    /** The phone is there: its GPS and network providers report it. */
    private void at(double[] place) {
        here = place;
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers report the same fix with 10 m accuracy and the current time, so a screen
        // reading either one gets a fresh position.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location l = new Location(provider);
            l.setLatitude(place[0]);
            l.setLongitude(place[1]);
            l.setAccuracy(10f);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** The phone's clock is set forward by days (its clock setting, as the runner's later step does). */
    private static void later(int days) {
        TimeZone z = TimeZone.getDefault();
        // Adds the shift to the current offset (DST included) as a fixed SimpleTimeZone. At
        // +05:30, one day makes the offset +29:30, so local dates read one day later while the
        // system time stays the same.
        TimeZone.setDefault(new SimpleTimeZone((int) (z.getOffset(System.currentTimeMillis()) + days * 86400000L), z.getID()));
    }

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        // Calendar carries day offsets across month and year ends; offset -1 on the first of a
        // month gives the previous month's last day.
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    // ---- screens ----

    private <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and visible before the test
        // touches it.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c;
    }

    /** The home screen of the employee, once its tiles are shown. */
    private DigiMainActivity home(String innovId) {
        AppUtils.setStringPreference(app, "Innov_ID", innovId);
        DigiMainActivity main = build(DigiMainActivity.class, null).get();
        // Waits until the dashboard list includes the Profile tile.
        waitFor(() -> rows(main.findViewById(R.id.recyclerview_digi_dashbord)).contains("Profile"));
        // Drains the activities the home screen started on its own, so opens() later sees only
        // those started by the test's taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** The screen of that class the activity starts next (after the server answers), started. */
    private <T extends Activity> ActivityController<T> opens(Activity from, Class<T> screen) {
        // A one-element array lets the lambda store the intent it finds.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Consumes every recorded start and keeps the last match; non-matching starts are
            // discarded.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        return build(screen, found[0]);
    }

    /** The attendance dashboard from the home's attendance button, once it shows today's state. */
    private ActivityController<DashbordAttendanceActivity> dashboard(String innovId) {
        DigiMainActivity main = home(innovId);
        tap(main.findViewById(R.id.iv_attendance));
        ActivityController<DashbordAttendanceActivity> dash = opens(main, DashbordAttendanceActivity.class);
        settled(dash.get());
        return dash;
    }

    /**
     * The dashboard has today's state and the office geofence from the server. As on the phone, whose
     * progress dialog holds the user while an attendance request runs, the next tap waits for it.
     */
    private static void settled(DashbordAttendanceActivity dash) {
        waitFor(() -> today("dd-MMM-yyyy").equals(text(dash, R.id.txt_date)) && !AttendanceTask.isRunning);
        // Half a second more of main-thread time lets work posted by the last reply run before the
        // next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String button(Activity dash) {
        // The donut's text names the dashboard's next action, such as IN, OUT, Out or Complete in
        // these tests.
        return ((DonutProgress) dash.findViewById(R.id.donut_progress)).getText();
    }

    /** AttendanceActivity as the dashboard (from it) or the quick attendance screen ("NewAttendance") opens it. */
    private ActivityController<AttendanceActivity> attendance(String from, String anywhere) {
        // Extras match what the opening screens put: swichKey "1" means attendance from anywhere
        // and "0" the office rules. The date is today in the dashboard's dd-MMM-yyyy form.
        Intent i = new Intent(app, AttendanceActivity.class).putExtra("inTime", "").putExtra("swichKey", anywhere)
                .putExtra("from", from).putExtra("flag", "3").putExtra("spinnerSelectedDate", today("dd-MMM-yyyy"))
                .putExtra("spinnerSelectedFlage", "0");
        return build(AttendanceActivity.class, i);
    }

    /** The screen has a GPS fix and today's status from the server (its IN/OUT label). */
    private void ready(AttendanceActivity a) {
        // Runs pending main-thread work first, so the location request is registered before
        // at(here) reports the fix again.
        shadowOf(Looper.getMainLooper()).idle();
        at(here);
        waitFor(() -> !text(a, R.id.tvAttendance).isEmpty() && !AttendanceTask.isRunning);
    }

    /** Taps IN/OUT and takes the selfie with the phone's camera; the server then records the mark and its picture. */
    private void markWithSelfie(AttendanceActivity a) {
        tap(a.findViewById(R.id.fbl_atttendance));
        // A one-element array lets the lambda keep the result request it found.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (asked[0] = shadowOf(a).getNextStartedActivityForResult()) != null
                && asked[0].intent.getComponent() != null
                && asked[0].intent.getComponent().getClassName().equals(AndroidCameraApi.class.getName()));
        AndroidCameraApi camera = build(AndroidCameraApi.class, asked[0].intent).get();
        // The camera screen asks for its own capture. The test answers it with a 64x48 bitmap in
        // the data extra, then hands the camera's result back to the attendance screen.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff4a7bb7);
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shadowOf(a).receiveResult(asked[0].intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitFor(() -> openDialog() instanceof AlertDialog);
        assertEquals("Attendance is recorded successfully", message((AlertDialog) openDialog()));
    }

    /** Marks today's next IN or OUT on the quick attendance screen and waits until it closes. */
    private void quickMark() {
        ActivityController<AttendanceActivity> a = attendance("NewAttendance", "0");
        ready(a.get());
        tap(a.get().findViewById(R.id.fbl_atttendance));
        waitFor(() -> a.get().isFinishing() && !AttendanceTask.isRunning);
        // Destroyed at once so the next quickMark or screen starts without it.
        a.pause().stop().destroy();
    }

    private static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The text of the open message dialog (AppUtils.showMessageDialog). */
    private static String dialogText() {
        Dialog d = openDialog();
        // Null when no dialog is open or when the open one has no txtMsg view, such as an
        // AlertDialog.
        return d == null || d.findViewById(R.id.txtMsg) == null ? null : ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    /** True when the screen shows that text (a snackbar's too). */
    private static boolean shows(Activity a, String text) {
        List<View> all = new ArrayList<>();
        views(a.getWindow().getDecorView(), all);
        // Exact match only, so trailing spaces in expected messages matter.
        for (View v : all) if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        return false;
    }

    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }

    /** Rows of the attendance picture queue (SQLite, TABLEATTENDANCEPICTURE): DATE and INFLAG of each. */
    private List<String> queue() {
        List<String> rows = new ArrayList<>();
        // Reads the app's own database; each row becomes its DATE and INFLAG, such as today's date
        // followed by IN.
        try (Cursor c = new AppDbHelper(app).getReadableDatabase().rawQuery("select DATE, INFLAG from TABLEATTENDANCEPICTURE", null)) {
            while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1));
        }
        return rows;
    }

    private static boolean startedCamera(Activity a) {
        // Consumes the recorded starts while looking, so a second call sees only later ones.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(AndroidCameraApi.class.getName())) return true;
        return false;
    }

    // ---- the jobs ----

    @Test
    public void markAttendance_fromTheHome_INThenOUTWithSelfies() {
        ActivityController<DashbordAttendanceActivity> dash = dashboard("100001");
        // The same flow runs twice: the dashboard button names the next mark, IN first and then
        // OUT.
        for (String mark : new String[]{"IN", "OUT"}) {
            waitFor(() -> button(dash.get()).equalsIgnoreCase(mark));
            tap(dash.get().findViewById(R.id.donut_progress));
            ActivityController<AttendanceActivity> att = opens(dash.get(), AttendanceActivity.class);
            // Paused and stopped as if covered by the attendance screen, then restarted below so
            // it reloads today's state.
            dash.pause().stop();
            ready(att.get());
            assertEquals(mark, text(att.get(), R.id.tvAttendance));
            markWithSelfie(att.get());
            // The picture was queued in SQLite, uploaded, then deleted
            assertTrue(queue().isEmpty());
            // Confirming the success dialog finishes the attendance screen.
            tap(((AlertDialog) openDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(att.get().isFinishing());
            att.pause().stop().destroy();
            dash.restart().resume();
        }
        // After both marks the button reads Complete, and both times show as hh:mm with AM or PM.
        waitFor(() -> button(dash.get()).equals("Complete"));
        assertTrue(text(dash.get(), R.id.txt_in_time).matches("\\d\\d:\\d\\d [AP]M"));
        assertTrue(text(dash.get(), R.id.txt_out_time).matches("\\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void quickAttendance_fromTheNewAttendanceTile_marksDirectly() {
        DigiMainActivity main = home("100001");
        tapTile(main, "New attendance");
        ActivityController<NewAttendanceJava> quick = opens(main, NewAttendanceJava.class);
        settled(quick.get());
        tap(quick.get().findViewById(R.id.donut_progress));
        ActivityController<AttendanceActivity> att = opens(quick.get(), AttendanceActivity.class);
        // The quick screen opens AttendanceActivity with from set to NewAttendance; the camera
        // check below shows that this path takes no selfie.
        assertEquals("NewAttendance", att.get().getIntent().getStringExtra("from"));
        quick.pause().stop();
        ready(att.get());
        tap(att.get().findViewById(R.id.fbl_atttendance));
        waitFor(() -> att.get().isFinishing() && !AttendanceTask.isRunning);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Attendance IN marked at \\d\\d:\\d\\d [AP]M"));
        assertFalse("no selfie on quick attendance", startedCamera(att.get()));
        quick.restart().resume();
        // After the IN, the quick screen's button offers Out.
        waitFor(() -> button(quick.get()).equals("Out"));
    }

    @Test
    public void weeklySheet_showsTheMarksOfTheWeekByDay() {
        // The first quickMark records today's IN and the second today's OUT.
        quickMark();
        quickMark();
        ActivityController<DashbordAttendanceActivity> dash = dashboard("100001");
        RecyclerView menu = dash.get().findViewById(R.id.dashbord_attendance_recycler_view);
        rows(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.txt_dashbord_attendance);
            // The Time sheet tile is found by its label among the laid-out menu rows.
            if (label.getText().toString().equals("Time sheet")) label.performClick();
        }
        WeeklyAttendanceActivity week = opens(dash.get(), WeeklyAttendanceActivity.class).get();
        ViewPager pager = week.findViewById(R.id.container_viewPager);
        waitFor(() -> pager.getAdapter() != null);
        // Lays out the week screen so the pager's current page has a view.
        Phone.layout(week);
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, which
        // locates the current page's fragment.
        RecyclerView page = (RecyclerView) week.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container_viewPager + ":" + pager.getCurrentItem()).getView();
        List<String> sheet = rows(page);
        assertEquals("This week", text(week, R.id.txtHeading));
        assertEquals(List.of("Date", "In", "Out", "Hours"), sheet.subList(0, 4));
        assertEquals(today("dd/MM/yyyy"), sheet.get(4));
        assertTrue(sheet.get(5).matches("\\d\\d:\\d\\d [AP]M") && sheet.get(6).matches("\\d\\d:\\d\\d [AP]M"));
        // Four headers plus one row of date, in, out and hours make eight cells, so no other day
        // of the week has marks.
        assertEquals(8, sheet.size());
    }

    @Test
    public void history_listsEachDayOfTheRangeWithItsMarks() {
        // Two marks today, then the clock moves a day and one more IN follows, so the marks become
        // yesterday's IN and OUT and today's IN.
        quickMark();
        quickMark();
        later(1);
        quickMark();
        DigiMainActivity main = home("100001");
        tapTile(main, "Viewattendence");
        ViewAttendence history = opens(main, ViewAttendence.class).get();
        // A four-day range, from three days back up to today, in the screen's dd-MM-yyyy form.
        Phone.type(history, R.id.etFromDate, day(-3, "dd-MM-yyyy"));
        Phone.type(history, R.id.etToDate, today("dd-MM-yyyy"));
        tap(history.findViewById(R.id.btnSubmit));
        waitFor(() -> "Data found successfully".equals(dialogText()));
        List<String> list = rows(history.findViewById(R.id.recViewAttendece));
        // Four days: two before the marks, yesterday IN and OUT, today IN so far
        int y = list.indexOf(day(-1, "dd MMM yyyy")), t = list.indexOf(today("dd MMM yyyy"));
        // Day headings appear in order with each day's marks after its heading; on failure the
        // message shows the whole list.
        assertTrue(list.toString(), list.indexOf(day(-3, "dd MMM yyyy")) < list.indexOf(day(-2, "dd MMM yyyy")) && y > 0 && t > y);
        assertTrue(list.subList(y, t).contains("Present"));
        // History shows marks as hh:mm:ss: two yesterday and one today.
        assertEquals(2, list.subList(y, t).stream().filter(s -> s.matches("\\d\\d:\\d\\d:\\d\\d")).count());
        assertTrue(list.subList(t, list.size()).contains("Present"));
        assertEquals(1, list.subList(t, list.size()).stream().filter(s -> s.matches("\\d\\d:\\d\\d:\\d\\d")).count());
    }

    // ---- the rules ----

    @Test
    public void marksTheServerCantTake_areRefused() {
        // Outside the office radius the dashboard refuses; this employee has no attendance from anywhere
        at(CLIENT_SITE);
        ActivityController<DashbordAttendanceActivity> dash = dashboard("100001");
        // For this employee the ll_clientafa panel stays invisible.
        assertEquals(View.INVISIBLE, dash.get().findViewById(R.id.ll_clientafa).getVisibility());
        tap(dash.get().findViewById(R.id.donut_progress));
        waitFor(() -> dialogText() != null);
        assertEquals("Your location not valid for attendance", dialogText());
        // The refusal starts no screen.
        assertNull(shadowOf(dash.get()).getNextStartedActivity());
        dash.pause().stop();

        // Asking from anywhere doesn't help: the server checks the position against the employee's zone
        ActivityController<AttendanceActivity> far = attendance("DashboardAttendanceActivity", "1");
        // far is built directly with swichKey "1", as the dashboard builds it for attendance from
        // anywhere.
        ready(far.get());
        tap(far.get().findViewById(R.id.fbl_atttendance));
        waitFor(() -> shows(far.get(), "Attendance input is outside the zone, please enter Zone and mark attendance ... "));
        assertFalse(startedCamera(far.get()));

        // A second IN the same day (tapped before today's status arrives) fails the server's validation
        at(OFFICE);
        quickMark();
        ActivityController<AttendanceActivity> again = attendance("DashboardAttendanceActivity", "0");
        // Idling around at(OFFICE) supplies a fix without waiting for the label, so the screen
        // still offers the IN already recorded.
        shadowOf(Looper.getMainLooper()).idle();
        at(OFFICE);
        shadowOf(Looper.getMainLooper()).idle();
        tap(again.get().findViewById(R.id.fbl_atttendance));
        waitFor(() -> shows(again.get(), "Validation Failed Try Again ... "));
        assertFalse(startedCamera(again.get()));
        // After the refusal, today's status arrives and the label turns to OUT.
        waitFor(() -> "OUT".equals(text(again.get(), R.id.tvAttendance)));
    }

    @Test
    public void fromAnywhere_marksAwayFromTheOffice_withoutIt_theZonesBeaconMustBeNear() {
        // Employee 100002 may mark from anywhere: no office geofence, the switch is on
        AppUtils.setStringPreference(app, "empID", "500124");
        at(CLIENT_SITE);
        ActivityController<DashbordAttendanceActivity> dash = dashboard("100002");
        // The switch starts on for this employee, and the screen it opens carries swichKey "1".
        assertTrue(((androidx.appcompat.widget.SwitchCompat) dash.get().findViewById(R.id.btnswitch)).isChecked());
        tap(dash.get().findViewById(R.id.donut_progress));
        ActivityController<AttendanceActivity> away = opens(dash.get(), AttendanceActivity.class);
        assertEquals("1", away.get().getIntent().getStringExtra("swichKey"));
        dash.pause().stop();
        ready(away.get());
        markWithSelfie(away.get());
        tap(((AlertDialog) openDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        away.pause().stop().destroy();

        // With the switch off, at the office: the zone's beacon must be found before the selfie
        dash.restart().resume();
        // Back on the dashboard the IN is recorded and the button offers Out.
        waitFor(() -> button(dash.get()).equals("Out"));
        at(OFFICE);
        tap(dash.get().findViewById(R.id.btnswitch));
        tap(dash.get().findViewById(R.id.donut_progress));
        ActivityController<AttendanceActivity> office = opens(dash.get(), AttendanceActivity.class);
        assertEquals("0", office.get().getIntent().getStringExtra("swichKey"));
        dash.pause().stop();
        // Bluetooth scan and connect permissions are granted only now, for the beacon search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        ready(office.get());
        tap(office.get().findViewById(R.id.fbl_atttendance));
        waitFor(() -> shows(office.get(), "Finding Beacon ... "));
        // No beacon near: after a minute's search, no selfie and no mark
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(shows(office.get(), "Beacon Not Find Try again..."));
        assertFalse(startedCamera(office.get()));
        // The zone's beacon comes near on the next try
        tap(office.get().findViewById(R.id.fbl_atttendance));
        waitFor(() -> shows(office.get(), "Finding Beacon ... "));
        BluetoothDevice beacon = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C4:7C:8D:6A:11:01");
        // Broadcasting ACTION_FOUND with that device makes the screen see it as discovered.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, beacon));
        markWithSelfie(office.get());
    }

    @Test
    public void pictureQueue_keepsAPictureTheServerRefused_untilTheNextOneIsUploaded() {
        // The phone's copy of the selfie flag is off while the server asks for the selfie: the empty picture is refused
        AppUtils.setStringPreference(app, "IsAttendanceCamera", "0");
        ActivityController<AttendanceActivity> in = attendance("DashboardAttendanceActivity", "0");
        ready(in.get());
        tap(in.get().findViewById(R.id.fbl_atttendance));
        // The server refuses the empty picture; the expected message keeps its trailing space.
        waitFor(() -> "Try Again ".equals(dialogText()));
        // The refused IN picture stays queued as one row with today's date and IN.
        assertEquals(List.of(today("dd-MMM-yyyy") + " IN"), queue());
        in.pause().stop().destroy();

        // The OUT with its selfie replaces the queued picture, which is then uploaded and deleted
        AppUtils.setStringPreference(app, "IsAttendanceCamera", "1");
        ActivityController<AttendanceActivity> out = attendance("DashboardAttendanceActivity", "0");
        ready(out.get());
        // The IN itself was recorded, so the next screen offers OUT.
        assertEquals("OUT", text(out.get(), R.id.tvAttendance));
        markWithSelfie(out.get());
        assertTrue(queue().isEmpty());
    }

    @Test
    public void aDayLeftWithoutItsOut_theHomeAsksToLogOutOfIt() {
        quickMark();
        // Today gets an IN without an OUT, then the clock moves to the next day.
        later(1);
        DigiMainActivity main = home("100001");
        tap(main.findViewById(R.id.iv_attendance));
        waitFor(() -> dialogText() != null);
        assertEquals("You have not logged out from attendance on " + day(-1, "dd-MMM-yyyy") + ". Please log out.", dialogText());
        // btnOk on the message dialog sends the log-out request for the open day.
        tap(openDialog().findViewById(R.id.btnOk));
        // The log-out request's progress dialog closes when the server has answered
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Closing the day starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The day is closed: the attendance button opens the dashboard now
        tap(main.findViewById(R.id.iv_attendance));
        // With the day closed, the same tap now starts the dashboard.
        opens(main, DashbordAttendanceActivity.class);
    }
}
