/*
 * Wraps the letters screen layout, whose root is a RelativeLayout, and exposes twenty-six required
 * child views as public final fields. Those children are cards, image views, nested
 * RelativeLayouts, a Toolbar and text views. inflate builds the tree from the layout resource and
 * hands it to bind. bind can also be called on a root that was inflated elsewhere. bind looks up
 * every child by id in a fixed order, and the constructor runs only once all of them were found,
 * so no field is ever null. The first absent child stops the process with a NullPointerException
 * that names its resource id.
 */
package app.databinding;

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

/**
 * An immutable set of references into one view tree; callers read the fields directly and use
 * getRoot to place the tree, for example as an activity's content view.
 */
public final class MyLettersBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Unlike the included toolbar used by the refer-a-friend screens, this is found as a plain
   * Toolbar view, so no nested binding is built for it.
   */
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
   * Private, so bind is the only way to construct an instance, which guarantees each argument
   * passed its null check first.
   */
  private MyLettersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardForm16,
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

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLettersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing parent only lets the root read layout params
    // from it. When attachToParent is true, the explicit addView does the attaching, and parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ma_myletters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both entry points, so a layout that lacks a required child fails the same
    // way whether it was inflated here or by the caller.
    return bind(root);
  }

  @NonNull
  public static MyLettersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    // Lookups run in field order; each success stores its view in a local, and each failure breaks
    // out with id still set to the id that was just tried.
    missingId: {
      id = R.id.card_form16;
      // ViewBindings.findChildViewById searches the views under the root. A view found with this
      // id but of another class than CardView throws ClassCastException at this assignment, not
      // the missing-view exception below.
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

      // The three numbered cards and the matching ivTitle, ll_arrow and ll_innov views each need
      // their own distinct ids; if two shared one, findChildViewById would return the same first
      // match for both.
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

      id = R.id.toolbar;
      // The view with this id must itself be a Toolbar. An include tag carrying this id would
      // produce whatever class its root has, and the assignment would then throw
      // ClassCastException.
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

      // Runs only after all twenty-six lookups succeeded. The root cast throws ClassCastException
      // if the layout's root element is not a RelativeLayout.
      return new MyLettersBinding((RelativeLayout) rootView, cardForm16, cardIncrementLatter,
          cardViewRemark, cardViewRemark1, cardViewRemark2, ivIncrementLatter, ivTitle, ivTitle1,
          ivTitle2, ivform16, llArrow, llArrow1, llArrow2, llForm16, llIncrementLatter, llInnov,
          llInnov1, llInnov2, rlForm16, rlIncrementLatter, toolbar, txtForm16, txtIncrementLatter,
          txtLoi, txtOffer, txtOtherLatter);
    }
    // Reached only through a break; getResourceName gives package:type/entry text. For example, if
    // txt_loi and txt_offer were both absent, only txt_loi is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
