/*
 * Wires the cibil_bill layout to typed fields so calling code can reach its views without repeated
 * ID lookups. inflate and inflateWithParent build the view tree and hand its root to bind. bind
 * finds seven required children under that root in a fixed order, wraps the three included
 * sections in their own binding classes, and passes everything to the private constructor. A
 * missing child ends the chain with a NullPointerException naming that ID, so a returned instance
 * holds only non-null references. getRoot returns the root view given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.zalrorel.digitrac.R;

public final class CibilBillBinding {
    private final RelativeLayout rootView;
    /**
     * Binding for the included button bar, found under R.id.bottomBtn and built by
     * BottomButtonsBinding.bind rather than by a plain cast.
     */
    public final BottomButtonsBinding buttonBar;
    public final CardView remarkCard;
    public final CheckBox panCardCheckBox;
    public final EditText panNumberInput;
    public final LinearLayout aadharLayout;
    /**
     * Nested binding for the include at R.id.layoutPanCardData; its children are looked up by
     * PanDetailsBinding.bind, not by this class.
     */
    public final PanDetailsBinding panCardData;
    public final NavToolbarBinding toolbar;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private CibilBillBinding(RelativeLayout rootView, BottomButtonsBinding buttonBar,
            CardView remarkCard, CheckBox panCardCheckBox, EditText panNumberInput,
            LinearLayout aadharLayout, PanDetailsBinding panCardData,
            NavToolbarBinding toolbar) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.remarkCard = remarkCard;
        this.panCardCheckBox = panCardCheckBox;
        this.panNumberInput = panNumberInput;
        this.aadharLayout = aadharLayout;
        this.panCardData = panCardData;
        this.toolbar = toolbar;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the first absent ID stops the
     * chain; for example, if et_panno is missing, viewId is R.id.et_panno when control falls
     * through to the throw.
     */
    public static CibilBillBinding bind(View view) {
        // Tracks the ID being looked up so a failure can name the missing view.
        int viewId = R.id.bottomBtn;
        View buttonBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottomBtn);
        if (buttonBarView != null) {
            BottomButtonsBinding buttonBar = BottomButtonsBinding.bind(buttonBarView);
            viewId = R.id.card_viewRemark;
            CardView remarkCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_viewRemark);
            if (remarkCard != null) {
                viewId = R.id.checkbox_pancard;
                CheckBox panCardCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox_pancard);
                if (panCardCheckBox != null) {
                    viewId = R.id.et_panno;
                    EditText panNumberInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.et_panno);
                    if (panNumberInput != null) {
                        viewId = R.id.layoutAadharNo;
                        LinearLayout aadharLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutAadharNo);
                        if (aadharLayout != null) {
                            viewId = R.id.layoutPanCardData;
                            View panCardDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutPanCardData);
                            if (panCardDataView != null) {
                                PanDetailsBinding panCardData = PanDetailsBinding.bind(panCardDataView);
                                viewId = R.id.toolbar;
                                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbarView != null) {
                                    NavToolbarBinding toolbar = NavToolbarBinding.bind(toolbarView);
                                    // The root itself must be a RelativeLayout; otherwise this
                                    // cast throws ClassCastException even though all seven lookups
                                    // succeeded.
                                    return new CibilBillBinding((RelativeLayout) view, buttonBar, remarkCard, panCardCheckBox, panNumberInput, aadharLayout, panCardData, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CibilBillBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static CibilBillBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true LayoutInflater would return the parent instead
        // of the inflated root; a non-null parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.cibil_bill, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
