/*
 * Binds one regularization entry view whose root is a LinearLayout holding an inner layout and
 * nine text views, among them two dot views. Only bind is provided, so the view must already be
 * inflated elsewhere. bind looks up the ten children in order, throws naming the first one
 * missing, and otherwise wraps them in an instance with every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class RegularizationItemBinding2 {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike BottomButtonsBinding's container, this is a separate child found by R.id.layout, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView approvedDate;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView empId;

  @NonNull
  public final TextView regularizationDate;

  @NonNull
  public final TextView regularizationType;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView status;

  /**
   * Paired with clientName; both must be present for bind to succeed, as with empIdDot and empId.
   */
  @NonNull
  public final TextView clientNameDot;

  @NonNull
  public final TextView empIdDot;

  private RegularizationItemBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView approvedDate,
      @NonNull TextView clientName, @NonNull TextView empId,
      @NonNull TextView regularizationDate, @NonNull TextView regularizationType,
      @NonNull TextView remarks, @NonNull TextView status, @NonNull TextView clientNameDot,
      @NonNull TextView empIdDot) {
    this.rootView = rootView;
    this.container = container;
    this.approvedDate = approvedDate;
    this.clientName = clientName;
    this.empId = empId;
    this.regularizationDate = regularizationDate;
    this.regularizationType = regularizationType;
    this.remarks = remarks;
    this.status = status;
    this.clientNameDot = clientNameDot;
    this.empIdDot = empIdDot;
  }

  /**
   * Returns the outer LinearLayout passed to bind, which is distinct from container.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularizationItemBinding2 bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so R.id.layout must be a descendant; the
      // root's own ID would not match it.
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (container == null) {
        id = R.id.layout;
        break missingId;
      }
      TextView approvedDate = ViewBindings.findChildViewById(rootView, R.id.txtApprovedDate);
      if (approvedDate == null) {
        id = R.id.txtApprovedDate;
        break missingId;
      }
      // Fields are named without the 1 suffix their IDs carry, as with txtClientName1 and
      // txt_emp_id1, so search the layout by the ID rather than the field name.
      TextView clientName = ViewBindings.findChildViewById(rootView, R.id.txtClientName1);
      if (clientName == null) {
        id = R.id.txtClientName1;
        break missingId;
      }
      TextView empId = ViewBindings.findChildViewById(rootView, R.id.txt_emp_id1);
      if (empId == null) {
        id = R.id.txt_emp_id1;
        break missingId;
      }
      TextView regularizationDate = ViewBindings.findChildViewById(rootView, R.id.txtRegularizationDate);
      if (regularizationDate == null) {
        id = R.id.txtRegularizationDate;
        break missingId;
      }
      TextView regularizationType = ViewBindings.findChildViewById(rootView, R.id.txtRegularizationType);
      if (regularizationType == null) {
        id = R.id.txtRegularizationType;
        break missingId;
      }
      TextView remarks = ViewBindings.findChildViewById(rootView, R.id.txtRemarks);
      if (remarks == null) {
        id = R.id.txtRemarks;
        break missingId;
      }
      TextView status = ViewBindings.findChildViewById(rootView, R.id.txtStatus);
      if (status == null) {
        id = R.id.txtStatus;
        break missingId;
      }
      TextView clientNameDot = ViewBindings.findChildViewById(rootView, R.id.txtclientnamedot);
      if (clientNameDot == null) {
        id = R.id.txtclientnamedot;
        break missingId;
      }
      TextView empIdDot = ViewBindings.findChildViewById(rootView, R.id.txtempiddot);
      if (empIdDot == null) {
        id = R.id.txtempiddot;
        break missingId;
      }
      // The root cast comes last, so a root that is not a LinearLayout raises ClassCastException
      // only when all ten children were found.
      return new RegularizationItemBinding2((LinearLayout) rootView, container, approvedDate,
          clientName, empId, regularizationDate, regularizationType, remarks, status, clientNameDot,
          empIdDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
