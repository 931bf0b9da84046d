/*
 * Holds typed references to the views of one bill row, resolved once so that row code does not
 * call findViewById again. inflate creates the row view and hands it to bind; bind looks up each
 * child by id in a fixed order and builds the binding only when all of them exist. The root must
 * be a LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

/**
 * Binding for row_new_reimbursment, one bill row of the new reimbursement list. All views are
 * required; if one is absent, bind throws instead of returning a partial binding.
 */
public final class ReimbursementRowBinding {
  /**
   * The inflated row itself; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionView;

  @NonNull
  public final TextView billDateText;

  @NonNull
  public final TextView billNoText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView grossAmountText;

  @NonNull
  public final TextView subCategoryText;

  @NonNull
  public final TextView toText;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private ReimbursementRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionView,
      @NonNull TextView billDateText, @NonNull TextView billNoText,
      @NonNull TextView categoryText, @NonNull CheckBox checkBox, @NonNull TextView fromText,
      @NonNull TextView grossAmountText, @NonNull TextView subCategoryText,
      @NonNull TextView toText) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.billDateText = billDateText;
    this.billNoText = billNoText;
    this.categoryText = categoryText;
    this.checkBox = checkBox;
    this.fromText = fromText;
    this.grossAmountText = grossAmountText;
    this.subCategoryText = subCategoryText;
    this.toText = toText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so this overload suits
    // views whose parent supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false still makes the root's LayoutParams from
    // the parent. The root is then added by hand so that the same root view is passed to bind.
    View root = inflater.inflate(R.layout.row_new_reimbursment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A labeled block: every failed lookup breaks out to the throw below, and only the path where
    // all lookups succeed reaches the return.
    missingId: {
      id = R.id.actionView;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.billDateText;
      TextView billDateText = ViewBindings.findChildViewById(rootView, id);
      if (billDateText == null) {
        break missingId;
      }

      id = R.id.billNoText;
      TextView billNoText = ViewBindings.findChildViewById(rootView, id);
      if (billNoText == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.grossAmountText;
      TextView grossAmountText = ViewBindings.findChildViewById(rootView, id);
      if (grossAmountText == null) {
        break missingId;
      }

      id = R.id.subCategoryText;
      TextView subCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryText == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ReimbursementRowBinding((LinearLayout) rootView, actionView, billDateText,
          billNoText, categoryText, checkBox, fromText, grossAmountText, subCategoryText, toText);
    }
    // Names only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // With two views missing, for example billNoText and toText, the message names only
    // billNoText, because the lookup stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
