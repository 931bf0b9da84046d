/*
 * Binds the pancard_verification layout under a RelativeLayout root, combining four directly found
 * views with three nested bindings for included sections. For bottomBtn, layoutPanCardData and
 * toolbar, bind first finds the section's root view by id and then passes it to that section's own
 * bind, so a view missing inside a section is reported by the section's bind, not here. Lookups
 * and nested binds run in a fixed order and stop at the first failure.
 */
package app.ui.binding;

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

public final class PanVerificationBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the section found under the bottomBtn id; that section's views are reached
   * through this object.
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
   * PanDetailsBinding for the section found under layoutPanCardData; its bind requires the section
   * root to be a LinearLayout.
   */
  @NonNull
  public final PanDetailsBinding layoutPanCardData;

  @NonNull
  public final NavToolbarBinding toolbar;

  private PanVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonsBinding bottomBtn, @NonNull CardView cardViewRemark,
      @NonNull CheckBox checkboxPancard, @NonNull EditText etPanno,
      @NonNull LinearLayout layoutAadharNo, @NonNull PanDetailsBinding layoutPanCardData,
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
  public static PanVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent below if asked, so bind always receives the
    // layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pancard_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBtn;
      // Found as a plain View and handed to BottomButtonsBinding.bind right away, so any exception
      // from that call surfaces before card_viewRemark is checked.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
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
      View layoutPanCardData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanCardData == null) {
        break missingId;
      }
      // Can throw NullPointerException naming an id inside the details section, or
      // ClassCastException if the section root is not a LinearLayout; either aborts this bind
      // before toolbar is looked up.
      PanDetailsBinding binding_layoutPanCardData = PanDetailsBinding.bind(layoutPanCardData);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavToolbarBinding binding_toolbar = NavToolbarBinding.bind(toolbar);

      // Reached only when all seven entries resolved; casting rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new PanVerificationBinding((RelativeLayout) rootView, binding_bottomBtn,
          cardViewRemark, checkboxPancard, etPanno, layoutAadharNo, binding_layoutPanCardData,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
