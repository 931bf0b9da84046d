/*
 * Binds the activity_resignation_home_page layout, rooted at a RelativeLayout, to two parallel
 * groups of views plus a toolbar and two TextViews. Each group has a CardView, an ImageView and
 * two RelativeLayouts, and the second group's fields carry a 1 suffix. Callers either inflate
 * through the inflate overloads, which end in bind, or call bind on a view they inflated
 * themselves. bind throws at the first missing child, so each field is set on any returned object.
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

import com.zalrorel.digitrac.R;
import androidx.viewbinding.ViewBindings;
public final class ResignationHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.card_viewRemark; the field drops the view part of the id, and cardRemark1 maps
   * to card_viewRemark1 the same way.
   */
  @NonNull
  public final CardView cardRemark;

  @NonNull
  public final CardView cardRemark1;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitle1;

  /**
   * Bound from R.id.ll_arrow; it is typed as RelativeLayout despite the ll prefix, so the layout
   * must declare a RelativeLayout for this id.
   */
  @NonNull
  public final RelativeLayout llArrow;

  @NonNull
  public final RelativeLayout llArrow1;

  @NonNull
  public final RelativeLayout llInnov;

  @NonNull
  public final RelativeLayout llInnov1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtResignation;

  @NonNull
  public final TextView txtViewResignation;

  /**
   * Arguments are positional and come in same-type pairs such as ivTitle and ivTitle1, so swapping
   * a suffixed and an unsuffixed argument compiles but crosses the two groups.
   */
  private ResignationHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardRemark,
      @NonNull CardView cardRemark1, @NonNull ImageView ivTitle, @NonNull ImageView ivTitle1,
      @NonNull RelativeLayout llArrow, @NonNull RelativeLayout llArrow1,
      @NonNull RelativeLayout llInnov, @NonNull RelativeLayout llInnov1, @NonNull Toolbar toolbar,
      @NonNull TextView txtResignation, @NonNull TextView txtViewResignation) {
    this.rootView = rootView;
    this.cardRemark = cardRemark;
    this.cardRemark1 = cardRemark1;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.llArrow = llArrow;
    this.llArrow1 = llArrow1;
    this.llInnov = llInnov;
    this.llInnov1 = llInnov1;
    this.toolbar = toolbar;
    this.txtResignation = txtResignation;
    this.txtViewResignation = txtViewResignation;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResignationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ResignationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching produces parent-compatible LayoutParams.
    // Attaching manually afterwards means bind always receives the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_resignation_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eleven lookups in declaration order, each unsuffixed view just before its suffixed
   * twin, and stops at the first null. The RelativeLayout cast on the root happens only after all
   * eleven succeed.
   */
  @NonNull
  public static ResignationHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: breaking out skips the return and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.card_viewRemark;
      CardView cardRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardRemark == null) {
        break missingId;
      }

      id = R.id.card_viewRemark1;
      CardView cardRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (cardRemark1 == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_resignation;
      TextView txtResignation = ViewBindings.findChildViewById(rootView, id);
      if (txtResignation == null) {
        break missingId;
      }

      id = R.id.txt_viewResignation;
      TextView txtViewResignation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewResignation == null) {
        break missingId;
      }

      return new ResignationHomeBinding((RelativeLayout) rootView, cardRemark, cardRemark1, ivTitle,
          ivTitle1, llArrow, llArrow1, llInnov, llInnov1, toolbar, txtResignation,
          txtViewResignation);
    }
    // Produces the package:type/entry name for the failing id. For example, a missing ll_innov1
    // gives a message ending in id/ll_innov1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
