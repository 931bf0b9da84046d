/*
 * Sets up the reimbursement list screen. inflate creates activity_new_reimbursement_list, and bind
 * finds the RecyclerView and toolbar beneath its ConstraintLayout root and keeps them, with the
 * root, in final fields that getRoot and the public members expose.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ReimbursementListBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView reimbursementList;

  public final Toolbar toolbar;

  private ReimbursementListBinding(ConstraintLayout rootView, RecyclerView reimbursementList,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.reimbursementList = reimbursementList;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReimbursementListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that inflate yields the layout root for bind, then
   * attaches by hand when asked. Passing attachToParent true with a null parent throws at addView.
   */
  public static ReimbursementListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_reimbursement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReimbursementListBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      // The list is found under rcViewNewReimbursementList, so a missing list reports that
      // resource name rather than the field name.
      id = R.id.rcViewNewReimbursementList;
      RecyclerView reimbursementList = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementList == null) {
        break missingId;
      }

      // Only this root's descendants are searched, so a toolbar with this ID elsewhere in the
      // window does not satisfy the lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReimbursementListBinding((ConstraintLayout) rootView, reimbursementList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
