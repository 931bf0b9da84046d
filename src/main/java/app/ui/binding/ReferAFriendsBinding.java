/*
 * Binds the refer-a-friend form: a RelativeLayout root holding three candidate text fields, an
 * image view, a two-button radio group, a skill spinner, a card, a submit button and a nested
 * navigation toolbar. inflate creates the view from its layout and passes it to bind. bind looks
 * up the eleven views in a fixed order, wraps the toolbar view in a NavToolbarBinding and returns
 * an instance whose public fields give typed access. If any view is absent, binding stops at the
 * first gap and throws, so a returned instance has every field set.
 */
package app.ui.binding;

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

public final class ReferAFriendsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitRefence;

  @NonNull
  public final CardView remarkCard;

  @NonNull
  public final EditText candidateLocation;

  @NonNull
  public final EditText candidateMobile;

  @NonNull
  public final EditText candidateName;

  @NonNull
  public final ImageView aadhaarImage;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final Spinner skillSpinner;

  /**
   * Nested binding built from the view with the toolbar ID, so its icons and heading are reached
   * as toolbar.leftNavIcon, toolbar.rightNavIcon and toolbar.headingText.
   */
  @NonNull
  public final NavToolbarBinding toolbar;

  private ReferAFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitRefence, @NonNull CardView remarkCard,
      @NonNull EditText candidateLocation, @NonNull EditText candidateMobile,
      @NonNull EditText candidateName, @NonNull ImageView aadhaarImage,
      @NonNull RadioButton femaleRadio, @NonNull RadioGroup genderGroup,
      @NonNull RadioButton maleRadio, @NonNull Spinner skillSpinner,
      @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmitRefence = btnSubmitRefence;
    this.remarkCard = remarkCard;
    this.candidateLocation = candidateLocation;
    this.candidateMobile = candidateMobile;
    this.candidateName = candidateName;
    this.aadhaarImage = aadhaarImage;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.maleRadio = maleRadio;
    this.skillSpinner = skillSpinner;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that inflate produced or that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refer_a_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendsBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if the first five are found but img_Aadhaar
      // is absent, id is set to R.id.img_Aadhaar and the exception names that resource, while the
      // later views go unchecked.
      Button btnSubmitRefence = ViewBindings.findChildViewById(rootView, R.id.btn_submit_refence);
      if (btnSubmitRefence == null) {
        id = R.id.btn_submit_refence;
        break missingId;
      }
      CardView remarkCard = ViewBindings.findChildViewById(rootView, R.id.card_viewRemark);
      if (remarkCard == null) {
        id = R.id.card_viewRemark;
        break missingId;
      }
      EditText candidateLocation = ViewBindings.findChildViewById(rootView, R.id.et_invite_candidate_location);
      if (candidateLocation == null) {
        id = R.id.et_invite_candidate_location;
        break missingId;
      }
      EditText candidateMobile = ViewBindings.findChildViewById(rootView, R.id.et_invite_candidate_mobile_no);
      if (candidateMobile == null) {
        id = R.id.et_invite_candidate_mobile_no;
        break missingId;
      }
      EditText candidateName = ViewBindings.findChildViewById(rootView, R.id.et_invite_candidate_Name);
      if (candidateName == null) {
        id = R.id.et_invite_candidate_Name;
        break missingId;
      }
      ImageView aadhaarImage = ViewBindings.findChildViewById(rootView, R.id.img_Aadhaar);
      if (aadhaarImage == null) {
        id = R.id.img_Aadhaar;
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
      // The toolbar is fetched as a plain View because it is rebound below; NavToolbarBinding.bind
      // then casts it to RelativeLayout and checks its three children.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      NavToolbarBinding bindingToolbar = NavToolbarBinding.bind(toolbar);
      return new ReferAFriendsBinding((RelativeLayout) rootView, btnSubmitRefence, remarkCard,
          candidateLocation, candidateMobile, candidateName, aadhaarImage, femaleRadio, genderGroup,
          maleRadio, skillSpinner, bindingToolbar);
    }
    // This line is reached only through a break, and every break sets id first, so Java's
    // definite-assignment rule is met; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
