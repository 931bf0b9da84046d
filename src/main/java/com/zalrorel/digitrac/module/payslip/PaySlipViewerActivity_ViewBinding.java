/*
 * Connects the viewer activity's annotated fields and click handler to views in the layout. The
 * constructor looks up the photo view, the toolbar and the share button, throwing when any is
 * missing, and sends debounced clicks to clickpPayslipShared. unbind clears the fields and the
 * listener.
 */
package com.zalrorel.digitrac.module.payslip;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public class PaySlipViewerActivity_ViewBinding implements Unbinder {
  private PaySlipViewerActivity target;

  private View shareImage;

  public PaySlipViewerActivity_ViewBinding(final PaySlipViewerActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.shareimage, "method 'clickpPayslipShared'");
    shareImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickpPayslipShared();
      }
    });
  }

  @Override
  public void unbind() {
    PaySlipViewerActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.toolbar = null;

    shareImage.setOnClickListener(null);
    shareImage = null;
  }
}
