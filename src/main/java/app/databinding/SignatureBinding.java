/*
 * Inflates or binds the activity_paperless_acknowlegment_view_signature layout and exposes its
 * image view and toolbar as typed fields alongside the constraint-layout root. inflate always
 * funnels into bind. As a result, inflating a layout that lacks either view ends in the same
 * NullPointerException as binding one.
 */
package app.databinding;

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

public final class SignatureBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewSign;

  @NonNull
  public final Toolbar toolbar;

  private SignatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgViewSign,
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
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to parent only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_paperless_acknowlegment_view_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // imgViewSign is checked before toolbar, so a layout missing both reports imgViewSign.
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

      // The cast requires the inflated or supplied root to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new SignatureBinding((ConstraintLayout) rootView, imgViewSign, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
