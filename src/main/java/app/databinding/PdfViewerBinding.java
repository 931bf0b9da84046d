/*
 * Inflates the activity_paperless_pdf_viewer layout, or binds an already inflated one, and returns
 * typed references to its submit button, share image, toolbar and web view. Both inflate overloads
 * end in bind. bind looks up each child by id and throws a NullPointerException naming the first
 * one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class PdfViewerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private PdfViewerBinding(@NonNull RelativeLayout rootView, @NonNull Button submitButton,
      @NonNull ImageView shareImage, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root comes back detached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be generated for root, but attaching is always left
    // false here and done explicitly below.
    View root = inflater.inflate(R.layout.activity_paperless_pdf_viewer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: a layout without webView passes the first three checks and reaches the throw with
    // id equal to R.id.webView.
    missingId: {
      id = R.id.btnSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.shareimage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PdfViewerBinding((RelativeLayout) rootView, submitButton, shareImage, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
