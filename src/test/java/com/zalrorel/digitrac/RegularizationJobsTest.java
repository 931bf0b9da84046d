/*
 * Files attendance regularizations through the regularization menu's form and through quick
 * regularization on the time sheet, then checks the request list and the refusals made on the
 * phone and by the server. Every test starts from a reseeded server and a login. settle() is the
 * shared synchronisation point. It lays the screen out and returns only after five consecutive
 * passes with no ProgressDialog showing, so an answer that comes in several calls has fully
 * landed. message() builds on settle() to read and dismiss the message dialog, and the helpers
 * open screens the way the app does, so that intents carry what those screens pass.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.pick;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.start;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.tapTo;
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
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.DashboardAttendanceRegurlization;
import com.zalrorel.digitrac.ui.activities.DashbordAttendanceActivity;
import com.zalrorel.digitrac.ui.activities.ViewAttendanceNew;
import com.zalrorel.digitrac.ui.activities.ViewAttendanceRegularisationListActivity;
import com.zalrorel.digitrac.ui.activities.attendace_regulization_replica.ApplyAttendanceActivityReplica;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Attendance regularization (the regularization menu, the form, the list of requests) and
 * quick regularization of time-sheet days (ViewAttendanceNew), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegularizationJobsTest {

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
    }

    /** The day n days ago, as the date pickers write it (dd-MM-yyyy). */
    private static String daysAgo(int n) {
        // Matches the dd-MM-yyyy text the date fields hold, so typing it stands in for the
        // picker's own output.
        return LocalDate.now().minusDays(n).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** Waits until no progress dialog has shown for a while: the screen's server calls have answered. */
    private static void settle(Activity a) {
        // Laying the screen out first lets the progress dialog and the rows appear before the
        // first check.
        Phone.layout(a);
        // Seeing a ProgressDialog resets the counter, so the loop ends only after five passes in a
        // row without one, each followed by a 20 ms pause. A later call that starts between two
        // answers is therefore also waited for.
        for (int quiet = 0; quiet < 5; quiet++) {
            if (openDialog() instanceof ProgressDialog) quiet = 0;
            waitFor(() -> !(openDialog() instanceof ProgressDialog));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the message dialog showing, closed with its OK; null when none shows. */
    private static String message(Activity a) {
        settle(a);
        Dialog d = openDialog();
        // With no dialog, or with a dialog lacking txtMsg, the method returns null and leaves that
        // dialog showing.
        if (d == null || d.findViewById(R.id.txtMsg) == null) return null;
        String msg = ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
        // Tapping OK consumes the dialog so the next read sees a new one. The second settle()
        // covers any calls OK itself starts.
        tap(d.findViewById(R.id.btnOk));
        settle(a);
        return msg;
    }

    /** The form as the menu opens it, once the request types have arrived. */
    private static ApplyAttendanceActivityReplica openForm(DashboardAttendanceRegurlization menu) {
        // tapTo opens the screen that tapping txt_AttendanceRegularisationReplica on the menu
        // starts; settle() then waits for the request types to load.
        ApplyAttendanceActivityReplica form = tapTo(menu, R.id.txt_AttendanceRegularisationReplica, ApplyAttendanceActivityReplica.class);
        settle(form);
        return form;
    }

    private static void fill(ApplyAttendanceActivityReplica a, String type, String from, String to, String in, String out, String remark) {
        // The type is picked first because picking it changes which fields the form shows.
        pick(a, R.id.spinner_apply_attendance, type);
        // Dates and times are typed as text in the formats the pickers write; an empty string
        // leaves a time unset.
        type(a, R.id.et_from_date, from);
        type(a, R.id.et_to_date, to);
        type(a, R.id.et_in_time, in);
        type(a, R.id.et_out_time, out);
        type(a, R.id.et_remark, remark);
    }

    private static String submit(ApplyAttendanceActivityReplica a) {
        tap(a.findViewById(R.id.btn_submit));
        return message(a);
    }

    /** The rows of the regularization list as the menu opens it. */
    private static List<String> requests(DashboardAttendanceRegurlization menu) {
        ViewAttendanceRegularisationListActivity list = tapTo(menu, R.id.txt_view_AttendanceRegularisation,
                ViewAttendanceRegularisationListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recviewRegularis);
        settle(list);
        return rows(rv);
    }

    /** The regularization menu, as the attendance dashboard's menu opens it. */
    private static DashboardAttendanceRegurlization fromAttendanceDashboard() {
        DashbordAttendanceActivity dashboard = start(DashbordAttendanceActivity.class);
        RecyclerView items = dashboard.findViewById(R.id.dashbord_attendance_recycler_view);
        // The dashboard's menu entries load asynchronously, so the wait needs this label before
        // the loop looks for it.
        waitFor(() -> rows(items).contains("Attendance regularization"));
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = items.getChildAt(i).findViewById(R.id.txt_dashbord_attendance);
            // Every matching label is tapped; there is no early exit, so a duplicate entry would
            // start two screens.
            if ("Attendance regularization".contentEquals(label.getText())) tap(label);
        }
        // Only the first started intent is checked and used to build the menu.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardAttendanceRegurlization.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardAttendanceRegurlization.class, next).setup().get();
    }

    @Test
    public void regularization_isFiledAndListedWithItsState() {
        DashboardAttendanceRegurlization menu = fromAttendanceDashboard();
        ApplyAttendanceActivityReplica form = openForm(menu);
        // The form opens on "Attendance Regularization"; no location is asked for it
        assertEquals("Attendance Regularization", ((Spinner) form.findViewById(R.id.spinner_apply_attendance)).getSelectedItem());
        assertEquals(View.GONE, form.findViewById(R.id.til_status).getVisibility());

        fill(form, "Attendance Regularization", daysAgo(2), daysAgo(2), "9:30", "18:15", "Forgot to mark in");
        // The form's remark being cleared afterwards confirms the form reset after the server
        // accepted the request.
        assertEquals("Applied successfully", submit(form));
        assertEquals("", text(form, R.id.et_remark));

        List<String> shown = requests(menu);
        // The list's rows are passed as the assertion message, so a failure shows what was
        // actually listed.
        assertTrue(shown.toString(), shown.containsAll(List.of(daysAgo(2), "Attendance Regularization", "Forgot to mark in", "Pending")));
    }

    @Test
    public void form_refusesReversedDatesAndMissingRemarkBeforeSendingAnything() {
        DashboardAttendanceRegurlization menu = start(DashboardAttendanceRegurlization.class);
        ApplyAttendanceActivityReplica form = openForm(menu);
        // A from date after the to date is refused with a dialog and with an error on the to-date
        // field.
        fill(form, "Attendance Regularization", daysAgo(1), daysAgo(3), "", "", "Late entry");
        assertEquals("Invalid date", submit(form));
        assertNotNull(((EditText) form.findViewById(R.id.et_to_date)).getError());

        // An empty remark sets a field error instead of showing a dialog, which the null message
        // confirms.
        fill(form, "Attendance Regularization", daysAgo(3), daysAgo(3), "", "", "");
        tap(form.findViewById(R.id.btn_submit));
        assertNotNull(((EditText) form.findViewById(R.id.et_remark)).getError());
        assertNull(message(form));

        // Nothing was sent: the list has nothing to show
        assertEquals("No Data Found....", message(tapTo(menu, R.id.txt_view_AttendanceRegularisation,
                ViewAttendanceRegularisationListActivity.class)));
    }

    @Test
    public void server_refusesOutBeforeInAndAnswersAlreadyAppliedForTheSameDay() {
        // The menu is started directly; going through the dashboard is not needed for the server's
        // checks.
        ApplyAttendanceActivityReplica form = openForm(start(DashboardAttendanceRegurlization.class));
        // In time 18:00 and out time 9:30 on the same day is refused by the server, not by the
        // form.
        fill(form, "Attendance Regularization", daysAgo(4), daysAgo(4), "18:00", "9:30", "Night shift");
        assertEquals("Out time must be later than in time", submit(form));
        // Refused: the form keeps what was typed
        assertEquals("Night shift", text(form, R.id.et_remark));

        fill(form, "Attendance Regularization", daysAgo(4), daysAgo(4), "9:00", "17:30", "Day shift");
        assertEquals("Applied successfully", submit(form));
        // A range from day 5 to day 4 overlaps day 4, already filed above, so the server answers
        // Already applied.
        fill(form, "Attendance Regularization", daysAgo(5), daysAgo(4), "", "", "Two days");
        assertEquals("Already applied", submit(form));
    }

    @Test
    public void typesChangeTheForm_odAsksALocationAndLeaveShowsTheBalance() {
        ApplyAttendanceActivityReplica form = openForm(start(DashboardAttendanceRegurlization.class));
        // OD makes the location field visible, and submitting without a location sets an error on
        // it.
        pick(form, R.id.spinner_apply_attendance, "OD");
        assertEquals(View.VISIBLE, form.findViewById(R.id.til_status).getVisibility());
        fill(form, "OD", daysAgo(6), daysAgo(6), "", "", "Client visit");
        tap(form.findViewById(R.id.btn_submit));
        assertNotNull(((EditText) form.findViewById(R.id.et_location)).getError());

        // Picking Leave fetches the balance, so the screen is settled before the card is read.
        pick(form, R.id.spinner_apply_attendance, "Leave");
        settle(form);
        assertEquals(View.VISIBLE, form.findViewById(R.id.card_view_leave_Balance).getVisibility());
        // The seed's opening balances: PL 12 + CL 6 + SL 6
        assertEquals("24.0", text(form, R.id.txtbalanceleaves));
    }

    /** The time sheet from the home's tile, searched from..to (its rows newest first). */
    private static ViewAttendanceNew timeSheet(String from, String to) {
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        // Same route as the home screen: wait for the tile, drain earlier starts, then tap the
        // tile's icon.
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        waitFor(() -> rows(tiles).contains("View attendance new"));
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if ("View attendance new".contentEquals(((TextView) tile.findViewById(R.id.tv_item_name)).getText()))
                tap(tile.findViewById(R.id.iv_item));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewAttendanceNew.class.getName(), next.getComponent().getClassName());
        ViewAttendanceNew sheet = Robolectric.buildActivity(ViewAttendanceNew.class, next).setup().get();
        type(sheet, R.id.edtFromDate, from);
        type(sheet, R.id.edtToDate, to);
        tap(sheet.findViewById(R.id.btnSearch));
        return sheet;
    }

    /** The day n days ago as the time sheet shows it. */
    private static String sheetDay(int n) {
        // An English locale keeps the month abbreviation the same whatever the default locale is.
        return LocalDate.now().minusDays(n).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
    }

    /** Ticks the rows at those positions and asks for their quick regularization; the result dialog's lines. */
    private static List<String> quickRegularize(ViewAttendanceNew sheet, int... positions) {
        RecyclerView rv = sheet.findViewById(R.id.rvAttendance);
        // Called for its effect on the list before positions are used; the result is discarded.
        rows(rv);
        // Clicking a row ticks its checkbox. Positions count bound rows from the top, which on
        // this sheet is newest first.
        for (int p : positions) rv.getChildAt(p).performClick();
        tap(sheet.findViewById(R.id.btnQuickRegularize));
        settle(sheet);
        Dialog result = openDialog();
        // One line per ticked day comes from the result dialog's list. btnSubmit closes the
        // dialog, and that also clears the ticks.
        List<String> lines = rows(result.findViewById(R.id.recycleView));
        tap(result.findViewById(R.id.btnSubmit));
        return lines;
    }

    @Test
    public void quickRegularization_ofTheTickedDays_isReportedDayByDayAndListed() {
        // Searching from day 6 to day 4 gives three rows in the order day 4, day 5, day 6.
        ViewAttendanceNew sheet = timeSheet(daysAgo(6), daysAgo(4));
        // The search answer is read and dismissed before the rows are used.
        assertEquals("Data found successfully", message(sheet));
        RecyclerView rv = sheet.findViewById(R.id.rvAttendance);
        List<String> shown = rows(rv);
        assertTrue(shown.toString(), shown.indexOf(sheetDay(4)) < shown.indexOf(sheetDay(6)));

        // Positions 0 and 2 are therefore day 4 and day 6, reported in that order.
        assertEquals(List.of("Attendance on " + sheetDay(4) + " is Successful", "Attendance on " + sheetDay(6) + " is Successful"),
                quickRegularize(sheet, 0, 2));
        // OK clears the ticks
        rows(rv);
        assertFalse(((CheckBox) rv.getChildAt(0).findViewById(R.id.checkBox)).isChecked());

        // Both quick-regularized days appear as pending requests of the regular type.
        List<String> requests = rows(start(ViewAttendanceRegularisationListActivity.class).findViewById(R.id.recviewRegularis));
        assertTrue(requests.toString(), requests.containsAll(List.of(daysAgo(4), daysAgo(6), "Attendance Regularization", "Pending")));
    }

    @Test
    public void quickRegularization_answersAlreadyAppliedAndAsksForATickAndAnOrderedRange() {
        // A from date later than the to date is refused by the sheet with Invalid to date.
        ViewAttendanceNew sheet = timeSheet(daysAgo(2), daysAgo(3));
        assertEquals("Invalid to date", message(sheet));

        type(sheet, R.id.edtFromDate, daysAgo(3));
        type(sheet, R.id.edtToDate, daysAgo(2));
        tap(sheet.findViewById(R.id.btnSearch));
        // Reads and dismisses the search answer; its text is not checked here.
        message(sheet);
        tap(sheet.findViewById(R.id.btnQuickRegularize));
        // With nothing ticked, the sheet shows a plain AlertDialog instead of the txtMsg dialog,
        // so its text is read through the shadow and its positive button closes it.
        assertEquals("Please Select First", shadowOf((AlertDialog) openDialog()).getMessage().toString());
        ((AlertDialog) openDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A day regularized on the form is already applied for
        ApplyAttendanceActivityReplica form = openForm(start(DashboardAttendanceRegurlization.class));
        fill(form, "Attendance Regularization", daysAgo(3), daysAgo(3), "", "", "Missed punch");
        assertEquals("Applied successfully", submit(form));
        // With the range day 3 to day 2 shown newest first, position 0 is day 2 and position 1 is
        // day 3. Only the day filed on the form is reported as already applied.
        assertEquals(List.of("Attendance on " + sheetDay(2) + " is Successful", "Attendance on " + sheetDay(3) + " is Already Applied"),
                quickRegularize(sheet, 0, 1));
    }
}
