/*
 * Resolves a row of two titled inputs, a spinner and an edit text, plus a divider. bind finds five
 * child views of an inflated ConstraintLayout in a fixed order and wraps them with the root, which
 * getRoot returns. Only bind is offered, so callers must inflate the row themselves. Any missing
 * view ends the binding with a NullPointerException naming that view's ID.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ItemFieldBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final AppCompatSpinner itemValue1;

  public final AppCompatEditText itemValue2;

  public final AppCompatTextView itemTitle1;

  public final AppCompatTextView itemTitle2;

  private ItemFieldBinding(ConstraintLayout rootView, View divider, AppCompatSpinner itemValue1,
      AppCompatEditText itemValue2, AppCompatTextView itemTitle1, AppCompatTextView itemTitle2) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemValue1 = itemValue1;
    this.itemValue2 = itemValue2;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if the layout lacks both etItemValue2 and tvItemTitle1, the walk stops at
   * etItemValue2, so only that name appears in the message and tvItemTitle1 is never looked up.
   */
  public static ItemFieldBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so a view of any type under that ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etItemValue1;
      AppCompatSpinner itemValue1 = ViewBindings.findChildViewById(rootView, id);
      if (itemValue1 == null) {
        break missingId;
      }

      id = R.id.etItemValue2;
      AppCompatEditText itemValue2 = ViewBindings.findChildViewById(rootView, id);
      if (itemValue2 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle1;
      AppCompatTextView itemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle2;
      AppCompatTextView itemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle2 == null) {
        break missingId;
      }

      return new ItemFieldBinding((ConstraintLayout) rootView, divider, itemValue1, itemValue2,
          itemTitle1, itemTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
