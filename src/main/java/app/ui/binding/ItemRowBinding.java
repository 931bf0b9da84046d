/*
 * Binds one row made of two title/value pairs separated by a divider. The caller inflates the row
 * itself, as is usual when a list adapter builds the view, and then calls bind. bind finds the
 * divider, both edit fields and both titles in that order, and builds the binding only if all five
 * exist. Otherwise it throws a NullPointerException naming the first ID not found. getRoot returns
 * the row's ConstraintLayout so the caller can hand it back as the item view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ItemRowBinding {
    private final ConstraintLayout root;

    public final View divider;

    public final AppCompatEditText value1Edit;

    public final AppCompatEditText value2Edit;

    public final AppCompatTextView title1Text;

    public final AppCompatTextView title2Text;

    private ItemRowBinding(ConstraintLayout root, View divider, AppCompatEditText value1Edit,
            AppCompatEditText value2Edit, AppCompatTextView title1Text,
            AppCompatTextView title2Text) {
        this.root = root;
        this.divider = divider;
        this.value1Edit = value1Edit;
        this.value2Edit = value2Edit;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemRowBinding bind(View rootView) {
        // Order of checks: divider, etItemValue1, etItemValue2, tvItemTitle1, tvItemTitle2. If a
        // row lacks only tvItemTitle2, four lookups succeed and the error names tvItemTitle2.
        int id = R.id.divider;
        // findChildViewById searches the root's descendants, not the root itself, so an ID placed
        // on the row's root would not satisfy this check.
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.etItemValue1;
            AppCompatEditText value1Edit;
            value1Edit = ViewBindings.findChildViewById(rootView, R.id.etItemValue1);
            if (value1Edit != null) {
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
                            return new ItemRowBinding((ConstraintLayout) rootView, divider, value1Edit, value2Edit, title1Text, title2Text);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
