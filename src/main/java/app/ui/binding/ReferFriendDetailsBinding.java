/*
 * Binds the refer-a-friend detail screen: a ConstraintLayout root with a back icon, a toolbar, a
 * separate title text and nine pairs of text views. Each pair is an unnumbered view and a view
 * suffixed 2, looked up from IDs that differ only by that suffix. inflate builds the screen from
 * its layout and calls bind. bind checks all twenty-one views in order and throws on the first
 * missing one, so a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ReferFriendDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Held as a plain Toolbar rather than a nested binding, so bind checks none of its children;
   * toolbarTitle is looked up separately from the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView aadhaarNumber;

  /**
   * Second view of the aadhaarNumber pair, found under tvAadharNo2; bind requires both views of
   * every pair, so a layout with only one of them fails.
   */
  @NonNull
  public final AppCompatTextView aadhaarNumber2;

  @NonNull
  public final AppCompatTextView applicableAmount;

  @NonNull
  public final AppCompatTextView applicableAmount2;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView email2;

  @NonNull
  public final AppCompatTextView gender;

  @NonNull
  public final AppCompatTextView gender2;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView location2;

  @NonNull
  public final AppCompatTextView mobileNo;

  @NonNull
  public final AppCompatTextView mobileNo2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView skill;

  @NonNull
  public final AppCompatTextView skill2;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView status2;

  /**
   * Looked up from the root, not from toolbar, so it is found wherever it sits beneath the root.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ReferFriendDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView aadhaarNumber,
      @NonNull AppCompatTextView aadhaarNumber2, @NonNull AppCompatTextView applicableAmount,
      @NonNull AppCompatTextView applicableAmount2, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView email2, @NonNull AppCompatTextView gender,
      @NonNull AppCompatTextView gender2, @NonNull AppCompatTextView location,
      @NonNull AppCompatTextView location2, @NonNull AppCompatTextView mobileNo,
      @NonNull AppCompatTextView mobileNo2, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView skill,
      @NonNull AppCompatTextView skill2, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView status2, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.aadhaarNumber = aadhaarNumber;
    this.aadhaarNumber2 = aadhaarNumber2;
    this.applicableAmount = applicableAmount;
    this.applicableAmount2 = applicableAmount2;
    this.email = email;
    this.email2 = email2;
    this.gender = gender;
    this.gender2 = gender2;
    this.location = location;
    this.location2 = location2;
    this.mobileNo = mobileNo;
    this.mobileNo2 = mobileNo2;
    this.name = name;
    this.name2 = name2;
    this.skill = skill;
    this.skill2 = skill2;
    this.status = status;
    this.status2 = status2;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root cast to ConstraintLayout in bind; it is the same view that inflate created or
   * that the caller passed to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ReferFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent lend layout parameters only; the view is added
    // manually below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refer_friend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferFriendDetailsBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      // Lookup order is fixed: back icon, toolbar, then each pair with the unnumbered view before
      // its 2 view, then the title. For example, if tvEmail is present but tvEmail2 is not, id
      // becomes R.id.tvEmail2 and the thirteen views after it go unchecked.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        id = R.id.btnBack;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      AppCompatTextView aadhaarNumber = ViewBindings.findChildViewById(rootView, R.id.tvAadharNo);
      if (aadhaarNumber == null) {
        id = R.id.tvAadharNo;
        break missingId;
      }
      AppCompatTextView aadhaarNumber2 = ViewBindings.findChildViewById(rootView, R.id.tvAadharNo2);
      if (aadhaarNumber2 == null) {
        id = R.id.tvAadharNo2;
        break missingId;
      }
      AppCompatTextView applicableAmount = ViewBindings.findChildViewById(rootView, R.id.tvApplicableAmount);
      if (applicableAmount == null) {
        id = R.id.tvApplicableAmount;
        break missingId;
      }
      AppCompatTextView applicableAmount2 = ViewBindings.findChildViewById(rootView, R.id.tvApplicableAmount2);
      if (applicableAmount2 == null) {
        id = R.id.tvApplicableAmount2;
        break missingId;
      }
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, R.id.tvEmail);
      if (email == null) {
        id = R.id.tvEmail;
        break missingId;
      }
      AppCompatTextView email2 = ViewBindings.findChildViewById(rootView, R.id.tvEmail2);
      if (email2 == null) {
        id = R.id.tvEmail2;
        break missingId;
      }
      AppCompatTextView gender = ViewBindings.findChildViewById(rootView, R.id.tvGender);
      if (gender == null) {
        id = R.id.tvGender;
        break missingId;
      }
      AppCompatTextView gender2 = ViewBindings.findChildViewById(rootView, R.id.tvGender2);
      if (gender2 == null) {
        id = R.id.tvGender2;
        break missingId;
      }
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (location == null) {
        id = R.id.tvLocation;
        break missingId;
      }
      AppCompatTextView location2 = ViewBindings.findChildViewById(rootView, R.id.tvLocation2);
      if (location2 == null) {
        id = R.id.tvLocation2;
        break missingId;
      }
      AppCompatTextView mobileNo = ViewBindings.findChildViewById(rootView, R.id.tvMobileNo);
      if (mobileNo == null) {
        id = R.id.tvMobileNo;
        break missingId;
      }
      AppCompatTextView mobileNo2 = ViewBindings.findChildViewById(rootView, R.id.tvMobileNo2);
      if (mobileNo2 == null) {
        id = R.id.tvMobileNo2;
        break missingId;
      }
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (name == null) {
        id = R.id.tvName;
        break missingId;
      }
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, R.id.tvName2);
      if (name2 == null) {
        id = R.id.tvName2;
        break missingId;
      }
      AppCompatTextView skill = ViewBindings.findChildViewById(rootView, R.id.tvSkill);
      if (skill == null) {
        id = R.id.tvSkill;
        break missingId;
      }
      AppCompatTextView skill2 = ViewBindings.findChildViewById(rootView, R.id.tvSkill2);
      if (skill2 == null) {
        id = R.id.tvSkill2;
        break missingId;
      }
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (status == null) {
        id = R.id.tvStatus;
        break missingId;
      }
      AppCompatTextView status2 = ViewBindings.findChildViewById(rootView, R.id.tvStatus2);
      if (status2 == null) {
        id = R.id.tvStatus2;
        break missingId;
      }
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
      if (toolbarTitle == null) {
        id = R.id.tvToolbarTitle;
        break missingId;
      }
      // The root is cast only here, after all twenty-one lookups, so a root of another class fails
      // with ClassCastException and not with the missing-view exception.
      return new ReferFriendDetailsBinding((ConstraintLayout) rootView, btnBack, toolbar,
          aadhaarNumber, aadhaarNumber2, applicableAmount, applicableAmount2, email, email2, gender,
          gender2, location, location2, mobileNo, mobileNo2, name, name2, skill, skill2, status,
          status2, toolbarTitle);
    }
    // Only breaks reach this line, and each sets id first, which satisfies Java's
    // definite-assignment rule; the message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
