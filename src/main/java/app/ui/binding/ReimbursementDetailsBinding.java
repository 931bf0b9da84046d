/*
 * Inflates activity_new_reimbursement_view_details, or binds an existing instance of it, into a
 * holder with a submit button, a nested ImagePickerBinding, a RecyclerView and a Toolbar under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each view by id in
 * order, throws NullPointerException naming the first one missing, and otherwise calls the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ReimbursementDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Built by ImagePickerBinding.bind from the view with id layoutChooserLayout. It is a binding
   * object, not that view.
   */
  @NonNull
  public final ImagePickerBinding layoutChooserLayout;

  @NonNull
  public final RecyclerView rcReimbursementDetails;

  @NonNull
  public final Toolbar toolbar;

  private ReimbursementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImagePickerBinding layoutChooserLayout,
      @NonNull RecyclerView rcReimbursementDetails, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutChooserLayout = layoutChooserLayout;
    this.rcReimbursementDetails = rcReimbursementDetails;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // Attachment, if requested, is done by the addView call below, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_new_reimbursement_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layoutChooserLayout;
      View layoutChooserLayout = ViewBindings.findChildViewById(rootView, R.id.layoutChooserLayout);
      if (layoutChooserLayout == null) {
        break missingId;
      }
      // Runs before the RecyclerView and Toolbar lookups. An exception from the nested bind stops
      // binding here and leaves those two views unchecked.
      ImagePickerBinding binding_layoutChooserLayout = ImagePickerBinding.bind(layoutChooserLayout);

      id = R.id.rcReimbursementDetails;
      RecyclerView rcReimbursementDetails = ViewBindings.findChildViewById(rootView, R.id.rcReimbursementDetails);
      if (rcReimbursementDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here the toolbar id is bound directly as a Toolbar. PaperlessViewUanPfBinding instead
      // wraps a view with the same id name in NavToolbarBinding, so the same id name maps to
      // different view types in different layouts.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the final step. A root of another class fails with
      // ClassCastException.
      return new ReimbursementDetailsBinding((ConstraintLayout) rootView, btnSubmit,
          binding_layoutChooserLayout, rcReimbursementDetails, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
