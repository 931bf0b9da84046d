/*
 * Binds the 14 child views of the activity_new_paperless_uan_pf layout under a RelativeLayout
 * root. These are a bottom button bar and a toolbar, each wrapped in its own nested binding, plus
 * a remark card, two radio groups with their four radio buttons, two text fields and three
 * LinearLayout rows. The one-argument inflate forwards with no parent to the three-argument form,
 * which inflates the layout and passes the root to bind. bind resolves the ids in a fixed order,
 * building nested bindings as soon as their containers are found, and returns the holder or throws
 * on the first view it cannot find.
 */
package app.databinding;

import app.ui.binding.BottomButtonsBinding;
import app.ui.binding.NavToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class NewPaperlessUanPfBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included bottom-button layout; its buttons are reached through this
   * object's fields.
   */
  @NonNull
  public final BottomButtonsBinding bottomButton;

  @NonNull
  public final CardView cardViewRemark;

  /**
   * Typed RadioButton despite the checkbox name, so checked state within its group is governed by
   * RadioGroup rules: checking one button in a group unchecks the others.
   */
  @NonNull
  public final RadioButton checkboxEsicNo;

  @NonNull
  public final RadioButton checkboxEsicYes;

  @NonNull
  public final RadioButton checkboxNo;

  @NonNull
  public final RadioButton checkboxYes;

  @NonNull
  public final EditText etEsicNo;

  @NonNull
  public final EditText etUanPfNo;

  @NonNull
  public final LinearLayout llEsicNo;

  @NonNull
  public final LinearLayout llPf;

  @NonNull
  public final LinearLayout llUanPf;

  /**
   * The group that owns checkboxYes and checkboxNo in the layout is not recorded here; callers
   * listen on the group or on the buttons themselves.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupEsic;

  /**
   * A nested binding; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final NavToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to create a holder, and only after all 14 parts are
   * resolved.
   */
  private NewPaperlessUanPfBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonsBinding bottomButton, @NonNull CardView cardViewRemark,
      @NonNull RadioButton checkboxEsicNo, @NonNull RadioButton checkboxEsicYes,
      @NonNull RadioButton checkboxNo, @NonNull RadioButton checkboxYes,
      @NonNull EditText etEsicNo, @NonNull EditText etUanPfNo, @NonNull LinearLayout llEsicNo,
      @NonNull LinearLayout llPf, @NonNull LinearLayout llUanPf, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupEsic, @NonNull NavToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cardViewRemark = cardViewRemark;
    this.checkboxEsicNo = checkboxEsicNo;
    this.checkboxEsicYes = checkboxEsicYes;
    this.checkboxNo = checkboxNo;
    this.checkboxYes = checkboxYes;
    this.etEsicNo = etEsicNo;
    this.etUanPfNo = etUanPfNo;
    this.llEsicNo = llEsicNo;
    this.llPf = llPf;
    this.llUanPf = llUanPf;
    this.radioGroup = radioGroup;
    this.radioGroupEsic = radioGroupEsic;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPaperlessUanPfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built detached and without parent layout params; the caller
    // attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPaperlessUanPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the addView below attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_paperless_uan_pf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPaperlessUanPfBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomButton;
      View bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      // The nested bind runs before the card is looked up, so a fault inside the bottom-button
      // layout surfaces from BottomButtonsBinding.bind before any later id here is tried.
      BottomButtonsBinding binding_bottomButton = BottomButtonsBinding.bind(bottomButton);

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark == null) {
        break missingId;
      }

      id = R.id.checkboxEsicNo;
      // Each radio button is found by its own id from the root rather than through its RadioGroup,
      // so it is found wherever it sits under the root.
      RadioButton checkboxEsicNo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEsicNo == null) {
        break missingId;
      }

      id = R.id.checkboxEsicYes;
      RadioButton checkboxEsicYes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEsicYes == null) {
        break missingId;
      }

      id = R.id.checkboxNo;
      RadioButton checkboxNo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNo == null) {
        break missingId;
      }

      id = R.id.checkboxYes;
      RadioButton checkboxYes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxYes == null) {
        break missingId;
      }

      id = R.id.etEsicNo;
      EditText etEsicNo = ViewBindings.findChildViewById(rootView, id);
      if (etEsicNo == null) {
        break missingId;
      }

      id = R.id.etUanPfNo;
      EditText etUanPfNo = ViewBindings.findChildViewById(rootView, id);
      if (etUanPfNo == null) {
        break missingId;
      }

      id = R.id.llEsicNo;
      LinearLayout llEsicNo = ViewBindings.findChildViewById(rootView, id);
      if (llEsicNo == null) {
        break missingId;
      }

      // The field is llPf, but the id looked up is ll_pf with an underscore.
      id = R.id.ll_pf;
      LinearLayout llPf = ViewBindings.findChildViewById(rootView, id);
      if (llPf == null) {
        break missingId;
      }

      id = R.id.llUanPf;
      LinearLayout llUanPf = ViewBindings.findChildViewById(rootView, id);
      if (llUanPf == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The groups are looked up after their buttons, so a layout missing both a button and its
      // group reports the button.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupEsic;
      RadioGroup radioGroupEsic = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupEsic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so this nested bind runs only after every other view here
      // has been found.
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // all lookups succeed.
      return new NewPaperlessUanPfBinding((RelativeLayout) rootView, binding_bottomButton,
          cardViewRemark, checkboxEsicNo, checkboxEsicYes, checkboxNo, checkboxYes, etEsicNo,
          etUanPfNo, llEsicNo, llPf, llUanPf, radioGroup, radioGroupEsic, binding_toolbar);
    }
    // For example, if bottomButton and card_viewRemark resolve but checkboxEsicNo is missing, id
    // still holds checkboxEsicNo, its resource name ends the message, and the other ids are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
