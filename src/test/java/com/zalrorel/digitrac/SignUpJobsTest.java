/*
 * Drives the candidate sign-up screens under Robolectric against a freshly seeded server. Each
 * test places the phone with a simulated GPS fix and opens the launcher or the Aadhaar screen. It
 * fills forms through the Phone helpers, then reads dialogs, preferences and the next started
 * screen. The helpers at the bottom are used in a fixed order: at, the screen, fillAadhaar,
 * submitAadhaar, enterOtp, fillProfile, takePhoto. Each helper waits on something visible (a
 * dialog, a text or a started intent) because the server answers asynchronously. Server state
 * persists across the steps of one test and is read back through Phone.server().otpFor.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.text;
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
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.zalrorel.digitrac.module.registration.DigiSignUpActivity;
import com.zalrorel.digitrac.paperless.PaperlessAadharCardActivity;
import com.zalrorel.digitrac.paperless.PaperlessEditProfileActivity;
import com.zalrorel.digitrac.paperless.PaperlessNewEditProfileActivity;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.ProfileActivity;

import app.ui.InnovidDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign up as a new candidate: Aadhaar details and OTP, the profile, the InnovID, then the OTP login finds them. */
@RunWith(RobolectricTestRunner.class)
// Real pixels: the screens compress and encode the photos they get (legacy graphics can't decode them).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpJobsTest {

    /** The phone's geocoder knows two places: Guwahati (Assam) and Mumbai (Maharashtra); elsewhere nothing. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Matches on latitude alone, within 0.1 degree, so longitude and maxResults play no part.
         * For example, 26.14 gives one Address whose admin area is Assam, and 19.07 gives
         * Maharashtra. Any other latitude gives an empty list, never null.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.ENGLISH);
            if (Math.abs(latitude - 26.14) < 0.1) a.setAdminArea("Assam");
            else if (Math.abs(latitude - 19.07) < 0.1) a.setAdminArea("Maharashtra");
            else return Collections.emptyList();
            return Collections.singletonList(a);
        }
    }

    /**
     * Latitude first, then longitude, as at() reads them. These latitudes are the ones Places
     * matches, so they turn into states only in a test whose config installs Places.
     */
    private static final double[] MUMBAI = {19.07, 72.87}, GUWAHATI = {26.14, 91.74};

    /**
     * The application context, the one the screens store preferences through, so their stored
     * values can be read back here.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Sign-ups are stored on the server: each test starts from the seed.
        Phone.freshServer();
        // Granted before any screen is built, so the screens' permission checks already pass. The
        // list covers both the older storage permissions and the newer media, Wi-Fi and
        // notification ones.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.NEARBY_WIFI_DEVICES", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.POST_NOTIFICATIONS");
    }

    @Test
    public void signUp_aadhaarOtpAndProfile_givesAnInnovIdTheLoginFinds() throws Exception {
        // Starts from the launcher, so the splash's own routing to sign-up is part of the path
        // tested.
        DigiSignUpActivity start = launcher(MUMBAI);
        // Tapping Register is expected to start the Aadhaar screen; tapTo is given that class.
        PaperlessAadharCardActivity aadhaar = Phone.tapTo(start, R.id.btn_register, PaperlessAadharCardActivity.class);
        // A number that passes the screen's check, plus the photo and the terms, so the submit
        // clears every form check.
        fillAadhaar(aadhaar, "Ravi Kumar", "234567890124", "9123456780", true);
        Dialog otp = submitAadhaar(aadhaar);
        // First submission for this mobile: the dialog says the OTP was sent. A resubmission, as
        // in the OTP test below, says it was generated instead.
        assertEquals("OTP has been sent to your mobile number", shown(otp, R.id.otptextmessage));
        // The code is read from the server for the same mobile, so the test never has to know one.
        // enterOtp returns the profile screen that a correct code starts.
        PaperlessNewEditProfileActivity profile = enterOtp(aadhaar, otp, Phone.server().otpFor("9123456780"));
        // The name as per Aadhaar gives the first name
        assertEquals("Ravi", text(profile, R.id.edtname));

        fillProfile(profile, "Karnataka", "Bengaluru");
        takePhoto(profile, R.id.ivProfile);
        tap(profile.findViewById(R.id.btn_submit));
        // The submit is answered asynchronously, so the test waits for the InnovID dialog by its
        // type rather than after a fixed delay.
        waitFor(() -> openDialog() instanceof InnovidDialog);
        Dialog welcome = openDialog();
        // Whatever id the server issued; only its storage and its later reappearance are checked,
        // not its form.
        String innovId = shown(welcome, R.id.txtinnovid);
        assertEquals("Welcome Ravi To innovsource", shown(welcome, R.id.welcomescreen));
        // The sign-up stores the id under Innov_ID through AppUtils. This key differs from the
        // InnovID key in APP_PREF that the login writes below.
        assertEquals(innovId, app.util3.AppUtils.getStringPreference(ctx, "Innov_ID"));
        tap(welcome.findViewById(R.id.btnsubmit));
        // OK on the welcome dialog closes the profile screen and starts the sign-up screen read by
        // next(profile).
        assertTrue(profile.isFinishing());

        // Back at sign-up, the new candidate logs in by OTP and reaches home
        DigiSignUpActivity again = Robolectric.buildActivity(DigiSignUpActivity.class, next(profile)).setup().get();
        // Login is reached from a new sign-up screen, built from the intent that the welcome's OK
        // started.
        DigiLoginActivity login = Phone.tapTo(again, R.id.btn_login, DigiLoginActivity.class);
        // Switches the login to OTP. The password field appears only after the mobile is sent, and
        // the OTP is typed into it.
        tap(login.findViewById(R.id.btn_otplogin));
        type(login, R.id.et_username, "9123456780");
        tap(login.findViewById(R.id.btn_submit));
        waitFor(() -> login.findViewById(R.id.et_password).getVisibility() == View.VISIBLE);
        // Read again after the login asked for a code, rather than reusing the sign-up's code.
        type(login, R.id.et_password, Phone.server().otpFor("9123456780"));
        tap(login.findViewById(R.id.btn_submit));
        assertEquals(DigiMainActivity.class.getName(), next(login).getComponent().getClassName());
        // Equal ids show the login found the new candidate rather than a seeded one.
        assertEquals(innovId, ctx.getSharedPreferences("APP_PREF", 0).getString("InnovID", null));

        // The profile, and its edit form, start from what the sign-up sent
        ProfileActivity profileShown = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile fields are filled by a server answer after setup, so a non-empty name marks
        // its arrival.
        waitFor(() -> !text(profileShown, R.id.txt_name).isEmpty());
        assertEquals("Male", text(profileShown, R.id.txt_gender));
        assertEquals("B+", text(profileShown, R.id.txt_bloodGroup));
        assertEquals("Single", text(profileShown, R.id.txt_MaritalStatus));
        // House, street and landmark joined by spaces, as fillProfile typed them.
        assertEquals("12 MG Road Near Park", text(profileShown, R.id.txt_address));
        assertEquals("Karnataka", text(profileShown, R.id.txt_state));
        tap(profileShown.findViewById(R.id.txtedit));
        // Built from the intent the edit button started, so whatever extras the profile screen
        // passes are in effect.
        PaperlessEditProfileActivity edit = Robolectric.buildActivity(PaperlessEditProfileActivity.class,
                next(profileShown)).setup().get();
        // The filled local address marks the edit form's data as loaded. The pin and city that
        // fillProfile sent are then checked.
        waitFor(() -> !text(edit, R.id.edtlocaddrhouse).isEmpty());
        assertEquals("560038", text(edit, R.id.edtlocalpin));
        assertEquals("Bengaluru", text(edit, R.id.spcity));
    }

    @Test
    public void dateOfBirth_theServerAcceptsOnly18AndOlder() {
        PaperlessAadharCardActivity s = aadhaarScreen(MUMBAI);
        // The boundary: today minus 18 years is accepted, and the day after that is refused.
        LocalDate eighteen = LocalDate.now().minusYears(18);

        // Refused: the message shows and the field is left empty, so a refused date never stays in
        // the form.
        pickBirthDate(s, eighteen.plusDays(1));
        assertEquals("Candidate have below 18 age", message());
        assertEquals("", text(s, R.id.et_dob));
        // Closed before the next pick, since message() and openDialog would otherwise still see
        // this dialog.
        closeMessage();

        pickBirthDate(s, eighteen);
        // message() is null here because no message dialog is open; a progress dialog would also
        // count as none.
        assertNull(message());
        // An accepted date shows as two-digit day, short English month and four-digit year, joined
        // by dashes.
        assertEquals(eighteen.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)), text(s, R.id.et_dob));
    }

    /** Outside Assam the Aadhaar number (with its check digit) and its photo are asked for; in Assam neither. */
    @Test
    @Config(shadows = Places.class)
    public void aadhaarNumberAndPhoto_askedOutsideAssamOnly() throws Exception {
        // Mumbai resolves to Maharashtra through Places, so both the number and the photo are
        // required.
        PaperlessAadharCardActivity mumbai = aadhaarScreen(MUMBAI);
        // Empty number, with no photo and no terms, so the checks can be walked one at a time in
        // the screen's order.
        fillAadhaar(mumbai, "Ravi Kumar", "", "9123456780", false);
        tap(mumbai.findViewById(R.id.btn_submit));
        // An empty number is flagged as an error on the field itself, not in a message dialog.
        assertEquals("Aadhaar field mandatory", String.valueOf(((TextView) mumbai.findViewById(R.id.et_aadhaarNo)).getError()));
        // Twelve digits, but the last digit doesn't pass the screen's check, so it is refused
        // before anything is sent.
        type(mumbai, R.id.et_aadhaarNo, "234567890120");
        tap(mumbai.findViewById(R.id.btn_submit));
        assertEquals("Incorrect aadhar no", message());
        closeMessage();
        // The same number with a last digit that passes. The next check in order is the terms box.
        type(mumbai, R.id.et_aadhaarNo, "234567890124");
        tap(mumbai.findViewById(R.id.btn_submit));
        assertEquals("Select the term and condition", message());
        closeMessage();
        // Terms ticked but still no photo: the photo comes last among the checks.
        tap(mumbai.findViewById(R.id.checkbox_childyes));
        tap(mumbai.findViewById(R.id.btn_submit));
        assertEquals("Upload aadhaar card", message());
        closeMessage();
        // None of these refusals reached the server, so no OTP exists for this mobile.
        assertNull("nothing was sent", Phone.server().otpFor("9123456780"));

        // Guwahati resolves to Assam. With an empty number and no photo, the submit still reaches
        // the server.
        PaperlessAadharCardActivity assam = aadhaarScreen(GUWAHATI);
        fillAadhaar(assam, "Ravi Kumar", "", "9123456780", false);
        tap(assam.findViewById(R.id.checkbox_childyes));
        assertEquals("OTP has been sent to your mobile number", shown(submitAadhaar(assam), R.id.otptextmessage));
    }

    @Test
    public void otp_aWrongOneIsRefused_sendingAgainGivesANewOneForTheSameCandidate() throws Exception {
        PaperlessAadharCardActivity s = aadhaarScreen(MUMBAI);
        fillAadhaar(s, "Priya Shah", "345678901238", "9123456781", true);
        Dialog first = submitAadhaar(s);
        // The code actually sent, used only to choose a wrong code that surely differs from it.
        String sent = Phone.server().otpFor("9123456781");
        ((TextView) first.findViewById(R.id.et_otp)).setText("12");
        // Two digits are too few, and the screen refuses them with an error on the field.
        tap(first.findViewById(R.id.btn_submit));
        assertEquals("Enter the valid OTP", String.valueOf(((TextView) first.findViewById(R.id.et_otp)).getError()));
        ((TextView) first.findViewById(R.id.et_otp)).setText(sent.equals("0000") ? "1111" : "0000");
        // A four-digit code differing from the real one: 1111 when the sent code is 0000, else
        // 0000. The server refuses it.
        tap(first.findViewById(R.id.btn_submit));
        waitFor(() -> message() != null);
        assertEquals("Invalid  otp", message());
        closeMessage();
        // After the refusal no screen was started, so the candidate stays on the OTP step.
        assertNull(shadowOf(s).peekNextStartedActivity());

        // The user leaves the OTP screen and sends the details again: the same candidate, a new OTP
        first.cancel();
        // The same details again for a mobile the server already holds. A toast says so, and the
        // new dialog reports a generated OTP.
        Dialog second = submitAadhaar(s);
        assertEquals("Mobile number already exists", ShadowToast.getTextOfLatestToast());
        assertEquals("OTP was generated successfully", shown(second, R.id.otptextmessage));
        // The code read after the resubmission is accepted and leads to the profile screen.
        assertNotNull(enterOtp(s, second, Phone.server().otpFor("9123456781")));
    }

    @Test
    public void aadhaarDetails_refusedForAMobileOrAadhaarAlreadyTaken() throws Exception {
        // The demo employee's mobile: told so, and OK leads back to sign-up
        PaperlessAadharCardActivity s = aadhaarScreen(MUMBAI);
        fillAadhaar(s, "Asha Demo", "234567890124", "9876543210", true);
        tap(s.findViewById(R.id.btn_submit));
        waitFor(() -> message() != null);
        // This refusal's OK starts the sign-up screen rather than leaving the user on the form.
        assertEquals("Mobile number already exists. InnovId Created", message());
        closeMessage();
        assertEquals(DigiSignUpActivity.class.getName(), next(s).getComponent().getClassName());

        // Another candidate's Aadhaar number
        PaperlessAadharCardActivity first = aadhaarScreen(MUMBAI);
        fillAadhaar(first, "Ravi Kumar", "234567890124", "9123456780", true);
        // No OTP is entered: the submission alone registers this Aadhaar number, as the refusal
        // below shows.
        submitAadhaar(first);
        PaperlessAadharCardActivity other = aadhaarScreen(MUMBAI);
        // Same Aadhaar number with a different mobile.
        fillAadhaar(other, "Ravi Kumar", "234567890124", "9123456789", true);
        tap(other.findViewById(R.id.btn_submit));
        waitFor(() -> message() != null);
        assertEquals("Aadhar number already exists", message());
        // Refused before any OTP was issued for the second mobile.
        assertNull(Phone.server().otpFor("9123456789"));
    }

    /** The form's refusals, the server's (a state typed otherwise than listed: no ids), and the cities of the state typed. */
    @Test
    public void profile_refusals_andTheCitiesOfTheStateTyped() throws Exception {
        // Does the Aadhaar and OTP step over HTTP, so the profile screen can be opened directly
        // with the token it needs.
        String token = verifiedCandidate("9123456782");
        // The extras the profile screen reads: the name, the father's name and the tokenID from
        // the verified step.
        PaperlessNewEditProfileActivity p = Robolectric.buildActivity(PaperlessNewEditProfileActivity.class,
                new Intent(ctx, PaperlessNewEditProfileActivity.class).putExtra("FirstName", "Meena Iyer")
                        .putExtra("FatherName", "Ram").putExtra("tokenID", token)).setup().get();
        AutoCompleteTextView city = p.findViewById(R.id.spcity);
        // Lower-case karnataka is not an exact match for a listed state, so no city list is
        // loaded.
        fillProfile(p, "karnataka", "Bengaluru");
        assertNull("no cities for a state not in the list", city.getAdapter());
        // Five digits, refused before the photo check is reached.
        type(p, R.id.edtlocalpin, "56003");
        tap(p.findViewById(R.id.btn_submit));
        assertEquals("Invalid local pin no", message());
        closeMessage();
        type(p, R.id.edtlocalpin, "560038");
        tap(p.findViewById(R.id.btn_submit));
        assertEquals("Upload profile picture", message());
        closeMessage();
        takePhoto(p, R.id.ivProfile);
        tap(p.findViewById(R.id.btn_submit));
        // With the form's checks passed the form goes to the server. The server refuses it because
        // the state typed maps to no id.
        waitFor(() -> message() != null);
        assertEquals("Select the local state and city", message());
        // A refused submit stores nothing, so Innov_ID stays empty.
        assertEquals("", app.util3.AppUtils.getStringPreference(ctx, "Innov_ID"));
        closeMessage();

        // The state typed exactly as listed loads its cities; the adapter appearing marks their
        // arrival.
        type(p, R.id.spstate, "Karnataka");
        waitFor(() -> city.getAdapter() != null);
        // The seed lists two cities for Karnataka, with Bengaluru first.
        assertEquals(2, city.getAdapter().getCount());
        assertEquals("Bengaluru", city.getAdapter().getItem(0));
    }

    // ---- the phone and its user ----

    /** The phone is there (GPS on); the launcher's splash leads to sign-up. */
    private DigiSignUpActivity launcher(double[] where) {
        // The fix is set before the splash is built, so a location is already there when the
        // screens ask for one.
        at(where);
        SplashActiivty splash = Robolectric.buildActivity(SplashActiivty.class).setup().get();
        // Up to 500 rounds. Each advances the main looper one second of fake time and sleeps 10 ms
        // of real time, so replies from the server thread can land. The loop stops as soon as the
        // splash has started a screen.
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            SystemClock.sleep(10);
        }
        // The sign-up screen is built from the intent the splash started, with any extras it
        // carried.
        return Robolectric.buildActivity(DigiSignUpActivity.class, next(splash)).setup().get();
    }

    /** The Aadhaar screen opened at that place, once its state is looked up. */
    private PaperlessAadharCardActivity aadhaarScreen(double[] where) {
        at(where);
        PaperlessAadharCardActivity s = Robolectric.buildActivity(PaperlessAadharCardActivity.class).setup().get();
        // Runs the work the screen posted on start, including its location-to-state lookup, before
        // the test types anything.
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    private void at(double[] where) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the fix is simulated, so the fix is delivered for GPS.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(where[0]);
        l.setLongitude(where[1]);
        // Stamped with the current time, so the fix is as new as the test run.
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** Name, Aadhaar number, gender, a date of birth 30 years back, mobile, father's name; the Aadhaar photo if asked. */
    private void fillAadhaar(PaperlessAadharCardActivity s, String name, String aadhaarNo, String mobile, boolean photoAndTerms)
            throws Exception {
        type(s, R.id.et_aadhaarName, name);
        type(s, R.id.et_aadhaarNo, aadhaarNo);
        tap(s.findViewById(R.id.radio_male));
        // Thirty years and forty days back: well over the 18-year limit, and away from any
        // birthday boundary.
        pickBirthDate(s, LocalDate.now().minusYears(30).minusDays(40));
        type(s, R.id.et_mobileNo, mobile);
        type(s, R.id.et_fatherName, "Mohan");
        // Callers that pass false add the photo and terms themselves, or leave them out to reach
        // those checks.
        if (!photoAndTerms) return;
        takePhoto(s, R.id.img_Aadhaar);
        tap(s.findViewById(R.id.checkbox_childyes));
    }

    /** A touch on the field opens the picker; the date is set and OK pressed; the server's check answers. */
    private static void pickBirthDate(Activity s, LocalDate date) {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is dispatched, with the same down time and event time, because a touch
        // on the field opens the picker.
        s.findViewById(R.id.et_dob).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        DatePickerDialog picker = (DatePickerDialog) openDialog();
        // DatePicker months count from 0, so java.time's month is lowered by one; March (3) goes
        // in as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Either outcome ends the wait: the field filled with an accepted date, or a refusal
        // message shown.
        waitFor(() -> !text(s, R.id.et_dob).isEmpty() || message() != null);
    }

    /** Submits the details; the OTP dialog that opens. */
    private static Dialog submitAadhaar(PaperlessAadharCardActivity s) {
        tap(s.findViewById(R.id.btn_submit));
        // Waits for a dialog holding an OTP field, so a progress or message dialog shown meanwhile
        // doesn't end the wait.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.et_otp) != null);
        return openDialog();
    }

    /** Types the OTP and submits; the profile screen it opens. */
    private static PaperlessNewEditProfileActivity enterOtp(Activity s, Dialog otp, String code) {
        ((TextView) otp.findViewById(R.id.et_otp)).setText(code);
        tap(otp.findViewById(R.id.btn_submit));
        // Assumes a correct code; with a wrong one, next() would wait for a screen that is never
        // started.
        return Robolectric.buildActivity(PaperlessNewEditProfileActivity.class, next(s)).setup().get();
    }

    /** Every field but the picture; the permanent address the same as the local one. */
    private static void fillProfile(PaperlessNewEditProfileActivity p, String state, String cityName) {
        type(p, R.id.edtlastname, "Kumar");
        type(p, R.id.edtemergencycontactName, "Sita Kumar");
        type(p, R.id.edtemergencycontactno, "9123400000");
        type(p, R.id.edtskills, "Electrician");
        // Phone.pick chooses the spinner entry by its shown text.
        Phone.pick(p, R.id.spbloodgrouop, "B+");
        Phone.pick(p, R.id.spmaritalstatus, "Single");
        type(p, R.id.edtlocaddrhouse, "12");
        type(p, R.id.edtlocaddrstreet, "MG Road");
        type(p, R.id.edtlocaddrlandmark, "Near Park");
        // The states arrive, then (for a state as listed) its cities
        waitFor(() -> ((AutoCompleteTextView) p.findViewById(R.id.spstate)).getAdapter() != null);
        // Typed only after the state list arrived, so the text can match a listed entry.
        type(p, R.id.spstate, state);
        // Waits for the city lookup's progress dialog to close before the city is typed.
        waitFor(() -> !(openDialog() instanceof ProgressDialog));
        type(p, R.id.spcity, cityName);
        type(p, R.id.edtlocalpin, "560038");
        // Copies the local address into the permanent one, then waits out that step's progress
        // dialog as well.
        tap(p.findViewById(R.id.checkbox_sameAddress));
        waitFor(() -> !(openDialog() instanceof ProgressDialog));
    }

    /** The picture's action sheet, Camera: the camera writes a photo into the Uri given; the crop (uCrop stand-in) hands it back. */
    private void takePhoto(Activity screen, int imageId) throws Exception {
        tap(screen.findViewById(imageId));
        // The image opens an action sheet, and its Camera button starts the capture for a result.
        tap(screen.findViewById(R.id.btnCamera));
        ShadowActivity.IntentForResult camera = started(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 64 by 48 bitmap of one colour, compressed as JPEG at quality 90 into the Uri the
        // screen put in EXTRA_OUTPUT. The screen then finds a real image at that Uri.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff336699);
        try (OutputStream os = ctx.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The result carries no data intent, so the screen has to read the photo from its own Uri.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = started(screen);
        // The screen next starts UCropActivity for a result. It is created with that intent, and
        // its result code and intent are handed back to the screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Runs the work the crop result posted, so the picture is in place before the caller
        // submits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's next start for a result (Robolectric also lists it with the plain starts: dropped there). */
    private static ShadowActivity.IntentForResult started(Activity a) {
        // Robolectric records a start for a result in both lists. Removing it from the plain list
        // keeps later next() calls from seeing it.
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** The next screen started, once the server's answer has arrived. */
    private static Intent next(Activity a) {
        // Waits for the server's answer to start a screen, then consumes that intent.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The Aadhaar step done before (on the server): a candidate whose mobile is verified; its TokenID. */
    private static String verifiedCandidate(String mobile) throws Exception {
        // The TokenID is pulled out of the whole reply by a regex. A reply without a TokenID comes
        // back unchanged as the token.
        String token = post("api/SubmitPaperlessAadhaar", "{\"NameAsPerAadhar\":\"Meena Iyer\",\"AadharNo\":\"456789012341\","
                + "\"Gender\":\"F\",\"DOB\":\"05-Jan-1990\",\"Mobile\":\"" + mobile + "\",\"FatherName\":\"Ram\"}")
                .replaceAll(".*\"TokenID\":\"([^\"]+)\".*", "$1");
        // Verified with the OTP the server has just issued for that mobile.
        post("api/VerifyOtp", "{\"TokenID\":\"" + token + "\",\"OTP\":\"" + Phone.server().otpFor(mobile) + "\"}");
        return token;
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Phone.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // The reply is read with getInputStream, so an error status throws and fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The text of the message dialog showing, or null. */
    private static String message() {
        Dialog d = openDialog();
        // A progress dialog, or any dialog without a txtMsg view, counts as no message.
        if (d == null || d instanceof ProgressDialog || d.findViewById(R.id.txtMsg) == null) return null;
        return ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    private static void closeMessage() {
        // Call only while a message dialog is open; its btnOk closes it.
        tap(openDialog().findViewById(R.id.btnOk));
    }

    /**
     * Reads a text view of a dialog by id.
     */
    private static String shown(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
