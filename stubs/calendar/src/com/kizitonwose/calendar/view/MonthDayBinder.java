// Stand-in for com.kizitonwose.calendar.view.MonthDayBinder (kizitonwose calendar, which doesn't link here).
package com.kizitonwose.calendar.view;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarDay;

/** The app's part of a day cell: a container for the inflated day view, then the day bound to it. */
public interface MonthDayBinder<Container extends ViewContainer> {

    Container create(View view);

    void bind(Container container, CalendarDay data);
}
