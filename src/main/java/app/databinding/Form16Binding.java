/*
 * Wraps the four child views of the activity_form16 layout: a submit button, an assessment-year
 * spinner, a toolbar and a label. inflate builds the tree and hands the root to bind. bind
 * resolves each id in the order written and either returns the holder or throws, naming the first
 * id it could not find. The toolbar is found as a plain Toolbar view and not through a nested
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class Form16Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatSpinner spinnerAssessmentYear;

  /**
   * A direct Toolbar reference, so callers can hand it to the activity as its action bar or set
   * its title themselves.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssessment;

  private Form16Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonSubmit,
      @NonNull AppCompatSpinner spinnerAssessmentYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvAssessment) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.spinnerAssessmentYear = spinnerAssessmentYear;
    this.toolbar = toolbar;
    this.tvAssessment = tvAssessment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Form16Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no parent layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Form16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params; the addView
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_form16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Form16Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.spinnerAssessmentYear;
      AppCompatSpinner spinnerAssessmentYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssessmentYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found by id anywhere under the root, not only among the root's direct children.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAssessment;
      TextView tvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all lookups succeed.
      return new Form16Binding((ConstraintLayout) rootView, buttonSubmit, spinnerAssessmentYear,
          toolbar, tvAssessment);
    }
    // id holds the last id tried, so if, say, toolbar is absent the message ends with the
    // toolbar's resource name, and tvAssessment is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
