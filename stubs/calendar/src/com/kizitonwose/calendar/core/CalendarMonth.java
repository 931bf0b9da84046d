// Stand-in for com.kizitonwose.calendar.core.CalendarMonth (kizitonwose calendar, which doesn't link here).
package com.kizitonwose.calendar.core;

import java.time.YearMonth;
import java.util.List;

/** A month page: the month and its rows of seven days, padded with the days of the months beside it. */
public final class CalendarMonth {

    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}
