/*
 * Helpers shared by the UI tests. They run one StubServer for the JVM and point the app at it,
 * write the logged-in preferences, build screens from the intents other screens fire, and drive
 * the main looper so that server replies and layout passes happen. The server lives in a static
 * field, which connect() fills and freshServer() replaces. The list readers lay a RecyclerView out
 * before reading it, so rows exist to be read.
 */
package com.zalrorel.digitrac.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;

import app.util.ServerConfig;
import app.util3.AppUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Test helpers that play the phone: the stand-in server on 127.0.0.1, the logged-in user, screens and taps. */
public final class Phone {

    /**
     * Shared by every test in the JVM, and null until the first connect().
     */
    private static StubServer server;

    private Phone() {
    }

    /** Starts the stand-in server once and points the app's server setting at it. */
    public static synchronized void connect() throws IOException {
        // Created only once, so the system property keeps the first base URL, while ServerConfig
        // and the providers are set again on every call.
        if (server == null) {
            server = new StubServer(0);
            System.setProperty("digitrac.server", server.baseUrl());
        }
        ServerConfig.setServer(server.baseUrl());
        createProviders();
    }

    /** Starts the stand-in server again from its seed, on the same address: for tests that need the seed's state. */
    public static synchronized void freshServer() throws IOException {
        connect();
        // The port is read before stopping, so the new server reuses the address that the system
        // property and ServerConfig already name.
        int port = server.port();
        server.stop();
        server = new StubServer(port);
    }

    /** The running stand-in server. */
    public static StubServer server() {
        return server;
    }

    /** As the system does when the app's process starts: creates the content providers the manifest declares. */
    public static void createProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            // A new process: FileProvider's cached roots (the previous test's file folders) go.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // Providers come from the package's manifest and are each created with their
            // ProviderInfo, so their authorities resolve for the content resolver. A failed lookup
            // ends the test as an AssertionError.
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo p : pi.providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The preferences the app keeps after the demo employee's login. */
    public static void loggedIn() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Innov_ID is written again by home() with the id it is given.
        AppUtils.setStringPreference(ctx, "Innov_ID", "100001");
        AppUtils.setStringPreference(ctx, "empID", "500123");
        AppUtils.setStringPreference(ctx, "AssociateID", "700456");
    }

    public static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the screen from create through resume, as a launch would.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view and starts the screen it opens, which must be of the given class. */
    public static <T extends Activity> T tapTo(Activity from, int id, Class<T> screen) {
        // The next started intent must be the one this click fired; an intent left from an earlier
        // step fails the class check.
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the view; ButterKnife's debounce lets the next tap through once the main looper has run. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen of the employee, once its tiles are shown; what it started so far (the permission prompt) is behind us. */
    public static DigiMainActivity home(String innovId) {
        // Written before the activity is built, so the id is in place when setup() runs.
        AppUtils.setStringPreference(RuntimeEnvironment.getApplication(), "Innov_ID", innovId);
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        waitFor(() -> rows(tiles).contains("Profile"));
        // Drains every intent started so far, so the next getNextStartedActivity returns the one a
        // later tap fires.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** Taps the home tile's icon (the tappable part of a tile); gives the home back. */
    public static DigiMainActivity tapTile(DigiMainActivity main, String label) {
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        rows(tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) {
                // Unlike a bare performClick, tap() idles the main looper after the click.
                tap(row.findViewById(R.id.iv_item));
                return main;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Lets server replies (posted to the main looper) arrive until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 30 s of real time. Each round advances the main looper's clock by 20 ms,
        // checks, then sleeps 10 ms so threads outside the looper can progress. A condition that
        // holds only after 100 ms of looper time is seen in the fifth round.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Time passes on the phone too: frames (layout, spinner selection callbacks) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout, the failure lists the class names of the dialogs still showing.
        StringBuilder open = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) open.append(d.getClass().getSimpleName()).append(' ');
        fail("timed out waiting; open dialogs: " + open);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** Lays the screen out now, as the next frame would: a spinner tells its new selection from there. */
    public static void layout(Activity a) {
        // A fixed 1080 by 1920 frame; idling afterwards runs what the layout posted.
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the spinner item with that text. */
    public static void pick(Activity a, int id, String item) {
        Spinner s = a.findViewById(id);
        for (int i = 0; i < s.getCount(); i++) {
            // Matched by toString only, and tried once; the test class's choose() also matches
            // shown text and retries.
            if (item.equals(String.valueOf(s.getItemAtPosition(i)))) {
                s.setSelection(i);
                layout(a);
                return;
            }
        }
        fail("no item " + item);
    }

    /** The newest dialog still showing, or null. */
    public static Dialog openDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, skipping dialogs already closed.
        for (int k = shown.size() - 1; k >= 0; k--) {
            if (shown.get(k).isShowing()) return shown.get(k);
        }
        return null;
    }

    /** The newest dialog still showing over that screen (a dialog of a screen below stays behind it), or null. */
    public static Dialog openDialog(Activity screen) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            Context c = shown.get(k).getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (shown.get(k).isShowing() && c == screen) return shown.get(k);
        }
        return null;
    }

    /** Every text shown in the list's rows, in order. */
    public static List<String> rows(RecyclerView list) {
        // The width is exactly 1080 and the height at most 5000, so the list binds rows as far
        // down as 5000 px; rows below that are left out of the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        // Depth-first, giving each row's texts in view order, row after row.
        for (int i = 0; i < list.getChildCount(); i++) texts(list.getChildAt(i), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
