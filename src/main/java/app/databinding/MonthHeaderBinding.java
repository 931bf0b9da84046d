/*
 * Finds the single month text view of a header row beneath a ConstraintLayout root and keeps both
 * in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class MonthHeaderBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView month;

  private MonthHeaderBinding(ConstraintLayout rootView, AppCompatTextView month) {
    this.rootView = rootView;
    this.month = month;
  }

  /**
   * No getRoot is offered, so the root cast here is held only in the private field. A root that is
   * not a ConstraintLayout fails this cast, but only once the text view has been found.
   */
  public static MonthHeaderBinding bind(View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.tvMonth;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      return new MonthHeaderBinding((ConstraintLayout) rootView, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
