/*
 * Gives typed access to the toolbar and list views of the activity_view_leave layout, whose root
 * is a RelativeLayout. inflate creates the tree and delegates to bind. bind finds each view by its
 * ID and returns the binding, or throws naming the missing ID.
 */
package app.databinding;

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

/**
 * Holds the toolbar and the applied-leave list of layout activity_view_leave. The field
 * recViewLeaveRequest takes its view from id rc_view_reimburment_list, lytToolbar from toolbar.
 */
public final class ActivityViewLeaveRequestBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar lytToolbar;

  @NonNull
  public final RecyclerView recViewLeaveRequest;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private ActivityViewLeaveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar lytToolbar, @NonNull RecyclerView recViewLeaveRequest) {
    this.rootView = rootView;
    this.lytToolbar = lytToolbar;
    this.recViewLeaveRequest = recViewLeaveRequest;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_view_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLeaveRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar lytToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lytToolbar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
      // these IDs may sit at any depth below it.
      id = R.id.rc_view_reimburment_list;
      RecyclerView recViewLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (recViewLeaveRequest == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new ActivityViewLeaveRequestBinding((RelativeLayout) rootView, lytToolbar,
          recViewLeaveRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
