/*
 * Connects KycActivity's four view fields and three click handlers to the views inside a source
 * view. btn_submit is both the btnSubmit field and the trigger for clickBtnNext, while btnLeftNav
 * and btnRightNav are click targets only, with no field. Every click goes through a
 * DebouncingOnClickListener, and the three clickable views are kept here so unbind can detach
 * their listeners.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class KycActivity_ViewBinding implements Unbinder {
    private KycActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity holds no field for the two
     * navigation views.
     */
    private View btnSubmitView;
    private View btnLeftNavView;
    private View btnRightNavView;

    public KycActivity_ViewBinding(KycActivity target, View source) {
        this.target = target;

        View view;
        target.rcDoc = Utils.findRequiredViewAsType(source, R.id.rc_kyc, "field 'rcDoc'", RecyclerView.class);
        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType
        // because the same view also needs a click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBtnNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
        btnLeftNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBtnLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
        btnRightNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRightNext();
            }
        });
    }

    @Override
    public void unbind() {
        KycActivity target = this.target;
        // Throws on a second call because the first one nulled target. After that check, the
        // listeners are removed and the views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcDoc = null;
        target.tvHeading = null;
        target.btnNext = null;
        target.btnSubmit = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnLeftNavView.setOnClickListener(null);
        btnLeftNavView = null;
        btnRightNavView.setOnClickListener(null);
        btnRightNavView = null;
    }
}
