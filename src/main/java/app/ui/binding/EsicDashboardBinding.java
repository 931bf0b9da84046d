/*
 * Binds a layout with a RelativeLayout root to a holder of nine typed child views. inflate creates
 * the tree unattached, adds it to the parent only on request and hands it to bind. bind resolves
 * the ids in alphabetical order of their names, ignoring case. It builds the holder only when all
 * nine are found, and otherwise throws a NullPointerException carrying the missing id's resource
 * name.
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

import com.zalrorel.digitrac.R;

/**
 * Constructed only through bind, so every field refers to a view that existed in the tree when
 * bind ran.
 */
public final class EsicDashboardBinding {
    private final RelativeLayout rootView;

    /**
     * The public fields are assigned once in the constructor and are non-null by bind's checks.
     */
    public final CardView cardMedical;
    public final CardView cardViewRemark1;
    public final ImageView ivMedical;
    public final ImageView ivTitle1;
    public final RelativeLayout llArrow1;
    public final RelativeLayout llInnov1;
    public final Toolbar toolbar;
    public final TextView txtESICCard;
    public final TextView txtESICMedicalCard;

    private EsicDashboardBinding(
            RelativeLayout rootView,
            CardView cardMedical,
            CardView cardViewRemark1,
            ImageView ivMedical,
            ImageView ivTitle1,
            RelativeLayout llArrow1,
            RelativeLayout llInnov1,
            Toolbar toolbar,
            TextView txtESICCard,
            TextView txtESICMedicalCard
    ) {
        this.rootView = rootView;
        this.cardMedical = cardMedical;
        this.cardViewRemark1 = cardViewRemark1;
        this.ivMedical = ivMedical;
        this.ivTitle1 = ivTitle1;
        this.llArrow1 = llArrow1;
        this.llInnov1 = llInnov1;
        this.toolbar = toolbar;
        this.txtESICCard = txtESICCard;
        this.txtESICMedicalCard = txtESICMedicalCard;
    }

    /**
     * No parent: the root gets no parent-generated layout parameters and no attachment.
     */
    public static EsicDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EsicDashboardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching and makes it return the root itself.
        // addView below attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dashboard_esic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run one by one inside nested ifs; the first that returns null skips all later ones
     * and falls through to the throw.
     */
    public static EsicDashboardBinding bind(View root) {
        int id = R.id.card_medical;
        CardView cardMedical = ViewBindings.findChildViewById(root, id);
        if (cardMedical != null) {
            id = R.id.card_viewRemark1;
            CardView cardViewRemark1 = ViewBindings.findChildViewById(root, id);
            if (cardViewRemark1 != null) {
                id = R.id.ivMedical;
                ImageView ivMedical = ViewBindings.findChildViewById(root, id);
                if (ivMedical != null) {
                    id = R.id.ivTitle1;
                    ImageView ivTitle1 = ViewBindings.findChildViewById(root, id);
                    if (ivTitle1 != null) {
                        id = R.id.ll_arrow1;
                        RelativeLayout llArrow1 = ViewBindings.findChildViewById(root, id);
                        if (llArrow1 != null) {
                            id = R.id.ll_innov1;
                            RelativeLayout llInnov1 = ViewBindings.findChildViewById(root, id);
                            if (llInnov1 != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                                if (toolbar != null) {
                                    id = R.id.txt_ESIC_card;
                                    TextView txtESICCard = ViewBindings.findChildViewById(root, id);
                                    if (txtESICCard != null) {
                                        id = R.id.txt_ESIC_MedicalCard;
                                        TextView txtESICMedicalCard = ViewBindings.findChildViewById(root, id);
                                        if (txtESICMedicalCard != null) {
                                            // The cast to RelativeLayout happens after all nine
                                            // lookups, so a root of the wrong class gives
                                            // ClassCastException here.
                                            return new EsicDashboardBinding(
                                                    (RelativeLayout) root,
                                                    cardMedical,
                                                    cardViewRemark1,
                                                    ivMedical,
                                                    ivTitle1,
                                                    llArrow1,
                                                    llInnov1,
                                                    toolbar,
                                                    txtESICCard,
                                                    txtESICMedicalCard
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
        // Example: if the toolbar is missing, id was last set to R.id.toolbar and the six earlier
        // views were found. txt_ESIC_card and txt_ESIC_MedicalCard were never looked up, and the
        // message ends with id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the root given to bind, typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
