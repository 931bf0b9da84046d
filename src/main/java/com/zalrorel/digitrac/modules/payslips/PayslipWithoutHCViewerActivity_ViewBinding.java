/*
 * ButterKnife binding that assigns the toolbar, PhotoView and share ImageView fields from the
 * source view, checking each by ID and type. It sends share clicks to clickPayslipShared through a
 * debouncing listener. unbind clears only the click listener and the binding's own references.
 */
package com.zalrorel.digitrac.modules.payslips;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public class PayslipWithoutHCViewerActivity_ViewBinding implements Unbinder {
  private PayslipWithoutHCViewerActivity target;

  private View shareButton;

  public PayslipWithoutHCViewerActivity_ViewBinding(final PayslipWithoutHCViewerActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from the layout or the view is not of the given class, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    // One lookup serves both the field and the click binding, so the message names both.
    view = Utils.findRequiredView(source, R.id.shareimage, "field 'imgshare' and method 'clickPayslipShared'");
    target.imgshare = Utils.castView(view, R.id.shareimage, "field 'imgshare'", ImageView.class);
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPayslipShared();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
