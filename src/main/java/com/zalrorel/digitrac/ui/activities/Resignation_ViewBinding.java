/*
 * Binds Resignation's views and handlers by hand, in the shape ButterKnife generates. The
 * constructor looks up each required view in the source hierarchy, assigns the activity's fields
 * and attaches listeners that forward to the activity's handler methods. Clicks go through
 * DebouncingOnClickListener, the date field gets a touch listener and the spinner gets an
 * item-selected listener. unbind undoes all of this exactly once, clearing the fields and
 * detaching the listeners.
 */
package com.zalrorel.digitrac.ui.activities;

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
public class Resignation_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private Resignation target;

  /**
   * View references are kept only so unbind can detach their listeners.
   */
  private View submitView;

  private View cameraView;

  private View galleryView;

  private View cancelView;
  private View spinnerView;
  private View dateView;

  /**
   * The touch listener consumes events without calling performClick, which this lint suppression
   * covers.
   */
  @SuppressLint("ClickableViewAccessibility")
  public Resignation_ViewBinding(Resignation target, View source) {
    this.target = target;

    target.btnLeftNav = Utils.findRequiredViewAsType(source, R.id.btnLeftNav, "field 'btnLeftNav'", ImageView.class);
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field and method in that error.
    spinnerView =
            Utils.findRequiredView(source, R.id.sp_ResignationType,
                    "field 'spinnerExpenseType' and method 'spinnerItemSelected'");
    target.spinnerExpenseType =
            Utils.castView(spinnerView, R.id.sp_ResignationType, "field 'spinnerExpenseType'", Spinner.class);
    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> listView, View view, int position, long id) {
        target.spinnerItemSelected(
                Utils.castParam(listView, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class),
                position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    target.btnRightNav = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnRightNav'", ImageView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    dateView =
            Utils.findRequiredView(source, R.id.et_date, "field 'et_cureentdate' and method 'clickFromDate'");
    target.et_cureentdate =
            Utils.castView(dateView, R.id.et_date, "field 'et_cureentdate'", EditText.class);
    // Returning true consumes every touch event on the field, including down, move and up.
    // clickFromDate therefore runs for each event, and the EditText never gets the touch itself.
    dateView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        target.clickFromDate();
        return true;
      }
    });
    target.et_expecteddate = Utils.findRequiredViewAsType(source, R.id.et_expecteddate, "field 'et_expecteddate'", EditText.class);
    target.edtreson = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'edtreson'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'btnsubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // The debouncing listener drops repeat clicks that arrive before the main loop's next pass, so
    // a quick double tap calls btnsubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnsubmit();
      }
    });
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    // The camera, gallery and cancel buttons have no fields on the activity, so they are held only
    // here for unbinding.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    Resignation target = this.target;
    // A second unbind throws instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeftNav = null;
    target.spinnerExpenseType = null;

    target.btnRightNav = null;
    target.tvHeading = null;
    target.et_cureentdate = null;
    target.et_expecteddate = null;
    target.edtreson = null;
    target.btn_submit = null;
    target.layoutActionSheet = null;

    // Detaching the listeners stops the views from keeping this binding and the activity reachable
    // after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
    dateView.setOnTouchListener(null);
    dateView = null;
  }
}
