/*
 * Inflates activity_new_paperless_view_uan_pf, or binds an existing instance of it, into a holder
 * of fourteen members under a RelativeLayout root. The one-argument inflate delegates to the
 * three-argument one. That method inflates without attaching, adds the root to parent only when
 * asked, then passes the root to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first one missing. For the two included layouts, bottomButton
 * and toolbar, it builds nested binding objects instead of storing the raw views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class PaperlessViewUanPfBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through this object's fields.
   */
  @NonNull
  public final BottomButtonsBinding bottomButton;

  @NonNull
  public final CardView cardViewRemark;

  @NonNull
  public final RadioButton checkboxEsicNo;

  @NonNull
  public final RadioButton checkboxEsicYes;

  @NonNull
  public final RadioButton checkboxNo;

  @NonNull
  public final RadioButton checkboxYes;

  @NonNull
  public final LinearLayout llPf;

  @NonNull
  public final LinearLayout llUanPf;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupEsic;

  /**
   * Like bottomButton, a nested binding built from the view with the toolbar id.
   */
  @NonNull
  public final NavToolbarBinding toolbar;

  @NonNull
  public final TextView txtEsicNo;

  @NonNull
  public final TextView txtPfUanNo;

  private PaperlessViewUanPfBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonsBinding bottomButton, @NonNull CardView cardViewRemark,
      @NonNull RadioButton checkboxEsicNo, @NonNull RadioButton checkboxEsicYes,
      @NonNull RadioButton checkboxNo, @NonNull RadioButton checkboxYes,
      @NonNull LinearLayout llPf, @NonNull LinearLayout llUanPf, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupEsic, @NonNull NavToolbarBinding toolbar,
      @NonNull TextView txtEsicNo, @NonNull TextView txtPfUanNo) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cardViewRemark = cardViewRemark;
    this.checkboxEsicNo = checkboxEsicNo;
    this.checkboxEsicYes = checkboxEsicYes;
    this.checkboxNo = checkboxNo;
    this.checkboxYes = checkboxYes;
    this.llPf = llPf;
    this.llUanPf = llUanPf;
    this.radioGroup = radioGroup;
    this.radioGroupEsic = radioGroupEsic;
    this.toolbar = toolbar;
    this.txtEsicNo = txtEsicNo;
    this.txtPfUanNo = txtPfUanNo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperlessViewUanPfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperlessViewUanPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // That root is what bind must receive, which is why attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_new_paperless_view_uan_pf, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperlessViewUanPfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.bottomButton;
      View bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottomButton);
      if (bottomButton == null) {
        break missingId;
      }
      // The nested bind runs straight after its presence check, before the remaining lookups. If
      // it throws, that exception propagates and the views after it are not checked.
      BottomButtonsBinding binding_bottomButton = BottomButtonsBinding.bind(bottomButton);

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, R.id.card_viewRemark);
      if (cardViewRemark == null) {
        break missingId;
      }

      id = R.id.checkboxEsicNo;
      RadioButton checkboxEsicNo = ViewBindings.findChildViewById(rootView, R.id.checkboxEsicNo);
      if (checkboxEsicNo == null) {
        break missingId;
      }

      id = R.id.checkboxEsicYes;
      RadioButton checkboxEsicYes = ViewBindings.findChildViewById(rootView, R.id.checkboxEsicYes);
      if (checkboxEsicYes == null) {
        break missingId;
      }

      id = R.id.checkboxNo;
      RadioButton checkboxNo = ViewBindings.findChildViewById(rootView, R.id.checkboxNo);
      if (checkboxNo == null) {
        break missingId;
      }

      id = R.id.checkboxYes;
      RadioButton checkboxYes = ViewBindings.findChildViewById(rootView, R.id.checkboxYes);
      if (checkboxYes == null) {
        break missingId;
      }

      id = R.id.ll_pf;
      LinearLayout llPf = ViewBindings.findChildViewById(rootView, R.id.ll_pf);
      if (llPf == null) {
        break missingId;
      }

      id = R.id.llUanPf;
      LinearLayout llUanPf = ViewBindings.findChildViewById(rootView, R.id.llUanPf);
      if (llUanPf == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupEsic;
      RadioGroup radioGroupEsic = ViewBindings.findChildViewById(rootView, R.id.radioGroupEsic);
      if (radioGroupEsic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as bottomButton: the raw view with the toolbar id is checked for null, then
      // turned into a NavToolbarBinding before the lookups continue.
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      id = R.id.txtEsicNo;
      TextView txtEsicNo = ViewBindings.findChildViewById(rootView, R.id.txtEsicNo);
      if (txtEsicNo == null) {
        break missingId;
      }

      id = R.id.txtPfUanNo;
      TextView txtPfUanNo = ViewBindings.findChildViewById(rootView, R.id.txtPfUanNo);
      if (txtPfUanNo == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups and both nested binds succeed.
      return new PaperlessViewUanPfBinding((RelativeLayout) rootView, binding_bottomButton,
          cardViewRemark, checkboxEsicNo, checkboxEsicYes, checkboxNo, checkboxYes, llPf, llUanPf,
          radioGroup, radioGroupEsic, binding_toolbar, txtEsicNo, txtPfUanNo);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in ":id/card_viewRemark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
