/*
 * Holds the views of the alternate mobile number row. bind looks up the delete button and the two
 * text views beneath an already inflated ConstraintLayout and keeps them in final public fields,
 * and getRoot hands back that root. There is no inflate method here, so callers inflate the row
 * themselves and pass its root in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalrorel.digitrac.R;

public final class AlternateMobileItemBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView btnDeleteNo;

  public final AppCompatTextView alternateMobileNo;

  public final AppCompatTextView title;

  private AlternateMobileItemBinding(ConstraintLayout rootView, ShapeableImageView btnDeleteNo,
      AppCompatTextView alternateMobileNo, AppCompatTextView title) {
    this.rootView = rootView;
    this.btnDeleteNo = btnDeleteNo;
    this.alternateMobileNo = alternateMobileNo;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, so when several views are missing the exception names the delete
   * button's ID first. The cast to ConstraintLayout comes only after all three views are found,
   * and it throws ClassCastException if the root is some other type.
   */
  public static AlternateMobileItemBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btnDeleteNo;
      ShapeableImageView btnDeleteNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNo == null) {
        break missingId;
      }

      id = R.id.etAlternateMobileNo;
      AppCompatTextView alternateMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (alternateMobileNo == null) {
        break missingId;
      }

      // The layout's title view carries the app's title ID.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlternateMobileItemBinding((ConstraintLayout) rootView, btnDeleteNo,
          alternateMobileNo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
