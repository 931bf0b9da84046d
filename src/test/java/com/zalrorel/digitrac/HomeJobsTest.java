/*
 * Tests the app's start and home screen against a freshly seeded server. It covers the splash's
 * version check, the language stored by sign-up, and the tiles, profile, banners and birthday
 * greeting for two employees. It also covers the joining-details dialog, tiles that open server
 * links, and the mail, call and chat buttons. Activities are built directly or through home(...),
 * and the intents they start are read from their shadows. next(...) polls for starts that happen
 * only after a server reply. The static DigiMainActivity.joiningDialog is cleared before each test
 * and read after home() to tell whether joining details were asked for.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.home;
import static com.zalrorel.digitrac.support.Phone.tapTile;
import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.dialog.JoiningDialog;
import com.zalrorel.digitrac.module.registration.DigiSignUpActivity;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.BannerViewActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util3.AppUtils;

/**
 * The start and the home screen's jobs against the stand-in server: the version gate, the language,
 * the dashboard of two employees, joining details, the tiles' links and the contact entries.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The application context, used to read stored preferences and string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Reseeds the server, so the joining details sent in one test do not stop another test
        // from being asked.
        Phone.freshServer();
        // Static, so it would otherwise carry a dialog from an earlier test into this one.
        DigiMainActivity.joiningDialog = null;
    }

    /** The next screen the activity starts, waiting for the server's answer. */
    private static Intent next(android.app.Activity a) {
        // A one-element array lets the lambda hand back the intent, since a captured local must be
        // effectively final.
        Intent[] found = new Intent[1];
        // The assignment takes the intent off the queue at the moment one appears, so it is not
        // lost between polls.
        waitFor(() -> (found[0] = shadowOf(a).getNextStartedActivity()) != null);
        return found[0];
    }

    @Test
    public void newerVersionOnTheServer_blocksTheStartWithTheUpdateDialog() {
        // A version newer than the app's is what makes the splash block with the update dialog.
        Phone.server().publishVersion("2.0");
        SplashActiivty splash = Robolectric.buildActivity(SplashActiivty.class).setup().get();
        waitFor(() -> openDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) openDialog();
        // The positive button leads to the store listing for this package.
        tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.zalrorel.digitrac", store.getDataString());
        // Advances six seconds so any delayed move past the splash would already have fired; none
        // may have.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull("the splash went on", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void chosenLanguage_isStoredAndAppliedOnTheNextScreen() {
        ActivityController<DigiSignUpActivity> signUp = Robolectric.buildActivity(DigiSignUpActivity.class).setup();
        // The Hindi entry is picked by its resource string, so the test does not depend on the
        // current language.
        Phone.pick(signUp.get(), R.id.spinnerLang, app.getString(R.string.hindi));
        // The test expects the choice to be stored by the time sign-up pauses.
        signUp.pause();
        assertEquals("hi", app.getSharedPreferences("DefaultLang", 0).getString("lang", ""));
        Phone.loggedIn();
        // A new home screen must apply the stored language to its own resource configuration.
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        assertEquals("hi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void home_showsEachEmployeesTilesProfileAndBanners() {
        // The first employee has the Leave tile but not the link tiles the second one has.
        DigiMainActivity first = home("100001");
        List<String> tiles = rows(first.findViewById(R.id.recyclerview_digi_dashbord));
        assertTrue(tiles.contains("Leave"));
        assertFalse(tiles.contains("Customer ID card"));
        assertEquals("80% Completed", text(first, R.id.tv_min));
        // Null means this employee was not asked for joining details.
        assertNull("joining details asked", DigiMainActivity.joiningDialog);

        // A banner opens its link for this employee inside the app
        waitFor(() -> first.findViewById(R.id.iv_banner) != null);
        // The banner view appears only after the banners load, hence the wait above.
        first.findViewById(R.id.iv_banner).performClick();
        Intent banner = shadowOf(first).getNextStartedActivity();
        assertEquals(BannerViewActivity.class.getName(), banner.getComponent().getClassName());
        // The link points at the local server's files path with this employee's innovid; \d+
        // allows any port.
        assertTrue(banner.getStringExtra("bannerLink").matches("http://127\\.0\\.0\\.1:\\d+/files/.+\\.html\\?innovid=100001"));

        DigiMainActivity second = home("100002");
        tiles = rows(second.findViewById(R.id.recyclerview_digi_dashbord));
        assertFalse(tiles.contains("Leave"));
        // The older resignation follows its own flag, not the reimbursement one
        assertFalse(tiles.contains("Resignation"));
        assertTrue(tiles.containsAll(List.of("Customer ID card", "Apply loan", "Tax declaration")));
        // Born on this day: the birthday greeting
        TextView[] greeting = new TextView[1];
        // Every shown dialog is scanned, because the greeting need not be the one on top.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.txtBirthdayBdy) != null) greeting[0] = d.findViewById(R.id.txtBirthdayBdy);
            return greeting[0] != null;
        });
        // The greeting shows the employee's first name.
        assertEquals("Vikram", greeting[0].getText().toString());
    }

    @Test
    public void joiningDetails_areAskedUntilSent() {
        // The second employee has no joining details on the server yet, so home asks for them.
        DigiMainActivity main = home("100002");
        JoiningDialog joining = DigiMainActivity.joiningDialog;
        assertNotNull("joining details not asked", joining);

        // Nothing is sent while a field is empty
        tap(joining.findViewById(R.id.btnsubmit));
        // A submit with empty fields puts an error on the date field, and the dialog stays open.
        assertNotNull(((TextView) joining.findViewById(R.id.edtdateofjoining)).getError());

        tap(joining.findViewById(R.id.edtdateofjoining));
        // Accepting the picker's preset date fills the joining date.
        tap(((DatePickerDialog) openDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((TextView) joining.findViewById(R.id.edtjoininglocation)).setText("Pune");
        ((TextView) joining.findViewById(R.id.edtremark)).setText("Joined the Pune store");
        tap(joining.findViewById(R.id.btnsubmit));
        // The dialog closes only once the server has taken the details.
        waitFor(() -> !joining.isShowing());

        // Cleared so that the next home screen sets it only if it asks again.
        DigiMainActivity.joiningDialog = null;
        home("100002");
        // Still null, so details once sent are not asked for again.
        assertNull("asked again", DigiMainActivity.joiningDialog);
    }

    @Test
    public void linkTiles_openTheServersLinkForThisEmployee() {
        DigiMainActivity main = home("100002");
        tapTile(main, "Customer ID card");
        // next() waits, because the link comes from a server reply after the tile is tapped.
        assertTrue(next(main).getStringExtra("bannerLink").endsWith("/files/customer-id-card.html?innovid=100002"));
        tapTile(main, "Apply loan");
        // Unlike the other two, the loan link has no innovid query; its file name comes from the
        // server.
        assertTrue(next(main).getStringExtra("bannerLink").endsWith("/files/loan-500124.html"));
        tapTile(main, "Tax declaration");
        assertTrue(next(main).getStringExtra("bannerLink").endsWith("/files/tax-declaration.html?innovid=100002"));
    }

    @Test
    public void contactEntries_mailCallOnlyWithThePermissionAndChat() {
        DigiMainActivity main = home("100001");
        main.findViewById(R.id.btn_email).performClick();
        // The mail button starts a mailto intent to the support address.
        assertEquals("mailto:appsupport@company.example", shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.btn_phone).performClick();
        // Without CALL_PHONE granted, tapping call starts nothing.
        assertNull("called without the permission", shadowOf(main).getNextStartedActivity());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.btn_phone).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        // Once the permission is granted, the call starts directly with ACTION_CALL rather than
        // opening the dialer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1800000000", call.getDataString());

        main.findViewById(R.id.chat).performClick();
        // Only the end of the chat link is checked: its notes parameter must carry this value.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("bannerLink").endsWith("&notes=500123"));
    }
}
