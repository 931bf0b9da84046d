/*
 * Binds a constraint-layout root to a guideline, a marker image and four text views so callers can
 * fill them without repeated lookups. bind resolves each child by id in a fixed order and builds
 * the binding only if all six are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class TrackingItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held in the field guideline but resolved from the resource guidelineMarker.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgMarker;

  @NonNull
  public final AppCompatTextView endLocationText;

  @NonNull
  public final AppCompatTextView startLocationText;

  @NonNull
  public final AppCompatTextView trackingDateText;

  @NonNull
  public final AppCompatTextView trackingEndDateTimeText;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private TrackingItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgMarker, @NonNull AppCompatTextView endLocationText,
      @NonNull AppCompatTextView startLocationText,
      @NonNull AppCompatTextView trackingDateText,
      @NonNull AppCompatTextView trackingEndDateTimeText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgMarker = imgMarker;
    this.endLocationText = endLocationText;
    this.startLocationText = startLocationText;
    this.trackingDateText = trackingDateText;
    this.trackingEndDateTimeText = trackingEndDateTimeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout whose children include all six ids. A child of a different
   * class than its field fails with ClassCastException at the assignment.
   */
  @NonNull
  public static TrackingItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The block ends in a return, so code after it is reached only by a break, with id holding the
    // id of the lookup that failed.
    missingId: {
      id = R.id.guidelineMarker;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgMarker;
      AppCompatImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      // End location is looked up before start location, so when both are missing the message
      // names tvEndLocation.
      id = R.id.tvEndLocation;
      AppCompatTextView endLocationText = ViewBindings.findChildViewById(rootView, id);
      if (endLocationText == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView startLocationText = ViewBindings.findChildViewById(rootView, id);
      if (startLocationText == null) {
        break missingId;
      }

      id = R.id.tvTrackingDate;
      AppCompatTextView trackingDateText = ViewBindings.findChildViewById(rootView, id);
      if (trackingDateText == null) {
        break missingId;
      }

      id = R.id.tvTrackingEndDateTime;
      AppCompatTextView trackingEndDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trackingEndDateTimeText == null) {
        break missingId;
      }

      return new TrackingItemBinding((ConstraintLayout) rootView, guideline, imgMarker,
          endLocationText, startLocationText, trackingDateText, trackingEndDateTimeText);
    }
    // Resolves the int id to its resource name for a readable message, for example the name of
    // tvTrackingDate when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
