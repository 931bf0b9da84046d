/*
 * Drives the reimbursement screens end to end under Robolectric: each test opens screens from the
 * home dashboard tiles and talks to a StubServer restarted before it. Screens are started by hand.
 * next() takes the intent the previous screen fired and builds that activity, and results are
 * handed back with receiveResult. Server replies arrive on the main looper, so every check on what
 * a screen or dialog shows goes through waitFor, message() or showing(), which idle the looper.
 * Some tests first create bills and vouchers straight through ApiClient, so the screen under test
 * opens on known data.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.NewReimbursementActivity;
import com.zalrorel.digitrac.ui.activities.PendingReimbusmentListActivity;
import com.zalrorel.digitrac.ui.activities.ViewReimbusmentListActivity;
import com.zalrorel.digitrac.ui.activities.dummy_pending_reimburesement.DummyPendingReimbusmentListActivity;
import com.zalrorel.digitrac.ui.activities.new_reimbursement.NewUpdateExpenseVoucherActivity;
import com.zalrorel.digitrac.ui.activities.new_reimbursement.NewViewReimbursementDetailsActivity;
import com.zalrorel.digitrac.ui.activities.new_reimbursement.NewViewReimbursementListActivity;
import com.zalrorel.digitrac.ui.model.GenerateVoucherRequestModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementInsertRequestModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherRequest;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherResponse;

import java.io.OutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import app.util3.AppUtils;

/**
 * Reimbursement, the new claim flow and clubbing, from the home screen's tiles against the
 * stand-in server: bills into a voucher, a rejected voucher's line corrected and sent
 * for approval, vouchers of a month clubbed into a final voucher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoucherJobsTest {

    /**
     * The form used for typed dates, for the dates sent in insert requests and for the dates the
     * update form shows.
     */
    private static final DateTimeFormatter FORM = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * JUnit builds one instance per test method, so each test reads its own day.
     */
    private final LocalDate today = LocalDate.now();
    // A day of the month before, within the 30 days a bill may go back
    private final LocalDate lastMonth = LocalDate.now().withDayOfMonth(1).minusDays(1);

    /**
     * The server restarts from its starting data before every test, so bills and vouchers from
     * earlier tests are gone; the login preferences are written after that.
     */
    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
        // As the home screen stores it from the server (for the screens started on their own)
        AppUtils.setStringPreference(RuntimeEnvironment.getApplication(), "GnetAssociateID", "500123");
        // The field is static, so it is set to null here before any home screen of this test is
        // built.
        DigiMainActivity.joiningDialog = null;
    }

    // ---- the jobs ----

    @Test
    public void newClaim_billsAddedDeletedAndTwoOfThemMadeIntoAVoucher() {
        // tapTile returns the home screen itself, and next() asks it for the intent it fired. The
        // empty bill list first answers with "No Data Found", which must be dismissed before the
        // form is used.
        NewReimbursementActivity bills = next(tapTile(home(), "Reimbursement1"), NewReimbursementActivity.class);
        waitFor(() -> "No Data Found".equals(message()));
        dismiss();
        // The reply after a save counts the bills still without a voucher: 1 here, then 3 after
        // the next two adds.
        assertEquals("1 bill(s) pending for a voucher", addBill(bills, "Travel", today, "B-101", "450"));
        addBill(bills, "Food", today, "B-102", "300");
        addBill(bills, "Food", today, "B-103", "50");
        List<String> shown = rows(bills.getBinding().recyclerView);
        // containsAll passes whatever the order of the rows.
        assertTrue(shown.containsAll(List.of("Bill No : B-101", "Bill No : B-102", "Bill No : B-103", "Category: Travel")));

        // The row's action view asks to confirm the delete. The first positive answer confirms it,
        // the second closes the success alert, and the reloaded list then reports 2 bills left.
        row(bills, "Bill No : B-103").findViewById(R.id.actionView).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "Bill deleted successfully".equals(message()));
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "2 bill(s) pending for a voucher".equals(message()));
        dismiss();
        assertFalse(rows(bills.getBinding().recyclerView).contains("Bill No : B-103"));

        // check() taps the row's checkbox; tapping the same row again clears it, which a later
        // test relies on.
        check(bills, "Bill No : B-101");
        check(bills, "Bill No : B-102");
        tap(bills.getBinding().generateButton);
        // The voucher number comes from the server, so only its shape is matched. Once the alert
        // is closed the bill list reloads empty, since both remaining bills are now in the
        // voucher.
        waitFor(() -> message() != null && message().matches("Voucher RV-\\d+ submitted successfully"));
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "No Data Found".equals(message()));

        // The voucher lists both bills with their total
        NewViewReimbursementListActivity vouchers = next(tapTile(home(), "View reimbursement1"), NewViewReimbursementListActivity.class);
        // The total is the sum of the two bills kept, 450 + 300 = 750.00; the deleted 50 is not in
        // it.
        RecyclerView list = vouchers.findViewById(R.id.rcViewNewReimbursementList);
        waitFor(() -> rows(list).contains("Total amount : 750.00"));
    }

    @Test
    public void viewVouchers_rejectedLineCorrectedThenSentForApproval() {
        // Works on the server's starting data, where the voucher listed first is the rejected one.
        NewViewReimbursementListActivity vouchers = next(tapTile(home(), "View reimbursement1"), NewViewReimbursementListActivity.class);
        RecyclerView list = vouchers.findViewById(R.id.rcViewNewReimbursementList);
        waitFor(() -> rows(list).contains("Approval status Rejected"));
        // Only the first row is opened, so the rejected voucher must come first in the list.
        list.getChildAt(0).findViewById(R.id.txt_view).performClick();
        NewViewReimbursementDetailsActivity details = next(vouchers, NewViewReimbursementDetailsActivity.class);
        RecyclerView lines = details.findViewById(R.id.rcReimbursementDetails);
        waitFor(() -> rows(lines).contains("F-1001"));
        // Before any line is corrected, the voucher cannot be sent again and the upload panel
        // stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.btn_submit).getVisibility());
        assertFalse("the camera/gallery panel waits for an upload", details.findViewById(R.id.btnCamera).isShown());

        View edit = lines.getChildAt(0).findViewById(R.id.btn_edit_details);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        // The edit button fires an intent that Robolectric records but doesn't start. The update
        // screen is built from that same intent, which carries the line's data.
        Intent asked = shadowOf(details).getNextStartedActivity();
        NewUpdateExpenseVoucherActivity update = Robolectric.buildActivity(NewUpdateExpenseVoucherActivity.class, asked).setup().get();
        // The expense types load from the server; more than one item means they have arrived
        // beyond the first entry.
        waitFor(() -> ((Spinner) update.findViewById(R.id.spinner_expenseType)).getCount() > 1);
        // The line's dates (the seed billed it five days back) fill the form
        assertEquals(today.minusDays(5).format(FORM), text(update, R.id.edtClaimDate));
        assertEquals(today.minusDays(5).format(FORM), text(update, R.id.edtBillDate));
        assertFalse("a food bill has no bill period", update.findViewById(R.id.edtBillFrom).isShown());
        // The corrected line is dated today, with a new bill number and 400 as both base and gross
        // amount.
        type(update, R.id.edtClaimDate, today.format(FORM));
        type(update, R.id.edtBillDate, today.format(FORM));
        type(update, R.id.edtBillNo, "F-1002");
        type(update, R.id.edtBaseAmount, "400");
        type(update, R.id.edtGrossAmount, "400");
        tap(update.findViewById(R.id.btnAdd));
        // btnAdd saves the corrected line on the server; btn_submit then finishes the update
        // screen with its result.
        waitFor(() -> "Data Added Successfully..".equals(message()));
        dismiss();
        tap(update.findViewById(R.id.btn_submit));
        waitFor(update::isFinishing);
        // Robolectric doesn't deliver results by itself, so the update screen's result intent is
        // handed to the details screen, which then reloads its lines and shows F-1002.
        shadowOf(details).receiveResult(asked, Activity.RESULT_OK, shadowOf(update).getResultIntent());
        waitFor(() -> rows(lines).contains("F-1002"));

        // With a line corrected, the submit button shows; sending the voucher moves it to Pending.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_submit).getVisibility());
        tap(details.findViewById(R.id.btn_submit));
        waitFor(() -> "Voucher sent for approval".equals(message()));
        dismiss();
        // A new list screen is opened rather than the old one reloaded, and its total is the
        // corrected line's 400.00.
        NewViewReimbursementListActivity again = next(tapTile(home(), "View reimbursement1"), NewViewReimbursementListActivity.class);
        RecyclerView relisted = again.findViewById(R.id.rcViewNewReimbursementList);
        waitFor(() -> rows(relisted).contains("Approval status Pending"));
        assertTrue(rows(relisted).contains("Total amount : 400.00"));
    }

    @Test
    public void pendingVouchers_ofOneMonthClubbedIntoAFinalVoucher() throws Exception {
        // Two bills of today are each made into a voucher through the client. The strings kept are
        // the voucher numbers that the list rows show.
        String first = voucher(bill(today, "B-201", "450")), second = voucher(bill(today, "B-202", "120"));
        PendingReimbusmentListActivity pending = next(tapTile(home(), "Pending reimbursement"), PendingReimbusmentListActivity.class);
        RecyclerView list = pending.findViewById(R.id.rc_pending_reimburment_list);
        waitFor(() -> rows(list).contains(first) && rows(list).contains(second));
        // checkVoucher ticks each voucher's row, and the submit clubs the ticked ones.
        checkVoucher(list, first);
        checkVoucher(list, second);
        tap(pending.findViewById(R.id.btn_submit));
        // The final voucher names the month and year of its vouchers and their total, 450 + 120 =
        // 570.
        waitFor(() -> showing("Final voucher FV-\\d+ created: 2 voucher\\(s\\) of " + month(today) + " " + today.getYear()
                + ", total 570"));
        dismiss();
        // Clubbed vouchers leave the pending list.
        waitFor(() -> !rows(list).contains(first) && !rows(list).contains(second));
    }

    @Test
    public void pendingVouchersByMonth_filteredThenClubbed() throws Exception {
        // One voucher comes from a bill of the month before and one from a bill of today, so the
        // month filter has something to leave out.
        String older = voucher(bill(lastMonth, "N-301", "200")), current = voucher(bill(today, "B-301", "80"));
        DummyPendingReimbusmentListActivity pending = next(tapTile(home(), "Pending reimbursement by month"), DummyPendingReimbusmentListActivity.class);
        Spinner months = pending.findViewById(R.id.spinner_reimMonth);
        // Twelve items means the month spinner has been filled.
        waitFor(() -> months.getCount() == 12);
        RecyclerView list = pending.findViewById(R.id.rc_pending_reimburment_list);
        // The year is chosen before the month, both by their shown text; the month is its full
        // English name. The search then loads only that month's vouchers.
        choose(pending, R.id.spinner_reimYear, String.valueOf(lastMonth.getYear()));
        choose(pending, R.id.spinner_reimMonth, month(lastMonth));
        tap(pending.findViewById(R.id.btnReimSearch));
        waitFor(() -> rows(list).contains(older));
        assertFalse(rows(list).contains(current));
        checkVoucher(list, older);
        tap(pending.findViewById(R.id.btn_submit));
        // After the final voucher, the list reloads with nothing left for that month and answers
        // with "No Data Found".
        waitFor(() -> showing("Final voucher FV-.*"));
        waitFor(() -> showing("No Data Found"));
    }

    // ---- the rules they rest on ----

    @Test
    public void homeTiles_showByTheirFlagsAndOpenTheirScreens() {
        // The four reimbursement tiles are found by their labels among all the tiles.
        DigiMainActivity main = home();
        List<String> tiles = rows(main.findViewById(R.id.recyclerview_digi_dashbord));
        assertTrue(tiles.containsAll(List.of("Reimbursement1", "View reimbursement1", "Pending reimbursement", "Pending reimbursement by month")));
        // Each tap leaves one started intent, which next() takes and checks before the next tap.
        next(tapTile(main, "Pending reimbursement"), PendingReimbusmentListActivity.class);
        next(tapTile(main, "Pending reimbursement by month"), DummyPendingReimbusmentListActivity.class);
    }

    @Test
    public void billForm_refusesWhatIsMissingAndTheServerWhatItCantKeep() {
        // addBill reopens the form only if the last submit closed it, so one screen takes every
        // try.
        NewReimbursementActivity bills = next(tapTile(home(), "Reimbursement1"), NewReimbursementActivity.class);
        waitFor(() -> "No Data Found".equals(message()));
        dismiss();
        // Each try leaves just one field wrong, so each reply names that field: the type left at
        // its first entry, an empty date, an empty bill number, an empty amount, a date one day
        // ahead, a date 31 days back.
        assertEquals("Select expense type", addBill(bills, "--Select--", today, "B-1", "10"));
        assertEquals("Bill date mandatory", addBill(bills, "Food", null, "B-1", "10"));
        assertEquals("Bill no mandatory", addBill(bills, "Food", today, "", "10"));
        assertEquals("Amount mandatory field", addBill(bills, "Food", today, "B-1", ""));
        assertEquals("Bill date can't be a future date", addBill(bills, "Food", today.plusDays(1), "B-1", "10"));
        assertEquals("Bill date is more than 30 days old", addBill(bills, "Food", today.minusDays(31), "B-1", "10"));
        // The first valid bill is kept. The identical one after it is refused by the server, whose
        // message gives the date as day, short English month and year.
        assertEquals("1 bill(s) pending for a voucher", addBill(bills, "Food", today, "B-1", "10"));
        assertEquals("Bill number B-1 already Exists for " + today.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)),
                addBill(bills, "Food", today, "B-1", "10"));
    }

    @Test
    public void billWithItsPhoto_isKeptAsTheVoucherDocument() throws Exception {
        NewReimbursementActivity bills = next(tapTile(home(), "Reimbursement1"), NewReimbursementActivity.class);
        waitFor(() -> "No Data Found".equals(message()));
        dismiss();
        openForm(bills);
        View form = form(bills).requireView();
        // The photo button asks the camera for a picture written to the Uri in EXTRA_OUTPUT. The
        // test acts as the camera and writes a small JPEG to that Uri through the content
        // resolver, which can open it because Phone.connect created the manifest's providers.
        form.findViewById(R.id.btnBillPhoto).performClick();
        Intent camera = shadowOf(bills).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri into = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = bills.getContentResolver().openOutputStream(into)) {
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(32, 24, android.graphics.Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xff4a7bb7);
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data, since the picture is already at the Uri.
        shadowOf(bills).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The spinner title now names the attached file's kind.
        assertEquals("Expense type (Bill attached jpg)", ((TextView) form.findViewById(R.id.spinnerTitle)).getText().toString());
        // fillAndSubmit, not addBill, so the form already open with its photo is submitted rather
        // than a new one.
        assertEquals("1 bill(s) pending for a voucher", fillAndSubmit(bills, "Travel", today, "B-401", "90"));
        check(bills, "Bill No : B-401");
        tap(bills.getBinding().generateButton);
        waitFor(() -> message() != null && message().startsWith("Voucher RV-"));
        answer(AlertDialog.BUTTON_POSITIVE);

        NewViewReimbursementListActivity vouchers = next(tapTile(home(), "View reimbursement1"), NewViewReimbursementListActivity.class);
        RecyclerView list = vouchers.findViewById(R.id.rcViewNewReimbursementList);
        // This test's voucher is the only one, with a total of 90.00.
        waitFor(() -> rows(list).contains("Total amount : 90.00"));
        // The bill is the voucher's document: viewing it opens the picture
        list.getChildAt(0).findViewById(R.id.txt_date_viewBill).performClick();
        // The picture opens in a dialog holding iv_fullKyc.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.iv_fullKyc) != null);
    }

    @Test
    public void voucher_onlyOfBillsOfOneMonthAndAfterAskingWhenBillsOfThatMonthAreLeft() throws Exception {
        // Three bills are made through the client: one of the month before and two of today.
        bill(lastMonth, "N-501", "200");
        bill(today, "B-501", "100");
        bill(today, "B-502", "60");
        NewReimbursementActivity bills = next(tapTile(home(), "Reimbursement1"), NewReimbursementActivity.class);
        // Waiting for the last bill made means the whole list has loaded.
        waitFor(() -> rows(bills.getBinding().recyclerView).contains("Bill No : B-502"));
        dismiss();
        // N-501 and B-501 belong to different months, so the screen refuses. message() is read at
        // once, with no wait, because no server call comes first.
        check(bills, "Bill No : N-501");
        check(bills, "Bill No : B-501");
        tap(bills.getBinding().generateButton);
        assertEquals("Please select same month voucher", message());
        dismiss();

        // Tapping N-501 again clears it and leaves only B-501. B-502, of the same month, stays
        // unticked, so the screen asks first, and the positive answer goes on to the voucher.
        check(bills, "Bill No : N-501");
        tap(bills.getBinding().generateButton);
        assertEquals("Few vouchers of this month is still pending for clubbing do you wish to proceed", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> message() != null && message().startsWith("Voucher RV-"));
        answer(AlertDialog.BUTTON_POSITIVE);
        // The reload drops B-501, now in a voucher, and keeps B-502.
        waitFor(() -> rows(bills.getBinding().recyclerView).contains("Bill No : B-502")
                && !rows(bills.getBinding().recyclerView).contains("Bill No : B-501"));
        dismiss();
        // The next voucher is chosen afresh from the reloaded list
        check(bills, "Bill No : B-502");
        // B-502 is now alone in its month, so no question comes before its voucher.
        tap(bills.getBinding().generateButton);
        waitFor(() -> message() != null && message().startsWith("Voucher RV-"));
        answer(AlertDialog.BUTTON_POSITIVE);

        // The server holds to the same month too
        bill(today, "B-503", "20");
        // Left without a voucher are N-501 from the month before and B-503 from today. Their ids
        // are joined with commas and sent together, which the server refuses.
        NewReimbursementVoucherResponse left = ApiClient.getService()
                .getReimbursementList(new NewReimbursementVoucherRequest("500123")).execute().body();
        StringBuilder ids = new StringBuilder();
        // The comma goes in front of every id but the first, so two ids a and b become "a,b".
        for (NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen b : left.getLstReimbdetailsforVoucherGen())
            ids.append(ids.length() == 0 ? "" : ",").append(b.getAssociateReimbursementDetailId());
        assertEquals("Please select bills of the same month", ApiClient.getService()
                .generateVoucher(new GenerateVoucherRequestModel("700456", ids.toString(), "")).execute().body().getMessage());
    }

    @Test
    public void clubbing_onlyOfVouchersOfOneMonthAndAfterAskingWhenOthersOfItAreLeft() throws Exception {
        // One voucher comes from a bill of the month before, and two come from bills of today.
        String older = voucher(bill(lastMonth, "N-601", "200")), first = voucher(bill(today, "B-601", "100")),
                second = voucher(bill(today, "B-602", "50"));
        PendingReimbusmentListActivity pending = next(tapTile(home(), "Pending reimbursement"), PendingReimbusmentListActivity.class);
        RecyclerView list = pending.findViewById(R.id.rc_pending_reimburment_list);
        waitFor(() -> rows(list).contains(second));
        // Submitting with nothing ticked is refused by the screen itself.
        tap(pending.findViewById(R.id.btn_submit));
        assertEquals("Please select at least one voucher", message());
        dismiss();
        // older and first belong to different months.
        checkVoucher(list, older);
        checkVoucher(list, first);
        tap(pending.findViewById(R.id.btn_submit));
        assertEquals("Please select same month voucher", message());
        dismiss();

        // Ticking older again clears it and leaves first. second, of the same month, is left
        // unticked, so the screen's own dialog (txtMsg and btnOk, not an AlertDialog) asks before
        // clubbing.
        checkVoucher(list, older);
        tap(pending.findViewById(R.id.btn_submit));
        Dialog ask = openDialog();
        assertEquals("Few vouchers of this month is still pending for clubbing do you wish to proceed",
                ((TextView) ask.findViewById(R.id.txtMsg)).getText().toString());
        tap(ask.findViewById(R.id.btnOk));
        // Only first is clubbed, so the message counts 1 voucher, and older and second stay
        // listed.
        waitFor(() -> message() != null && message().contains("1 voucher(s)"));
        dismiss();
        waitFor(() -> !rows(list).contains(first));
        assertTrue(rows(list).containsAll(List.of(older, second)));
    }

    // ---- helpers ----

    private static DigiMainActivity home() {
        // The same steps as Phone.home for employee 100001. The id goes in before the activity is
        // built, the wait ends once the Profile tile shows, and the loop drains every intent fired
        // so far, so the next getNextStartedActivity returns the tile's.
        AppUtils.setStringPreference(RuntimeEnvironment.getApplication(), "Innov_ID", "100001");
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        waitFor(() -> rows(tiles).contains("Profile"));
        // What the screen started so far (the storage permission prompt) is behind us
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** Taps the tile's icon (its tappable part). */
    private static DigiMainActivity tapTile(DigiMainActivity main, String label) {
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        // rows() lays the list out, so the tile views exist before they are searched.
        rows(tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) {
                // The icon carries the tile's click; the started intent is recorded at once, so
                // next() can read it without idling.
                row.findViewById(R.id.iv_item).performClick();
                return main;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** The screen the activity started, which must be of that class, created. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next intent not yet taken from that screen; the class check fails the test if
        // another screen was started.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the screen is on show as after a
        // launch.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static DialogFragment form(NewReimbursementActivity bills) {
        // The form is a DialogFragment found by its tag, and it is null until the add button first
        // opens it.
        return (DialogFragment) bills.getSupportFragmentManager().findFragmentByTag("AddReimbursement");
    }

    private static void openForm(NewReimbursementActivity bills) {
        // The add button is tapped only when no form is added, so a form still open after a
        // refused submit is reused.
        if (form(bills) == null || !form(bills).isAdded()) tap(bills.getBinding().addButton);
        View form = form(bills).requireView();
        Spinner types = form.findViewById(R.id.spinnerExpenseType);
        // More than one item means the types arrived from the server beyond the first entry, which
        // is "--Select--".
        waitFor(() -> types.getCount() > 1);
    }

    /** Opens the add-bill form, fills it and submits: the message shown, the list's once the form closed. */
    private String addBill(NewReimbursementActivity bills, String category, LocalDate date, String billNo, String amount) {
        openForm(bills);
        return fillAndSubmit(bills, category, date, billNo, amount);
    }

    private String fillAndSubmit(NewReimbursementActivity bills, String category, LocalDate date, String billNo, String amount) {
        DialogFragment sheet = form(bills);
        View form = sheet.requireView();
        Spinner types = form.findViewById(R.id.spinnerExpenseType);
        // Picks the item equal to the category by its toString; with no match the selection stays
        // as it was.
        for (int i = 0; i < types.getCount(); i++) if (category.equals(types.getItemAtPosition(i))) types.setSelection(i);
        // Laying out the dialog's window lets the spinner report its new selection, which the
        // field list follows.
        layout(sheet.requireDialog().getWindow().getDecorView());
        RecyclerView fields = form.findViewById(R.id.recyclerReimbursement);
        // The field list needs its own layout so that view holders exist at positions 0 and 3. Row
        // 0 holds the bill date and bill number, row 3 the amount, and a null date is typed as
        // empty text.
        layout(fields);
        ((TextView) field(fields, 0, R.id.etItemValue1)).setText(date == null ? "" : date.format(FORM));
        ((TextView) field(fields, 0, R.id.etItemValue2)).setText(billNo);
        ((TextView) field(fields, 3, R.id.etItemValue2)).setText(amount);
        tap(form.findViewById(R.id.btnSubmit));
        // Waits for a message dialog (a progress dialog gives null). The text is read before the
        // dismiss, which leaves the screen ready for the next try.
        waitFor(() -> message() != null);
        String said = message();
        dismiss();
        return said;
    }

    private static View field(RecyclerView fields, int row, int id) {
        // Null until that row has been laid out, hence the layout calls before it is used.
        return fields.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** Adds a Food bill through the app's client (a step of another test's job), returning its id. */
    private static String bill(LocalDate date, String billNo, String amount) throws Exception {
        // The claim and bill dates are the same day, and the amount and gross amount are the same
        // figure.
        NewReimbursementInsertRequestModel b = new NewReimbursementInsertRequestModel();
        b.setGNETAssociateId("500123");
        b.setReimbursementCategoryId("3");
        b.setBillDate(date.format(FORM));
        b.setClaimDate(date.format(FORM));
        b.setBillNo(billNo);
        b.setAmount(amount);
        b.setGrossAmount(amount);
        // The id is then read from the associate's list of bills awaiting a voucher, matched by
        // bill number, which each test keeps distinct.
        assertEquals("Success", ApiClient.getService().insertNewReimbursement(b).execute().body().getStatus());
        for (NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen l : ApiClient.getService()
                .getReimbursementList(new NewReimbursementVoucherRequest("500123")).execute().body().getLstReimbdetailsforVoucherGen())
            if (billNo.equals(l.getBillNo())) return l.getAssociateReimbursementDetailId();
        // Reached when the bill is not in that list.
        throw new AssertionError("bill not listed");
    }

    /** Makes a voucher of that bill through the app's client, returning its number (RV-n). */
    private static String voucher(String billId) throws Exception {
        // 700456 matches the AssociateID that Phone.loggedIn writes.
        String said = ApiClient.getService().generateVoucher(new GenerateVoucherRequestModel("700456", billId, "")).execute().body().getMessage();
        assertTrue(said, said.matches("Voucher RV-\\d+ submitted successfully"));
        // Splits on spaces, so "Voucher RV-7 submitted successfully" gives RV-7 at index 1.
        return said.split(" ")[1];
    }

    private static View row(NewReimbursementActivity bills, String text) {
        RecyclerView list = bills.getBinding().recyclerView;
        // rows() lays the list out, so only rows within its 5000 px of height are searched.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (rowsOf(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static void check(NewReimbursementActivity bills, String text) {
        // A tap toggles the checkbox, so checking a row twice clears it.
        tap(row(bills, text).findViewById(R.id.checkBox));
    }

    private static void checkVoucher(RecyclerView list, String voucherNo) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (rowsOf(list.getChildAt(i)).contains(voucherNo)) {
                // checkbox_childyes is the row's tick box in the pending voucher lists.
                tap(list.getChildAt(i).findViewById(R.id.checkbox_childyes));
                return;
            }
        throw new AssertionError("no voucher " + voucherNo);
    }

    private static List<String> rowsOf(View row) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        // The same depth-first text collection as Phone.rows, for a single row.
        collect(row, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A TextView, including buttons and checkboxes, adds its text before its children are
        // visited in order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    private static void choose(Activity a, int id, String item) {
        Spinner s = a.findViewById(id);
        // Runs inside waitFor, so a spinner still filling from the server is retried until the
        // item appears. A match by toString or by shown text both count.
        waitFor(() -> {
            for (int i = 0; i < s.getCount(); i++) if (item.equals(String.valueOf(s.getItemAtPosition(i))) || item.equals(itemText(s, i))) {
                s.setSelection(i);
                // Laying out lets the spinner report the selection.
                Phone.layout(a);
                return true;
            }
            return false;
        });
    }

    private static String itemText(Spinner s, int i) {
        // A fresh view is made for the item (null convertView), so its text is what the spinner
        // would show. A row that isn't a TextView gives "", which never matches a non-empty item.
        View v = s.getAdapter().getView(i, null, s);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static void layout(View v) {
        // The width is exactly 1080 px and the height at most 5000. The laid-out height is at
        // least 1, so a view that measures 0 still gets a non-empty frame.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String month(LocalDate d) {
        // The full English name, so MARCH gives "March", the form the month spinner and the
        // final-voucher message use.
        return d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    /** The message of the newest dialog showing (the app's own, or an alert's). */
    private static String message() {
        Dialog d = openDialog();
        // A progress dialog counts as no message, so waitFor keeps going while a load is on show.
        if (d == null || d instanceof ProgressDialog) return null;
        // The app's own dialogs hold txtMsg; AlertDialogs fall back to android.R.id.message.
        TextView t = d.findViewById(R.id.txtMsg);
        if (t == null) t = d.findViewById(android.R.id.message);
        return t == null ? null : t.getText().toString();
    }

    /** True when a message dialog showing matches (the list's reload may answer "No Data Found" over the awaited one). */
    private static boolean showing(String regex) {
        // Checks every shown dialog, not only the newest, and skips closed ones and those without
        // txtMsg. The regex must match the whole text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.isShowing() ? d.findViewById(R.id.txtMsg) : null;
            if (t != null && t.getText().toString().matches(regex)) return true;
        }
        return false;
    }

    private static void answer(int button) {
        ((AlertDialog) openDialog()).getButton(button).performClick();
        // Idling runs what the click posted, such as the dialog closing and the screen's reaction
        // to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dismiss() {
        // Only idles when no dialog is showing.
        Dialog d = openDialog();
        if (d != null) d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
