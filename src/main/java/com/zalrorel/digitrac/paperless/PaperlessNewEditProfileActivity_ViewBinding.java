/*
 * Binds PaperlessNewEditProfileActivity's profile form views and handlers under a source view, and
 * undoes that in unbind. The constructor fills fields for the name parts, the marital status and
 * blood group spinners, the emergency contact, the skills, and the local and permanent addresses
 * with state, city and PIN. It attaches ivProfile to btnUploadPic, btn_submit to btnsave,
 * checkbox_sameAddress to onSameAddress, and btnCamera, btnGallery and btnCancel to onCamera,
 * onGallery and onCancel. unbind nulls every field and detaches every listener, and can run only
 * once.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessNewEditProfileActivity_ViewBinding implements Unbinder {
  private PaperlessNewEditProfileActivity target;

  /**
   * One reference per view that receives a listener, kept only so unbind can detach it. Views
   * bound purely as fields need no such reference.
   */
  private View viewIvProfile;

  private View viewBtnSubmit;

  private View viewSameAddress;

  private View viewBtnCamera;

  private View viewBtnGallery;

  private View viewBtnCancel;

  public PaperlessNewEditProfileActivity_ViewBinding(final PaperlessNewEditProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // Field names often differ from layout ids, as here with layoutActionSheet and
    // innov_animLayout. The id must match the layout and the field name must match the activity.
    target.layoutActionSheet = Utils.findRequiredViewAsType(source, R.id.innov_animLayout, "field 'layoutActionSheet'", LinearLayout.class);
    // ivProfile is both a field and a click target, so one findRequiredView is followed by
    // castView. The message names both, so a missing view also reports the handler.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'btnUploadPic'");
    target.ivProfile = Utils.castView(view, R.id.ivProfile, "field 'ivProfile'", CircleImageView.class);
    viewIvProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnUploadPic();
      }
    });
    target.edtname = Utils.findRequiredViewAsType(source, R.id.edtname, "field 'edtname'", EditText.class);
    target.edtmiddlename = Utils.findRequiredViewAsType(source, R.id.edtmiddlename, "field 'edtmiddlename'", EditText.class);
    target.edtlastname = Utils.findRequiredViewAsType(source, R.id.edtlastname, "field 'edtlastname'", EditText.class);
    // The field and the id are spelled differently, and each side must keep its own spelling.
    target.spmaritailstatus = Utils.findRequiredViewAsType(source, R.id.spmaritalstatus, "field 'spmaritailstatus'", Spinner.class);
    target.edtemergencycontactno = Utils.findRequiredViewAsType(source, R.id.edtemergencycontactno, "field 'edtemergencycontactno'", EditText.class);
    target.spbloodgrouop = Utils.findRequiredViewAsType(source, R.id.spbloodgrouop, "field 'spbloodgrouop'", Spinner.class);
    target.edtskill = Utils.findRequiredViewAsType(source, R.id.edtskills, "field 'edtskill'", EditText.class);
    target.edtlocaladdresshouse = Utils.findRequiredViewAsType(source, R.id.edtlocaddrhouse, "field 'edtlocaladdresshouse'", EditText.class);
    target.edtlocaladdressstreet = Utils.findRequiredViewAsType(source, R.id.edtlocaddrstreet, "field 'edtlocaladdressstreet'", EditText.class);
    target.edtlocaladdrlandmark = Utils.findRequiredViewAsType(source, R.id.edtlocaddrlandmark, "field 'edtlocaladdrlandmark'", EditText.class);
    // The state and city views are cast to AutoCompleteTextView, so the layout must declare that
    // type or a subclass, or binding throws.
    target.txtstate = Utils.findRequiredViewAsType(source, R.id.spstate, "field 'txtstate'", AutoCompleteTextView.class);
    target.txtcity = Utils.findRequiredViewAsType(source, R.id.spcity, "field 'txtcity'", AutoCompleteTextView.class);
    target.edtlocalpin = Utils.findRequiredViewAsType(source, R.id.edtlocalpin, "field 'edtlocalpin'", EditText.class);
    target.edtperaddresshouse = Utils.findRequiredViewAsType(source, R.id.edtperaddresshouse, "field 'edtperaddresshouse'", EditText.class);
    target.edtperaddressstreet = Utils.findRequiredViewAsType(source, R.id.edtperaddressstreet, "field 'edtperaddressstreet'", EditText.class);
    target.edtperaddresslandmark = Utils.findRequiredViewAsType(source, R.id.edtperaddresslandmark, "field 'edtperaddresslandmark'", EditText.class);
    target.txtperstate = Utils.findRequiredViewAsType(source, R.id.perstate, "field 'txtperstate'", AutoCompleteTextView.class);
    target.txtpercity = Utils.findRequiredViewAsType(source, R.id.percity, "field 'txtpercity'", AutoCompleteTextView.class);
    target.edtperpin = Utils.findRequiredViewAsType(source, R.id.edtperpin, "field 'edtperpin'", EditText.class);
    target.etEmergencycontactName = Utils.findRequiredViewAsType(source, R.id.edtemergencycontactName, "field 'etEmergencycontactName'", EditText.class);
    // The submit id is stored in btnprofilesave and its clicks call btnsave.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnprofilesave' and method 'btnsave'");
    target.btnprofilesave = Utils.castView(view, R.id.btn_submit, "field 'btnprofilesave'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnsave();
      }
    });
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
    // The same-address checkbox has no field and is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.checkbox_sameAddress, "method 'onSameAddress'");
    viewSameAddress = view;
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSameAddress(button, checked);
      }
    });
    // Camera, gallery and cancel are bound only for clicks and get no fields.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCamera'");
    viewBtnCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onGallery'");
    viewBtnGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PaperlessNewEditProfileActivity target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutActionSheet = null;
    target.ivProfile = null;
    target.edtname = null;
    target.edtmiddlename = null;
    target.edtlastname = null;
    target.spmaritailstatus = null;
    target.edtemergencycontactno = null;
    target.spbloodgrouop = null;
    target.edtskill = null;
    target.edtlocaladdresshouse = null;
    target.edtlocaladdressstreet = null;
    target.edtlocaladdrlandmark = null;
    target.txtstate = null;
    target.txtcity = null;
    target.edtlocalpin = null;
    target.edtperaddresshouse = null;
    target.edtperaddressstreet = null;
    target.edtperaddresslandmark = null;
    target.txtperstate = null;
    target.txtpercity = null;
    target.edtperpin = null;
    target.etEmergencycontactName = null;
    target.btnprofilesave = null;
    target.txtHeading = null;

    // Detaching the listeners removes the anonymous classes that capture the activity, so the
    // views no longer reference it.
    viewIvProfile.setOnClickListener(null);
    viewIvProfile = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    ((android.widget.CompoundButton) viewSameAddress).setOnCheckedChangeListener(null);
    viewSameAddress = null;
    viewBtnCamera.setOnClickListener(null);
    viewBtnCamera = null;
    viewBtnGallery.setOnClickListener(null);
    viewBtnGallery = null;
    viewBtnCancel.setOnClickListener(null);
    // Every stored view reference ends up null, so this object keeps no views after unbind.
    viewBtnCancel = null;
  }
}
