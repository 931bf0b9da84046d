/*
 * Holds typed references to the five views of the alternate mobile number bottom sheet: apply
 * button, close image, text field, its surrounding input layout, and title. inflate builds the
 * view tree and passes it to bind, which fills every field or throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.R;

public final class BottomSheetAlternateMobileNoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputLayout layoutMobileNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetAlternateMobileNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ShapeableImageView btnClose,
      @NonNull TextInputEditText etMobileNo, @NonNull TextInputLayout layoutMobileNo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etMobileNo = etMobileNo;
    this.layoutMobileNo = layoutMobileNo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlternateMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the sheet's root rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_alternate_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlternateMobileNoBinding bind(@NonNull View rootView) {
    int id;
    // The id is reassigned before each lookup, so a break leaves it pointing at the first missing
    // view. For example, if etMobileNo is absent, btnApply and btnClose succeed and the message
    // names etMobileNo.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      TextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.layoutMobileNo;
      TextInputLayout layoutMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout, otherwise
      // the cast throws ClassCastException.
      return new BottomSheetAlternateMobileNoBinding((ConstraintLayout) rootView, btnApply, btnClose,
          etMobileNo, layoutMobileNo, tvTitle);
    }
    // getResourceName gives the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
