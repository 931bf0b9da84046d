/*
 * Binds an already-inflated layout rooted at a ConstraintLayout to an image button, a checkbox,
 * five text views and two inner ConstraintLayouts. No inflate method is offered; the caller
 * inflates the layout and passes its root to bind. bind checks each child in order and throws on
 * the first that is absent, so any returned binding has all fields set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrorel.digitrac.R;
import androidx.viewbinding.ViewBindings;
public final class VoucherItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  /**
   * Bound from R.id.checkbox_childyes, whose lowercase spelling differs from the field name.
   */
  @NonNull
  public final CheckBox checkboxChildYes;

  @NonNull
  public final TextView tvCreatedDate;

  /**
   * Typed as AppCompatTextView while tvCreatedDate and tvVoucherYear are plain TextView; the view
   * inflated for each id must be an instance of the declared type, or the typed assignment in bind
   * fails.
   */
  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvVoucherMonth;

  @NonNull
  public final TextView tvVoucherYear;

  /**
   * Bound from R.id.tvVoucherid, with a lowercase i that the field name does not keep.
   */
  @NonNull
  public final AppCompatTextView tvVoucherId;

  /**
   * Bound from R.id.view1, so the field name and the id share nothing; secondSection likewise
   * comes from R.id.view2.
   */
  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final ConstraintLayout secondSection;

  /**
   * Positional arguments, several sharing a type (two ConstraintLayouts, three
   * AppCompatTextViews), so a swap in bind compiles but binds the wrong view.
   */
  private VoucherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull CheckBox checkboxChildYes,
      @NonNull TextView tvCreatedDate, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull AppCompatTextView tvVoucherMonth, @NonNull TextView tvVoucherYear,
      @NonNull AppCompatTextView tvVoucherId, @NonNull ConstraintLayout firstSection,
      @NonNull ConstraintLayout secondSection) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.checkboxChildYes = checkboxChildYes;
    this.tvCreatedDate = tvCreatedDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVoucherMonth = tvVoucherMonth;
    this.tvVoucherYear = tvVoucherYear;
    this.tvVoucherId = tvVoucherId;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Performs nine lookups in declaration order and stops at the first null. The root is cast to
   * ConstraintLayout only in the final constructor call, after all nine succeed.
   */
  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a break skips the return and falls through to the throw, with id still naming
    // the missing view.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_childyes;
      CheckBox checkboxChildYes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChildYes == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvVoucherMonth;
      AppCompatTextView tvVoucherMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherMonth == null) {
        break missingId;
      }

      id = R.id.tvVoucherYear;
      TextView tvVoucherYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherYear == null) {
        break missingId;
      }

      id = R.id.tvVoucherid;
      AppCompatTextView tvVoucherId = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherId == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      return new VoucherItemBinding((ConstraintLayout) rootView, btnDelete, checkboxChildYes,
          tvCreatedDate, tvTotalAmount, tvVoucherMonth, tvVoucherYear, tvVoucherId, firstSection,
          secondSection);
    }
    // Gives the package:type/entry name for the failing id. For example, a missing view2 gives a
    // message ending in id/view2, not secondSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
