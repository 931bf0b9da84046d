/*
 * Binds the activity_paperless_pdf_viewer layout: a Button, an ImageView, a Toolbar and a WebView
 * under a RelativeLayout root. inflate creates the tree and passes it to bind, which finds the
 * four views in order and throws at the first missing id.
 */
package app.ui.binding;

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
  public final Button btnSubmit;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private PdfViewerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView shareImage, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot into a window or container
   * itself.
   */
  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attaching off, so the layout's own root, not parent, is returned and
    // bound; adding to parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paperless_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The resource id is shareimage in lower case while the field is shareImage.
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

      // Only reached after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PdfViewerBinding((RelativeLayout) rootView, btnSubmit, shareImage, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
