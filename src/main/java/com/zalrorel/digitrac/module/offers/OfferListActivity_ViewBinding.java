/*
 * Binds and releases the annotated view fields of OfferListActivity. The constructor resolves each
 * field by id from the source view, and unbind clears them.
 */
package com.zalrorel.digitrac.module.offers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class OfferListActivity_ViewBinding implements Unbinder {
  private OfferListActivity target;

  public OfferListActivity_ViewBinding(OfferListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.textoffer = (TextView) Utils.findRequiredViewAsType(source, R.id.offers, "field 'textoffer'", TextView.class);
    target.rvOfferList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rcOfferList, "field 'rvOfferList'", RecyclerView.class);
    target.innerlayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.innerlayout, "field 'innerlayout'", LinearLayout.class);
    target.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OfferListActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails with this exception rather
    // than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textoffer = null;
    target.rvOfferList = null;
    target.innerlayout = null;
    target.toolbar = null;
  }
}
