/*
 * Wires PaperlessViewEducationDetials to its layout: it resolves the heading, both buttons and the
 * RecyclerView inside the source view and attaches debounced click listeners. unbind nulls those
 * fields, detaches the listeners and refuses a second call.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessViewEducationDetials_ViewBinding implements Unbinder {
  private PaperlessViewEducationDetials target;

  private View btnSubmitView;

  private View btnLeftNavView;

  private View btnRightNavView;

  public PaperlessViewEducationDetials_ViewBinding(PaperlessViewEducationDetials target,
      View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    // btn_next is bound only as a field, with no listener, because no handler is attached for that
    // id.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    View view;
    // btn_submit is routed to clickBtnNext, so the done button triggers the activity's back
    // navigation.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    // The list view gets only a field; the activity sets its adapter and layout manager after data
    // arrives.
    target.listsaveeducation = Utils.findRequiredViewAsType(source, R.id.rc_eductionDetails, "field 'listsaveeducation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    btnLeftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    btnRightNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRightNext();
      }
    });
  }

  @Override
  public void unbind() {
    PaperlessViewEducationDetials target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.listsaveeducation = null;

    // Only the views that got listeners are held here, so exactly these three need detaching.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnLeftNavView.setOnClickListener(null);
    btnLeftNavView = null;
    btnRightNavView.setOnClickListener(null);
    btnRightNavView = null;
  }
}
