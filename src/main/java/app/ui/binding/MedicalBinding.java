/*
 * Binds a screen that shows an image in a zoomable PhotoView, with a share image and a toolbar,
 * inside a RelativeLayout root. inflate creates R.layout.activity_medical with no parent, and
 * inflateAndAttach can also add it to a parent. Both then call bind. bind checks ivMedicalCard,
 * shareimage and toolbar in order and throws a NullPointerException naming the first that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

public final class MedicalBinding {
    private final RelativeLayout root;

    /**
     * PhotoView is from the chrisbanes photoview library; the field gives direct access to its
     * zoom and image API.
     */
    public final PhotoView photoView;

    public final ImageView shareImage;

    public final Toolbar toolbar;

    private MedicalBinding(RelativeLayout root, PhotoView photoView, ImageView shareImage,
            Toolbar toolbar) {
        this.root = root;
        this.photoView = photoView;
        this.shareImage = shareImage;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static MedicalBinding inflate(LayoutInflater inflater) {
        return MedicalBinding.inflateAndAttach(inflater, null, false);
    }

    public static MedicalBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
            boolean attach) {
        // attachToRoot is false even when attaching, so the result is the inflated RelativeLayout
        // and addView performs the attach.
        View view = inflater.inflate(R.layout.activity_medical, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return MedicalBinding.bind(view);
    }

    public static MedicalBinding bind(View rootView) {
        // A missing ivMedicalCard leaves id at its first value, so the message names
        // ivMedicalCard.
        int id = R.id.ivMedicalCard;
        PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.ivMedicalCard);
        if (photoView != null) {
            id = R.id.shareimage;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, R.id.shareimage);
            if (shareImage != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // The root must be a RelativeLayout; the cast is the last step before
                    // construction.
                    return new MedicalBinding((RelativeLayout) rootView, photoView, shareImage, toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
