/*
 * Shows the signature stored on the server for the "Innov_ID" preference by decoding the returned
 * Base64 into an image view. onCreate inflates the view binding, sets the content, stores the
 * context, sets up the toolbar and then requests the signature, in that order. It must do so
 * because getBinding and getAppContext throw until their fields are set. Each onResume reapplies
 * the saved language.
 */
package com.zalrorel.digitrac.paperless;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressBaseActivity;

import api.ApiClient;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_response.SignRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.SignResponseModel;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SignatureBinding;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.api.ApiResponseCallback;
import app.util3.AppUtils;
import app.util3.LocaleUtils;
import app.util3.AppUtils2;

public final class PaperlessAcknowlegmentViewSignatureActivity extends AppCompatActivity {

    public Context appContext;
    public SignatureBinding binding;

    /**
     * The shared progress dialog is dismissed in both callbacks. A null body only logs and returns
     * with no message to the user. A present but undecodable signature leaves the image view
     * visible and empty, because it is shown before decoding.
     */
    private void loadSignature() {

        ProgressBaseActivity.showProgressDialog(this);
        SignRequestModel requestModel = new SignRequestModel();
        requestModel.setInnovID(AppUtils.getStringPreference(getAppContext(), "Innov_ID"));
        Call<SignResponseModel> apiCall = ApiClient.getInstance().getSignature(requestModel);
        apiCall.enqueue(new ApiResponseCallback<SignResponseModel>() {
            @Override
            public void onResponse(Call<SignResponseModel> call,
                                   Response<SignResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Checked before isSuccessful, and error responses have a null body, so those
                // responses also end at this early return.
                if (response.body() == null) {
                    Logger.logDebug("EPF response data is null, returning");
                    return;
                }
                if (response.isSuccessful()) {
                    SignResponseModel responseModel = response.body();

                    String signature = responseModel != null ? responseModel.getSignature() : null;
                    if (signature != null) {
                        getBinding().imgViewSign.setVisibility(View.VISIBLE);
                        Bitmap bitmap = AppUtils.decodeBase64Image(signature);
                        if (bitmap != null) {
                            getBinding().imgViewSign.setImageBitmap(bitmap);
                        }

                    } else {
                        AppUtils.showMessageDialog(getAppContext(),
                                getString(R.string.no_signature_found), "S");
                    }
                }


            }

            @Override
            public void onFailure(Call<SignResponseModel> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Passes the remaining failure handling on to ApiResponseCallback's own onFailure.
                super.onFailure(call, t);
            }
        });

    }

    /**
     * Reads "lang" from the "DefaultLang" preferences. "hi" and "gu" are applied directly and
     * return early. Any other value, such as the default "en" or an unknown code like "fr", falls
     * through to English.
     */
    private void applyLanguage() {
        SharedPreferences sharedPref = getSharedPreferences("DefaultLang", Context.MODE_PRIVATE);

// Get the saved value; default to "en" if not set
        String langCode = sharedPref.getString("lang", "en");

// Apply the locale based on the language code
        if (langCode != null) {
            switch (langCode) {
                case "hi":
                    LocaleUtils.setLocale(getAppContext(), "hi");  // Set to Hindi
                    return;
                case "gu":
                    LocaleUtils.setLocale(getAppContext(), "gu");  // Set to Gujarati
                    return;
            }
        }

// Fall back to English if none matched

        LocaleUtils.setLocale(getAppContext(), "en");

    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        new AppUtils2().setToolbarTitle(this,
                this.getString(R.string.view_signature));
        // The navigation icon finishes the activity through the static helper below.
        getBinding().toolbar.setNavigationOnClickListener(view ->
                this.onToolbarNavigationClick(PaperlessAcknowlegmentViewSignatureActivity.this, view));
    }

    private static final void onToolbarNavigationClick(PaperlessAcknowlegmentViewSignatureActivity activity
            , View view) {
        activity.finish();
    }

    /**
     * Throws UninitializedPropertyAccessException naming "appContext" when the field is still
     * null, so the final return is never reached with a null value.
     */
    public final Context getAppContext() {
        Context appContext = this.appContext;
        if (appContext != null) {
            return appContext;
        }

        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        return null;
    }

    /**
     * Guards binding the same way, which means every view access before onCreate sets the binding
     * throws.
     */
    public final SignatureBinding getBinding() {
        SignatureBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setAppContext(Context target) {
        this.appContext = target;
    }

    public final void setBinding(SignatureBinding target) {
        this.binding = target;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureBinding inflatedBinding = SignatureBinding.inflate(this.getLayoutInflater());
        this.setBinding(inflatedBinding);
        this.setContentView(this.getBinding().getRoot());
        // Set before setupToolbar and loadSignature, since both read it through getAppContext.
        setAppContext((Context) this);
        setupToolbar();
        loadSignature();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the locale follows the saved preference each time the activity
        // returns to the foreground.
        applyLanguage();
    }

}
