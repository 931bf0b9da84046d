/*
 * Connects ShowMilegeTracking's layout to the activity. It finds each required view by id, assigns
 * the two text views and the toolbar to the activity's fields, and attaches debouncing click
 * listeners that call btnmilegetrack, btnviewmilegetrack and btnmilegetrackRegularization. It
 * keeps its own references to the three clickable views so that unbind can detach their listeners
 * and null every field; a second unbind throws.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ShowMilegeTracking_ViewBinding implements Unbinder {
    private ShowMilegeTracking target;

    private View txtMilegetrackView;
    private View txtViewMilegetrackView;
    private View txtViewMilegetrackRegularizationView;

    public ShowMilegeTracking_ViewBinding(ShowMilegeTracking target, View source) {
        this.target = target;
        View view;

        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.txt_milegetracking, "field 'txtmilegetracking' and method 'btnmilegetrack'");
        target.txtmilegetracking = Utils.castView(view, R.id.txt_milegetracking, "field 'txtmilegetracking'", TextView.class);
        txtMilegetrackView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a rapid double tap runs one check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnmilegetrack();
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_view_milegetracking, "field 'txtviewmilegetracking' and method 'btnviewmilegetrack'");
        target.txtviewmilegetracking = Utils.castView(view, R.id.txt_view_milegetracking, "field 'txtviewmilegetracking'", TextView.class);
        txtViewMilegetrackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnviewmilegetrack();
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // This view has no field on the activity; only its reference and listener are kept here.
        view = Utils.findRequiredView(source, R.id.txt_view_milegetracking1, "method 'btnmilegetrackRegularization'");
        txtViewMilegetrackRegularizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnmilegetrackRegularization();
            }
        });
    }

    @Override
    public void unbind() {
        ShowMilegeTracking target = this.target;
        // target is cleared first, so the null check catches any repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtmilegetracking = null;
        target.txtviewmilegetracking = null;
        target.toolbar = null;
        txtMilegetrackView.setOnClickListener(null);
        txtMilegetrackView = null;
        txtViewMilegetrackView.setOnClickListener(null);
        txtViewMilegetrackView = null;
        txtViewMilegetrackRegularizationView.setOnClickListener(null);
        txtViewMilegetrackRegularizationView = null;
    }
}
