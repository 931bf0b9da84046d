/*
 * Robolectric tests drive the geo-tracking screens against a test server that Phone.freshServer
 * starts anew for each test, with a logged-in user and location permissions granted. A test moves
 * time on and feeds GPS fixes through at(), which then calls idle() to run the main looper and
 * hand each service intent the app started to a LocationUpdateService that the test builds itself.
 * The test then reads what the screens drew out of the map's private fields (markers, map, line)
 * and reads what the server stored (trips, points). setUp must run before any of this so that the
 * RxJava IO work runs inline, and tearDown undoes that.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.tapTo;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalrorel.digitrac.service.LocationUpdateService;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.map_route.TordaTroActivity;
import com.zalrorel.digitrac.ui.activities.map_route.TordaTroSummaryActivity;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.InsertTordaTroRequest;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.TordaTroDetailsRequest;
import com.zalrorel.digitrac.ui.activities.map_route.api_req.TordaTroDetailsResponse;
import com.zalrorel.digitrac.ui.activities.map_route.model.TordaTroSummaryListRequestModel;
import com.zalrorel.digitrac.ui.activities.map_route.model.lstTordaTroList;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import app.util.DateRangeDialog;
import app.util.WebApiService;
import app.util3.AppUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Geo-tracking against the stand-in server: the geo_tracking tile, the trips by date
 * range, live tracking by LocationUpdateService (points into SQLite and to the server) and a past
 * trip's route on the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeoTrackingJobsTest.NoGeocoder.class)
public class GeoTrackingJobsTest {

    /** The phone has no geocoding service: an address asked for fails, as on such a phone. */
    @Implements(Geocoder.class)
    public static class NoGeocoder {
        /**
         * Reports no geocoder to app code that checks Geocoder.isPresent() before asking for an
         * address.
         */
        @Implementation
        protected static boolean isPresent() {
            return false;
        }

        /**
         * Any address lookup fails with an IOException, so the app follows its no-address path.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("Service not Available");
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the services now running, keyed by component class name; an entry is removed
     * once its service stops itself, so an empty map means every started service has ended.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Counts up across the test so each start command gets a new id, as the system gives one per
     * start.
     */
    private int startId;

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
        // The same associate id that trips() asks the server about, so the trips the app records
        // can be read back.
        AppUtils.setStringPreference(app, "GnetAssociateID", "500123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the GPS provider enabled, simulateLocation below reaches the listeners the app
        // registered on it.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The service's uploads run at once where they are subscribed; their replies still come through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Undoes the trampoline scheduler so later tests get the normal IO scheduler again.
        RxJavaPlugins.reset();
    }

    /** Two minutes later (the tracking interval) the phone's GPS reports a fix there; services run, replies arrive. */
    private void at(double lat, double lng) {
        // 121 seconds, one past the two-minute interval, so a timer set for 120 seconds has surely
        // fired before the fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10f);
        // Wall time and elapsed-realtime are both set to now so the fix looks fresh to any code
        // that checks its age.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Lets the service handle the fix and its uploads finish before the test looks at
        // anything.
        idle();
    }

    /** Lets the main looper run, and the services the app started, as the system does: created once, each start a command, until one stops itself. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // The first intent for a class name builds and creates a LocationUpdateService; later
            // intents reuse it, so onCreate runs once per service lifetime.
            ServiceController<? extends Service> c = services.computeIfAbsent(i.getComponent().getClassName(),
                    name -> Robolectric.buildService(LocationUpdateService.class, null).create());
            c.withIntent(i).startCommand(0, ++startId);
            // A service that stopped itself is destroyed and dropped from the map, so the next
            // start creates a new one.
            if (shadowOf(c.get()).isStoppedBySelf()) services.remove(i.getComponent().getClassName()).destroy();
            // Runs whatever this command posted before the next started intent is handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void dismissMessage() {
        // Taps OK on the dialog showing now; it throws if no dialog is open.
        openDialog().findViewById(R.id.btnOk).performClick();
    }

    private static String message() {
        Dialog d = openDialog();
        // Gives null both when no dialog is open and when the open one has no txtMsg view, such as
        // a progress dialog.
        return d == null || d.findViewById(R.id.txtMsg) == null ? null : ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    /** The map the screen draws on (the maps stand-in keeps what is added and draws nothing). */
    private static GoogleMap map(FragmentActivity a) {
        // A one-slot array lets the callback hand the map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync answers on the main looper, so without this idle map[0] would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static Object field(Object o, String name) {
        try {
            // Looks only at fields declared on the object's own class, not on its superclasses.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The map's markers as "title lat,lng". */
    private static List<String> markers(GoogleMap map) {
        List<String> out = new ArrayList<>();
        for (Object m : (List<?>) field(map, "markers")) {
            LatLng p = (LatLng) field(m, "position");
            // For example a marker titled "Start Tracking" at 18.55, 73.88 becomes "Start Tracking
            // 18.55,73.88".
            out.add(field(m, "title") + " " + p.latitude + "," + p.longitude);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<LatLng> line(GoogleMap map) {
        List<?> lines = (List<?>) field(map, "polylines");
        // Null until the screen adds a polyline, which lets waitFor poll on it; only the first
        // polyline is read.
        return lines.isEmpty() ? null : (List<LatLng>) field(lines.get(0), "points");
    }

    /** The server's trips of the demo associate, as the app reads them. */
    private static List<lstTordaTroList> trips() throws IOException {
        // Asks for the trips of associate 500123 with empty date strings.
        TordaTroSummaryListRequestModel req = new TordaTroSummaryListRequestModel("500123", "", "");
        // A synchronous call on the test thread; the response body must not be null.
        return ApiClient.getClient().create(WebApiService.class).getTordaTroSummaryList(req).execute().body().getLstTordaTroList();
    }

    private static List<TordaTroDetailsResponse.LstTordaTroDetail> points(String tripId) throws IOException {
        TordaTroDetailsRequest req = new TordaTroDetailsRequest();
        req.setAssociateTordaTroID(tripId);
        return ApiClient.getOnboardingApi().getTordaTroDetails(req).execute().body().getLstTordaTroDetails();
    }

    @Test
    public void geoTrackingTile_tracksTwoTrips_listsThem_andDrawsAPastTripsRoute() {
        // The home screen is created, started and resumed.
        DigiMainActivity home = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.recyclerview_digi_dashbord);
        waitFor(() -> rows(tiles).contains("Geo tracking"));
        // Drains the activities home started while loading, so the next started activity read
        // below is the one the tile opens.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            // Tiles are matched by their label, and the click goes to the tile's icon.
            if ("Geo tracking".contentEquals(((TextView) tile.findViewById(R.id.tv_item_name)).getText())) tile.findViewById(R.id.iv_item).performClick();
        }
        ActivityController<TordaTroSummaryActivity> list = Robolectric.buildActivity(TordaTroSummaryActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The server starts empty, so the list first says there are no trips.
        waitFor(() -> "No trips found".equals(message()));
        dismissMessage();

        TordaTroActivity tracking = tapTo(list.get(), R.id.btnStartTracking, TordaTroActivity.class);
        // Pauses and stops the list as the system would while the tracking screen covers it;
        // restart below brings it back.
        list.pause().stop();
        idle();
        // A first fix before any session, so the phone has a position when Start is tapped.
        at(18.5204, 73.8567);
        double[][] trip1 = {{18.53, 73.86}, {18.54, 73.87}, {18.55, 73.88}}, trip2 = {{18.6, 73.9}, {18.61, 73.91}};
        for (double[][] trip : new double[][][]{trip1, trip2}) {
            tap(tracking.findViewById(R.id.btnStartTracking));
            // Runs the service that Start asked for.
            idle();
            // Each point arrives two minutes after the last one; trip1 sends three fixes and trip2
            // two.
            for (double[] p : trip) at(p[0], p[1]);
            tap(tracking.findViewById(R.id.btnStopTracking));
            // Runs the stop command, after which the service stops itself.
            idle();
        }
        // Start marks where the phone was; Stop draws the session from the rows the service recorded
        assertEquals(List.of("Start Tracking 18.55,73.88", "Start Tracking 18.6,73.9", "Stop Tracking 18.61,73.91"), markers(map(tracking)));
        // Every service the test ran has stopped itself.
        assertTrue(services.isEmpty());

        tracking.finish();
        // Bringing the list back to the front makes it load the trips again.
        list.restart().resume();
        RecyclerView trips = list.get().findViewById(R.id.recyclerTordaTroSummaryList);
        // Two trips give six rows here, three per trip.
        waitFor(() -> rows(trips).size() == 6);
        // Rows 1 and 2 are trip2's first and last points, rows 4 and 5 are trip1's, so the newest
        // trip is listed first; rows 0 and 3 are not checked.
        assertEquals(List.of("18.6, 73.9", "18.61, 73.91", "18.53, 73.86", "18.55, 73.88"),
                List.of(rows(trips).get(1), rows(trips).get(2), rows(trips).get(4), rows(trips).get(5)));

        // This item opens trip1, as the markers below show.
        trips.getChildAt(1).performClick();
        TordaTroActivity past = Robolectric.buildActivity(TordaTroActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // A past trip is shown without the bottom layout.
        assertEquals(View.GONE, past.findViewById(R.id.layoutBottom).getVisibility());
        GoogleMap map = map(past);
        // The polyline comes later than the markers, so the test waits for it.
        waitFor(() -> line(map) != null);
        // (the screen fetches the trip twice, so each marker is there twice)
        assertEquals(List.of("Start Tracking 18.53,73.86", "Stop Tracking 18.55,73.88"), markers(map).stream().distinct().collect(Collectors.toList()));
        // The route from the directions host runs from the last point (the server lists the newest first) to the first
        List<LatLng> route = line(map);
        assertEquals("18.55,73.88 18.53,73.86", route.get(0).latitude + "," + route.get(0).longitude + " "
                + route.get(route.size() - 1).latitude + "," + route.get(route.size() - 1).longitude);
    }

    @Test
    public void trackingService_sendsTheFixesInOrderToOneTrip_andKeepsAFixTheServerDidNotGet() throws Exception {
        // With no trip id stored, the first fix the server accepts starts a new trip.
        AppUtils.setStringPreference(app, "TordaTroID", "");
        // Started directly, with no screen in front of it.
        app.startForegroundService(new Intent(app, LocationUpdateService.class).setAction("ACTION_START_FOREGROUND_SERVICE"));
        idle();
        // With the server down, the first fix's upload fails.
        Phone.server().stop();
        at(18.52, 73.85);
        // No trip was created, so the id is still empty.
        assertEquals("", AppUtils.getStringPreference(app, "TordaTroID"));

        // A new server is up for the next fixes.
        Phone.freshServer();
        at(18.53, 73.86);
        // The id the server gave to the trip that the 18.53 fix opened.
        String trip = AppUtils.getStringPreference(app, "TordaTroID");
        at(18.54, 73.87);
        // The next fix goes to the same trip instead of opening another one.
        assertEquals(trip, AppUtils.getStringPreference(app, "TordaTroID"));
        assertEquals(1, trips().size());
        List<String> sent = new ArrayList<>();
        for (TordaTroDetailsResponse.LstTordaTroDetail p : points(trip)) sent.add(p.getLatitute());
        // The server lists the newest point first, and 18.52, the fix that failed while the server
        // was down, is there, sent after the others.
        assertEquals(List.of("18.54", "18.53", "18.52"), sent);
    }

    @Test
    public void tripDates_filterTheList_andAMistakenRangeIsRefused() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        // One day in milliseconds, 24 × 60 × 60 × 1000.
        long now = System.currentTimeMillis(), dayMs = 86_400_000L;
        // Two fixes with empty trip ids, five days apart, which give two trips, the six rows
        // waited for below.
        for (long when : new long[]{now - 5 * dayMs, now}) {
            InsertTordaTroRequest fix = new InsertTordaTroRequest();
            fix.setAssociateTordaTroID("");
            fix.setGNETAssociateID("500123");
            // The fix's time in the format the insert request carries, day/month/year then time.
            fix.setTordatroDateTime(new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss", Locale.ENGLISH).format(new Date(when)));
            fix.setLatitude("18.52");
            fix.setLongitude("73.85");
            assertEquals("Success", ApiClient.getOnboardingApi().insertTordaTro(fix).blockingFirst().body().getStatus());
        }
        TordaTroSummaryActivity list = Phone.start(TordaTroSummaryActivity.class);
        RecyclerView trips = list.findViewById(R.id.recyclerTordaTroSummaryList);
        waitFor(() -> rows(trips).size() == 6);

        // Search needs both dates
        tap(list.findViewById(R.id.btnSearchList));
        assertEquals("Please select From date", ShadowToast.getTextOfLatestToast());

        // Four ranges: no dates; yesterday to today; today to five days ago (reversed); yesterday
        // to three days from now.
        String[][] ranges = {{"", ""}, {day.format(new Date(now - dayMs)), day.format(new Date(now))},
                {day.format(new Date(now)), day.format(new Date(now - 5 * dayMs))}, {day.format(new Date(now - dayMs)), day.format(new Date(now + 3 * dayMs))}};
        List<String> outcomes = new ArrayList<>();
        for (String[] range : ranges) {
            tap(list.findViewById(R.id.btnFilter));
            // The filter dialog is taken to be the only fragment the screen holds.
            DateRangeDialog filter = (DateRangeDialog) list.getSupportFragmentManager().getFragments().get(0);
            filter.getBinding().etFromDate.setText(range[0]);
            filter.getBinding().etToDate.setText(range[1]);
            tap(filter.getBinding().btnApply);
            // Still added means the dialog refused its own input and kept itself open; what is
            // recorded is the error under From date.
            if (filter.isAdded()) {
                outcomes.add(String.valueOf(filter.getBinding().layoutFromDate.getError()));
                filter.dismiss();
                continue;
            }
            // The search runs behind a progress dialog, so the test waits for it to close before
            // reading the result.
            waitFor(() -> !(openDialog() instanceof ProgressDialog));
            // Either the message that refused the range, or the trips shown, counted at three rows
            // each: 3 rows gives "1 trip".
            outcomes.add(message() != null ? message() : rows(trips).size() / 3 + " trip");
            if (message() != null) dismissMessage();
        }
        assertEquals(List.of("Please choose from date", "1 trip", "From date must not be after To date",
                "Dates after today can't be searched"), outcomes);
        // A refused range leaves the list as it was
        assertEquals(3, rows(trips).size());
    }
}
