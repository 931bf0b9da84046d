/*
 * Binds the views of a details panel whose root is a LinearLayout: four LinearLayout fields, one
 * of which is the root itself, a Toolbar and eighteen TextViews. It has only bind, with no inflate
 * or getRoot, so it is built from a view that already exists; PanVerificationBinding does this for
 * the view it finds under layoutPanCardData. bind checks each id in turn and either returns a
 * complete object or throws at the first id missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class PanDetailsBinding {
  /**
   * Private with no getter in this class, so callers reach the root through rootLayout, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Not looked up by id: bind assigns the root view itself, so rootLayout and rootView always
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the id layoutrc, so the field name and the resource id differ in case.
   */
  @NonNull
  public final LinearLayout layoutRc;

  @NonNull
  public final LinearLayout llPanCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAadhaarLinked;

  @NonNull
  public final TextView txtAadhaarNo;

  @NonNull
  public final TextView txtAddress1;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtAddress3;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCreateProfile;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  /**
   * Filled from the id txtPanCrad; renaming this field does not change which view is found.
   */
  @NonNull
  public final TextView txtPanCard;

  @NonNull
  public final TextView txtPanNo;

  @NonNull
  public final TextView txtPanType;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtState;

  /**
   * Private, taking the root and all 23 views positionally; rootView and rootLayout receive the
   * same object.
   */
  private PanDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutRc,
      @NonNull LinearLayout llPanCard, @NonNull Toolbar toolbar, @NonNull TextView txtAadhaarLinked,
      @NonNull TextView txtAadhaarNo, @NonNull TextView txtAddress1, @NonNull TextView txtAddress2,
      @NonNull TextView txtAddress3, @NonNull TextView txtCity, @NonNull TextView txtCountry,
      @NonNull TextView txtCreateProfile, @NonNull TextView txtDob, @NonNull TextView txtEmail,
      @NonNull TextView txtGender, @NonNull TextView txtMobileNo, @NonNull TextView txtName,
      @NonNull TextView txtPanCard, @NonNull TextView txtPanNo, @NonNull TextView txtPanType,
      @NonNull TextView txtPin, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.layoutRc = layoutRc;
    this.llPanCard = llPanCard;
    this.toolbar = toolbar;
    this.txtAadhaarLinked = txtAadhaarLinked;
    this.txtAadhaarNo = txtAadhaarNo;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtAddress3 = txtAddress3;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtCreateProfile = txtCreateProfile;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtPanCard = txtPanCard;
    this.txtPanNo = txtPanNo;
    this.txtPanType = txtPanType;
    this.txtPin = txtPin;
    this.txtState = txtState;
  }

  @NonNull
  public static PanDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the code after the block can name the one that failed.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so this id must belong to
      // a descendant even though the root is also a LinearLayout.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This cast runs after the first lookup and before the rest: a root of another type passes
      // the layout check and then fails here with ClassCastException, before any other id is
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // From here each id is required; a null result leaves id set to that id and jumps past the
      // constructor call.
      id = R.id.layoutrc;
      LinearLayout layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.llPanCard;
      LinearLayout llPanCard = ViewBindings.findChildViewById(rootView, id);
      if (llPanCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The found view is cast to TextView through the generic return type; if the id sits on a
      // view of another class, this assignment throws ClassCastException instead of the
      // missing-view message.
      id = R.id.txt_aadhaarLinked;
      TextView txtAadhaarLinked = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarLinked == null) {
        break missingId;
      }

      id = R.id.txt_aadhaarNo;
      TextView txtAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarNo == null) {
        break missingId;
      }

      id = R.id.txt_address1;
      TextView txtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txt_address2;
      TextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_address3;
      TextView txtAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress3 == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_Country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_create_profile;
      TextView txtCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateProfile == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      // Checked in field order, so with txt_mobileno and txt_state both absent the message names
      // txt_mobileno and txt_state is never searched.
      id = R.id.txt_mobileno;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPanCrad;
      TextView txtPanCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCard == null) {
        break missingId;
      }

      id = R.id.txt_panno;
      TextView txtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNo == null) {
        break missingId;
      }

      id = R.id.txt_pantype;
      TextView txtPanType = ViewBindings.findChildViewById(rootView, id);
      if (txtPanType == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again, which cannot fail here
      // because the cast to rootLayout already succeeded.
      return new PanDetailsBinding((LinearLayout) rootView, layout, rootLayout, layoutRc, llPanCard,
          toolbar, txtAadhaarLinked, txtAadhaarNo, txtAddress1, txtAddress2, txtAddress3, txtCity,
          txtCountry, txtCreateProfile, txtDob, txtEmail, txtGender, txtMobileNo, txtName,
          txtPanCard, txtPanNo, txtPanType, txtPin, txtState);
    }
    // Builds the message from the full resource name of the failing id, for example one ending in
    // id/txt_pin; PanVerificationBinding.bind calls this method without catching, so the exception
    // propagates out of that bind as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
