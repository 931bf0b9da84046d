/*
 * Resolves a photo picker panel with camera, gallery and cancel buttons. bind finds the three
 * buttons beneath a LinearLayout root and records that root twice, as the private rootView and as
 * the public container field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalrorel.digitrac.R;
import androidx.viewbinding.ViewBindings;

public final class PhotoPickerBinding {
  private final LinearLayout rootView;

  public final Button btnCamera;

  public final Button btnCancel;

  public final Button btnGallery;

  public final LinearLayout container;

  private PhotoPickerBinding(LinearLayout rootView, Button btnCamera, Button btnCancel,
      Button btnGallery, LinearLayout container) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.container = container;
  }

  public static PhotoPickerBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, because
      // ViewBindings.findChildViewById searches only below the root. Both fields therefore refer
      // to the same object, and a root that is not a LinearLayout throws ClassCastException here,
      // before the constructor runs.
      LinearLayout container = (LinearLayout) rootView;

      return new PhotoPickerBinding((LinearLayout) rootView, btnCamera, btnCancel, btnGallery,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
