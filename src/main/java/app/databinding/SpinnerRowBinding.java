/*
 * Resolves a titled spinner row. bind finds the title text view and the spinner beneath a
 * ConstraintLayout root and throws a NullPointerException naming the first missing ID; getRoot
 * returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class SpinnerRowBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView spinnerTitle;

  public final AppCompatSpinner spinnerValue;

  private SpinnerRowBinding(ConstraintLayout rootView, AppCompatTextView spinnerTitle,
      AppCompatSpinner spinnerValue) {
    this.rootView = rootView;
    this.spinnerTitle = spinnerTitle;
    this.spinnerValue = spinnerValue;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The title is checked before the spinner, so a row missing both reports spinnerTitle. The root
   * cast comes last and throws ClassCastException for any other root type. There is no inflate
   * here, so callers inflate the row and pass its root in.
   */
  public static SpinnerRowBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.spinnerTitle;
      AppCompatTextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.spinnerValue;
      AppCompatSpinner spinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValue == null) {
        break missingId;
      }

      return new SpinnerRowBinding((ConstraintLayout) rootView, spinnerTitle, spinnerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
