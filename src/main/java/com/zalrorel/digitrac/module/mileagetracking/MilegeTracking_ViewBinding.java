/*
 * Connects MilegeTracking to its layout. The constructor fills every bound field with its required
 * view and attaches click listeners that call btnOpening, btnClosing, submit and btnleft. The four
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields; unbind can run only once per binding.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class MilegeTracking_ViewBinding implements Unbinder {
  private MilegeTracking target;

  private View openingView;

  private View closingView;

  private View submitView;

  private View leftNavView;

  public MilegeTracking_ViewBinding(final MilegeTracking target, View source) {
    this.target = target;

    View view;
    // The opening photo view is both the btnopening field and the click target, so it is looked up
    // once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btnopening, "field 'btnopening' and method 'btnOpening'");
    target.btnopening = Utils.castView(view, R.id.btnopening, "field 'btnopening'", TextView.class);
    openingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOpening();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnclosing, "field 'btnclosing' and method 'btnClosing'");
    target.btnclosing = Utils.castView(view, R.id.btnclosing, "field 'btnclosing'", TextView.class);
    closingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClosing();
      }
    });
    // The mileage button's listener calls submit, which is the only path into reading validation
    // and submission.
    view = Utils.findRequiredView(source, R.id.btnmileage, "field 'btnsubmit'");
    target.btnsubmit = Utils.castView(view, R.id.btnmileage, "field 'btnsubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // These required lookups throw an exception naming the field when the layout lacks the id, so
    // every one of these views must exist in the layout.
    target.traveldate = Utils.findRequiredViewAsType(source, R.id.traveldate, "field 'traveldate'", EditText.class);
    target.startreading = Utils.findRequiredViewAsType(source, R.id.startreading, "field 'startreading'", EditText.class);
    target.closereading = Utils.findRequiredViewAsType(source, R.id.closingreading, "field 'closereading'", EditText.class);
    target.startimage = Utils.findRequiredViewAsType(source, R.id.startimage, "field 'startimage'", ImageView.class);
    target.endimage = Utils.findRequiredViewAsType(source, R.id.endimage, "field 'endimage'", ImageView.class);
    target.layclosing = Utils.findRequiredViewAsType(source, R.id.layclosing, "field 'layclosing'", LinearLayout.class);
    target.layopening = Utils.findRequiredViewAsType(source, R.id.layopening, "field 'layopening'", LinearLayout.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnRightNav = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnRightNav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'btnleft'");
    leftNavView = view;
    // As with the other buttons, the debouncing listener ignores a second tap that lands before
    // the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnleft();
      }
    });
  }

  @Override
  public void unbind() {
    MilegeTracking target = this.target;
    // A second call fails here because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnopening = null;
    target.btnclosing = null;
    target.btnsubmit = null;
    target.traveldate = null;
    target.startreading = null;
    target.closereading = null;
    target.startimage = null;
    target.endimage = null;
    target.layclosing = null;
    target.layopening = null;
    target.tvHeading = null;
    target.btnRightNav = null;

    // Listeners are detached from the views kept in this binding, because the activity's fields
    // are already null at this point.
    openingView.setOnClickListener(null);
    openingView = null;
    closingView.setOnClickListener(null);
    closingView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
  }
}
