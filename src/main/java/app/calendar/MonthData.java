/*
 * Builds a calendar grid for one month: the month's days, padded with inDays days before and
 * outDays days after, split into rows of seven. Each day is paired with a tag saying whether it
 * lies in the month, the previous month or the next one. The grid is computed once in the
 * constructor and returned by getDays. Equality and hashing use only month, inDays and outDays,
 * since every other field is derived from them.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import j$.time.LocalDate;
import j$.time.YearMonth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MonthData {

    private final YearMonth month;
    private final int inDays;
    private final int outDays;
    private final LocalDate firstDate;
    private final int daysCount;
    private final List weeks;
    private final YearMonth previousMonth;
    private final YearMonth nextMonth;
    private final z9.b_2 monthDays;

    public MonthData(YearMonth month, int inDays, int outDays) {
        super();
        Intrinsics.checkNotNullParameter(month, "month");
        this.month = month;
        this.inDays = inDays;
        this.outDays = outDays;
        // Example: a 31-day month with inDays 3 and outDays 1 gives 35 cells, which chunked splits
        // into five rows of seven; a total that is not a multiple of 7 leaves a shorter last row.
        this.daysCount = (this.month.lengthOfMonth() + this.inDays + this.outDays);
        this.firstDate = z9.d_2.a(this.month).minusDays(this.inDays);
        this.weeks = CollectionsKt.chunked(RangesKt.until(0, this.daysCount), 7);
        this.previousMonth = z9.d_2.c(this.month);
        this.nextMonth = z9.d_2.b(this.month);
        // firstDate, previousMonth and nextMonth must be set before this loop, because createDay
        // reads them for every index.
        Iterable weekRows = this.weeks;
        Collection rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekRows, 10));
        Iterator iterator = weekRows.iterator();
        while (iterator.hasNext()) {
            Object weekItem = iterator.next();
            List week = (List) weekItem;
            Iterable dayIndexes = (Iterable) week;
            Collection days = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayIndexes, 10));
            Iterator iterator2 = dayIndexes.iterator();
            while (iterator2.hasNext()) {
                Object dayItem = iterator2.next();
                int index = ((Number) dayItem).intValue();
                days.add(this.createDay(index));
            }
            rows.add((List) days);
        }
        this.monthDays = new z9.b_2(this.month, (List) rows);
    }


    /**
     * Maps a cell index to firstDate plus that many days, then tags the date by comparing its
     * month with month, previousMonth and nextMonth. A date matching none of the three throws
     * IllegalArgumentException, which is how padding that is too wide fails.
     */
    private final z9.a_2 createDay(final int index) {
        final LocalDate date = this.firstDate.plusDays(index);
        Intrinsics.checkNotNullExpressionValue(date, "date");
        YearMonth month = z9.d_2.d(date);
        final z9.c_2 dateType;
        if (Intrinsics.areEqual(month, this.month)) {
            dateType = z9.c_2.MonthDate;
        } else if (Intrinsics.areEqual(month, this.previousMonth)) {
            dateType = z9.c_2.InDate;
        } else if (Intrinsics.areEqual(month, this.nextMonth)) {
            dateType = z9.c_2.OutDate;
        } else {
            throw new IllegalArgumentException("Invalid date: " + date + " in month: " + this.month);
        }
        return new z9.a_2(date, dateType);
    }

    public final z9.b_2 getDays() {
        return this.monthDays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MonthData)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.month, ((MonthData) other).month)) {
                return false;
            } else if (this.inDays != ((MonthData) other).inDays) {
                return false;
            } else {
                return this.outDays == ((MonthData) other).outDays;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.month.hashCode();
        result = (result * 31 + this.inDays);
        result = (result * 31 + this.outDays);
        return result;
    }

    @Override
    public String toString() {
        return "MonthData(month=" + this.month + ", inDays=" + this.inDays + ", outDays=" + this.outDays + ')';
    }

}
