/*
 * Binds a layout rooted in a RelativeLayout to a holder of nine typed child views. The inflate
 * overloads inflate the tree without letting the inflater attach it, add it to the parent only
 * when asked and pass it to bind. bind looks the ids up in alphabetical order of their names,
 * ignoring case. It constructs the holder only when all nine lookups succeed, and otherwise throws
 * a NullPointerException naming the first missing id.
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
 * The private constructor leaves bind, directly or through inflate, as the only way to get an
 * instance.
 */
public final class ResignationHomeBinding2 {
    private final RelativeLayout rootView;

    /**
     * Each public field is final and non-null once bind returns, because bind passes only views
     * whose lookup succeeded.
     */
    public final CardView cardNewResignation;
    public final CardView cardViewRemark1;
    public final ImageView ivTitle1;
    public final ImageView ivTitle2;
    public final RelativeLayout llArrow1;
    public final RelativeLayout llInnov1;
    public final Toolbar toolbar;
    public final TextView txtNewResignation;
    public final TextView txtViewResignation;

    private ResignationHomeBinding2(
            RelativeLayout rootView,
            CardView cardNewResignation,
            CardView cardViewRemark1,
            ImageView ivTitle1,
            ImageView ivTitle2,
            RelativeLayout llArrow1,
            RelativeLayout llInnov1,
            Toolbar toolbar,
            TextView txtNewResignation,
            TextView txtViewResignation
    ) {
        this.rootView = rootView;
        this.cardNewResignation = cardNewResignation;
        this.cardViewRemark1 = cardViewRemark1;
        this.ivTitle1 = ivTitle1;
        this.ivTitle2 = ivTitle2;
        this.llArrow1 = llArrow1;
        this.llInnov1 = llInnov1;
        this.toolbar = toolbar;
        this.txtNewResignation = txtNewResignation;
        this.txtViewResignation = txtViewResignation;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout parameters by a parent.
     */
    public static ResignationHomeBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResignationHomeBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false the inflater returns the new root, which bind expects, rather
        // than parent.
        View root = inflater.inflate(R.layout.activity_resignation_home_page_new, parent, false);
        // addView is the only attach step; attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the ids in a fixed order and stops at the first one with no matching view.
     */
    public static ResignationHomeBinding2 bind(View root) {
        // id is reassigned before every lookup so that it names the failed one when the method
        // throws.
        int id = R.id.card_newResignation;
        CardView cardNewResignation = ViewBindings.findChildViewById(root, id);
        if (cardNewResignation != null) {
            id = R.id.card_viewRemark1;
            CardView cardViewRemark1 = ViewBindings.findChildViewById(root, id);
            if (cardViewRemark1 != null) {
                id = R.id.ivTitle1;
                ImageView ivTitle1 = ViewBindings.findChildViewById(root, id);
                if (ivTitle1 != null) {
                    id = R.id.ivTitle2;
                    ImageView ivTitle2 = ViewBindings.findChildViewById(root, id);
                    if (ivTitle2 != null) {
                        id = R.id.ll_arrow1;
                        RelativeLayout llArrow1 = ViewBindings.findChildViewById(root, id);
                        if (llArrow1 != null) {
                            id = R.id.ll_innov1;
                            RelativeLayout llInnov1 = ViewBindings.findChildViewById(root, id);
                            if (llInnov1 != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                                if (toolbar != null) {
                                    id = R.id.txt_newResignation;
                                    TextView txtNewResignation = ViewBindings.findChildViewById(root, id);
                                    if (txtNewResignation != null) {
                                        id = R.id.txt_viewResignation;
                                        TextView txtViewResignation = ViewBindings.findChildViewById(root, id);
                                        if (txtViewResignation != null) {
                                            // Cast last: a root of any class other than
                                            // RelativeLayout fails with ClassCastException only
                                            // after all nine lookups pass.
                                            return new ResignationHomeBinding2(
                                                    (RelativeLayout) root,
                                                    cardNewResignation,
                                                    cardViewRemark1,
                                                    ivTitle1,
                                                    ivTitle2,
                                                    llArrow1,
                                                    llInnov1,
                                                    toolbar,
                                                    txtNewResignation,
                                                    txtViewResignation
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
        // Example: if ivTitle2 is missing, id holds R.id.ivTitle2, the three earlier views were
        // found and the five later ids were skipped. The message ends with id/ivTitle2.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the root passed to bind.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
