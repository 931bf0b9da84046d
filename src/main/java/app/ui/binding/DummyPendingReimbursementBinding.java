/*
 * Wraps the activity_dummy_pending_reimbusment_list layout: a RelativeLayout root with an included
 * bottom-buttons section, a search TextView, a RecyclerView, month and year Spinners, and a
 * Toolbar. inflate inflates the layout and passes the root to bind. bind finds each child by id in
 * field order and wraps the included section in its own binding. The first missing child ends
 * binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class DummyPendingReimbursementBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included section, not a raw view; its inner views are reached through
   * it.
   */
  @NonNull
  public final BottomButtonsBinding bottomBtn;

  @NonNull
  public final TextView btnReimSearch;

  @NonNull
  public final RecyclerView rcPendingReimbursementList;

  @NonNull
  public final Spinner spinnerReimMonth;

  @NonNull
  public final Spinner spinnerReimYear;

  @NonNull
  public final Toolbar toolbar;

  private DummyPendingReimbursementBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonsBinding bottomBtn, @NonNull TextView btnReimSearch,
      @NonNull RecyclerView rcPendingReimbursementList, @NonNull Spinner spinnerReimMonth,
      @NonNull Spinner spinnerReimYear, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btnReimSearch = btnReimSearch;
    this.rcPendingReimbursementList = rcPendingReimbursementList;
    this.spinnerReimMonth = spinnerReimMonth;
    this.spinnerReimYear = spinnerReimYear;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DummyPendingReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyPendingReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent supplies layout params and must be given when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dummy_pending_reimbusment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyPendingReimbursementBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.bottomBtn;
      // Fetched as a plain View and wrapped in BottomButtonsBinding just after the null check, so
      // the nested binding is built before the remaining five lookups run.
      View bottomBtn = ViewBindings.findChildViewById(rootView, R.id.bottomBtn);
      if (bottomBtn == null) {
        break missingId;
      }
      BottomButtonsBinding binding_bottomBtn = BottomButtonsBinding.bind(bottomBtn);

      id = R.id.btnReimSearch;
      TextView btnReimSearch = ViewBindings.findChildViewById(rootView, R.id.btnReimSearch);
      if (btnReimSearch == null) {
        break missingId;
      }

      id = R.id.rc_pending_reimburment_list;
      // The field is named rcPendingReimbursementList but is bound to the id
      // rc_pending_reimburment_list.
      RecyclerView rcPendingReimbursementList = ViewBindings.findChildViewById(rootView, R.id.rc_pending_reimburment_list);
      if (rcPendingReimbursementList == null) {
        break missingId;
      }

      id = R.id.spinner_reimMonth;
      Spinner spinnerReimMonth = ViewBindings.findChildViewById(rootView, R.id.spinner_reimMonth);
      if (spinnerReimMonth == null) {
        break missingId;
      }

      id = R.id.spinner_reimYear;
      Spinner spinnerReimYear = ViewBindings.findChildViewById(rootView, R.id.spinner_reimYear);
      if (spinnerReimYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Receives binding_bottomBtn, not the raw bottomBtn view; the cast requires rootView to be a
      // RelativeLayout.
      return new DummyPendingReimbursementBinding((RelativeLayout) rootView, binding_bottomBtn,
          btnReimSearch, rcPendingReimbursementList, spinnerReimMonth, spinnerReimYear, toolbar);
    }
    // Example: with everything present except spinner_reimYear, the block breaks at the fifth
    // lookup, and the message names spinner_reimYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
