/*
 * Sets up the paperless UAN/PF screen. inflate creates the activity_new_paperless_view_uan_pf
 * layout and hands its root to bind, which finds thirteen views beneath it, wraps the included
 * bottom button and toolbar views in their own binding types, and stores everything in final
 * fields. The two RadioGroups with their yes/no buttons, the two LinearLayouts, the remark card
 * and the two number texts are all required. The first one missing stops binding with a
 * NullPointerException naming its ID, and getRoot returns the RelativeLayout root.
 */
package app.databinding;

import app.ui.binding.BottomButtonsBinding;
import app.ui.binding.NavToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class PaperlessViewUanPfBinding {
  private final RelativeLayout rootView;

  public final BottomButtonsBinding bottomButton;

  public final CardView remarkCard;

  public final RadioButton checkboxEsicNo;

  public final RadioButton checkboxEsicYes;

  public final RadioButton checkboxNo;

  public final RadioButton checkboxYes;

  public final LinearLayout llPf;

  public final LinearLayout llUanPf;

  public final RadioGroup radioGroup;

  public final RadioGroup radioGroupEsic;

  public final NavToolbarBinding toolbar;

  public final TextView txtEsicNo;

  public final TextView txtPfUanNo;

  private PaperlessViewUanPfBinding(RelativeLayout rootView, BottomButtonsBinding bottomButton,
      CardView remarkCard, RadioButton checkboxEsicNo, RadioButton checkboxEsicYes,
      RadioButton checkboxNo, RadioButton checkboxYes, LinearLayout llPf, LinearLayout llUanPf,
      RadioGroup radioGroup, RadioGroup radioGroupEsic, NavToolbarBinding toolbar, TextView txtEsicNo,
      TextView txtPfUanNo) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.remarkCard = remarkCard;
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

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container.
   */
  public static PaperlessViewUanPfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and attaches by hand afterwards, because with true
   * LayoutInflater returns the parent rather than the layout root, and bind needs the root.
   * Passing parent still lets the inflater build matching layout parameters. Calling with
   * attachToParent true and a null parent fails at addView with a NullPointerException.
   */
  public static PaperlessViewUanPfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_paperless_view_uan_pf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaperlessViewUanPfBinding bind(View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.bottomButton;
      View bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups, so it
      // is created even when a view further down turns out to be missing and the call then throws.
      BottomButtonsBinding binding_bottomButton = BottomButtonsBinding.bind(bottomButton);

      id = R.id.card_viewRemark;
      CardView remarkCard = ViewBindings.findChildViewById(rootView, id);
      if (remarkCard == null) {
        break missingId;
      }

      id = R.id.checkboxEsicNo;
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
      // The toolbar is looked up as a plain View and wrapped in its own binding, so callers reach
      // its contents through that binding type rather than through a widget field here.
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      id = R.id.txtEsicNo;
      TextView txtEsicNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEsicNo == null) {
        break missingId;
      }

      id = R.id.txtPfUanNo;
      TextView txtPfUanNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPfUanNo == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all thirteen lookups succeed; a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new PaperlessViewUanPfBinding((RelativeLayout) rootView, binding_bottomButton,
          remarkCard, checkboxEsicNo, checkboxEsicYes, checkboxNo, checkboxYes, llPf, llUanPf,
          radioGroup, radioGroupEsic, binding_toolbar, txtEsicNo, txtPfUanNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
