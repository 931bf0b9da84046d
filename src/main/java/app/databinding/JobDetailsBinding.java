/*
 * Wraps a constraint-layout root and fourteen child views (two buttons, an image and eleven text
 * views) so callers reach them as typed fields instead of repeating lookups. bind is the only way
 * to build one: it resolves each child by id in a fixed order, and the private constructor just
 * stores what bind found. If every lookup succeeds, the caller gets the full binding and getRoot
 * returns the root. Otherwise nothing is built, and a NullPointerException names the first missing
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class JobDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton privacyButton;

  @NonNull
  public final AppCompatButton referButton;

  @NonNull
  public final AppCompatImageView jobsImage;

  @NonNull
  public final AppCompatTextView experienceText;

  @NonNull
  public final AppCompatTextView experienceDetailText;

  @NonNull
  public final AppCompatTextView industryText;

  @NonNull
  public final AppCompatTextView industryTypeText;

  @NonNull
  public final AppCompatTextView industryTypeSecondaryText;

  @NonNull
  public final AppCompatTextView jobPostDateText;

  @NonNull
  public final AppCompatTextView jobPostDateSecondaryText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView locationSecondaryText;

  @NonNull
  public final AppCompatTextView salaryText;

  @NonNull
  public final AppCompatTextView salarySecondaryText;

  /**
   * Only reachable from bind, which passes views it has already checked for null, so each field is
   * non-null from construction on.
   */
  private JobDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton privacyButton, @NonNull AppCompatButton referButton,
      @NonNull AppCompatImageView jobsImage, @NonNull AppCompatTextView experienceText,
      @NonNull AppCompatTextView experienceDetailText,
      @NonNull AppCompatTextView industryText, @NonNull AppCompatTextView industryTypeText,
      @NonNull AppCompatTextView industryTypeSecondaryText,
      @NonNull AppCompatTextView jobPostDateText,
      @NonNull AppCompatTextView jobPostDateSecondaryText,
      @NonNull AppCompatTextView locationText,
      @NonNull AppCompatTextView locationSecondaryText,
      @NonNull AppCompatTextView salaryText,
      @NonNull AppCompatTextView salarySecondaryText) {
    this.rootView = rootView;
    this.privacyButton = privacyButton;
    this.referButton = referButton;
    this.jobsImage = jobsImage;
    this.experienceText = experienceText;
    this.experienceDetailText = experienceDetailText;
    this.industryText = industryText;
    this.industryTypeText = industryTypeText;
    this.industryTypeSecondaryText = industryTypeSecondaryText;
    this.jobPostDateText = jobPostDateText;
    this.jobPostDateSecondaryText = jobPostDateSecondaryText;
    this.locationText = locationText;
    this.locationSecondaryText = locationSecondaryText;
    this.salaryText = salaryText;
    this.salarySecondaryText = salarySecondaryText;
  }

  /**
   * Returns the same root view bind was given, so its identity matches what the caller passed in.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every child under rootView. The root must be a ConstraintLayout or the cast at the
   * end throws ClassCastException. Each found view must be of its declared field type, or its
   * assignment throws ClassCastException.
   */
  @NonNull
  public static JobDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so if both tvSalary and tvSalary2 are
    // absent, only tvSalary is reported.
    missingId: {
      id = R.id.btnPrivacy;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing carries the id.
      AppCompatButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.btnReferFds;
      AppCompatButton referButton = ViewBindings.findChildViewById(rootView, id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.imgJobs;
      AppCompatImageView jobsImage = ViewBindings.findChildViewById(rootView, id);
      if (jobsImage == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      AppCompatTextView experienceText = ViewBindings.findChildViewById(rootView, id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.tvExperience2;
      AppCompatTextView experienceDetailText = ViewBindings.findChildViewById(rootView, id);
      if (experienceDetailText == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      AppCompatTextView industryText = ViewBindings.findChildViewById(rootView, id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.tvIndustryType;
      AppCompatTextView industryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeText == null) {
        break missingId;
      }

      id = R.id.tvIndustryType2;
      AppCompatTextView industryTypeSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeSecondaryText == null) {
        break missingId;
      }

      id = R.id.tvJobPostDate;
      AppCompatTextView jobPostDateText = ViewBindings.findChildViewById(rootView, id);
      if (jobPostDateText == null) {
        break missingId;
      }

      id = R.id.tvJobPostDate2;
      AppCompatTextView jobPostDateSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (jobPostDateSecondaryText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvLocation2;
      AppCompatTextView locationSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (locationSecondaryText == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      AppCompatTextView salaryText = ViewBindings.findChildViewById(rootView, id);
      if (salaryText == null) {
        break missingId;
      }

      id = R.id.tvSalary2;
      AppCompatTextView salarySecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (salarySecondaryText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new JobDetailsBinding((ConstraintLayout) rootView, privacyButton, referButton,
          jobsImage, experienceText, experienceDetailText, industryText, industryTypeText,
          industryTypeSecondaryText, jobPostDateText, jobPostDateSecondaryText, locationText,
          locationSecondaryText, salaryText, salarySecondaryText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // package:id/btnPrivacy rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout lacking a required view, and nothing
    // partially bound is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
