/*
 * Connects a PaperlessPdfViewerActivity to its views. The constructor finds the toolbar, the two
 * buttons and the share image by id and stores them in the activity's fields. It also routes
 * clicks on the share image to pdfShare. unbind reverses this by nulling those fields and removing
 * the click listener.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessPdfViewerActivity_ViewBinding implements Unbinder {
  private PaperlessPdfViewerActivity target;

  private View viewShareImage;

  public PaperlessPdfViewerActivity_ViewBinding(final PaperlessPdfViewerActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view = Utils.findRequiredView(source, R.id.shareimage, "field 'imgshare' and method 'pdfShare'");
    target.imgshare = Utils.castView(view, R.id.shareimage, "field 'imgshare'", ImageView.class);
    viewShareImage = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls pdfShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pdfShare();
      }
    });
  }

  @Override
  public void unbind() {
    PaperlessPdfViewerActivity target = this.target;
    // The first unbind sets target to null, so a second call throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.imgshare = null;

    viewShareImage.setOnClickListener(null);
    viewShareImage = null;
  }
}
