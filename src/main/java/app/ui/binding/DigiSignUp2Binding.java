/*
 * Wraps the activity_digi_sign_up2 layout: a RelativeLayout root with two sign-up buttons, two
 * ImageViews and an "or" TextView between them. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or from bind on an existing root. bind looks up
 * the five children in field order and returns a binding only if every one is present. If one is
 * missing, it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

public final class DigiSignUp2Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignupWithAadhaar;

  @NonNull
  public final Button btnSignupWithoutAadhaar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView loginBanner;

  @NonNull
  public final TextView tvOr;

  private DigiSignUp2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSignupWithAadhaar, @NonNull Button btnSignupWithoutAadhaar,
      @NonNull ImageView imgLogo, @NonNull ImageView loginBanner, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnSignupWithAadhaar = btnSignupWithAadhaar;
    this.btnSignupWithoutAadhaar = btnSignupWithoutAadhaar;
    this.imgLogo = imgLogo;
    this.loginBanner = loginBanner;
    this.tvOr = tvOr;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DigiSignUp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigiSignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. addView below runs
    // only for attachToParent, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_digi_sign_up2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigiSignUp2Binding bind(@NonNull View rootView) {

    int id;
    // Each step sets id, looks the view up and breaks on null. When several views are missing, the
    // order decides which one is reported, because the first gap ends the block.
    missingId: {
      id = R.id.btn_signup_with_aadhaar;
      Button btnSignupWithAadhaar = ViewBindings.findChildViewById(rootView, R.id.btn_signup_with_aadhaar);
      if (btnSignupWithAadhaar == null) {
        break missingId;
      }

      id = R.id.btn_signup_without_aadhaar;
      Button btnSignupWithoutAadhaar = ViewBindings.findChildViewById(rootView, R.id.btn_signup_without_aadhaar);
      if (btnSignupWithoutAadhaar == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.imglogo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.login_banner;
      ImageView loginBanner = ViewBindings.findChildViewById(rootView, R.id.login_banner);
      if (loginBanner == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, R.id.tv_or);
      if (tvOr == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DigiSignUp2Binding((RelativeLayout) rootView, btnSignupWithAadhaar,
          btnSignupWithoutAadhaar, imgLogo, loginBanner, tvOr);
    }
    // Example: if imglogo is absent, the two button lookups pass, id is left at R.id.imglogo, and
    // the message names imglogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
