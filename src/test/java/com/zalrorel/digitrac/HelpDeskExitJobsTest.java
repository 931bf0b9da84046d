/*
 * Drives the help desk, both resignation forms, the resignation details with revoke, and the exit
 * questionnaire through their real activities under Robolectric. Screens are reached from the home
 * screen's tiles or started directly. Each test starts from a freshly seeded server and a
 * logged-in employee, then taps views, picks spinner items and reads the message dialog each step
 * shows. The helpers need a fixed order: wait for a form's server data before choosing, and read
 * message() before dismiss(). The date is picked through the picker so the warning that follows is
 * consumed, and a test must dismiss one dialog before it can read the next.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.home;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.HelpDesk;
import com.zalrorel.digitrac.ui.activities.HelpDeskHomePageActivity;
import com.zalrorel.digitrac.ui.activities.Resignation;
import com.zalrorel.digitrac.ui.activities.ViewHelpDeskActivity;
import com.zalrorel.digitrac.ui.activities.ViewHelpDeskListDetailsActivity;
import com.zalrorel.digitrac.ui.activities.resignation_screen.ResignationHomePageActivity;
import com.zalrorel.digitrac.ui.activities.resignation_screen.ResignationHomePageActivityNew;
import com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_details.ResignationDetails;
import com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_new.ExitQuestionnaire;
import com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_new.NewResignation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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
 * Help desk, resignation in its two forms with the view and revoke and the exit
 * questionnaire, from the home screen's tiles against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpDeskExitJobsTest {

    /**
     * Runs before every test, so no test depends on what another one submitted.
     */
    @Before
    public void setUp() throws Exception {
        // Reseeds the server, so a pending resignation or an answered questionnaire from one test
        // cannot change another test's result.
        Phone.freshServer();
        Phone.loggedIn();
        // As the home screen stores it from the server (for the screens started on their own)
        AppUtils.setStringPreference(RuntimeEnvironment.getApplication(), "GnetAssociateID", "500123");
        // The field is static, so it outlives each activity; clearing it stops a dialog from an
        // earlier test's home screen from showing up in this one.
        DigiMainActivity.joiningDialog = null;
    }

    // ---- the jobs ----

    @Test
    public void helpDesk_raisedIssueIsListedWithItsUpdates() {
        // next() checks that the tile really started the help desk hub before building that screen
        // from the same intent.
        HelpDeskHomePageActivity hub = next(tapTile(home("100001"), "Help and support"), HelpDeskHomePageActivity.class);
        HelpDesk form = Phone.tapTo(hub, R.id.txt_helpDesk, HelpDesk.class);
        raise(form, "Salary", "Salary not credited", "April salary", "Not credited yet");
        // raise() returns only after the save's progress dialog has closed, so the result message
        // is already on screen here.
        assertEquals("Data saved successfully", message());
        // The category spinner back at its placeholder shows that the form cleared itself after a
        // successful save.
        assertEquals("form reset", "--Select--", selected(form, R.id.spissuecategory));

        // The list is opened after the save, so it reads the server's state with the new issue
        // included.
        ViewHelpDeskActivity list = Phone.tapTo(hub, R.id.txt_viewHelpDesk, ViewHelpDeskActivity.class);
        RecyclerView issues = list.findViewById(R.id.rc_chat_view);
        // A set adapter is taken as the sign that the list's reply arrived; reading rows earlier
        // would see an empty list.
        waitFor(() -> issues.getAdapter() != null);
        List<String> shown = rows(issues);
        // Newest first: the new issue, then the seeded one
        assertEquals(List.of("Issue: Salary not credited", "Issue: Payslip not received"),
                shown.stream().filter(s -> s.startsWith("Issue: ")).toList());
        assertTrue(shown.contains("From: Acme Retail"));

        // The time view of row 0, the newest issue, is what opens that issue's details.
        issues.getChildAt(0).findViewById(R.id.tv_lttime).performClick();
        ViewHelpDeskListDetailsActivity details = next(list, ViewHelpDeskListDetailsActivity.class);
        RecyclerView updates = details.findViewById(R.id.rc_chat_view);
        waitFor(() -> updates.getAdapter() != null);
        // containsAll ignores order and extra rows; the remark line joins the title and the
        // details with ": ".
        assertTrue(rows(updates).containsAll(List.of("Remark: April salary: Not credited yet", "Status: Open", "From: Asha Demo")));
    }

    @Test
    public void newResignation_submittedShowsInDetailsAndRevokingChangesItsState() {
        // The new-style hub comes from the "Resignation new" tile, not from the older
        // "Resignation" one.
        ResignationHomePageActivityNew hub = next(tapTile(home("100001"), "Resignation new"), ResignationHomePageActivityNew.class);
        NewResignation form = Phone.tapTo(hub, R.id.card_newResignation, NewResignation.class);
        loaded(form);
        // pickToday returns the date in dd-MMM-yyyy, so it can be compared with what the details
        // screen shows later.
        String today = pickToday(form);
        pick(form, R.id.sp_Reasion, "Relocation");
        tap(form.findViewById(R.id.btn_submit));
        // Polled rather than asserted at once, because the success message appears only after the
        // server answers the submit.
        waitFor(() -> "Resignation submitted successfully".equals(message()));

        ResignationDetails details = Phone.tapTo(hub, R.id.card_viewRemark1, ResignationDetails.class);
        // The details fill in after a server reply; a non-empty status is the signal that they
        // have arrived.
        waitFor(() -> text(details, R.id.tv_action_status_value).length() > 0);
        assertEquals("Resignation", text(details, R.id.tv_resignation_category_value));
        // The details screen shows the date with spaces, so dd-MMM-yyyy becomes dd MMM yyyy.
        assertEquals(today.replace('-', ' '), text(details, R.id.tv_date_of_resignation_value));
        assertEquals("Relocation", text(details, R.id.tv_remark_value));
        assertEquals("Pending", text(details, R.id.tv_action_status_value));

        // revoke() opens the revoke dialog from the details screen's button and sends the given
        // reason.
        revoke(details, "Got a counter offer");
        waitFor(() -> text(details, R.id.tv_action_status_value).equals("Revoked"));
        assertEquals("Asha Demo", text(details, R.id.tv_action_by_value));
        // After revoking, the remark shows the revoke reason instead of the chosen resignation
        // reason.
        assertEquals("Got a counter offer", text(details, R.id.tv_remark_value));
    }

    @Test
    public void olderResignationForm_isSubmittedWithTheTypedReason() {
        ResignationHomePageActivity hub = next(tapTile(home("100001"), "Resignation"), ResignationHomePageActivity.class);
        Resignation form = Phone.tapTo(hub, R.id.card_viewRemark, Resignation.class);
        loaded(form);
        // The category is chosen before the date here; this form's preselected category is not
        // asserted.
        pick(form, R.id.sp_ResignationType, "Contract completion");
        pickToday(form);
        // The older form has a free-text reason field instead of a reason spinner.
        type(form, R.id.et_reson, "Project is over");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(() -> "Resignation submitted successfully".equals(message()));

        ResignationDetails details = Phone.tapTo(hub, R.id.card_viewRemark1, ResignationDetails.class);
        // The remark matching the typed text is what shows the details have loaded with this
        // submission.
        waitFor(() -> text(details, R.id.tv_remark_value).equals("Project is over"));
        assertEquals("Contract completion", text(details, R.id.tv_resignation_category_value));
    }

    @Test
    public void exitQuestionnaire_answersAreSentAndTheScreenCloses() {
        // The questionnaire opens straight from its tile, with no hub screen in between.
        ExitQuestionnaire exit = next(tapTile(home("100001"), "Exit questionnaire"), ExitQuestionnaire.class);
        answerAll(exit, "Good team, long commute");
        waitFor(() -> "Thank you, your exit questionnaire is submitted".equals(message()));
        // isFinishing() being true shows the screen closed itself after the server accepted the
        // answers.
        assertTrue(exit.isFinishing());
    }

    // ---- the rules they rest on ----

    @Test
    public void homeTilesAndFabs_openTheseJobs() {
        // A home screen for the first seeded employee, whose flags show both resignation tiles.
        DigiMainActivity main = home("100001");
        List<String> tiles = rows(main.findViewById(R.id.recyclerview_digi_dashbord));
        // The older resignation shows with IsDigiTracResignation "1", the new one with NewResignationDD "1"
        assertTrue(tiles.containsAll(List.of("Help and support", "Resignation", "Resignation new", "Exit questionnaire")));
        // getNextStartedActivity removes the intent it returns, so the check after fab_2 sees only
        // fab_2's start.
        main.findViewById(R.id.fab_1).performClick();
        assertEquals(HelpDesk.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.fab_2).performClick();
        assertEquals(ViewHelpDeskActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpDeskForm_sendsNothingUntilCategoryTitleAndDetailsAreGiven() {
        // Started directly, without the hub, so it reads the stored employee preferences set in
        // setUp.
        HelpDesk form = Phone.start(HelpDesk.class);
        // The sub-category spinner getting an adapter is taken as the sign that the form finished
        // its setup.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spissuesubcategory)).getAdapter() != null);
        // Save with nothing chosen: the category is the first thing refused.
        tap(form.findViewById(R.id.btnsave));
        assertEquals("Select issue category", message());
        // Each refusal dialog must be closed before message() can read the next one.
        dismiss();
        // The sub-category is left at its placeholder, so only that check can fail.
        raise(form, "Documents", "--Select--", "", "");
        assertEquals("Select issue sub category", message());
        dismiss();
        raise(form, "Documents", "Letter not received", "", "");
        // A missing title is shown as a field error, not as a dialog, so there is nothing to
        // dismiss.
        assertEquals("Enter the title", String.valueOf(((TextView) form.findViewById(R.id.et_header)).getError()));
        raise(form, "Documents", "Letter not received", "Relieving letter", "");
        assertEquals("Enter the message details", String.valueOf(((TextView) form.findViewById(R.id.et_messagedetails)).getError()));
        // Nothing was sent: the list holds only the seeded issue
        ViewHelpDeskActivity list = Phone.start(ViewHelpDeskActivity.class);
        RecyclerView issues = list.findViewById(R.id.rc_chat_view);
        waitFor(() -> issues.getAdapter() != null);
        // One item is the seeded issue alone, which proves none of the refused saves reached the
        // server.
        assertEquals(1, issues.getAdapter().getItemCount());
    }

    @Test
    public void helpDeskList_ofAnEmployeeWithoutIssues_saysNoDataFound() {
        // Points the stored Innov_ID at the second employee, for whom the server holds no issues.
        AppUtils.setStringPreference(RuntimeEnvironment.getApplication(), "Innov_ID", "100002");
        Phone.start(ViewHelpDeskActivity.class);
        waitFor(() -> "No data found".equals(message()));
    }

    @Test
    public void resignationForms_checkDateCategoryAndReason_andDeriveTheLastDayFromTheNoticePeriod() {
        NewResignation form = Phone.start(NewResignation.class);
        loaded(form);
        // The server's notice period (45 days for this employee) from today; the category "Resignation" preselected
        assertEquals(day(45), text(form, R.id.et_expecteddate));
        // Only the category is preselected; the date and the reason start empty.
        assertEquals("Resignation", selected(form, R.id.sp_ResignationType));
        // With no date, the date field gets an error and no dialog opens.
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("Date feild mandatory", String.valueOf(((TextView) form.findViewById(R.id.et_date)).getError()));
        pickToday(form);
        tap(form.findViewById(R.id.btn_submit));
        // With a date but no reason, the refusal comes as a dialog.
        assertEquals("Reason field mandatory", message());
        dismiss();
        // The category is reset to its placeholder while the date and reason are set, so only the
        // category check can fail.
        pick(form, R.id.sp_ResignationType, "--Select--");
        pick(form, R.id.sp_Reasion, "Relocation");
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("Select resignation category", message());
        dismiss();

        // The older form takes a typed reason instead of a chosen one
        Resignation older = Phone.start(Resignation.class);
        // loaded() copes with this form having no reason spinner, because that view lookup returns
        // null.
        loaded(older);
        pick(older, R.id.sp_ResignationType, "Resignation");
        pickToday(older);
        tap(older.findViewById(R.id.btn_submit));
        // The older form reports a missing reason as an error on the text field, not as a dialog.
        assertEquals("Reason field mandatory", String.valueOf(((TextView) older.findViewById(R.id.et_reson)).getError()));
    }

    @Test
    public void resignation_onePendingAtATime_andRevokeNeedsOneAndAReason() {
        // The freshly seeded employee has no resignation, so the details screen reports no data.
        ResignationDetails none = Phone.start(ResignationDetails.class);
        waitFor(() -> "No data found".equals(message()));
        dismiss();
        // Revoking with nothing applied is refused before any revoke dialog opens.
        tap(none.findViewById(R.id.btn_submit));
        assertEquals("You have not applied for resignation yet.", message());
        dismiss();

        NewResignation form = Phone.start(NewResignation.class);
        // The same submission is sent twice; the first one must succeed and the second must be
        // refused.
        for (int i = 0; i < 2; i++) {
            loaded(form);
            pick(form, R.id.sp_ResignationType, "Resignation");
            pickToday(form);
            pick(form, R.id.sp_Reasion, "Higher studies");
            tap(form.findViewById(R.id.btn_submit));
            // && binds tighter than ||, so the wait ends on a non-null message starting
            // "Resignation" or on the already-applied refusal.
            waitFor(() -> message() != null && message().startsWith("Resignation") || "You have already applied for resignation".equals(message()));
            // Only the first result is dismissed; the second stays open for the assertion below.
            if (i == 0) dismiss();
        }
        // The second while the first is pending: refused by the server
        assertEquals("You have already applied for resignation", message());
        dismiss();

        ResignationDetails details = Phone.start(ResignationDetails.class);
        waitFor(() -> text(details, R.id.tv_action_status_value).equals("Pending"));
        // An empty reason goes through the revoke dialog unchanged.
        revoke(details, "");
        assertEquals("Enter revoke reason to continue", message());
        // The status is still Pending, which shows the refused revoke sent nothing.
        assertEquals("Pending", text(details, R.id.tv_action_status_value));
    }

    @Test
    public void exitQuestionnaire_checksEachAnswerAndIsTakenOnce() {
        ExitQuestionnaire exit = Phone.start(ExitQuestionnaire.class);
        // Only question one is answered, so the check stops at question two.
        tap(exit.findViewById(R.id.checkbox1_yes));
        tap(exit.findViewById(R.id.btn_submit));
        assertEquals("Please select your choice for second question.", message());
        dismiss();
        // Questions two to five are answered but the remark stays empty, so the remark check is
        // next.
        for (int id : new int[]{R.id.checkbox2_no, R.id.checkbox3_yes, R.id.checkbox4_canNotSay, R.id.checkbox5_yes})
            tap(exit.findViewById(id));
        tap(exit.findViewById(R.id.btn_submit));
        assertEquals("Please enter exit remark.", message());
        dismiss();
        type(exit, R.id.et_term6, "First answers");
        tap(exit.findViewById(R.id.btn_submit));
        // Closing the screen is the success signal; the success message is then dismissed.
        waitFor(() -> exit.isFinishing());
        dismiss();

        // Answered once: the next time the server says so and the screen stays for another try
        ExitQuestionnaire again = Phone.start(ExitQuestionnaire.class);
        answerAll(again, "Second answers");
        waitFor(() -> "You have already submitted the exit questionnaire".equals(message()));
        // After the server refuses, the screen stays open instead of finishing.
        assertFalse(again.isFinishing());
    }

    // ---- helpers ----

    /** The screen the activity started, which must be of that class, created. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the intent off the activity's queue of starts, so a second call sees the next
        // start.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // setup() runs create through resume and makes the screen visible, so its views exist and
        // are laid out.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Fills the issue form (spinners by their item text) and taps save. */
    private static void raise(HelpDesk form, String category, String sub, String header, String details) {
        // The form settles first (its lists arrived and laid out), as it has before a user's first choice
        waitFor(() -> !(openDialog() instanceof ProgressDialog && openDialog().isShowing()));
        // Advances the main looper 100 ms so posted layout and selection callbacks run before the
        // first choice.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        choose(form, R.id.spissuecategory, category);
        Spinner subs = form.findViewById(R.id.spissuesubcategory);
        // The sub-category list is replaced after a category change; a count above 1 means real
        // items arrived after the placeholder.
        waitFor(() -> subs.getCount() > 1);
        choose(form, R.id.spissuesubcategory, sub);
        type(form, R.id.et_header, header);
        type(form, R.id.et_messagedetails, details);
        tap(form.findViewById(R.id.btnsave));
        // Waits for the save's progress dialog to close, so callers can read the result message at
        // once.
        waitFor(() -> !(openDialog() instanceof ProgressDialog && openDialog().isShowing()));
    }

    /**
     * Selects the spinner item with that text and lets the screen's own frames tell the selection
     * (the issue form empties the sub-category list before its new one comes, so it is laid out
     * only as the phone would).
     */
    private static void choose(Activity a, int id, String item) {
        // Items are matched by String.valueOf, so each item's toString must give the text shown on
        // screen.
        Spinner s = a.findViewById(id);
        for (int i = 0; i < s.getCount(); i++) {
            if (item.equals(String.valueOf(s.getItemAtPosition(i)))) {
                s.setSelection(i);
                // setSelection alone does not fire the listener; idling the looper lets the
                // screen's item-selected code run.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return;
            }
        }
        // No item with that text fails the test and names the missing item.
        throw new AssertionError("no item " + item);
    }

    /** A resignation form once its categories (and reasons) and the expected last day have come. */
    private static void loaded(Activity form) {
        // Null on the older form, which has no reason spinner; the wait then skips that condition.
        View reasons = form.findViewById(R.id.sp_Reasion);
        // All three must hold: categories beyond the placeholder, reasons if the form has them,
        // and a filled expected last day.
        waitFor(() -> ((Spinner) form.findViewById(R.id.sp_ResignationType)).getCount() > 1
                && (reasons == null || ((Spinner) reasons).getCount() > 1)
                && text(form, R.id.et_expecteddate).length() > 0);
        Phone.layout(form);
    }

    /** Touches the date field and takes the picker's date (today); the F&F warning that follows is dismissed. */
    private static String pickToday(Activity form) {
        // The event times come from uptimeMillis, the clock that touch events use.
        long t = android.os.SystemClock.uptimeMillis();
        // The field is driven by a touch-down at (1,1), not a click; the test expects that to open
        // the picker.
        form.findViewById(R.id.et_date).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The positive button accepts the picker's preset date, which the test takes to be today.
        tap(((DatePickerDialog) openDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Today is before the expected last day: the recovery warning
        assertTrue(message().startsWith("If preferred last working day is less"));
        dismiss();
        // The field now shows today in the forms' format, the same value returned to the caller.
        assertEquals(day(0), text(form, R.id.et_date));
        return day(0);
    }

    private static void revoke(ResignationDetails details, String reason) {
        // On the details screen this button opens the revoke dialog instead of submitting a form.
        tap(details.findViewById(R.id.btn_submit));
        Dialog d = openDialog();
        ((TextView) d.findViewById(R.id.edtRevokeReason)).setText(reason);
        // The dialog's own submit button, not the screen's, sends the revoke.
        tap(d.findViewById(R.id.btnSubmit));
    }

    private static void answerAll(ExitQuestionnaire exit, String remark) {
        // Answers all five questions: yes, no, yes, can't say, yes.
        for (int id : new int[]{R.id.checkbox1_yes, R.id.checkbox2_no, R.id.checkbox3_yes, R.id.checkbox4_canNotSay, R.id.checkbox5_yes})
            tap(exit.findViewById(id));
        type(exit, R.id.et_term6, remark);
        tap(exit.findViewById(R.id.btn_submit));
    }

    private static String selected(Activity a, int spinner) {
        // String.valueOf gives "null" when nothing is selected, instead of throwing.
        return String.valueOf(((Spinner) a.findViewById(spinner)).getSelectedItem());
    }

    /** Today plus days, as the forms show dates. */
    private static String day(int days) {
        // Calendar.add rolls over month and year ends, so day(45) can land in a later month or
        // year; day(0) is today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Locale.ENGLISH keeps the month abbreviations fixed whatever the device language is,
        // matching how the forms write dates.
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** The text of the message dialog showing (the app's own or an AlertDialog), or null. */
    private static String message() {
        Dialog d = openDialog();
        // A progress dialog counts as no message, so waits on message() keep polling while a
        // request runs.
        if (d == null || d instanceof ProgressDialog) return null;
        TextView t = d.findViewById(R.id.txtMsg);
        // The app's own dialog keeps its text in txtMsg; an AlertDialog keeps it in the platform
        // message view.
        if (t == null) t = d.findViewById(android.R.id.message);
        return t == null ? null : t.getText().toString();
    }

    private static void dismiss() {
        // Needs a dialog to be open; with none, openDialog() gives nothing to dismiss and the call
        // fails.
        openDialog().dismiss();
        // Idling lets the dismissal finish before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails if another message dialog is still showing under the one just closed.
        assertNull(message());
    }
}
