/*
 * Connects the resignation form's layout views to fields of NewResignation and routes their events
 * to its handler methods. The constructor looks up each view by id in the source view, casts it,
 * and stores it on the target. It also attaches listeners, keeping each view that has one in a
 * private field. unbind later clears the target's fields and detaches those listeners. It may run
 * only once per binding.
 */
package com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_new;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class NewResignation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings were already
   * released.
   */
  private NewResignation target;

  @SuppressLint("ClickableViewAccessibility")
  public NewResignation_ViewBinding(NewResignation target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails with an error naming the quoted field if the id is
    // absent or the view has another type.
    target.btnLeftNav = Utils.findRequiredViewAsType(source, R.id.btnLeftNav, "field 'btnLeftNav'", ImageView.class);
    View view;
    // The lookup and the cast are separate steps so the uncast view can be kept in
    // spinnerExpenseTypeView for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.sp_ResignationType, "field 'spinnerExpenseType' and method 'spinnerItemSelected'");
    target.spinnerExpenseType = Utils.castView(view, R.id.sp_ResignationType, "field 'spinnerExpenseType'", Spinner.class);
    this.spinnerExpenseTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Both spinners share spinnerItemSelected. The handler gets the spinner itself, cast from
        // parent, so it can tell which one changed, plus the selected position; the row id is
        // dropped.
        target.spinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      // Clearing a selection does not notify the target.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_Reasion, "field 'spinnerReason' and method 'spinnerItemSelected'");
    target.spinnerReason = Utils.castView(view, R.id.sp_Reasion, "field 'spinnerReason'", Spinner.class);
    this.spinnerReasonView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.spinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.btnRightNav = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnRightNav'", ImageView.class);

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_date, "field 'et_cureentdate' and method 'clickFromDate'");
    target.et_cureentdate = Utils.castView(view, R.id.et_date, "field 'et_cureentdate'", EditText.class);
    this.fromDateView = view;
    // A touch listener fires for every motion event, so one tap (down then up) calls clickFromDate
    // at least twice. Returning true consumes each event, so the EditText's own touch handling
    // does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View touchedView, MotionEvent event) {
        target.clickFromDate();
        return true;
      }
    });
    target.et_expecteddate = Utils.findRequiredViewAsType(source, R.id.et_expecteddate, "field 'et_expecteddate'", EditText.class);

    target.edtreson = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'edtreson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'btnSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    this.submitButtonView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap calls btnSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSubmit();
      }
    });
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    // The camera, gallery and cancel buttons bind only to methods, with no target field. Their
    // views are kept solely so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    this.cameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    this.galleryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    this.cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  /**
   * These references let unbind reach the listener-bearing views after the target's own fields
   * have been nulled.
   */
  private View spinnerExpenseTypeView;
  private View spinnerReasonView;
  private View fromDateView;
  private View submitButtonView;
  private View cameraButtonView;
  private View galleryButtonView;
  private View cancelButtonView;

  @Override
  public void unbind() {
    NewResignation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the teardown, so a repeated unbind call stops at the guard
    // above.
    this.target = null;
    target.btnLeftNav = null;
    target.spinnerExpenseType = null;
    target.spinnerReason = null;
    target.btnRightNav = null;
    target.tvHeading = null;
    target.et_cureentdate = null;
    target.et_expecteddate = null;
    target.edtreson = null;
    target.btn_submit = null;
    target.layoutActionSheet = null;
    ((AdapterView<?>) spinnerExpenseTypeView).setOnItemSelectedListener(null);
    spinnerExpenseTypeView = null;
    ((AdapterView<?>) spinnerReasonView).setOnItemSelectedListener(null);
    spinnerReasonView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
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
