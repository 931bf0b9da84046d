/*
 * Gives typed access to the views of a linear-layout screen: a toolbar, four LinearLayout fields
 * (one of which is the root itself) and eighteen text views. bind checks each required child by id
 * in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The root view ends up stored twice, as rootView
 * and as rootLayout, because bind fills rootLayout with the cast root rather than with a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class PanAadhaarDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadhaarLinkedText;

  @NonNull
  public final TextView aadhaarNoText;

  @NonNull
  public final TextView address1Text;

  @NonNull
  public final TextView address2Text;

  @NonNull
  public final TextView address3Text;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView createProfileText;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutRc;

  @NonNull
  public final TextView mobileNoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView panCardText;

  @NonNull
  public final TextView panNoText;

  @NonNull
  public final TextView panTypeText;

  @NonNull
  public final TextView pinText;

  /**
   * Not found by id: it is rootView cast to LinearLayout, so both fields point at one view and a
   * change through either is seen through the other.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout llPanCard;

  @NonNull
  public final TextView stateText;

  /**
   * Parameter order differs from the lookup order in bind, so a new view must be added in matching
   * positions both here and in the call at the end of bind. Swapping two TextView arguments still
   * compiles, so a mismatch would only show up as text landing in the wrong view.
   */
  private PanAadhaarDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aadhaarLinkedText, @NonNull TextView aadhaarNoText,
      @NonNull TextView address1Text, @NonNull TextView address2Text,
      @NonNull TextView address3Text, @NonNull TextView cityText, @NonNull TextView countryText,
      @NonNull TextView createProfileText, @NonNull TextView dobText, @NonNull TextView emailText,
      @NonNull TextView genderText, @NonNull LinearLayout layout, @NonNull LinearLayout layoutRc,
      @NonNull TextView mobileNoText, @NonNull TextView nameText, @NonNull TextView panCardText,
      @NonNull TextView panNoText, @NonNull TextView panTypeText, @NonNull TextView pinText,
      @NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout llPanCard, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.aadhaarLinkedText = aadhaarLinkedText;
    this.aadhaarNoText = aadhaarNoText;
    this.address1Text = address1Text;
    this.address2Text = address2Text;
    this.address3Text = address3Text;
    this.cityText = cityText;
    this.countryText = countryText;
    this.createProfileText = createProfileText;
    this.dobText = dobText;
    this.emailText = emailText;
    this.genderText = genderText;
    this.layout = layout;
    this.layoutRc = layoutRc;
    this.mobileNoText = mobileNoText;
    this.nameText = nameText;
    this.panCardText = panCardText;
    this.panNoText = panNoText;
    this.panTypeText = panTypeText;
    this.pinText = pinText;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.llPanCard = llPanCard;
    this.stateText = stateText;
  }

  /**
   * Requires rootView to be a LinearLayout. The cast happens right after the first child is found,
   * so a wrong root type fails with ClassCastException before the remaining lookups. If layout is
   * also missing, the NullPointerException for layout comes first instead.
   */
  @NonNull
  public static PanAadhaarDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Once a lookup fails, nothing later in the block runs, so the remaining lookups and the final
    // constructor call are skipped.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast is placed after the layout check, so a root lacking layout is reported as a
      // missing view even if it is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The resource is named layoutrc while the field is layoutRc; error messages use the
      // resource name.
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

      id = R.id.txt_aadhaarLinked;
      TextView aadhaarLinkedText = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarLinkedText == null) {
        break missingId;
      }

      id = R.id.txt_aadhaarNo;
      TextView aadhaarNoText = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarNoText == null) {
        break missingId;
      }

      id = R.id.txt_address1;
      TextView address1Text = ViewBindings.findChildViewById(rootView, id);
      if (address1Text == null) {
        break missingId;
      }

      id = R.id.txt_address2;
      TextView address2Text = ViewBindings.findChildViewById(rootView, id);
      if (address2Text == null) {
        break missingId;
      }

      id = R.id.txt_address3;
      TextView address3Text = ViewBindings.findChildViewById(rootView, id);
      if (address3Text == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.txt_Country;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.txt_create_profile;
      TextView createProfileText = ViewBindings.findChildViewById(rootView, id);
      if (createProfileText == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView dobText = ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.txt_mobileno;
      TextView mobileNoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The field panCardText maps to the resource txtPanCrad; renaming either side must keep this
      // pairing.
      id = R.id.txtPanCrad;
      TextView panCardText = ViewBindings.findChildViewById(rootView, id);
      if (panCardText == null) {
        break missingId;
      }

      id = R.id.txt_panno;
      TextView panNoText = ViewBindings.findChildViewById(rootView, id);
      if (panNoText == null) {
        break missingId;
      }

      id = R.id.txt_pantype;
      TextView panTypeText = ViewBindings.findChildViewById(rootView, id);
      if (panTypeText == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed; rootView is cast again here, yielding the
      // same object as rootLayout.
      return new PanAadhaarDetailsBinding((LinearLayout) rootView, aadhaarLinkedText, aadhaarNoText,
          address1Text, address2Text, address3Text, cityText, countryText, createProfileText,
          dobText, emailText, genderText, layout, layoutRc, mobileNoText, nameText, panCardText,
          panNoText, panTypeText, pinText, rootLayout, toolbar, llPanCard, stateText);
    }
    // Example: with txt_city absent, id holds R.id.txt_city and the message ends with its full
    // resource name, such as package:id/txt_city.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind, so a caller gets either a fully populated binding or no binding
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
