/*
 * Robolectric tests drive the app's home screen, client policy list, policy document and
 * notification list against a server that is reset before each test. The helpers chain together:
 * login writes an employee's three ids into preferences, home builds the main activity and waits
 * for its tiles, and started or next drain the activity-start queue and build the matching screen
 * from the captured intent. Robolectric does not launch the next screen itself, so each step that
 * leaves a screen must go through next or started before the following screen can be used. accept
 * clicks Accept, optionally ticks the terms box, presses Ok and returns whichever message dialog
 * follows.
 */
package com.zalrorel.digitrac.ui.activities;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.webview.WebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Client policies (the forced acknowledgement from the home screen, the list, the document and its
 * Accept) and notifications (the home's bell, the list, an attachment opened), against the
 * stand-in server. The demo employee (100001) has acknowledged every policy of client 42; the second
 * (100002) has policies pending; the third (100003, same client) has acknowledged none.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyNotificationJobsTest {

    /**
     * Ids are in the order login reads them: index 0 goes to Innov_ID, 1 to empID and 2 to
     * AssociateID.
     */
    private static final String[] ASHA = {"100001", "500123", "700456"};
    private static final String[] VIKRAM = {"100002", "500124", "700457"};

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the server state freshServer sets up
        // rather than from acknowledgements written by an earlier test.
        Phone.freshServer();
    }

    private static void login(String[] who) {
        Context ctx = RuntimeEnvironment.getApplication();
        AppUtils.setStringPreference(ctx, "Innov_ID", who[0]);
        AppUtils.setStringPreference(ctx, "empID", who[1]);
        AppUtils.setStringPreference(ctx, "AssociateID", who[2]);
    }

    /** Lets server replies arrive for a while (used where nothing should appear). */
    private static void quiet() {
        // Runs for about 1.5 s of wall-clock time; each pass advances the main looper by 20 ms and
        // sleeps 10 ms, so replies posted from other threads get a chance to land. That is roughly
        // 50 passes in all.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of silently ending the wait early.
                throw new AssertionError(e);
            }
        }
    }

    /** The home screen after the candidate's details have arrived (the tiles are built from them). */
    private static DigiMainActivity home(String[] who) {
        login(who);
        // setup() drives the activity through create, start and resume, so its views exist and its
        // server requests have been sent.
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // The tiles are built from the candidate's details, so their appearing shows the first
        // reply has arrived; quiet() then lets later replies, such as the forced dialog, arrive
        // too.
        waitFor(() -> rows(tiles).contains("Client policies"));
        quiet();
        return main;
    }

    /** The home's forced policy acknowledgement dialog, if showing. */
    private static Dialog policyDialog() {
        // ShadowDialog lists every dialog shown since its last reset, including dismissed ones.
        // The isShowing check and the message text keep an old or unrelated dialog from matching.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView msg = d.findViewById(R.id.txtMsg);
            if (d.isShowing() && d.findViewById(R.id.title) != null && msg != null
                    && msg.getText().toString().contains("acknowledge the client policies")) return d;
        }
        return null;
    }

    /** Waits for the app to start an activity the intent of which passes the test (others, e.g. a permission prompt, are passed over). */
    private static Intent started(Predicate<Intent> which) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll drains the whole queue. Intents that fail the test are consumed and
            // dropped, and if several match, the last one wins.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (which.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen of that class the app starts next. */
    private static <T extends Activity> T next(Class<T> screen) {
        // Intents without a component, such as implicit ones, are skipped, and the class name must
        // match exactly.
        Intent i = started(x -> x.getComponent() != null && screen.getName().equals(x.getComponent().getClassName()));
        // Building from the captured intent gives the new screen the extras the app put on it.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static ClientPolicysActivity loaded(ClientPolicysActivity list) {
        RecyclerView rc = list.findViewById(R.id.rc_chat_view);
        // Waits until both the adapter is set and at least one row is shown, since the list fills
        // only after the server replies.
        waitFor(() -> rc.getAdapter() != null && !rows(rc).isEmpty());
        return list;
    }

    /** The list's row of the policy with that name. */
    private static View row(ClientPolicysActivity list, String name) {
        RecyclerView rc = list.findViewById(R.id.rc_chat_view);
        rows(rc);
        for (int i = 0; i < rc.getChildCount(); i++) {
            View r = rc.getChildAt(i);
            // getText returns a CharSequence, hence contentEquals; only the rows currently
            // attached to the RecyclerView are searched.
            if (name.contentEquals(((TextView) r.findViewById(R.id.txt_policyName)).getText())) return r;
        }
        // fail throws, so the return below it only satisfies the compiler.
        fail("no policy " + name);
        return null;
    }

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.txt_ack_status)).getText().toString();
    }

    /** The first policy of the list not acknowledged, or null. */
    private static String pendingPolicy(ClientPolicysActivity list) {
        RecyclerView rc = list.findViewById(R.id.rc_chat_view);
        rows(rc);
        for (int i = 0; i < rc.getChildCount(); i++) {
            View r = rc.getChildAt(i);
            // A pending row reads like "Acknowledged status: No"; the first such row in display
            // order is returned.
            if (status(r).endsWith("No")) return ((TextView) r.findViewById(R.id.txt_policyName)).getText().toString();
        }
        return null;
    }

    /** Taps View on the policy's row: its document opens. */
    private static WebViewActivity view(ClientPolicysActivity list, String name) {
        row(list, name).findViewById(R.id.txt_View).performClick();
        return next(WebViewActivity.class);
    }

    /** Accept on the document, the terms box ticked or not, then Ok: the dialog showing after that. */
    private static Dialog accept(WebViewActivity doc, boolean tick) {
        doc.findViewById(R.id.btnSubmit).performClick();
        // This is the acknowledgement dialog holding the terms checkbox and Ok.
        Dialog ack = openDialog();
        // Leaving tick false keeps the box unticked, which is what produces the refusal message.
        if (tick) ack.findViewById(R.id.checkbox_childyes).performClick();
        ack.findViewById(R.id.btn_ok).performClick();
        // Waits until the open dialog carries txtMsg, meaning the result message has replaced the
        // terms dialog.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        return openDialog();
    }

    @Test
    public void pendingPolicies_forceTheDialogUntilEachIsAcceptedFromItsDocument() {
        home(VIKRAM);
        Dialog forced = policyDialog();
        assertNotNull("no forced acknowledgement dialog", forced);
        forced.findViewById(R.id.btnOk).performClick();
        ClientPolicysActivity list = loaded(next(ClientPolicysActivity.class));

        // The list is re-read on every pass because a new list screen is built after each
        // acceptance; the loop ends once no row ends in "No".
        for (String pending; (pending = pendingPolicy(list)) != null; ) {
            WebViewActivity doc = view(list, pending);
            Dialog done = accept(doc, true);
            assertEquals("Policy acknowledged successfully", ((TextView) done.findViewById(R.id.txtMsg)).getText().toString());
            done.findViewById(R.id.btnOk).performClick();
            // Back on the list, loaded again: the policy shows acknowledged
            list = loaded(next(ClientPolicysActivity.class));
            assertEquals("Acknowledged status: Yes", status(row(list, pending)));
        }

        // Clears the recorded dialogs, so policyDialog cannot find the dialog shown at the start
        // of this test.
        ShadowDialog.reset();
        home(VIKRAM);
        assertNull("forced dialog once all are acknowledged", policyDialog());
    }

    @Test
    public void acknowledgedPolicies_noForcedDialogAndTheirDocumentsOfferNoAccept() {
        DigiMainActivity main = home(ASHA);
        assertNull(policyDialog());
        // The Client policies tile opens the same list: every policy acknowledged
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        rows(tiles);
        // Every tile is checked, and the image of the one captioned "Client policies" is clicked.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View t = tiles.getChildAt(i);
            if ("Client policies".contentEquals(((TextView) t.findViewById(R.id.tv_item_name)).getText())) {
                t.findViewById(R.id.iv_item).performClick();
            }
        }
        ClientPolicysActivity list = loaded(next(ClientPolicysActivity.class));
        assertNull(pendingPolicy(list));

        // View: the document without Accept
        WebViewActivity doc = view(list, "Code of Conduct");
        assertEquals(View.GONE, doc.findViewById(R.id.btnSubmit).getVisibility());
        // View acknowledged: the acknowledged document (DownloadPolicy), without Accept
        row(list, "Code of Conduct").findViewById(R.id.txtViewAcknowledged).performClick();
        // started is used rather than next so the intent's extras can be checked before the screen
        // is built.
        Intent acked = started(i -> i.getComponent() != null && i.getComponent().getClassName().equals(WebViewActivity.class.getName()));
        assertTrue(acked.getBooleanExtra("IS_FOR_POLICY", false));
        // Only the end of the link is checked, so the test does not depend on the prefix in front
        // of the file path.
        assertTrue(acked.getStringExtra("DocumentLink").endsWith("files/policies/code-of-conduct.pdf"));
        WebViewActivity ackedDoc = Robolectric.buildActivity(WebViewActivity.class, acked).setup().get();
        assertEquals(View.GONE, ackedDoc.findViewById(R.id.btnSubmit).getVisibility());
    }

    @Test
    public void acceptWithoutTickingTheTerms_isRefusedAndNothingIsStored() {
        // The third employee of the same client has acknowledged nothing
        Context ctx = RuntimeEnvironment.getApplication();
        // The third employee's ids; Client_ID is written here because this test opens the list
        // directly instead of going through the home screen.
        login(new String[]{"100003", "500125", "700458"});
        AppUtils.setStringPreference(ctx, "Client_ID", "42");
        ClientPolicysActivity list = loaded(Phone.start(ClientPolicysActivity.class));
        String pending = pendingPolicy(list);
        WebViewActivity doc = view(list, pending);
        assertEquals(View.VISIBLE, doc.findViewById(R.id.btnSubmit).getVisibility());

        Dialog refusal = accept(doc, false);
        assertEquals("Select the term and condition", ((TextView) refusal.findViewById(R.id.txtMsg)).getText().toString());
        refusal.findViewById(R.id.btnOk).performClick();
        // A newly started list shows the server's state after the refusal, so a "No" here means
        // the acceptance was not stored.
        assertEquals("Acknowledged status: No", status(row(loaded(Phone.start(ClientPolicysActivity.class)), pending)));
    }

    // ---- notifications ----

    /** The notification list reached from the home's bell. */
    private static NotificationActivity notifications(DigiMainActivity main) {
        // The notification count on the home screen is the view that opens the list.
        main.findViewById(R.id.tvNotificationCount).performClick();
        NotificationActivity n = next(NotificationActivity.class);
        RecyclerView rc = n.findViewById(R.id.rc_chat_view);
        waitFor(() -> rc.getAdapter() != null && !rows(rc).isEmpty());
        return n;
    }

    /** Taps View details on the notification with that caption. */
    private static void details(NotificationActivity n, String caption) {
        RecyclerView rc = n.findViewById(R.id.rc_chat_view);
        rows(rc);
        for (int i = 0; i < rc.getChildCount(); i++) {
            View r = rc.getChildAt(i);
            // Rows show their caption as "Subject: " followed by the text, so the caption is
            // matched with that prefix.
            if (("Subject: " + caption).contentEquals(((TextView) r.findViewById(R.id.txt_body)).getText())) {
                // tv_lttime is the view in the row that opens the details.
                r.findViewById(R.id.tv_lttime).performClick();
                return;
            }
        }
        fail("no notification " + caption);
    }

    /** As on a phone with a PDF app: something answers ACTION_VIEW of application/pdf. */
    private static void installPdfViewer() {
        // Registers an activity with a view filter for application/pdf, so an ACTION_VIEW intent
        // for a PDF resolves to something, as it would on a phone.
        ComponentName viewer = new ComponentName("com.example.pdfviewer", "com.example.pdfviewer.ViewerActivity");
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            f.addDataType("application/pdf");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, f);
    }

    @Test
    public void bell_listsTheNotificationsCountedAndOpensTheImageAndThePdf() throws Exception {
        DigiMainActivity main = home(VIKRAM);
        NotificationActivity n = notifications(main);
        RecyclerView rc = n.findViewById(R.id.rc_chat_view);
        // The badge text must equal the adapter's item count as a string; for example, 3 items
        // means the badge reads "3".
        assertEquals(text(main, R.id.tvNotificationCount), String.valueOf(rc.getAdapter().getItemCount()));

        details(n, "Holiday calendar for this year");
        // The image attachment opens in a dialog identified by iv_fullKyc; a non-zero bitmap width
        // shows that an image was actually decoded.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.iv_fullKyc) != null);
        ImageView image = openDialog().findViewById(R.id.iv_fullKyc);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
        openDialog().findViewById(R.id.btn_close).performClick();

        // The permission is granted before the tap, so the PDF path goes on to write the file and
        // open it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        installPdfViewer();
        details(n, "Revised travel policy");
        // Any ACTION_VIEW intent is accepted here; its type and URI are checked on the following
        // lines.
        Intent open = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/pdf", open.getType());
        // The file is shared through a content URI under the app's own authority rather than as a
        // file path.
        assertEquals("content://com.zalrorel.digitrac/files/DigiNotificaton.pdf", open.getData().toString());
        byte[] pdf = Files.readAllBytes(new File(n.getFilesDir(), "DigiNotificaton.pdf").toPath());
        // The first four bytes, read as ASCII, must be the PDF signature "%PDF", which shows the
        // downloaded bytes were written.
        assertEquals("%PDF", new String(pdf, 0, 4, "US-ASCII"));
    }

    @Test
    public void attachmentsThatCannotOpen_noAttachmentShowsTheMessageAndAPdfAsksForPermissionFirst() {
        DigiMainActivity main = home(ASHA);
        NotificationActivity n = notifications(main);

        details(n, "Office closed on Friday for maintenance");
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        assertEquals("This notification has no attachment", ((TextView) openDialog().findViewById(R.id.txtMsg)).getText().toString());
        openDialog().findViewById(R.id.btnOk).performClick();

        // Without the media permission the PDF is not written or opened: the permission is asked for
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        details(n, "Revised travel policy");
        // Waits until the screen records a permission request, which happens instead of the
        // download.
        waitFor(() -> shadowOf(n).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(n).getLastRequestedPermission().requestedPermissions[0]);
        // quiet() gives a wrongly started viewer time to appear; the loop then drains every
        // started intent and fails on any ACTION_VIEW.
        quiet();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse("opened " + i, Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }
}
