/*
 * Binds the second refer-a-friend form: a RelativeLayout root with five text fields, a gender
 * radio group, skill and branch spinners, a card, a submit button and a nested navigation toolbar.
 * inflate creates the view from its layout, and bind turns it into typed public fields. bind runs
 * thirteen lookups in order and stops at the first one that comes back null by throwing an
 * exception naming that view's resource. The toolbar child is itself wrapped by NavToolbarBinding,
 * which can throw for its own children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ReferAFriendsV2Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView remarkCard;

  /**
   * Declared as AppCompatEditText, unlike the plain EditText name and mobile fields, so the view
   * with etAadharCard must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText aadhaarField;

  @NonNull
  public final EditText candidateNameField;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final AppCompatEditText locationField;

  @NonNull
  public final EditText mobileField;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final Spinner skillSpinner;

  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final NavToolbarBinding toolbar;

  private ReferAFriendsV2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardView remarkCard, @NonNull AppCompatEditText aadhaarField,
      @NonNull EditText candidateNameField, @NonNull AppCompatEditText emailField,
      @NonNull AppCompatEditText locationField, @NonNull EditText mobileField,
      @NonNull RadioButton femaleRadio, @NonNull RadioGroup genderGroup,
      @NonNull RadioButton maleRadio, @NonNull Spinner skillSpinner, @NonNull Spinner branchSpinner,
      @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.remarkCard = remarkCard;
    this.aadhaarField = aadhaarField;
    this.candidateNameField = candidateNameField;
    this.emailField = emailField;
    this.locationField = locationField;
    this.mobileField = mobileField;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.maleRadio = maleRadio;
    this.skillSpinner = skillSpinner;
    this.branchSpinner = branchSpinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, so the root gets no parent layout parameters and is
   * not attached.
   */
  @NonNull
  public static ReferAFriendsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refer_a_friends_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendsV2Binding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the variable's type at assignment;
      // a view of the wrong class fails with ClassCastException instead of the missing-view
      // exception.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }
      CardView remarkCard = ViewBindings.findChildViewById(rootView, R.id.card_viewRemark);
      if (remarkCard == null) {
        id = R.id.card_viewRemark;
        break missingId;
      }
      AppCompatEditText aadhaarField = ViewBindings.findChildViewById(rootView, R.id.etAadharCard);
      if (aadhaarField == null) {
        id = R.id.etAadharCard;
        break missingId;
      }
      EditText candidateNameField = ViewBindings.findChildViewById(rootView, R.id.etCandidateName);
      if (candidateNameField == null) {
        id = R.id.etCandidateName;
        break missingId;
      }
      AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, R.id.etEmail);
      if (emailField == null) {
        id = R.id.etEmail;
        break missingId;
      }
      AppCompatEditText locationField = ViewBindings.findChildViewById(rootView, R.id.etLocation);
      if (locationField == null) {
        id = R.id.etLocation;
        break missingId;
      }
      EditText mobileField = ViewBindings.findChildViewById(rootView, R.id.etMobileNo);
      if (mobileField == null) {
        id = R.id.etMobileNo;
        break missingId;
      }
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, R.id.radio_female);
      if (femaleRadio == null) {
        id = R.id.radio_female;
        break missingId;
      }
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (genderGroup == null) {
        id = R.id.radio_group;
        break missingId;
      }
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, R.id.radio_male);
      if (maleRadio == null) {
        id = R.id.radio_male;
        break missingId;
      }
      Spinner skillSpinner = ViewBindings.findChildViewById(rootView, R.id.spinner_skill);
      if (skillSpinner == null) {
        id = R.id.spinner_skill;
        break missingId;
      }
      // branchSpinner is checked after skillSpinner; if both are missing, only spinner_skill is
      // reported, since the first break wins.
      Spinner branchSpinner = ViewBindings.findChildViewById(rootView, R.id.spnBranchName);
      if (branchSpinner == null) {
        id = R.id.spnBranchName;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Binding the nested toolbar last means its own missing-child exception can only occur after
      // all of this form's direct views were found.
      NavToolbarBinding bindingToolbar = NavToolbarBinding.bind(toolbar);
      // The root cast runs after every lookup, so a root that is not a RelativeLayout fails only
      // when all views exist.
      return new ReferAFriendsV2Binding((RelativeLayout) rootView, btnSubmit, remarkCard,
          aadhaarField, candidateNameField, emailField, locationField, mobileField, femaleRadio,
          genderGroup, maleRadio, skillSpinner, branchSpinner, bindingToolbar);
    }
    // The local String may reuse the name missingId because Java keeps labels in a separate
    // namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
