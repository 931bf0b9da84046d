/*
 * Connects ProfileActivity's annotated fields to views in its layout and routes taps on the create
 * and edit controls to the activity's handlers. The constructor runs when ButterKnife.bind is
 * called. It looks up each view by ID and fails immediately if a required view is missing or has
 * the wrong type. unbind undoes all of this: it clears the target's fields and detaches both click
 * listeners. The target and the two clickable views are kept as fields only so that unbind can
 * reach them.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;
import com.pkmmte.view.CircularImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. The click listeners reach the activity through the constructor's final
   * parameter.
   */
  private ProfileActivity target;

  /**
   * Kept so that unbind can remove its listener.
   */
  private View createProfileView;

  /**
   * Kept so that unbind can remove its listener.
   */
  private View editProfileView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view is not of the given class, and the quoted
    // text names the field in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
    target.tvDOB = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'tvDOB'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'tvGender'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'tvAddress'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'tvState'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.txt_clientName, "field 'tvClientName'", TextView.class);
    target.txtclientnamedot = Utils.findRequiredViewAsType(source, R.id.txtclientnamedot, "field 'txtclientnamedot'", TextView.class);
    target.txtempiddot = Utils.findRequiredViewAsType(source, R.id.txtempiddot, "field 'txtempiddot'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobileno, "field 'txtMobile'", TextView.class);
    target.txtinnovid = Utils.findRequiredViewAsType(source, R.id.txtinnovid, "field 'txtinnovid'", TextView.class);
    target.empid = Utils.findRequiredViewAsType(source, R.id.txt_emp_id, "field 'empid'", TextView.class);
    target.empid1 = Utils.findRequiredViewAsType(source, R.id.txt_emp_id1, "field 'empid1'", TextView.class);
    target.tvClientName1 = Utils.findRequiredViewAsType(source, R.id.txtClientName1, "field 'tvClientName1'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircularImageView.class);
    target.txt_emailid = Utils.findRequiredViewAsType(source, R.id.txt_emailid, "field 'txt_emailid'", TextView.class);
    target.txt_pin = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_pin'", TextView.class);
    target.txtaadharno = Utils.findRequiredViewAsType(source, R.id.txt_aadharcardno, "field 'txtaadharno'", TextView.class);
    target.tvBloodGroup = Utils.findRequiredViewAsType(source, R.id.txt_bloodGroup, "field 'tvBloodGroup'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.txt_MaritalStatus, "field 'tvMaritalStatus'", TextView.class);
    target.layuanno = Utils.findRequiredViewAsType(source, R.id.layuanno, "field 'layuanno'", LinearLayout.class);
    target.laypfno = Utils.findRequiredViewAsType(source, R.id.laypfno, "field 'laypfno'", LinearLayout.class);
    target.layesic = Utils.findRequiredViewAsType(source, R.id.layesic, "field 'layesic'", LinearLayout.class);
    target.tvUANnumber = Utils.findRequiredViewAsType(source, R.id.txt_uannumber, "field 'tvUANnumber'", TextView.class);
    target.tvPfnumber = Utils.findRequiredViewAsType(source, R.id.txt_pfnumber, "field 'tvPfnumber'", TextView.class);
    target.tvEsicnumber = Utils.findRequiredViewAsType(source, R.id.txt_esicnumber, "field 'tvEsicnumber'", TextView.class);
    // Only a click is wired here and no field is assigned, so the untyped lookup is enough.
    view = Utils.findRequiredView(source, R.id.txt_create_profile, "method 'clickCreateProfile'");
    createProfileView = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first one.
    // A quick double tap therefore opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreateProfile();
      }
    });
    // Same pattern as above, for the edit control.
    view = Utils.findRequiredView(source, R.id.txtedit, "method 'clickEditProfile'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after the binding drops its own
    // reference.
    ProfileActivity target = this.target;
    this.target = null;

    // The fields are nulled so the activity no longer holds the detached views.
    target.tvName = null;
    target.tvDOB = null;
    target.tvGender = null;
    target.tvAddress = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvClientName = null;
    target.txtclientnamedot = null;
    target.txtempiddot = null;
    target.txtMobile = null;
    target.txtinnovid = null;
    target.empid = null;
    target.empid1 = null;
    target.tvClientName1 = null;
    target.toolbar = null;
    target.ivProfile = null;
    target.txt_emailid = null;
    target.txt_pin = null;
    target.txtaadharno = null;
    target.tvBloodGroup = null;
    target.tvMaritalStatus = null;
    target.layuanno = null;
    target.laypfno = null;
    target.layesic = null;
    target.tvUANnumber = null;
    target.tvPfnumber = null;
    target.tvEsicnumber = null;

    // Removing the listeners breaks the views' references back to the activity.
    createProfileView.setOnClickListener(null);
    createProfileView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
  }
}
