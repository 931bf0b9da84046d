// Stand-in for com.kizitonwose.calendar.view.CalendarView (kizitonwose calendar, which doesn't link here).
// As the library's view: a horizontal RecyclerView of month pages between the months given to setup, each page
// rows of seven day cells (the days before and after the month fill the first and last row), every cell inflated
// from dayViewResource and handed to the app's dayBinder. Only the members the app calls.
package com.kizitonwose.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {

    private final List<CalendarMonth> months = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private MonthDayBinder dayBinder;
    private int dayViewResource;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;
    // The page on screen, -1 before setup
    private int shown = -1;

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
    }

    public void setDayBinder(MonthDayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        notifyCalendarChanged();
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        notifyCalendarChanged();
    }

    /** Told the month on screen after setup, a scroll to a month, or a swipe. */
    public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /** The months from startMonth to endMonth, showing startMonth; an end before the start is refused. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        if (endMonth.compareTo(startMonth) < 0) {
            throw new IllegalStateException("startMonth: " + startMonth + " is greater than endMonth: " + endMonth);
        }
        months.clear();
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) {
            months.add(month(m, firstDayOfWeek));
        }
        notifyCalendarChanged();
        scrollToMonth(startMonth);
    }

    public void scrollToMonth(YearMonth month) {
        int i = indexOf(month);
        if (i < 0) return;
        scrollToPosition(i);
        shownNow(i);
    }

    public CalendarMonth findFirstVisibleMonth() {
        // Gives the page last recorded as shown, not one read from the layout as the library does,
        // so during a swipe it still gives the page before.
        return shown < 0 ? null : months.get(shown);
    }

    public void notifyCalendarChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /** Binds the day again on each page it appears on (its month's, and a neighbour's padding). */
    public void notifyDateChanged(LocalDate date) {
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                if (!week.get(0).getDate().isAfter(date) && !week.get(6).getDate().isBefore(date)) {
                    // A changed date rebinds its whole page here, so every day on it is created
                    // and bound again; the library rebinds just that day's cell.
                    getAdapter().notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            int i = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (i >= 0) shownNow(i);
        }
    }

    private void shownNow(int i) {
        if (i == shown) return;
        shown = i;
        if (monthScrollListener != null) monthScrollListener.invoke(months.get(i));
    }

    private int indexOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) return i;
        }
        return -1;
    }

    /** The month's grid: the days before its first in the week's first row, then full rows of seven. */
    private static CalendarMonth month(YearMonth m, DayOfWeek firstDayOfWeek) {
        int inDays = (m.atDay(1).getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int cells = inDays + m.lengthOfMonth();
        cells += (7 - cells % 7) % 7;
        LocalDate first = m.atDay(1).minusDays(inDays);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) weeks.add(new ArrayList<>());
            LocalDate d = first.plusDays(i);
            int c = YearMonth.from(d).compareTo(m);
            DayPosition p = c < 0 ? DayPosition.InDate : c > 0 ? DayPosition.OutDate : DayPosition.MonthDate;
            weeks.get(weeks.size() - 1).add(new CalendarDay(d, p));
        }
        return new CalendarMonth(m, weeks);
    }

    private final class MonthAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(page) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            page.removeAllViews();
            if (dayBinder == null || dayViewResource == 0) return;
            LayoutInflater inflater = LayoutInflater.from(page.getContext());
            for (List<CalendarDay> week : months.get(position).getWeekDays()) {
                LinearLayout row = new LinearLayout(page.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (CalendarDay day : week) {
                    View cell = inflater.inflate(dayViewResource, row, false);
                    cell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                    // Each bind inflates new cells and calls dayBinder.create for every one of
                    // them, whereas the library creates a cell's container once and on a rebind
                    // calls only bind.
                    dayBinder.bind(dayBinder.create(cell), day);
                    row.addView(cell);
                }
                page.addView(row);
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
