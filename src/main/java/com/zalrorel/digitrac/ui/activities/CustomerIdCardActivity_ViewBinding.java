/*
 * Connects CustomerIdCardActivity to its layout: the constructor assigns the iv_payslip PhotoView
 * and toolbar fields and makes taps on the shareimage view call clickpPayslipShared. unbind clears
 * both fields and removes the click listener; shareImageView is kept only so it can do that.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public class CustomerIdCardActivity_ViewBinding implements Unbinder {
    private CustomerIdCardActivity target;

    private View shareImageView;

    public CustomerIdCardActivity_ViewBinding(final CustomerIdCardActivity target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.shareimage, "method 'clickpPayslipShared'");
        shareImageView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap triggers one share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickpPayslipShared();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerIdCardActivity target = this.target;
        // Calling unbind twice throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageView = null;
        target.toolbar = null;
        shareImageView.setOnClickListener(null);
        shareImageView = null;
    }
}
