/*
 * Connects PaperlessViewFamilyDetails to its inflated layout and later disconnects it. The
 * constructor looks views up by id and writes them into the activity's fields. It also attaches
 * debouncing click listeners that forward btn_submit to clickBtnNext and btnLeftNav to
 * clickBtnLeft. unbind clears those fields and listeners and may run only once per binding.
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
public class PaperlessViewFamilyDetails_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PaperlessViewFamilyDetails target;

  private View viewSubmit;

  private View viewLeftNav;

  public PaperlessViewFamilyDetails_ViewBinding(final PaperlessViewFamilyDetails target,
      View source) {
    this.target = target;

    View view;
    target.listfamilydetails = Utils.findRequiredViewAsType(source, R.id.listfamilydetails, "field 'listfamilydetails'", RecyclerView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // The submit view is fetched once as a plain View and then cast to Button for the field; the
    // same object gets the click listener and is kept in viewSubmit.
    view = Utils.findOptionalViewAsType(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'", View.class);
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not call
    // clickBtnNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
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
    PaperlessViewFamilyDetails target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listfamilydetails = null;
    target.tvHeading = null;
    target.btnNext = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the activity through target, so
    // these views no longer reference it.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLeftNav.setOnClickListener(null);
    viewLeftNav = null;
  }
}
