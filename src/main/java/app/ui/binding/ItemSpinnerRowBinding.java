/*
 * Binds a row variant whose first value is a spinner and whose second value is an edit field, each
 * with a title, plus a divider. The ID names are the same as in ItemRowBinding, so one set of IDs
 * serves both row shapes and only the expected widget types differ. bind runs five lookups in a
 * fixed order and reports the first absent ID in a NullPointerException. Callers inflate the row
 * themselves and use getRoot as the item view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ItemSpinnerRowBinding {
    private final ConstraintLayout root;

    public final View divider;

    public final AppCompatSpinner valueSpinner;

    public final AppCompatEditText value2Edit;

    public final AppCompatTextView title1Text;

    public final AppCompatTextView title2Text;

    private ItemSpinnerRowBinding(ConstraintLayout root, View divider,
            AppCompatSpinner valueSpinner, AppCompatEditText value2Edit,
            AppCompatTextView title1Text, AppCompatTextView title2Text) {
        this.root = root;
        this.divider = divider;
        this.valueSpinner = valueSpinner;
        this.value2Edit = value2Edit;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemSpinnerRowBinding bind(View rootView) {
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.etItemValue1;
            AppCompatSpinner valueSpinner;
            // The view under R.id.etItemValue1 is assigned to an AppCompatSpinner. If that ID in
            // the inflated layout belongs to a different widget type, this assignment throws
            // ClassCastException rather than the missing-view error.
            valueSpinner = ViewBindings.findChildViewById(rootView, R.id.etItemValue1);
            if (valueSpinner != null) {
                id = R.id.etItemValue2;
                AppCompatEditText value2Edit;
                value2Edit = ViewBindings.findChildViewById(rootView, R.id.etItemValue2);
                if (value2Edit != null) {
                    id = R.id.tvItemTitle1;
                    AppCompatTextView title1Text = ViewBindings.findChildViewById(rootView, R.id.tvItemTitle1);
                    if (title1Text != null) {
                        id = R.id.tvItemTitle2;
                        AppCompatTextView title2Text = ViewBindings.findChildViewById(rootView, R.id.tvItemTitle2);
                        if (title2Text != null) {
                            return new ItemSpinnerRowBinding((ConstraintLayout) rootView, divider, valueSpinner, value2Edit, title1Text, title2Text);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id is the last value set before that
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
