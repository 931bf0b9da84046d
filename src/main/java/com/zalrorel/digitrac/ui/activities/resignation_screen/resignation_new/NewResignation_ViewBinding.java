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

import v0.DebouncedClickListener;
import v0.ViewFinder;

/**
 * Binds NewResignation's views to its fields and wires their listeners, keeping each wired view in
 * a field of this binding.
 */
public class NewResignation_ViewBinding implements Unbinder {
  private NewResignation target;

  @SuppressLint("ClickableViewAccessibility")
  public NewResignation_ViewBinding(NewResignation target, View source) {
    this.target = target;

    target.btnLeftNav = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnLeftNav, "field 'btnLeftNav'", ImageView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.ViewIds.sp_ResignationType, "field 'spinnerExpenseType' and method 'spinnerItemSelected'");
    target.spinnerExpenseType = ViewFinder.castView(view, R.ViewIds.sp_ResignationType, "field 'spinnerExpenseType'", Spinner.class);
    this.spinnerExpenseTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Both spinners call the same spinnerItemSelected, which receives the spinner so it can
        // tell which one changed.
        target.spinnerItemSelected(ViewFinder.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      // Losing a selection is ignored, so the last chosen position is the only one the target has
      // seen.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = ViewFinder.findRequiredView(source, R.ViewIds.sp_Reasion, "field 'spinnerReason' and method 'spinnerItemSelected'");
    target.spinnerReason = ViewFinder.castView(view, R.ViewIds.sp_Reasion, "field 'spinnerReason'", Spinner.class);
    this.spinnerReasonView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Same handler as the type spinner; position is the index within this spinner's own
        // adapter.
        target.spinnerItemSelected(ViewFinder.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.btnRightNav = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnRightNav, "field 'btnRightNav'", ImageView.class);

    target.tvHeading = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtHeading, "field 'tvHeading'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.ViewIds.et_date, "field 'et_cureentdate' and method 'clickFromDate'");
    target.et_cureentdate = ViewFinder.castView(view, R.ViewIds.et_date, "field 'et_cureentdate'", EditText.class);
    this.fromDateView = view;
    // A touch listener instead of a click listener: returning true consumes every touch, so the
    // EditText never takes focus or opens the keyboard. clickFromDate runs for each MotionEvent of
    // a gesture, not once per tap.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View touchedView, MotionEvent event) {
        target.clickFromDate();
        return true;
      }
    });
    target.et_expecteddate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.et_expecteddate, "field 'et_expecteddate'", EditText.class);

    target.edtreson = ViewFinder.findRequiredViewAsType(source, R.ViewIds.et_reson, "field 'edtreson'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.ViewIds.btn_submit, "field 'btn_submit' and method 'btnSubmit'");
    target.btn_submit = ViewFinder.castView(view, R.ViewIds.btn_submit, "field 'btn_submit'", Button.class);
    this.submitButtonView = view;
    // The submit button, unlike the spinners and date field, goes through DebouncedClickListener,
    // and the work is in doClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSubmit();
      }
    });
    target.layoutActionSheet = ViewFinder.findRequiredViewAsType(source, R.ViewIds.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    // Camera, gallery and cancel have no field on the target; only their click handlers are bound.
    view = ViewFinder.findRequiredView(source, R.ViewIds.btnCamera, "method 'onCamera'");
    this.cameraButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCamera();
      }
    });
    view = ViewFinder.findRequiredView(source, R.ViewIds.btnGallery, "method 'onGallery'");
    this.galleryButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGallery();
      }
    });
    view = ViewFinder.findRequiredView(source, R.ViewIds.btnCancel, "method 'onCancel'");
    this.cancelButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  private View spinnerExpenseTypeView;
  private View spinnerReasonView;
  private View fromDateView;
  private View submitButtonView;
  private View cameraButtonView;
  private View galleryButtonView;
  private View cancelButtonView;
}
