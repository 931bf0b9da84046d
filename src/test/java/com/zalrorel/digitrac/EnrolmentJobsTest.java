/*
 * Robolectric tests that drive the later onboarding screens as a user would, against the server
 * that Phone provides, with real graphics so drawn and decoded pixels can be checked. open() taps
 * a hub row's Edit or View, and next() follows the intent that a screen started and builds the
 * screen it names. That screen is only returned once no ProgressDialog is showing, so its server
 * replies have already arrived. said() reads and closes whichever message dialog is up, and
 * error() reads a field's inline error. saved() posts JSON straight to the server, so view screens
 * can be tested without filling each form first.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.pick;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.type;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyanogen.signatureview.SignatureView;
import com.yalantis.ucrop.UCropActivity;
import com.zalrorel.digitrac.paperless.PaperLessHomePageActivity;
import com.zalrorel.digitrac.paperless.PaperlessAcknowlegmentSignatureActivity;
import com.zalrorel.digitrac.paperless.PaperlessAcknowlegmentViewSignatureActivity;
import com.zalrorel.digitrac.paperless.PaperlessBankDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessDocumentUploadActivity;
import com.zalrorel.digitrac.paperless.PaperlessEPFDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessESICActivity;
import com.zalrorel.digitrac.paperless.PaperlessRefrencesDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewBankDetails;
import com.zalrorel.digitrac.paperless.PaperlessViewEPFDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewESICDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewDocumentActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewReferencesDetials;
import com.zalrorel.digitrac.paperless.pf_uan.PFUANActivity;
import com.zalrorel.digitrac.paperless.pf_uan.ViewPFUANActivity;
import com.zalrorel.digitrac.support.Phone;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The later onboarding sections, from the hub (PaperLessHomePageActivity): PF UAN
 * and ESIC numbers, earlier EPF membership, ESIC details, bank details with the bank list and a
 * cheque photo, two references and the acknowledgement signature, each saved on the stand-in server
 * and shown by its view screen; then the rules each form checks before it sends, the server's
 * refusals, and what the views say when nothing is saved.
 */
