/*
 * Turns an already-inflated view tree into a typed holder of fourteen child views plus the root.
 * Only bind creates instances. It looks up each view by resource id through
 * ViewBindings.findChildViewById, one after another, and calls the private constructor only when
 * every lookup returned a view. The first null lookup ends the walk and throws a
 * NullPointerException naming that id. There is no inflate method here, so the caller inflates the
 * layout and passes its root, which must be a LinearLayout; nothing is reassigned later, so
 * getRoot and the fields keep what bind found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

/**
 * Final with a private constructor, so every instance comes out of bind and holds only views that
 * bind found.
 */
public final class AttendanceEntryBinding {
    /**
     * Kept private and typed LinearLayout because bind casts the root to that class; getRoot hands
     * it out.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once from bind's lookups, none of which may be null, so
     * callers can use them without null checks.
     */
    public final TextView attendenceDate;
    public final TextView attendencestatus;
    /**
     * The local that fills this field has type AppCompatCheckBox, so the generic lookup result is
     * cast on assignment; a view of another class under R.id.checkBox fails there with
     * ClassCastException instead of reaching the null check.
     */
    public final AppCompatCheckBox checkBox;
    public final TextView intime;
    public final LinearLayout outLayout;
    public final TextView outtime;
    public final LinearLayout shiftLayout;
    public final TextView tvIntime;
    public final TextView txtClientName1;
    public final TextView txtclientnamedot;
    public final TextView txtday;
    public final TextView txtshift;
    public final TextView workinghours;
    public final LinearLayout workinghoursLayout;

    /**
     * Stores the arguments without checking them; bind is its only caller and passes only non-null
     * views.
     */
    private AttendanceEntryBinding(
            LinearLayout rootView,
            TextView attendenceDate,
            TextView attendencestatus,
            AppCompatCheckBox checkBox,
            TextView intime,
            LinearLayout outLayout,
            TextView outtime,
            LinearLayout shiftLayout,
            TextView tvIntime,
            TextView txtClientName1,
            TextView txtclientnamedot,
            TextView txtday,
            TextView txtshift,
            TextView workinghours,
            LinearLayout workinghoursLayout
    ) {
        this.rootView = rootView;
        this.attendenceDate = attendenceDate;
        this.attendencestatus = attendencestatus;
        this.checkBox = checkBox;
        this.intime = intime;
        this.outLayout = outLayout;
        this.outtime = outtime;
        this.shiftLayout = shiftLayout;
        this.tvIntime = tvIntime;
        this.txtClientName1 = txtClientName1;
        this.txtclientnamedot = txtclientnamedot;
        this.txtday = txtday;
        this.txtshift = txtshift;
        this.workinghours = workinghours;
        this.workinghoursLayout = workinghoursLayout;
    }

    /**
     * Checks the ids in alphabetical order of their names, ignoring case, with one nested if per
     * lookup, so a later lookup runs only when every earlier one succeeded. When several views are
     * missing, only the first in that order is reported.
     */
    public static AttendanceEntryBinding bind(View root) {
        // id is overwritten just before each lookup, so when a lookup returns null it still holds
        // that lookup's id for the message below.
        int id = R.id.attendenceDate;
        TextView attendenceDate = ViewBindings.findChildViewById(root, id);
        if (attendenceDate != null) {
            id = R.id.attendencestatus;
            TextView attendencestatus = ViewBindings.findChildViewById(root, id);
            if (attendencestatus != null) {
                id = R.id.checkBox;
                AppCompatCheckBox checkBox = ViewBindings.findChildViewById(root, id);
                if (checkBox != null) {
                    id = R.id.intime;
                    TextView intime = ViewBindings.findChildViewById(root, id);
                    if (intime != null) {
                        id = R.id.out_layout;
                        LinearLayout outLayout = ViewBindings.findChildViewById(root, id);
                        if (outLayout != null) {
                            id = R.id.outtime;
                            TextView outtime = ViewBindings.findChildViewById(root, id);
                            if (outtime != null) {
                                id = R.id.shift_layout;
                                LinearLayout shiftLayout = ViewBindings.findChildViewById(root, id);
                                if (shiftLayout != null) {
                                    id = R.id.tv_intime;
                                    TextView tvIntime = ViewBindings.findChildViewById(root, id);
                                    if (tvIntime != null) {
                                        id = R.id.txtClientName1;
                                        TextView txtClientName1 = ViewBindings.findChildViewById(root, id);
                                        if (txtClientName1 != null) {
                                            id = R.id.txtclientnamedot;
                                            TextView txtclientnamedot = ViewBindings.findChildViewById(root, id);
                                            if (txtclientnamedot != null) {
                                                id = R.id.txtday;
                                                TextView txtday = ViewBindings.findChildViewById(root, id);
                                                if (txtday != null) {
                                                    id = R.id.txtshift;
                                                    TextView txtshift = ViewBindings.findChildViewById(root, id);
                                                    if (txtshift != null) {
                                                        id = R.id.workinghours;
                                                        TextView workinghours = ViewBindings.findChildViewById(root, id);
                                                        if (workinghours != null) {
                                                            id = R.id.workinghours_layout;
                                                            LinearLayout workinghoursLayout = ViewBindings.findChildViewById(root, id);
                                                            if (workinghoursLayout != null) {
                                                                // The cast comes last: a root that is not a
                                                                // LinearLayout passes all fourteen lookups and then
                                                                // fails here with ClassCastException, not with the
                                                                // missing-view message.
                                                                return new AttendanceEntryBinding(
                                                                        (LinearLayout) root,
                                                                        attendenceDate,
                                                                        attendencestatus,
                                                                        checkBox,
                                                                        intime,
                                                                        outLayout,
                                                                        outtime,
                                                                        shiftLayout,
                                                                        tvIntime,
                                                                        txtClientName1,
                                                                        txtclientnamedot,
                                                                        txtday,
                                                                        txtshift,
                                                                        workinghours,
                                                                        workinghoursLayout
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. Example: if every view up to shift_layout is found
        // but R.id.tv_intime is absent, id equals R.id.tv_intime and getResourceName turns it into
        // the package:type/entry form, so the message ends with id/tv_intime; txtClientName1
        // through workinghours_layout are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the same view object that was passed to bind, typed as LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
