/*
 * Wraps a row that is already inflated: a divider and two title/value pairs, each pair a text view
 * and an editable field. There is no inflate here, so callers must inflate the layout elsewhere
 * and pass its root to bind. bind looks up the five children by id in order and returns the holder
 * or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ItemValuesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because only its presence and layout are needed, not any widget
   * behaviour.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etItemValue1;

  @NonNull
  public final AppCompatEditText etItemValue2;

  @NonNull
  public final AppCompatTextView tvItemTitle1;

  @NonNull
  public final AppCompatTextView tvItemTitle2;

  private ItemValuesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatEditText etItemValue1, @NonNull AppCompatEditText etItemValue2,
      @NonNull AppCompatTextView tvItemTitle1, @NonNull AppCompatTextView tvItemTitle2) {
    this.rootView = rootView;
    this.divider = divider;
    this.etItemValue1 = etItemValue1;
    this.etItemValue2 = etItemValue2;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvItemTitle2 = tvItemTitle2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory here: rootView must already be the inflated row. A root that lacks any of the
   * five ids throws, and a root that is not a ConstraintLayout fails the cast at the end.
   */
  @NonNull
  public static ItemValuesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etItemValue1;
      // The value fields are checked after the divider and before the titles, so when several
      // views are missing, the first missing one in this order is the one reported.
      AppCompatEditText etItemValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etItemValue1 == null) {
        break missingId;
      }

      id = R.id.etItemValue2;
      AppCompatEditText etItemValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etItemValue2 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle1;
      AppCompatTextView tvItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle1 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle2;
      AppCompatTextView tvItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle2 == null) {
        break missingId;
      }

      // Both editable fields and both titles come from the same root, so a holder built for one
      // row never mixes views from another.
      return new ItemValuesBinding((ConstraintLayout) rootView, divider, etItemValue1, etItemValue2,
          tvItemTitle1, tvItemTitle2);
    }
    // For example, if the row has etItemValue1 but no etItemValue2, the lookup stops there and the
    // message names etItemValue2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
