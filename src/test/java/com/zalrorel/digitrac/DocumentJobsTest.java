/*
 * Drives the onboarding document screens under Robolectric against a server that setUp prepares
 * and logs into. The tests check that KYC and other documents uploaded by camera or gallery appear
 * in the view lists, that the view screens show saved documents and their arrows start the next
 * screens, and that an upload without a type is refused. Every screen is opened through open,
 * which records its controller in opened so tearDown can destroy it. A photo reaches a screen
 * through takePhoto or pickPhoto: the test answers the camera or gallery request itself, then crop
 * runs UCropActivity on the intent the screen started and feeds its result back. saved seeds
 * earlier uploads through the same SOAP call the upload screens make.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;
import com.zalrorel.digitrac.paperless.PaperlessDocumentUploadActivity;
import com.zalrorel.digitrac.paperless.PaperlessKycDocumentUploadActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewBankDetails;
import com.zalrorel.digitrac.paperless.PaperlessViewCandidateDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewDocumentActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewFamilyDetails;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.DocumentUploadActivity;
import com.zalrorel.digitrac.ui.activities.KycActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.attendance.SoapService;

import org.json.JSONArray;
import org.json.JSONObject;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Onboarding documents: KYC and other documents uploaded by camera or gallery (through the crop
 * stand-in) and listed afterwards, the view side's upload screen; the KYC and document
 * view screens showing what was saved, with their arrows.
 */
