/*
 * Drives the leave menu's screens under Robolectric as a user would, and checks what they show
 * once the server has answered. Before each test, setUp connects and logs in through Phone, whose
 * state every helper and test then shares. The helpers chain: openApply reaches the form and waits
 * for its first balance, fill picks a type and fills the fields, submit taps Submit and returns
 * the result dialog's message, and openStatus opens the status screen. Answers arrive
 * asynchronously behind progress dialogs, so settle is needed after every action that calls the
 * server before any view is read.
 */
package com.zalrorel.digitrac.ui.activities;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.pick;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.start;
import static com.zalrorel.digitrac.support.Phone.tapTo;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.type;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.support.Phone;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leave jobs as a user reaches them from the leave menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LeaveJobsTest {

    @Before
    public void setUp() throws Exception {
        Phone.connect();
        Phone.loggedIn();
    }

    /** Waits until no progress dialog has shown for a while: the screen's server calls have answered. */
    private static void settle(android.app.Activity a) {
        Phone.layout(a);
        // quiet counts the rounds since a progress dialog was last seen. Seeing one resets it to
        // 0, so the loop returns only after that round and four clean ones, each ending in a 20 ms
        // sleep that gives a late call time to open its dialog.
        for (int quiet = 0; quiet < 5; quiet++) {
            if (openDialog() instanceof ProgressDialog) quiet = 0;
            waitFor(() -> !(openDialog() instanceof ProgressDialog));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting it read views before the calls
                // have answered.
                throw new AssertionError(e);
            }
        }
    }

    private static ApplyLeaveRequestActivity openApply() {
        DashboardLeaveActivity menu = start(DashboardLeaveActivity.class);
        // In the menu, the view with id txt_AttendanceRegularisation is the one that opens the
        // apply form.
        ApplyLeaveRequestActivity apply = tapTo(menu, R.id.txt_AttendanceRegularisation, ApplyLeaveRequestActivity.class);
        // The types arrive, then the first type's balance (the spinner selects it and shows the balance card).
        waitFor(() -> {
            // The layout runs on every poll, since the card's visibility changes only when the
            // balance reply is handled.
            Phone.layout(apply);
            return apply.findViewById(R.id.card_view_leave_Balance).getVisibility() == View.VISIBLE;
        });
        // A visible card only proves that the balance arrived; settle also waits out any other
        // call still showing progress.
        settle(apply);
        return apply;
    }

    private static void fill(ApplyLeaveRequestActivity a, String leaveType, String from, String to, String remark) {
        pick(a, R.id.spinner_apply_attendance, leaveType);
        // Choosing a type fetches its balance, so the fields are filled only after that call has
        // answered.
        settle(a);
        pick(a, R.id.spinner_sub_type, "Full Day");
        type(a, R.id.et_from_date, from);
        type(a, R.id.et_to_date, to);
        type(a, R.id.et_location, "Pune");
        type(a, R.id.et_remark, remark);
    }

    private static String submit(ApplyLeaveRequestActivity a) {
        a.findViewById(R.id.btn_submit).performClick();
        settle(a);
        Dialog d = openDialog();
        // No dialog means the server refused without a message, as in the overlap case; returning
        // null tells the caller so.
        if (d == null) return null;
        String msg = ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
        d.findViewById(R.id.btnOk).performClick();
        // A reset form selects the first type again, which fetches its balance once the dialog is gone.
        settle(a);
        return msg;
    }

    private static LeaveStatus openStatus() {
        LeaveStatus status = tapTo(start(DashboardLeaveActivity.class), R.id.txtleavestatus, LeaveStatus.class);
        settle(status);
        return status;
    }

    @Test
    public void applyLeave_isAcceptedAndTheBalanceFollows() {
        ApplyLeaveRequestActivity a = openApply();
        fill(a, "CL", "02-02-2026", "03-02-2026", "Family function");
        // This is read after fill, so it is CL's balance before the request.
        double before = Double.parseDouble(text(a, R.id.txtbalanceleaves));

        assertEquals("Leave applied successfully", submit(a));
        assertEquals("", text(a, R.id.et_remark));

        // The reset form selects the first type, which need not be CL, so CL is picked again to
        // fetch its new balance.
        pick(a, R.id.spinner_apply_attendance, "CL");
        settle(a);
        // 02-02-2026 to 03-02-2026 as Full Day counts two days, so a balance of 10 must read 8.
        assertEquals(before - 2, Double.parseDouble(text(a, R.id.txtbalanceleaves)), 0.001);
    }

    @Test
    public void leaveRequestsAndStatus_showWhatWasApplied() {
        LeaveStatus status = openStatus();
        int total = Integer.parseInt(text(status, R.id.txttotalleaverequest));
        int pending = Integer.parseInt(text(status, R.id.txtpendingapproval));
        double pl = Double.parseDouble(text(status, R.id.txtplbalance));

        ApplyLeaveRequestActivity a = openApply();
        fill(a, "PL", "09-03-2026", "09-03-2026", "Doctor visit");
        assertEquals("Leave applied successfully", submit(a));

        status = openStatus();
        assertEquals(total + 1, Integer.parseInt(text(status, R.id.txttotalleaverequest)));
        assertEquals(pending + 1, Integer.parseInt(text(status, R.id.txtpendingapproval)));
        // One Full Day request, so PL drops by 1 while the total and pending counts each rise by
        // 1.
        assertEquals(pl - 1, Double.parseDouble(text(status, R.id.txtplbalance)), 0.001);

        ViewLeaveRequest list = tapTo(status, R.id.txtviewdetails, ViewLeaveRequest.class);
        RecyclerView rv = list.findViewById(R.id.rc_view_reimburment_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<String> shown = rows(rv);
        int at = shown.indexOf("Doctor visit");
        assertTrue(shown.toString(), at >= 0);
        assertTrue(shown.containsAll(List.of("09-03-2026", "PL", "Pending")));
    }

    @Test
    public void holidayList_showsTheHolidays() {
        ViewHolidayList holidays = tapTo(start(DashboardLeaveActivity.class), R.id.txtholidaylist, ViewHolidayList.class);
        RecyclerView rv = holidays.findViewById(R.id.rc_view_reimburment_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<String> shown = rows(rv);
        assertTrue(shown.toString(), shown.contains("Republic Day"));
        // rows flattens each row's texts in order, so the cell two places after New Year's name
        // must read 1.
        assertEquals("1", shown.get(shown.indexOf("New Year") + 2));
    }

    @Test
    public void applyLeave_refusesMissingRemarkReversedDatesAndOverlap() {
        ApplyLeaveRequestActivity a = openApply();
        fill(a, "SL", "14-04-2026", "14-04-2026", "");
        a.findViewById(R.id.btn_submit).performClick();
        // The missing remark is caught on the form: the field shows an error and no dialog opens.
        assertNotNull(((EditText) a.findViewById(R.id.et_remark)).getError());
        assertNull(openDialog());

        fill(a, "SL", "16-04-2026", "15-04-2026", "Unwell");
        a.findViewById(R.id.btn_submit).performClick();
        // A to-date before the from-date puts the error on the to-date field.
        assertNotNull(((EditText) a.findViewById(R.id.et_to_date)).getError());
        assertNull(openDialog());

        fill(a, "SL", "20-04-2026", "20-04-2026", "Unwell");
        assertEquals("Leave applied successfully", submit(a));
        // The same day again: the server refuses, and the form keeps what was typed, with no message.
        fill(a, "SL", "20-04-2026", "20-04-2026", "Unwell again");
        assertNull(submit(a));
        assertEquals("Unwell again", text(a, R.id.et_remark));
        // The form was not reset, so the type that was chosen stays selected.
        assertEquals("SL", ((Spinner) a.findViewById(R.id.spinner_apply_attendance)).getSelectedItem());
    }
}
