/*
 * ButterKnife Unbinder for DocumentActivity. Its constructor resolves the required view with id
 * toolbar from source, and that lookup throws when the id is missing or the view is not a Toolbar.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class DocumentActivity_ViewBinding implements Unbinder {
  public DocumentActivity_ViewBinding(DocumentActivity target, View source) {
    Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
  }
}
