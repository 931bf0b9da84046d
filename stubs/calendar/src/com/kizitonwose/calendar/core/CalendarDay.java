// Stand-in for com.kizitonwose.calendar.core.CalendarDay (kizitonwose calendar, which doesn't link here).
package com.kizitonwose.calendar.core;

import java.time.LocalDate;

/** One cell of a month page: its date and whether it belongs to the month shown. */
public final class CalendarDay {

    /**
     * Equality here is identity; the library's data class compares date and position.
     */
    private final LocalDate date;
    private final DayPosition position;

    public CalendarDay(LocalDate date, DayPosition position) {
        this.date = date;
        this.position = position;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayPosition getPosition() {
        return position;
    }
}
