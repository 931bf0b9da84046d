/*
 * Connects ReimbursementVocherViewerActivity's toolbar, PhotoView and share icon to their views
 * and routes debounced taps on the icon to clickpPayslipShared. unbind clears those fields and
 * removes the listener.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public class ReimbursementVocherViewerActivity_ViewBinding implements Unbinder {
  private ReimbursementVocherViewerActivity target;

  private View shareView;

  public ReimbursementVocherViewerActivity_ViewBinding(
      final ReimbursementVocherViewerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    // The share icon is both a field and a click target, so it is looked up once and then checked
    // by castView.
    view = Utils.findRequiredView(source, R.id.shareimage, "field 'imgshare' and method 'clickpPayslipShared'");
    target.imgshare = Utils.castView(view, R.id.shareimage, "field 'imgshare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickpPayslipShared();
      }
    });
  }

  @Override
  public void unbind() {
    ReimbursementVocherViewerActivity target = this.target;
    this.target = null;

    target.toolbar = null;
    target.imageView = null;
    target.imgshare = null;

    // Detaching the listener drops the view's reference back to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
