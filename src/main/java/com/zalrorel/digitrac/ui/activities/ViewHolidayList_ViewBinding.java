/*
 * ButterKnife binding for ViewHolidayList. It finds the toolbar and the rc_view_reimburment_list
 * RecyclerView in the source view and assigns them to the activity's fields. unbind nulls both and
 * rejects being called a second time.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ViewHolidayList_ViewBinding implements Unbinder {
  private ViewHolidayList target;

  public ViewHolidayList_ViewBinding(ViewHolidayList target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Binding fails at once if the id is missing or is not a RecyclerView; the quoted text names
    // the field in that error.
    target.rc_view_reimburment_list = Utils.findRequiredViewAsType(source, R.id.rc_view_reimburment_list, "field 'rc_view_reimburment_list'", RecyclerView.class);
  }

  public void unbind() {
    ViewHolidayList target = this.target;
    // The target is cleared on the first unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rc_view_reimburment_list = null;
  }
}
