/*
 * Gives typed access to the toolbar and list of the activity_view_attendance_regularisation_list
 * layout. inflate creates the view tree and hands it to bind. bind finds both views by ID and
 * returns the binding, or throws a NullPointerException naming the missing ID. Callers then read
 * the public fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.zalrorel.digitrac.R;

/**
 * Binding for activity_view_attendance_regularisation_list (ViewAttendanceRegularisationListActivity): toolbar and the regularisation list.
 */
public final class ActivityViewAttendanceRegularisationListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar lytToolbar;

  @NonNull
  public final RecyclerView recviewRegularis;

  /**
   * Private, so instances come only from bind, and every field is non-null once one exists.
   */
  private ActivityViewAttendanceRegularisationListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar lytToolbar, @NonNull RecyclerView recviewRegularis) {
    this.rootView = rootView;
    this.lytToolbar = lytToolbar;
    this.recviewRegularis = recviewRegularis;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAttendanceRegularisationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAttendanceRegularisationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_attendance_regularisation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order; the first one missing ends the search.
   */
  @NonNull
  public static ActivityViewAttendanceRegularisationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lytToolbar;
      Toolbar lytToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lytToolbar == null) {
        break missingId;
      }

      id = R.id.recviewRegularis;
      RecyclerView recviewRegularis = ViewBindings.findChildViewById(rootView, id);
      if (recviewRegularis == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is of another type throws
      // ClassCastException here.
      return new ActivityViewAttendanceRegularisationListBinding((LinearLayout) rootView, lytToolbar, recviewRegularis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
