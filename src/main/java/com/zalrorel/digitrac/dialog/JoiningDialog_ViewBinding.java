/*
 * Connects JoiningDialog's click handlers to its views. The constructor finds the date field and
 * the submit button by id, failing if either is missing, and gives each a
 * DebouncingOnClickListener that calls dateofjoining or btnsubmit. unbind detaches both listeners
 * and drops the references, and it throws if called a second time.
 */
package com.zalrorel.digitrac.dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class JoiningDialog_ViewBinding implements Unbinder {
  private JoiningDialog target;

  private View view;

  private View view2;

  public JoiningDialog_ViewBinding(final JoiningDialog target, View source) {
    this.target = target;

    view = Utils.findRequiredView(source, R.id.edtdateofjoining, "method 'dateofjoining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateofjoining();
      }
    });
    view2 = Utils.findRequiredView(source, R.id.btnsubmit, "method 'btnsubmit'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnsubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoiningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from calling into the dialog after unbinding.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
