package app.calendar;

import dc.h_2;

import j$.time.DayOfWeek;

public abstract class DayOfWeekUtil {

    public static final int daysUntil(DayOfWeek firstDay, DayOfWeek secondDay) {
        h_2.f(firstDay, "<this>");
        h_2.f(secondDay, "other");
        // Adding 7 before the modulo keeps the result within 0 to 6 when secondDay is earlier in
        // the week. Friday to Monday gives (1 - 5 + 7) % 7 = 3.
        final int diff = secondDay.getValue() - firstDay.getValue();
        return (diff + 7) % 7;
    }

}
