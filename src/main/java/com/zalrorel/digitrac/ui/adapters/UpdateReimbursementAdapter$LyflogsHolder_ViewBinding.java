package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class UpdateReimbursementAdapter$LyflogsHolder_ViewBinding implements Unbinder {
  public UpdateReimbursementAdapter$LyflogsHolder_ViewBinding(
      UpdateReimbursementAdapter$LyflogsHolder target, View source) {
    // Looks up the view, then always fails: the holder has no field to receive it
    TextView typeName = Utils.findRequiredViewAsType(source, R.id.txt_typeName, "field 'tvTypeName'", TextView.class);
    throw null;
  }

  /**
   * Nothing to release, because the constructor keeps no reference to the target.
   */
  @Override
  public void unbind() {
  }
}
