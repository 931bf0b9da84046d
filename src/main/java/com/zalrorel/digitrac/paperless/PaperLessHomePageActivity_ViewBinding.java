/*
 * Connects the home page activity's list and toolbar fields to their views, and nulls them again
 * on unbind. A missing or wrongly typed view throws during construction, and unbind may run only
 * once.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperLessHomePageActivity_ViewBinding implements Unbinder {
  private PaperLessHomePageActivity target;

  public PaperLessHomePageActivity_ViewBinding(PaperLessHomePageActivity target, View source) {
    this.target = target;

    target.rcCandiadeList = Utils.findRequiredViewAsType(source, R.id.recycler_view_get_list, "field 'rcCandiadeList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperLessHomePageActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCandiadeList = null;
    target.toolbar = null;
  }
}
