// Stand-in for com.kizitonwose.calendar.view.ViewContainer (kizitonwose calendar, which doesn't link here).
package com.kizitonwose.calendar.view;

import android.view.View;

/** Holds the view of one day cell, as the app's day binder creates it. */
public class ViewContainer {

    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
