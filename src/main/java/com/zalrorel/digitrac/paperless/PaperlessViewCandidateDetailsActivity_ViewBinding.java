/*
 * Binds the candidate-details screen's views and click handlers to a
 * PaperlessViewCandidateDetailsActivity. The constructor finds each required view in the given
 * root and assigns it to the matching field. It wires the left nav view to clickBtnLeft and the
 * submit button to btnsubmit through debounced listeners, and keeps both views. unbind clears
 * every assigned field and detaches both listeners; a second call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessViewCandidateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and is the only marker that the bindings were cleared.
   */
  private PaperlessViewCandidateDetailsActivity target;

  /**
   * These views are stored only so that unbind can detach the listeners attached in the
   * constructor.
   */
  private View leftNavView;

  private View submitView;

  public PaperlessViewCandidateDetailsActivity_ViewBinding(
      final PaperlessViewCandidateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another class, naming the
    // field in the error.
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
    // A single lookup supplies both the btnleft field and the click source. castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "field 'btnleft' and method 'clickBtnLeft'");
    target.btnleft = Utils.castView(view, R.id.btnLeftNav, "field 'btnleft'", ImageView.class);
    leftNavView = view;
    // Debounced, so repeated taps in quick succession call clickBtnLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBtnLeft();
      }

    });
    // The activity declares these views with @BindView, and they are assigned here in a fixed
    // order; the order of lookups does not affect the result.
    target.etAadhaarNo = Utils.findRequiredViewAsType(source, R.id.et_aadhaarNo, "field 'etAadhaarNo'", EditText.class);
    target.etEmergencyContactNumber = Utils.findRequiredViewAsType(source, R.id.etEmergency_Contact_Number, "field 'etEmergencyContactNumber'", EditText.class);
    target.etEmergencyContactName = Utils.findRequiredViewAsType(source, R.id.et_Emergency_Contact_Name, "field 'etEmergencyContactName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.edtemailid, "field 'etEmail'", EditText.class);
    target.etAlternateNoFlag = Utils.findRequiredViewAsType(source, R.id.etAlternateNoFlag, "field 'etAlternateNoFlag'", EditText.class);
    target.tvAlternateNo = Utils.findRequiredViewAsType(source, R.id.tvAlternateNo, "field 'tvAlternateNo'", TextView.class);
    target.etAlternateNo = Utils.findRequiredViewAsType(source, R.id.etAlternateNo, "field 'etAlternateNo'", EditText.class);
    target.etBloodGroup = Utils.findRequiredViewAsType(source, R.id.etBloodGroup, "field 'etBloodGroup'", EditText.class);
    target.etMaritalStatus = Utils.findRequiredViewAsType(source, R.id.etMaritalStatus, "field 'etMaritalStatus'", EditText.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", EditText.class);
    target.etNoOfChildren = Utils.findRequiredViewAsType(source, R.id.etNoOfChildren, "field 'etNoOfChildren'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.etStreet, "field 'etStreet'", EditText.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.etLandmark, "field 'etLandmark'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.etPinCode, "field 'etPinCode'", EditText.class);
    // The submit button is bound the same way as the left nav view: one lookup for both the
    // btnSubmit field and the btnsubmit click method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'btnsubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnsubmit();
      }

    });
  }

  @Override
  public void unbind() {
    PaperlessViewCandidateDetailsActivity target = this.target;
    // Stops a repeated unbind before it reaches the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a later unbind fails at the check above.
    this.target = null;

    target.txtHeading = null;
    target.btnleft = null;
    target.etAadhaarNo = null;
    target.etEmergencyContactNumber = null;
    target.etEmergencyContactName = null;
    target.etEmail = null;
    target.etAlternateNoFlag = null;
    target.tvAlternateNo = null;
    target.etAlternateNo = null;
    target.etBloodGroup = null;
    target.etMaritalStatus = null;
    target.etGender = null;
    target.etNoOfChildren = null;
    target.etAddress = null;
    target.etStreet = null;
    target.etLandmark = null;
    target.etLocation = null;
    target.etPinCode = null;
    target.btnSubmit = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    leftNavView.setOnClickListener(null);
    leftNavView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
