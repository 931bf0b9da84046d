/*
 * Links PaperlessLOIViewerActivity's ButterKnife-bound fields and click handlers to views found
 * under the given source view, and undoes the links in unbind. The constructor looks up each
 * required id, casts the view into the activity's field, and attaches a DebouncingOnClickListener.
 * That listener sends btn_next to clickBtnRejext, btn_submit to clickBtnSubmit and shareimage to
 * imageshare. The three view fields keep the clicked views only so unbind can detach their
 * listeners.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessLOIViewerActivity_ViewBinding implements Unbinder {
  private PaperlessLOIViewerActivity target;

  private View viewBtnNext;

  private View viewBtnSubmit;

  private View viewShareImage;

  public PaperlessLOIViewerActivity_ViewBinding(final PaperlessLOIViewerActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnRejext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap posts only one rejection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnRejext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareimage, "field 'imgshare' and method 'imageshare'");
    target.imgshare = Utils.castView(view, R.id.shareimage, "field 'imgshare'", ImageView.class);
    viewShareImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageshare();
      }
    });
  }

  @Override
  public void unbind() {
    PaperlessLOIViewerActivity target = this.target;
    // unbind works once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageView = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.imgshare = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewShareImage.setOnClickListener(null);
    viewShareImage = null;
  }
}
