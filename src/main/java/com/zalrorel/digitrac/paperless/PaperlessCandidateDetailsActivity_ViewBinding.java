/*
 * Connects the candidate-details screen's layout to PaperlessCandidateDetailsActivity by looking
 * up each view by id, storing it in the activity's fields and routing clicks and state-spinner
 * selections to the activity's handler methods. The constructor does every lookup and listener
 * setup, and keeps the views that carry listeners in its own fields. unbind reverses this: it
 * nulls the activity's view fields, then detaches those listeners. It must run at most once after
 * the constructor, because a second call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class PaperlessCandidateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind clears it and refuses to run again once it is null.
   */
  private PaperlessCandidateDetailsActivity target;

  /**
   * Views that carry listeners are kept here, because unbind must detach the listeners after the
   * activity's own fields have been cleared.
   */
  private View btnLeftNavView;

  private View spinnerStateView;

  private View btnSubmitView;

  private View btnAddAlternateNoView;

  private View radioBtnAlternateNumYesView;

  private View radioBtnAlternateNumNoView;

  public PaperlessCandidateDetailsActivity_ViewBinding(PaperlessCandidateDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is absent from the layout or the
    // view has another type, and the quoted text names the field in that error, so a layout change
    // fails when the screen is built rather than later with a null.
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
    View view;
    // The view is looked up once and used both for the typed field and for the listener, so the
    // field and the click handler always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "field 'btnleft' and method 'clickBtnLeft'");
    target.btnleft = Utils.castView(view, R.id.btnLeftNav, "field 'btnleft'", ImageView.class);
    btnLeftNavView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a fast double tap calls clickBtnLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBtnLeft();
      }
    });
    target.etAadhaarNo = Utils.findRequiredViewAsType(source, R.id.et_aadhaarNo, "field 'etAadhaarNo'", EditText.class);
    target.etEmergencyContactNumber = Utils.findRequiredViewAsType(source, R.id.etEmergency_Contact_Number, "field 'etEmergencyContactNumber'", EditText.class);
    target.etEmergencyContactName = Utils.findRequiredViewAsType(source, R.id.et_Emergency_Contact_Name, "field 'etEmergencyContactName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.edtemailid, "field 'etEmail'", EditText.class);
    target.spmaritailstatus = Utils.findRequiredViewAsType(source, R.id.spmaritalstatus, "field 'spmaritailstatus'", Spinner.class);
    target.spBloodGroup = Utils.findRequiredViewAsType(source, R.id.spbloodgrouop, "field 'spBloodGroup'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.spinner_state, "field 'spState' and method 'onStateSelected'");
    target.spState = Utils.castView(view, R.id.spinner_state, "field 'spState'", Spinner.class);
    spinnerStateView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onStateSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radiogroup'", RadioGroup.class);
    target.rmalebutton = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'rmalebutton'", RadioButton.class);
    target.rfemalebutton = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'rfemalebutton'", RadioButton.class);
    target.etNoOfChildren = Utils.findRequiredViewAsType(source, R.id.etNoOfChildren, "field 'etNoOfChildren'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.etStreet, "field 'etStreet'", EditText.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.etLandmark, "field 'etLandmark'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.etPinCode, "field 'etPinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnprofilesave' and method 'btnsubmit'");
    target.btnprofilesave = Utils.castView(view, R.id.btn_submit, "field 'btnprofilesave'", Button.class);
    btnSubmitView = view;
    // Submit taps go to btnsubmit through the same debouncing listener, which limits duplicate
    // submissions from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnsubmit();
      }
    });
    target.rcAlternateMobileNo = Utils.findRequiredViewAsType(source, R.id.recyclerAlternateMobileNumber, "field 'rcAlternateMobileNo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddAlternateNo, "field 'btnAddAlternateNo' and method 'addAlternateNo'");
    target.btnAddAlternateNo = Utils.castView(view, R.id.btnAddAlternateNo, "field 'btnAddAlternateNo'", AppCompatImageButton.class);
    btnAddAlternateNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addAlternateNo();
      }
    });
    target.radioGroupMobileNumber = Utils.findRequiredViewAsType(source, R.id.radioGroupMobileNo, "field 'radioGroupMobileNumber'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radioBtnYes, "field 'radioBtnAlternateNumYes' and method 'onRadioButtonClicked'");
    target.radioBtnAlternateNumYes = Utils.castView(view, R.id.radioBtnYes, "field 'radioBtnAlternateNumYes'", RadioButton.class);
    radioBtnAlternateNumYesView = view;
    // The Yes and No radio buttons both call onRadioButtonClicked, and castParam passes the tapped
    // view as a RadioButton so the handler can tell which one was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(Utils.castParam(clickedView, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioBtnNo, "field 'radioBtnAlternateNumNo' and method 'onRadioButtonClicked'");
    target.radioBtnAlternateNumNo = Utils.castView(view, R.id.radioBtnNo, "field 'radioBtnAlternateNumNo'", RadioButton.class);
    radioBtnAlternateNumNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(Utils.castParam(clickedView, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind call hits the guard and throws instead of clearing a dead binding.
    PaperlessCandidateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the views be collected even if the activity object outlives
    // its layout.
    target.txtHeading = null;
    target.btnleft = null;
    target.etAadhaarNo = null;
    target.etEmergencyContactNumber = null;
    target.etEmergencyContactName = null;
    target.etEmail = null;
    target.spmaritailstatus = null;
    target.spBloodGroup = null;
    target.spState = null;
    target.radiogroup = null;
    target.rmalebutton = null;
    target.rfemalebutton = null;
    target.etNoOfChildren = null;
    target.etAddress = null;
    target.etStreet = null;
    target.etLandmark = null;
    target.etLocation = null;
    target.etPinCode = null;
    target.btnprofilesave = null;
    target.rcAlternateMobileNo = null;
    target.btnAddAlternateNo = null;
    target.radioGroupMobileNumber = null;
    target.radioBtnAlternateNumYes = null;
    target.radioBtnAlternateNumNo = null;

    // The anonymous listeners capture the target activity, so removing them stops the views from
    // holding a reference to it after unbinding.
    btnLeftNavView.setOnClickListener(null);
    btnLeftNavView = null;
    ((AdapterView<?>) spinnerStateView).setOnItemSelectedListener(null);
    spinnerStateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnAddAlternateNoView.setOnClickListener(null);
    btnAddAlternateNoView = null;
    radioBtnAlternateNumYesView.setOnClickListener(null);
    radioBtnAlternateNumYesView = null;
    radioBtnAlternateNumNoView.setOnClickListener(null);
    radioBtnAlternateNumNoView = null;
  }
}
