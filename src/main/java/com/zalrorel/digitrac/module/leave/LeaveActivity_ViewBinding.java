/*
 * Connects LeaveActivity to its layout: it looks up the toolbar and the three panels, stores them
 * in the activity's fields, and gives each panel a click listener that calls the matching activity
 * method. unbind reverses this, so it must come after the constructor and may run only once.
 */
package com.zalrorel.digitrac.module.leave;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class LeaveActivity_ViewBinding implements Unbinder {
    private LeaveActivity target;

    /**
     * The panel views are kept here as well as on the activity, so that unbind can detach their
     * listeners after the activity's fields are cleared.
     */
    private View appliedLeavesView;
    private View viewAppliedLeavesView;
    private View balanceLeavesView;

    /**
     * Each lookup is required, so a layout without one of these ids fails here. The description
     * string names both the field and the method, which lets the error identify what could not be
     * bound.
     */
    public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.layappliedleaves, "field 'layappliedleaves' and method 'applyleaves'");
        target.layappliedleaves = Utils.castView(view, R.id.layappliedleaves, "field 'layappliedleaves'", RelativeLayout.class);
        appliedLeavesView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, and only then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyleaves();
            }
        });
        view = Utils.findRequiredView(source, R.id.layviewappliedleaves, "field 'layviewappliedleaves' and method 'viewapplyleaves'");
        target.layviewappliedleaves = Utils.castView(view, R.id.layviewappliedleaves, "field 'layviewappliedleaves'", RelativeLayout.class);
        viewAppliedLeavesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewapplyleaves();
            }
        });
        view = Utils.findRequiredView(source, R.id.laybalanceleaves, "field 'laybalanceleaves' and method 'balanceleaves'");
        target.laybalanceleaves = Utils.castView(view, R.id.laybalanceleaves, "field 'laybalanceleaves'", RelativeLayout.class);
        balanceLeavesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.balanceleaves();
            }
        });
    }

    /**
     * The target is cleared first, so a second call reaches the guard and throws. Fields are
     * nulled and listeners removed so that neither the binding nor the views keep the activity
     * reachable.
     */
    @Override
    public void unbind() {
        LeaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.layappliedleaves = null;
        target.layviewappliedleaves = null;
        target.laybalanceleaves = null;

        appliedLeavesView.setOnClickListener(null);
        appliedLeavesView = null;
        viewAppliedLeavesView.setOnClickListener(null);
        viewAppliedLeavesView = null;
        balanceLeavesView.setOnClickListener(null);
        balanceLeavesView = null;
    }
}
