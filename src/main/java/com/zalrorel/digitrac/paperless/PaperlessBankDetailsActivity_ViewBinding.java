/*
 * Connects the activity's fields to views by id and forwards taps, long-presses and radio changes
 * on those views to the activity's handler methods. The constructor does all the wiring. unbind
 * reverses it: it nulls the activity's view fields, then removes every listener it attached.
 * unbind may run only once per instance, because a second call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessBankDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses it to spot a second call.
   */
  private PaperlessBankDetailsActivity target;

  /**
   * This view and the other stored views below are kept only so unbind can remove the listeners it
   * attached to them.
   */
  private View imgCheckView;

  private View checkBoxYesView;

  private View checkBoxNoView;

  private View submitView;

  private View cameraView;

  private View galleryView;

  private View cancelView;

  private View leftNavView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or the view
   * has the wrong type. The quoted text names the field or method in that error.
   */
  @UiThread
  public PaperlessBankDetailsActivity_ViewBinding(PaperlessBankDetailsActivity target,
      View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.et_panno = Utils.findRequiredViewAsType(source, R.id.et_pancardNo, "field 'et_panno'", EditText.class);
    target.txtbankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'txtbankname'", AutoCompleteTextView.class);
    target.et_ifsccode = Utils.findRequiredViewAsType(source, R.id.et_ifsccode, "field 'et_ifsccode'", EditText.class);
    target.et_accountno = Utils.findRequiredViewAsType(source, R.id.et_accountno, "field 'et_accountno'", EditText.class);
    // img_check carries the imgcheck field plus a tap handler and a long-press handler, so the
    // view is looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.img_check, "field 'imgcheck', method 'clickOnUploadAadhaar', and method 'viewFullImage'");
    target.imgcheck = Utils.castView(view, R.id.img_check, "field 'imgcheck'", ImageView.class);
    imgCheckView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables, so a
    // double tap toggles the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickOnUploadAadhaar();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The activity's return value is passed straight back, and true marks the long press as
        // consumed.
        return target.viewFullImage();
      }
    });
    target.et_branchdetails = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'et_branchdetails'", EditText.class);
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    target.llBank_main = Utils.findRequiredViewAsType(source, R.id.ll_bank_main, "field 'llBank_main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_childyes, "field 'checkBoxYes' and method 'onESICYesSelected'");
    target.checkBoxYes = Utils.castView(view, R.id.checkbox_childyes, "field 'checkBoxYes'", RadioButton.class);
    checkBoxYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onESICYesSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_no, "field 'checkBoxNo' and method 'onESICNoSelected'");
    target.checkBoxNo = Utils.castView(view, R.id.checkbox_no, "field 'checkBoxNo'", RadioButton.class);
    checkBoxNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onESICNoSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnsubmit'");
    submitView = view;
    // Submit, camera, gallery, cancel and back are bound only to methods, so only their views are
    // stored, for unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnsubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    leftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBtnLeft();
      }
    });
  }

  /**
   * Throws if the bindings were already cleared. Otherwise it first nulls the activity's fields,
   * then detaches each stored view's listeners and drops the view.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaperlessBankDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.et_panno = null;
    target.txtbankname = null;
    target.et_ifsccode = null;
    target.et_accountno = null;
    target.imgcheck = null;
    target.et_branchdetails = null;
    target.layoutActionSheet = null;
    target.llBank_main = null;
    target.checkBoxYes = null;
    target.checkBoxNo = null;

    imgCheckView.setOnClickListener(null);
    imgCheckView.setOnLongClickListener(null);
    imgCheckView = null;
    ((CompoundButton) checkBoxYesView).setOnCheckedChangeListener(null);
    checkBoxYesView = null;
    ((CompoundButton) checkBoxNoView).setOnCheckedChangeListener(null);
    checkBoxNoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
  }
}
