/*
 * Binds an InnovIDCardActivity by finding each of its nine views by id in the source view and
 * checking its type. findRequiredViewAsType throws if an id is missing or the view has the wrong
 * class, so both ID card layouts must contain all nine ids. unbind nulls every field and throws
 * IllegalStateException if the bindings were already cleared. Nothing here attaches listeners, so
 * there is nothing to detach.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;
import com.pkmmte.view.CircularImageView;

import butterknife.internal.Utils;
public class InnovIDCardActivity_ViewBinding implements Unbinder {
    private InnovIDCardActivity target;

    public InnovIDCardActivity_ViewBinding(InnovIDCardActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error message if the lookup or the type check
        // fails.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
        target.designation = Utils.findRequiredViewAsType(source, R.id.txt_designation, "field 'designation'", TextView.class);
        target.bloodGroup = Utils.findRequiredViewAsType(source, R.id.txt_bloodgroup, "field 'bloodGroup'", TextView.class);
        target.dateOfJoining = Utils.findRequiredViewAsType(source, R.id.txt_dateofjoining, "field 'dateOfJoining'", TextView.class);
        target.workLocation = Utils.findRequiredViewAsType(source, R.id.txt_worklocation, "field 'workLocation'", TextView.class);
        target.clientName = Utils.findRequiredViewAsType(source, R.id.txt_clientname, "field 'clientName'", TextView.class);
        target.emergencyContactNumber = Utils.findRequiredViewAsType(source, R.id.txtEergencyContactNumber, "field 'emergencyContactNumber'", TextView.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_userProfile, "field 'ivProfile'", CircularImageView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InnovIDCardActivity target = this.target;
        // The target is nulled before the fields are cleared, so a repeated call is caught by the
        // check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.designation = null;
        target.bloodGroup = null;
        target.dateOfJoining = null;
        target.workLocation = null;
        target.clientName = null;
        target.emergencyContactNumber = null;
        target.ivProfile = null;
        target.llMain = null;
    }
}
