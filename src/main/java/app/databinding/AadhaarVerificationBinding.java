/*
 * Wraps the views of the aadhaar_verification layout in typed fields. inflate builds the view tree
 * and passes it to bind. bind looks up each required view by ID and binds the two included layouts
 * through their own binding classes. It then returns a complete binding or throws naming the first
 * missing ID. Nothing is cached, so each inflate or bind call repeats the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AadhaarVerifiedBinding;
import app.ui.binding.NavToolbarBinding;

import com.zalrorel.digitrac.R;

/**
 * Binding for R.layout.aadhaar_verification. The toolbar and the details panel are included
 * layouts held as their own bindings.
 */
public final class AadhaarVerificationBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included details layout, built by AadhaarVerifiedBinding.bind from the found
   * view.
   */
  @NonNull
  public final AadhaarVerifiedBinding aadhaarDetails;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final EditText etAadhaarNumber;

  @NonNull
  public final LinearLayout layoutVerified;

  @NonNull
  public final NavToolbarBinding toolbar;

  private AadhaarVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AadhaarVerifiedBinding aadhaarDetails, @NonNull Button btnVerify,
      @NonNull CheckBox cbTermsAndConditions, @NonNull EditText etAadhaarNumber,
      @NonNull LinearLayout layoutVerified, @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.aadhaarDetails = aadhaarDetails;
    this.btnVerify = btnVerify;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.etAadhaarNumber = etAadhaarNumber;
    this.layoutVerified = layoutVerified;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadhaarVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AadhaarVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the result can go to bind. When attachToParent is true, the
    // root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.aadhaar_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadhaarVerificationBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.aadhaar_details;
      View aadhaarDetails = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarDetails == null) {
        break missingId;
      }
      // This bind does its own lookups inside the included view. It can throw for its own missing
      // views before the checks below run.
      AadhaarVerifiedBinding binding_aadhaarDetails = AadhaarVerifiedBinding.bind(aadhaarDetails);

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_conditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.et_aadhaar_number;
      EditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.layout_verified;
      LinearLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerified == null) {
        break missingId;
      }

      // The toolbar is the first child, so this finds it before the details panel's own toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      return new AadhaarVerificationBinding((LinearLayout) rootView, binding_aadhaarDetails,
          btnVerify, cbTermsAndConditions, etAadhaarNumber, layoutVerified, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
