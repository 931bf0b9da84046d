/*
 * Holds typed references to the five child views of the bottom_sheet_remark layout: a title, a
 * close image, a message field inside its text-input wrapper, and an apply button. There is only a
 * three-argument inflate, which builds the view tree and passes its root to bind. bind looks up
 * each child by id and either returns one holder for all five or throws, naming the first id it
 * could not find. Callers use getRoot as the sheet's content and the public fields to read or wire
 * the controls.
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

public final class BottomSheetRemarkBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputLayout layoutMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private because bind is the only path that creates a holder, and bind first proves that every
   * view is present.
   */
  private BottomSheetRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ShapeableImageView btnClose,
      @NonNull TextInputEditText etMessage, @NonNull TextInputLayout layoutMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etMessage = etMessage;
    this.layoutMessage = layoutMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without attaching it; the addView below does the attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemarkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches every descendant of rootView, so a view nested at any depth is
      // found; null means no view under the root carries this id.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      TextInputLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, even when all five children were found.
      return new BottomSheetRemarkBinding((ConstraintLayout) rootView, btnApply, btnClose,
          etMessage, layoutMessage, tvTitle);
    }
    // id was reassigned before each lookup, so it still holds the one that failed. For example, if
    // btnApply is found but btnClose is not, the message ends with the full resource name of
    // btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
