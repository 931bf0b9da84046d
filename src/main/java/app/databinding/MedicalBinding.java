/*
 * Wraps the three child views of the activity_medical layout: a zoomable PhotoView for the card
 * image, a share image and a toolbar, all under a RelativeLayout root. inflate builds the tree and
 * passes the root to bind. bind returns the holder, or throws naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public final class MedicalBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PhotoView is an ImageView that handles pinch-zoom and pan itself, so callers only set the
   * image on it.
   */
  @NonNull
  public final PhotoView ivMedicalCard;

  /**
   * The field name differs from its id: the lookup below uses the id shareimage, all lower case.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final Toolbar toolbar;

  private MedicalBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivMedicalCard,
      @NonNull ImageView shareImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivMedicalCard = ivMedicalCard;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMedicalCard;
      PhotoView ivMedicalCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicalCard == null) {
        break missingId;
      }

      id = R.id.shareimage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new MedicalBinding((RelativeLayout) rootView, ivMedicalCard, shareImage, toolbar);
    }
    // For example, if shareimage is missing, the message names that resource and the toolbar is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
