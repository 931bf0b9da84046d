/*
 * Inflates activity_new_reimbursement_list, or binds an existing instance of it, capturing a
 * RecyclerView and a Toolbar under a ConstraintLayout root. The one-argument inflate forwards a
 * null parent and false. The three-argument inflate inflates unattached, optionally adds the root
 * to parent, then calls bind. bind checks both ids in order and throws NullPointerException naming
 * whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ReimbursementListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcViewNewReimbursementList;

  @NonNull
  public final Toolbar toolbar;

  private ReimbursementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcViewNewReimbursementList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rcViewNewReimbursementList = rcViewNewReimbursementList;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_new_reimbursement_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // If both views are missing, the message names rcViewNewReimbursementList, because it is
    // checked first.
    missingId: {
      id = R.id.rcViewNewReimbursementList;
      RecyclerView rcViewNewReimbursementList = ViewBindings.findChildViewById(rootView, R.id.rcViewNewReimbursementList);
      if (rcViewNewReimbursementList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a ConstraintLayout then fails
      // with ClassCastException.
      return new ReimbursementListBinding((ConstraintLayout) rootView,
          rcViewNewReimbursementList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
