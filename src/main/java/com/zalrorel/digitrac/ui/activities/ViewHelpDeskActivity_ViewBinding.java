/*
 * ButterKnife binding for ViewHelpDeskActivity. It finds the toolbar and the rc_chat_view
 * RecyclerView in the source view and assigns them to the activity's fields. unbind clears those
 * fields.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ViewHelpDeskActivity_ViewBinding implements Unbinder {
  private ViewHelpDeskActivity target;

  public ViewHelpDeskActivity_ViewBinding(ViewHelpDeskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclelist = Utils.findRequiredViewAsType(source, R.id.rc_chat_view, "field 'recyclelist'", RecyclerView.class);
  }

  public void unbind() {
    ViewHelpDeskActivity target = this.target;
    // A null target marks the binding as already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclelist = null;
  }
}
