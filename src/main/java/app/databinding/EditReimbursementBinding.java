/*
 * Wraps the four child views of the _edit_reimbursement layout: a submit button, a list, an
 * expense-type spinner and its title text. inflate creates the view tree, optionally attaches it,
 * and passes the root to bind. bind resolves each id in the order written and returns a single
 * holder, or throws naming the first id it could not find. Callers take getRoot as the screen's
 * content and set up the list and spinner through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class EditReimbursementBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Only located here; an adapter and a layout manager must still be set on it before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerReimbursement;

  @NonNull
  public final AppCompatSpinner spinnerExpenseType;

  @NonNull
  public final AppCompatTextView spinnerTitle;

  private EditReimbursementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView recyclerReimbursement,
      @NonNull AppCompatSpinner spinnerExpenseType, @NonNull AppCompatTextView spinnerTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerReimbursement = recyclerReimbursement;
    this.spinnerExpenseType = spinnerExpenseType;
    this.spinnerTitle = spinnerTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root is built detached, without parent layout params, and
    // the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._edit_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReimbursementBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Descendants at any depth are searched, so the button need not be a direct child of the
      // root.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerReimbursement;
      RecyclerView recyclerReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReimbursement == null) {
        break missingId;
      }

      id = R.id.spinnerExpenseType;
      AppCompatSpinner spinnerExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpenseType == null) {
        break missingId;
      }

      id = R.id.spinnerTitle;
      AppCompatTextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all four
      // lookups have succeeded.
      return new EditReimbursementBinding((ConstraintLayout) rootView, btnSubmit,
          recyclerReimbursement, spinnerExpenseType, spinnerTitle);
    }
    // For example, if btnSubmit and recyclerReimbursement are found but spinnerExpenseType is not,
    // id still holds spinnerExpenseType and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
