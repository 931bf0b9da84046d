/*
 * ButterKnife binding for ViewHelpDeskListDetailsActivity. It looks up the toolbar and the
 * rc_chat_view RecyclerView in the source view and stores them on the activity. unbind nulls both
 * fields and drops its own reference to the activity.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ViewHelpDeskListDetailsActivity_ViewBinding implements Unbinder {
  private ViewHelpDeskListDetailsActivity target;

  public ViewHelpDeskListDetailsActivity_ViewBinding(ViewHelpDeskListDetailsActivity target,
      View source) {
    this.target = target;

    // Binding fails at once if either id is absent or has another view type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclelist = Utils.findRequiredViewAsType(source, R.id.rc_chat_view, "field 'recyclelist'", RecyclerView.class);
  }

  public void unbind() {
    ViewHelpDeskListDetailsActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclelist = null;
  }
}
