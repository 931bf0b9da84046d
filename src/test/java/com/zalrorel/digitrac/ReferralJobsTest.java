package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.tapTile;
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
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.kotlinmodule.ReferAFriendActivity;
import com.zalrorel.digitrac.kotlinmodule.ReferAFriendActivityV2;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.JobsActivity;
import com.zalrorel.digitrac.ui.activities.refer_friend_details.ReferFriendDetailsActivity;
import com.zalrorel.digitrac.ui.activities.refer_friends_list.ReferFriendsListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs and referrals: the jobs near the phone's position, a referral for one of them,
 * the referred list and one referral's details; the general referral from the home's third button,
 * confirmed by the OTP sent to the friend. Then the rules: "near" follows the position, a malformed
 * mobile is refused before anything is sent, a wrong OTP refers no one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    // The screens a test opened: closed after it, so none stays to take the next test's replies
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
        DigiMainActivity.joiningDialog = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        at(18.5204, 73.8567);   // Pune
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The phone's GPS and network providers are on and report the place. */
    private void at(double lat, double lon) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The screen the activity started (waiting for the server's answer), opened. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), found[0].getComponent().getClassName());
        return open(screen, found[0]);
    }

    /** The demo employee's home, once its tiles are shown. */
    private DigiMainActivity home() {
        DigiMainActivity main = open(DigiMainActivity.class, new Intent(ctx, DigiMainActivity.class));
        waitFor(() -> rows(main.findViewById(R.id.recyclerview_digi_dashbord)).contains("Jobs"));
        // What the screen started so far (the storage permission prompt) is behind us
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** The jobs screen's rows, once the server answered (rows, or a message). */
    private static List<String> jobs(JobsActivity jobs) {
        RecyclerView list = jobs.findViewById(R.id.rc_chat_view);
        waitFor(() -> !rows(list).isEmpty() || message(jobs) != null);
        return rows(list);
    }

    /** The text of the message dialog showing over the screen, or null. */
    private static String message(Activity screen) {
        Dialog d = openDialog(screen);
        if (d == null || d instanceof ProgressDialog || d.findViewById(R.id.txtMsg) == null) return null;
        return ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
    }

    /** Waits for the skill list (and the branch list, where the form has one) from the server. */
    private static void formLoaded(Activity form) {
        Spinner branch = form.findViewById(R.id.spnBranchName);
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner_skill)).getCount() > 1 && (branch == null || branch.getCount() > 1));
    }

    /** Fills the general referral form (home's third button) and sends it. */
    private static void referFriend(ReferAFriendActivity form, String name, String mobile) {
        formLoaded(form);
        type(form, R.id.et_invite_candidate_Name, name);
        tap(form.findViewById(R.id.radio_male));
        type(form, R.id.et_invite_candidate_mobile_no, mobile);
        pick(form, R.id.spinner_skill, "Driver");
        type(form, R.id.et_invite_candidate_location, "Nashik");
        tap(form.findViewById(R.id.btn_submit_refence));
    }

    /** The OTP dialog, once the server accepted the referral. */
    private static Dialog otpDialog(Activity form) {
        waitFor(() -> openDialog(form) != null && openDialog(form).findViewById(R.id.et_otp) != null);
        return openDialog(form);
    }

    /** The referred list as the jobs screen opens it: its rows, or its message. */
    private List<String> referred() {
        ReferFriendsListActivity list = open(ReferFriendsListActivity.class, new Intent(ctx, ReferFriendsListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> !rows(rows).isEmpty() || message(list) != null);
        return message(list) != null ? List.of(message(list)) : rows(rows);
    }

    @Test
    public void jobsTile_listsJobsNearThePhone_refersSomeoneForOne_andShowsTheReferral() {
        DigiMainActivity main = home();
        tapTile(main, "Jobs");
        JobsActivity jobs = next(main, JobsActivity.class);
        assertTrue(jobs(jobs).containsAll(List.of("Acme Retail", "Pune - Hinjewadi", "Acme Logistics", "Pune - Chakan")));
        type(jobs, R.id.etJobSearch, "chakan");
        RecyclerView list = jobs.findViewById(R.id.rc_chat_view);
        assertFalse(rows(list).contains("Acme Retail"));

        tap(list.getChildAt(0).findViewById(R.id.btnReferFds));
        ReferAFriendActivityV2 form = next(jobs, ReferAFriendActivityV2.class);
        formLoaded(form);
        type(form, R.id.etCandidateName, "Ravi Kumar");
        tap(form.findViewById(R.id.radio_male));
        type(form, R.id.etMobileNo, "9123456780");
        pick(form, R.id.spinner_skill, "Warehouse");
        type(form, R.id.etLocation, "Chakan");
        pick(form, R.id.spnBranchName, "Pune - Chakan");
        tap(form.findViewById(R.id.btnSubmit));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Thank you! Ravi Kumar is referred for Warehouse picker at Acme Logistics", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.etCandidateName));
        // The cleared form asks for a skill again: the last one is not sent for the next friend
        type(form, R.id.etCandidateName, "Sunil Rao");
        tap(form.findViewById(R.id.radio_male));
        type(form, R.id.etMobileNo, "9123456781");
        type(form, R.id.etLocation, "Chakan");
        pick(form, R.id.spnBranchName, "Pune - Chakan");
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("Select skill", message(form));

        tap(jobs.findViewById(R.id.btnViewReferFriendList));
        ReferFriendsListActivity referred = next(jobs, ReferFriendsListActivity.class);
        RecyclerView rows = referred.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows).containsAll(List.of("Ravi Kumar", "Pune - Chakan", "Warehouse")));
        tap(rows.getChildAt(0));
        ReferFriendDetailsActivity details = next(referred, ReferFriendDetailsActivity.class);
        assertEquals("9123456780", text(details, R.id.tvMobileNo2));
        assertEquals("Referred", text(details, R.id.tvStatus2));
        assertEquals("1500", text(details, R.id.tvApplicableAmount2));
    }

    @Test
    public void thirdHomeButton_refersAFriend_confirmedByTheOtpSentToTheFriend() {
        DigiMainActivity main = home();
        tap(main.findViewById(R.id.fab_3));
        ReferAFriendActivity form = next(main, ReferAFriendActivity.class);
        referFriend(form, "Anil Patil", "9822012345");
        Dialog otp = otpDialog(form);
        ((TextView) otp.findViewById(R.id.et_otp)).setText(Phone.server().otpFor("9822012345"));
        tap(otp.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);

        assertTrue(referred().containsAll(List.of("Anil Patil", "Driver")));
    }

    @Test
    public void jobs_areThoseNearWhereThePhoneIs_andNeedItsLocationOn() {
        at(19.0760, 72.8777);   // Mumbai
        List<String> mumbai = jobs(open(JobsActivity.class, new Intent(ctx, JobsActivity.class)));
        assertTrue(mumbai.contains("Bright Foods"));
        assertFalse(mumbai.contains("Acme Retail"));

        at(28.6139, 77.2090);   // Delhi: no job within reach
        JobsActivity none = open(JobsActivity.class, new Intent(ctx, JobsActivity.class));
        assertTrue(jobs(none).isEmpty());
        assertEquals("No data found", message(none));

        // Location off: the tile asks for it and opens nothing
        DigiMainActivity main = home();
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tapTile(main, "Jobs");
        assertTrue(openDialog(main) instanceof AlertDialog);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void malformedMobile_isRefusedBeforeAnythingIsSent() {
        ReferAFriendActivity form = open(ReferAFriendActivity.class, new Intent(ctx, ReferAFriendActivity.class));
        referFriend(form, "Anil Patil", "98220");   // too short
        assertEquals(ctx.getString(R.string.incorrect_Mobile_No), message(form));
        tap(openDialog(form).findViewById(R.id.btnOk));
        type(form, R.id.et_invite_candidate_mobile_no, "0822012345");   // leading zero
        tap(form.findViewById(R.id.btn_submit_refence));
        assertEquals(ctx.getString(R.string.incorrect_Mobile_No), message(form));
        assertNull(Phone.server().otpFor("0822012345"));

        // The job referral also wants the first digit 6-9
        ReferAFriendActivityV2 job = open(ReferAFriendActivityV2.class, new Intent(ctx, ReferAFriendActivityV2.class)
                .putExtra("RM_ClientRequirementID", 301));
        formLoaded(job);
        type(job, R.id.etCandidateName, "Ravi Kumar");
        tap(job.findViewById(R.id.radio_male));
        type(job, R.id.etMobileNo, "5123456780");
        tap(job.findViewById(R.id.btnSubmit));
        assertEquals(ctx.getString(R.string.incorrect_Mobile_No), message(job));
        assertEquals(List.of(ctx.getString(R.string.no_Data_Found)), referred());
    }

    @Test
    public void wrongOtp_refersNoOne() {
        ReferAFriendActivity form = open(ReferAFriendActivity.class, new Intent(ctx, ReferAFriendActivity.class));
        referFriend(form, "Anil Patil", "9822012345");
        Dialog otp = otpDialog(form);
        // Not four digits: refused on the phone, the dialog stays
        ((TextView) otp.findViewById(R.id.et_otp)).setText("123");
        tap(otp.findViewById(R.id.btn_submit));
        assertNotNull(((TextView) otp.findViewById(R.id.et_otp)).getError());
        assertTrue(otp.isShowing());

        String sent = Phone.server().otpFor("9822012345");
        ((TextView) otp.findViewById(R.id.et_otp)).setText(sent.equals("1234") ? "4321" : "1234");
        tap(otp.findViewById(R.id.btn_submit));
        waitFor(() -> message(form) != null);
        assertEquals("Invalid OTP", message(form));
        assertFalse(form.isFinishing());
        assertEquals(List.of(ctx.getString(R.string.no_Data_Found)), referred());
    }
}
