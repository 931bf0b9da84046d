/*
 * Binds DigiTransferImageActivity's two views from a root view and routes their clicks to
 * openCamera and submitPicture. The constructor finds each view by id, assigns it to the
 * activity's field and attaches a debounced listener. unbind reverses this and may run only once.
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

public class DigiTransferImageActivity_ViewBinding implements Unbinder {
  private DigiTransferImageActivity target;

  private View imgCameraView;

  private View submitButtonView;

  @UiThread
  public DigiTransferImageActivity_ViewBinding(final DigiTransferImageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with that id, so a
    // missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'img_camera' and method 'openCamera'");
    target.img_camera = Utils.castView(view, R.id.img_camera, "field 'img_camera'", CircularImageView.class);
    imgCameraView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a double tap does not launch the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_sumbit' and method 'submitPicture'");
    target.btn_sumbit = Utils.castView(view, R.id.btn_submit, "field 'btn_sumbit'", Button.class);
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
    DigiTransferImageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_camera = null;
    target.btn_sumbit = null;

    // Clearing the listeners removes the views' references to the activity through the click
    // handlers.
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