@RunWith(RobolectricTestRunner.class)
// Real pixels: the signature drawn is the one the view shows.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrolmentJobsTest {

    /**
     * Every test starts from Phone.freshServer and then Phone.loggedIn, in that order.
     * views_sayWhenNothingIsSaved depends on no section having been saved before it runs.
     */
    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
    }

    // ---- helpers ----

    /** Taps the Edit (or View) of the hub's row with that title; the screen it opens. */
    private static <T extends Activity> T open(PaperLessHomePageActivity hub, int title, boolean view, Class<T> screen) {
        // The row is matched by its visible title text rather than its position, so reordering the
        // hub's list does not break the lookup.
        RecyclerView list = hub.findViewById(R.id.recycler_view_get_list);
        // Called before the children are walked; its returned list is not used here.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the String with whatever CharSequence the TextView holds, so
            // a title held as a Spannable still matches.
            if (hub.getString(title).contentEquals(((TextView) row.findViewById(R.id.txt_title)).getText())) {
                tap(row.findViewById(view ? R.id.txt_view : R.id.txt_edit));
                return next(hub, screen);
            }
        }
        // If no row carries the title, the test fails here and names the missing title instead of
        // failing later on a null screen.
        throw new AssertionError("no row " + hub.getString(title));
    }

    /** The screen the activity started, which must be of that class, once its replies have come. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity pops the most recent recorded start, so each call sees a given
        // launch only once. If nothing was started, the assertNotNull below fails with "nothing
        // started".
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() takes the new screen through create, start and resume with the same intent the
        // app built, so any extras it passes are read as in the app.
        T a = Robolectric.buildActivity(screen, next).setup().get();
        // Returning only once no ProgressDialog is showing means the screen's initial server call
        // has completed before the test reads or types into it.
        waitFor(() -> !(openDialog() instanceof ProgressDialog));
        return a;
    }

    /** The text of the message dialog showing (the app's or an alert), or null. */
    private static String message() {
        Dialog d = openDialog();
        // A ProgressDialog counts as no message, which lets said() keep waiting past the loading
        // spinner until the real reply dialog appears.
        if (d == null || d instanceof ProgressDialog) return null;
        // The app's own dialog layout holds its text in txtMsg, and a plain AlertDialog uses
        // android.R.id.message. The custom id is tried first.
        TextView t = d.findViewById(R.id.txtMsg) != null ? d.findViewById(R.id.txtMsg) : d.findViewById(android.R.id.message);
        return t == null ? null : t.getText().toString();
    }

    /** Waits for the message dialog, closes it with its button and returns its text. */
    private static String said() {
        waitFor(() -> message() != null);
        String m = message();
        Dialog d = openDialog();
        // The text is captured before the button is tapped, because closing the dialog makes
        // message() return null. The OK button is found the same two ways as the text.
        tap(d.findViewById(R.id.btnOk) != null ? d.findViewById(R.id.btnOk) : d.findViewById(android.R.id.button1));
        return m;
    }

    private static String error(Activity a, int id) {
        // getError is null when the field has no error set, and that null is passed on so tests
        // can assert that no error is shown.
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    private static void check(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The finger draws a stroke across the pad. */
    private static void draw(SignatureView pad) {
        long t = SystemClock.uptimeMillis();
        // The stroke points are fractions of the pad's measured size, so the pad must be laid out
        // first (Phone.layout). With a size of 0 by 0, all three points would fall on the origin.
        float w = pad.getWidth(), h = pad.getHeight();
        // One down, one move and one up event with the same down time form a single stroke. On a
        // 300 by 120 pad it runs from (60,72) up to (150,36) and back down to (240,72).
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.6f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.5f, h * 0.3f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, w * 0.8f, h * 0.6f, 0));
    }

    /** The camera writes a photo into the Uri it was given; the crop screen (uCrop stand-in) hands it back. */
    private static void photographCheque(PaperlessBankDetailsActivity bank) throws Exception {
        tap(bank.findViewById(R.id.btnCamera));
        // Drains the plain started-activity record of the camera launch, so that a later
        // next(bank, ...) sees the references screen and not the camera intent.
        shadowOf(bank).getNextStartedActivity();
        ShadowActivity.IntentForResult camera = shadowOf(bank).getNextStartedActivityForResult();
        // The app must ask for an image capture and pass an EXTRA_OUTPUT Uri. The photo is then
        // written to that Uri, as a camera app would.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A small 64 by 32 bitmap in one colour is enough to give the app a decodable JPEG to crop
        // and upload.
        Bitmap cheque = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        cheque.eraseColor(0xff88aacc);
        try (OutputStream os = bank.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            cheque.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The result carries null data because the photo already sits at the output Uri. The app
        // is then expected to launch the crop screen.
        shadowOf(bank).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The same draining as for the camera, this time for the crop launch.
        shadowOf(bank).getNextStartedActivity();
        ShadowActivity.IntentForResult crop = shadowOf(bank).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Only create() is run, which is enough for the crop screen to set its result code and
        // result intent. Those are handed back to the bank form unchanged.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(bank).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Idling the main looper lets the bank form finish handling the crop result before the
        // test goes on to submit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The bank name and branch are always the same, and only the IFSC code and account number vary
     * between calls. A later call retypes every field, overwriting the earlier values.
     */
    private static void fillBank(PaperlessBankDetailsActivity bank, String ifsc, String account) {
        type(bank, R.id.bankname, "State Bank of India");
        type(bank, R.id.et_ifsccode, ifsc);
        type(bank, R.id.et_accountno, account);
        type(bank, R.id.et_branch, "Andheri East");
    }

    private static void fillReference(PaperlessRefrencesDetailsActivity refs, String category, String name, String mobile, String email) {
        // The category is chosen from the spinner by its label, so callers must wait until the
        // server's category list has loaded (four entries in these tests).
        pick(refs, R.id.spinner_qualificationType, category);
        type(refs, R.id.et_Name, name);
        type(refs, R.id.et_mobileNo, mobile);
        type(refs, R.id.et_email, email);
        type(refs, R.id.et_address, "12 MG Road, Pune");
    }

    private static void fillEpf(PaperlessEPFDetailsActivity epf, String uan) {
        // Ticks the three Yes boxes, so all three earlier-membership questions are answered before
        // the UAN, PF member id and exit date are typed.
        check(epf, R.id.checkbox_childyes);
        check(epf, R.id.checkbox_pfyes);
        check(epf, R.id.checkbox_pensionyes);
        type(epf, R.id.et_uanNo, uan);
        type(epf, R.id.et_pf_id, "MH/BAN/0012345/000/0000123");
        type(epf, R.id.et_exit_date, "31-Mar-2021");
    }

    private static void fillEsic(PaperlessESICActivity esic, String number) {
        // Ticks Yes so the ESIC detail fields are in play, then fills all five with fixed values
        // apart from the ESIC number.
        check(esic, R.id.checkbox_childyes);
        type(esic, R.id.et_EsicNo, number);
        type(esic, R.id.et_insuranceNo, "3100123456");
        type(esic, R.id.et_empCode, "EMP-4411");
        type(esic, R.id.et_branch, "Andheri East");
        type(esic, R.id.et_dispensaryName, "Andheri ESIC dispensary");
    }

    /** What a form would send, sent to the stand-in server as the demo employee (a section saved earlier). */
    private static void saved(String path, String json) throws Exception {
        // The path is appended directly to the server's base URL. Callers pass it with no leading
        // slash and with the casing the app uses (both "api/" and "Api/" appear).
        HttpURLConnection c = (HttpURLConnection) new URL(Phone.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, which fails the test there. A 200 reply
        // must also contain "Success", or the assertion fails and shows the reply.
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(reply, reply.contains("Success"));
    }

    // ---- the wizard's later sections ----

    @Test
    public void wizard_savesPfEpfEsicBankReferencesAndSignatureThenGoesHome() throws Exception {
        PaperLessHomePageActivity hub = Phone.start(PaperLessHomePageActivity.class);
        // The PF screen is opened through the hub's Edit link, so the intent it reads is the one
        // the hub builds.
        PFUANActivity pf = open(hub, R.string.pf_uan, false, PFUANActivity.class);
        type(pf, R.id.etUanPfNo, "100200300400");
        type(pf, R.id.etEsicNo, "31001234560000001");
        tap(pf.findViewById(R.id.btn_submit));
        // The dialog text is the server's reply shown as it comes, which is why it is compared as
        // a literal here and not as a string resource.
        assertEquals("PF UAN and ESIC details saved successfully", said());

        PaperlessEPFDetailsActivity epf = open(hub, R.string.epf_details, false, PaperlessEPFDetailsActivity.class);
        fillEpf(epf, "100200300400");
        tap(epf.findViewById(R.id.btn_submit));
        assertEquals("EPF details saved successfully", said());
        // Saving EPF details starts the ESIC form by itself, so no hub row is needed for it.
        PaperlessESICActivity esic = next(epf, PaperlessESICActivity.class);
        fillEsic(esic, "31001234560000001");
        tap(esic.findViewById(R.id.btn_submit));
        assertEquals("ESIC details saved successfully", said());
        // After the ESIC save, the next screen started is document upload, which this test does
        // not open.
        assertEquals(PaperlessDocumentUploadActivity.class.getName(), shadowOf(esic).getNextStartedActivity().getComponent().getClassName());

        // The bank list comes from the server (SOAP GetBanks) into the bank-name field
        PaperlessBankDetailsActivity bank = open(hub, R.string.bank_details, false, PaperlessBankDetailsActivity.class);
        AutoCompleteTextView names = bank.findViewById(R.id.bankname);
        // The bank-name adapter is set only once the bank list has arrived, so waiting for it
        // keeps the field lookups below from racing the load.
        waitFor(() -> names.getAdapter() != null);
        assertEquals("State Bank of India", names.getAdapter().getItem(0));
        // Eight entries come back, with the first compared by name.
        assertEquals(8, names.getAdapter().getCount());
        fillBank(bank, "SBIN0001234", "123456789012");
        // The cheque photo must be in place before submit, or the form shows the upload-cheque
        // message (see bank_checksPanIfscAccountAndCheque_storedChequeComesBack).
        photographCheque(bank);
        tap(bank.findViewById(R.id.btn_submit));
        assertEquals("Data inserted successfully", said());

        // Two references: the second after "add more"
        PaperlessRefrencesDetailsActivity refs = next(bank, PaperlessRefrencesDetailsActivity.class);
        // Four reference categories must be loaded before pick() can choose one by label.
        waitFor(() -> refs.<android.widget.Spinner>findViewById(R.id.spinner_qualificationType).getCount() == 4);
        fillReference(refs, "Professional", "Ravi Kumar", "9876501234", "ravi.kumar@example.com");
        tap(refs.findViewById(R.id.btn_submit));
        assertEquals("Reference details saved successfully", said());
        // After a reference is saved, a dialog asks about adding another. Yes keeps the form open
        // and clears it, which the empty name field confirms.
        tap(openDialog().findViewById(R.id.btnyes));
        assertEquals("", text(refs, R.id.et_Name));
        fillReference(refs, "Personal", "Sunita Rao", "9876505678", "sunita.rao@example.com");
        tap(refs.findViewById(R.id.btn_submit));
        said();
        // Yes again, then the right-hand arrow leaves the references form for the signature
        // screen.
        tap(openDialog().findViewById(R.id.btnyes));
        tap(refs.findViewById(R.id.btnRightNav));

        PaperlessAcknowlegmentSignatureActivity sign = next(refs, PaperlessAcknowlegmentSignatureActivity.class);
        // Layout gives the signature pad its size, which draw() needs for its stroke points.
        Phone.layout(sign);
        draw(sign.findViewById(R.id.signature_view));
        ((CheckBox) sign.findViewById(R.id.checkbox_childyes)).setChecked(true);
        // The stroke is drawn and the terms box ticked, the two things the signature form checks
        // before it sends.
        tap(sign.findViewById(R.id.btn_submit));
        assertEquals("Acknowledgement signed successfully", said());
        // A signed acknowledgement ends the wizard at DigiMainActivity.
        assertEquals(DigiMainActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the view screens show what was saved, chained by their arrows ----

    @Test
    public void review_showsEachSavedSectionAndTheSignatureUploaded() throws Exception {
        // Seeds each section under the same InnovId with the keys the forms send. The key casing
        // differs between endpoints and is kept exactly as each expects.
        saved("api/InserPFESIC", "{\"InnovId\":\"100001\",\"IsPFUAN\":\"YES\",\"PFUANNumber\":\"100200300400\",\"IsESICIp\":\"NO\",\"IsESICIpNumber\":\"\"}");
        saved("api/SaveEpfDetails", "{\"InnovID\":\"100001\",\"ExistUANNo\":\"100200300400\",\"ExistPFNo\":\"MH/BAN/123\",\"ExitDate\":\"31-Mar-2021\"}");
        saved("api/InsertEsicDetails", "{\"InnovID\":\"100001\",\"ESICNo\":\"31001234560000001\",\"InsuranceNo\":\"3100123456\","
                + "\"EmpCode\":\"EMP-4411\",\"BranchOfficeName\":\"Andheri East\",\"DispensaryName\":\"Andheri dispensary\",\"DoYouHaveAnOldESICNo\":\"Yes\"}");
        saved("Api/BankDetails", "{\"InnovID\":\"100001\",\"BankName\":\"HDFC Bank\",\"IFSCcode\":\"HDFC0000123\",\"AccountNumber\":\"50100123456789\","
                + "\"PANNumber\":\"ABCPD1234E\",\"ChequeDocImageArr\":\"iVBORw0KGgo=\",\"Extn\":\"png\"}");
        // Two references go in with category ids 1 and 2. The list view later shows them by
        // category name.
        for (String[] r : new String[][]{{"1", "Ravi Kumar", "9876501234"}, {"2", "Sunita Rao", "9876505678"}})
            saved("Api/InsertCandidateReferenceDetails", "{\"InnovId\":\"100001\",\"ReferenceCategoryID\":\"" + r[0] + "\",\"Name\":\"" + r[1]
                    + "\",\"ContactNo\":\"" + r[2] + "\",\"EmailId\":\"a@b.in\",\"Address\":\"Pune\",\"Source\":\"DT\"}");

        // The signature uploaded (as the pad gives it: a JPEG of the strokes on white) comes back to the view
        Bitmap drawn = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888);
        // A white 300 by 120 canvas with one diagonal line from (30,90) to (270,30). The line
        // passes through the centre, since x = 150 is halfway along, giving y = 60.
        drawn.eraseColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setStrokeWidth(6);
        // A default Paint draws in opaque black, so pixels on the line have red near 0, while the
        // white background has red at 255.
        new Canvas(drawn).drawLine(30, 90, 270, 30, ink);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // Quality 100 keeps JPEG artefacts small, so the colour thresholds below have a wide
        // margin.
        drawn.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        saved("api/SubmitAcknowledgmentSignature", "{\"InnovId\":\"100001\",\"status\":\"Accepted\",\"Source\":\"\",\"ImageDocArray\":\""
                + java.util.Base64.getEncoder().encodeToString(jpeg.toByteArray()) + "\"}");
        PaperLessHomePageActivity hub = Phone.start(PaperLessHomePageActivity.class);
        PaperlessAcknowlegmentViewSignatureActivity signed = open(hub, R.string.signature, true, PaperlessAcknowlegmentViewSignatureActivity.class);
        ImageView shown = signed.findViewById(R.id.imgViewSign);
        waitFor(() -> shown.getDrawable() != null);
        Bitmap back = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // The bitmap returned at full size shows the upload was decoded at its stored dimensions
        // and was not scaled.
        assertEquals("300x120", back.getWidth() + "x" + back.getHeight());
        // (150,60) lies on the drawn line and must be dark. (5,5) is background and must stay
        // light. Checking red alone is enough for black against white.
        assertTrue(Color.red(back.getPixel(150, 60)) < 100);
        assertTrue(Color.red(back.getPixel(5, 5)) > 200);

        ViewPFUANActivity pf = open(hub, R.string.pf_uan, true, ViewPFUANActivity.class);
        // The PF view first shows a dialog with its title, which must be dismissed before the
        // fields are read.
        assertEquals("PF UAN and ESIC details", said());
        // IsPFUAN "YES" ticks checkboxYes, and IsESICIp "NO" ticks checkboxEsicNo.
        assertTrue(((CompoundButton) pf.findViewById(R.id.checkboxYes)).isChecked());
        assertTrue(((CompoundButton) pf.findViewById(R.id.checkboxEsicNo)).isChecked());
        assertEquals("100200300400", text(pf, R.id.txtPfUanNo));

        PaperlessViewEPFDetailsActivity epf = open(hub, R.string.epf_details, true, PaperlessViewEPFDetailsActivity.class);
        assertEquals("100200300400", text(epf, R.id.txt_uanNo));
        assertEquals("MH/BAN/123", text(epf, R.id.txt_pf_id));
        assertEquals("31-Mar-2021", text(epf, R.id.txt_exit_date));
        // The view screens are chained by their right arrows: EPF leads to ESIC, and ESIC leads to
        // documents.
        tap(epf.findViewById(R.id.btnRightNav));
        PaperlessViewESICDetailsActivity esic = next(epf, PaperlessViewESICDetailsActivity.class);
        assertEquals("31001234560000001", text(esic, R.id.et_EsicNo));
        assertEquals("EMP-4411", text(esic, R.id.txt_empCode));
        assertEquals("Andheri dispensary", text(esic, R.id.txt_dispensaryName));
        tap(esic.findViewById(R.id.btnRightNav));
        assertEquals(PaperlessViewDocumentActivity.class.getName(), shadowOf(esic).getNextStartedActivity().getComponent().getClassName());

        PaperlessViewBankDetails bank = open(hub, R.string.bank_details, true, PaperlessViewBankDetails.class);
        // Bank fields fill in after a later reply, so the test waits for the name before
        // comparing.
        waitFor(() -> !text(bank, R.id.edtBankname).isEmpty());
        assertEquals("HDFC Bank", text(bank, R.id.edtBankname));
        assertEquals("HDFC0000123", text(bank, R.id.edtBankIFSCcode));
        assertEquals("50100123456789", text(bank, R.id.edtBankAccountNumber));
        assertEquals("ABCPD1234E", text(bank, R.id.et_pancardNo));
        tap(bank.findViewById(R.id.btnRightNav));
        PaperlessViewReferencesDetials refs = next(bank, PaperlessViewReferencesDetials.class);
        // The references view announces how many it found before listing them.
        assertEquals("2 references", said());
        List<String> listed = rows(refs.findViewById(R.id.rc_eductionDetails));
        // Texts from both rows are gathered, and each name, number and category label must appear
        // somewhere among them.
        assertTrue(listed.toString(), listed.containsAll(List.of("Ravi Kumar", "9876501234", "Professional", "Sunita Rao", "Personal")));
    }

    // ---- the rules the forms check, the server's refusals ----

    @Test
    public void pfUan_requiresTheNumbersAnsweredYes_serverRefusesAMalformedUan() {
        PFUANActivity pf = Phone.start(PFUANActivity.class);
        String mandatory = pf.getString(R.string.uan_field_mandatory), badEsic = pf.getString(R.string.invalid_esic_number);
        // Submitting untouched shows the mandatory message both as a dialog and as the UAN field's
        // inline error.
        tap(pf.findViewById(R.id.btn_submit));
        assertEquals(mandatory, said());
        assertEquals(mandatory, error(pf, R.id.etUanPfNo));
        type(pf, R.id.etUanPfNo, "100200300400");
        // A 16-digit ESIC number is refused by the app before sending. The 17-digit number used
        // elsewhere passes.
        type(pf, R.id.etEsicNo, "3100123456000001");
        tap(pf.findViewById(R.id.btn_submit));
        assertEquals(badEsic, said());
        // No: the number's field goes and nothing of it is asked or sent
        tap(pf.findViewById(R.id.checkboxEsicNo));
        assertFalse(pf.findViewById(R.id.llEsicNo).isShown());
        // An 8-digit UAN passes the app's own checks, so the refusal that follows comes from the
        // server.
        type(pf, R.id.etUanPfNo, "10020030");
        tap(pf.findViewById(R.id.btn_submit));
        assertEquals("Invalid UAN number: it has 12 digits", said());
        type(pf, R.id.etUanPfNo, "100200300400");
        tap(pf.findViewById(R.id.btn_submit));
        assertEquals("PF UAN and ESIC details saved successfully", said());
        // After a successful save the UAN field is cleared.
        assertEquals("", text(pf, R.id.etUanPfNo));
    }

    @Test
    public void epf_requiresBothChoicesAndEachField_serverRefusesAMalformedUan() {
        PaperlessEPFDetailsActivity epf = Phone.start(PaperlessEPFDetailsActivity.class);
        // The choices are checked in order. With none ticked, the provident-fund question is
        // reported first.
        tap(epf.findViewById(R.id.btn_submit));
        assertEquals(epf.getString(R.string.please_check_employees_provident_fund_scheme_1952), said());
        check(epf, R.id.checkbox_pensionyes);
        tap(epf.findViewById(R.id.btn_submit));
        assertEquals(epf.getString(R.string.earlier_member_of_employees_pension_scheme_1995), said());
        // Once both choices are answered, the next problems appear as inline field errors, one
        // field per submit, in the order UAN, PF member id, exit date.
        check(epf, R.id.checkbox_pfno);
        tap(epf.findViewById(R.id.btn_submit));
        assertEquals(epf.getString(R.string.uan_field_mandatory), error(epf, R.id.et_uanNo));
        type(epf, R.id.et_uanNo, "100200300400");
        tap(epf.findViewById(R.id.btn_submit));
        assertEquals(epf.getString(R.string.pf_memnber_id_field_mandatory), error(epf, R.id.et_pf_id));
        type(epf, R.id.et_pf_id, "MH/BAN/123");
        tap(epf.findViewById(R.id.btn_submit));
        assertEquals(epf.getString(R.string.exit_of_date_field_mandatory), error(epf, R.id.et_exit_date));
        // Field errors come without any dialog.
        assertNull(message());
        // Every field given, but the UAN is not 12 digits: the server says so and nothing is saved
        fillEpf(epf, "1002003004");
        tap(epf.findViewById(R.id.btn_submit));
        assertEquals("Invalid UAN number: it has 12 digits", said());
        // No earlier membership: the details and the submit button go
        check(epf, R.id.checkbox_no);
        assertFalse(epf.findViewById(R.id.btn_submit).isShown());
        assertFalse(epf.findViewById(R.id.ll_noepf).isShown());
    }

    @Test
    public void esic_requiresA17CharacterNumberAndTheOfficeDetails() {
        PaperlessESICActivity esic = Phone.start(PaperlessESICActivity.class);
        // ESIC errors are all inline: first when the number is missing, then when it is 16
        // characters and not 17, then for the insurance number once the ESIC number is valid.
        tap(esic.findViewById(R.id.btn_submit));
        assertEquals(esic.getString(R.string.esic_number_mandatory), error(esic, R.id.et_EsicNo));
        type(esic, R.id.et_EsicNo, "3100123456000001");
        tap(esic.findViewById(R.id.btn_submit));
        assertEquals(esic.getString(R.string.invalid_esic_number), error(esic, R.id.et_EsicNo));
        type(esic, R.id.et_EsicNo, "31001234560000001");
        tap(esic.findViewById(R.id.btn_submit));
        assertEquals(esic.getString(R.string.insurance_number_mandatory), error(esic, R.id.et_insuranceNo));
        assertNull(message());
        // Answering No hides the submit button.
        check(esic, R.id.checkbox_no);
        assertFalse(esic.findViewById(R.id.btn_submit).isShown());
    }

    @Test
    public void bank_checksPanIfscAccountAndCheque_storedChequeComesBack() throws Exception {
        PaperlessBankDetailsActivity bank = Phone.start(PaperlessBankDetailsActivity.class);
        waitFor(() -> ((AutoCompleteTextView) bank.findViewById(R.id.bankname)).getAdapter() != null);
        // A 9-character PAN is refused with a dialog. The 10-character form seeded in the review
        // test is the accepted shape.
        type(bank, R.id.et_pancardNo, "ABCP1234E");
        tap(bank.findViewById(R.id.btn_submit));
        assertEquals(bank.getString(R.string.invalid_pan_card_no), said());
        // The PAN is cleared and the Yes choice toggled off and on. After that the bank fields are
        // checked, starting with the bank name.
        type(bank, R.id.et_pancardNo, "");
        // No, then Yes again: the bank details are asked for
        check(bank, R.id.checkbox_no);
        check(bank, R.id.checkbox_childyes);
        tap(bank.findViewById(R.id.btn_submit));
        assertEquals(bank.getString(R.string.select_bank_name), error(bank, R.id.bankname));
        // A 10-character IFSC is refused inline. An 8-digit account number is refused while the
        // 12-digit one passes.
        fillBank(bank, "SBI0001234", "123456789012");
        tap(bank.findViewById(R.id.btn_submit));
        assertEquals(bank.getString(R.string.enter_valid_ifsc_code), error(bank, R.id.et_ifsccode));
        fillBank(bank, "SBIN0001234", "12345678");
        tap(bank.findViewById(R.id.btn_submit));
        assertEquals(bank.getString(R.string.enter_valid_account_number), error(bank, R.id.et_accountno));
        fillBank(bank, "SBIN0001234", "123456789012");
        tap(bank.findViewById(R.id.btn_submit));
        // With every field valid but no cheque photo, the form stops with the upload-cheque
        // dialog.
        assertEquals(bank.getString(R.string.upload_cheque), said());
        // The app takes any 4 letters and 7 letters or digits; the server wants the fifth a 0
        photographCheque(bank);
        fillBank(bank, "SBIN1234567", "123456789012");
        tap(bank.findViewById(R.id.btn_submit));
        assertEquals("Invalid IFSC code", said());
        fillBank(bank, "SBIN0001234", "123456789012");
        tap(bank.findViewById(R.id.btn_submit));
        assertEquals("Data inserted successfully", said());

        // Opened again, the form gets the stored cheque: saved once more without a new photo
        PaperlessBankDetailsActivity again = Phone.start(PaperlessBankDetailsActivity.class);
        // When the form is opened again, img_check goes to GONE once the stored cheque has loaded.
        // That lets a new save go through without a new photo.
        waitFor(() -> again.findViewById(R.id.img_check).getVisibility() == View.GONE);
        fillBank(again, "SBIN0005678", "998877665544");
        tap(again.findViewById(R.id.btn_submit));
        assertEquals("Data inserted successfully", said());
        PaperlessViewBankDetails view = Phone.start(PaperlessViewBankDetails.class);
        // The view shows the second account number, so the later save is what the view reads back.
        waitFor(() -> text(view, R.id.edtBankAccountNumber).equals("998877665544"));
    }

    @Test
    public void references_requireCategoryNameMobileEmailAndAddress() {
        PaperlessRefrencesDetailsActivity refs = Phone.start(PaperlessRefrencesDetailsActivity.class);
        // Waits for the four categories, then lays out the screen so the spinner and buttons can
        // be used.
        waitFor(() -> refs.<android.widget.Spinner>findViewById(R.id.spinner_qualificationType).getCount() == 4);
        Phone.layout(refs);
        tap(refs.findViewById(R.id.btn_submit));
        // Missing category and missing name are reported as dialogs, in that order.
        assertEquals(refs.getString(R.string.select_category), said());
        pick(refs, R.id.spinner_qualificationType, "Academic");
        tap(refs.findViewById(R.id.btn_submit));
        assertEquals(refs.getString(R.string.name_Field_Mandatory), said());
        // Each pair is a mobile number and its expected message: empty is mandatory, while 9
        // digits and 10 digits with a leading 0 are both incorrect.
        String[][] mistakes = {{"", refs.getString(R.string.mobile_Number_is_Mandatory)}, {"987650123", refs.getString(R.string.incorrect_Mobile_No)},
                {"0987650123", refs.getString(R.string.incorrect_Mobile_No)}};
        type(refs, R.id.et_Name, "Ravi Kumar");
        for (String[] m : mistakes) {
            type(refs, R.id.et_mobileNo, m[0]);
            tap(refs.findViewById(R.id.btn_submit));
            assertEquals(m[1], said());
        }
        type(refs, R.id.et_mobileNo, "9876501234");
        tap(refs.findViewById(R.id.btn_submit));
        // A missing email is an inline error, but a malformed one is a dialog. Both are checked.
        assertEquals(refs.getString(R.string.email_id_feild_mandatory), error(refs, R.id.et_email));
        type(refs, R.id.et_email, "ravi.kumar@");
        tap(refs.findViewById(R.id.btn_submit));
        assertEquals(refs.getString(R.string.incorrect_email_id), said());
        type(refs, R.id.et_email, "ravi.kumar@example.com");
        tap(refs.findViewById(R.id.btn_submit));
        assertEquals(refs.getString(R.string.address_feild_andatory), error(refs, R.id.et_address));
        // The same person twice: the server keeps one
        fillReference(refs, "Academic", "Ravi Kumar", "9876501234", "ravi.kumar@example.com");
        tap(refs.findViewById(R.id.btn_submit));
        said();
        tap(openDialog().findViewById(R.id.btnyes));
        fillReference(refs, "Academic", "Ravi Kumar", "9876501234", "ravi.kumar@example.com");
        tap(refs.findViewById(R.id.btn_submit));
        assertEquals("A reference with this mobile number is already saved", said());
    }

    @Test
    public void signature_needsAStrokeAndTheTermsAccepted_clearEmptiesThePad() {
        PaperlessAcknowlegmentSignatureActivity sign = Phone.start(PaperlessAcknowlegmentSignatureActivity.class);
        Phone.layout(sign);
        SignatureView pad = sign.findViewById(R.id.signature_view);
        ((CheckBox) sign.findViewById(R.id.checkbox_childyes)).setChecked(true);
        tap(sign.findViewById(R.id.btn_submit));
        assertEquals(sign.getString(R.string.signature_is_mandotary), said());
        draw(pad);
        ((CheckBox) sign.findViewById(R.id.checkbox_childyes)).setChecked(false);
        tap(sign.findViewById(R.id.btn_submit));
        assertEquals(sign.getString(R.string.please_select_the_term_condition), said());
        // btn_next empties the pad and starts no screen.
        tap(sign.findViewById(R.id.btn_next));
        assertTrue(pad.isBitmapEmpty());
        assertNull(shadowOf(sign).getNextStartedActivity());
    }

    @Test
    public void views_sayWhenNothingIsSaved() {
        // With nothing saved, each view says so in a dialog, in its own words.
        Phone.start(PaperlessViewEPFDetailsActivity.class);
        assertEquals("No EPF details found", said());
        Phone.start(PaperlessViewBankDetails.class);
        assertEquals("No records found", said());
        Phone.start(PaperlessViewReferencesDetials.class);
        assertEquals("No references found", said());
        Phone.start(ViewPFUANActivity.class);
        assertEquals("No PF UAN and ESIC details found", said());
        // The signature view's message comes from a string resource, and its image stays hidden.
        PaperlessAcknowlegmentViewSignatureActivity signed = Phone.start(PaperlessAcknowlegmentViewSignatureActivity.class);
        assertEquals(signed.getString(R.string.no_signature_found), said());
        assertFalse(signed.findViewById(R.id.imgViewSign).isShown());
    }
}