@RunWith(RobolectricTestRunner.class)
// Real pixels: the photos are real JPEGs, which the server checks are pictures.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentJobsTest {

    /**
     * Resolves the camera's output Uri and supplies the external cache dir where pickPhoto writes
     * the picked file.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    // The screens a test opened: closed after it, so none stays subscribed to the next test's replies
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs before every test. The KYC and document views report "No record found" when no test has
     * saved anything, so each test starts without saved documents. The permissions are granted so
     * the screens' permission checks pass and the camera and gallery requests can start.
     */
    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES");
    }

    /**
     * Every controller here went through setup in open, so each can be paused. Screens that
     * already called finish are torn down as well.
     */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * One upload on each path: a KYC document by camera answered Yes, a document by gallery
     * answered No, then a third from the document view's own upload screen, each list checked
     * afterwards.
     */
    @Test
    public void job15_kycByCameraAndADocumentByGallery_thenAnotherFromTheView_eachListedAfterwards() throws Exception {
        PaperlessKycDocumentUploadActivity kyc = open(PaperlessKycDocumentUploadActivity.class, null);
        choose(kyc, R.id.spinnerDocName, "PAN Card");
        tap(kyc.findViewById(R.id.btn_submit));
        tap(kyc.findViewById(R.id.btnCamera));
        takePhoto(kyc);
        // Yes keeps the KYC screen open, so its spinner must refresh in place without PAN Card.
        answerAddMore(R.id.btnyes);
        // The type uploaded drops out of the list offered
        waitFor(() -> !shown(kyc, R.id.spinnerDocName).contains("PAN Card"));
        // Five entries remain, the "Select document" entry included. The kycUpload test waits for
        // six before any upload.
        assertEquals(List.of("Select document", "Aadhaar Card", "Voter ID", "Passport", "Driving Licence"), shown(kyc, R.id.spinnerDocName));
        assertEquals(List.of("PAN Card"), listed(open(KycActivity.class, null), R.id.rc_kyc, 1));

        PaperlessDocumentUploadActivity upload = open(PaperlessDocumentUploadActivity.class, null);
        choose(upload, R.id.spinnerDocName, "10th Marksheet");
        tap(upload.findViewById(R.id.btn_submit));
        tap(upload.findViewById(R.id.btnGallery));
        pickPhoto(upload);
        answerAddMore(R.id.btnno);
        // No closes the upload screen, so it is finishing as soon as the answer is tapped.
        assertTrue(upload.isFinishing());

        PaperlessViewDocumentActivity view = open(PaperlessViewDocumentActivity.class, null);
        assertEquals(List.of("10th Marksheet"), listed(view, R.id.rc_documnet, 1));
        // The view's upload arrow starts DocumentUploadActivity, and that intent is passed to open
        // so the new screen receives what the view sent.
        DocumentUploadActivity more = open(DocumentUploadActivity.class, startedBy(view, R.id.ivUploadDocList));
        choose(more, R.id.spinnerDocName, "Photograph");
        // On this screen the upload is started by ivUploadDoc, not btn_submit as on the two
        // paperless upload screens.
        tap(more.findViewById(R.id.ivUploadDoc));
        tap(more.findViewById(R.id.btnCamera));
        takePhoto(more);
        // After the upload the documents' list opens again, showing both
        waitFor(more::isFinishing);
        // The intent the finishing screen started is used to open the list again. A count of 2
        // makes listed wait until both rows are drawn.
        Intent back = shadowOf(more).getNextStartedActivity();
        assertEquals(List.of("10th Marksheet", "Photograph"), listed(open(PaperlessViewDocumentActivity.class, back), R.id.rc_documnet, 2));
    }

    /**
     * Seeds four ids at once: the KYC view lists only Aadhaar Card and PAN Card, and the document
     * view lists only Photograph and Graduation Certificate, so the two views split what was
     * saved.
     */
    @Test
    public void job16_kycAndDocumentViewsShowWhatWasSaved_andLeadOnByTheirArrows() throws Exception {
        saved("1", "2", "11", "14");
        KycActivity kyc = open(KycActivity.class, null);
        assertEquals(List.of("Aadhaar Card", "PAN Card"), listed(kyc, R.id.rc_kyc, 2));
        // A document's picture opens full size
        RecyclerView rows = kyc.findViewById(R.id.rc_kyc);
        // Child 1 is the second drawn row, PAN Card. Tapping its picture opens a dialog whose
        // image view must hold a drawable.
        tap(rows.getChildAt(1).findViewById(R.id.iv_Document));
        assertNotNull(((ImageView) openDialog().findViewById(R.id.iv_fullKyc)).getDrawable());
        tap(openDialog().findViewById(R.id.btn_close));
        // startedBy fails with "nothing started" when an arrow starts no screen, so each arrow is
        // checked both for starting something and for its target class.
        assertEquals(PaperlessViewFamilyDetails.class.getName(), startedBy(kyc, R.id.btnRightNav).getComponent().getClassName());
        assertEquals(PaperlessViewCandidateDetailsActivity.class.getName(), startedBy(kyc, R.id.btnLeftNav).getComponent().getClassName());

        PaperlessViewDocumentActivity docs = open(PaperlessViewDocumentActivity.class, null);
        assertEquals(List.of("Photograph", "Graduation Certificate"), listed(docs, R.id.rc_documnet, 2));
        assertEquals(PaperlessViewBankDetails.class.getName(), startedBy(docs, R.id.btnRightNav).getComponent().getClassName());
        // Submit on the document view finishes that screen.
        tap(docs.findViewById(R.id.btn_submit));
        assertTrue(docs.isFinishing());
    }

    @Test
    public void kycUpload_asksForATypeFirst_andSaysWhenEveryKycDocumentIsUploaded() throws Exception {
        PaperlessKycDocumentUploadActivity kyc = open(PaperlessKycDocumentUploadActivity.class, null);
        // The type must be missing, not the list: waiting for all six entries ensures the "Please
        // select document" toast comes from the unselected spinner.
        waitFor(() -> shown(kyc, R.id.spinnerDocName).size() == 6);
        tap(kyc.findViewById(R.id.btn_submit));
        assertEquals("Please select document", ShadowToast.getTextOfLatestToast());
        // After the refusal the animation layout stays hidden.
        assertEquals(View.GONE, kyc.findViewById(R.id.innov_animLayout).getVisibility());

        // Five KYC ids cover every KYC type. The next screen toasts as it loads and refuses submit
        // with a different message.
        saved("1", "2", "3", "4", "5");
        PaperlessKycDocumentUploadActivity done = open(PaperlessKycDocumentUploadActivity.class, null);
        waitFor(() -> "All KYC documents are uploaded".equals(ShadowToast.getTextOfLatestToast()));
        tap(done.findViewById(R.id.btn_submit));
        assertEquals("Documents already uploaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, done.findViewById(R.id.innov_animLayout).getVisibility());
    }

    @Test
    public void documentUploads_askForATypeFirst_andTheViewSideUploadScreenGoesBackToTheList() throws Exception {
        PaperlessDocumentUploadActivity upload = open(PaperlessDocumentUploadActivity.class, null);
        // The document spinner holds seven entries, one more than the KYC spinner.
        waitFor(() -> shown(upload, R.id.spinnerDocName).size() == 7);
        tap(upload.findViewById(R.id.btn_submit));
        assertEquals("Please select document", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, upload.findViewById(R.id.innov_animLayout).getVisibility());

        DocumentUploadActivity more = open(DocumentUploadActivity.class, null);
        waitFor(() -> shown(more, R.id.spinnerDocName).size() == 7);
        tap(more.findViewById(R.id.ivUploadDoc));
        // DocumentUploadActivity reports the missing type in a dialog read through message(), not
        // in a toast.
        assertEquals("Please Select Document...", message());
        assertEquals(View.GONE, more.findViewById(R.id.innov_animLayout).getVisibility());
        more.onBackPressed();
        // Back on this screen starts the document view instead of only closing.
        assertEquals(PaperlessViewDocumentActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // Six document ids, 11 to 16, are enough for the upload screen to report every document as
        // uploaded.
        saved("11", "12", "13", "14", "15", "16");
        open(PaperlessDocumentUploadActivity.class, null);
        waitFor(() -> "All documents are uploaded".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewScreens_sayWhenNothingIsSaved_andRefuseAnUploadWithoutAType() throws Exception {
        open(KycActivity.class, null);
        // The wait needs both an open dialog and its txtMsg view. A dialog without that view, such
        // as the picture dialog, does not count.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        assertEquals("No record found", message());
        tap(openDialog().findViewById(R.id.btnOk));
        open(PaperlessViewDocumentActivity.class, null);
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        assertEquals("No record found", message());
        tap(openDialog().findViewById(R.id.btnOk));

        // The view's own upload names no document type (nothing there picks one): the server refuses it
        saved("11");
        PaperlessViewDocumentActivity view = open(PaperlessViewDocumentActivity.class, null);
        assertEquals(List.of("Photograph"), listed(view, R.id.rc_documnet, 1));
        tap(view.findViewById(R.id.ivUploadDoc));
        tap(view.findViewById(R.id.btnCamera));
        takePhoto(view);
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        assertEquals("Please select document type", message());
        // The reopened view still lists only Photograph, because the refused upload saved nothing.
        assertEquals(List.of("Photograph"), listed(open(PaperlessViewDocumentActivity.class, null), R.id.rc_documnet, 1));
    }

    // ---- helpers ----

    /** Documents the candidate uploaded before, by type id: the call the upload screens make, sent as they send it. */
    private static void saved(String... docIds) throws Exception {
        // One JPEG is encoded once and sent for every id. Each document goes alone in a
        // one-element JSON array, and a reply without "successfully" fails the test with the reply
        // as its message.
        String photo = Base64.getEncoder().encodeToString(jpeg());
        for (String id : docIds) {
            JSONObject doc = new JSONObject().put("InnovID", "100001").put("ImageArr", photo).put("DocID", id).put("Extn", "jpg");
            String reply = SoapService.sendJson("InsertDocumentsFileSystemDT", new JSONArray().put(doc).toString());
            assertTrue(reply, reply.contains("successfully"));
        }
    }

    /** The list's rows' names, once the server's reply has filled it with that many. */
    private static List<String> listed(Activity a, int list, int count) {
        // Waits for at least count rows. The names are then read from every drawn child, so a list
        // holding more rows returns more names, and the whole-list assertions catch that.
        waitFor(() -> rows(a.findViewById(list)).size() >= count);
        List<String> names = new ArrayList<>();
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) names.add(((TextView) rv.getChildAt(i).findViewById(R.id.txtDocName)).getText().toString());
        return names;
    }

    /** The add-more dialog the upload reply brings: Yes stays for the next, No closes the screen. */
    private static void answerAddMore(int button) {
        // Waits for a dialog holding btnyes, which tells the add-more dialog apart from the
        // message dialog.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.btnyes) != null);
        tap(openDialog().findViewById(button));
    }

    /** The message of the dialog showing. */
    private static String message() {
        return ((TextView) openDialog().findViewById(R.id.txtMsg)).getText().toString();
    }

    /** Taps the view and gives the screen it starts. */
    private static Intent startedBy(Activity a, int id) {
        tap(a.findViewById(id));
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // the next start, not this one.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through creation to resumed and visible. A null intent gives
        // Robolectric's default launch intent.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The texts the spinner shows for its items (its adapter draws each row). */
    private static List<String> shown(Activity a, int id) {
        Spinner s = a.findViewById(id);
        List<String> out = new ArrayList<>();
        // Until the adapter is set, the loop yields an empty list, so waits built on shown keep
        // waiting instead of failing. Each row is drawn with a null convertView, and its
        // txt_row_doc text is read.
        for (int i = 0; s.getAdapter() != null && i < s.getCount(); i++) {
            View row = s.getAdapter().getView(i, null, s);
            out.add(((TextView) row.findViewById(R.id.txt_row_doc)).getText().toString());
        }
        return out;
    }

    /** Waits for the spinner to list the item, then selects it. */
    private static void choose(Activity a, int id, String item) {
        waitFor(() -> shown(a, id).contains(item));
        ((Spinner) a.findViewById(id)).setSelection(shown(a, id).indexOf(item));
        Phone.layout(a);
    }

    /** The camera app writes a photo into the Uri it was given; the crop screen (uCrop stand-in) hands it back. */
    private void takePhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult camera = started(screen);
        // Only an image-capture request is accepted here. A gallery request fails this assertion.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The screen names the output Uri in EXTRA_OUTPUT. The JPEG is written there and the
        // result carries no data, so the screen must read the photo from that Uri.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = ctx.getContentResolver().openOutputStream(out)) {
            os.write(jpeg());
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(screen);
    }

    /** The gallery hands over a picture the phone holds; then the crop. */
    private void pickPhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult gallery = started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // nanoTime in the name keeps two picks within one run on separate files.
        File file = new File(ctx.getExternalCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(jpeg());
        }
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        crop(screen);
    }

    private static void crop(Activity screen) {
        // Running the main looper lets the screen handle the camera or gallery result and start
        // the crop before started looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = started(screen);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Only create runs. The crop activity's result code and intent are read from its shadow
        // and delivered to the screen, and the second idle lets the screen act on them.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small photo, as a JPEG file's bytes. */
    private static byte[] jpeg() {
        // A 64 by 48 bitmap in a single colour, compressed at quality 90, gives genuine JPEG bytes
        // that decode as a picture.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff4a7bb7);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The screen's next start for a result (Robolectric also lists it with the plain starts: dropped there). */
    private static ShadowActivity.IntentForResult started(Activity a) {
        // A start for a result also lands in the plain start queue. Dropping it there keeps a
        // later startedBy from returning this intent.
        shadowOf(a).getNextStartedActivity();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", next);
        return next;
    }
}
