/*
 * Fills the five view fields of a training row holder from its item view and nulls them again in
 * unbind. Each lookup throws if its id is missing or the view has another type. unbind throws if
 * it is called a second time.
 */
package com.zalrorel.digitrac.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class RecyclerviewTrainingAdapter$ViewTrainingViewHolder_ViewBinding implements Unbinder {
  private RecyclerviewTrainingAdapter.ViewTrainingViewHolder target;

  public RecyclerviewTrainingAdapter$ViewTrainingViewHolder_ViewBinding(RecyclerviewTrainingAdapter.ViewTrainingViewHolder target,
      View source) {
    this.target = target;

    target.txtrule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txtrule'", TextView.class);
    target.trainingname = Utils.findRequiredViewAsType(source, R.id.txt_tranning_name, "field 'trainingname'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.txt_companyName, "field 'companyname'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.txt_View, "field 'details'", TextView.class);
    target.behavioural = Utils.findRequiredViewAsType(source, R.id.iv_behavioural, "field 'behavioural'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecyclerviewTrainingAdapter.ViewTrainingViewHolder target = this.target;
    // this.target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtrule = null;
    target.trainingname = null;
    target.companyname = null;
    target.details = null;
    target.behavioural = null;
  }
}
