package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.pick;
import static com.zalrorel.digitrac.support.Phone.tapTo;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.type;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.zalrorel.digitrac.module.registration.DigiSignUpActivity;
import com.zalrorel.digitrac.module.registration.DigiTransferActivity;
import com.zalrorel.digitrac.module.registration.DigiTransferImageActivity;
import com.zalrorel.digitrac.support.Phone;

import app.util3.AppUtils;

import java.io.OutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Log in with mobile and OTP and the transferred candidate's re-registration, from the launcher. */
@RunWith(RobolectricTestRunner.class)
// Real pixels: the photo screen shows the picture it got (legacy graphics can't decode it).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Re-registration changes the transferred candidate on the server: each test starts from the seed.
        Phone.freshServer();
        // The user allowed what sign-up asks for (its first prompt, then Log in's storage, camera, location).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.NEARBY_WIFI_DEVICES", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.POST_NOTIFICATIONS");
    }

    /** Launcher -> sign-up -> Log in -> the OTP way: the mobile-number screen. */
    private static DigiLoginActivity openOtpLogin() {
        // What earlier screens started is past.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        SplashActiivty splash = Robolectric.buildActivity(SplashActiivty.class).setup().get();
        // The server's version reply, then the splash's five seconds.
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sleep();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DigiSignUpActivity.class.getName(), next.getComponent().getClassName());
        DigiSignUpActivity signUp = Robolectric.buildActivity(DigiSignUpActivity.class, next).setup().get();
        DigiLoginActivity login = tapTo(signUp, R.id.btn_login, DigiLoginActivity.class);
        login.findViewById(R.id.btn_otplogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Types the mobile and submits; returns the message shown, or null when the OTP field opened. */
    private static String sendMobile(DigiLoginActivity login, String mobile) {
        type(login, R.id.et_username, mobile);
        Phone.tap(login.findViewById(R.id.btn_submit));
        View otp = login.findViewById(R.id.et_password);
        waitFor(() -> otp.getVisibility() == View.VISIBLE || message() != null);
        return message();
    }

    /** Types the OTP and submits; returns the screen opened, or null (then a message may show). */
    private static Intent sendOtp(DigiLoginActivity login, String otp) {
        type(login, R.id.et_password, otp);
        Phone.tap(login.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || message() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The whole login of a mobile the server knows, with the OTP it sent; the screen it opens. */
    private static Intent logIn(String mobile) {
        DigiLoginActivity login = openOtpLogin();
        assertNull(sendMobile(login, mobile));
        Intent next = sendOtp(login, Phone.server().otpFor(mobile));
        assertNotNull("the login opened nothing", next);
        return next;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the message dialog showing, or null. */
    private static String message() {
        Dialog d = openDialog();
        if (d == null || d instanceof ProgressDialog || d.findViewById(R.id.txtMsg) == null) return null;
        return ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    private static void closeMessage() {
        openDialog().findViewById(R.id.btnOk).performClick();
    }

    private String appPref(String key) {
        return ctx.getSharedPreferences("APP_PREF", 0).getString(key, null);
    }

    @Test
    public void logIn_withMobileAndOtp_opensHome() {
        Intent home = logIn("9876543211");
        assertEquals(DigiMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(true, home.getBooleanExtra("CheckStatus", false));
        assertEquals("100002", AppUtils.getStringPreference(ctx, "Innov_ID"));
        assertEquals("false", appPref("IsDummy"));
    }

    @Test
    public void transfer_detailsAndPhoto_thenTheNextLoginGoesHome() throws Exception {
        Intent next = logIn("9876543212");
        assertEquals(DigiTransferActivity.class.getName(), next.getComponent().getClassName());
        DigiTransferActivity form = Robolectric.buildActivity(DigiTransferActivity.class, next).setup().get();
        waitFor(() -> "Meera".equals(text(form, R.id.et_first_name)) && ((Spinner) form.findViewById(R.id.spinner_state)).getCount() > 1);
        fillTransfer(form, "Maharashtra", "Pune", "Welder");
        Phone.tap(form.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        DigiTransferImageActivity photo = Robolectric.buildActivity(DigiTransferImageActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();

        takePhoto(photo);
        Phone.tap(photo.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(photo).peekNextStartedActivity() != null);
        assertEquals(DigiMainActivity.class.getName(), shadowOf(photo).getNextStartedActivity().getComponent().getClassName());

        // The phone still holds IsDummy "true" (only the login writes it): the launcher leads to
        // sign-up, and the next login, no longer a dummy on the server, goes home.
        assertEquals("true", appPref("IsDummy"));
        assertEquals(DigiMainActivity.class.getName(), logIn("9876543212").getComponent().getClassName());
        assertEquals("false", appPref("IsDummy"));
    }

    /** Picks state and city (the cities of the state arrive first) and types the skill. */
    private static void fillTransfer(DigiTransferActivity form, String state, String city, String skill) {
        pick(form, R.id.spinner_state, state);
        Spinner cities = form.findViewById(R.id.spinner_city);
        waitFor(() -> cities.getCount() > 1 && !(openDialog() instanceof ProgressDialog));
        pick(form, R.id.spinner_city, city);
        type(form, R.id.et_skill, skill);
    }

    /**
     * The camera app writes a picture into the Uri it was given and answers OK; the crop screen
     * (uCrop stand-in) hands it back.
     */
    private void takePhoto(DigiTransferImageActivity photo) throws Exception {
        Phone.tap(photo.findViewById(R.id.img_camera));
        ShadowActivity.IntentForResult camera = started(photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff336699);
        try (OutputStream os = ctx.getContentResolver().openOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult crop = started(photo);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(photo).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's next start for a result (Robolectric also lists it with the plain starts: dropped there). */
    private static ShadowActivity.IntentForResult started(Activity a) {
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    @Test
    public void login_refusesEmptyWrongAndUnknownMobile() {
        DigiLoginActivity login = openOtpLogin();
        assertEquals("Mobile no cant be empty", sendMobile(login, ""));
        closeMessage();
        // The ten-digit pattern is checked first, so a short number is "incorrect".
        assertEquals("Incorrect mobile no", sendMobile(login, "98765"));
        closeMessage();
        assertEquals("Not a registered number", sendMobile(login, "9876500099"));
        closeMessage();
        assertEquals(View.GONE, login.findViewById(R.id.et_password).getVisibility());
        assertNull(appPref("otp"));
    }

    @Test
    public void login_refusesAWrongOtpAndStoresNoLogin() {
        DigiLoginActivity login = openOtpLogin();
        assertNull(sendMobile(login, "9876543210"));
        // The OTP the server returned stays out of the stored preferences
        assertNull(appPref("otp"));
        String sent = Phone.server().otpFor("9876543210");
        String wrong = sent.equals("0000") ? "1111" : "0000";

        assertNull(sendOtp(login, wrong));
        assertEquals("OTP is not correct", message());
        assertEquals("", AppUtils.getStringPreference(ctx, "Innov_ID"));
        assertNull(appPref("InnovID"));
    }

    @Test
    public void transferForm_asksForSkillStateAndCity() {
        ctx.getSharedPreferences("APP_PREF", 0).edit().putString("InnovID", "100003").commit();
        DigiTransferActivity form = Robolectric.buildActivity(DigiTransferActivity.class,
                new Intent(ctx, DigiTransferActivity.class).putExtra("Mobile", "9876543212")).setup().get();
        Spinner states = form.findViewById(R.id.spinner_state);
        waitFor(() -> states.getCount() > 1 && !(openDialog() instanceof ProgressDialog));

        Phone.tap(form.findViewById(R.id.btn_submit));
        assertEquals("Enter skill", String.valueOf(((TextView) form.findViewById(R.id.et_skill)).getError()));
        type(form, R.id.et_skill, "Welder");
        Phone.tap(form.findViewById(R.id.btn_submit));
        assertEquals("Enter state", message());
        closeMessage();
        pick(form, R.id.spinner_state, "Gujarat");
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner_city)).getCount() > 1);
        Phone.tap(form.findViewById(R.id.btn_submit));
        assertEquals("Enter city", message());
        closeMessage();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
