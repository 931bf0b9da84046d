/*
 * Binds SignUpCameraFragment's image view and submit button from the fragment's inflated root. It
 * assigns the fields and attaches debounced listeners that call openCamera and submitPicture.
 * unbind clears the fields and listeners and may be called once per binding.
 */
package com.zalrorel.digitrac.module.registration;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;
import com.pkmmte.view.CircularImageView;

public class SignUpCameraFragment_ViewBinding implements Unbinder {
  private SignUpCameraFragment target;

  private View imgCameraView;

  private View submitButtonView;

  @UiThread
  public SignUpCameraFragment_ViewBinding(final SignUpCameraFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the inflated layout lacks the id, so the
    // fragment fails at bind time instead of with a null field later.
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'img_camera' and method 'openCamera'");
    target.img_camera = Utils.castView(view, R.id.img_camera, "field 'img_camera'", CircularImageView.class);
    imgCameraView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // current one, so a quick double tap opens the camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submitPicture'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitPicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpCameraFragment target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_camera = null;
    target.btn_submit = null;

    // Detaching the listeners removes the views' references to the fragment, so the fragment is
    // not kept alive through its old views.
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
