package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import binding.ButterViewUtils;
import binding.ClickListener;

public class PaperlessViewReferencesDetials_ViewBinding implements Unbinder {
  private PaperlessViewReferencesDetials target;

  private View viewSubmit;

  private View viewLeftNav;

  public PaperlessViewReferencesDetials_ViewBinding(
      final PaperlessViewReferencesDetials target, View source) {
    this.target = target;

    View view;
    target.tvHeading = ButterViewUtils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    target.btnNext = ButterViewUtils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    view = ButterViewUtils.findOptionalView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickBtnNext'");
    target.btnSubmit = ButterViewUtils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnNext();
      }
    });
    target.rcViewReferenceDetails = ButterViewUtils.findRequiredViewAsType(source, R.id.rc_eductionDetails, "field 'rcViewReferenceDetails'", RecyclerView.class);
    view = ButterViewUtils.findOptionalView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    viewLeftNav = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperlessViewReferencesDetials target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.rcViewReferenceDetails = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLeftNav.setOnClickListener(null);
    viewLeftNav = null;
  }
}
