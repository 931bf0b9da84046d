/*
 * Binds a constraint-layout root holding four text views, which bind looks up by id and exposes as
 * final fields; getRoot returns the root. bind fails fast with a NullPointerException naming the
 * first of the four ids that is not found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class PaymentItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView paymentText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private PaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView paymentText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.paymentText = paymentText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast at the end throws ClassCastException,
   * but only after all four lookups pass.
   */
  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookup order is tvDate, tvPayment, tvPrice, tvTitle. If tvPrice and tvTitle are both
    // missing, the message names tvPrice, because the break happens at the first null.
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      AppCompatTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PaymentItemBinding((ConstraintLayout) rootView, dateText, paymentText, priceText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
