/*
 * Counts the days from one weekday forward to the next occurrence of another, giving a value from
 * 0 to 6.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import j$.time.DayOfWeek;

public abstract class DayOfWeekUtil {

    public static final int daysUntil(DayOfWeek firstDay, DayOfWeek secondDay) {
        Intrinsics.checkNotNullParameter(firstDay, "<this>");
        Intrinsics.checkNotNullParameter(secondDay, "other");
        final int diff = secondDay.getValue() - firstDay.getValue();
        // Adding 7 keeps the result non-negative: SUNDAY (7) to MONDAY (1) gives (-6 + 7) % 7 = 1.
        return (diff + 7) % 7;
    }

}
