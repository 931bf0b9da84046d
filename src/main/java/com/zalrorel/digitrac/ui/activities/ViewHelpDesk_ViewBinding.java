/*
 * Binding for ViewHelpDesk. The constructor requires a RecyclerView with id rechelprisk in the
 * source view, but it stores that view nowhere.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class ViewHelpDesk_ViewBinding implements Unbinder {


  public ViewHelpDesk_ViewBinding(ViewHelpDesk target, View source) {


    RecyclerView rechelpdesk = Utils.findRequiredViewAsType(source, R.id.rechelprisk, "field 'rechelpdesk'", RecyclerView.class);
    // ViewHelpDesk has no field to receive the bound view
    throw null;
  }

  /**
   * The binding holds no state, so there is nothing to release.
   */
  public void unbind() {

  }
}
