/*
 * Binds twenty-six views of the ma_myletters layout, namely five CardViews, five ImageViews, ten
 * RelativeLayouts, a Toolbar and five TextViews, under a RelativeLayout root. inflate builds the
 * view tree and hands it to bind; bind resolves every id in a fixed order and either returns an
 * object with all fields set or throws at the first missing one. Callers keep the returned object
 * and read its public final fields instead of searching the tree again, and getRoot supplies the
 * top view for whatever hosts the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class LettersBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind, so it always
   * refers to a view inside the tree that bind was given.
   */
  @NonNull
  public final CardView cardForm16;

  @NonNull
  public final CardView cardIncrementLatter;

  @NonNull
  public final CardView cardViewRemark;

  @NonNull
  public final CardView cardViewRemark1;

  @NonNull
  public final CardView cardViewRemark2;

  @NonNull
  public final ImageView ivIncrementLatter;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ImageView ivform16;

  @NonNull
  public final RelativeLayout llArrow;

  @NonNull
  public final RelativeLayout llArrow1;

  @NonNull
  public final RelativeLayout llArrow2;

  @NonNull
  public final RelativeLayout llForm16;

  @NonNull
  public final RelativeLayout llIncrementLatter;

  @NonNull
  public final RelativeLayout llInnov;

  @NonNull
  public final RelativeLayout llInnov1;

  @NonNull
  public final RelativeLayout llInnov2;

  @NonNull
  public final RelativeLayout rlForm16;

  @NonNull
  public final RelativeLayout rlIncrementLatter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtForm16;

  @NonNull
  public final TextView txtIncrementLatter;

  @NonNull
  public final TextView txtLoi;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtOtherLatter;

  /**
   * Private and order-sensitive: bind passes the 26 views positionally, so adding a view means
   * changing the parameter list, the assignments and the call in bind together.
   */
  private LettersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardForm16,
      @NonNull CardView cardIncrementLatter, @NonNull CardView cardViewRemark,
      @NonNull CardView cardViewRemark1, @NonNull CardView cardViewRemark2,
      @NonNull ImageView ivIncrementLatter, @NonNull ImageView ivTitle, @NonNull ImageView ivTitle1,
      @NonNull ImageView ivTitle2, @NonNull ImageView ivform16, @NonNull RelativeLayout llArrow,
      @NonNull RelativeLayout llArrow1, @NonNull RelativeLayout llArrow2,
      @NonNull RelativeLayout llForm16, @NonNull RelativeLayout llIncrementLatter,
      @NonNull RelativeLayout llInnov, @NonNull RelativeLayout llInnov1,
      @NonNull RelativeLayout llInnov2, @NonNull RelativeLayout rlForm16,
      @NonNull RelativeLayout rlIncrementLatter, @NonNull Toolbar toolbar,
      @NonNull TextView txtForm16, @NonNull TextView txtIncrementLatter, @NonNull TextView txtLoi,
      @NonNull TextView txtOffer, @NonNull TextView txtOtherLatter) {
    this.rootView = rootView;
    this.cardForm16 = cardForm16;
    this.cardIncrementLatter = cardIncrementLatter;
    this.cardViewRemark = cardViewRemark;
    this.cardViewRemark1 = cardViewRemark1;
    this.cardViewRemark2 = cardViewRemark2;
    this.ivIncrementLatter = ivIncrementLatter;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.ivform16 = ivform16;
    this.llArrow = llArrow;
    this.llArrow1 = llArrow1;
    this.llArrow2 = llArrow2;
    this.llForm16 = llForm16;
    this.llIncrementLatter = llIncrementLatter;
    this.llInnov = llInnov;
    this.llInnov1 = llInnov1;
    this.llInnov2 = llInnov2;
    this.rlForm16 = rlForm16;
    this.rlIncrementLatter = rlIncrementLatter;
    this.toolbar = toolbar;
    this.txtForm16 = txtForm16;
    this.txtIncrementLatter = txtIncrementLatter;
    this.txtLoi = txtLoi;
    this.txtOffer = txtOffer;
    this.txtOtherLatter = txtOtherLatter;
  }

  /**
   * Returns the stored root field as is, without any new lookup.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent to take effect
   * are not applied.
   */
  @NonNull
  public static LettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for generating layout parameters and always false for attaching;
    // attaching is done separately below so that bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.ma_myletters, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LettersBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can report which
    // one failed.
    int id;
    missingId: {
      // findChildViewById searches the views inside rootView and returns null when none carries
      // the id; its generic result is cast to the declared type, so a view with the right id but
      // another class fails with ClassCastException on this assignment, not with the missing-view
      // message.
      id = R.id.card_form16;
      CardView cardForm16 = ViewBindings.findChildViewById(rootView, id);
      if (cardForm16 == null) {
        break missingId;
      }

      id = R.id.card_incrementLatter;
      CardView cardIncrementLatter = ViewBindings.findChildViewById(rootView, id);
      if (cardIncrementLatter == null) {
        break missingId;
      }

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark == null) {
        break missingId;
      }

      id = R.id.card_viewRemark1;
      CardView cardViewRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark1 == null) {
        break missingId;
      }

      id = R.id.card_viewRemark2;
      CardView cardViewRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark2 == null) {
        break missingId;
      }

      // Every lookup is required and none is optional, so a layout lacking any one of these ids
      // cannot be bound by this class.
      id = R.id.ivIncrementLatter;
      ImageView ivIncrementLatter = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrementLatter == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle1;
      ImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.ivTitle2;
      ImageView ivTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.ivform16;
      ImageView ivform16 = ViewBindings.findChildViewById(rootView, id);
      if (ivform16 == null) {
        break missingId;
      }

      // If two views in the tree share an id, only the first one the search reaches is bound here;
      // the other cannot be reached through this object.
      id = R.id.ll_arrow;
      RelativeLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_arrow1;
      RelativeLayout llArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow1 == null) {
        break missingId;
      }

      id = R.id.ll_arrow2;
      RelativeLayout llArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow2 == null) {
        break missingId;
      }

      id = R.id.ll_form16;
      RelativeLayout llForm16 = ViewBindings.findChildViewById(rootView, id);
      if (llForm16 == null) {
        break missingId;
      }

      id = R.id.ll_incrementLatter;
      RelativeLayout llIncrementLatter = ViewBindings.findChildViewById(rootView, id);
      if (llIncrementLatter == null) {
        break missingId;
      }

      id = R.id.ll_innov;
      RelativeLayout llInnov = ViewBindings.findChildViewById(rootView, id);
      if (llInnov == null) {
        break missingId;
      }

      id = R.id.ll_innov1;
      RelativeLayout llInnov1 = ViewBindings.findChildViewById(rootView, id);
      if (llInnov1 == null) {
        break missingId;
      }

      id = R.id.ll_innov2;
      RelativeLayout llInnov2 = ViewBindings.findChildViewById(rootView, id);
      if (llInnov2 == null) {
        break missingId;
      }

      id = R.id.rl_form16;
      RelativeLayout rlForm16 = ViewBindings.findChildViewById(rootView, id);
      if (rlForm16 == null) {
        break missingId;
      }

      id = R.id.rl_incrementLatter;
      RelativeLayout rlIncrementLatter = ViewBindings.findChildViewById(rootView, id);
      if (rlIncrementLatter == null) {
        break missingId;
      }

      // Lookups run in the field order of the class, which is also the order in which failures are
      // detected: with both toolbar and txt_loi missing, the exception names toolbar and txt_loi
      // is never searched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_form16;
      TextView txtForm16 = ViewBindings.findChildViewById(rootView, id);
      if (txtForm16 == null) {
        break missingId;
      }

      id = R.id.txt_incrementLatter;
      TextView txtIncrementLatter = ViewBindings.findChildViewById(rootView, id);
      if (txtIncrementLatter == null) {
        break missingId;
      }

      id = R.id.txt_loi;
      TextView txtLoi = ViewBindings.findChildViewById(rootView, id);
      if (txtLoi == null) {
        break missingId;
      }

      id = R.id.txt_offer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txt_otherLatter;
      TextView txtOtherLatter = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherLatter == null) {
        break missingId;
      }

      // Only reached when all 26 lookups succeeded; the cast of rootView to RelativeLayout throws
      // ClassCastException if the root has another type.
      return new LettersBinding((RelativeLayout) rootView, cardForm16, cardIncrementLatter,
          cardViewRemark, cardViewRemark1, cardViewRemark2, ivIncrementLatter, ivTitle, ivTitle1,
          ivTitle2, ivform16, llArrow, llArrow1, llArrow2, llForm16, llIncrementLatter, llInnov,
          llInnov1, llInnov2, rlForm16, rlIncrementLatter, toolbar, txtForm16, txtIncrementLatter,
          txtLoi, txtOffer, txtOtherLatter);
    }
    // Converts the failing id into its full resource name, for example one ending in id/txt_offer,
    // so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
