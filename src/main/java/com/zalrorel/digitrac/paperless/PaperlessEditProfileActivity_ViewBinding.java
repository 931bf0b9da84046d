/*
 * Binds the profile-edit activity's views by id: heading, nav arrows, contact fields, marital
 * status and blood group spinners, and two address blocks with state, city and PIN each. Listeners
 * are attached to only two views: a debounced click on the submit button that calls btnsubmit, and
 * a check-change listener on the same-address checkbox that calls onSameAddress. unbind reverses
 * this by nulling the fields and removing both listeners.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PaperlessEditProfileActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which also uses it to detect a second unbind.
     */
    private   PaperlessEditProfileActivity target;
    private View submitButtonView;
    /**
     * The same-address checkbox has no field in the activity, so this is the only reference kept
     * for removing its listener.
     */
    private View sameAddressCheckBoxView;

    public PaperlessEditProfileActivity_ViewBinding(final PaperlessEditProfileActivity target, View source) {
        this.target = target;


        target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
        // The nav arrows are bound only as fields here; no click listener is attached to them in
        // this binding.
        target.btnleft = Utils.findRequiredViewAsType(source, R.id.btnLeftNav, "field 'btnleft'", ImageView.class);
        target.btnright = Utils.findRequiredViewAsType(source, R.id.btnRightNav, "field 'btnright'", ImageView.class);
        target.edtmobilenumber = Utils.findRequiredViewAsType(source, R.id.edtmobilenumber, "field 'edtmobilenumber'", EditText.class);
        target.edtemailid = Utils.findRequiredViewAsType(source, R.id.edtemailid, "field 'edtemailid'", EditText.class);
        // The layout id is spelled differently from the field name, so rename the two separately.
        target.spmaritailstatus = Utils.findRequiredViewAsType(source, R.id.spmaritalstatus, "field 'spmaritailstatus'", Spinner.class);
        target.spBloodGroup = Utils.findRequiredViewAsType(source, R.id.spbloodgrouop, "field 'spBloodGroup'", Spinner.class);
        target.edtlocaddrhouse = Utils.findRequiredViewAsType(source, R.id.edtlocaddrhouse, "field 'edtlocaddrhouse'", EditText.class);
        target.edtlocaddrstreet = Utils.findRequiredViewAsType(source, R.id.edtlocaddrstreet, "field 'edtlocaddrstreet'", EditText.class);
        target.edtlocaddrlandmark = Utils.findRequiredViewAsType(source, R.id.edtlocaddrlandmark, "field 'edtlocaddrlandmark'", EditText.class);
        // State and city are AutoCompleteTextView even though their ids begin with "sp"; a Spinner
        // in the layout would fail the type check.
        target.txtstate = Utils.findRequiredViewAsType(source, R.id.spstate, "field 'txtstate'", AutoCompleteTextView.class);
        target.txtcity = Utils.findRequiredViewAsType(source, R.id.spcity, "field 'txtcity'", AutoCompleteTextView.class);
        target.edtlocalpin = Utils.findRequiredViewAsType(source, R.id.edtlocalpin, "field 'edtlocalpin'", EditText.class);
        target.edtperaddresshouse = Utils.findRequiredViewAsType(source, R.id.edtperaddresshouse, "field 'edtperaddresshouse'", EditText.class);
        target.edtperaddressstreet = Utils.findRequiredViewAsType(source, R.id.edtperaddressstreet, "field 'edtperaddressstreet'", EditText.class);
        target.edtperaddresslandmark = Utils.findRequiredViewAsType(source, R.id.edtperaddresslandmark, "field 'edtperaddresslandmark'", EditText.class);
        target.txtperstate = Utils.findRequiredViewAsType(source, R.id.perstate, "field 'txtperstate'", AutoCompleteTextView.class);
        target.txtpercity = Utils.findRequiredViewAsType(source, R.id.percity, "field 'txtpercity'", AutoCompleteTextView.class);
        target.edtperpin = Utils.findRequiredViewAsType(source, R.id.edtperpin, "field 'edtperpin'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnprofilesave' and method 'btnsubmit'");
        // castView returns the type given by the class argument, so no explicit cast is needed
        // here, unlike the ESIC binding.
        target.btnprofilesave = Utils.castView(view, R.id.btn_submit, "field 'btnprofilesave'", Button.class);
        submitButtonView = view;
        // The debounce drops a second tap that comes right after the first, so the save handler is
        // not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnsubmit();
            }
        });
        // Only the method is routed here; the checkbox state reaches the activity as the boolean
        // argument of onSameAddress.
        view = Utils.findRequiredView(source, R.id.checkbox_sameAddress, "method 'onSameAddress'");
        sameAddressCheckBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onSameAddress(compoundButton, b);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        PaperlessEditProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtHeading = null;
        target.btnleft = null;
        target.btnright = null;
        target.edtmobilenumber = null;
        target.edtemailid = null;
        target.spmaritailstatus = null;
        target.spBloodGroup = null;
        target.edtlocaddrhouse = null;
        target.edtlocaddrstreet = null;
        target.edtlocaddrlandmark = null;
        target.txtstate = null;
        target.txtcity = null;
        target.edtlocalpin = null;
        target.edtperaddresshouse = null;
        target.edtperaddressstreet = null;
        target.edtperaddresslandmark = null;
        target.txtperstate = null;
        target.txtpercity = null;
        target.edtperpin = null;
        target.btnprofilesave = null;

        // Listeners are detached before their views are dropped, so later clicks or check changes
        // no longer reach the activity.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        ((CompoundButton) sameAddressCheckBoxView).setOnCheckedChangeListener(null);
        sameAddressCheckBoxView = null;
    }
}
