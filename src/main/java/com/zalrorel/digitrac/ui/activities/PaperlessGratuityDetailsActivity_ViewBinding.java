/*
 * Binds PaperlessGratuityDetailsActivity's toolbar and its submit button. The button's click is
 * routed to onClickBtnSubmit through DebouncingOnClickListener. unbind clears the toolbar field
 * and removes the listener.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessGratuityDetailsActivity_ViewBinding implements Unbinder {
    private PaperlessGratuityDetailsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View submitButton;

    public PaperlessGratuityDetailsActivity_ViewBinding(PaperlessGratuityDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Only the view is required here, not a specific type; the message names the method it
        // feeds.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickBtnSubmit'");
        submitButton = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // released, so rapid taps call onClickBtnSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtnSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        PaperlessGratuityDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing the listener stops the button from calling into an activity whose bindings are
        // cleared.
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
