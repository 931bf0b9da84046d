/*
 * Presents a sign-up choice between two buttons, each opening PaperlessAadharCardActivity with the
 * boolean extra "flageAadhaar" set to true or false. onCreate inflates the layout binding, stores
 * it and the activity as context, then wires the buttons. The getters throw
 * UninitializedPropertyAccessException when read before onCreate sets their fields.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.DigiSignUp2Binding;

import com.zalrorel.digitrac.paperless.PaperlessAadharCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignupAadhaar extends AppCompatActivity {
    public Context appContext;
    public DigiSignUp2Binding binding;

    /**
     * The two handlers differ only in the flag value; this one sends false and is wired to the
     * without-Aadhaar button.
     */
    private static final void onAadhaarFlagOffClick(SignupAadhaar activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
         Intent intent = new Intent(activity.getAppContext(), PaperlessAadharCardActivity.class);
         intent.putExtra("flageAadhaar", false);
         activity.startActivity(intent);
    }

    private static final void onAadhaarFlagOnClick(SignupAadhaar activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
         Intent intent = new Intent(activity.getAppContext(), PaperlessAadharCardActivity.class);
         intent.putExtra("flageAadhaar", true);
         activity.startActivity(intent);
    }

    /**
     * When appContext is unset, the throw call leaves the method first, so the null assigned after
     * it is never returned.
     */
    public final Context getAppContext() {
        Context context = this.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            context = null;
        }

        return context;
    }

    public final DigiSignUp2Binding getBinding() {
        DigiSignUp2Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        return currentBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be stored before the getBinding() calls that follow, otherwise the
        // getter throws.
        DigiSignUp2Binding inflatedBinding = DigiSignUp2Binding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.setBinding(inflatedBinding);
        this.setContentView(this.getBinding().getRootView());
        this.setAppContext((Context)this);
        final SignupAadhaar activity = this;
        // The activity is captured in a final local so each lambda can pass it to its static
        // handler.
        this.getBinding().btnSignupWithAadhaar.setOnClickListener(view -> onAadhaarFlagOnClick(activity, view));
        this.getBinding().btnSignupWithoutAadhaar.setOnClickListener(view -> onAadhaarFlagOffClick(activity, view));
    }

    public final void setAppContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.appContext = context;
    }

    public final void setBinding(DigiSignUp2Binding newBinding) {
        Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
        this.binding = newBinding;
    }
}
