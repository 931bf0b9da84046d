package app.databinding;

import app.ui.binding.BottomButtonsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

/**
 * Binding for activity_pending_reimbusment_list, including a nested binding for its bottom
 * buttons.
 */
public final class PendingReimbursementBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included layout. Its own child views are resolved by
   * BottomButtonsBinding.bind, not by this class.
   */
  @NonNull
  public final BottomButtonsBinding bottomButtons;

  @NonNull
  public final RecyclerView pendingList;

  @NonNull
  public final Toolbar toolbar;

  private PendingReimbursementBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonsBinding bottomButtons, @NonNull RecyclerView pendingList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.pendingList = pendingList;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pending_reimbusment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingReimbursementBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBtn;
      // Only the include's own id is checked here, so the view is taken as a plain View. Anything
      // BottomButtonsBinding.bind throws propagates out before pendingList and toolbar are checked.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      BottomButtonsBinding bottomButtons = BottomButtonsBinding.bind(bottomBtn);

      id = R.id.rc_pending_reimburment_list;
      RecyclerView pendingList = ViewBindings.findChildViewById(rootView, id);
      if (pendingList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after all lookups succeed.
      return new PendingReimbursementBinding((LinearLayout) rootView, bottomButtons, pendingList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
