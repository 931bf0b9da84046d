/*
 * Wraps the activity_dialogaddmore layout: a LinearLayout root holding four TextViews, two named
 * as yes/no buttons and two for header and title text. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or from bind on an existing root. bind checks
 * the four ids in order, throws on the first one missing, and otherwise stores all four for direct
 * use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class DialogAddMoreBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a Button; click listeners still work on it because any View accepts
   * one.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView txtAddHeader;

  @NonNull
  public final TextView txtAddTitle;

  private DialogAddMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView txtAddHeader, @NonNull TextView txtAddTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtAddHeader = txtAddHeader;
    this.txtAddTitle = txtAddTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialogaddmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMoreBinding bind(@NonNull View rootView) {

    int id;
    // id tracks the lookup in progress so that the exception after the block can name the exact
    // view that was missing.
    missingId: {
      id = R.id.btnno;
      TextView btnNo = ViewBindings.findChildViewById(rootView, R.id.btnno);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnyes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, R.id.btnyes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txtaddheader;
      TextView txtAddHeader = ViewBindings.findChildViewById(rootView, R.id.txtaddheader);
      if (txtAddHeader == null) {
        break missingId;
      }

      id = R.id.txtaddtitle;
      TextView txtAddTitle = ViewBindings.findChildViewById(rootView, R.id.txtaddtitle);
      if (txtAddTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a child view instead of the layout root.
      return new DialogAddMoreBinding((LinearLayout) rootView, btnNo, btnYes, txtAddHeader,
          txtAddTitle);
    }
    // Example: with btnno and btnyes present but txtaddheader missing, the block breaks at the
    // third check, and the message names txtaddheader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
