/*
 * Wraps the refer-a-friend screen, a RelativeLayout whose children are text fields, a gender radio
 * group, a skill spinner, a card, an image and a submit button. These are exposed as typed public
 * final fields, while the toolbar area is exposed as a nested NavToolbarBinding. inflate builds
 * the tree and always funnels into bind. bind checks eleven ids in order before building the
 * nested toolbar binding and then the instance. A missing child in this layout raises
 * NullPointerException naming its id, and the nested bind applies its own checks afterwards.
 */
package app.databinding;

import app.ui.binding.NavToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

/**
 * Holds references into one view tree; the toolbar field is a binding rather than a View, so its
 * inner views are reached through that object's own fields.
 */
public final class ReferAFriendsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitRefence;

  @NonNull
  public final CardView cardViewRemark;

  @NonNull
  public final EditText etInviteCandidateLocation;

  @NonNull
  public final EditText etInviteCandidateMobileNo;

  @NonNull
  public final EditText etInviteCandidateName;

  @NonNull
  public final ImageView imgAadhaar;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final Spinner spinnerSkill;

  /**
   * Built by NavToolbarBinding.bind from the view that carries the toolbar id, so its children are
   * checked only after every other child of this screen was found.
   */
  @NonNull
  public final NavToolbarBinding toolbar;

  private ReferAFriendsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmitRefence,
      @NonNull CardView cardViewRemark, @NonNull EditText etInviteCandidateLocation,
      @NonNull EditText etInviteCandidateMobileNo, @NonNull EditText etInviteCandidateName,
      @NonNull ImageView imgAadhaar, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMale,
      @NonNull Spinner spinnerSkill, @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmitRefence = btnSubmitRefence;
    this.cardViewRemark = cardViewRemark;
    this.etInviteCandidateLocation = etInviteCandidateLocation;
    this.etInviteCandidateMobileNo = etInviteCandidateMobileNo;
    this.etInviteCandidateName = etInviteCandidateName;
    this.imgAadhaar = imgAadhaar;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.spinnerSkill = spinnerSkill;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only supplies layout params here, and
    // the addView below attaches. If the flag is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_refer_a_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    // The order of these lookups decides which id is reported when several views are missing:
    // btn_submit_refence is checked first and toolbar last.
    missingId: {
      id = R.id.btn_submit_refence;
      Button btnSubmitRefence = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRefence == null) {
        break missingId;
      }

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark == null) {
        break missingId;
      }

      id = R.id.et_invite_candidate_location;
      EditText etInviteCandidateLocation = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCandidateLocation == null) {
        break missingId;
      }

      id = R.id.et_invite_candidate_mobile_no;
      EditText etInviteCandidateMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCandidateMobileNo == null) {
        break missingId;
      }

      id = R.id.et_invite_candidate_Name;
      EditText etInviteCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCandidateName == null) {
        break missingId;
      }

      id = R.id.img_Aadhaar;
      ImageView imgAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (imgAadhaar == null) {
        break missingId;
      }

      id = R.id.radio_female;
      // radio_female, radio_group and radio_male are found independently, so this code does not
      // check that the buttons sit inside that group; it only checks that each exists under the
      // root.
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

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; its concrete type matters
      // only to NavToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id points at an included layout whose children are resolved by
      // NavToolbarBinding.bind. That call can still throw after this lookup succeeded.
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      // The RelativeLayout cast can still throw ClassCastException here, after the toolbar binding
      // was already built.
      return new ReferAFriendsBinding((RelativeLayout) rootView, btnSubmitRefence, cardViewRemark,
          etInviteCandidateLocation, etInviteCandidateMobileNo, etInviteCandidateName, imgAadhaar,
          radioFemale, radioGroup, radioMale, spinnerSkill, binding_toolbar);
    }
    // Only reached by a break. getResourceName gives package:type/entry text; a missing
    // spinner_skill, for example, yields a message ending in ":id/spinner_skill".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
