/*
 * Wraps an already-inflated job-detail view tree in a holder of fourteen child views: two buttons,
 * one image view and eleven text views. bind looks each one up by id in a fixed order and throws
 * on the first one that is missing. When all are found, it passes them with the ConstraintLayout
 * root to the private constructor. Callers then read the public final fields, and getRoot hands
 * back the root. There is no inflate method here, so inflating the layout is left to the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

/**
 * Each field is set once in the constructor and never reassigned. A held binding therefore keeps
 * pointing at the same view objects for as long as it lives.
 */
public final class JobDetailBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPrivacy;

    @NonNull
    public final AppCompatButton btnReferFds;

    @NonNull
    public final AppCompatImageView imgJobs;

    @NonNull
    public final AppCompatTextView tvExperience;

    @NonNull
    public final AppCompatTextView tvExperience2;

    @NonNull
    public final AppCompatTextView tvIndustry;

    @NonNull
    public final AppCompatTextView tvIndustryType;

    @NonNull
    public final AppCompatTextView tvIndustryType2;

    @NonNull
    public final AppCompatTextView tvJobPostDate;

    @NonNull
    public final AppCompatTextView tvJobPostDate2;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvLocation2;

    @NonNull
    public final AppCompatTextView tvSalary;

    @NonNull
    public final AppCompatTextView tvSalary2;

    private JobDetailBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatButton btnPrivacy,
                             @NonNull AppCompatButton btnReferFds,
                             @NonNull AppCompatImageView imgJobs,
                             @NonNull AppCompatTextView tvExperience,
                             @NonNull AppCompatTextView tvExperience2,
                             @NonNull AppCompatTextView tvIndustry,
                             @NonNull AppCompatTextView tvIndustryType,
                             @NonNull AppCompatTextView tvIndustryType2,
                             @NonNull AppCompatTextView tvJobPostDate,
                             @NonNull AppCompatTextView tvJobPostDate2,
                             @NonNull AppCompatTextView tvLocation,
                             @NonNull AppCompatTextView tvLocation2,
                             @NonNull AppCompatTextView tvSalary,
                             @NonNull AppCompatTextView tvSalary2) {
        this.rootView = rootView;
        this.btnPrivacy = btnPrivacy;
        this.btnReferFds = btnReferFds;
        this.imgJobs = imgJobs;
        this.tvExperience = tvExperience;
        this.tvExperience2 = tvExperience2;
        this.tvIndustry = tvIndustry;
        this.tvIndustryType = tvIndustryType;
        this.tvIndustryType2 = tvIndustryType2;
        this.tvJobPostDate = tvJobPostDate;
        this.tvJobPostDate2 = tvJobPostDate2;
        this.tvLocation = tvLocation;
        this.tvLocation2 = tvLocation2;
        this.tvSalary = tvSalary;
        this.tvSalary2 = tvSalary2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // The checks run top to bottom and stop at the first null. For example, if tvLocation and
        // tvSalary were both absent, only tvLocation would be named, and tvSalary would show up
        // only once tvLocation exists.
        missingId:
        {
            id = R.id.btnPrivacy;
            AppCompatButton btnPrivacy = ViewBindings.findChildViewById(rootView, R.id.btnPrivacy);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btnReferFds;
            AppCompatButton btnReferFds = ViewBindings.findChildViewById(rootView, R.id.btnReferFds);
            if (btnReferFds == null) {
                break missingId;
            }

            // findChildViewById is generic, so the cast to AppCompatImageView happens at this
            // assignment. A view with this id but of another class fails here with
            // ClassCastException, not with the missing-view error.
            id = R.id.imgJobs;
            AppCompatImageView imgJobs = ViewBindings.findChildViewById(rootView, R.id.imgJobs);
            if (imgJobs == null) {
                break missingId;
            }

            id = R.id.tvExperience;
            AppCompatTextView tvExperience = ViewBindings.findChildViewById(rootView, R.id.tvExperience);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tvExperience2;
            AppCompatTextView tvExperience2 = ViewBindings.findChildViewById(rootView, R.id.tvExperience2);
            if (tvExperience2 == null) {
                break missingId;
            }

            id = R.id.tvIndustry;
            AppCompatTextView tvIndustry = ViewBindings.findChildViewById(rootView, R.id.tvIndustry);
            if (tvIndustry == null) {
                break missingId;
            }

            id = R.id.tvIndustryType;
            AppCompatTextView tvIndustryType = ViewBindings.findChildViewById(rootView, R.id.tvIndustryType);
            if (tvIndustryType == null) {
                break missingId;
            }

            id = R.id.tvIndustryType2;
            AppCompatTextView tvIndustryType2 = ViewBindings.findChildViewById(rootView, R.id.tvIndustryType2);
            if (tvIndustryType2 == null) {
                break missingId;
            }

            id = R.id.tvJobPostDate;
            AppCompatTextView tvJobPostDate = ViewBindings.findChildViewById(rootView, R.id.tvJobPostDate);
            if (tvJobPostDate == null) {
                break missingId;
            }

            id = R.id.tvJobPostDate2;
            AppCompatTextView tvJobPostDate2 = ViewBindings.findChildViewById(rootView, R.id.tvJobPostDate2);
            if (tvJobPostDate2 == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tvLocation);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLocation2;
            AppCompatTextView tvLocation2 = ViewBindings.findChildViewById(rootView, R.id.tvLocation2);
            if (tvLocation2 == null) {
                break missingId;
            }

            id = R.id.tvSalary;
            AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, R.id.tvSalary);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.tvSalary2;
            AppCompatTextView tvSalary2 = ViewBindings.findChildViewById(rootView, R.id.tvSalary2);
            if (tvSalary2 == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups succeed. A root that is not a
            // ConstraintLayout surfaces here as ClassCastException.
            return new JobDetailBinding((ConstraintLayout) rootView, btnPrivacy, btnReferFds,
                    imgJobs, tvExperience, tvExperience2, tvIndustry, tvIndustryType,
                    tvIndustryType2, tvJobPostDate, tvJobPostDate2, tvLocation, tvLocation2,
                    tvSalary, tvSalary2);
        }
        // getResourceName yields the full name in the form package:id/entry. A missing tvSalary
        // therefore produces a message ending in ":id/tvSalary".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
