/*
 * Connects the document-upload activity to its layout by looking up its spinner, action sheet,
 * submit button and heading views and wiring click handlers for seven buttons. The constructor
 * stores the activity and each clickable view so that unbind can later detach every listener and
 * clear the activity's view fields. Unbind must run at most once, since a second call finds the
 * activity reference already cleared and throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessDocumentUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private PaperlessDocumentUploadActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View viewSubmit;

  private View viewCamera;

  private View viewGallery;

  private View viewCancel;

  private View viewNext;

  private View viewLeftNav;

  private View viewRightNav;

  public PaperlessDocumentUploadActivity_ViewBinding(final PaperlessDocumentUploadActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the source hierarchy, and the quoted
    // description names the field in that error.
    target.spinnerDoc = Utils.findRequiredViewAsType(source, R.id.spinnerDocName, "field 'spinnerDoc'", Spinner.class);
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    // One lookup serves both the field assignment and the click listener, so the button is cast
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickUpload'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpload();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    // The camera button has no activity field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'clickNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    viewLeftNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
    // This listener calls clickNext, the same handler used by btn_next.
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    viewRightNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled right after the check, so a second unbind call hits the null check and
    // throws.
    PaperlessDocumentUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerDoc = null;
    target.layoutActionSheet = null;
    target.btn_submit = null;
    target.tvHeading = null;

    // Each listener captures the activity, so removing it before dropping the view reference stops
    // the views from holding on to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewLeftNav.setOnClickListener(null);
    viewLeftNav = null;
    viewRightNav.setOnClickListener(null);
    viewRightNav = null;
  }
}
