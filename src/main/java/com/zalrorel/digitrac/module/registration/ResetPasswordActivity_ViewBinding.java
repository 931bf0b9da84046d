/*
 * Binds ResetPasswordActivity's three text fields and submit button from a root view. The submit
 * button gets a debounced listener that calls validateInput. unbind clears the fields and the
 * listener and may run only once.
 */
package com.zalrorel.digitrac.module.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View submitButtonView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up each view and casts it in one step, throwing with the
    // description if the id is missing or the type does not match.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_first_password, "field 'et_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_second_password, "field 'et_confirm_password'", EditText.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'validateInput'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitButtonView = view;
    // The debounced listener drops a repeated tap that arrives before the current one is handled,
    // which keeps a double tap from running validation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.validateInput();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.et_confirm_password = null;
    target.et_otp = null;
    target.btn_submit = null;

    // Removing the listener drops the button's reference to the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
