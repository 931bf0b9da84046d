/*
 * Binds the activity_resignation_details layout, rooted at a ConstraintLayout, to typed references
 * for the ImageView btnBack, a Button, a Toolbar and eighteen AppCompatTextViews. Control runs
 * from inflate(inflater) to inflate(inflater, parent, attachToParent) and then to bind, or
 * straight to bind for a view inflated elsewhere. Either way, bind is the only path to the private
 * constructor. The text views come in nine pairs, each tvX with a tvXValue partner, and fields,
 * constructor parameters and lookups all keep each pair adjacent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrorel.digitrac.R;
import androidx.viewbinding.ViewBindings;
public final class ResignationDetailsBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was handed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound from R.id.btn_submit; the id uses snake_case while btnBack's id does not, so both
   * spellings must be matched exactly in the layout.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * First of the nine tvX and tvXValue pairs. Adding a pair means touching the field list, the
   * constructor signature and body, a lookup in bind and the final constructor call, all in
   * matching order.
   */
  @NonNull
  public final AppCompatTextView tvActionBy;

  @NonNull
  public final AppCompatTextView tvActionByValue;

  @NonNull
  public final AppCompatTextView tvActionDate;

  @NonNull
  public final AppCompatTextView tvActionDateValue;

  @NonNull
  public final AppCompatTextView tvActionStatus;

  @NonNull
  public final AppCompatTextView tvActionStatusValue;

  @NonNull
  public final AppCompatTextView tvDateOfResignation;

  @NonNull
  public final AppCompatTextView tvDateOfResignationValue;

  @NonNull
  public final AppCompatTextView tvExpectedLastWorkingDate;

  @NonNull
  public final AppCompatTextView tvExpectedLastWorkingDateValue;

  @NonNull
  public final AppCompatTextView tvPreferredLwd;

  @NonNull
  public final AppCompatTextView tvPreferredLwdValue;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRemarkValue;

  @NonNull
  public final AppCompatTextView tvResignationCategory;

  @NonNull
  public final AppCompatTextView tvResignationCategoryValue;

  @NonNull
  public final AppCompatTextView tvRmApprovedLwd;

  @NonNull
  public final AppCompatTextView tvRmApprovedLwdValue;

  /**
   * Twenty-one positional parameters, eighteen of the same AppCompatTextView type. A swapped
   * argument in bind's constructor call compiles but silently shows text in the wrong view.
   */
  private ResignationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
                                    @NonNull Button btnSubmit, @NonNull Toolbar toolbar,
                                    @NonNull AppCompatTextView tvActionBy,
                                    @NonNull AppCompatTextView tvActionByValue,
                                    @NonNull AppCompatTextView tvActionDate,
                                    @NonNull AppCompatTextView tvActionDateValue,
                                    @NonNull AppCompatTextView tvActionStatus,
                                    @NonNull AppCompatTextView tvActionStatusValue,
                                    @NonNull AppCompatTextView tvDateOfResignation,
                                    @NonNull AppCompatTextView tvDateOfResignationValue,
                                    @NonNull AppCompatTextView tvExpectedLastWorkingDate,
                                    @NonNull AppCompatTextView tvExpectedLastWorkingDateValue,
                                    @NonNull AppCompatTextView tvPreferredLwd,
                                    @NonNull AppCompatTextView tvPreferredLwdValue,
                                    @NonNull AppCompatTextView tvRemark,
                                    @NonNull AppCompatTextView tvRemarkValue,
                                    @NonNull AppCompatTextView tvResignationCategory,
                                    @NonNull AppCompatTextView tvResignationCategoryValue,
                                    @NonNull AppCompatTextView tvRmApprovedLwd,
                                    @NonNull AppCompatTextView tvRmApprovedLwdValue) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.toolbar = toolbar;
    this.tvActionBy = tvActionBy;
    this.tvActionByValue = tvActionByValue;
    this.tvActionDate = tvActionDate;
    this.tvActionDateValue = tvActionDateValue;
    this.tvActionStatus = tvActionStatus;
    this.tvActionStatusValue = tvActionStatusValue;
    this.tvDateOfResignation = tvDateOfResignation;
    this.tvDateOfResignationValue = tvDateOfResignationValue;
    this.tvExpectedLastWorkingDate = tvExpectedLastWorkingDate;
    this.tvExpectedLastWorkingDateValue = tvExpectedLastWorkingDateValue;
    this.tvPreferredLwd = tvPreferredLwd;
    this.tvPreferredLwdValue = tvPreferredLwdValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvResignationCategory = tvResignationCategory;
    this.tvResignationCategoryValue = tvResignationCategoryValue;
    this.tvRmApprovedLwd = tvRmApprovedLwd;
    this.tvRmApprovedLwdValue = tvRmApprovedLwdValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the root's layout_
   * attributes are not turned into LayoutParams, and the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ResignationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called and needs a real parent.
   */
  @NonNull
  public static ResignationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view. Attaching by hand afterwards keeps root as the inflated view itself
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_resignation_details, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required child is missing the exception is thrown with
      // the new view already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-one lookups in declaration order, first btnBack, btn_submit and toolbar, then
   * each label and value pair. Binding ends at the first null. The ConstraintLayout cast on the
   * root runs only after every lookup has succeeded.
   */
  @NonNull
  public static ResignationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block acting as the single failure exit: a break leaves id pointing at the view that
    // could not be found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action_by;
      AppCompatTextView tvActionBy = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBy == null) {
        break missingId;
      }

      id = R.id.tv_action_by_value;
      AppCompatTextView tvActionByValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActionByValue == null) {
        break missingId;
      }

      id = R.id.tv_action_date;
      AppCompatTextView tvActionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDate == null) {
        break missingId;
      }

      id = R.id.tv_action_date_value;
      AppCompatTextView tvActionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDateValue == null) {
        break missingId;
      }

      id = R.id.tv_action_status;
      AppCompatTextView tvActionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStatus == null) {
        break missingId;
      }

      id = R.id.tv_action_status_value;
      AppCompatTextView tvActionStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_date_of_resignation;
      AppCompatTextView tvDateOfResignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfResignation == null) {
        break missingId;
      }

      id = R.id.tv_date_of_resignation_value;
      AppCompatTextView tvDateOfResignationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfResignationValue == null) {
        break missingId;
      }

      id = R.id.tv_expected_last_working_date;
      AppCompatTextView tvExpectedLastWorkingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedLastWorkingDate == null) {
        break missingId;
      }

      id = R.id.tv_expected_last_working_date_value;
      AppCompatTextView tvExpectedLastWorkingDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedLastWorkingDateValue == null) {
        break missingId;
      }

      id = R.id.tv_preferred_lwd;
      AppCompatTextView tvPreferredLwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredLwd == null) {
        break missingId;
      }

      id = R.id.tv_preferred_lwd_value;
      AppCompatTextView tvPreferredLwdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredLwdValue == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_value;
      AppCompatTextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_resignation_category;
      AppCompatTextView tvResignationCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvResignationCategory == null) {
        break missingId;
      }

      id = R.id.tv_resignation_category_value;
      AppCompatTextView tvResignationCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResignationCategoryValue == null) {
        break missingId;
      }

      id = R.id.tv_rm_approved_lwd;
      AppCompatTextView tvRmApprovedLwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRmApprovedLwd == null) {
        break missingId;
      }

      id = R.id.tv_rm_approved_lwd_value;
      AppCompatTextView tvRmApprovedLwdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRmApprovedLwdValue == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout passes all lookups and
      // then fails with ClassCastException.
      return new ResignationDetailsBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          toolbar, tvActionBy, tvActionByValue, tvActionDate, tvActionDateValue, tvActionStatus,
          tvActionStatusValue, tvDateOfResignation, tvDateOfResignationValue,
          tvExpectedLastWorkingDate, tvExpectedLastWorkingDateValue, tvPreferredLwd,
          tvPreferredLwdValue, tvRemark, tvRemarkValue, tvResignationCategory,
          tvResignationCategoryValue, tvRmApprovedLwd, tvRmApprovedLwdValue);
    }
    // Resolves the failing id to its package:type/entry name. For example, a missing
    // tv_remark_value gives a message ending in id/tv_remark_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
