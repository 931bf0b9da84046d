/*
 * Binds an ImageView and a Toolbar inside the activity_paperless_acknowlegment_view_signature
 * layout, whose root must be a ConstraintLayout. inflate builds the view tree and bind resolves
 * both ids, returning the binding or throwing at the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class SignatureViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewSign;

  @NonNull
  public final Toolbar toolbar;

  private SignatureViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgViewSign,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgViewSign = imgViewSign;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_paperless_acknowlegment_view_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureViewBinding bind(@NonNull View rootView) {
    int id;
    // If imgViewSign is missing, the exception names it and toolbar is not checked; the message
    // uses the full resource name of the id still held in id.
    missingId: {
      id = R.id.imgViewSign;
      ImageView imgViewSign = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSign == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SignatureViewBinding((ConstraintLayout) rootView, imgViewSign, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
