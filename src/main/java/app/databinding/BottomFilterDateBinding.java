/*
 * Wraps the date-filter bottom layout and exposes its seven required child views as typed final
 * fields, plus the root through getRoot. Callers either call inflate, which builds the view tree
 * and passes it to bind, or hand an already inflated root straight to bind. bind finds every child
 * by id before the constructor runs, so an instance never holds a null field. If any child is
 * absent, the call throws instead of returning.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.R;

/**
 * Holds references only, with no behaviour of its own; every field points into the same view tree,
 * so a binding is useful only as long as that tree is.
 */
public final class BottomFilterDateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final TextInputLayout layoutFromDate;

  @NonNull
  public final TextInputLayout layoutToDate;

  @NonNull
  public final AppCompatTextView tvFilter;

  private BottomFilterDateBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialButton btnApply, @NonNull ShapeableImageView btnClose,
                                 @NonNull TextInputEditText etFromDate, @NonNull TextInputEditText etToDate,
                                 @NonNull TextInputLayout layoutFromDate,
                                 @NonNull TextInputLayout layoutToDate,
                                 @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.layoutFromDate = layoutFromDate;
    this.layoutToDate = layoutToDate;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is asked for, while
    // parent still supplies layout params; the addView below does the attaching. A true flag with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bottom_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFilterDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    // The block's only normal exit is the return, so the code after it runs only when a break
    // fired; id then still holds the id that failed.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      TextInputEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      TextInputEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.layoutFromDate;
      TextInputLayout layoutFromDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromDate == null) {
        break missingId;
      }

      id = R.id.layoutToDate;
      TextInputLayout layoutToDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDate == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // seven children were found.
      return new BottomFilterDateBinding((ConstraintLayout) rootView, btnApply, btnClose,
          etFromDate, etToDate, layoutFromDate, layoutToDate, tvFilter);
    }
    // getResourceName turns the int id into package:type/entry text, so a missing tvFilter gives a
    // message ending in ":id/tvFilter". When several children are absent, only the first in lookup
    // order is named, starting with btnApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
