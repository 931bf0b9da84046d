// Stand-in for com.kizitonwose.calendar.view.CalendarView (kizitonwose calendar, which doesn't link here).
// The library's view is a RecyclerView of month pages; callers only bind it from the layout.
package com.kizitonwose.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends RecyclerView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
