/*
 * Binds a form screen with two yes/no radio groups and their number fields, a remark card, a
 * toolbar and a bottom button bar, all inside a RelativeLayout. Two of its parts, bottomButton and
 * toolbar, are included layouts. For each of them bind finds the include's root view and hands it
 * to another binding class, so those fields are nested bindings and not plain views. bind checks
 * thirteen IDs in a fixed order and builds the instance only when every lookup and both nested
 * binds succeed; a missing view gives a NullPointerException naming its ID. inflate and
 * inflateAndAttach create R.layout.activity_new_paperless_uan_pf and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class NewPaperlessUanPfBinding {
    private final RelativeLayout root;

    /**
     * A nested binding built from the view under R.id.bottomButton. Its own fields give access to
     * the views inside that included layout.
     */
    public final BottomButtonsBinding bottomButton;

    public final CardView cardRemark;

    /**
     * The radio buttons fall into two groups. esicNoRadio and esicYesRadio are looked up next to
     * esicRadioGroup, and noRadio and yesRadio next to radioGroup. bind only finds them and sets
     * no checked state.
     */
    public final RadioButton esicNoRadio;

    public final RadioButton esicYesRadio;

    public final RadioButton noRadio;

    public final RadioButton yesRadio;

    /**
     * The number entry fields. Each sits with the LinearLayout whose ID carries the same name part
     * (llEsicNo, llUanPf), which callers can show or hide as a whole.
     */
    public final EditText esicNoEdit;

    public final EditText uanPfNoEdit;

    public final LinearLayout esicNoLayout;

    public final LinearLayout pfLayout;

    public final LinearLayout uanPfLayout;

    public final RadioGroup radioGroup;

    public final RadioGroup esicRadioGroup;

    /**
     * A nested binding of the included toolbar layout, not a Toolbar widget. Callers reach the
     * toolbar's views through this binding's fields.
     */
    public final NavToolbarBinding toolbar;

    private NewPaperlessUanPfBinding(RelativeLayout root, BottomButtonsBinding bottomButton,
            CardView cardRemark, RadioButton esicNoRadio, RadioButton esicYesRadio,
            RadioButton noRadio, RadioButton yesRadio, EditText esicNoEdit, EditText uanPfNoEdit,
            LinearLayout esicNoLayout, LinearLayout pfLayout, LinearLayout uanPfLayout,
            RadioGroup radioGroup, RadioGroup esicRadioGroup, NavToolbarBinding toolbar) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.cardRemark = cardRemark;
        this.esicNoRadio = esicNoRadio;
        this.esicYesRadio = esicYesRadio;
        this.noRadio = noRadio;
        this.yesRadio = yesRadio;
        this.esicNoEdit = esicNoEdit;
        this.uanPfNoEdit = uanPfNoEdit;
        this.esicNoLayout = esicNoLayout;
        this.pfLayout = pfLayout;
        this.uanPfLayout = uanPfLayout;
        this.radioGroup = radioGroup;
        this.esicRadioGroup = esicRadioGroup;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_* attributes are not applied against any container until
     * the caller adds the view.
     */
    public static NewPaperlessUanPfBinding inflate(LayoutInflater inflater) {
        return NewPaperlessUanPfBinding.inflateAndAttach(inflater, null, false);
    }

    public static NewPaperlessUanPfBinding inflateAndAttach(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // The parent passed here only supplies layout parameters; addView attaches the view
        // separately when attach is true.
        View view = inflater.inflate(R.layout.activity_new_paperless_uan_pf, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return NewPaperlessUanPfBinding.bind(view);
    }

    public static NewPaperlessUanPfBinding bind(View rootView) {
        // Lookups run in this order: bottomButton, card_viewRemark, checkboxEsicNo,
        // checkboxEsicYes, checkboxNo, checkboxYes, etEsicNo, etUanPfNo, llEsicNo, ll_pf, llUanPf,
        // radioGroup, radioGroupEsic, toolbar. If only etUanPfNo is absent, the first seven checks
        // pass and the message names etUanPfNo.
        int id = R.id.bottomButton;
        View bottomButtonView = ViewBindings.findChildViewById(rootView, R.id.bottomButton);
        if (bottomButtonView != null) {
            // The nested bind runs immediately. Any failure inside BottomButtonsBinding.bind
            // surfaces here, before any later view in this method is checked, and is not reported
            // through `id`.
            BottomButtonsBinding bottomButton = BottomButtonsBinding.bind(bottomButtonView);
            // id moves forward only after the nested bottom-button bind has returned, so a later
            // null is never reported against bottomButton.
            id = R.id.card_viewRemark;
            CardView cardRemark = ViewBindings.findChildViewById(rootView, R.id.card_viewRemark);
            if (cardRemark != null) {
                id = R.id.checkboxEsicNo;
                RadioButton esicNoRadio = ViewBindings.findChildViewById(rootView, R.id.checkboxEsicNo);
                if (esicNoRadio != null) {
                    id = R.id.checkboxEsicYes;
                    RadioButton esicYesRadio = ViewBindings.findChildViewById(rootView, R.id.checkboxEsicYes);
                    if (esicYesRadio != null) {
                        id = R.id.checkboxNo;
                        RadioButton noRadio = ViewBindings.findChildViewById(rootView, R.id.checkboxNo);
                        if (noRadio != null) {
                            id = R.id.checkboxYes;
                            RadioButton yesRadio = ViewBindings.findChildViewById(rootView, R.id.checkboxYes);
                            if (yesRadio != null) {
                                id = R.id.etEsicNo;
                                EditText esicNoEdit = ViewBindings.findChildViewById(rootView, R.id.etEsicNo);
                                if (esicNoEdit != null) {
                                    id = R.id.etUanPfNo;
                                    EditText uanPfNoEdit = ViewBindings.findChildViewById(rootView, R.id.etUanPfNo);
                                    if (uanPfNoEdit != null) {
                                        id = R.id.llEsicNo;
                                        LinearLayout esicNoLayout = ViewBindings.findChildViewById(rootView, R.id.llEsicNo);
                                        if (esicNoLayout != null) {
                                            id = R.id.ll_pf;
                                            LinearLayout pfLayout = ViewBindings.findChildViewById(rootView, R.id.ll_pf);
                                            if (pfLayout != null) {
                                                id = R.id.llUanPf;
                                                LinearLayout uanPfLayout = ViewBindings.findChildViewById(rootView, R.id.llUanPf);
                                                if (uanPfLayout != null) {
                                                    id = R.id.radioGroup;
                                                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
                                                    if (radioGroup != null) {
                                                        id = R.id.radioGroupEsic;
                                                        RadioGroup esicRadioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroupEsic);
                                                        if (esicRadioGroup != null) {
                                                            id = R.id.toolbar;
                                                            // Taken as a plain View because it is the root of an
                                                            // included layout that NavToolbarBinding binds next.
                                                            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                            if (toolbarView != null) {
                                                                // This nested bind runs last, after every other view
                                                                // has been found. An exception from it propagates
                                                                // directly and does not reach the missing-ID message
                                                                // below.
                                                                NavToolbarBinding toolbar = NavToolbarBinding.bind(toolbarView);
                                                                // The RelativeLayout cast comes after every lookup;
                                                                // a root of another type throws ClassCastException
                                                                // here.
                                                                return new NewPaperlessUanPfBinding((RelativeLayout) rootView, bottomButton, cardRemark, esicNoRadio, esicYesRadio, noRadio, yesRadio, esicNoEdit, uanPfNoEdit, esicNoLayout, pfLayout, uanPfLayout, radioGroup, esicRadioGroup, toolbar);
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
        // Reached when any findChildViewById in the chain returned null. id names that view, and
        // resolving the name needs the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
