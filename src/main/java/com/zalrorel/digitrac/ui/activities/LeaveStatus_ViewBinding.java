/*
 * Finds LeaveStatus's toolbar and eight text views by id in the source view and stores each on the
 * activity; unbind nulls them again. No click handlers are wired here, which is why LeaveStatus
 * sets the txtviewdetails listener itself in onCreate. findRequiredViewAsType looks each view up
 * and casts it to its field's type.
 */
package com.zalrorel.digitrac.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class LeaveStatus_ViewBinding implements Unbinder {
    private LeaveStatus target;

    /**
     * Runs during ButterKnife.bind in onCreate, so every field is set before setSupportActionBar
     * and the requests use them.
     */
    public LeaveStatus_ViewBinding(LeaveStatus target, View source) {
        this.target = target;

        target.mytoolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mytoolbar'", Toolbar.class);
        target.txtplbalance = Utils.findRequiredViewAsType(source, R.id.txtplbalance, "field 'txtplbalance'", TextView.class);
        target.txtclbalance = Utils.findRequiredViewAsType(source, R.id.txtclbalance, "field 'txtclbalance'", TextView.class);
        target.txtslbalance = Utils.findRequiredViewAsType(source, R.id.txtslbalance, "field 'txtslbalance'", TextView.class);
        target.txtpendingapproval = Utils.findRequiredViewAsType(source, R.id.txtpendingapproval, "field 'txtpendingapproval'", TextView.class);
        target.txtleavesapprove = Utils.findRequiredViewAsType(source, R.id.txtleavesapprove, "field 'txtleavesapprove'", TextView.class);
        target.txttotalleaverequest = Utils.findRequiredViewAsType(source, R.id.txttotalleaverequest, "field 'txttotalleaverequest'", TextView.class);
        target.txtviewdetails = Utils.findRequiredViewAsType(source, R.id.txtviewdetails, "field 'txtviewdetails'", TextView.class);
        target.txtleavesrejected = Utils.findRequiredViewAsType(source, R.id.txtleavesrejected, "field 'txtleavesrejected'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaveStatus target = this.target;
        // A second unbind throws because the first one nulled target. The activity's fields are
        // then cleared so they no longer point at the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mytoolbar = null;
        target.txtplbalance = null;
        target.txtclbalance = null;
        target.txtslbalance = null;
        target.txtpendingapproval = null;
        target.txtleavesapprove = null;
        target.txttotalleaverequest = null;
        target.txtviewdetails = null;
        target.txtleavesrejected = null;
    }
}
