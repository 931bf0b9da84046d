/*
 * Wraps the layout_no_data view. Unlike the other bindings, bind looks up no children. The view
 * passed in is both the root and layoutEmptyView, so getRoot() and layoutEmptyView return the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.zalrorel.digitrac.R;

/**
 * Binding for layout_no_data, the empty-list view included by activity_view_attendence; its root is layoutEmptyView.
 */
public final class LayoutNoDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyView;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEmptyView) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView when attachToParent is true. A null parent then
    // throws.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order; the first one missing ends the search.
   */
  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the given view is not a LinearLayout.
    return new LayoutNoDataBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
