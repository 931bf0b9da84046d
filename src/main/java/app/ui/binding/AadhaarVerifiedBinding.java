/*
 * Wraps one inflated screen layout and gives typed access to its root LinearLayout and to each
 * required descendant view. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up every required view by resource ID in a fixed sequence. It either returns a
 * binding holding them all or throws a NullPointerException naming the first ID it could not find.
 * The constructor is private, so instances come only from these static factories, and every
 * reference is fixed once built, so a binding stays tied to the one view tree it was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrorel.digitrac.R;
import com.pkmmte.view.CircularImageView;

import androidx.viewbinding.ViewBindings;
public final class AadhaarVerifiedBinding {

    /**
     * bind stores the same LinearLayout here and in rootLayout, so getRoot and rootLayout refer to
     * one object.
     */
    private final LinearLayout root;
    public final CircularImageView ivProfile;
    public final LinearLayout layout;
    public final LinearLayout rootLayout;
    public final LinearLayout layoutRc;
    public final Toolbar toolbar;
    public final TextView txtAadhaarCardNo;
    public final TextView txtAddress1;
    public final TextView txtAddress2;
    public final TextView txtAddress3;
    public final TextView txtCity;
    public final TextView txtCountry;
    public final TextView txtCreateProfile;
    public final TextView txtDistrict;
    public final TextView txtDob;
    public final TextView txtFatherName;
    public final TextView txtGender;
    public final TextView txtLandmark;
    public final TextView txtName;
    public final TextView txtPin;
    public final TextView txtPostOffice;
    public final TextView txtState;
    public final TextView txtSubDistrict;
    public final TextView txtAadharNo;

    /**
     * Only stores references that bind has already checked for null; it does no lookups or
     * validation of its own.
     */
    private AadhaarVerifiedBinding(
            LinearLayout rootView,
            CircularImageView ivProfile,
            LinearLayout layout,
            LinearLayout rootLayout,
            LinearLayout layoutRc,
            Toolbar toolbar,
            TextView txtAadhaarCardNo,
            TextView txtAddress1,
            TextView txtAddress2,
            TextView txtAddress3,
            TextView txtCity,
            TextView txtCountry,
            TextView txtCreateProfile,
            TextView txtDistrict,
            TextView txtDob,
            TextView txtFatherName,
            TextView txtGender,
            TextView txtLandmark,
            TextView txtName,
            TextView txtPin,
            TextView txtPostOffice,
            TextView txtState,
            TextView txtSubDistrict,
            TextView txtAadharNo) {
        this.root = rootView;
        this.ivProfile = ivProfile;
        this.layout = layout;
        this.rootLayout = rootLayout;
        this.layoutRc = layoutRc;
        this.toolbar = toolbar;
        this.txtAadhaarCardNo = txtAadhaarCardNo;
        this.txtAddress1 = txtAddress1;
        this.txtAddress2 = txtAddress2;
        this.txtAddress3 = txtAddress3;
        this.txtCity = txtCity;
        this.txtCountry = txtCountry;
        this.txtCreateProfile = txtCreateProfile;
        this.txtDistrict = txtDistrict;
        this.txtDob = txtDob;
        this.txtFatherName = txtFatherName;
        this.txtGender = txtGender;
        this.txtLandmark = txtLandmark;
        this.txtName = txtName;
        this.txtPin = txtPin;
        this.txtPostOffice = txtPostOffice;
        this.txtState = txtState;
        this.txtSubDistrict = txtSubDistrict;
        this.txtAadharNo = txtAadharNo;
    }

    /**
     * Returns the view passed to bind, cast to LinearLayout; after inflate(inflater, parent, true)
     * it is already a child of parent.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup is preceded by recording its ID in id, so when a lookup returns null the break
     * leaves the labeled block with id still naming the view that failed. For example, if every
     * view up to txt_address3 is found but txt_city is absent, id holds R.id.txt_city at the
     * break, the lookups after it never run, and the exception message ends with the resource name
     * for txt_city. A view that exists under a listed ID but has a different type fails at its
     * cast with a ClassCastException instead.
     */
    public static AadhaarVerifiedBinding bind(View root) {
        int id = R.id.ivProfile;
        // Leaving this block any way other than the return means a required view was absent;
        // control then falls through to the throw below.
        missingId:
        {
            CircularImageView ivProfile = (CircularImageView) ViewBindings.findChildViewById(root, R.id.ivProfile);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout);
            if (layout == null) {
                break missingId;
            }

            // The root itself becomes rootLayout, so it needs no null check. The cast requires the
            // layout's top element to be a LinearLayout and throws ClassCastException otherwise,
            // but only after the two lookups above have passed.
            LinearLayout rootLayout = (LinearLayout) root;

            id = R.id.layoutrc;
            LinearLayout layoutRc = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutrc);
            if (layoutRc == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_aadhaarCardNo;
            TextView txtAadhaarCardNo = (TextView) ViewBindings.findChildViewById(root, R.id.txt_aadhaarCardNo);
            if (txtAadhaarCardNo == null) {
                break missingId;
            }

            id = R.id.txt_address1;
            TextView txtAddress1 = (TextView) ViewBindings.findChildViewById(root, R.id.txt_address1);
            if (txtAddress1 == null) {
                break missingId;
            }

            id = R.id.txt_address2;
            TextView txtAddress2 = (TextView) ViewBindings.findChildViewById(root, R.id.txt_address2);
            if (txtAddress2 == null) {
                break missingId;
            }

            id = R.id.txt_address3;
            TextView txtAddress3 = (TextView) ViewBindings.findChildViewById(root, R.id.txt_address3);
            if (txtAddress3 == null) {
                break missingId;
            }

            id = R.id.txt_city;
            TextView txtCity = (TextView) ViewBindings.findChildViewById(root, R.id.txt_city);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txt_Country;
            TextView txtCountry = (TextView) ViewBindings.findChildViewById(root, R.id.txt_Country);
            if (txtCountry == null) {
                break missingId;
            }

            id = R.id.txt_create_profile;
            TextView txtCreateProfile = (TextView) ViewBindings.findChildViewById(root, R.id.txt_create_profile);
            if (txtCreateProfile == null) {
                break missingId;
            }

            id = R.id.txt_district;
            TextView txtDistrict = (TextView) ViewBindings.findChildViewById(root, R.id.txt_district);
            if (txtDistrict == null) {
                break missingId;
            }

            id = R.id.txt_dob;
            TextView txtDob = (TextView) ViewBindings.findChildViewById(root, R.id.txt_dob);
            if (txtDob == null) {
                break missingId;
            }

            id = R.id.txt_fatherName;
            TextView txtFatherName = (TextView) ViewBindings.findChildViewById(root, R.id.txt_fatherName);
            if (txtFatherName == null) {
                break missingId;
            }

            id = R.id.txt_gender;
            TextView txtGender = (TextView) ViewBindings.findChildViewById(root, R.id.txt_gender);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txt_landmark;
            TextView txtLandmark = (TextView) ViewBindings.findChildViewById(root, R.id.txt_landmark);
            if (txtLandmark == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = (TextView) ViewBindings.findChildViewById(root, R.id.txt_name);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_pin;
            TextView txtPin = (TextView) ViewBindings.findChildViewById(root, R.id.txt_pin);
            if (txtPin == null) {
                break missingId;
            }

            id = R.id.txt_postOffice;
            TextView txtPostOffice = (TextView) ViewBindings.findChildViewById(root, R.id.txt_postOffice);
            if (txtPostOffice == null) {
                break missingId;
            }

            id = R.id.txt_state;
            TextView txtState = (TextView) ViewBindings.findChildViewById(root, R.id.txt_state);
            if (txtState == null) {
                break missingId;
            }

            id = R.id.txt_subDistrict;
            TextView txtSubDistrict = (TextView) ViewBindings.findChildViewById(root, R.id.txt_subDistrict);
            if (txtSubDistrict == null) {
                break missingId;
            }

            id = R.id.txtaadharno;
            TextView txtAadharNo = (TextView) ViewBindings.findChildViewById(root, R.id.txtaadharno);
            if (txtAadharNo == null) {
                break missingId;
            }

            // rootLayout is passed twice, once as the root and once as the rootLayout field.
            return new AadhaarVerifiedBinding(
                    rootLayout,
                    ivProfile,
                    layout,
                    rootLayout,
                    layoutRc,
                    toolbar,
                    txtAadhaarCardNo,
                    txtAddress1,
                    txtAddress2,
                    txtAddress3,
                    txtCity,
                    txtCountry,
                    txtCreateProfile,
                    txtDistrict,
                    txtDob,
                    txtFatherName,
                    txtGender,
                    txtLandmark,
                    txtName,
                    txtPin,
                    txtPostOffice,
                    txtState,
                    txtSubDistrict,
                    txtAadharNo);
        }

        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the view rather than printing a number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+ missingId);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * left unattached; the caller must add getRoot() to a hierarchy itself.
     */
    public static AadhaarVerifiedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AadhaarVerifiedBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false, so the root, not the parent, is the view
        // handed to bind; passing parent still lets the inflater build layout parameters for that
        // container. When attachToParent is true, parent must be non-null, since addView is then
        // called on it.
        View root = inflater.inflate(R.layout.activity_aadhaar_verified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
