/*
 * Connects TodayLogYourVisitActivity's bound fields to views in a given view tree, and routes
 * clicks on the floating button and on the heading text to attendancePressed and
 * txtHeadingPressed. The constructor finds each view by id, where Utils fails if a view is missing
 * or of the wrong type. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears everything once, and a second call throws.
 */
package com.zalrorel.digitrac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class TodayLogYourVisitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private TodayLogYourVisitActivity target;
    private View headingView;
    private View fabView;

    public TodayLogYourVisitActivity_ViewBinding(TodayLogYourVisitActivity activity, View sourceView) {
        this.target = activity;

        View fab = Utils.findRequiredView(sourceView, R.id.fab_next, "field 'fabBtn' and method 'attendancePressed'");
        activity.fabBtn = (FloatingActionButton) Utils.castView(fab, R.id.fab_next, "field 'fabBtn'", FloatingActionButton.class);
        this.fabView = fab;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap opens the next screen only once.
        fab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.attendancePressed();
            }
        });

        View heading = Utils.findRequiredView(sourceView, R.id.txtHeading, "field 'tvHeading' and method 'txtHeadingPressed'");
        activity.tvHeading = (TextView) Utils.castView(heading, R.id.txtHeading, "field 'tvHeading'", TextView.class);
        this.headingView = heading;
        // Opens the date picker through txtHeadingPressed.
        heading.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.txtHeadingPressed();
            }
        });

        activity.imgLeftNav = (ImageView) Utils.findRequiredViewAsType(sourceView, R.id.btnLeftNav, "field 'imgLeftNav'", ImageView.class);
        activity.imgRightNav = (ImageView) Utils.findRequiredViewAsType(sourceView, R.id.btnRightNav, "field 'imgRightNav'", ImageView.class);
        activity.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(sourceView, R.id.rv_lyv_today, "field 'recyclerView'", RecyclerView.class);
        activity.attendanceToolbar = (Toolbar) Utils.findRequiredViewAsType(sourceView, R.id.attendanceToolbar, "field 'attendanceToolbar'", Toolbar.class);
    }

    /**
     * Clears every bound field and removes both click listeners, so the views no longer reach the
     * activity.
     */
    public void unbind() {
        TodayLogYourVisitActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.fabBtn = null;
            activity.tvHeading = null;
            activity.imgLeftNav = null;
            activity.imgRightNav = null;
            activity.recyclerView = null;
            activity.attendanceToolbar = null;
            this.fabView.setOnClickListener(null);
            this.fabView = null;
            this.headingView.setOnClickListener(null);
            this.headingView = null;
            return;
        }
        // Reached on any call after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
