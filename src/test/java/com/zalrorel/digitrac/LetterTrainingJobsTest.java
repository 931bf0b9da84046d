/*
 * Exercises the letters and trainings screens under Robolectric against a local server reset
 * before each test, with a logged-in user and a preset associate id. Screens are reached either
 * through a home tile (fromHome) or started directly with Phone.start. Each next screen is built
 * from the intent the previous one started, so extras flow as they do in the app. Lists are
 * searched by the texts in their rows (listShowing, part, collect) and dialogs by their texts
 * (expectDialog), while opened documents are read back as text through the content resolver
 * (opened). Answers that change server data, such as accepting or rejecting, are checked by
 * opening the list again.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.tapTo;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.module.myletter.Form16Activity;
import com.zalrorel.digitrac.module.myletter.MyLetters;
import com.zalrorel.digitrac.module.offers.OfferListActivity;
import com.zalrorel.digitrac.paperless.PaperlessLOIViewerActivity;
import com.zalrorel.digitrac.paperless.PaperlessSignatureActivity;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.OfferLatterSignatureActivity;
import com.zalrorel.digitrac.ui.activities.OtherLatterActivity;
import com.zalrorel.digitrac.ui.activities.PaperlessCandidateLOIList;
import com.zalrorel.digitrac.ui.activities.ViewFullScreenVideo;
import com.zalrorel.digitrac.ui.activities.ViewTainingList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util3.AppUtils;

/**
 * Letters (offers accepted with a signature or rejected, letters of intent, other letters, Form 16,
 * the increment letter) and trainings (document and video tabs) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LetterTrainingJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
        // As the home screen stores it from the candidate info
        AppUtils.setStringPreference(app, "GnetAssociateID", "500123");
        // Granted so downloads go straight to the file; offerDownload_asksForStorageFirst denies
        // it again to see the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The screen the home's tile opens, once the home shows its tiles. */
    private static <T extends Activity> T fromHome(String tile, Class<T> screen) {
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // Tiles come from the server, so the click waits until the wanted label is shown.
        waitFor(() -> rows(tiles).contains(tile));
        // Drains every start the home made on its own, so that next() sees only the tile's start.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            // The click goes to the row's image, and the row is matched by its name text; every
            // matching row is clicked.
            if (tile.contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) row.findViewById(R.id.iv_item).performClick();
        }
        return next(main, screen);
    }

    /** The screen the activity starts next (waiting for the server's answer), started. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = started(from);
        // Fails at once when a different screen was started, before trying to build it.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Built from the started intent so the screen gets the extras its caller put in.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static Intent started(Activity from) {
        Intent[] found = new Intent[1];
        // Same polling as in the other helpers: the array keeps the consumed intent for return.
        waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    /** The list once it shows that text. */
    private static RecyclerView listShowing(Activity a, int id, String text) {
        RecyclerView list = a.findViewById(id);
        // Both the adapter and the text must be present, since rows arrive only after the server's
        // answer.
        waitFor(() -> list.getAdapter() != null && rows(list).contains(text));
        return list;
    }

    /** The part (by id) of the list row showing that text. */
    private static View part(RecyclerView list, String rowText, int partId) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            // All texts of a row are gathered, so a row matches on any text in it and the first
            // matching row wins; the part is then looked up inside that row only.
            if (texts.contains(rowText)) return list.getChildAt(i).findViewById(partId);
        }
        throw new AssertionError("no row " + rowText);
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Recurses depth first into view groups, so texts nested in cards or inner layouts count
        // toward their row.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Waits for a dialog showing that text (the progress dialog of a request may show first). */
    private static void expectDialog(String text) {
        waitFor(() -> {
            Dialog d = openDialog();
            List<String> texts = new ArrayList<>();
            // The dialog's whole decor view is walked, so titles and body texts are both found;
            // with no dialog the list stays empty and the wait goes on.
            if (d != null) collect(d.getWindow().getDecorView(), texts);
            return texts.contains(text);
        });
    }

    private static void dismissDialog() {
        Dialog d = openDialog();
        // Does nothing when no dialog is open.
        if (d != null) d.dismiss();
    }

    /** A finger's stroke across the pad. */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        // Four points: the first is sent as DOWN, the last as UP, and the middle ones as MOVE. All
        // share down time t, with event times t, t+20, t+40 and t+60, so the pad gets a line
        // rather than a single dot.
        float[][] stroke = {{20, 60}, {80, 20}, {140, 70}, {200, 30}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20L, action, stroke[i][0], stroke[i][1], 0);
            pad.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The document a viewer is asked to show (ACTION_VIEW of a PDF), as text. */
    private String opened(Activity from) throws IOException {
        Intent view = started(from);
        // Fails unless the app asked a viewer to show a PDF.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            // ISO-8859-1 maps every byte to one char, so binary PDF content never fails to decode
            // and the ASCII text inside it stays searchable with contains.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    /** Taps the snackbar's OPEN, once the snackbar shows. */
    private static void tapOpen(Activity a) {
        View[] open = new View[1];
        // The snackbar appears only after the download finishes, so the decor view is searched
        // until a view with that text exists.
        waitFor(() -> (open[0] = withText(a.getWindow().getDecorView(), "OPEN")) != null);
        tap(open[0]);
    }

    private static View withText(View v, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches too; the search
        // is depth first, returns the first match, and returns null when nothing matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The financial year (April to March) that many years before the current one, e.g. "2024-2025". */
    private static String financialYear(int before) {
        java.time.LocalDate today = java.time.LocalDate.now();
        // The year starts in April. In month 4 or later of year Y the current financial year
        // starts in Y, and from January to March it started in Y - 1. With before = 1 this gives
        // Y-1 to Y in May, or Y-2 to Y-1 in February.
        int start = (today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1) - before;
        return start + "-" + (start + 1);
    }

    // ---- letters ----

    @Test
    public void letters_fromTheTile_eachLetterTypeShowsItsLettersAndOpensThem() throws Exception {
        MyLetters letters = fromHome("My letters", MyLetters.class);

        // Every letter kind is opened from the same letters screen instance, which stays alive
        // across the whole test.
        OfferListActivity offers = tapTo(letters, R.id.txt_offer, OfferListActivity.class);
        RecyclerView offerList = listShowing(offers, R.id.rcOfferList, "Acme Logistics");
        // One offer row carries company, role, place and all three action labels.
        assertTrue(rows(offerList).containsAll(List.of("Acme Retail", "Sales Executive", "Pune", "Accept", "Reject", "Download")));
        tap(part(offerList, "Acme Retail", R.id.btnDownload));
        // Downloading opens that offer's own letter as a PDF.
        assertTrue(opened(offers).contains("Offer letter 101 - Sales Executive, Acme Retail"));

        PaperlessCandidateLOIList lois = tapTo(letters, R.id.txt_loi, PaperlessCandidateLOIList.class);
        RecyclerView loiList = listShowing(lois, R.id.recyclelist, "Acme Foods");
        assertTrue(rows(loiList).containsAll(List.of("Asha Demo", "Acme Retail", "Pending")));
        tap(part(loiList, "Acme Retail", R.id.txt_view));
        PaperlessLOIViewerActivity loi = next(lois, PaperlessLOIViewerActivity.class);
        // The viewer loads the letter as an image, so the wait ends once the drawable is set.
        waitFor(() -> ((ImageView) loi.findViewById(R.id.iv_payslip)).getDrawable() != null);

        OtherLatterActivity other = tapTo(letters, R.id.txt_otherLatter, OtherLatterActivity.class);
        RecyclerView otherList = listShowing(other, R.id.rc_chat_view, "Address proof letter");
        assertTrue(rows(otherList).containsAll(List.of("Appointment letter", "Remark: Issued on joining")));
        tap(part(otherList, "Appointment letter", R.id.txt_View));
        Intent link = started(other);
        // Other letters open as a remote link on the local server (whose port varies) with a PDF
        // type, not through the content resolver.
        assertTrue(link.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/files/letters/100001-appointment-letter\\.pdf"));
        assertEquals("application/pdf", link.getType());

        Form16Activity form16 = tapTo(letters, R.id.card_form16, Form16Activity.class);
        // The year spinner fills only after the server answers; picking before then would miss the
        // label.
        waitFor(() -> ((android.widget.Spinner) form16.findViewById(R.id.spinnerAssessmentYear)).getCount() == 4);
        // The year before the current one has a Form 16; the current one has none, as
        // form16_refusedWithoutAYear shows.
        Phone.pick(form16, R.id.spinnerAssessmentYear, financialYear(1));
        tap(form16.findViewById(R.id.buttonSubmit));
        // The Form 16 opens only through the snackbar's OPEN.
        tapOpen(form16);
        assertTrue(opened(form16).contains("Form 16 FY " + financialYear(1) + " - Asha Demo, 500123"));

        // The increment letter has no screen of its own: tapping its card on the letters screen
        // downloads it.
        tap(letters.findViewById(R.id.card_incrementLatter));
        tapOpen(letters);
        assertTrue(opened(letters).contains("Increment letter - Asha Demo: 8% increment"));
    }

    @Test
    public void offers_acceptedWithASignatureAndRejected_theListShowsTheAnswersNext() {
        OfferListActivity offers = Phone.start(OfferListActivity.class);
        // Accepting leads to the signature screen rather than answering at once.
        tap(part(listShowing(offers, R.id.rcOfferList, "Acme Retail"), "Acme Retail", R.id.btnAccept));
        OfferLatterSignatureActivity sign = next(offers, OfferLatterSignatureActivity.class);
        draw(sign.findViewById(R.id.signature_view));
        // The terms must be ticked as well as a signature drawn, or the submit is refused.
        tap(sign.findViewById(R.id.checkbox_childyes));
        tap(sign.findViewById(R.id.btn_submit));
        // Accepted: back to the letters
        next(sign, MyLetters.class);

        OfferListActivity again = Phone.start(OfferListActivity.class);
        RecyclerView list = listShowing(again, R.id.rcOfferList, "Acme Logistics");
        // Rejecting needs no signature.
        tap(part(list, "Acme Logistics", R.id.btnReject));
        // After a reject the list screen finishes itself and shows the outcome in a dialog.
        waitFor(again::isFinishing);
        expectDialog("Offer letter rejected");

        OfferListActivity after = Phone.start(OfferListActivity.class);
        RecyclerView answered = listShowing(after, R.id.rcOfferList, "Acme Logistics");
        // The status text shows the answer, and an accepted offer loses its Accept button.
        assertEquals("Accept", ((TextView) part(answered, "Acme Retail", R.id.txtOfferStutus)).getText().toString());
        assertEquals(View.GONE, part(answered, "Acme Retail", R.id.btnAccept).getVisibility());
        assertEquals("Reject", ((TextView) part(answered, "Acme Logistics", R.id.txtOfferStutus)).getText().toString());
        // A rejected offer's download is hidden but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, part(answered, "Acme Logistics", R.id.btnDownload).getVisibility());
    }

    @Test
    public void offerSignature_refusedUntilDrawnAndTheTermsTicked_clearEmptiesThePad() {
        OfferListActivity offers = Phone.start(OfferListActivity.class);
        tap(part(listShowing(offers, R.id.rcOfferList, "Acme Retail"), "Acme Retail", R.id.btnAccept));
        OfferLatterSignatureActivity sign = next(offers, OfferLatterSignatureActivity.class);
        View pad = sign.findViewById(R.id.signature_view);
        // With nothing done, the signature is checked before the terms.
        tap(sign.findViewById(R.id.btn_submit));
        expectDialog("Signature is mandotary");
        dismissDialog();
        draw(pad);
        // With a signature but no tick, the terms check is reached.
        tap(sign.findViewById(R.id.btn_submit));
        expectDialog("Please select the term condition");
        dismissDialog();
        // Clear, tick the terms: the pad is empty again
        tap(sign.findViewById(R.id.btn_next));
        tap(sign.findViewById(R.id.checkbox_childyes));
        tap(sign.findViewById(R.id.btn_submit));
        expectDialog("Signature is mandotary");
        // No screen started: the refused submit never left the signature screen.
        assertNull(shadowOf(sign).getNextStartedActivity());
        // Nothing was sent: the offer is still open
        OfferListActivity again = Phone.start(OfferListActivity.class);
        assertEquals(View.VISIBLE, part(listShowing(again, R.id.rcOfferList, "Acme Retail"), "Acme Retail", R.id.btnAccept).getVisibility());
    }

    @Test
    public void offerDownload_asksForStorageFirst_thenOpensTheLetterOfEachCandidateType() throws Exception {
        // Denied so that the first download tap has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        OfferListActivity offers = Phone.start(OfferListActivity.class);
        RecyclerView list = listShowing(offers, R.id.rcOfferList, "Acme Logistics");
        tap(part(list, "Acme Retail", R.id.btnDownload));
        waitFor(() -> shadowOf(offers).getLastRequestedPermission() != null);
        // The request names the media-images permission first.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(offers).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Drains anything started so far, so opened() reads the viewer intent of the next tap.
        while (shadowOf(offers).getNextStartedActivity() != null) {
        }
        // Type S through DownloadCandOfferLetter, type M through the offer-letter service
        tap(part(list, "Acme Retail", R.id.btnDownload));
        // Each offer opens its own letter, numbered and naming role, company and place.
        assertTrue(opened(offers).contains("Offer letter 101 - Sales Executive, Acme Retail, Pune"));
        tap(part(list, "Acme Logistics", R.id.btnDownload));
        assertTrue(opened(offers).contains("Offer letter 102 - Warehouse Supervisor, Acme Logistics, Mumbai"));
    }

    @Test
    public void lois_rejectedFromTheViewerAndAcceptedWithASignature_theListShowsBoth() {
        PaperlessCandidateLOIList lois = Phone.start(PaperlessCandidateLOIList.class);
        tap(part(listShowing(lois, R.id.recyclelist, "Acme Foods"), "Acme Foods", R.id.txt_view));
        PaperlessLOIViewerActivity foods = next(lois, PaperlessLOIViewerActivity.class);
        // In the viewer, btn_next rejects the letter of intent, with no signature needed.
        tap(foods.findViewById(R.id.btn_next));
        expectDialog("Letter of intent rejected");
        dismissDialog();

        PaperlessCandidateLOIList again = Phone.start(PaperlessCandidateLOIList.class);
        // Waits until the reloaded list shows the Rejected status.
        RecyclerView list = listShowing(again, R.id.recyclelist, "Rejected");
        // An answered LOI is shown without Accept or Reject
        tap(part(list, "Acme Foods", R.id.txt_view));
        PaperlessLOIViewerActivity answered = next(again, PaperlessLOIViewerActivity.class);
        // An answered letter of intent hides both answer buttons.
        assertEquals(View.GONE, answered.findViewById(R.id.btn_submit).getVisibility());
        assertEquals(View.GONE, answered.findViewById(R.id.btn_next).getVisibility());

        tap(part(list, "Acme Retail", R.id.txt_view));
        PaperlessLOIViewerActivity retail = next(again, PaperlessLOIViewerActivity.class);
        tap(retail.findViewById(R.id.btn_submit));
        PaperlessSignatureActivity sign = next(retail, PaperlessSignatureActivity.class);
        // The terms are ticked first, so the signature is the only thing missing.
        tap(sign.findViewById(R.id.checkbox_childyes));
        tap(sign.findViewById(R.id.btn_submit));
        expectDialog("Signature is mandotary");
        dismissDialog();
        draw(sign.findViewById(R.id.signature_view));
        tap(sign.findViewById(R.id.btn_submit));
        // Accepting returns to the home screen, not to the list.
        next(sign, DigiMainActivity.class);

        RecyclerView after = listShowing(Phone.start(PaperlessCandidateLOIList.class), R.id.recyclelist, "Accepted");
        assertTrue(rows(after).contains("Rejected"));
        // Both letters of intent are answered, so no Pending row is left.
        assertFalse(rows(after).contains("Pending"));
    }

    @Test
    public void form16_refusedWithoutAYear_andAYearWithoutOneIsNotAvailable() {
        Form16Activity form16 = Phone.start(Form16Activity.class);
        waitFor(() -> ((android.widget.Spinner) form16.findViewById(R.id.spinnerAssessmentYear)).getCount() == 4);
        // Submitting before a year is picked gives a message.
        tap(form16.findViewById(R.id.buttonSubmit));
        expectDialog("Please select assessment year");
        dismissDialog();
        // The current financial year has not ended: its Form 16 is not issued yet
        Phone.pick(form16, R.id.spinnerAssessmentYear, financialYear(0));
        tap(form16.findViewById(R.id.buttonSubmit));
        expectDialog("Form 16 not available");
        // No OPEN snackbar appears, so nothing was downloaded.
        assertNull(withText(form16.getWindow().getDecorView(), "OPEN"));
    }

    @Test
    public void incrementLetter_noneIssued_showsTheServersMessage() {
        // A different associate id, one for which the server has no increment letter.
        AppUtils.setStringPreference(app, "GnetAssociateID", "500124");
        MyLetters letters = Phone.start(MyLetters.class);
        tap(letters.findViewById(R.id.card_incrementLatter));
        expectDialog("No increment letter has been issued yet");
        assertNull(withText(letters.getWindow().getDecorView(), "OPEN"));
    }

    // ---- training ----

    @Test
    public void training_fromTheTile_documentOpensAsPdfAndVideoPlaysFullScreen() throws Exception {
        ViewTainingList training = fromHome("Training", ViewTainingList.class);
        com.google.android.material.tabs.TabLayout tabs = training.findViewById(R.id.tabLayout);
        // The tabs appear only after the server answers.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Document", tabs.getTabAt(0).getText().toString());
        assertEquals("Video", tabs.getTabAt(1).getText().toString());
        // The screen is laid out through Phone.layout before a tab's list is read, and again after
        // switching tabs.
        Phone.layout(training);
        RecyclerView documents = listShowing(training, R.id.recycler_view_get_list, "Customer service basics");
        assertTrue(rows(documents).containsAll(List.of("Store safety induction", "Soft skills", "Acme Retail", "View details")));
        tap(part(documents, "Customer service basics", R.id.txt_View));
        // The document opens as a PDF whose text names the training.
        assertTrue(opened(training).contains("Training: Customer service basics"));

        tabs.getTabAt(1).select();
        Phone.layout(training);
        RecyclerView videos = training.findViewById(R.id.recycler_video_get_list);
        rows(videos);
        tap(videos.getChildAt(0).findViewById(R.id.txt_Video));
        ViewFullScreenVideo video = next(training, ViewFullScreenVideo.class);
        // The full-screen screen loads the video page into a WebView, whose last URL Robolectric
        // records.
        String url = shadowOf((WebView) video.findViewById(R.id.fullvideo)).getLastLoadedUrl();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/files/training/safety-induction\\.html"));
    }

    @Test
    public void training_aVideoWithoutLinkAndAnEmployeeWithoutTrainings_showMessages() {
        ViewTainingList training = Phone.start(ViewTainingList.class);
        waitFor(() -> ((com.google.android.material.tabs.TabLayout) training.findViewById(R.id.tabLayout)).getTabCount() == 2);
        Phone.layout(training);
        RecyclerView videos = training.findViewById(R.id.recycler_video_get_list);
        // The video tab lists one row per training, three in all.
        assertEquals(3, rows(videos).size());
        // The third training (Cash handling rules) has no video
        tap(videos.getChildAt(2).findViewById(R.id.txt_Video));
        expectDialog("Video link not availabel");
        // Nothing is started for a training without a video link.
        assertNull(shadowOf(training).getNextStartedActivity());
        dismissDialog();

        // Innov_ID selects whose trainings are loaded, and an id the server doesn't know returns
        // none.
        AppUtils.setStringPreference(app, "Innov_ID", "999999");
        ViewTainingList none = Phone.start(ViewTainingList.class);
        expectDialog("No data found");
        // No tabs are built when nothing came back.
        assertEquals(0, ((com.google.android.material.tabs.TabLayout) none.findViewById(R.id.tabLayout)).getTabCount());
    }
}
