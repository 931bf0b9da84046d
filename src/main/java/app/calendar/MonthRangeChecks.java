/*
 * Rejects a month range whose end falls before its start by throwing IllegalStateException; a
 * range whose start and end are the same month passes.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import j$.time.YearMonth;

public abstract class MonthRangeChecks {

    public static final void requireValidRange(YearMonth startMonth, YearMonth endMonth) {
        Intrinsics.checkNotNullParameter(startMonth, "startMonth");
        Intrinsics.checkNotNullParameter(endMonth, "endMonth");
        final boolean valid;
        // YearMonth compares the year first, then the month.
        if (endMonth.compareTo(startMonth) >= 0) {
            valid = true;
        } else {
            valid = false;
        }
        if (!valid) {
            throw new IllegalStateException(
                    "startMonth: " + startMonth + " is greater than endMonth: " + endMonth);
        }
    }

}
