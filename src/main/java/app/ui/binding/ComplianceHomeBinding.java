/*
 * Binds a layout whose root is a RelativeLayout to a holder of fifteen typed child views. Both
 * inflate overloads inflate that layout without letting the inflater attach it, optionally add the
 * root to the parent by hand, and then pass it to bind. bind looks each id up with
 * ViewBindings.findChildViewById in alphabetical order of the id names, ignoring case. It calls
 * the private constructor only after every lookup returned a view, and otherwise throws a
 * NullPointerException naming the id that failed. The fields are final, so callers see the views
 * found at bind time for as long as the holder lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalrorel.digitrac.R;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private.
 */
public final class ComplianceHomeBinding {
    /**
     * Typed RelativeLayout because bind casts the root to that class before constructing the
     * holder.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field is final and non-null once bind returns, because the constructor is
     * reached only after all fifteen null checks pass.
     */
    public final CardView cardMedical;
    public final CardView cardViewRemark;
    public final CardView cardViewRemark1;
    /**
     * The lookup result is assigned to a ShapeableImageView local, so a view of another class
     * under R.id.ivDownload throws ClassCastException at that assignment rather than being treated
     * as missing.
     */
    public final ShapeableImageView ivDownload;
    public final ImageView ivMedical;
    public final ImageView ivTitle;
    public final ImageView ivTitle1;
    /**
     * llArrow and llArrow1, like llInnov and llInnov1, come from separate ids and separate
     * lookups; nothing in this code ties a suffixed field to its unsuffixed partner.
     */
    public final RelativeLayout llArrow;
    public final RelativeLayout llArrow1;
    public final RelativeLayout llInnov;
    public final RelativeLayout llInnov1;
    public final Toolbar toolbar;
    public final TextView txtEsic;
    public final TextView txtMedicalCard;
    public final TextView txtPf;

    /**
     * Only stores references; bind has already made sure each one is non-null.
     */
    private ComplianceHomeBinding(
            RelativeLayout rootView,
            CardView cardMedical,
            CardView cardViewRemark,
            CardView cardViewRemark1,
            ShapeableImageView ivDownload,
            ImageView ivMedical,
            ImageView ivTitle,
            ImageView ivTitle1,
            RelativeLayout llArrow,
            RelativeLayout llArrow1,
            RelativeLayout llInnov,
            RelativeLayout llInnov1,
            Toolbar toolbar,
            TextView txtEsic,
            TextView txtMedicalCard,
            TextView txtPf
    ) {
        this.rootView = rootView;
        this.cardMedical = cardMedical;
        this.cardViewRemark = cardViewRemark;
        this.cardViewRemark1 = cardViewRemark1;
        this.ivDownload = ivDownload;
        this.ivMedical = ivMedical;
        this.ivTitle = ivTitle;
        this.ivTitle1 = ivTitle1;
        this.llArrow = llArrow;
        this.llArrow1 = llArrow1;
        this.llInnov = llInnov;
        this.llInnov1 = llInnov1;
        this.toolbar = toolbar;
        this.txtEsic = txtEsic;
        this.txtMedicalCard = txtMedicalCard;
        this.txtPf = txtPf;
    }

    /**
     * Convenience form with no parent: the root gets no layout parameters from a parent and is
     * left unattached.
     */
    public static ComplianceHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComplianceHomeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes the call return the new root instead of parent,
        // which bind needs. A non-null parent still lets the inflater give the root layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_compliance_home, parent, false);
        // Manual attach step: with attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if guards the next lookup, so lookups stop at the first missing view and later
     * ids are not searched.
     */
    public static ComplianceHomeBinding bind(View root) {
        // id tracks the current lookup so the throw at the end can name it.
        int id = R.id.card_medical;
        CardView cardMedical = ViewBindings.findChildViewById(root, id);
        if (cardMedical != null) {
            id = R.id.card_viewRemark;
            CardView cardViewRemark = ViewBindings.findChildViewById(root, id);
            if (cardViewRemark != null) {
                id = R.id.card_viewRemark1;
                CardView cardViewRemark1 = ViewBindings.findChildViewById(root, id);
                if (cardViewRemark1 != null) {
                    id = R.id.ivDownload;
                    ShapeableImageView ivDownload = ViewBindings.findChildViewById(root, id);
                    if (ivDownload != null) {
                        id = R.id.ivMedical;
                        ImageView ivMedical = ViewBindings.findChildViewById(root, id);
                        if (ivMedical != null) {
                            id = R.id.ivTitle;
                            ImageView ivTitle = ViewBindings.findChildViewById(root, id);
                            if (ivTitle != null) {
                                id = R.id.ivTitle1;
                                ImageView ivTitle1 = ViewBindings.findChildViewById(root, id);
                                if (ivTitle1 != null) {
                                    id = R.id.ll_arrow;
                                    RelativeLayout llArrow = ViewBindings.findChildViewById(root, id);
                                    if (llArrow != null) {
                                        id = R.id.ll_arrow1;
                                        RelativeLayout llArrow1 = ViewBindings.findChildViewById(root, id);
                                        if (llArrow1 != null) {
                                            id = R.id.ll_innov;
                                            RelativeLayout llInnov = ViewBindings.findChildViewById(root, id);
                                            if (llInnov != null) {
                                                id = R.id.ll_innov1;
                                                RelativeLayout llInnov1 = ViewBindings.findChildViewById(root, id);
                                                if (llInnov1 != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                                                    if (toolbar != null) {
                                                        id = R.id.txt_Esic;
                                                        TextView txtEsic = ViewBindings.findChildViewById(root, id);
                                                        if (txtEsic != null) {
                                                            id = R.id.txt_MedicalCard;
                                                            TextView txtMedicalCard = ViewBindings.findChildViewById(root, id);
                                                            if (txtMedicalCard != null) {
                                                                id = R.id.txt_pf;
                                                                TextView txtPf = ViewBindings.findChildViewById(root, id);
                                                                if (txtPf != null) {
                                                                    // Cast last: a root that is not a RelativeLayout
                                                                    // gets through all fifteen lookups and fails here
                                                                    // with ClassCastException.
                                                                    return new ComplianceHomeBinding(
                                                                            (RelativeLayout) root,
                                                                            cardMedical,
                                                                            cardViewRemark,
                                                                            cardViewRemark1,
                                                                            ivDownload,
                                                                            ivMedical,
                                                                            ivTitle,
                                                                            ivTitle1,
                                                                            llArrow,
                                                                            llArrow1,
                                                                            llInnov,
                                                                            llInnov1,
                                                                            toolbar,
                                                                            txtEsic,
                                                                            txtMedicalCard,
                                                                            txtPf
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
        }
        // Example: with card_medical and card_viewRemark present but card_viewRemark1 absent, id
        // holds R.id.card_viewRemark1, and the message ends with id/card_viewRemark1, the tail of
        // getResourceName's package:type/entry result. The twelve lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the root passed to bind, which is also the view inflate created when inflate was
     * used.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
