/*
 * Wraps the bank_verification layout: a RelativeLayout root with a submit button, a remark card,
 * account and IFSC number fields, a LinearLayout, and two included sections exposed as their own
 * bindings. inflate inflates the layout and passes its root to bind. bind finds each child by id
 * in a fixed order, and for the two included sections it hands the found view to that section's
 * bind, so callers reach those inner views through layoutBankData and toolbar. The first child
 * that is not found stops the process with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class BankVerificationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardViewRemark;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etIfscNo;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final BankDetailsBinding layoutBankData;

  @NonNull
  public final LinearLayout layoutNo;

  /**
   * Also a nested binding, of type NavToolbarBinding, rather than a Toolbar widget.
   */
  @NonNull
  public final NavToolbarBinding toolbar;

  private BankVerificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardView cardViewRemark, @NonNull EditText etAccountNo, @NonNull EditText etIfscNo,
      @NonNull BankDetailsBinding layoutBankData, @NonNull LinearLayout layoutNo,
      @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardViewRemark = cardViewRemark;
    this.etAccountNo = etAccountNo;
    this.etIfscNo = etIfscNo;
    this.layoutBankData = layoutBankData;
    this.layoutNo = layoutNo;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BankVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and uses parent only for layout params; it is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankVerificationBinding bind(@NonNull View rootView) {

    int id;
    // Seven lookups run in field order; the first one that returns null ends the block with id
    // still set to it.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, R.id.card_viewRemark);
      if (cardViewRemark == null) {
        break missingId;
      }

      id = R.id.et_accountNo;
      EditText etAccountNo = ViewBindings.findChildViewById(rootView, R.id.et_accountNo);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.et_ifscNo;
      EditText etIfscNo = ViewBindings.findChildViewById(rootView, R.id.et_ifscNo);
      if (etIfscNo == null) {
        break missingId;
      }

      id = R.id.layoutBankData;
      // Looked up as a plain View because only the nested binding needs it.
      // BankDetailsBinding.bind is reached only after the null check, so it never receives null.
      View layoutBankData = ViewBindings.findChildViewById(rootView, R.id.layoutBankData);
      if (layoutBankData == null) {
        break missingId;
      }
      BankDetailsBinding binding_layoutBankData = BankDetailsBinding.bind(layoutBankData);

      id = R.id.layoutNo;
      LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, R.id.layoutNo);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      return new BankVerificationBinding((RelativeLayout) rootView, btnSubmit, cardViewRemark,
          etAccountNo, etIfscNo, binding_layoutBankData, layoutNo, binding_toolbar);
    }
    // Example: if et_ifscNo is absent, id still holds R.id.et_ifscNo, getResourceName returns a
    // name of the form "<package>:id/et_ifscNo", and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
