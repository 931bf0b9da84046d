/*
 * Wraps the view tree of the activity_view_leave layout and holds typed references to its
 * RelativeLayout root, a RecyclerView and a Toolbar. Callers get an instance from either inflate
 * method, which inflates the layout and hands the root to bind, or by calling bind on a root they
 * already have. bind returns a binding only when both children are found, and throws otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ActivityViewLeaveBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReimbursementList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityViewLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvReimbursementList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvReimbursementList = rvReimbursementList;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; it is added below only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_view_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLeaveBinding bind(@NonNull View rootView) {

    int id;
    // id is set before each lookup, so breaking out leaves it holding the id that was not found.
    missingId: {
      id = R.id.rc_view_reimburment_list;
      RecyclerView rvReimbursementList = ViewBindings.findChildViewById(rootView, R.id.rc_view_reimburment_list);
      if (rvReimbursementList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityViewLeaveBinding((RelativeLayout) rootView, rvReimbursementList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
