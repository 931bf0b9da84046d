/*
 * Gives typed access to the views of the reimbursement editing screen, so callers use fields
 * instead of repeated lookups. inflate and inflateAndAttach build the view tree from
 * R.layout._edit_reimbursement and pass it to bind. bind looks up four required children in a
 * fixed order and creates the instance only when all of them are present. If one is absent, bind
 * throws a NullPointerException that names the first missing ID, so a layout change that drops one
 * of these views fails at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class EditReimbursementBinding {
    private final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final RecyclerView reimbursementList;

    public final AppCompatSpinner expenseTypeSpinner;

    public final AppCompatTextView titleText;

    private EditReimbursementBinding(ConstraintLayout root, AppCompatButton submitButton,
            RecyclerView reimbursementList, AppCompatSpinner expenseTypeSpinner,
            AppCompatTextView titleText) {
        this.root = root;
        this.submitButton = submitButton;
        this.reimbursementList = reimbursementList;
        this.expenseTypeSpinner = expenseTypeSpinner;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A null parent means the inflated root's layout_* attributes have nothing to resolve against
     * and the view is not attached.
     */
    public static EditReimbursementBinding inflate(LayoutInflater inflater) {
        return EditReimbursementBinding.inflateAndAttach(inflater, null, false);
    }

    public static EditReimbursementBinding inflateAndAttach(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent.
        // Attaching is a separate addView, which fails when attach is true and parent is null.
        View view = inflater.inflate(R.layout._edit_reimbursement, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return EditReimbursementBinding.bind(view);
    }

    public static EditReimbursementBinding bind(View rootView) {
        // id moves forward before each lookup, so on failure it holds the first absent view. For
        // example, if btnSubmit is found but recyclerReimbursement is not, the message ends with
        // the resource name of recyclerReimbursement.
        int id = R.id.btnSubmit;
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
        if (submitButton != null) {
            id = R.id.recyclerReimbursement;
            RecyclerView reimbursementList;
            reimbursementList = ViewBindings.findChildViewById(rootView, R.id.recyclerReimbursement);
            if (reimbursementList != null) {
                id = R.id.spinnerExpenseType;
                AppCompatSpinner expenseTypeSpinner;
                expenseTypeSpinner = ViewBindings.findChildViewById(rootView, R.id.spinnerExpenseType);
                if (expenseTypeSpinner != null) {
                    id = R.id.spinnerTitle;
                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.spinnerTitle);
                    if (titleText != null) {
                        // The root is cast only after every child is found, so a root that is not
                        // a ConstraintLayout throws ClassCastException here rather than the
                        // missing-view error.
                        return new EditReimbursementBinding((ConstraintLayout) rootView, submitButton, reimbursementList, expenseTypeSpinner, titleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
