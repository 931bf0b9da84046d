/*
 * Connects PaperlessViewReferencesDetials to its inflated layout and later disconnects it. The
 * constructor looks up the heading, next button, submit button and list by id and stores them in
 * the activity's fields. Debouncing listeners forward btn_submit to clickBtnNext and btnLeftNav to
 * clickBtnLeft. unbind clears the fields and listeners, and a repeated call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
public class PaperlessViewReferencesDetials_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PaperlessViewReferencesDetials target;

  private View viewSubmit;

  private View viewLeftNav;

  public PaperlessViewReferencesDetials_ViewBinding(
      final PaperlessViewReferencesDetials target, View source) {
    this.target = target;

    View view;
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // The submit view is fetched once, cast to Button for the field, and the same object receives
    // the listener and is kept for unbind.
    view = Utils.findOptionalViewAsType(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'", View.class);
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    // findRequiredViewAsType throws if the layout lacks rc_eductionDetails, so a missing list
    // fails at bind time instead of at first use.
    target.rcViewReferenceDetails = Utils.findRequiredViewAsType(source, R.id.rc_eductionDetails, "field 'rcViewReferenceDetails'", RecyclerView.class);
    view = Utils.findOptionalViewAsType(source, R.id.btnLeftNav, "method 'clickBtnLeft'", View.class);
    viewLeftNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperlessViewReferencesDetials target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.rcViewReferenceDetails = null;

    // Listeners are removed because they capture target; clearing them stops the views from
    // holding the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLeftNav.setOnClickListener(null);
    viewLeftNav = null;
  }
}
