/*
 * Connects PaperlessFamilyDetails to its layout. The constructor looks up each required view in
 * the source view and assigns it to the activity's field. It attaches listeners that pass spinner
 * selection, birth date touches and button clicks on to the activity's handler methods. The views
 * that carry listeners are kept in private fields so unbind can detach those listeners and drop
 * every reference. unbind works once, and a second call throws.
 */
package com.zalrorel.digitrac.paperless;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessFamilyDetails_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the bindings as already released.
   */
  private PaperlessFamilyDetails target;

  private View spinnerView;

  private View birthdateView;

  private View nextView;

  private View radioAddressYesView;

  private View radioAddressNoView;

  private View submitView;

  private View leftNavView;

  private View rightNavView;

  /**
   * Utils.findRequiredView throws if an id is missing from source, and the description string
   * names the field or method in that error.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PaperlessFamilyDetails_ViewBinding(final PaperlessFamilyDetails target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sprelationshipcategory, "field 'sprelationshipcategory' and method 'onItemSelected'");
    target.sprelationshipcategory = Utils.castView(view, R.id.sprelationshipcategory, "field 'sprelationshipcategory'", Spinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; onNothingSelected does nothing.
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.edtname = Utils.findRequiredViewAsType(source, R.id.edtname, "field 'edtname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtage, "field 'edtage' and method 'birthdate'");
    target.edtage = Utils.castView(view, R.id.edtage, "field 'edtage'", EditText.class);
    birthdateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's return value is passed back, so the activity decides whether the touch is
        // consumed.
        return target.birthdate(p0, p1);
      }
    });
    target.edtoccupation = Utils.findRequiredViewAsType(source, R.id.edtoccupation, "field 'edtoccupation'", EditText.class);
    target.residinggroup = Utils.findRequiredViewAsType(source, R.id.residinggroup, "field 'residinggroup'", RadioGroup.class);
    target.edtaddress = Utils.findRequiredViewAsType(source, R.id.edtaddress, "field 'edtaddress'", EditText.class);
    target.rnominee = Utils.findRequiredViewAsType(source, R.id.rnominee, "field 'rnominee'", RadioGroup.class);
    target.nomineeyes = Utils.findRequiredViewAsType(source, R.id.nomineeyes, "field 'nomineeyes'", RadioButton.class);
    target.nomineeno = Utils.findRequiredViewAsType(source, R.id.nomineeno, "field 'nomineeno'", RadioButton.class);
    target.edtpf = Utils.findRequiredViewAsType(source, R.id.edtpf, "field 'edtpf'", EditText.class);
    target.edtesic = Utils.findRequiredViewAsType(source, R.id.edtesic, "field 'edtesic'", EditText.class);
    target.edtinsurance = Utils.findRequiredViewAsType(source, R.id.edtinsurance, "field 'edtinsurance'", EditText.class);
    target.edtgratuity = Utils.findRequiredViewAsType(source, R.id.edtgratuity, "field 'edtgratuity'", EditText.class);
    target.llNomineeHeader = Utils.findRequiredViewAsType(source, R.id.ll_nominee_header, "field 'llNomineeHeader'", LinearLayout.class);
    target.llNomineeInput = Utils.findRequiredViewAsType(source, R.id.ll_nominee_input, "field 'llNomineeInput'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'next'");
    target.btnnext = Utils.castView(view, R.id.btn_next, "field 'btnnext'", Button.class);
    nextView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'tvHeading'", TextView.class);
    // The two address radio buttons are bound only to the method, not to fields; castParam casts
    // the clicked view to RadioButton for the handler.
    view = Utils.findRequiredView(source, R.id.radio_address_yes, "method 'onRadioButtonClicked'");
    radioAddressYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_address_no, "method 'onRadioButtonClicked'");
    radioAddressNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    // The submit button has no field and only triggers btnSave.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSave'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeftNav, "method 'clickBtnLeft'");
    leftNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightNav, "method 'clickRightNext'");
    rightNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightNext();
      }
    });
  }

  /**
   * Clears target first, so a second call fails the null check and throws.
   */
  @Override
  public void unbind() {
    PaperlessFamilyDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.sprelationshipcategory = null;
    target.edtname = null;
    target.edtage = null;
    target.edtoccupation = null;
    target.residinggroup = null;
    target.edtaddress = null;
    target.rnominee = null;
    target.nomineeyes = null;
    target.nomineeno = null;
    target.edtpf = null;
    target.edtesic = null;
    target.edtinsurance = null;
    target.edtgratuity = null;
    target.llNomineeHeader = null;
    target.llNomineeInput = null;
    target.tvAddress = null;
    target.btnnext = null;
    target.tvHeading = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;

    birthdateView.setOnTouchListener(null);
    birthdateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    radioAddressYesView.setOnClickListener(null);
    radioAddressYesView = null;
    radioAddressNoView.setOnClickListener(null);
    radioAddressNoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    leftNavView.setOnClickListener(null);
    leftNavView = null;
    rightNavView.setOnClickListener(null);
    rightNavView = null;
  }
}
