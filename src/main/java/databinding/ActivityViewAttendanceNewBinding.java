/*
 * Gives typed access to the children of one inflated layout, including a nested binding for an
 * included sub-layout. inflate creates the tree without attaching and hands it to bind, which
 * resolves each id in turn and either returns the full set or throws an exception naming the id it
 * could not find.
 */
package databinding;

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
 * Binding for activity_view_attendance_new (ViewAttendanceNew): date range fields, search button, attendance list and the Quick Regularize bar.
 */
public final class ActivityViewAttendanceNewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText edtFromDate;

  @NonNull
  public final AppCompatEditText edtToDate;

  /**
   * Typed as a nested binding, not a View, so its own child views are reached through it.
   */
  @NonNull
  public final LayoutQuickRegularizeBinding regularizeLayout;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final Toolbar toolbar;

  private ActivityViewAttendanceNewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSearch, @NonNull AppCompatEditText edtFromDate, @NonNull AppCompatEditText edtToDate, @NonNull LayoutQuickRegularizeBinding regularizeLayout, @NonNull RecyclerView rvAttendance, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtFromDate = edtFromDate;
    this.edtToDate = edtToDate;
    this.regularizeLayout = regularizeLayout;
    this.rvAttendance = rvAttendance;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAttendanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent here, so the root's layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAttendanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and applied by hand afterwards, so root is the layout
    // itself; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_attendance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order; the first one missing ends the search.
   */
  @NonNull
  public static ActivityViewAttendanceNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block because the code after it reads the last id tried.
    int id;
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtFromDate;
      AppCompatEditText edtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (edtFromDate == null) {
        break missingId;
      }

      id = R.id.edtToDate;
      AppCompatEditText edtToDate = ViewBindings.findChildViewById(rootView, id);
      if (edtToDate == null) {
        break missingId;
      }

      id = R.id.regularizeLayout;
      // Found as a plain View first, so the null check happens before its root is passed to
      // LayoutQuickRegularizeBinding.bind.
      View regularizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularizeLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw View is not stored in any field.
      LayoutQuickRegularizeBinding binding_regularizeLayout = LayoutQuickRegularizeBinding.bind(regularizeLayout);

      id = R.id.rvAttendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityViewAttendanceNewBinding((LinearLayout) rootView, btnSearch, edtFromDate, edtToDate, binding_regularizeLayout, rvAttendance, toolbar);
    }
    // Runs after any break; getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
