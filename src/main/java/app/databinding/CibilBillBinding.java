/*
 * Binds the views of the cibil_bill layout under a RelativeLayout root. That root holds a remark
 * card, a checkbox, a PAN number field, an Aadhaar row and three included layouts: bottom buttons,
 * toolbar and PAN/Aadhaar details. Each included layout is wrapped in its own binding object. The
 * one-argument inflate forwards to the three-argument form with no parent, which inflates the
 * layout and hands the root to bind. bind resolves the ids in a fixed order, builds each nested
 * binding as soon as its container view is found, and returns the combined holder or throws on the
 * first view it cannot find.
 */
package app.databinding;

import app.ui.binding.BottomButtonsBinding;
import app.ui.binding.NavToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class CibilBillBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: the bottom bar's own buttons are reached through this
   * object's fields, not through fields of this class.
   */
  @NonNull
  public final BottomButtonsBinding bottomBtn;

  @NonNull
  public final CardView cardViewRemark;

  @NonNull
  public final CheckBox checkboxPancard;

  @NonNull
  public final EditText etPanno;

  @NonNull
  public final LinearLayout layoutAadharNo;

  /**
   * Built by PanAadhaarDetailsBinding.bind from the view found under the layoutPanCardData id, so
   * its fields point into that subtree.
   */
  @NonNull
  public final PanAadhaarDetailsBinding layoutPanCardData;

  /**
   * Also a nested binding; the toolbar's inner views are reached through it, not through fields
   * here.
   */
  @NonNull
  public final NavToolbarBinding toolbar;

  private CibilBillBinding(@NonNull RelativeLayout rootView, @NonNull BottomButtonsBinding bottomBtn,
      @NonNull CardView cardViewRemark, @NonNull CheckBox checkboxPancard, @NonNull EditText etPanno,
      @NonNull LinearLayout layoutAadharNo, @NonNull PanAadhaarDetailsBinding layoutPanCardData,
      @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.cardViewRemark = cardViewRemark;
    this.checkboxPancard = checkboxPancard;
    this.etPanno = etPanno;
    this.layoutAadharNo = layoutAadharNo;
    this.layoutPanCardData = layoutPanCardData;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CibilBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CibilBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches the view; attaching happens only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cibil_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CibilBillBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomBtn;
      // Looked up as a plain View because only its subtree matters; BottomButtonsBinding.bind then
      // finds that layout's own children inside it.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // The included layout is bound before the next id here is checked. So a failure inside it
      // surfaces from BottomButtonsBinding.bind, and the remaining lookups never run.
      BottomButtonsBinding binding_bottomBtn = BottomButtonsBinding.bind(bottomBtn);

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark == null) {
        break missingId;
      }

      id = R.id.checkbox_pancard;
      CheckBox checkboxPancard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPancard == null) {
        break missingId;
      }

      id = R.id.et_panno;
      EditText etPanno = ViewBindings.findChildViewById(rootView, id);
      if (etPanno == null) {
        break missingId;
      }

      id = R.id.layoutAadharNo;
      LinearLayout layoutAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAadharNo == null) {
        break missingId;
      }

      id = R.id.layoutPanCardData;
      // Same pattern as bottomBtn: a missing container breaks out with this id, while a container
      // that is found goes straight to the nested bind on the next line.
      View layoutPanCardData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanCardData == null) {
        break missingId;
      }
      PanAadhaarDetailsBinding binding_layoutPanCardData = PanAadhaarDetailsBinding.bind(layoutPanCardData);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last id checked, so its nested bind runs only after every other view
      // and nested binding here has been resolved.
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root; another root type throws ClassCastException even
      // when every child is present.
      return new CibilBillBinding((RelativeLayout) rootView, binding_bottomBtn, cardViewRemark,
          checkboxPancard, etPanno, layoutAadharNo, binding_layoutPanCardData, binding_toolbar);
    }
    // If, for example, et_panno is missing, the lookups for the card and the checkbox have already
    // succeeded, and the message names the et_panno resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
