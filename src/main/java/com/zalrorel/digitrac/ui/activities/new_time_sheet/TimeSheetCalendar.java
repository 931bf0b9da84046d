/*
 * Keeps two date-sorted maps and draws the CalendarView from them through DayBinder: days holds
 * the rows of the last show by parsed date, and picked holds the subset that was tapped. show
 * rebuilds days and the legend and runs setup. pick and clearPicked change picked and call
 * notifyDateChanged, so only those cells are bound again. A caller must read picked() before the
 * next show, because show empties it.
 */
package com.zalrorel.digitrac.ui.activities.new_time_sheet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.ViewContainer;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.new_time_sheet.model.ColorStateModel;
import com.zalrorel.digitrac.webservices.response.LSTAttendaceTimeAsheetDetail;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.ui.binding.CalendarDayBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The time sheet on a month calendar: each day the server returned is coloured by its attendance
 * state (HexCode), the chip group lists each state once with its colour (ColorStateModel), and,
 * where days may be picked, a tap picks or drops a day of the sheet.
 */
public final class TimeSheetCalendar {

    // AttendanceDate as the time-sheet read gives it, e.g. "05 Mar 2024"
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private final CalendarView calendarView;
    private final ChipGroup chipGroup;
    /**
     * When this is false, pick does nothing, so a view-only screen never collects picks.
     */
    private final boolean pickable;
    /**
     * TreeMap keeps dates in order, which picked() relies on. A later row with the same date
     * replaces the earlier one.
     */
    private final Map<LocalDate, LSTAttendaceTimeAsheetDetail> days = new TreeMap<>();
    private final Map<LocalDate, LSTAttendaceTimeAsheetDetail> picked = new TreeMap<>();

    public TimeSheetCalendar(CalendarView calendarView, ChipGroup chipGroup, boolean pickable,
                             Function1<? super CalendarMonth, Unit> monthShown) {
        this.calendarView = calendarView;
        this.chipGroup = chipGroup;
        this.pickable = pickable;
        calendarView.setDayViewResource(R.layout.calendar_day);
        calendarView.setDayBinder(new DayBinder());
        // monthShown is handed straight to the calendar as its month scroll listener.
        calendarView.setMonthScrollListener(monthShown);
    }

    /** Shows the months from start to end with the days of the sheet coloured, and their legend. */
    public void show(List<LSTAttendaceTimeAsheetDetail> rows, YearMonth start, YearMonth end) {
        // Both maps are emptied first, so picks from the earlier sheet never survive a reload.
        days.clear();
        picked.clear();
        Map<String, ColorStateModel> states = new LinkedHashMap<>();
        for (LSTAttendaceTimeAsheetDetail row : rows) {
            LocalDate date = dateOf(row);
            if (date == null) continue;
            days.put(date, row);
            // String.valueOf turns a missing status into "null", so all such rows share one chip.
            String state = String.valueOf(row.getAttendanceStatus());
            // Only the first row of each state sets the chip colour. If the first Present row is
            // green and a later one blue, the chip stays green while each day cell still uses its
            // own row's colour.
            if (!states.containsKey(state)) states.put(state, new ColorStateModel(colourOf(row), state));
        }
        chipGroup.removeAllViews();
        for (ColorStateModel state : states.values()) {
            Chip chip = new Chip(chipGroup.getContext());
            chip.setText(state.getName());
            chip.setChipBackgroundColor(ColorStateList.valueOf(parse(state.getColor())));
            chipGroup.addView(chip);
        }
        // The week starts on the day the phone's locale puts first.
        calendarView.setup(start, end, WeekFields.of(Locale.getDefault()).getFirstDayOfWeek());
    }

    /** Shows the month after the one on screen; false when it is the last. */
    public boolean nextMonth(YearMonth last) {
        CalendarMonth shown = calendarView.findFirstVisibleMonth();
        // With last in month M, a call while M−1 is shown scrolls to M. A call while M is shown
        // returns false and leaves the view as it is.
        if (shown == null || !shown.getYearMonth().isBefore(last)) return false;
        calendarView.scrollToMonth(shown.getYearMonth().plusMonths(1));
        return true;
    }

