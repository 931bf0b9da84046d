/*
 * Drives the day's visits screen and the visit screen it opens. Before each test the server is
 * reset, the user is logged in, and location and camera permissions are granted. A visit must go
 * in this order: open it from fab_next, report a GPS fix with at, submit to get the camera screen
 * started for a result, give the camera a photo or a cancel and pass its result back, then restart
 * the visits screen so it reloads the day's log. Every controller built goes into opened and is
 * destroyed after the test, and map markers are read from private fields by reflection.
 */
package com.zalrorel.digitrac;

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

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.camera.AndroidCameraApi;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.util3.AppUtils;

/**
 * Field visits: the day's visits screen, as the attendance dashboard opens it, logs a
 * visit at the phone's place with a photo, and lists the day's visits and marks them on the map.
 */
@RunWith(RobolectricTestRunner.class)
// Real pixels: the photo is a real JPEG, which the server checks is a picture.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitJobsTest {

    /**
     * Application context, used for preferences, permissions and the location manager.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    // The screens a test opened: closed after it, so none stays subscribed to the next test's replies
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
        // The logYourVisit preference is set to "1" for every test.
        AppUtils.setStringPreference(ctx, "logYourVisit", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES");
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are enabled, so the screens can listen on either one.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Skips screens that are already destroyed, such as visit screens closed by done.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The day's visits screen as the dashboard opens it; attendanceKey is its IN/OUT button's label. */
    private ActivityController<TodayLogYourVisitActivity> visits(String attendanceKey) {
        // The extras are strings, as the dashboard sends them; attendanceKey decides whether
        // fab_next may open a visit, as the last test shows.
        Intent i = new Intent(ctx, TodayLogYourVisitActivity.class).putExtra("swichKey", "0")
                .putExtra("logYourVisitFlag", "1").putExtra("attendanceKey", attendanceKey);
        ActivityController<TodayLogYourVisitActivity> c = Robolectric.buildActivity(TodayLogYourVisitActivity.class, i).setup();
        opened.add(c);
        // Since && binds tighter than ||, loading counts as over when a non-progress dialog shows
        // (such as the empty-log message) or when the list has rows.
        waitFor(() -> !(openDialog() instanceof ProgressDialog) && openDialog() != null || rows(list(c.get())).size() > 0);
        return c;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_lyv_today);
    }

    /** The phone's GPS reports the place (to location listeners too). */
    private void at(double lat, double lon) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
        // Idling the main looper delivers the fix to the screen's listeners before the next step
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the message dialog showing, or null. */
    private static String message() {
        Dialog d = openDialog();
        if (d == null || d instanceof ProgressDialog || d.findViewById(R.id.txtMsg) == null) return null;
        return ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    private static void closeMessage() {
        tap(openDialog().findViewById(R.id.btnOk));
    }

    /** fab_next opens the visit screen (the visits screen stops behind it). */
    private ActivityController<LogYourVisitAttendanceActivity> openVisit(ActivityController<TodayLogYourVisitActivity> today) {
        // Drains earlier started intents, so the next read returns only what fab_next starts.
        while (shadowOf(today.get()).getNextStartedActivity() != null) {
        }
        tap(today.get().findViewById(R.id.fab_next));
        Intent next = shadowOf(today.get()).getNextStartedActivity();
        assertEquals(LogYourVisitAttendanceActivity.class.getName(), next.getComponent().getClassName());
        // The visits screen is paused and stopped, as it would be behind the new screen, so back
        // can restart it later.
        today.pause().stop();
        ActivityController<LogYourVisitAttendanceActivity> visit = Robolectric.buildActivity(LogYourVisitAttendanceActivity.class, next).setup();
        opened.add(visit);
        // What it started so far (the storage permission prompt) is behind us
        while (shadowOf(visit.get()).getNextStartedActivity() != null || shadowOf(visit.get()).getNextStartedActivityForResult() != null) {
        }
        return visit;
    }

    /** The visit screen's button; the server's token opens the camera screen, started for a result. */
    private static ShadowActivity.IntentForResult submit(LogYourVisitAttendanceActivity visit) {
        tap(visit.findViewById(R.id.fab_attendance));
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        // The one-slot array lets the lambda keep the started intent; a message dialog also ends
        // the wait, and then null is returned, as when no fix has arrived.
        waitFor(() -> (camera[0] = shadowOf(visit).getNextStartedActivityForResult()) != null || message() != null);
        return camera[0];
    }

    /** The camera screen takes a photo (or the user backs out: photo false) and its answer returns to the visit screen. */
    private static void camera(LogYourVisitAttendanceActivity visit, ShadowActivity.IntentForResult started, boolean photo) {
        assertEquals(AndroidCameraApi.class.getName(), started.intent.getComponent().getClassName());
        AndroidCameraApi cam = Robolectric.buildActivity(AndroidCameraApi.class, started.intent).setup().get();
        // A plain start from the camera screen is discarded, so the next read gets the capture
        // intent it started for a result.
        shadowOf(cam).getNextStartedActivity();
        ShadowActivity.IntentForResult capture = shadowOf(cam).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // A 64 by 48 bitmap filled with one colour is the photo; under native graphics it encodes
        // to a real image.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff4a7bb7);
        // A cancelled capture returns no data intent.
        shadowOf(cam).receiveResult(capture.intent, photo ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                photo ? new Intent().putExtra("data", picture) : null);
        // The camera screen finishes after the capture result, whether a photo was taken or
        // cancelled.
        assertTrue(cam.isFinishing());
        // The camera's own result code and intent are handed back to the visit screen, in place of
        // the framework doing so when the camera finishes.
        shadowOf(visit).receiveResult(started.intent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server took the visit: the visit screen closes. */
    private static void done(ActivityController<LogYourVisitAttendanceActivity> visit) {
        // The visit screen finishing is the sign that the server accepted the visit; it is then
        // destroyed, so tearDown skips it.
        waitFor(visit.get()::isFinishing);
        visit.pause().stop().destroy();
    }

    /** Back on the visits screen: it reloads the day's log. */
    private static void back(ActivityController<TodayLogYourVisitActivity> today, int rows) {
        // Restart then resume stands for coming back; the wait needs the exact row count and no
        // progress dialog.
        today.restart().resume();
        waitFor(() -> rows(list(today.get())).size() == rows && !(openDialog() instanceof ProgressDialog));
    }

    /** The map stand-in's markers, as "title snippet lat,lon". */
    private static List<String> markers(TodayLogYourVisitActivity a) throws Exception {
        List<String> out = new ArrayList<>();
        // Private fields are read by name: map on the activity, markers on the map, and position,
        // title and snippet on each marker, so renaming any of them breaks this helper.
        Object map = field(a, "map");
        for (Object m : (List<?>) field(map, "markers")) {
            com.google.android.gms.maps.model.LatLng p = (com.google.android.gms.maps.model.LatLng) field(m, "position");
            out.add(field(m, "title") + " " + field(m, "snippet") + " " + p.latitude + "," + p.longitude);
        }
        return out;
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the object's own class, not its superclasses.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void twoVisits_areListedAndMarkedOnTheMap() throws Exception {
        ActivityController<TodayLogYourVisitActivity> today = visits("Out");
        // An empty day shows this message first, and it must be closed before fab_next is tapped.
        assertEquals("Visit records are not available", message());
        closeMessage();

        ActivityController<LogYourVisitAttendanceActivity> visit = openVisit(today);
        at(19.0760, 72.8777);
        camera(visit.get(), submit(visit.get()), true);
        done(visit);
        back(today, 1);

        visit = openVisit(today);
        at(19.1136, 72.8697);
        camera(visit.get(), submit(visit.get()), true);
        done(visit);
        back(today, 2);

        List<String> times = rows(list(today.get()));
        // Rows show HH:mm times, and the first is not later than the second, so the list is in
        // time order.
        assertTrue(times.toString(), times.get(0).matches("\\d\\d:\\d\\d") && times.get(0).compareTo(times.get(1)) <= 0);
        List<String> markers = markers(today.get());
        assertEquals(2, markers.size());
        // Markers are numbered in order and titled with their row's time; the double 19.0760
        // prints as 19.076, so the suffix omits the trailing zero.
        assertTrue(markers.get(0), markers.get(0).startsWith("Visit #1 @" + times.get(0)) && markers.get(0).endsWith(" 19.076,72.8777"));
        assertTrue(markers.get(1), markers.get(1).startsWith("Visit #2 @" + times.get(1)) && markers.get(1).endsWith(" 19.1136,72.8697"));
    }

    @Test
    public void visit_needsAFixFirst_andACancelledPhotoLogsNothing() {
        ActivityController<TodayLogYourVisitActivity> today = visits("Out");
        closeMessage();
        ActivityController<LogYourVisitAttendanceActivity> visit = openVisit(today);
        // No position has reached the screen yet: nothing is sent
        assertNull(submit(visit.get()));
        assertEquals("Location details not found", message());
        closeMessage();

        at(19.0760, 72.8777);
        // Passing false cancels the capture, and the visit screen stays open afterwards.
        camera(visit.get(), submit(visit.get()), false);
        assertFalse(visit.get().isFinishing());
        // The user leaves without a photo: the token handed out logs no visit
        visit.pause().stop().destroy();
        today.restart().resume();
        waitFor(() -> message() != null);
        // The day's log is still empty after the restart, so the cancelled attempt logged no
        // visit.
        assertEquals("Visit records are not available", message());
    }

    @Test
    public void visitsScreen_opensAVisitOnlyBetweenInAndOut_andOnlyForToday() {
        ActivityController<TodayLogYourVisitActivity> notIn = visits("In");
        closeMessage();
        tap(notIn.get().findViewById(R.id.fab_next));
        // With "In", the screen asks for the in attendance first and finishes itself.
        assertEquals("Please mark in attendance first", message());
        assertTrue(notIn.get().isFinishing());
        closeMessage();

        TodayLogYourVisitActivity done = visits("Complete").get();
        closeMessage();
        // Drains what this second screen started while loading, so the null check below concerns
        // only the tap.
        while (shadowOf(done).getNextStartedActivity() != null) {
        }
        tap(done.findViewById(R.id.fab_next));
        assertEquals("You have completed the attedance", message());
        // Nothing is started once attendance is complete.
        assertNull(shadowOf(done).getNextStartedActivity());
        closeMessage();

        // Another day from the heading's date picker: its log, and no new visit for it
        tap(done.findViewById(R.id.txtHeading));
        DatePickerDialog picker = (DatePickerDialog) openDialog();
        Calendar yesterday = Calendar.getInstance();
        // The date chosen is one day before today's calendar date.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> message() != null);
        assertEquals("Visit records are not available", message());
        // The heading shows the chosen date as dd-MM-yyyy, and fab_next is INVISIBLE for a past
        // day.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(yesterday.getTime()), text(done, R.id.txtHeading));
        assertEquals(View.INVISIBLE, done.findViewById(R.id.fab_next).getVisibility());
    }
}
