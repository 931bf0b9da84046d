/*
 * Binds et_mobile, et_otp and btn_submit in SignUpMobileFragment. The submit button calls
 * checkMobile through a DebouncingOnClickListener, which ignores rapid repeat clicks. Lookups
 * throw when a required view is missing or has the wrong type.
 */
package com.zalrorel.digitrac.module.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class SignUpMobileFragment_ViewBinding implements Unbinder {
    private SignUpMobileFragment target;

    private View submitView;

    public SignUpMobileFragment_ViewBinding(SignUpMobileFragment target, View source) {
        this.target = target;

        View view;
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
        // A single lookup supplies both the button field and the view that gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'checkMobile'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkMobile();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the fragment reference is dropped; the button keeps its listener.
        target = null;
}
}
