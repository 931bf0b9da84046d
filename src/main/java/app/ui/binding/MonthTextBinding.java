/*
 * Binds a single month text view found under a ConstraintLayout root. bind is the only entry
 * point, and the holder offers no root getter, so the caller keeps its own reference to the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class MonthTextBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMonth;

  private MonthTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static MonthTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // With only one lookup, the block exits early exactly when tvMonth is absent, so the error
    // message always names tvMonth.
    missingId: {
      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
      if (tvMonth == null) {
        break missingId;
      }

      return new MonthTextBinding((ConstraintLayout) rootView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
