/*
 * Binds the Aadhaar form activity's fields and event handlers to its views, and later detaches
 * them. The constructor looks up each required view in source, casts it, and stores it on the
 * activity. For interactive views it also installs listeners that call the activity's handler
 * methods. Those views are kept here as well, so unbind can remove their listeners after it nulls
 * the activity fields. unbind may run only once.
 */
package com.zalrorel.digitrac.paperless;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessAadharCardActivity_ViewBinding implements Unbinder {
  private PaperlessAadharCardActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. The checkbox and the four
   * buttons have no field on the activity, so nothing else would reach them.
   */
  private View dobView;

  private View aadhaarImageView;

  private View childCheckboxView;

  private View submitButtonView;

  private View cameraButtonView;

  private View galleryButtonView;

  private View cancelButtonView;

  /**
   * Silences the lint check that a view with a touch listener should also call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PaperlessAadharCardActivity_ViewBinding(PaperlessAadharCardActivity target, View source) {
    this.target = target;

    View view;
    target.txtheading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtheading'", TextView.class);
    target.etAadhaarName = Utils.findRequiredViewAsType(source, R.id.et_aadhaarName, "field 'etAadhaarName'", EditText.class);
    target.etAadhaarNo = Utils.findRequiredViewAsType(source, R.id.et_aadhaarNo, "field 'etAadhaarNo'", EditText.class);
    // The untyped view is kept so a listener can be attached to it. castView then checks that it
    // is an EditText.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'buttonsTouched'");
    target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", EditText.class);
    dobView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // castParam checks that the touched view is an EditText before handing it over. The
        // handler's boolean result decides whether the touch is consumed.
        return target.buttonsTouched(Utils.castParam(v, "onTouch", 0, "buttonsTouched", 0, EditText.class), event);
      }
    });
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobileNo, "field 'etMobileNo'", EditText.class);
    target.etFatherName = Utils.findRequiredViewAsType(source, R.id.et_fatherName, "field 'etFatherName'", EditText.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radiogroup'", RadioGroup.class);
    target.rmalebutton = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'rmalebutton'", RadioButton.class);
    target.rfemalebutton = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'rfemalebutton'", RadioButton.class);
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Aadhaar, "field 'ivAadhaar', method 'clickOnUploadAadhaar', and method 'viewFullImage'");
    target.ivAadhaar = Utils.castView(view, R.id.img_Aadhaar, "field 'ivAadhaar'", ImageView.class);
    aadhaarImageView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOnUploadAadhaar();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // If viewFullImage returns true, the long press is consumed and no click follows on
        // release. If it returns false, the click handler can still run.
        return target.viewFullImage();
      }
    });
    target.btnright = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnright'", ImageView.class);
    // Only a method is bound here, so no activity field is set. The view must be a CompoundButton,
    // or the cast below throws.
    view = Utils.findRequiredView(source, R.id.checkbox_childyes, "method 'onGenderSelected'");
    childCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Passes both the button and its new checked state straight to the handler.
        target.onGenderSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickBtnSubmit'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    cameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    galleryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperlessAadharCardActivity target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtheading = null;
    target.etAadhaarName = null;
    target.etAadhaarNo = null;
    target.etDob = null;
    target.etMobileNo = null;
    target.etFatherName = null;
    target.radiogroup = null;
    target.rmalebutton = null;
    target.rfemalebutton = null;
    target.layoutActionSheet = null;
    target.ivAadhaar = null;
    target.btnright = null;

    // Listeners are detached only after the activity fields are nulled, using the references kept
    // above. Each reference is then dropped as well.
    dobView.setOnTouchListener(null);
    dobView = null;
    aadhaarImageView.setOnClickListener(null);
    aadhaarImageView.setOnLongClickListener(null);
    aadhaarImageView = null;
    ((CompoundButton) childCheckboxView).setOnCheckedChangeListener(null);
    childCheckboxView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
    galleryButtonView.setOnClickListener(null);
    galleryButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
