/*
 * Wires the activity_exit_questionnaire layout to typed fields: a button bar, a remark card,
 * fifteen radio buttons in canNotSay, no and yes triples for items one to five, a text input, five
 * linear layouts, five radio groups and a toolbar. inflate and inflateWithParent build the view
 * tree and pass its root to bind. bind performs twenty-nine lookups in a fixed order and hands the
 * results to the private constructor. The button bar and toolbar are includes, so bind delegates
 * them to BottomButtonsBinding and NavToolbarBinding. Any missing ID aborts with a
 * NullPointerException naming it, so a returned instance never holds a null field.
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

import com.zalrorel.digitrac.R;

public final class ExitQuestionnaireBinding {
    /**
     * The view passed to bind, cast to RelativeLayout, and exposed only through getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * Found under R.id.btnView, not the R.id.bottomBtn that CibilBillBinding uses, so the same
     * BottomButtonsBinding type sits behind a different include ID in each layout.
     */
    public final BottomButtonsBinding buttonBar;
    /**
     * Looked up by the same R.id.card_viewRemark ID as in CibilBillBinding; each inflated layout
     * has its own instance.
     */
    public final CardView remarkCard;
    /**
     * First of fifteen radio buttons; each of items one to five has a canNotSay, a no and a yes
     * button, declared and looked up in that order.
     */
    public final RadioButton checkbox1CanNotSay;
    public final RadioButton checkbox1No;
    public final RadioButton checkbox1Yes;
    public final RadioButton checkbox2CanNotSay;
    public final RadioButton checkbox2No;
    public final RadioButton checkbox2Yes;
    public final RadioButton checkbox3CanNotSay;
    public final RadioButton checkbox3No;
    public final RadioButton checkbox3Yes;
    public final RadioButton checkbox4CanNotSay;
    public final RadioButton checkbox4No;
    public final RadioButton checkbox4Yes;
    public final RadioButton checkbox5CanNotSay;
    public final RadioButton checkbox5No;
    public final RadioButton checkbox5Yes;
    /**
     * The only text input in this binding, bound to R.id.et_term6.
     */
    public final EditText term6Input;
    /**
     * The five LinearLayout fields are containers; which controls they enclose is set by the
     * layout resource, not by this class.
     */
    public final LinearLayout exitTerm4Layout;
    public final LinearLayout exitTerm5Layout;
    public final LinearLayout noEpfLayout;
    public final LinearLayout pensionLayout;
    public final LinearLayout pfLayout;
    /**
     * Held apart from the radio buttons above; bind resolves each group by its own ID and links
     * none of them to any button.
     */
    public final RadioGroup radioGroup;
    public final RadioGroup radioGroupExitTerm4;
    public final RadioGroup radioGroupExitTerm5;
    public final RadioGroup radioGroupPension;
    public final RadioGroup radioGroupPf;
    /**
     * Nested binding for the included toolbar at R.id.toolbar.
     */
    public final NavToolbarBinding toolbar;

    /**
     * Private so the only way to get an instance is bind, after all twenty-nine references have
     * been checked non-null. The argument order must match the call at the end of bind: many
     * parameters share a type, so a swap would still compile and silently bind the wrong view.
     */
    private ExitQuestionnaireBinding(RelativeLayout rootView, BottomButtonsBinding buttonBar,
            CardView remarkCard, RadioButton checkbox1CanNotSay, RadioButton checkbox1No,
            RadioButton checkbox1Yes, RadioButton checkbox2CanNotSay, RadioButton checkbox2No,
            RadioButton checkbox2Yes, RadioButton checkbox3CanNotSay, RadioButton checkbox3No,
            RadioButton checkbox3Yes, RadioButton checkbox4CanNotSay, RadioButton checkbox4No,
            RadioButton checkbox4Yes, RadioButton checkbox5CanNotSay, RadioButton checkbox5No,
            RadioButton checkbox5Yes, EditText term6Input, LinearLayout exitTerm4Layout,
            LinearLayout exitTerm5Layout, LinearLayout noEpfLayout, LinearLayout pensionLayout,
            LinearLayout pfLayout, RadioGroup radioGroup, RadioGroup radioGroupExitTerm4,
            RadioGroup radioGroupExitTerm5, RadioGroup radioGroupPension, RadioGroup radioGroupPf,
            NavToolbarBinding toolbar) {
        // Each field is final and assigned once here, so an instance's references never change
        // after bind returns.
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.remarkCard = remarkCard;
        this.checkbox1CanNotSay = checkbox1CanNotSay;
        this.checkbox1No = checkbox1No;
        this.checkbox1Yes = checkbox1Yes;
        this.checkbox2CanNotSay = checkbox2CanNotSay;
        this.checkbox2No = checkbox2No;
        this.checkbox2Yes = checkbox2Yes;
        this.checkbox3CanNotSay = checkbox3CanNotSay;
        this.checkbox3No = checkbox3No;
        this.checkbox3Yes = checkbox3Yes;
        this.checkbox4CanNotSay = checkbox4CanNotSay;
        this.checkbox4No = checkbox4No;
        this.checkbox4Yes = checkbox4Yes;
        this.checkbox5CanNotSay = checkbox5CanNotSay;
        this.checkbox5No = checkbox5No;
        this.checkbox5Yes = checkbox5Yes;
        this.term6Input = term6Input;
        this.exitTerm4Layout = exitTerm4Layout;
        this.exitTerm5Layout = exitTerm5Layout;
        this.noEpfLayout = noEpfLayout;
        this.pensionLayout = pensionLayout;
        this.pfLayout = pfLayout;
        this.radioGroup = radioGroup;
        this.radioGroupExitTerm4 = radioGroupExitTerm4;
        this.radioGroupExitTerm5 = radioGroupExitTerm5;
        this.radioGroupPension = radioGroupPension;
        this.radioGroupPf = radioGroupPf;
        this.toolbar = toolbar;
    }

    /**
     * Resolves views under the given root in a fixed order, each lookup nested inside the success
     * of the previous one. The earliest missing ID in that order is the one reported, even if
     * later IDs are also absent.
     */
    public static ExitQuestionnaireBinding bind(View view) {
        // Tracks the ID being looked up so a failure can name the missing view.
        int viewId = R.id.btnView;
        View buttonBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnView);
        if (buttonBarView != null) {
            // Only the include's root is checked in this method. Its own children are resolved by
            // BottomButtonsBinding.bind.
            BottomButtonsBinding buttonBar = BottomButtonsBinding.bind(buttonBarView);
            viewId = R.id.card_viewRemark;
            // The cast assumes the view at this ID is a CardView; a view of another type throws
            // ClassCastException instead of producing the missing-view message.
            CardView remarkCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_viewRemark);
            if (remarkCard != null) {
                viewId = R.id.checkbox1_canNotSay;
                // The fifteen radio lookups go item by item, canNotSay before no before yes, which
                // decides which ID is reported when several buttons of one item are missing.
                RadioButton checkbox1CanNotSay = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox1_canNotSay);
                if (checkbox1CanNotSay != null) {
                    viewId = R.id.checkbox1_no;
                    RadioButton checkbox1No = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox1_no);
                    if (checkbox1No != null) {
                        viewId = R.id.checkbox1_yes;
                        RadioButton checkbox1Yes = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox1_yes);
                        if (checkbox1Yes != null) {
                            viewId = R.id.checkbox2_canNotSay;
                            RadioButton checkbox2CanNotSay = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox2_canNotSay);
                            if (checkbox2CanNotSay != null) {
                                viewId = R.id.checkbox2_no;
                                RadioButton checkbox2No = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox2_no);
                                if (checkbox2No != null) {
                                    viewId = R.id.checkbox2_yes;
                                    RadioButton checkbox2Yes = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox2_yes);
                                    if (checkbox2Yes != null) {
                                        viewId = R.id.checkbox3_canNotSay;
                                        RadioButton checkbox3CanNotSay = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox3_canNotSay);
                                        if (checkbox3CanNotSay != null) {
                                            viewId = R.id.checkbox3_no;
                                            RadioButton checkbox3No = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox3_no);
                                            if (checkbox3No != null) {
                                                viewId = R.id.checkbox3_yes;
                                                RadioButton checkbox3Yes = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox3_yes);
                                                if (checkbox3Yes != null) {
                                                    viewId = R.id.checkbox4_canNotSay;
                                                    RadioButton checkbox4CanNotSay = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox4_canNotSay);
                                                    if (checkbox4CanNotSay != null) {
                                                        viewId = R.id.checkbox4_no;
                                                        RadioButton checkbox4No = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox4_no);
                                                        if (checkbox4No != null) {
                                                            viewId = R.id.checkbox4_yes;
                                                            RadioButton checkbox4Yes = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox4_yes);
                                                            if (checkbox4Yes != null) {
                                                                viewId = R.id.checkbox5_canNotSay;
                                                                RadioButton checkbox5CanNotSay = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox5_canNotSay);
                                                                if (checkbox5CanNotSay != null) {
                                                                    viewId = R.id.checkbox5_no;
                                                                    RadioButton checkbox5No = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox5_no);
                                                                    if (checkbox5No != null) {
                                                                        viewId = R.id.checkbox5_yes;
                                                                        RadioButton checkbox5Yes = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox5_yes);
                                                                        if (checkbox5Yes != null) {
                                                                            viewId = R.id.et_term6;
                                                                            // Looked up only after all fifteen radio buttons, so
                                                                            // a missing et_term6 is reported only once every
                                                                            // radio button has been found.
                                                                            EditText term6Input = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.et_term6);
                                                                            if (term6Input != null) {
                                                                                viewId = R.id.ll_exitTerm4;
                                                                                // Layouts, then radio groups, then the toolbar: the
                                                                                // remaining lookups follow the field declaration
                                                                                // order, matching the argument order of the
                                                                                // constructor call.
                                                                                LinearLayout exitTerm4Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_exitTerm4);
                                                                                if (exitTerm4Layout != null) {
                                                                                    viewId = R.id.ll_exitTerm5;
                                                                                    LinearLayout exitTerm5Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_exitTerm5);
                                                                                    if (exitTerm5Layout != null) {
                                                                                        viewId = R.id.ll_noepf;
                                                                                        LinearLayout noEpfLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_noepf);
                                                                                        if (noEpfLayout != null) {
                                                                                            viewId = R.id.ll_pension;
                                                                                            LinearLayout pensionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_pension);
                                                                                            if (pensionLayout != null) {
                                                                                                viewId = R.id.ll_pf;
                                                                                                LinearLayout pfLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_pf);
                                                                                                if (pfLayout != null) {
                                                                                                    viewId = R.id.radio_group;
                                                                                                    // Resolved after all five layouts; the group IDs
                                                                                                    // reuse the layout suffixes exitTerm4, exitTerm5,
                                                                                                    // pension and pf, plus the unsuffixed radio_group.
                                                                                                    RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_group);
                                                                                                    if (radioGroup != null) {
                                                                                                        viewId = R.id.radio_group_exitTerm4;
                                                                                                        RadioGroup radioGroupExitTerm4 = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_group_exitTerm4);
                                                                                                        if (radioGroupExitTerm4 != null) {
                                                                                                            viewId = R.id.radio_group_exitTerm5;
                                                                                                            RadioGroup radioGroupExitTerm5 = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_group_exitTerm5);
                                                                                                            if (radioGroupExitTerm5 != null) {
                                                                                                                viewId = R.id.radio_group_pension;
                                                                                                                RadioGroup radioGroupPension = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_group_pension);
                                                                                                                if (radioGroupPension != null) {
                                                                                                                    viewId = R.id.radio_group_pf;
                                                                                                                    RadioGroup radioGroupPf = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_group_pf);
                                                                                                                    if (radioGroupPf != null) {
                                                                                                                        viewId = R.id.toolbar;
                                                                                                                        // The toolbar comes last. Every result so far lives
                                                                                                                        // only in locals, so a failure here or inside
                                                                                                                        // NavToolbarBinding.bind leaves no partly built
                                                                                                                        // binding behind.
                                                                                                                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                        if (toolbarView != null) {
                                                                                                                            NavToolbarBinding toolbar = NavToolbarBinding.bind(toolbarView);
                                                                                                                            // The root is cast only here, after all lookups. The
                                                                                                                            // same view served as the search root throughout,
                                                                                                                            // and a root that is not a RelativeLayout throws
                                                                                                                            // ClassCastException at this point.
                                                                                                                            return new ExitQuestionnaireBinding((RelativeLayout) view, buttonBar, remarkCard, checkbox1CanNotSay, checkbox1No, checkbox1Yes, checkbox2CanNotSay, checkbox2No, checkbox2Yes, checkbox3CanNotSay, checkbox3No, checkbox3Yes, checkbox4CanNotSay, checkbox4No, checkbox4Yes, checkbox5CanNotSay, checkbox5No, checkbox5Yes, term6Input, exitTerm4Layout, exitTerm5Layout, noEpfLayout, pensionLayout, pfLayout, radioGroup, radioGroupExitTerm4, radioGroupExitTerm5, radioGroupPension, radioGroupPf, toolbar);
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
        }
        // Reached only when some lookup returned null, and viewId holds that lookup's ID. For
        // example, if checkbox2_no is absent, the lookups for checkbox1_canNotSay through
        // checkbox2_canNotSay succeed. viewId is then R.id.checkbox2_no and the message names
        // that resource.
        String resourceName = view.getResources().getResourceName(viewId);
        // The message joins a fixed prefix with the full resource name from getResourceName, in
        // package:type/entry form, so the log shows which layout ID is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
     * applied against any container.
     */
    public static ExitQuestionnaireBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent.addView is called on
     * it.
     */
    public static ExitQuestionnaireBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: with true, LayoutInflater would return the parent instead
        // of the inflated root, and bind would then search and cast the wrong view.
        View view = inflater.inflate(R.layout.activity_exit_questionnaire, parent, false);
        // Attaching happens before bind, so if a required child is missing, the view is already in
        // parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind receives the inflated root, so the returned binding's getRoot is the same view that
        // was added to parent when attachToParent is true.
        return bind(view);
    }

    /**
     * Returns the same view instance that was passed to bind, typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
