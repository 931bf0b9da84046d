/*
 * Gives typed access to a RelativeLayout header holding two icons and a heading text. It is
 * created only through bind on an existing view, and ReferAFriendsBinding and
 * ReferAFriendsV2Binding call it on the view they find under the toolbar ID. Lookups run in order:
 * left icon, right icon, heading. The first one missing ends binding with an exception naming its
 * resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class NavToolbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftNavIcon;

  @NonNull
  public final ImageView rightNavIcon;

  @NonNull
  public final TextView headingText;

  private NavToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftNavIcon,
      @NonNull ImageView rightNavIcon, @NonNull TextView headingText) {
    this.rootView = rootView;
    this.leftNavIcon = leftNavIcon;
    this.rightNavIcon = rightNavIcon;
    this.headingText = headingText;
  }

  @NonNull
  public static NavToolbarBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the exception below.
    int id;
    missingId: {
      ImageView leftNavIcon = ViewBindings.findChildViewById(rootView, R.id.btnLeftNav);
      if (leftNavIcon == null) {
        id = R.id.btnLeftNav;
        break missingId;
      }
      ImageView rightNavIcon = ViewBindings.findChildViewById(rootView, R.id.btnRightNav);
      if (rightNavIcon == null) {
        id = R.id.btnRightNav;
        break missingId;
      }
      TextView headingText = ViewBindings.findChildViewById(rootView, R.id.txtHeading);
      if (headingText == null) {
        id = R.id.txtHeading;
        break missingId;
      }
      // The cast happens only after all three lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view exception.
      return new NavToolbarBinding((RelativeLayout) rootView, leftNavIcon, rightNavIcon,
          headingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
