/*
 * Sets up the reimbursement details screen. inflate creates
 * activity_new_reimbursement_view_details, and bind finds the submit button, the included photo
 * picker, the RecyclerView of details and the toolbar beneath its ConstraintLayout root. The
 * picker is bound through PhotoPickerBinding, so its three buttons are required too and are
 * checked partway through this lookup order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ReimbursementDetailsBinding {
  private final ConstraintLayout rootView;

  public final Button btnSubmit;

  public final PhotoPickerBinding chooserLayout;

  public final RecyclerView reimbursementDetails;

  public final Toolbar toolbar;

  private ReimbursementDetailsBinding(ConstraintLayout rootView, Button btnSubmit,
      PhotoPickerBinding chooserLayout, RecyclerView reimbursementDetails, Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chooserLayout = chooserLayout;
    this.reimbursementDetails = reimbursementDetails;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReimbursementDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, so the returned root is the
   * layout's own rather than parent. Passing attachToParent true requires a non-null parent.
   */
  public static ReimbursementDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_reimbursement_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReimbursementDetailsBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layoutChooserLayout;
      View layoutChooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooserLayout == null) {
        break missingId;
      }
      // Example: if the included picker lacks btnGallery and rcReimbursementDetails is also
      // missing, PhotoPickerBinding.bind throws first with btnGallery's name, and the details list
      // is never looked up. The included view must also be a LinearLayout, or that bind's cast
      // fails.
      PhotoPickerBinding binding_layoutChooserLayout = PhotoPickerBinding.bind(layoutChooserLayout);

      id = R.id.rcReimbursementDetails;
      RecyclerView reimbursementDetails = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReimbursementDetailsBinding((ConstraintLayout) rootView, btnSubmit,
          binding_layoutChooserLayout, reimbursementDetails, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
