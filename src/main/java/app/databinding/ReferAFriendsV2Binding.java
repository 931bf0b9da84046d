/*
 * Wraps the second refer-a-friend layout, a RelativeLayout root with name, mobile, email, location
 * and Aadhaar fields, gender radios, two spinners, a card and a submit button. These are exposed
 * as typed fields, with the toolbar area exposed as a nested NavToolbarBinding. inflate creates
 * the tree and passes it to bind. bind resolves thirteen ids in fixed order, binds the nested
 * toolbar, and only then constructs the instance, so every field is non-null. A missing child
 * stops the call with a NullPointerException naming the first absent id.
 */
package app.databinding;

import app.ui.binding.NavToolbarBinding;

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

/**
 * The text fields are declared with two classes, EditText and AppCompatEditText, and bind assigns
 * each lookup to the declared class. Changing a widget's class in the layout therefore needs the
 * matching field type here, or bind throws ClassCastException.
 */
public final class ReferAFriendsV2Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardViewRemark;

  @NonNull
  public final AppCompatEditText etAadharCard;

  @NonNull
  public final EditText etCandidateName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final Spinner spinnerSkill;

  @NonNull
  public final Spinner spnBranchName;

  /**
   * A nested binding rather than a View; its own bind resolves the toolbar's children, so reaching
   * them goes through this object's fields.
   */
  @NonNull
  public final NavToolbarBinding toolbar;

  private ReferAFriendsV2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardView cardViewRemark, @NonNull AppCompatEditText etAadharCard,
      @NonNull EditText etCandidateName, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etLocation, @NonNull EditText etMobileNo,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMale, @NonNull Spinner spinnerSkill, @NonNull Spinner spnBranchName,
      @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardViewRemark = cardViewRemark;
    this.etAadharCard = etAadharCard;
    this.etCandidateName = etCandidateName;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etMobileNo = etMobileNo;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.spinnerSkill = spinnerSkill;
    this.spnBranchName = spnBranchName;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAFriendsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only contributes layout params. addView
    // attaches when the flag is set, and a null parent with the flag set throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_refer_a_friends_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendsV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    // Each lookup overwrites id before searching, so when a break fires, id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark == null) {
        break missingId;
      }

      id = R.id.etAadharCard;
      // findChildViewById returns the view with an unchecked cast. If etAadharCard is a plain
      // EditText rather than an AppCompatEditText, this assignment throws ClassCastException
      // instead of reaching the missing-id branch.
      AppCompatEditText etAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (etAadharCard == null) {
        break missingId;
      }

      id = R.id.etCandidateName;
      EditText etCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (etCandidateName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLocation;
      AppCompatEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.spinner_skill;
      Spinner spinnerSkill = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSkill == null) {
        break missingId;
      }

      id = R.id.spnBranchName;
      // The second spinner is checked right after spinner_skill. If both are missing, only
      // spinner_skill is reported, because it comes first.
      Spinner spnBranchName = ViewBindings.findChildViewById(rootView, id);
      if (spnBranchName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar layout is bound through NavToolbarBinding, which makes its own checks
      // and may throw after every field of this layout was found.
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      // Runs only when all thirteen lookups and the nested toolbar bind have succeeded. A root
      // that is not a RelativeLayout still fails here with ClassCastException.
      return new ReferAFriendsV2Binding((RelativeLayout) rootView, btnSubmit, cardViewRemark,
          etAadharCard, etCandidateName, etEmail, etLocation, etMobileNo, radioFemale, radioGroup,
          radioMale, spinnerSkill, spnBranchName, binding_toolbar);
    }
    // getResourceName renders the failing id as package:type/entry text. A missing etEmail, for
    // instance, yields a message ending in ":id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
