// Stand-in for com.kizitonwose.calendar.core.DayPosition (kizitonwose calendar, which doesn't link here).
package com.kizitonwose.calendar.core;

/** Where a day cell of a month page falls: before the month, in it, or after it. */
public enum DayPosition {
    InDate, MonthDate, OutDate
}
