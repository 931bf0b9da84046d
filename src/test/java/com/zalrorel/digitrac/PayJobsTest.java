/*
 * Drives the payslip, payout and PF/ESIC screens under Robolectric, either by tapping a tile on
 * the home dashboard or by starting the screen directly with the employee's ids already in
 * preferences. It then checks what each screen shows, the files it writes to its cache and the
 * intents it starts. The helpers run in a fixed chain: home loads the dashboard, tile taps an
 * icon, and next turns the started intent into a live activity. message reads an open dialog and
 * dismisses it. Preferences are always written before an activity is built, so they are in place
 * when it sets up.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.layout;
import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.type;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.kotlinmodule.ComplianceHomePageActivity;
import com.zalrorel.digitrac.kotlinmodule.ComplianceViewActivity;
import com.zalrorel.digitrac.kotlinmodule.DashboardESIC;
import com.zalrorel.digitrac.module.payslip.PaySlipViewerActivity;
import com.zalrorel.digitrac.module.payslip.PayslipActivity;
import com.zalrorel.digitrac.module.pfesic.PfActivity;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.view_payout.ViewPayoutActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util3.AppUtils;

/**
 * Payslips, payouts and the PF/ESIC/UAN cards from the home's tiles against the stand-in server,
 * then the rules they rest on: the payslip years, the payout search's refusals, cards not held.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * The two Innov_ID values the tests log in with. ASHA is expected to have payslips and
     * ESIC/UAN documents, while VIKRAM has payouts but no payslips and no ESIC number.
     */
    private static final String ASHA = "100001", VIKRAM = "100002";
    /**
     * The same application object is used to write preferences and to grant permissions, so both
     * reach every activity built afterwards.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts after Phone.freshServer with no joining
        // dialog kept from an earlier home screen.
        Phone.freshServer();
        // joiningDialog is static on DigiMainActivity, so it outlives the activity that set it and
        // must be cleared by hand.
        DigiMainActivity.joiningDialog = null;
    }

    /** The home screen of the employee (logged in as OTP login leaves the phone), once its tiles are shown. */
    private DigiMainActivity home(String innovId) {
        // The id is written under two keys in two stores: "Innov_ID" through AppUtils and
        // "InnovID" in APP_PREF. commit writes synchronously, so the value is stored before the
        // activity is built.
        AppUtils.setStringPreference(app, "Innov_ID", innovId);
        app.getSharedPreferences("APP_PREF", 0).edit().putString("InnovID", innovId).commit();
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // The tiles have loaded once a row reads "Profile".
        waitFor(() -> rows(tiles).contains("Profile"));
        // Drains every intent the home started while loading, so the next intent read is the one
        // started by the tile tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** Taps the tile's icon and starts the screen it opens. */
    private static <T extends Activity> T tile(DigiMainActivity main, String label, Class<T> screen) {
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        rows(tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            // The label is compared with contentEquals because getText returns a CharSequence.
            // Only the icon view is clicked, not the whole row.
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) {
                row.findViewById(R.id.iv_item).performClick();
                return next(main, screen);
            }
        }
        // Reached only when no laid-out row carries the label.
        throw new AssertionError("no tile " + label);
    }

    /** The screen the activity starts next (waiting for the server), which must be of that class. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Waits until the activity has started something. A failed class check stops the test
        // before any wrong screen is built.
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The started intent itself is passed on, so its extras reach the new screen just as the
        // app sent them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent started(Activity from) {
        // A one-element array lets the lambda store the intent it polls. getNextStartedActivity
        // removes the intent it returns, so it must be kept rather than read a second time.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    /** The text of the message dialog the screen shows. */
    private static String message() {
        // Both checks are needed: a dialog without txtMsg, such as a date picker, is not a
        // message.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        String msg = ((TextView) openDialog().findViewById(R.id.txtMsg)).getText().toString();
        // Clicking OK dismisses the dialog, so a later call cannot read the same message again.
        openDialog().findViewById(R.id.btnOk).performClick();
        return msg;
    }

    private static String content(File f) throws Exception {
        // ISO-8859-1 maps every byte to one char, so a binary PDF can be searched for plain ASCII
        // text without decoding errors.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
    }

    private static String day(LocalDate d) {
        // Gives a two-digit day, a short English month and a four-digit year, joined by dashes.
        // Locale.ENGLISH keeps the month abbreviation the same on any default locale.
        return d.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
    }

    // ---- the jobs ----

    @Test
    public void payslip_tileShowsLastYearsMonthsAndOpensThePickedMonthsPayslip() throws Exception {
        PayslipActivity payslips = tile(home(ASHA), "Payslip", PayslipActivity.class);
        GridView grid = payslips.findViewById(R.id.grid_payslips);
        waitFor(() -> grid.getAdapter() != null);
        // The screen opens on this year, so one tap back must show last year with all twelve
        // months.
        int lastYear = LocalDate.now().getYear() - 1;
        tap(payslips.findViewById(R.id.img_back));
        assertEquals(String.valueOf(lastYear), text(payslips, R.id.tv_date));
        assertEquals(12, grid.getAdapter().getCount());
        // Index 2 holds "Mar", so clicking child 2 below asks for March of last year.
        assertEquals("Mar", grid.getAdapter().getItem(2));

        // Lays the grid out so it has child views to click.
        layout(payslips);
        grid.getChildAt(2).performClick();
        PaySlipViewerActivity viewer = next(payslips, PaySlipViewerActivity.class);
        ImageView page = viewer.findViewById(R.id.iv_payslip);
        assertTrue(((BitmapDrawable) page.getDrawable()).getBitmap().getWidth() > 0);
        // The viewer keeps the downloaded PDF in its cache under this name and renders a page of
        // it into iv_payslip.
        File pdf = new File(viewer.getCacheDir(), "InnovPayslip.pdf");
        assertTrue(content(pdf).contains("Payslip March " + lastYear + " - Asha Demo"));

        // Sharing opens that same cached file as a PDF through a content URI rather than a file
        // path.
        tap(viewer.findViewById(R.id.shareimage));
        Intent open = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content://com.zalrorel.digitrac/cache/InnovPayslip.pdf", open.getDataString());
    }

    @Test
    public void viewPayout_tileSearchesTheDatesAndListsThePayoutsReleasedBetween() {
        ViewPayoutActivity payouts = tile(home(VIKRAM), "View payout", ViewPayoutActivity.class);
        // A 50-day window ending today takes in the payouts released 45 and 15 days ago but not
        // the one released 75 days ago.
        type(payouts, R.id.etFromDate, day(LocalDate.now().minusDays(50)));
        type(payouts, R.id.etToDate, day(LocalDate.now()));
        tap(payouts.findViewById(R.id.btnSearch));
        RecyclerView list = payouts.findViewById(R.id.recyclerPayout);
        waitFor(() -> list.getAdapter() != null);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Mobile bill", "599", day(LocalDate.now().minusDays(45)),
                "Travel", "4200", day(LocalDate.now().minusDays(15)))));
        assertFalse("released 75 days ago", shown.contains("Conveyance"));
    }

    @Test
    public void pfEsic_tileOpensThePfDocumentsTheEsicCardAndTheUanCard() throws Exception {
        // Granted before the hub opens; the last test shows that without it the card screen
        // fetches nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ComplianceHomePageActivity hub = tile(home(ASHA), "PF ESIC insurance", ComplianceHomePageActivity.class);

        hub.findViewById(R.id.txt_pf).performClick();
        PfActivity pf = next(hub, PfActivity.class);
        waitFor(() -> text(pf, R.id.pfnumber).equals("100987654321"));
        assertEquals("Asha Demo", text(pf, R.id.pfname));
        pf.findViewById(R.id.laypehchancard).performClick();
        // The ESIC document opens as a URL on the local host. The port may be any digits, and the
        // double slash is in the path the app builds.
        assertTrue(shadowOf(pf).getNextStartedActivity().getDataString()
                .matches("http://127\\.0\\.0\\.1:\\d+/files//esic-pehchan-card-500123\\.pdf"));

        hub.findViewById(R.id.txt_Esic).performClick();
        DashboardESIC esic = next(hub, DashboardESIC.class);
        esic.findViewById(R.id.txt_ESIC_card).performClick();
        ComplianceViewActivity card = next(esic, ComplianceViewActivity.class);
        waitFor(() -> ((ImageView) card.findViewById(R.id.ivMedicalCard)).getDrawable() != null);
        assertTrue(content(new File(card.getCacheDir(), "AcmeCards.pdf")).contains("ESIC card - Asha Demo - IP number 3112345678"));
        tap(card.findViewById(R.id.shareimage));
        assertEquals("content://com.zalrorel.digitrac/cache/AcmeCards.pdf", shadowOf(card).getNextStartedActivity().getDataString());

        // The UAN card is written to the phone's documents and opened from there
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Bytes the app writes to this MediaStore URI are captured in written. The download must
        // write the card there and then open the same URI.
        shadowOf(hub.getContentResolver()).registerOutputStream(Uri.parse("content://media/external_primary/file/1"), written);
        hub.findViewById(R.id.ivDownload).performClick();
        Intent open = started(hub);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content://media/external_primary/file/1", open.getDataString());
        assertTrue(written.toString("ISO-8859-1").contains("UAN card - Asha Demo - UAN 100987654321"));
    }

    // ---- the rules they rest on ----

    /** The screen started directly, for the employee (as home leaves the preferences). */
    private <T extends Activity> T open(Class<T> screen, String innovId, String gnetId, Intent intent) {
        // Besides the Innov_ID keys set by home, the gnetId is stored as both "empID" and
        // "GnetAssociateID".
        AppUtils.setStringPreference(app, "Innov_ID", innovId);
        app.getSharedPreferences("APP_PREF", 0).edit().putString("InnovID", innovId).commit();
        AppUtils.setStringPreference(app, "empID", gnetId);
        AppUtils.setStringPreference(app, "GnetAssociateID", gnetId);
        // setClass points the given intent at the screen and keeps any extras already put on it,
        // such as "Esic".
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    @Test
    public void payslipYears_stopAtTheFirstListedYearAndThisYear_monthsNotHeldAndNoPayslipsAreSaid() {
        int thisYear = LocalDate.now().getYear();
        PayslipActivity payslips = open(PayslipActivity.class, ASHA, "500123", new Intent());
        GridView grid = payslips.findViewById(R.id.grid_payslips);
        waitFor(() -> grid.getAdapter() != null);
        // Tapping next while on this year must leave the year unchanged.
        tap(payslips.findViewById(R.id.img_next));
        assertEquals("next went past this year", String.valueOf(thisYear), text(payslips, R.id.tv_date));
        // One tap back reaches the first listed year. Back then hides, because there is no earlier
        // year, and next stays visible.
        tap(payslips.findViewById(R.id.img_back));
        assertEquals(View.INVISIBLE, payslips.findViewById(R.id.img_back).getVisibility());
        assertEquals(View.VISIBLE, payslips.findViewById(R.id.img_next).getVisibility());

        // This month's payslip is not out yet: the server's word
        String month = LocalDate.now().getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH);
        // Called directly with a null view for the current month. The refusal comes from the
        // server as a message, and no viewer is started.
        payslips.onMonthClick(null, month, String.valueOf(thisYear));
        assertEquals("Payslip for " + LocalDate.now().getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH)
                + " " + thisYear + " is not available", message());
        assertNull(shadowOf(payslips).getNextStartedActivity());

        // For VIKRAM the refusal comes as soon as the screen opens, before any month is clicked.
        open(PayslipActivity.class, VIKRAM, "500124", new Intent());
        assertEquals("No payslips available", message());
    }

    @Test
    public void payoutSearch_refusesMissingOrReversedDates_andARangeWithoutPayoutsEmptiesTheList() {
        ViewPayoutActivity payouts = open(ViewPayoutActivity.class, VIKRAM, "500124", new Intent());
        RecyclerView list = payouts.findViewById(R.id.recyclerPayout);
        // The checks run in order: the from date first, then the to date, then the order of the
        // two. Each search below fixes only the earlier fault.
        tap(payouts.findViewById(R.id.btnSearch));
        assertEquals("Enter valid from date", message());
        // The calendar writes the day picked (today)
        tap(payouts.findViewById(R.id.etFromDate));
        // Confirming the picker without changing it writes today into the from field.
        tap(((DatePickerDialog) openDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(day(LocalDate.now()), text(payouts, R.id.etFromDate));
        tap(payouts.findViewById(R.id.btnSearch));
        assertEquals("Enter valid to date", message());
        // A to date 50 days before the from date is refused.
        type(payouts, R.id.etToDate, day(LocalDate.now().minusDays(50)));
        tap(payouts.findViewById(R.id.btnSearch));
        assertEquals("Invalid to date", message());
        // The adapter is still null, so none of the refused searches reached the server.
        assertNull("asked the server", list.getAdapter());

        type(payouts, R.id.etFromDate, day(LocalDate.now().minusDays(20)));
        type(payouts, R.id.etToDate, day(LocalDate.now()));
        tap(payouts.findViewById(R.id.btnSearch));
        // A 20-day window holds only the payout released 15 days ago.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        type(payouts, R.id.etFromDate, day(LocalDate.now().minusDays(120)));
        type(payouts, R.id.etToDate, day(LocalDate.now().minusDays(90)));
        tap(payouts.findViewById(R.id.btnSearch));
        // The window from 120 to 90 days ago holds no payouts. The list set by the previous search
        // is emptied, not left showing its old rows.
        assertEquals("No payouts found for these dates", message());
        assertTrue(rows(list).isEmpty());
    }

    @Test
    public void cardsNotHeld_sayTheServersWordAndOpenNothing_andWithoutTheMediaPermissionNothingIsFetched() {
        // No ESIC number: no ESIC documents on the PF screen
        PfActivity pf = open(PfActivity.class, VIKRAM, "500124", new Intent());
        // VIKRAM's PF number differs from ASHA's, which shows the PF screen loaded his record.
        waitFor(() -> text(pf, R.id.pfnumber).equals("100987654322"));
        pf.findViewById(R.id.laypehchancard).performClick();
        assertEquals("No documents available", message());
        assertNull(shadowOf(pf).getNextStartedActivity());

        // Without the media permission the card is not asked for: the permission is
        ComplianceViewActivity card = open(ComplianceViewActivity.class, VIKRAM, "500124", new Intent().putExtra("Esic", "Esic"));
        // With the permission not yet granted, opening the card screen only requests
        // READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(card).getLastRequestedPermission().requestedPermissions[0]);
        Phone.layout(card);
        // Even after layout no dialog appears, because no request was made and so no answer came
        // back.
        assertNull(openDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Once the permission is granted the screen asks the server, and VIKRAM's missing card is
        // reported with the share button hidden.
        card = open(ComplianceViewActivity.class, VIKRAM, "500124", new Intent().putExtra("Esic", "Esic"));
        assertEquals("ESIC card is not available", message());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.shareimage).getVisibility());
        // The "Esic" extra chooses the card: "Esic" asks for the ESIC card and "ESICMedicals" asks
        // for the medical card, each with its own message.
        open(ComplianceViewActivity.class, VIKRAM, "500124", new Intent().putExtra("Esic", "ESICMedicals"));
        assertEquals("ESIC medical card is not available", message());
    }
}