    /** The picked days of the sheet, in date order. */
    public List<LSTAttendaceTimeAsheetDetail> picked() {
        // This is a copy, so later taps don't change a list the caller already holds.
        return new ArrayList<>(picked.values());
    }

    public void clearPicked() {
        // The keys are copied before clearing, so each dropped day can be redrawn in its unpicked
        // colour.
        List<LocalDate> dates = new ArrayList<>(picked.keySet());
        picked.clear();
        for (LocalDate d : dates) calendarView.notifyDateChanged(d);
    }

    /**
     * The trimmed text must match dd MMM yyyy exactly. Any other text, including "null" from a
     * missing date, gives null, and show skips that row.
     */
    static LocalDate dateOf(LSTAttendaceTimeAsheetDetail row) {
        try {
            return LocalDate.parse(String.valueOf(row.getAttendanceDate()).trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String colourOf(LSTAttendaceTimeAsheetDetail row) {
        String hex = row.getHexCode();
        // HexCode is used when it has non-blank text. Otherwise Colour is returned as it comes.
        return hex == null || hex.trim().isEmpty() ? row.getColour() : hex.trim();
    }

    // A colour the phone can't read shows grey
    private static int parse(String colour) {
        try {
            // String.valueOf turns null into "null", which parseColor rejects, so a null colour
            // also shows grey.
            return Color.parseColor(String.valueOf(colour));
        } catch (IllegalArgumentException e) {
            return Color.LTGRAY;
        }
    }

    /**
     * day is the day the cell was last bound to. The click listener set in create reads it at tap
     * time, so a recycled cell picks the day it now shows.
     */
    static final class DayContainer extends ViewContainer {
        final CalendarDayBinding binding;
        CalendarDay day;

        DayContainer(View view) {
            super(view);
            binding = CalendarDayBinding.bind(view);
        }
    }

    private final class DayBinder implements MonthDayBinder<DayContainer> {

        @Override
        public DayContainer create(View view) {
            DayContainer container = new DayContainer(view);
            view.setOnClickListener(v -> pick(container.day));
            return container;
        }

        @Override
        public void bind(DayContainer container, CalendarDay data) {
            // This is set before the early return, so a tap on a hidden out-of-month cell still
            // carries its position and pick ignores it.
            container.day = data;
            // Days of the months beside this one keep their cell but show nothing
            if (data.getPosition() != DayPosition.MonthDate) {
                container.getView().setVisibility(View.INVISIBLE);
                return;
            }
            container.getView().setVisibility(View.VISIBLE);
            LocalDate date = data.getDate();
            LSTAttendaceTimeAsheetDetail row = days.get(date);
            container.binding.calendarDayText.setText(String.valueOf(date.getDayOfMonth()));
            // The picked colour wins over the row colour. A day with no sheet row is white.
            if (picked.containsKey(date)) {
                container.binding.calendarDayCard.setCardBackgroundColor(
                        ContextCompat.getColor(container.getView().getContext(), R.color.colorpurple));
                container.binding.calendarDayText.setTextColor(Color.WHITE);
            } else {
                container.binding.calendarDayCard.setCardBackgroundColor(row == null ? Color.WHITE : parse(colourOf(row)));
                container.binding.calendarDayText.setTextColor(
                        ContextCompat.getColor(container.getView().getContext(), R.color.color_timesheet_text));
            }
        }
    }

    // Only days of the sheet can be picked
    private void pick(CalendarDay day) {
        if (!pickable || day == null || day.getPosition() != DayPosition.MonthDate) return;
        LocalDate date = day.getDate();
        if (!days.containsKey(date)) return;
        // remove returns null when the day wasn't picked, so taps toggle: the first adds the day
        // and the second drops it.
        if (picked.remove(date) == null) picked.put(date, days.get(date));
        calendarView.notifyDateChanged(date);
    }
}
