/*
 * Connects PaperlessViewWorkDetails to its inflated layout and later disconnects it. The
 * constructor finds the heading, next button, submit button and experience list by id and writes
 * them into the activity's fields. Debouncing listeners forward btn_submit to clickBtnNext and
 * btnLeftNav to clickBtnLeft. unbind reverses all of this and throws if called again.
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
public class PaperlessViewWorkDetails_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it first.
   */
  private PaperlessViewWorkDetails target;

  private View viewSubmit;

  private View viewLeftNav;

  public PaperlessViewWorkDetails_ViewBinding(final PaperlessViewWorkDetails target, View source) {
    this.target = target;

    View view;
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // Fetched once as a View, then cast to Button for btnSubmit; the same object carries the
    // listener and is kept in viewSubmit.
    view = Utils.findOptionalViewAsType(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'", View.class);
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    // Required lookup: a layout without listworkexperience throws here rather than later in the
    // activity.
    target.listofexp = Utils.findRequiredViewAsType(source, R.id.listworkexperience, "field 'listofexp'", RecyclerView.class);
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
    PaperlessViewWorkDetails target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.listofexp = null;

    // Listeners hold the activity through target, so they are removed before the views are
    // released.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLeftNav.setOnClickListener(null);
    viewLeftNav = null;
  }
}
