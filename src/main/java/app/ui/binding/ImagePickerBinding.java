/*
 * Binds an image-source chooser laid out as a LinearLayout with camera, gallery and cancel
 * buttons. bind is the only way to create it, so the caller must supply a view it has already
 * inflated. The three buttons are checked in order (camera, cancel, gallery), and the first
 * missing one is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ImagePickerBinding {
    private final LinearLayout container;

    public final Button cameraButton;

    public final Button cancelButton;

    public final Button galleryButton;

    /**
     * The same LinearLayout object as container. bind passes the root view for both.
     */
    public final LinearLayout rootView;

    private ImagePickerBinding(LinearLayout container, Button cameraButton, Button cancelButton,
            Button galleryButton, LinearLayout rootView) {
        this.container = container;
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
        this.galleryButton = galleryButton;
        this.rootView = rootView;
    }

    public static ImagePickerBinding bind(View view) {
        int id = R.id.btnCamera;
        Button cameraButton = ViewBindings.findChildViewById(view, R.id.btnCamera);
        if (cameraButton != null) {
            id = R.id.btnCancel;
            Button cancelButton = ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (cancelButton != null) {
                id = R.id.btnGallery;
                Button galleryButton = ViewBindings.findChildViewById(view, R.id.btnGallery);
                if (galleryButton != null) {
                    // Casting after the button checks means a root that is not a LinearLayout
                    // throws ClassCastException instead of the missing-ID error.
                    LinearLayout rootView = (LinearLayout) view;
                    return new ImagePickerBinding((LinearLayout) view, cameraButton, cancelButton, galleryButton, rootView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
