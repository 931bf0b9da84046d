/*
 * Binds the pending reimbursement list screen: a LinearLayout root with a toolbar, a RecyclerView
 * and a nested bottom button bar. inflate builds the view from its layout and hands it to bind.
 * bind looks up each child, wraps the button bar in its own BottomButtonsBinding and throws on the
 * first absent view. Callers reach the views through the public fields and getRoot().
 */
package app.ui.binding;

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

public final class PendingReimbursementListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomButtonsBinding bottomButtons;

  @NonNull
  public final RecyclerView pendingList;

  @NonNull
  public final Toolbar toolbar;

  private PendingReimbursementListBinding(@NonNull LinearLayout rootView,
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
  public static PendingReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and the view
    // is added by hand below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pending_reimbusment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingReimbursementListBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      View bottomButtons = ViewBindings.findChildViewById(rootView, R.id.bottomBtn);
      if (bottomButtons == null) {
        id = R.id.bottomBtn;
        break missingId;
      }
      // Binding the bar right away means a missing button inside it raises its own exception,
      // naming that button, before the list and toolbar are checked.
      BottomButtonsBinding bindingBottomButtons = BottomButtonsBinding.bind(bottomButtons);
      RecyclerView pendingList = ViewBindings.findChildViewById(rootView, R.id.rc_pending_reimburment_list);
      if (pendingList == null) {
        id = R.id.rc_pending_reimburment_list;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      return new PendingReimbursementListBinding((LinearLayout) rootView, bindingBottomButtons,
          pendingList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
