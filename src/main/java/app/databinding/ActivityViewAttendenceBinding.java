/*
 * Gives typed access to the views of activity_view_attendence: two date fields, a submit button,
 * the toolbar, the attendance list and an included empty-data block. bind checks each required ID
 * in turn. It either returns a binding with all fields set or throws a NullPointerException naming
 * the first missing ID. The included block becomes a LayoutNoDataBinding rather than a plain view,
 * and inflate only creates the tree and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.zalrorel.digitrac.R;

/**
 * Binding for activity_view_attendence (ViewAttendence): date range fields, submit button, attendance list and the empty view.
 */
public final class ActivityViewAttendenceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etFromDate;

  @NonNull
  public final AppCompatEditText etToDate;

  /**
   * The included layout_no_data block. Its root and layoutEmptyView are the same view, the one
   * found under lytNoData.
   */
  @NonNull
  public final LayoutNoDataBinding lytNoData;

  @NonNull
  public final Toolbar lytToolbar;

  @NonNull
  public final RecyclerView recViewAttendece;

  /**
   * Private, so bind is the only source of instances and no field is ever null.
   */
  private ActivityViewAttendenceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etFromDate, @NonNull AppCompatEditText etToDate, @NonNull LayoutNoDataBinding lytNoData, @NonNull Toolbar lytToolbar, @NonNull RecyclerView recViewAttendece) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.lytNoData = lytNoData;
    this.lytToolbar = lytToolbar;
    this.recViewAttendece = recViewAttendece;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is then added to parent, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_view_attendence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order; the first one missing ends the search.
   */
  @NonNull
  public static ActivityViewAttendenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      AppCompatEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      AppCompatEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.lytNoData;
      View lytNoData = ViewBindings.findChildViewById(rootView, id);
      if (lytNoData == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutNoDataBinding.bind, which does no child lookups, so
      // only the lytNoData ID itself must exist.
      LayoutNoDataBinding binding_lytNoData = LayoutNoDataBinding.bind(lytNoData);

      id = R.id.lytToolbar;
      Toolbar lytToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lytToolbar == null) {
        break missingId;
      }

      id = R.id.recViewAttendece;
      RecyclerView recViewAttendece = ViewBindings.findChildViewById(rootView, id);
      if (recViewAttendece == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityViewAttendenceBinding((LinearLayout) rootView, btnSubmit, etFromDate, etToDate, binding_lytNoData, lytToolbar, recViewAttendece);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name of the failing ID for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
