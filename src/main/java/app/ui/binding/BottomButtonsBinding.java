/*
 * Wraps an already inflated LinearLayout that holds two buttons and gives typed access to them. It
 * has no inflate method, so it is only built by calling bind on an existing view, as
 * PendingReimbursementListBinding does for its bottomBtn child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class BottomButtonsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so no separate lookup is made for
   * it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  private BottomButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Button btnNext, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static BottomButtonsBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout fails here with
      // ClassCastException before any button lookup.
      LinearLayout container = (LinearLayout) rootView;
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        id = R.id.btn_next;
        break missingId;
      }
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        id = R.id.btn_submit;
        break missingId;
      }
      return new BottomButtonsBinding((LinearLayout) rootView, container, btnNext, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
