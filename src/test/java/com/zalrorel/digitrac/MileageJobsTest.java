package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tapTo;
import static com.zalrorel.digitrac.support.Phone.type;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;
import com.zalrorel.digitrac.module.mileagetracking.MilageTrackingRegularizationActivity;
import com.zalrorel.digitrac.module.mileagetracking.MilegeTracking;
import com.zalrorel.digitrac.module.mileagetracking.MilegeTrackingDisplay;
import com.zalrorel.digitrac.module.mileagetracking.ShowMilegeTracking;
import com.zalrorel.digitrac.support.Phone;

import app.util3.AppUtils;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Mileage: the menu's office geofence, today's opening then closing odometer reading with
 * photos, a past day's regularization, and the view listing both (started here at the mileage menu;
 * the attendance dashboard's entry to it is the attendance job's).
 */
@RunWith(RobolectricTestRunner.class)
// Real pixels: the photos are compressed and encoded before they are sent.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MileageJobsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // Readings and regularizations stay on the server: each test starts from the seed.
        Phone.freshServer();
        Phone.loggedIn();
        AppUtils.setStringPreference(ctx, "IsAttendanceCamera", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // The demo employee's office (client 42, Pune; radius 100 m).
        at(18.5204, 73.8567);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void mileage_openingAndClosingWithPhotos_aPastDayRegularized_theViewListsBoth() throws Exception {
        ShowMilegeTracking menu = openMenu();
        MilegeTracking day = openTracking(menu);
        assertEquals(View.GONE, day.findViewById(R.id.layclosing).getVisibility());
        day = send(day, R.id.startreading, "1200", R.id.btnopening);
        assertEquals(View.GONE, day.findViewById(R.id.layopening).getVisibility());
        day = send(day, R.id.closingreading, "1235", R.id.btnclosing);
        // Both readings are in: nothing left to send today, and back leads home.
        assertEquals(View.GONE, day.findViewById(R.id.btnmileage).getVisibility());
        day.onBackPressed();
        assertEquals(DigiMainActivity.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());

        assertEquals("Mileage regularization submitted successfully", regularize(menu, -1, "1150", "1200", "Phone was off"));
        closeMessage();

        MilegeTrackingDisplay view = tapTo(menu, R.id.txt_view_milegetracking, MilegeTrackingDisplay.class);
        RecyclerView list = view.findViewById(R.id.regularizationList);
        waitFor(() -> rows(list).size() == 10);
        assertEquals(Arrays.asList(day(-1, "dd MMM yyyy"), "Opening reading: 1150", "Closing reading: 1200", "Phone was off",
                "Status: Pending", day(0, "dd MMM yyyy"), "Opening reading: 1200", "Closing reading: 1235", "", "Status: Closed"),
                rows(list));
    }

    @Test
    public void gate_awayFromTheOffice_opensNothing() throws Exception {
        at(19.0760, 72.8777);
        ShowMilegeTracking menu = openMenu();
        Phone.tap(menu.findViewById(R.id.txt_milegetracking));
        waitFor(() -> message() != null);
        assertEquals("Your location not valid for mileage", message());
        assertNull(shadowOf(menu).getNextStartedActivity());
        closeMessage();

        // The geofence request failed (the server was away): a tap asks again, and opens nothing
        Phone.server().stop();
        ShowMilegeTracking offline = openMenu();
        waitFor(() -> message() != null);
        closeMessage();
        Phone.freshServer();
        Phone.tap(offline.findViewById(R.id.txt_milegetracking));
        assertEquals("Try again", message());
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void readings_refusedWithoutReadingOrPhoto_andAClosingBelowTheOpening() throws Exception {
        MilegeTracking day = openTracking(openMenu());
        Phone.tap(day.findViewById(R.id.btnmileage));
        assertEquals("Please enter start reading", message());
        closeMessage();
        type(day, R.id.startreading, "1200");
        Phone.tap(day.findViewById(R.id.btnmileage));
        assertEquals("Upload the start reading image", message());
        closeMessage();
        photo(day, R.id.btnopening);
        day = submit(day);

        // The server refuses a closing reading below the opening one: the closing is still due.
        type(day, R.id.closingreading, "1100");
        photo(day, R.id.btnclosing);
        assertNull(submit(day));
        assertEquals("Close reading should be greater than opening reading", message());
        closeMessage();
        MilegeTracking again = openTracking(openMenu());
        assertEquals(View.GONE, again.findViewById(R.id.layopening).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layclosing).getVisibility());
    }

    @Test
    public void aNewDay_asksForItsOwnOpening_andTheViewKeepsTheDayLeftOpen() throws Exception {
        send(openTracking(openMenu()), R.id.startreading, "1200", R.id.btnopening);

        later(1);
        MilegeTracking next = openTracking(openMenu());
        assertEquals(day(0, "dd-MMMM-yyyy"), ((TextView) next.findViewById(R.id.traveldate)).getText().toString());
        assertEquals(View.VISIBLE, next.findViewById(R.id.layopening).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.layclosing).getVisibility());
        send(next, R.id.startreading, "1260", R.id.btnopening);

        MilegeTrackingDisplay view = tapTo(openMenu(), R.id.txt_view_milegetracking, MilegeTrackingDisplay.class);
        RecyclerView list = view.findViewById(R.id.regularizationList);
        waitFor(() -> rows(list).size() == 10);
        List<String> rows = rows(list);
        assertEquals(Arrays.asList(day(-1, "dd MMM yyyy"), "Opening reading: 1200", "Closing reading: ", "", "Status: Open"), rows.subList(0, 5));
        assertEquals(Arrays.asList(day(0, "dd MMM yyyy"), "Opening reading: 1260"), rows.subList(5, 7));
    }

    @Test
    public void regularization_refusals_localThenTheServers() {
        ShowMilegeTracking menu = openMenu();
        MilageTrackingRegularizationActivity form = tapTo(menu, R.id.txt_view_milegetracking1, MilageTrackingRegularizationActivity.class);
        Phone.tap(form.findViewById(R.id.btn_submit));
        assertEquals("Enter the date", message());
        closeMessage();
        pickDay(form, -2);
        Phone.tap(form.findViewById(R.id.btn_submit));
        assertEquals("Enter the opening reading", message());
        closeMessage();
        type(form, R.id.edt_open_reading, "1150");
        Phone.tap(form.findViewById(R.id.btn_submit));
        assertEquals("Enter the closing reading", message());
        closeMessage();

        assertEquals("Start reading cannot be greater than End reading", regularize(menu, -2, "1150", "1100", ""));
        closeMessage();
        assertEquals("Mileage regularization submitted successfully", regularize(menu, -2, "1150", "1200", ""));
        closeMessage();
        assertEquals("Mileage regularization already applied for this date", regularize(menu, -2, "1100", "1120", ""));
        closeMessage();
    }

    // ---- the phone and its user ----

    /** The mileage menu, once the office geofence has arrived. */
    private static ShowMilegeTracking openMenu() {
        ShowMilegeTracking menu = Phone.start(ShowMilegeTracking.class);
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        return menu;
    }

    /** Taps the tracking entry (the geofence check passes) and waits for today's flag to arrive. */
    private static MilegeTracking openTracking(ShowMilegeTracking menu) {
        Phone.tap(menu.findViewById(R.id.txt_milegetracking));
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null || message() != null);
        return loaded(Robolectric.buildActivity(MilegeTracking.class, shadowOf(menu).getNextStartedActivity()).setup().get());
    }

    /** The flag hides one section (or both) once it arrives. The camera permission it asked on opening is past. */
    private static MilegeTracking loaded(MilegeTracking t) {
        waitFor(() -> t.findViewById(R.id.layopening).getVisibility() == View.GONE
                || t.findViewById(R.id.layclosing).getVisibility() == View.GONE);
        while (shadowOf(t).getNextStartedActivity() != null) ;
        return t;
    }

    /** Types the reading, photographs the odometer and sends: the screen that reopens for the rest of the day. */
    private MilegeTracking send(MilegeTracking t, int field, String reading, int camera) throws Exception {
        type(t, field, reading);
        photo(t, camera);
        MilegeTracking next = submit(t);
        assertNotNull(message(), next);
        return next;
    }

    /** Submit: the screen reopened after the server took the reading (loaded), or null when a message shows instead. */
    private static MilegeTracking submit(MilegeTracking t) {
        Phone.tap(t.findViewById(R.id.btnmileage));
        waitFor(() -> shadowOf(t).peekNextStartedActivity() != null || message() != null);
        Intent next = shadowOf(t).getNextStartedActivity();
        return next == null ? null : loaded(Robolectric.buildActivity(MilegeTracking.class, next).setup().get());
    }

    /** The camera app writes a picture into the Uri it was given; the crop screen (uCrop stand-in) hands it back. */
    private void photo(MilegeTracking t, int camera) throws Exception {
        Phone.tap(t.findViewById(camera));
        ShadowActivity.IntentForResult shot = started(t);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff4a7bb7);
        try (OutputStream os = ctx.getContentResolver().openOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(t).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = started(t);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(t).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's next start for a result (Robolectric also lists it with the plain starts: dropped there). */
    private static ShadowActivity.IntentForResult started(Activity a) {
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Fills the regularization form of a day (offset from today) and submits; the server's answer shown. */
    private static String regularize(ShowMilegeTracking menu, int offset, String open, String close, String remark) {
        MilageTrackingRegularizationActivity form = tapTo(menu, R.id.txt_view_milegetracking1, MilageTrackingRegularizationActivity.class);
        pickDay(form, offset);
        type(form, R.id.edt_open_reading, open);
        type(form, R.id.edt_close_reading, close);
        type(form, R.id.edt_remark, remark);
        Phone.tap(form.findViewById(R.id.btn_submit));
        waitFor(() -> message() != null);
        return message();
    }

    /** Taps the date field and sets the day in the picker it opens. */
    private static void pickDay(MilageTrackingRegularizationActivity form, int offset) {
        Phone.tap(form.findViewById(R.id.edt_date));
        DatePickerDialog picker = (DatePickerDialog) openDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Phone.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A day (offset from the phone's today) in the pattern. */
    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    /** The phone's clock is set forward by days (its local time: the stand-in server's today follows it). */
    private static void later(int days) {
        TimeZone z = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone((int) (z.getOffset(System.currentTimeMillis()) + days * 86400000L), z.getID()));
    }

    /** The phone's GPS and network providers report the place. */
    private void at(double lat, double lon) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setAccuracy(10f);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** The text of the message dialog showing, or null. */
    private static String message() {
        Dialog d = openDialog();
        if (d == null || d instanceof ProgressDialog || d.findViewById(R.id.txtMsg) == null) return null;
        return ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    private static void closeMessage() {
        Phone.tap(openDialog().findViewById(R.id.btnOk));
    }
}
