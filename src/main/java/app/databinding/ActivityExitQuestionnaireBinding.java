/*
 * Holds direct references to every view of the exit questionnaire layout so callers can reach them
 * without their own id lookups. Callers either inflate the layout through one of the inflate
 * methods, which pass the new root to bind, or call bind on a root they already have. bind looks
 * up each required view in a fixed order and wraps the bottom-button and toolbar views in their
 * own bindings. It throws a NullPointerException naming the first id it cannot find, so a partly
 * filled instance is never returned.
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

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and all references point into the single view tree that bind was given.
 */
public final class ActivityExitQuestionnaireBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view, built from the view found under R.id.btnView so the
   * caller reaches its buttons directly.
   */
  @NonNull
  public final BottomButtonsBinding btnView;

  @NonNull
  public final CardView cardViewRemark;

  /**
   * The fifteen radio buttons form five numbered sets of three: yes, no and can-not-say. Which
   * RadioGroup holds which set is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton checkbox1CanNotSay;

  @NonNull
  public final RadioButton checkbox1No;

  @NonNull
  public final RadioButton checkbox1Yes;

  @NonNull
  public final RadioButton checkbox2CanNotSay;

  @NonNull
  public final RadioButton checkbox2No;

  @NonNull
  public final RadioButton checkbox2Yes;

  @NonNull
  public final RadioButton checkbox3CanNotSay;

  @NonNull
  public final RadioButton checkbox3No;

  @NonNull
  public final RadioButton checkbox3Yes;

  @NonNull
  public final RadioButton checkbox4CanNotSay;

  @NonNull
  public final RadioButton checkbox4No;

  @NonNull
  public final RadioButton checkbox4Yes;

  @NonNull
  public final RadioButton checkbox5CanNotSay;

  @NonNull
  public final RadioButton checkbox5No;

  @NonNull
  public final RadioButton checkbox5Yes;

  /**
   * Held as a plain EditText; this class neither reads nor sets its text.
   */
  @NonNull
  public final EditText etTerm6;

  /**
   * The five LinearLayouts are held only as containers, and this class sets no visibility or state
   * on them.
   */
  @NonNull
  public final LinearLayout llExitTerm4;

  @NonNull
  public final LinearLayout llExitTerm5;

  @NonNull
  public final LinearLayout llNoepf;

  @NonNull
  public final LinearLayout llPension;

  @NonNull
  public final LinearLayout llPf;

  /**
   * The five RadioGroups are held separately from their buttons, so a selection read from a group
   * can be compared against the ids of the button fields.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupExitTerm4;

  @NonNull
  public final RadioGroup radioGroupExitTerm5;

  @NonNull
  public final RadioGroup radioGroupPension;

  @NonNull
  public final RadioGroup radioGroupPf;

  /**
   * A nested binding built from the view found under R.id.toolbar, like btnView.
   */
  @NonNull
  public final NavToolbarBinding toolbarBinding;

  /**
   * Does no checks of its own; the non-null guarantee for every argument comes from bind, which
   * returns before calling this if any lookup fails.
   */
  private ActivityExitQuestionnaireBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonsBinding btnView, @NonNull CardView cardViewRemark,
      @NonNull RadioButton checkbox1CanNotSay, @NonNull RadioButton checkbox1No,
      @NonNull RadioButton checkbox1Yes, @NonNull RadioButton checkbox2CanNotSay,
      @NonNull RadioButton checkbox2No, @NonNull RadioButton checkbox2Yes,
      @NonNull RadioButton checkbox3CanNotSay, @NonNull RadioButton checkbox3No,
      @NonNull RadioButton checkbox3Yes, @NonNull RadioButton checkbox4CanNotSay,
      @NonNull RadioButton checkbox4No, @NonNull RadioButton checkbox4Yes,
      @NonNull RadioButton checkbox5CanNotSay, @NonNull RadioButton checkbox5No,
      @NonNull RadioButton checkbox5Yes, @NonNull EditText etTerm6,
      @NonNull LinearLayout llExitTerm4, @NonNull LinearLayout llExitTerm5,
      @NonNull LinearLayout llNoepf, @NonNull LinearLayout llPension, @NonNull LinearLayout llPf,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupExitTerm4,
      @NonNull RadioGroup radioGroupExitTerm5, @NonNull RadioGroup radioGroupPension,
      @NonNull RadioGroup radioGroupPf, @NonNull NavToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.cardViewRemark = cardViewRemark;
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
    this.etTerm6 = etTerm6;
    this.llExitTerm4 = llExitTerm4;
    this.llExitTerm5 = llExitTerm5;
    this.llNoepf = llNoepf;
    this.llPension = llPension;
    this.llPf = llPf;
    this.radioGroup = radioGroup;
    this.radioGroupExitTerm4 = radioGroupExitTerm4;
    this.radioGroupExitTerm5 = radioGroupExitTerm5;
    this.radioGroupPension = radioGroupPension;
    this.radioGroupPf = radioGroupPf;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Returns exactly the view passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityExitQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false so LayoutInflater returns the new root rather than
    // the parent, while still applying the parent's layout parameters. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_exit_questionnaire, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing id throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExitQuestionnaireBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for. It is assigned before each lookup so that, after
    // a break, it names the view that failed.
    int id;
    // Any break leaves this labelled block and skips the constructor call, landing on the error
    // path below. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btnView;
      // Looked up as a plain View because it is then handed to BottomButtonsBinding.bind instead
      // of being stored as is.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // BottomButtonsBinding.bind may throw for its own missing children before any of the lookups
      // below run.
      BottomButtonsBinding btnView1 = BottomButtonsBinding.bind(btnView);

      id = R.id.card_viewRemark;
      CardView cardViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemark == null) {
        break missingId;
      }

      // Each radio button is found by its own id under the root, not through its RadioGroup, so
      // moving a button between groups in the layout does not affect this lookup.
      id = R.id.checkbox1_canNotSay;
      RadioButton checkbox1CanNotSay = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1CanNotSay == null) {
        break missingId;
      }

      id = R.id.checkbox1_no;
      RadioButton checkbox1No = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1No == null) {
        break missingId;
      }

      id = R.id.checkbox1_yes;
      RadioButton checkbox1Yes = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1Yes == null) {
        break missingId;
      }

      id = R.id.checkbox2_canNotSay;
      RadioButton checkbox2CanNotSay = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2CanNotSay == null) {
        break missingId;
      }

      id = R.id.checkbox2_no;
      RadioButton checkbox2No = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2No == null) {
        break missingId;
      }

      id = R.id.checkbox2_yes;
      RadioButton checkbox2Yes = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2Yes == null) {
        break missingId;
      }

      id = R.id.checkbox3_canNotSay;
      RadioButton checkbox3CanNotSay = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3CanNotSay == null) {
        break missingId;
      }

      id = R.id.checkbox3_no;
      RadioButton checkbox3No = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3No == null) {
        break missingId;
      }

      id = R.id.checkbox3_yes;
      RadioButton checkbox3Yes = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3Yes == null) {
        break missingId;
      }

      id = R.id.checkbox4_canNotSay;
      RadioButton checkbox4CanNotSay = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4CanNotSay == null) {
        break missingId;
      }

      id = R.id.checkbox4_no;
      RadioButton checkbox4No = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4No == null) {
        break missingId;
      }

      id = R.id.checkbox4_yes;
      RadioButton checkbox4Yes = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4Yes == null) {
        break missingId;
      }

      id = R.id.checkbox5_canNotSay;
      RadioButton checkbox5CanNotSay = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5CanNotSay == null) {
        break missingId;
      }

      id = R.id.checkbox5_no;
      RadioButton checkbox5No = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5No == null) {
        break missingId;
      }

      id = R.id.checkbox5_yes;
      RadioButton checkbox5Yes = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5Yes == null) {
        break missingId;
      }

      id = R.id.et_term6;
      EditText etTerm6 = ViewBindings.findChildViewById(rootView, id);
      if (etTerm6 == null) {
        break missingId;
      }

      id = R.id.ll_exitTerm4;
      LinearLayout llExitTerm4 = ViewBindings.findChildViewById(rootView, id);
      if (llExitTerm4 == null) {
        break missingId;
      }

      id = R.id.ll_exitTerm5;
      LinearLayout llExitTerm5 = ViewBindings.findChildViewById(rootView, id);
      if (llExitTerm5 == null) {
        break missingId;
      }

      id = R.id.ll_noepf;
      LinearLayout llNoepf = ViewBindings.findChildViewById(rootView, id);
      if (llNoepf == null) {
        break missingId;
      }

      id = R.id.ll_pension;
      LinearLayout llPension = ViewBindings.findChildViewById(rootView, id);
      if (llPension == null) {
        break missingId;
      }

      id = R.id.ll_pf;
      LinearLayout llPf = ViewBindings.findChildViewById(rootView, id);
      if (llPf == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_exitTerm4;
      RadioGroup radioGroupExitTerm4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupExitTerm4 == null) {
        break missingId;
      }

      id = R.id.radio_group_exitTerm5;
      RadioGroup radioGroupExitTerm5 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupExitTerm5 == null) {
        break missingId;
      }

      id = R.id.radio_group_pension;
      RadioGroup radioGroupPension = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPension == null) {
        break missingId;
      }

      id = R.id.radio_group_pf;
      RadioGroup radioGroupPf = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPf == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a layout missing both btnView and toolbar reports only
      // btnView.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with btnView, a missing child inside the toolbar view makes NavToolbarBinding.bind
      // throw before the instance is built.
      NavToolbarBinding toolbarBinding = NavToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout. Any other root type passes every lookup above and then
      // throws ClassCastException here.
      return new ActivityExitQuestionnaireBinding((RelativeLayout) rootView, btnView1, cardViewRemark,
          checkbox1CanNotSay, checkbox1No, checkbox1Yes, checkbox2CanNotSay, checkbox2No,
          checkbox2Yes, checkbox3CanNotSay, checkbox3No, checkbox3Yes, checkbox4CanNotSay,
          checkbox4No, checkbox4Yes, checkbox5CanNotSay, checkbox5No, checkbox5Yes, etTerm6,
          llExitTerm4, llExitTerm5, llNoepf, llPension, llPf, radioGroup, radioGroupExitTerm4,
          radioGroupExitTerm5, radioGroupPension, radioGroupPf, toolbarBinding);
    }
    // Turns the last assigned id into its resource name for the message. For example, if only
    // et_term6 is absent, the lookups up to checkbox5_yes succeed and the break happens with id
    // equal to R.id.et_term6, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
