/*
 * Binds a HolidayAdapter.HolidayViewHolder to its row: the constructor finds three required
 * TextViews in the source view by id and stores them on the holder, and unbind sets them back to
 * null. The holder is kept in target until unbind clears it, so calling unbind a second time
 * throws.
 */
package com.zalrorel.digitrac.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class HolidayAdapter$HolidayViewHolder_ViewBinding implements Unbinder {
  private HolidayAdapter.HolidayViewHolder target;

  public HolidayAdapter$HolidayViewHolder_ViewBinding(HolidayAdapter.HolidayViewHolder target,
      View source) {
    this.target = target;

    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtholidayname, "field 'txtname'", TextView.class);
    target.txtdate = Utils.findRequiredViewAsType(source, R.id.txtholidaydate, "field 'txtdate'", TextView.class);
    target.txtsrno = Utils.findRequiredViewAsType(source, R.id.srnolist, "field 'txtsrno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayAdapter.HolidayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtname = null;
    target.txtdate = null;
    target.txtsrno = null;
  }
}
