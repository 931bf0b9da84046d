/*
 * Binds a small title-plus-spinner pair laid out in a ConstraintLayout. The caller inflates the
 * view and calls bind, which requires spinnerTitle and then spinnerValue. If either is missing,
 * bind throws a NullPointerException naming the first absent ID. getRoot returns the layout so it
 * can be added to a container or used as a list item.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class SpinnerPairBinding {
    private final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatSpinner valueSpinner;

    private SpinnerPairBinding(ConstraintLayout root, AppCompatTextView titleText,
            AppCompatSpinner valueSpinner) {
        this.root = root;
        this.titleText = titleText;
        this.valueSpinner = valueSpinner;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SpinnerPairBinding bind(View rootView) {
        // If spinnerTitle is missing, id still holds its first value and the error names
        // spinnerTitle. If only spinnerValue is missing, id has moved on and names spinnerValue.
        int id = R.id.spinnerTitle;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.spinnerTitle);
        if (titleText != null) {
            id = R.id.spinnerValue;
            AppCompatSpinner valueSpinner;
            valueSpinner = ViewBindings.findChildViewById(rootView, R.id.spinnerValue);
            if (valueSpinner != null) {
                // The cast runs only after both children are found, so a root that is not a
                // ConstraintLayout fails with ClassCastException and not with the missing-view
                // message.
                return new SpinnerPairBinding((ConstraintLayout) rootView, titleText, valueSpinner);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
