/*
 * Builds and holds the views of the quick regularize bar. inflate creates the layout and passes
 * its root to bind, which finds the one required button by id and wraps root and button together.
 * Callers reach the button through the public field and the whole bar through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.zalrorel.digitrac.R;

/**
 * Binding for layout_quick_regularize, the Quick Regularize bar included by activity_view_attendance_new.
 */
public final class LayoutQuickRegularizeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnQuickRegularize;

  private LayoutQuickRegularizeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnQuickRegularize) {
    this.rootView = rootView;
    this.btnQuickRegularize = btnQuickRegularize;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickRegularizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickRegularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. parent still supplies the layout params, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_quick_regularize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order; the first one missing ends the search.
   */
  @NonNull
  public static LayoutQuickRegularizeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after the block still
    // knows which lookup failed.
    int id;
    missingId: {
      id = R.id.btnQuickRegularize;
      AppCompatButton btnQuickRegularize = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickRegularize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutQuickRegularizeBinding((LinearLayout) rootView, btnQuickRegularize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
