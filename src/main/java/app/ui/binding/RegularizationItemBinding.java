/*
 * Binds an already-inflated layout whose root is a LinearLayout to ten typed child references: one
 * inner LinearLayout and nine TextViews. No inflate method is offered, so the caller inflates the
 * layout itself, passes the root to bind and later reaches it again through getRoot. bind checks
 * the children in a fixed order and throws at the first one that is missing, so a returned binding
 * always has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrorel.digitrac.R;
import androidx.viewbinding.ViewBindings;
public final class RegularizationItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtApprovedDate;

  @NonNull
  public final TextView txtClientName1;

  /**
   * Bound from R.id.txt_emp_id1; the snake_case id and the camelCase field differ, which matters
   * when searching the layout XML.
   */
  @NonNull
  public final TextView txtEmpId1;

  @NonNull
  public final TextView txtRegularizationDate;

  @NonNull
  public final TextView txtRegularizationType;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtStatus;

  /**
   * Bound from R.id.txtclientnamedot, an all-lowercase id that does not match the field's casing.
   */
  @NonNull
  public final TextView txtClientNameDot;

  /**
   * Bound from R.id.txtempiddot, an all-lowercase id that does not match the field's casing.
   */
  @NonNull
  public final TextView txtEmpIdDot;

  /**
   * Arguments are positional and eight of the later ones share the TextView type, so a reordering
   * mistake compiles cleanly but points a field at the wrong view.
   */
  private RegularizationItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtApprovedDate, @NonNull TextView txtClientName1,
      @NonNull TextView txtEmpId1, @NonNull TextView txtRegularizationDate,
      @NonNull TextView txtRegularizationType, @NonNull TextView txtRemarks,
      @NonNull TextView txtStatus, @NonNull TextView txtClientNameDot,
      @NonNull TextView txtEmpIdDot) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtApprovedDate = txtApprovedDate;
    this.txtClientName1 = txtClientName1;
    this.txtEmpId1 = txtEmpId1;
    this.txtRegularizationDate = txtRegularizationDate;
    this.txtRegularizationType = txtRegularizationType;
    this.txtRemarks = txtRemarks;
    this.txtStatus = txtStatus;
    this.txtClientNameDot = txtClientNameDot;
    this.txtEmpIdDot = txtEmpIdDot;
  }

  /**
   * Returns the exact view handed to bind, already cast to LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Performs ten lookups beneath rootView in the order of the fields. The first one that returns
   * null ends binding. The LinearLayout cast on the root runs only after all ten succeed, so a
   * root of another type fails with ClassCastException at the very end.
   */
  @NonNull
  public static RegularizationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: any break skips the return and falls through to the throw, carrying the id of
    // the lookup that failed.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtApprovedDate;
      TextView txtApprovedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovedDate == null) {
        break missingId;
      }

      id = R.id.txtClientName1;
      TextView txtClientName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName1 == null) {
        break missingId;
      }

      id = R.id.txt_emp_id1;
      TextView txtEmpId1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpId1 == null) {
        break missingId;
      }

      id = R.id.txtRegularizationDate;
      TextView txtRegularizationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularizationDate == null) {
        break missingId;
      }

      id = R.id.txtRegularizationType;
      TextView txtRegularizationType = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularizationType == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtclientnamedot;
      TextView txtClientNameDot = ViewBindings.findChildViewById(rootView, id);
      if (txtClientNameDot == null) {
        break missingId;
      }

      id = R.id.txtempiddot;
      TextView txtEmpIdDot = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpIdDot == null) {
        break missingId;
      }

      return new RegularizationItemBinding((LinearLayout) rootView, layout, txtApprovedDate,
          txtClientName1, txtEmpId1, txtRegularizationDate, txtRegularizationType, txtRemarks,
          txtStatus, txtClientNameDot, txtEmpIdDot);
    }
    // Turns the numeric id into its package:type/entry resource name. For example, a missing
    // txtStatus gives a message ending in id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
