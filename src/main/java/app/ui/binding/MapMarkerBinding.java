/*
 * Binds an already-inflated map-marker view tree under a ConstraintLayout root: one image view and
 * three text views. bind is the only entry point. It looks up each view by id, throws
 * NullPointerException naming the first one absent, and otherwise builds the holder. getRoot
 * returns the root that was passed in. No inflate method is offered, so the caller must inflate
 * the layout first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class MapMarkerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgMarker;

    @NonNull
    public final AppCompatTextView tvEndLocation;

    @NonNull
    public final AppCompatTextView tvStartLocation;

    @NonNull
    public final AppCompatTextView tvTrackingDate;

    private MapMarkerBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatImageView imgMarker,
                             @NonNull AppCompatTextView tvEndLocation,
                             @NonNull AppCompatTextView tvStartLocation,
                             @NonNull AppCompatTextView tvTrackingDate) {
        this.rootView = rootView;
        this.imgMarker = imgMarker;
        this.tvEndLocation = tvEndLocation;
        this.tvStartLocation = tvStartLocation;
        this.tvTrackingDate = tvTrackingDate;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run in field order, which puts tvEndLocation before tvStartLocation. For
     * example, if tvStartLocation and tvTrackingDate are both missing, the message names
     * tvStartLocation, because tvTrackingDate is never reached.
     */
    @NonNull
    public static MapMarkerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId:
        {
            id = R.id.imgMarker;
            AppCompatImageView imgMarker = ViewBindings.findChildViewById(rootView, R.id.imgMarker);
            if (imgMarker == null) {
                break missingId;
            }

            id = R.id.tvEndLocation;
            AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, R.id.tvEndLocation);
            if (tvEndLocation == null) {
                break missingId;
            }

            id = R.id.tvStartLocation;
            AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, R.id.tvStartLocation);
            if (tvStartLocation == null) {
                break missingId;
            }

            // If any of the four lookups returns a view of a different class than its declared
            // type, the assignment throws ClassCastException instead of taking the break path.
            id = R.id.tvTrackingDate;
            AppCompatTextView tvTrackingDate = ViewBindings.findChildViewById(rootView, R.id.tvTrackingDate);
            if (tvTrackingDate == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the last step. It fails with ClassCastException if
            // the root has another type, even when all four children exist.
            return new MapMarkerBinding((ConstraintLayout) rootView, imgMarker,
                    tvEndLocation,
                    tvStartLocation, tvTrackingDate);
        }
        // Reached only through a break, so id is always the last one assigned before that break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
