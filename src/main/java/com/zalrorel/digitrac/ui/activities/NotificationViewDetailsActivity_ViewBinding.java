package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import binding.DebouncedClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public class NotificationViewDetailsActivity_ViewBinding implements Unbinder {
  private NotificationViewDetailsActivity target;

  private View view;

  private View view2;

  private View view3;

  public NotificationViewDetailsActivity_ViewBinding(NotificationViewDetailsActivity target,
      View source) {
    this.target = target;

    target.toolbar = (Toolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = (PhotoView) ViewFinder.findRequiredViewAsType(source, R.id.iv_payslip, "field 'imageView'", PhotoView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickBtnRejext'");
    target.btnNext = (Button) ViewFinder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnRejext();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnSubmit'");
    target.btnSubmit = (Button) ViewFinder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBtnSubmit();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.shareimage, "field 'imgshare' and method 'imageshare'");
    target.imgshare = (ImageView) ViewFinder.castView(view, R.id.shareimage, "field 'imgshare'", ImageView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imageshare();
      }
    });
  }
}
