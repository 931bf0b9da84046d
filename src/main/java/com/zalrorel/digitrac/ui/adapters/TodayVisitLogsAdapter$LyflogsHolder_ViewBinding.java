/*
 * Connects a visit-log row holder to its view. The constructor stores the one text view found by
 * id, unbind clears it, and a second unbind throws.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class TodayVisitLogsAdapter$LyflogsHolder_ViewBinding implements Unbinder {
  private TodayVisitLogsAdapter.LyflogsHolder target;

  public TodayVisitLogsAdapter$LyflogsHolder_ViewBinding(
      TodayVisitLogsAdapter.LyflogsHolder target, View source) {
    this.target = target;

    // Fails here if the row layout has no such id or the view under it is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.txt_dashbord_attendance, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayVisitLogsAdapter.LyflogsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
