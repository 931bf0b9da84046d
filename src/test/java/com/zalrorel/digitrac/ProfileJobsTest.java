/*
 * Drives the profile screen, its edit form and the ID card through Robolectric, starting each test
 * from a freshly seeded server and a logged-in session that has a stored mobile number. The
 * helpers chain the navigation. home() builds the dashboard and drains the intents it has already
 * started. tapTile() and tapHeader() return the intent a tap produced, and open() checks that
 * intent's target before building that activity. profile(), edit() and place() wait for each
 * screen's asynchronous load before the test reads or types anything. submit() and message() read
 * the result from the message dialog, and ok() dismisses it so that the next step reads a new
 * dialog.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.paperless.PaperLessHomePageActivity;
import com.zalrorel.digitrac.paperless.PaperlessEditProfileActivity;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.InnovIDCardActivity;
import com.zalrorel.digitrac.ui.activities.ProfileActivity;

import app.util3.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The profile and its edit form and the Innov ID card, from the home screen. */
@RunWith(RobolectricTestRunner.class)
// Real pixels: the card shows the photo the home stored (legacy graphics can't decode it).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    /**
     * Application context used to write preferences and to build the intents that open screens
     * directly.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Saving the profile changes it on the server: each test starts from the seed.
        Phone.freshServer();
        // The stored number is the one the edit-form test later expects to find prefilled in
        // edtmobilenumber.
        Phone.loggedIn();
        AppUtils.setStringPreference(app, "empMobileNo", "9876543210");
    }

    /** The demo employee's home screen, once its tiles are shown. */
    private static DigiMainActivity home() {
        // setup() runs create, start and resume, so the dashboard starts loading its tiles at
        // once.
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // The tiles arrive asynchronously; the "Profile" row showing means the list is filled.
        waitFor(() -> rows(tiles).contains("Profile"));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Taps the tile's icon and opens the screen it starts. */
    private static Intent tapTile(DigiMainActivity main, String label) {
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // Called for its effect on the list before the children are read; the returned rows are
        // discarded.
        rows(tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            // contentEquals compares the label's CharSequence without converting it, and the first
            // exact match wins.
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) {
                row.findViewById(R.id.iv_item).performClick();
                // Returns null when the click started nothing, which makes open() fail on the
                // component lookup.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // Reached only when no bound row carries that exact label.
        throw new AssertionError("no tile " + label);
    }

    /**
     * Fails the test if the intent names another screen, then builds that screen with the same
     * intent so that its extras reach it.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The profile once the server's answer is shown. */
    private static ProfileActivity profile(Intent intent) {
        ProfileActivity p = open(intent, ProfileActivity.class);
        // A non-empty name marks the point where the server's profile answer has been applied to
        // the views.
        waitFor(() -> !text(p, R.id.txt_name).isEmpty());
        return p;
    }

    /** The edit form opened from the profile, once its states are loaded. */
    private static PaperlessEditProfileActivity edit(ProfileActivity p) {
        // txtedit starts the edit form; the intent is taken from the profile's shadow and checked
        // by open().
        p.findViewById(R.id.txtedit).performClick();
        PaperlessEditProfileActivity e = open(shadowOf(p).getNextStartedActivity(), PaperlessEditProfileActivity.class);
        // The state field gets its adapter only after the state list loads, so typing before this
        // would find no suggestions.
        waitFor(() -> ((AutoCompleteTextView) e.findViewById(R.id.spstate)).getAdapter() != null);
        return e;
    }

    /** Types the state and waits for its cities, then types the city. */
    private static void place(Activity e, String state, String city) {
        AutoCompleteTextView cities = e.findViewById(R.id.spcity);
        // Clearing the city adapter first makes the wait below see the adapter set by the new
        // state's city load. Without it, the wait could pass on the adapter left from the prefill,
        // and the city would be typed before its list arrives.
        cities.setAdapter(null);
        type(e, R.id.spstate, state);
        waitFor(() -> cities.getAdapter() != null);
        type(e, R.id.spcity, city);
    }

    /** Submits the form; the message it shows (the form's own check or the server's answer). */
    private static String submit(Activity e) {
        // One helper serves both paths: a local validation refusal and the server's answer both
        // appear in the same txtMsg dialog.
        tap(e.findViewById(R.id.btn_submit));
        waitFor(() -> message() != null);
        return message();
    }

    /** The text of the message dialog showing, or null. */
    private static String message() {
        Dialog d = openDialog();
        // No dialog, or a dialog without txtMsg (such as a loading indicator), both give null, so
        // the wait in submit() keeps polling.
        TextView msg = d == null ? null : d.findViewById(R.id.txtMsg);
        return msg == null ? null : msg.getText().toString();
    }

    private static void ok() {
        // Assumes a dialog is showing; with none, openDialog() returns null and this line throws.
        tap(openDialog().findViewById(R.id.btnOk));
    }

    @Test
    public void profile_editedFromTheTile_showsTheSavedDetailsWhenTheHeaderOpensItAgain() {
        DigiMainActivity main = home();
        // The first visit goes through the tile. The second, after saving, goes through the
        // header, so the final assertions read values the server sent back rather than state left
        // in the first screen.
        ProfileActivity p = profile(tapTile(main, "Profile"));
        assertEquals("Asha Demo", text(p, R.id.txt_name));
        assertEquals("Flat 12, Lake View MG Road Near City Mall", text(p, R.id.txt_address));

        PaperlessEditProfileActivity e = edit(p);
        assertEquals("9876543210", text(e, R.id.edtmobilenumber));
        assertEquals("Single", ((Spinner) e.findViewById(R.id.spmaritalstatus)).getSelectedItem());
        type(e, R.id.edtemailid, "asha.new@example.com");
        pick(e, R.id.spmaritalstatus, "Married");
        pick(e, R.id.spbloodgrouop, "O+");
        type(e, R.id.edtlocaddrhouse, "House 21");
        type(e, R.id.edtlocaddrstreet, "Residency Road");
        type(e, R.id.edtlocaddrlandmark, "Opposite Park");
        place(e, "Karnataka", "Bengaluru");
        type(e, R.id.edtlocalpin, "560025");
        // Ticking same-address copies the local address into the permanent fields, which the next
        // assertion confirms for the house field.
        tap(e.findViewById(R.id.checkbox_sameAddress));
        assertEquals("House 21", text(e, R.id.edtperaddresshouse));
        assertEquals("Profile updated successfully", submit(e));
        ok();
        // The form finishes only after OK is tapped on the success message.
        assertTrue(e.isFinishing());

        p = profile(tapHeader(main));
        // The address line joins house, street and landmark with single spaces.
        assertEquals("House 21 Residency Road Opposite Park", text(p, R.id.txt_address));
        assertEquals("Bengaluru", text(p, R.id.txt_city));
        assertEquals("Karnataka", text(p, R.id.txt_state));
        assertEquals("560025", text(p, R.id.txt_pin));
        assertEquals("asha.new@example.com", text(p, R.id.txt_emailid));
        assertEquals("Married", text(p, R.id.txt_MaritalStatus));
        assertEquals("O+", text(p, R.id.txt_bloodGroup));
    }

    private static Intent tapHeader(DigiMainActivity main) {
        // The header block rl_profile is the second route into the profile.
        main.findViewById(R.id.rl_profile).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void idCard_fromItsTile_showsTheCandidatesDetailsAndPhoto() {
        DigiMainActivity main = home();
        InnovIDCardActivity card = open(tapTile(main, "Innov ID card"), InnovIDCardActivity.class);
        // The designation is waited on because the name alone could be filled before the card's
        // answer arrives.
        waitFor(() -> !text(card, R.id.txt_designation).isEmpty());
        assertEquals("Asha Demo", text(card, R.id.txt_name));
        assertEquals("Field Executive", text(card, R.id.txt_designation));
        assertEquals("Acme Retail", text(card, R.id.txt_clientname));
        assertEquals("B+", text(card, R.id.txt_bloodgroup));
        assertEquals("01-Apr-2022", text(card, R.id.txt_dateofjoining));
        assertEquals("Pune", text(card, R.id.txt_worklocation));
        assertEquals("9876500000", text(card, R.id.txtEergencyContactNumber));
        BitmapDrawable photo = (BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_userProfile)).getDrawable();
        // The photo is decoded at its stored width of 96 pixels, which shows the stored image
        // rather than a placeholder reached the view.
        assertEquals(96, photo.getBitmap().getWidth());
        // Back leads to the home screen
        card.onBackPressed();
        assertEquals(DigiMainActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void profile_showsClientEmployeeIdAndUanPfEsicOnlyToAssociates_andCreateProfileOpensOnboarding() {
        // The flag is read when the profile builds, so it must be set before the screen opens.
        AppUtils.setStringPreference(app, "isAssociate", "1");
        ProfileActivity p = profile(new Intent(app, ProfileActivity.class));
        for (int id : new int[]{R.id.layuanno, R.id.laypfno, R.id.layesic, R.id.txt_clientName, R.id.txt_emp_id})
            assertEquals(View.VISIBLE, p.findViewById(id).getVisibility());
        assertEquals("101234567890", text(p, R.id.txt_uannumber));
        assertEquals("500123", text(p, R.id.txt_emp_id));
        p.findViewById(R.id.txt_create_profile).performClick();
        // Create profile opens the onboarding home screen.
        assertEquals(PaperLessHomePageActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());

        // A second, new profile screen is built after the flag changes to "0"; the first screen
        // keeps the layout it already chose.
        AppUtils.setStringPreference(app, "isAssociate", "0");
        ProfileActivity other = profile(new Intent(app, ProfileActivity.class));
        for (int id : new int[]{R.id.layuanno, R.id.laypfno, R.id.layesic, R.id.txt_clientName, R.id.txt_emp_id})
            assertEquals(View.GONE, other.findViewById(id).getVisibility());
    }

    @Test
    public void editForm_refusesWhatItChecks_beforeSendingAnything() {
        // Opened from a directly built profile, with no home screen involved.
        PaperlessEditProfileActivity e = edit(profile(new Intent(app, ProfileActivity.class)));
        // Each refusal is dismissed with ok() before the next field is corrected, so every
        // submit() reads its own dialog.
        type(e, R.id.edtmobilenumber, "12345");
        assertEquals("Enter valid mobile number", submit(e));
        ok();
        type(e, R.id.edtmobilenumber, "9876543210");
        type(e, R.id.edtemailid, "asha@");
        assertEquals("Enter valid email ID", submit(e));
        ok();
        type(e, R.id.edtemailid, "asha.new@example.com");
        pick(e, R.id.spbloodgrouop, "Blood group");
        assertEquals("Please select blood group", submit(e));
        ok();
        pick(e, R.id.spbloodgrouop, "A+");
        pick(e, R.id.spmaritalstatus, "Marital status");
        assertEquals("Please select marital status", submit(e));
        ok();
        pick(e, R.id.spmaritalstatus, "Widow");
        // Six digits with a leading zero are still refused with the local pin message.
        type(e, R.id.edtlocalpin, "056002");
        assertEquals("Please enter local pin code", submit(e));
        ok();
        type(e, R.id.edtlocalpin, "411001");
        // Five digits fail the permanent pin check.
        type(e, R.id.edtperpin, "41100");
        assertEquals("Please enter valid permanent pin code", submit(e));
        ok();
        // Nothing reached the server
        ProfileActivity p = profile(new Intent(app, ProfileActivity.class));
        // The seeded email and marital status are unchanged, so none of the six refused
        // submissions saved anything.
        assertEquals("asha.demo@example.com", text(p, R.id.txt_emailid));
        assertEquals("Single", text(p, R.id.txt_MaritalStatus));
    }

    @Test
    public void server_keepsTheStoredPlaceForIdsNotSent_andRefusesACityOutsideTheState() {
        PaperlessEditProfileActivity e = edit(profile(new Intent(app, ProfileActivity.class)));
        // The state changes; the city field still names the old state's city, which the new state lacks
        AutoCompleteTextView cities = e.findViewById(R.id.spcity);
        // Only the state is retyped; the city field keeps the prefilled city of the seeded state.
        type(e, R.id.spstate, "Gujarat");
        waitFor(() -> cities.getAdapter() != null);
        // The refusal names the newly typed state, and the form stays open.
        assertEquals("Please select a local city of Gujarat", submit(e));
        ok();
        assertFalse(e.isFinishing());
        // Untouched, the prefilled places send no ids: the stored ones stay
        e = edit(profile(new Intent(app, ProfileActivity.class)));
        type(e, R.id.edtemailid, "asha.new@example.com");
        assertEquals("Profile updated successfully", submit(e));
        ok();
        ProfileActivity p = profile(new Intent(app, ProfileActivity.class));
        assertEquals("asha.new@example.com", text(p, R.id.txt_emailid));
        // The prefilled Pune and Maharashtra stay stored even though the email changed in the same
        // save.
        assertEquals("Pune", text(p, R.id.txt_city));
        assertEquals("Maharashtra", text(p, R.id.txt_state));
    }

    @Test
    public void unknownCandidate_profileAndCardShowTheServersAnswer() {
        // An id the seeded server has no record for; both screens read it from preferences when
        // they build.
        AppUtils.setStringPreference(app, "Innov_ID", "999999");
        // Built without an extra intent, so the screen relies only on the stored preferences.
        Robolectric.buildActivity(ProfileActivity.class).setup();
        waitFor(() -> message() != null);
        assertEquals("No record found", message());
        // Dismissed so that the card's own message dialog is the one read next.
        ok();
        InnovIDCardActivity card = Robolectric.buildActivity(InnovIDCardActivity.class).setup().get();
        waitFor(() -> message() != null);
        assertEquals("No record found", message());
        // On that answer the card leaves its name field empty.
        assertEquals("", text(card, R.id.txt_name));
    }
}
