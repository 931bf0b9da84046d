/*
 * Binds the Form 16 screen: a toolbar, an assessment-year spinner with its label, and a submit
 * button. The two inflate entry points create R.layout.activity_form16 and delegate to bind. bind
 * checks buttonSubmit, spinnerAssessmentYear, toolbar and tvAssessment in that order and stops at
 * the first one it cannot find. The finished binding holds the same view objects that were found
 * in the tree; the fields are final and are set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class Form16Binding {
    private final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final AppCompatSpinner assessmentYearSpinner;

    public final Toolbar toolbar;

    public final TextView assessmentText;

    private Form16Binding(ConstraintLayout root, AppCompatButton submitButton,
            AppCompatSpinner assessmentYearSpinner, Toolbar toolbar,
            TextView assessmentText) {
        this.root = root;
        this.submitButton = submitButton;
        this.assessmentYearSpinner = assessmentYearSpinner;
        this.toolbar = toolbar;
        this.assessmentText = assessmentText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static Form16Binding inflate(LayoutInflater inflater) {
        // Same as inflateAndAttach with no parent and no attaching, for callers that place the
        // root view themselves, such as by passing getRoot() to an activity's content view.
        return Form16Binding.inflateAndAttach(inflater, null, false);
    }

    public static Form16Binding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
            boolean attach) {
        // The parent here only supplies layout parameters; the view is added to it separately and
        // only when attach is true.
        View view = inflater.inflate(R.layout.activity_form16, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return Form16Binding.bind(view);
    }

    public static Form16Binding bind(View rootView) {
        // Tracks the ID currently being checked. If the spinner is missing, for example, id has
        // already moved to spinnerAssessmentYear, and the exception names that ID and not the
        // button.
        int id = R.id.buttonSubmit;
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.buttonSubmit);
        if (submitButton != null) {
            id = R.id.spinnerAssessmentYear;
            AppCompatSpinner assessmentYearSpinner;
            assessmentYearSpinner = ViewBindings.findChildViewById(rootView, R.id.spinnerAssessmentYear);
            if (assessmentYearSpinner != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tvAssessment;
                    TextView assessmentText = ViewBindings.findChildViewById(rootView, R.id.tvAssessment);
                    if (assessmentText != null) {
                        return new Form16Binding((ConstraintLayout) rootView, submitButton, assessmentYearSpinner, toolbar, assessmentText);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message shows which
        // layout entry is missing without further lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
