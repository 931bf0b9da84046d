/*
 * Drives the app's reimbursement screens under Robolectric against a local server that is reset
 * and logged into before each test. Each screen is built from the intent the previous screen
 * started, with extras copied through a Parcel, and a result travels back the same way through
 * `returns`. Requests run asynchronously, so `waitFor` polls until the shared progress dialog is
 * gone or the expected rows, dialog or toast appear. Every screen built through `build` is
 * recorded so `tearDown` can destroy it. Tests that choose today's bill date call `markedIn`
 * first, because picking a bill date asks the server whether attendance was marked on it.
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

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.EditExpenseVoucherActivity;
import com.zalrorel.digitrac.ui.activities.ExpenseVoucherActivity;
import com.zalrorel.digitrac.ui.activities.SaveReimbursementPreApprovalActivity;
import com.zalrorel.digitrac.ui.activities.UpdateExpenseVoucherActivity;
import com.zalrorel.digitrac.ui.activities.UploadPDF;
import com.zalrorel.digitrac.ui.activities.UploadVoucherDocuments;
import com.zalrorel.digitrac.ui.activities.ViewReimbursementDetailsActivity;
import com.zalrorel.digitrac.ui.activities.ViewReimbusmentListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util3.AppState;
import app.util3.AppUtils;
import stubserver.StubServer;

/**
 * Reimbursement, the old claim flow, against the stand-in server: a claim of two lines with one
 * line edited before submitting, an amount over the category's limit and its
 * pre-approval with a PDF proof (34), the claims list, a line's bill, and correcting the
 * rejected claim and sending it for approval again (35); then the rules they rest on: the bill
 * date (the picker's back-days, not after the claim date, attendance marked on it), the km of a
 * mileage line and its per-km rates, the duplicate bill and the running total against the limit.
 */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementJobsTest {

    /**
     * Application context, used here only to find the external cache directory where `pickPdf`
     * writes its file.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers created by `build`, in creation order; a screen built any other way is not
     * destroyed by `tearDown`.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The rejected-claim test creates no claim of its own, so the Rejected voucher it finds
        // must come from what the server holds after this reset.
        Phone.freshServer();
        Phone.loggedIn();
        // Granting these up front means the screens' permission checks pass without a system
        // prompt that no test answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        // Screens that already finished and were destroyed are skipped; the rest go through pause,
        // stop and destroy in lifecycle order.
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    // ---- the phone ----

    /** Today's IN mark, as quick attendance records it at the office (Api/GetAttendanceMarking). */
    private static void markedIn() throws Exception {
        // Posts straight to the server rather than through a screen, so no activity has to be open
        // to mark attendance.
        HttpURLConnection c = (HttpURLConnection) new URL(Phone.server().baseUrl() + "Api/GetAttendanceMarking").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // `LocalDate.now()` gives an ISO date for today, the same day `line` picks as the bill
            // date, so the attendance check on that date finds this mark.
            out.write(("{\"AttendanceDate\":\"" + LocalDate.now() + "\",\"EmployeeId\":\"500123\",\"Latitude\":\"18.5204\","
                    + "\"Longitude\":\"73.8567\"}").getBytes(StandardCharsets.UTF_8));
        }
        // `getInputStream` throws on an HTTP error status, and a reply without "Success" fails the
        // assertion, so a test never goes on with no mark.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Success"));
    }

    /** The intent as the system hands it over: extras copied through a Parcel. */
    private static Intent parcelled(Intent i) {
        // Copying through a Parcel makes an extra that cannot be written fail here, as it would on
        // a device, and hands the screen a copy instead of the test's own objects.
        Parcel p = Parcel.obtain();
        try {
            i.writeToParcel(p, 0);
            // The read must start from the beginning; without rewinding, `createFromParcel` would
            // read from the end of the written data.
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            // In `finally`, so the Parcel is recycled even when writing or reading throws.
            p.recycle();
        }
    }

    private <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        // A null intent is passed through without parcelling; `setup` takes the screen through
        // create, start and resume before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent == null ? null : parcelled(intent)).setup();
        opened.add(c);
        return c;
    }

    /** The screen of that class the activity starts next (for a result or not), started. */
    private <T extends Activity> ActivityController<T> opens(Activity from, Class<T> screen) {
        // A one-element array, because the lambda cannot assign to a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every intent the screen has started so far and keeps the last one of the
            // wanted class; any others are consumed and lost to later calls.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        // The found intent is parcelled again inside `build`, so the new screen never shares
        // extras with the caller.
        return build(screen, found[0]);
    }

    /** The screen's result handed back to the one that asked for it (the last request of that class). */
    private static void returns(Activity from, Activity screen) {
        // Precondition: `from` must have asked for a result from a screen of this class; if no
        // request matches, `asked` stays null and the next line throws.
        ShadowActivity.IntentForResult asked = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; )
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(screen.getClass().getName())) asked = r;
        // The result intent is parcelled like a real return; a screen that set no data gives null,
        // which is passed on as null.
        Intent data = shadowOf(screen).getResultIntent();
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), data == null ? null : parcelled(data));
        // Running the main looper lets the work `onActivityResult` posts finish before the caller
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PDF the file picker hands over (the picker asked for last answers with it). */
    private void pickPdf(Activity a) throws Exception {
        // Every call writes the same file name in the cache directory, so each pick overwrites the
        // previous proof.
        File f = new File(app.getExternalCacheDir(), "proof.pdf");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(StubServer.pdf("Approval mail"));
        }
        // Takes the oldest unread request for a result, so the picker's request must be the first
        // one still waiting in the queue.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The home screen, its tiles shown; taps the tile and returns the screen it opens. */
    private <T extends Activity> ActivityController<T> fromTile(String label, Class<T> screen) {
        // A new home screen is built on every call, so calling this again in one test, as the
        // rejected-claim test does, opens a list that is loaded afresh.
        DigiMainActivity main = build(DigiMainActivity.class, null).get();
        // The label shows among the dashboard rows only after the tiles have loaded.
        waitFor(() -> rows(main.findViewById(R.id.recyclerview_digi_dashbord)).contains(label));
        // Discards whatever the home screen started while loading, so `opens` sees only what the
        // tile tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // Only the children currently laid out are searched, and the label must match exactly;
        // each match has its image clicked.
        for (int i = 0; i < tiles.getChildCount(); i++)
            if (label.contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_item_name)).getText()))
                tiles.getChildAt(i).findViewById(R.id.iv_item).performClick();
        return opens(main, screen);
    }

    /** The form, its categories loaded. */
    private ActivityController<ExpenseVoucherActivity> voucherForm() {
        ActivityController<ExpenseVoucherActivity> c = fromTile("Reimbursement", ExpenseVoucherActivity.class);
        // Waits for more than one entry; a count of one does not count as loaded.
        waitFor(() -> ((android.widget.Spinner) c.get().findViewById(R.id.spinner_expenseType)).getCount() > 1);
        return c;
    }

    /** Touches the date field and takes the picker's date (today unless moved). */
    private static void date(Activity a, int field, int daysBack) {
        View v = a.findViewById(field);
        // A down-then-up touch at the same point stands in for a finger on the field; the picker
        // opens from that touch and the looper is run so it is shown.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // A negative offset moves back in time: `daysBack` 2 with today on the 10th sets the 8th,
        // and 0 keeps today.
        c.add(Calendar.DATE, -daysBack);
        d.getDatePicker().updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper after OK lets the field's listener act on the date, for a bill date
        // that is the attendance request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills one expense line (claim and bill today) and taps Add; waits until the attendance check has answered. */
    private static void line(ExpenseVoucherActivity a, String category, String mode, String billNo, String amount) {
        // Steps run in order: the bill type list fills only after a category is chosen, and a null
        // mode skips it for categories without one.
        pick(a, R.id.spinner_expenseType, category);
        if (mode != null) {
            waitFor(() -> ((android.widget.Spinner) a.findViewById(R.id.spinner_billType)).getCount() > 1);
            pick(a, R.id.spinner_billType, mode);
        }
        // The claim date is set before the bill date, because a bill date after the claim date is
        // refused, as the bill-date rule test shows.
        date(a, R.id.edtClaimDate, 0);
        date(a, R.id.edtBillDate, 0);
        // Waits for the attendance check to answer before the amounts are typed and Add is tapped.
        waitFor(() -> !busy());
        type(a, R.id.edtBillNo, billNo);
        type(a, R.id.edtBaseAmount, amount);
        type(a, R.id.edtremark, "Site visit");
        tap(a.findViewById(R.id.btnAdd));
    }

    /** The question the screen asks (an AlertDialog, not the progress one), or null. */
    private static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog to the oldest and returns the most recent AlertDialog still
        // showing; ProgressDialog is excluded explicitly because it is itself an AlertDialog.
        for (int k = shown.size() - 1; k >= 0; k--)
            if (shown.get(k) instanceof AlertDialog && !(shown.get(k) instanceof ProgressDialog) && shown.get(k).isShowing())
                return (AlertDialog) shown.get(k);
        return null;
    }

    /** A request is on its way: the shared progress dialog shows. */
    private static boolean busy() {
        // Any progress dialog still showing counts as busy, whichever screen opened it.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog && d.isShowing()) return true;
        return false;
    }

    private static String toast() {
        // Text of the most recent toast, or null when none has been shown since the test began.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String message(Dialog d) {
        TextView t = d.findViewById(R.id.txtMsg);
        // Tries the app's own message view first, then the platform dialog's message view; a
        // dialog with neither throws.
        return t != null ? t.getText().toString() : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static int lines(ExpenseVoucherActivity a) {
        // Counts the adapter's items, so lines that are not laid out still count.
        return ((RecyclerView) a.findViewById(R.id.rcViewexpense)).getAdapter().getItemCount();
    }

    // ---- the jobs ----

    @Test
    public void claim_twoLinesOneEdited_isSubmittedAndListedWithItsTotal() throws Exception {
        // Today's attendance must exist before `line` sets today's bill date.
        markedIn();
        ExpenseVoucherActivity a = voucherForm().get();
        line(a, "Food", null, "F-2001", "300");
        waitFor(() -> lines(a) == 1);
        line(a, "Conveyance", "Bus", "C-77", "150");
        waitFor(() -> lines(a) == 2);
        // The second line corrected on the edit screen
        RecyclerView list = a.findViewById(R.id.rcViewexpense);
        rows(list);
        // The second child is the Conveyance line with bill C-77.
        list.getChildAt(1).findViewById(R.id.ll).performClick();
        ActivityController<EditExpenseVoucherActivity> edit = opens(a, EditExpenseVoucherActivity.class);
        // Waits both for the loaded bill number and for no request in flight, so the new amount is
        // typed over the loaded line.
        waitFor(() -> "C-77".equals(text(edit.get(), R.id.edtBillNo)) && !busy());
        type(edit.get(), R.id.edtBaseAmount, "180");
        tap(edit.get().findViewById(R.id.btn_submit));
        waitFor(() -> edit.get().isFinishing());
        returns(a, edit.get());
        // The edited amount of 180 is shown with two decimals.
        assertTrue(rows(list).contains("180.00"));
        // The first line saved with only its remark changed is not taken for a duplicate of itself
        list.getChildAt(0).findViewById(R.id.ll).performClick();
        ActivityController<EditExpenseVoucherActivity> again = opens(a, EditExpenseVoucherActivity.class);
        waitFor(() -> "F-2001".equals(text(again.get(), R.id.edtBillNo)) && !busy());
        type(again.get(), R.id.edtremark, "Team lunch");
        tap(again.get().findViewById(R.id.btn_submit));
        waitFor(() -> again.get().isFinishing());
        returns(a, again.get());
        // Submitted without a document
        tap(a.findViewById(R.id.btn_submit));
        // Confirms the submit question with its positive button.
        tap(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        // The voucher number is given by the server, so only its digits are matched.
        assertTrue(message(openDialog()).matches("Voucher RV-\\d+ submitted successfully"));

        ViewReimbusmentListActivity claims = fromTile("View reimbursement", ViewReimbusmentListActivity.class).get();
        RecyclerView vouchers = claims.findViewById(R.id.rcViewNewReimbursementList);
        // 300 for the Food line plus the edited 180 gives 480; the original 150 is gone.
        waitFor(() -> rows(vouchers).contains("Total amount : 480.00"));
        assertTrue(rows(vouchers).contains("Approval status Pending"));
    }

    @Test
    public void overTheLimit_preApprovalWithPdfProof_thenTheClaimGoesOn() throws Exception {
        markedIn();
        ExpenseVoucherActivity a = voucherForm().get();
        // Food's monthly limit is 2000: the line asks for an exceptional approval of the 500 above it
        line(a, "Food", null, "F-3001", "2500");
        // 2500 against Food's 2000 raises the question before the line is counted.
        waitFor(() -> alert() != null);
        assertEquals("Exceptional approval", shadowOf(alert()).getMessage().toString());
        tap(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // The line is already in the claim when the question is accepted, before any pre-approval
        // exists.
        assertEquals(1, lines(a));
        SaveReimbursementPreApprovalActivity pre = opens(a, SaveReimbursementPreApprovalActivity.class).get();
        // 2500 minus 2000 gives 500, shown as a double's text, "500.0".
        assertEquals("500.0", text(pre, R.id.edtApprovedAmount));
        tap(pre.findViewById(R.id.edtApprovalDate));
        DatePickerDialog approved = (DatePickerDialog) openDialog(pre);
        // Pressing the picker's positive button directly accepts its default date, which the
        // assertion below shows is today.
        approved.onClick(approved, DialogInterface.BUTTON_POSITIVE);
        type(pre, R.id.edtApproverName, "Rohit Manager");
        assertEquals(new java.text.SimpleDateFormat("d-MMM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()),
                text(pre, R.id.edtApprovalDate));
        tap(pre.findViewById(R.id.btnUpload));
        Dialog choice = openDialog();
        ((RadioButton) choice.findViewById(R.id.rdbPdf)).setChecked(true);
        tap(choice.findViewById(R.id.btn_submit));
        // Choosing PDF in the upload dialog opens the document upload screen from the pre-approval
        // screen.
        ActivityController<UploadVoucherDocuments> upload = opens(pre, UploadVoucherDocuments.class);
        pickPdf(upload.get());
        waitFor(() -> upload.get().isFinishing());
        assertEquals("Success", message(openDialog()));

        // With the pre-approval the same amount is within the limit: the claim is submitted
        tap(a.findViewById(R.id.btn_submit));
        tap(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // Scoped to the form, because the upload and pre-approval screens may still have dialogs
        // of their own.
        waitFor(() -> openDialog(a) != null && openDialog(a).findViewById(R.id.txtMsg) != null);
        assertTrue(message(openDialog(a)).endsWith("submitted successfully"));
    }

    @Test
    public void rejectedClaim_lineCorrected_billUploaded_sentForApprovalAgain() throws Exception {
        ViewReimbusmentListActivity claims = fromTile("View reimbursement", ViewReimbusmentListActivity.class).get();
        RecyclerView vouchers = claims.findViewById(R.id.rcViewNewReimbursementList);
        waitFor(() -> rows(vouchers).contains("Approval status Rejected"));
        // The first row is the rejected voucher whose details are opened.
        vouchers.getChildAt(0).findViewById(R.id.txt_view).performClick();
        ActivityController<ViewReimbursementDetailsActivity> details = opens(claims, ViewReimbursementDetailsActivity.class);
        ViewReimbursementDetailsActivity d = details.get();
        RecyclerView lines = d.findViewById(R.id.recycler_view_get_list);
        waitFor(() -> rows(lines).contains("F-1001"));
        View send = d.findViewById(R.id.btn_submit);
        // The send button stays hidden while the rejected line is uncorrected; it shows only after
        // the edit is returned below.
        assertEquals(View.GONE, send.getVisibility());

        // A PDF bill for the line (UploadPDF)
        tap(lines.getChildAt(0).findViewById(R.id.btn_upload_bill));
        Dialog choice = openDialog();
        ((RadioButton) choice.findViewById(R.id.rdbPdf)).setChecked(true);
        tap(choice.findViewById(R.id.btn_submit));
        ActivityController<UploadPDF> pdf = opens(d, UploadPDF.class);
        pickPdf(pdf.get());
        waitFor(() -> pdf.get().isFinishing());
        // The exact text of the toast the bill upload shows.
        assertEquals("Data inserted succesfully", toast());

        // The rejected line corrected and saved
        tap(lines.getChildAt(0).findViewById(R.id.btn_edit_details));
        ActivityController<UpdateExpenseVoucherActivity> update = opens(d, UpdateExpenseVoucherActivity.class);
        UpdateExpenseVoucherActivity u = update.get();
        waitFor(() -> "F-1001".equals(text(u, R.id.edtBillNo)) && !busy());
        // A new bill number replaces F-1001; the details list shows F-1010 after the edit screen
        // returns.
        type(u, R.id.edtBillNo, "F-1010");
        tap(u.findViewById(R.id.btnAdd));
        // Add is tapped first and its dialog awaited before Submit, so the corrected line is saved
        // before the screen finishes.
        waitFor(() -> !busy() && openDialog(u) != null);
        tap(u.findViewById(R.id.btn_submit));
        waitFor(() -> u.isFinishing());
        returns(d, u);
        waitFor(() -> rows(lines).contains("F-1010"));
        assertEquals(View.VISIBLE, send.getVisibility());
        tap(send);
        waitFor(() -> openDialog(d) != null && openDialog(d).findViewById(R.id.txtMsg) != null
                && message(openDialog(d)).equals("Voucher sent for approval"));

        ViewReimbusmentListActivity again = fromTile("View reimbursement", ViewReimbusmentListActivity.class).get();
        RecyclerView now = again.findViewById(R.id.rcViewNewReimbursementList);
        waitFor(() -> rows(now).contains("Approval status Pending"));
        assertFalse(rows(now).contains("Approval status Rejected"));
    }

    // ---- the rules ----

    @Test
    public void billDate_pickerBackDays_notAfterClaimDate_attendanceMarkedOnIt() throws Exception {
        ExpenseVoucherActivity a = voucherForm().get();
        pick(a, R.id.spinner_expenseType, "Food");
        // The picker runs from ReimbursementAllowDays (30 for the demo employee) back to today
        date(a, R.id.edtClaimDate, 2);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(30, AppState.reimbursementAllowDays);
        long day = 86400000L;
        // The picker's span divided by one day is rounded to whole days: 30 days between min and
        // max.
        assertEquals(30, Math.round((d.getDatePicker().getMaxDate() - d.getDatePicker().getMinDate()) / (double) day));
        // A bill dated after the claim date is refused
        date(a, R.id.edtBillDate, 0);
        assertEquals("Please enter valid bill date", toast());
        // The refused date is cleared from the field as well as reported.
        assertEquals("", text(a, R.id.edtBillDate));
        // No attendance marked on the bill date: the server says so
        date(a, R.id.edtClaimDate, 0);
        date(a, R.id.edtBillDate, 0);
        waitFor(() -> !busy());
        // This message uses a two-digit day, unlike the one-digit day of the approval date field.
        assertEquals("Attendance is not marked on " + new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH)
                .format(new java.util.Date()), toast());
        // Marked: no refusal, the journey lookup follows
        markedIn();
        // The bill date is picked again so the attendance check runs once more, now with a mark on
        // the server.
        date(a, R.id.edtBillDate, 0);
        waitFor(() -> !busy());
        // With attendance found, the next answer comes from the journey lookup, which has nothing
        // for this day.
        assertEquals("Data not found", toast());
    }

    @Test
    public void mileage_kmAndPerKmRates_endBelowStartRefused() throws Exception {
        markedIn();
        ExpenseVoucherActivity a = voucherForm().get();
        pick(a, R.id.spinner_expenseType, "Daily Mileage");
        waitFor(() -> ((android.widget.Spinner) a.findViewById(R.id.spinner_billType)).getCount() > 1);
        pick(a, R.id.spinner_billType, "Two wheeler");
        date(a, R.id.edtClaimDate, 0);
        date(a, R.id.edtBillDate, 0);
        waitFor(() -> !busy());
        type(a, R.id.edtJourneyFrom, "Pune office");
        type(a, R.id.edtJourneyTo, "Hadapsar site");
        type(a, R.id.edtremark, "Client visit");
        // Start and end km: run km, times the home's dailyMileageLimit (100 a km; 200 for a four wheeler)
        type(a, R.id.edtBaseAmount, "1200");
        type(a, R.id.edtTaxAmount, "1250");
        // End km 1250 minus start km 1200 gives a run of 50 km.
        assertEquals("50.0", text(a, R.id.edtGrossAmount));
        // 50 km at 100 a km gives 5000.
        assertEquals("5000.0", text(a, R.id.edtDailyMileageAmount));
        pick(a, R.id.spinner_billType, "Four wheeler");
        // Switching to a four wheeler recomputes the same 50 km at 200 a km, giving 10000.
        assertEquals("10000.0", text(a, R.id.edtDailyMileageAmount));
        type(a, R.id.edtBaseAmount, "1200");
        // Retyping the start km resets the end km to 0: no run km until the end km is typed again
        tap(a.findViewById(R.id.btnAdd));
        assertEquals("End km not valid", toast());
        // An end km of 1150 is below the start of 1200 and is refused as well.
        type(a, R.id.edtTaxAmount, "1150");
        tap(a.findViewById(R.id.btnAdd));
        assertEquals("End km not valid", toast());
        assertEquals(0, lines(a));
        // With 1250 the run is 50 km again and the line is added.
        type(a, R.id.edtTaxAmount, "1250");
        tap(a.findViewById(R.id.btnAdd));
        assertEquals(1, lines(a));
        // A reading with decimals is taken as well
        date(a, R.id.edtClaimDate, 0);
        date(a, R.id.edtBillDate, 0);
        waitFor(() -> !busy());
        type(a, R.id.edtJourneyFrom, "Hadapsar site");
        type(a, R.id.edtJourneyTo, "Pune office");
        type(a, R.id.edtremark, "Back to office");
        // A run of 1280 minus 1250.5, that is 29.5 km, is accepted despite the fractional start
        // reading.
        type(a, R.id.edtBaseAmount, "1250.5");
        type(a, R.id.edtTaxAmount, "1280");
        tap(a.findViewById(R.id.btnAdd));
        assertEquals(2, lines(a));
    }

    @Test
    public void limitAndDuplicates_runningTotalOverTheLimit_billAlreadyClaimed() throws Exception {
        markedIn();
        ExpenseVoucherActivity a = voucherForm().get();
        // Each line is within Food's 2000; together they are not: the third asks for approval of the 200 above
        line(a, "Food", null, "F-1", "900");
        waitFor(() -> lines(a) == 1);
        line(a, "Food", null, "F-2", "900");
        waitFor(() -> lines(a) == 2);
        // 900 plus 900 plus 400 gives 2200, 200 over Food's 2000, though every line is below it.
        line(a, "Food", null, "F-3", "400");
        waitFor(() -> alert() != null);
        // Declining the approval drops the third line, leaving two.
        tap(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, lines(a));
        // The same bill twice in one claim, then a bill the server already holds
        line(a, "Food", null, "F-1", "900");
        assertEquals("Bill no and bill amount is same not allowed", toast());
        // Submitting sends the two lines to the server, so it now holds bill F-2.
        tap(a.findViewById(R.id.btn_submit));
        tap(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        ExpenseVoucherActivity next = voucherForm().get();
        // The amount of 100 differs from the stored 900, so the check within the claim on number
        // and amount does not catch it; the refusal comes from the server.
        line(next, "Food", null, "F-2", "100");
        waitFor(() -> toast() != null && toast().contains("already Exists"));
        assertEquals(0, lines(next));
    }
}
