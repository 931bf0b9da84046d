/*
 * Covers the calendar time sheet screens against a freshly seeded server with a stored login. The
 * helpers open a screen from its home tile or directly, and wait for the chip legend that marks
 * the server's answer. They page the calendar to a month and find a day's CardView to compare its
 * colour with a chip's. The tests compare cell and chip colours and read message dialogs through
 * message(), which also closes each dialog. absentDay works out, from the seed's holidays and
 * Sundays, which day the server reports as absent.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.type;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.kizitonwose.calendar.view.CalendarView;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.new_time_sheet.NewTimeSheetActivity;
import com.zalrorel.digitrac.ui.activities.new_time_sheet.ViewNewTimeSheetActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util3.AppUtils;

/**
 * The calendar time sheet: the tiles Time sheet new and View time sheet, the days of the
 * range coloured by their state with the chips as legend, the picked days sent for quick
 * regularization; then the range checks, the picks and the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSheetJobsTest {

    /**
     * The format the View screen's from and to fields are typed in.
     */
    private static final DateTimeFormatter FIELD = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * The format of the day in the screen's attendance messages.
     */
    private static final DateTimeFormatter SHEET = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    // The seed's holidays (month-day)
    private static final Set<String> HOLIDAYS = Set.of("01-01", "01-26", "08-15", "10-02", "12-25");

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
    }

    /** The first day of the new time sheet's window (three months back) that the server holds as absent. */
    private static LocalDate absentDay() {
        // Starts three months back and skips Sundays and seed holidays. For example, a Sunday
        // start moves to the Monday after, or further if that Monday is a holiday.
        LocalDate d = LocalDate.now().minusMonths(3);
        // Month-day, to match the HOLIDAYS entries.
        while (d.getDayOfWeek() == DayOfWeek.SUNDAY || HOLIDAYS.contains(d.format(DateTimeFormatter.ofPattern("MM-dd")))) {
            d = d.plusDays(1);
        }
        return d;
    }

    /** Opens the home tile and the screen it starts. */
    private static <T extends Activity> T openTile(String label, Class<T> screen) {
        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        waitFor(() -> rows(tiles).contains(label));
        // Clears the application's list of started screens, so the intent read after the tap is
        // the tile's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            // The click goes to the icon of the row with that label.
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) row.findViewById(R.id.iv_item).performClick();
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Waits for the server's answer: the legend filled. */
    private static void loaded(Activity a) {
        // A filled legend with no progress dialog means the server's answer has been applied.
        waitFor(() -> ((ChipGroup) a.findViewById(R.id.chipGroup)).getChildCount() > 0 && !(Phone.openDialog(a) instanceof ProgressDialog));
    }

    /** The message the screen shows (its dialog closed with OK). */
    private static String message() {
        // Blocks until a message dialog is open, then reads its text and presses OK. A caller
        // therefore gets at most one message per call.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        Dialog d = openDialog();
        String text = ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
        tap(d.findViewById(R.id.btnOk));
        return text;
    }

    private static String subtitle(Activity a) {
        return String.valueOf(((AppCompatActivity) a).getSupportActionBar().getSubtitle());
    }

    /** Taps Next until the day's month is on screen; an earlier month is swiped back to. */
    private static void showMonth(Activity a, LocalDate day) {
        CalendarView calendar = a.findViewById(R.id.calendarView);
        YearMonth month = YearMonth.from(day);
        // Next only moves forward, so an earlier month is first scrolled to directly.
        if (month.isBefore(calendar.findFirstVisibleMonth().getYearMonth())) calendar.scrollToMonth(month);
        while (!calendar.findFirstVisibleMonth().getYearMonth().equals(month)) tap(a.findViewById(R.id.btn_next1));
    }

    /** The cell of that day of the month on screen. */
    private static CardView cell(Activity a, LocalDate day) {
        // Lays out the screen so the cells exist and isShown reflects what is on screen.
        Phone.layout(a);
        List<View> texts = new ArrayList<>();
        collect(a.findViewById(R.id.calendarView), texts);
        for (View t : texts) {
            // Matches the first shown text with the day's number. Its parent is the CardView whose
            // background colour shows the day's state.
            if (t.isShown() && ((TextView) t).getText().toString().equals(String.valueOf(day.getDayOfMonth()))) return (CardView) t.getParent();
        }
        throw new AssertionError("no cell " + day);
    }

    private static void collect(View v, List<View> out) {
        // Walks the whole view tree below the calendar, collecting every day text.
        if (v.getId() == R.id.calendarDayText) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static int colour(CardView card) {
        // The card's colour for its default state, the one compared with the chips.
        return card.getCardBackgroundColor().getDefaultColor();
    }

    /** The legend's chip of that state. */
    private static Chip chip(Activity a, String state) {
        ChipGroup chips = a.findViewById(R.id.chipGroup);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Finds the chip by its text, which is the state's name.
            if (((Chip) chips.getChildAt(i)).getText().toString().equals(state)) return (Chip) chips.getChildAt(i);
        }
        throw new AssertionError("no chip " + state);
    }

    private static int colour(Chip chip) {
        // The chip's colour for its default state, the legend colour a day's cell should match.
        return chip.getChipBackgroundColor().getDefaultColor();
    }

    @Test
    public void timeSheetTiles_colourTheDaysByState_andSendThePickedDays() {
        NewTimeSheetActivity sheet = openTile("Time sheet new", NewTimeSheetActivity.class);
        loaded(sheet);
        LocalDate day = absentDay();
        showMonth(sheet, day);
        // An absent day has the same colour as the Absent chip of the legend.
        assertEquals(colour(chip(sheet, "Absent")), colour(cell(sheet, day)));

        // The tap goes to the card's parent, and the picked day turns colorpurple.
        tap((View) cell(sheet, day).getParent());
        assertEquals(ContextCompat.getColor(sheet, R.color.colorpurple), colour(cell(sheet, day)));
        tap(sheet.findViewById(R.id.btn_submit1));
        // The day picked is sent, and the message names it in the SHEET format.
        assertEquals("Attendance on " + day.format(SHEET) + " is Successful", message());

        ViewNewTimeSheetActivity view = openTile("View time sheet", ViewNewTimeSheetActivity.class);
        // A one-day range covering only the day just sent.
        type(view, R.id.edtFromDate, day.format(FIELD));
        type(view, R.id.edtToDate, day.format(FIELD));
        tap(view.findViewById(R.id.btnSubmit));
        loaded(view);
        // One chip in the legend: the range holds one state only.
        assertEquals(1, ((ChipGroup) view.findViewById(R.id.chipGroup)).getChildCount());
        // The sent day is still shown with the Absent colour in the View screen.
        assertEquals(colour(chip(view, "Absent")), colour(cell(view, day)));
    }

    @Test
    public void viewTimeSheet_checksTheRange_pagesItsMonths_andTellsTheServersRefusal() {
        ViewNewTimeSheetActivity view = Phone.start(ViewNewTimeSheetActivity.class);
        // Both fields are empty; the from date is checked first.
        tap(view.findViewById(R.id.btnSubmit));
        assertEquals("Enter valid from date", message());
        LocalDate from = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        LocalDate to = LocalDate.now();
        type(view, R.id.edtFromDate, from.format(FIELD));
        tap(view.findViewById(R.id.btnSubmit));
        assertEquals("Enter valid to date", message());
        // A to date before the from date: nothing is asked of the server
        type(view, R.id.edtFromDate, to.format(FIELD));
        // From today to an earlier day.
        type(view, R.id.edtToDate, from.format(FIELD));
        tap(view.findViewById(R.id.btnSubmit));
        assertEquals("Invalid to date", message());
        // After the refusal the calendar holds no months.
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.calendarView)).getAdapter().getItemCount());

        // Last month from the 10th, then this month; days before the range have no state
        type(view, R.id.edtFromDate, from.format(FIELD));
        type(view, R.id.edtToDate, to.format(FIELD));
        tap(view.findViewById(R.id.btnSubmit));
        loaded(view);
        // The subtitle names the month on screen, here the month of the from date.
        assertEquals(from.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)), subtitle(view));
        // The day before the range starts has no state and stays white, while the from date itself
        // is coloured.
        assertEquals(Color.WHITE, colour(cell(view, from.minusDays(1))));
        assertNotEquals(Color.WHITE, colour(cell(view, from)));
        // The View screen hides the submit button, so days can't be sent from it.
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit1).getVisibility());
        // Next moves on to the current month.
        tap(view.findViewById(R.id.btn_next1));
        assertEquals(to.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)), subtitle(view));
        // At the last month of the range, Next is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.btn_next1).getVisibility());

        // An associate the server doesn't know: its answer is told
        AppUtils.setStringPreference(view, "AssociateID", "999");
        tap(view.findViewById(R.id.btnSubmit));
        assertEquals("Associate not found", message());
    }

    @Test
    public void newTimeSheet_asksForADay_picksOnlyDaysOfTheSheet_andADaySentTwiceIsAlreadyApplied() {
        NewTimeSheetActivity sheet = Phone.start(NewTimeSheetActivity.class);
        loaded(sheet);
        tap(sheet.findViewById(R.id.btn_submit1));
        Dialog none = openDialog();
        // A plain AlertDialog, using the platform's message and button1 ids, rather than the app's
        // message dialog. message() doesn't apply to it.
        assertEquals("Please Select First", ((TextView) none.findViewById(android.R.id.message)).getText().toString());
        tap(none.findViewById(android.R.id.button1));

        // A day outside the window (before its first day, or after today) isn't picked
        LocalDate first = LocalDate.now().minusMonths(3);
        // If three months back is not the 1st, the 1st of that month falls before the window.
        // Otherwise tomorrow, after today, is used.
        LocalDate outside = first.getDayOfMonth() > 1 ? first.withDayOfMonth(1) : LocalDate.now().plusDays(1);
        showMonth(sheet, outside);
        tap((View) cell(sheet, outside).getParent());
        // The tap left the day white, so it wasn't picked.
        assertEquals(Color.WHITE, colour(cell(sheet, outside)));

        LocalDate day = absentDay();
        showMonth(sheet, day);
        // The same day sent twice: first accepted, then refused as already applied.
        for (String expected : new String[]{"Successful", "Already Applied"}) {
            tap((View) cell(sheet, day).getParent());
            tap(sheet.findViewById(R.id.btn_submit1));
            assertEquals("Attendance on " + day.format(SHEET) + " is " + expected, message());
        }
        // Sent, the day is no longer picked
        loaded(sheet);
        assertEquals(colour(chip(sheet, "Absent")), colour(cell(sheet, day)));
    }
}
