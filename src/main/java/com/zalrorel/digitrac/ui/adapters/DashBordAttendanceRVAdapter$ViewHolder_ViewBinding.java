/*
 * ButterKnife binding for DashBordAttendanceRVAdapter.ViewHolder: the constructor fills the
 * holder's text and imgLogo fields from the row view, and unbind nulls both so the holder no
 * longer references those views.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class DashBordAttendanceRVAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DashBordAttendanceRVAdapter.ViewHolder target;

    public DashBordAttendanceRVAdapter$ViewHolder_ViewBinding(DashBordAttendanceRVAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if its id is absent from the row or is of another view type; the
        // quoted field name labels that error.
        target.text = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_dashbord_attendance, "field 'text'", TextView.class);
        target.imgLogo = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_dashbord_attendance_logo, "field 'imgLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared first, so a repeated call stops at the
        // check below while the fields can still be nulled here.
        DashBordAttendanceRVAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.text = null;
        target.imgLogo = null;
    }
}
