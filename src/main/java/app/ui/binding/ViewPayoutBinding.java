/*
 * Wraps the activity_view_payout layout: a ConstraintLayout root with a search button, from and to
 * date fields, a guideline, a RecyclerView and a Toolbar. inflate inflates the layout and hands
 * its root to bind, or callers can call bind on a root they already hold. bind checks the six ids
 * in field order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class ViewPayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with this id must be that class or a subclass, or
   * assigning the lookup result fails.
   */
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText etFromDate;

  @NonNull
  public final AppCompatEditText etToDate;

  /**
   * A ConstraintLayout Guideline is a child view that only anchors constraints, yet it is still
   * required here; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerPayout;

  @NonNull
  public final Toolbar toolbar;

  private ViewPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatEditText etFromDate, @NonNull AppCompatEditText etToDate,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerPayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.guideline = guideline;
    this.recyclerPayout = recyclerPayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent giving layout params only; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_view_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayoutBinding bind(@NonNull View rootView) {

    int id;
    // id is reassigned before each lookup so that the message after the block names the view
    // actually missing.
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, R.id.btnSearch);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      AppCompatEditText etFromDate = ViewBindings.findChildViewById(rootView, R.id.etFromDate);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      AppCompatEditText etToDate = ViewBindings.findChildViewById(rootView, R.id.etToDate);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerPayout;
      RecyclerView recyclerPayout = ViewBindings.findChildViewById(rootView, R.id.recyclerPayout);
      if (recyclerPayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind gets a child instead of the root.
      return new ViewPayoutBinding((ConstraintLayout) rootView, btnSearch, etFromDate, etToDate,
          guideline, recyclerPayout, toolbar);
    }
    // Example: if etToDate is absent, btnSearch and etFromDate pass, id stays R.id.etToDate, and
    // the message names etToDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
