/*
 * Connects a reimbursement row holder to its view. The constructor finds three text views and the
 * row's relative layout by id and stores them, and unbind clears all four so the holder no longer
 * refers to the view.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ViewRCReimbusmentAdapter$LyflogsHolder_ViewBinding implements Unbinder {
  private ViewRCReimbusmentAdapter.LyflogsHolder target;

  public ViewRCReimbusmentAdapter$LyflogsHolder_ViewBinding(
      ViewRCReimbusmentAdapter.LyflogsHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.txt_typeName, "field 'tvTypeName'", TextView.class);
    // The holder's click target is the RelativeLayout under id ll. The lookup fails if that id is
    // missing or has another view type under it.
    target.rl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'rl'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'tvAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewRCReimbusmentAdapter.LyflogsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.rl = null;
    target.tvAmount = null;
    target.tvDate = null;
  }
}
