/*
 * Inflates or binds a layout whose root is a LinearLayout holding five looked-up views and a block
 * bound by BottomButtonsBinding. The inflate overloads build the view tree and delegate to bind.
 * bind resolves each id in alphabetical order of the id names, ignoring case. It then either
 * constructs the holder or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class AttendanceTimesheetBinding {
    private final LinearLayout rootView;

    /**
     * Holds a nested binding object, not a View; the views inside that block are reached through
     * it.
     */
    public final BottomButtonsBinding bottomBtn;
    public final TextView btnSubmit;
    public final EditText edtFromDate;
    public final EditText edtToDate;
    public final RecyclerView rcAttendanceList;
    public final Toolbar toolbar;

    private AttendanceTimesheetBinding(
            LinearLayout rootView,
            BottomButtonsBinding bottomBtn,
            TextView btnSubmit,
            EditText edtFromDate,
            EditText edtToDate,
            RecyclerView rcAttendanceList,
            Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.btnSubmit = btnSubmit;
        this.edtFromDate = edtFromDate;
        this.edtToDate = edtToDate;
        this.rcAttendanceList = rcAttendanceList;
        this.toolbar = toolbar;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a parent and is never attached.
     */
    public static AttendanceTimesheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttendanceTimesheetBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so inflate returns the inflated root itself rather
        // than the parent, while a non-null parent still supplies layout parameters. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_view_attendencetimesheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh tree whether or not it was attached, so a missing id can fail
        // after the root already sits in parent.
        return bind(root);
    }

    public static AttendanceTimesheetBinding bind(View root) {
        int id = R.id.bottomBtn;
        // Looked up as a plain View and handed to BottomButtonsBinding.bind. That call runs before
        // the remaining lookups, so anything it throws surfaces before a missing btnSubmit or
        // toolbar could be reported.
        View bottomBtnView = ViewBindings.findChildViewById(root, id);
        if (bottomBtnView != null) {
            BottomButtonsBinding bottomBtn = BottomButtonsBinding.bind(bottomBtnView);
            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(root, id);
            if (btnSubmit != null) {
                id = R.id.edtFromDate;
                EditText edtFromDate = ViewBindings.findChildViewById(root, id);
                if (edtFromDate != null) {
                    id = R.id.edtToDate;
                    EditText edtToDate = ViewBindings.findChildViewById(root, id);
                    if (edtToDate != null) {
                        id = R.id.rcAttendanceList;
                        RecyclerView rcAttendanceList = ViewBindings.findChildViewById(root, id);
                        if (rcAttendanceList != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                            if (toolbar != null) {
                                // The cast to LinearLayout runs only after all six lookups
                                // succeed, so a root of another class fails here with
                                // ClassCastException.
                                return new AttendanceTimesheetBinding(
                                        (LinearLayout) root,
                                        bottomBtn,
                                        btnSubmit,
                                        edtFromDate,
                                        edtToDate,
                                        rcAttendanceList,
                                        toolbar
                                );
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null. Anything thrown inside BottomButtonsBinding.bind
        // never reaches this line.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the root stored by bind, the same object inflate produced or the caller passed in.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
