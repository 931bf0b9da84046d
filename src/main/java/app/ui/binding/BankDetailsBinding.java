/*
 * Wraps an already-inflated layout whose root is a LinearLayout, and holds typed references to its
 * toolbar, nested LinearLayouts and TextViews so callers skip repeated view lookups. Objects are
 * made only through bind. bind resolves each required child by id in a fixed order and passes the
 * results to the private constructor. A missing child stops binding with a NullPointerException
 * that names that view's resource, so a caller never gets an object with a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.zalrorel.digitrac.R;
import androidx.viewbinding.ViewBindings;
public final class BankDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Bound from R.id.layoutrc; the field name does not follow the id's spelling, so search by id
   * when tracing it in the XML.
   */
  @NonNull
  public final LinearLayout layoutRc;

  @NonNull
  public final LinearLayout llBank;

  /**
   * Resolved as androidx.appcompat's Toolbar, so the layout must use that class for this id or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtBeneficiaryName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTransactionTime;

  /**
   * Private, so bind is the only way in; the caller passes arguments by position, and since many
   * share the TextView type a swapped pair still compiles but wires the wrong view.
   */
  private BankDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutRc, @NonNull LinearLayout llBank,
      @NonNull Toolbar toolbar, @NonNull TextView tvBeneficiaryName, @NonNull TextView txtAccount,
      @NonNull TextView txtAccountNo, @NonNull TextView txtBeneficiaryName,
      @NonNull TextView txtName, @NonNull TextView txtRemark, @NonNull TextView txtStatus,
      @NonNull TextView txtTransactionTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.container = container;
    this.layoutRc = layoutRc;
    this.llBank = llBank;
    this.toolbar = toolbar;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.txtAccount = txtAccount;
    this.txtAccountNo = txtAccountNo;
    this.txtBeneficiaryName = txtBeneficiaryName;
    this.txtName = txtName;
    this.txtRemark = txtRemark;
    this.txtStatus = txtStatus;
    this.txtTransactionTime = txtTransactionTime;
  }

  /**
   * Lookups run in declaration order and stop at the first miss. If both txtAccount and txtStatus
   * are absent, only txtAccount is reported. The root view is never searched for its own id; only
   * its descendants are.
   */
  @NonNull
  public static BankDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a single failure exit. Each break lands after the block with id still
    // holding the lookup that failed. A full success returns from inside and never reaches the
    // throw.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Because this cast happens here, a root that is a ViewGroup but not a LinearLayout throws
      // ClassCastException once layout has been found, before any later lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layoutrc;
      LinearLayout layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryName;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_accountNo;
      TextView txtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtBeneficiaryName;
      TextView txtBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_transactionTime;
      TextView txtTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionTime == null) {
        break missingId;
      }

      return new BankDetailsBinding((LinearLayout) rootView, layout, container, layoutRc, llBank,
          toolbar, tvBeneficiaryName, txtAccount, txtAccountNo, txtBeneficiaryName, txtName,
          txtRemark, txtStatus, txtTransactionTime);
    }
    // getResourceName returns the package:type/entry form. For example, a missing txtName gives a
    // message ending in id/txt_name, which matches the XML id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
