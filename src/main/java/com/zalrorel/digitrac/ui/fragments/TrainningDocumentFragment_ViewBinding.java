/*
 * Binds TrainningDocumentFragment's RecyclerView field to its layout view and clears that field on
 * unbind. The lookup throws if the id is missing or the view has another type. A second unbind
 * call throws IllegalStateException.
 */
package com.zalrorel.digitrac.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class TrainningDocumentFragment_ViewBinding implements Unbinder {
  private TrainningDocumentFragment target;

  public TrainningDocumentFragment_ViewBinding(TrainningDocumentFragment target, View source) {
    this.target = target;

    target.recycler_view_get_list = Utils.findRequiredViewAsType(source, R.id.recycler_view_get_list, "field 'recycler_view_get_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainningDocumentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is nulled; the adapter set on the RecyclerView stays attached to it.
    target.recycler_view_get_list = null;
  }
}
