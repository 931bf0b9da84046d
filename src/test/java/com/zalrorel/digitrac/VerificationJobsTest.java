/*
 * Drives the onboarding hub end to end under Robolectric. Each test resets the server and reaches
 * PaperLessHomePageActivity either through the home dashboard's tile or, after Phone.loggedIn, by
 * building the hub directly. The helpers open a screen by tapping the Edit of the hub row with a
 * given title, fill in a number, tick the terms box and press the button. They then poll the UI
 * with waitFor until details appear or a message dialog shows. Each message dialog is read and
 * dismissed by said, so a refusal must be closed before the next submission, and OTPs are read
 * back from Phone.server.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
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
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.paperless.PaperLessHomePageActivity;
import com.zalrorel.digitrac.paperless.aadhaar.AadhaarVerification;
import com.zalrorel.digitrac.paperless.bank.BankVerification;
import com.zalrorel.digitrac.paperless.cibil_score.CibilScore;
import com.zalrorel.digitrac.paperless.pancard.PanCardVerification;
import com.zalrorel.digitrac.support.Phone;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util3.AppState;
import app.util3.AppUtils;

/**
 * From the onboarding hub: Aadhaar verified by the OTP sent to its mobile, PAN verified,
 * bank account verified by a penny drop (each read back when the screen is opened again), and the
 * CIBIL score of a PAN; then the refusals they rest on and the hub's rows by the verification flags.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationJobsTest {

    // The demo employee's records at the outside services (the stand-in server's seed)
    private static final String AADHAAR = "234567094321", AADHAAR_MOBILE = "9876543210";
    private static final String PAN = "ABCPD1234E", ACCOUNT = "123456789012", IFSC = "SBIN0001234";

    /**
     * Application context, used to set preferences and to resolve the expected refusal strings
     * from resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A fresh server per test matters here: the Aadhaar test asserts the OTP is used up, and
        // the read-back steps depend on what earlier submissions stored.
        Phone.freshServer();
        // Static state survives between tests in one JVM, so the joining dialog a previous
        // dashboard left on DigiMainActivity is cleared.
        DigiMainActivity.joiningDialog = null;
    }

    /** The hub as the demo employee reaches it: the home's On boarding tile. */
    private static PaperLessHomePageActivity hubFromHome() {
        // Set before the dashboard activity is built, so the value is already in place when the
        // dashboard starts.
        AppUtils.setStringPreference(RuntimeEnvironment.getApplication(), "Innov_ID", "100001");
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // The Profile tile serves as the sign that the dashboard's tiles have loaded.
        waitFor(() -> rows(tiles).contains("Profile"));
        // Drains every activity the dashboard started while loading, so the getNextStartedActivity
        // call below returns only what the On boarding tile's click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            // Tiles are matched by their shown name, not by position; contentEquals compares the
            // resource string with the TextView's CharSequence.
            if (main.getString(R.string.on_boarding).contentEquals(((TextView) tile.findViewById(R.id.tv_item_name)).getText())) {
                tile.findViewById(R.id.iv_item).performClick();
            }
        }
        // If no tile matched, next is null and the test fails at getComponent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaperLessHomePageActivity.class.getName(), next.getComponent().getClassName());
        // The hub is built from the very intent the tile sent, so any extras on it reach the hub.
        return Robolectric.buildActivity(PaperLessHomePageActivity.class, next).setup().get();
    }

    private static List<String> titles(PaperLessHomePageActivity hub) {
        return rows(hub.findViewById(R.id.recycler_view_get_list));
    }

    /** Taps the Edit of the hub's row with that title; the screen it opens. */
    private static <T extends Activity> T open(PaperLessHomePageActivity hub, int title, Class<T> screen) {
        RecyclerView list = hub.findViewById(R.id.recycler_view_get_list);
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The row is found by its title, not its index, so rows hidden by a flag do not shift
            // which screen opens; only children currently attached to the RecyclerView are
            // searched.
            if (hub.getString(title).contentEquals(((TextView) row.findViewById(R.id.txt_title)).getText())) {
                tap(row.findViewById(R.id.txt_edit));
                // The started intent is checked against the expected class before the screen is
                // built, so a tap that opens some other screen fails here.
                Intent next = shadowOf(hub).getNextStartedActivity();
                assertEquals(screen.getName(), next.getComponent().getClassName());
                return Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        // Reached when no attached row has that title, for example a row hidden by its
        // verification flag.
        throw new AssertionError("no row " + hub.getString(title));
    }

    /** The text of the message dialog showing, or null. */
    private static String message() {
        Dialog d = openDialog();
        // Progress dialogs, and dialogs without txtMsg, count as no message, so waits keep polling
        // while a request is in flight.
        if (d == null || d instanceof ProgressDialog || d.findViewById(R.id.txtMsg) == null) return null;
        return ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    /** Waits for the message dialog, closes it and returns its text. */
    private static String said() {
        waitFor(() -> message() != null);
        String m = message();
        // The text is read before the OK tap, because the dialog is gone afterwards; the next step
        // then starts with no dialog showing.
        tap(openDialog().findViewById(R.id.btnOk));
        return m;
    }

    /** Types the number, accepts the terms and taps the screen's button. */
    private static void submit(Activity a, int field, String value, int checkbox, int button) {
        type(a, field, value);
        ((CheckBox) a.findViewById(checkbox)).setChecked(true);
        tap(a.findViewById(button));
    }

    /** The OTP dialog the Aadhaar screen opens once the OTP is sent. */
    private static Dialog otpDialog() {
        // Because && binds tighter than ||, the wait ends on either an OTP dialog (one holding
        // et_otp) or a message dialog, so a refused send does not hang; in that case the message
        // dialog is returned.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.et_otp) != null || message() != null);
        return openDialog();
    }

    private static void enterOtp(Dialog d, String otp) {
        ((TextView) d.findViewById(R.id.et_otp)).setText(otp);
        tap(d.findViewById(R.id.btn_submit));
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aadhaar_isVerifiedByTheOtpSentToItsMobileAndReadBack() {
        PaperLessHomePageActivity hub = hubFromHome();
        AadhaarVerification screen = open(hub, R.string.aadhaar_varification, AadhaarVerification.class);
        submit(screen, R.id.et_aadhaar_number, AADHAAR, R.id.cb_terms_and_conditions, R.id.btn_verify);
        // The OTP the server generated for the Aadhaar's linked mobile is read back and typed into
        // the dialog.
        enterOtp(otpDialog(), Phone.server().otpFor(AADHAAR_MOBILE));
        waitFor(() -> shown(screen, R.id.aadhaar_details));
        assertEquals("Asha Demo", text(screen, R.id.txt_name));
        // Only the last four digits appear; the other eight are masked.
        assertEquals("XXXXXXXX4321", text(screen, R.id.txt_aadhaarCardNo));
        assertEquals("Female", text(screen, R.id.txt_gender));
        // Once the OTP has been accepted, the server holds none for that mobile, so the same code
        // cannot be used again.
        assertNull("the OTP is used up", Phone.server().otpFor(AADHAAR_MOBILE));

        // Opened again: the number reads back as verified, with no OTP
        AadhaarVerification again = open(hub, R.string.aadhaar_varification, AadhaarVerification.class);
        submit(again, R.id.et_aadhaar_number, AADHAAR, R.id.cb_terms_and_conditions, R.id.btn_verify);
        // On the second pass the verified layout appears and the verify button hides, and no new
        // OTP is issued, as asserted below.
        waitFor(() -> shown(again, R.id.layout_verified));
        assertFalse(shown(again, R.id.btn_verify));
        assertNull(Phone.server().otpFor(AADHAAR_MOBILE));
    }

    @Test
    public void pan_isVerifiedAndReadBack() {
        PaperLessHomePageActivity hub = hubFromHome();
        PanCardVerification screen = open(hub, R.string.pancard_varification, PanCardVerification.class);
        submit(screen, R.id.et_panno, PAN, R.id.checkbox_pancard, R.id.btn_submit);
        // The wait also requires the PAN text, since the layout may become visible before its
        // fields are filled.
        waitFor(() -> shown(screen, R.id.layoutrc) && text(screen, R.id.txt_panno).equals(PAN));
        assertEquals("Asha Demo", text(screen, R.id.txt_name));
        assertEquals("XXXXXXXX4321", text(screen, R.id.txt_aadhaarNo));
        assertEquals("Pune", text(screen, R.id.txt_city));

        // Opened again: the stored PAN and name, without the Aadhaar part
        PanCardVerification again = open(hub, R.string.pancard_varification, PanCardVerification.class);
        submit(again, R.id.et_panno, PAN, R.id.checkbox_pancard, R.id.btn_submit);
        waitFor(() -> text(again, R.id.txt_name).equals("Asha Demo"));
        // On read back, layoutrc stays INVISIBLE, so only the stored PAN and name show.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.layoutrc).getVisibility());
        assertEquals(PAN, text(again, R.id.txt_panno));
    }

    @Test
    public void bankAccount_isVerifiedByAPennyDropAndReadBack() {
        PaperLessHomePageActivity hub = hubFromHome();
        BankVerification screen = open(hub, R.string.bank_varification, BankVerification.class);
        // The bank screen has no terms box, so its fields are typed and its button tapped without
        // submit.
        type(screen, R.id.et_accountNo, ACCOUNT);
        type(screen, R.id.et_ifscNo, IFSC);
        tap(screen.findViewById(R.id.btnSubmit));
        // Waiting for a non-empty status keeps the assertions from reading the layout before the
        // reply is shown.
        waitFor(() -> shown(screen, R.id.layoutrc) && !text(screen, R.id.txt_status).isEmpty());
        assertEquals("SUCCESS", text(screen, R.id.txt_status));
        assertEquals("Asha Demo", text(screen, R.id.txtBeneficiaryName));
        // Only the form of the shown account number is checked here, twelve digits, not its value.
        assertTrue(text(screen, R.id.txt_accountNo).matches("\\d{12}"));

        BankVerification again = open(hub, R.string.bank_varification, BankVerification.class);
        type(again, R.id.et_accountNo, ACCOUNT);
        // The IFSC is typed in lower case this time and the stored account is still found, so
        // letter case does not decide the match.
        type(again, R.id.et_ifscNo, IFSC.toLowerCase());
        tap(again.findViewById(R.id.btnSubmit));
        waitFor(() -> text(again, R.id.txtBeneficiaryName).equals("Asha Demo"));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.layoutrc).getVisibility());
        // After the account reads back as verified, its submit button is hidden.
        assertFalse(shown(again, R.id.btnSubmit));
    }

    @Test
    public void cibilScore_ofThePanIsShown() {
        CibilScore screen = open(hubFromHome(), R.string.cibil_score, CibilScore.class);
        submit(screen, R.id.et_panno, PAN, R.id.checkbox_pancard, R.id.btn_submit);
        // The score arrives in a message dialog, not in a layout on the screen.
        assertEquals("CIBIL score of Asha Demo: 752", said());
    }

    @Test
    public void hub_hidesTheVerificationRowsWhoseFlagIsZero() {
        // Logged in directly instead of through the dashboard, so the flags set below are in place
        // when the hub is built.
        Phone.loggedIn();
        AppUtils.setStringPreference(ctx, AppState.aadharVerificationKey, "0");
        AppUtils.setStringPreference(ctx, AppState.panVerificationKey, "1");
        AppUtils.setStringPreference(ctx, AppState.bankVerificationKey, "0");
        PaperLessHomePageActivity hub = Robolectric.buildActivity(PaperLessHomePageActivity.class).setup().get();
        List<String> titles = titles(hub);
        assertFalse(titles.contains(ctx.getString(R.string.aadhaar_varification)));
        assertFalse(titles.contains(ctx.getString(R.string.bank_varification)));
        // With the Aadhaar row hidden, the PAN row moves to the top of the list.
        assertEquals(ctx.getString(R.string.pancard_varification), titles.get(0));
        // Rows open their screens by title, whatever rows went before them
        assertNotNull(open(hub, R.string.cibil_score, CibilScore.class));
    }

    @Test
    public void aadhaar_refusesABadNumberAWrongOtpAndANumberWithoutMobile() {
        Phone.loggedIn();
        PaperLessHomePageActivity hub = Robolectric.buildActivity(PaperLessHomePageActivity.class).setup().get();
        AadhaarVerification screen = open(hub, R.string.aadhaar_varification, AadhaarVerification.class);
        // The check digit does not fit: refused on the phone
        submit(screen, R.id.et_aadhaar_number, "234567094322", R.id.cb_terms_and_conditions, R.id.btn_verify);
        assertEquals(ctx.getString(R.string.incorrect_Aadhar_No), said());

        submit(screen, R.id.et_aadhaar_number, AADHAAR, R.id.cb_terms_and_conditions, R.id.btn_verify);
        Dialog dialog = otpDialog();
        String otp = Phone.server().otpFor(AADHAAR_MOBILE);
        // Adds one to the real OTP modulo 1000000 and pads the result to six digits, giving a
        // wrong code of the same form; for example, 999999 becomes 000000.
        enterOtp(dialog, String.format("%06d", (Integer.parseInt(otp) + 1) % 1000000));
        assertEquals("Invalid OTP", said());
        // After the refusal, the Aadhaar details stay hidden.
        assertFalse(shown(screen, R.id.aadhaar_details));

        // Well formed, but no record at the service: no OTP can be sent
        submit(screen, R.id.et_aadhaar_number, "456789012341", R.id.cb_terms_and_conditions, R.id.btn_verify);
        assertEquals("No mobile number is linked to this Aadhaar number", said());
    }

    @Test
    public void pan_andCibil_refuseMalformedAndUnknownPans() {
        Phone.loggedIn();
        PaperLessHomePageActivity hub = Robolectric.buildActivity(PaperLessHomePageActivity.class).setup().get();
        PanCardVerification pan = open(hub, R.string.pancard_varification, PanCardVerification.class);
        // Nine characters: refused on the phone with the invalid-PAN string, before any request is
        // sent.
        submit(pan, R.id.et_panno, "ABCPD1234", R.id.checkbox_pancard, R.id.btn_submit);
        assertEquals(ctx.getString(R.string.invalid_pan_card_no), said());
        type(pan, R.id.et_panno, PAN);
        ((CheckBox) pan.findViewById(R.id.checkbox_pancard)).setChecked(false);
        tap(pan.findViewById(R.id.btn_submit));
        assertEquals(ctx.getString(R.string.select_the_Term_and_Condition), said());
        submit(pan, R.id.et_panno, "ZZZPZ9999Z", R.id.checkbox_pancard, R.id.btn_submit);
        assertEquals("No record found for this PAN", said());
        // An unknown PAN leaves the result field empty.
        assertEquals("", text(pan, R.id.txt_panno));

        CibilScore cibil = open(hub, R.string.cibil_score, CibilScore.class);
        // The lower-case form of the seeded PAN is refused on the phone as malformed.
        submit(cibil, R.id.et_panno, PAN.toLowerCase(), R.id.checkbox_pancard, R.id.btn_submit);
        assertEquals(ctx.getString(R.string.invalid_pan_card_no), said());
        submit(cibil, R.id.et_panno, "ZZZPZ9999Z", R.id.checkbox_pancard, R.id.btn_submit);
        assertEquals("No credit history found for this PAN", said());
    }

    @Test
    public void bank_refusesMalformedIfscsAndAnAccountNotAtTheBranch() {
        Phone.loggedIn();
        PaperLessHomePageActivity hub = Robolectric.buildActivity(PaperLessHomePageActivity.class).setup().get();
        BankVerification bank = open(hub, R.string.bank_varification, BankVerification.class);
        type(bank, R.id.et_accountNo, ACCOUNT);
        // Each case pairs an IFSC with its expected message; the account number typed above stays
        // in its field across all three.
        String[][] cases = {
                {"SBIN000123", ctx.getString(R.string.enter_valid_ifsc_code)},   // ten characters: refused on the phone
                {"SBIN1234567", "Invalid IFSC code"},                            // fifth not 0: refused by the bank
                {"HDFC0004321", "No such account at this branch"}};
        for (String[] c : cases) {
            type(bank, R.id.et_ifscNo, c[0]);
            tap(bank.findViewById(R.id.btnSubmit));
            // The IFSC is passed as the assertion's message, so a failure names its case.
            assertEquals(c[0], c[1], said());
        }
        // After all three refusals the submit button is still shown and no beneficiary name has
        // been filled in.
        assertTrue(shown(bank, R.id.btnSubmit));
        assertEquals("", text(bank, R.id.txtBeneficiaryName));
    }
}
