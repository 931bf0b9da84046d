/*
 * Lets the user draw a signature, requires a consent checkbox, shows the drawn bitmap as a frozen
 * preview and uploads it as Base64 through Retrofit. ButterKnife fills the view fields once
 * onCreate has set the layout. A successful upload shows a dialog whose callback reaches onAction,
 * which opens DigiMainActivity. The clear button hides the preview and restores the drawing view,
 * so the user can sign again after a failed upload.
 */
package com.zalrorel.digitrac.paperless;

import network.ApiService;
import network.RetrofitClient;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.ProgressBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.KnowledgementSignatureResponse;
import com.zalrorel.digitrac.webservices.request.KnowlegmentSignatureRequest;
import com.kyanogen.signatureview.SignatureView;

import org.greenrobot.eventbus.Subscribe;
import events.EventMessage;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

/**
 * Implementing ActionCallback lets the success dialog call back into onAction on this activity.
 */
public class PaperlessAcknowlegmentSignatureActivity extends ProgressBaseActivity implements AppUtils.ActionCallback {
    @BindView(R.id.signature_view)
    SignatureView signatureView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_payslip)
    PhotoView imageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.checkbox_childyes)
    CheckBox checkBox;

    @BindView(R.id.tvDrawSing)
    TextView tvDrawSing;
    Context context;
    /**
     * Comes from the "trackingId" intent extra and stays null when the intent has no extras.
     */
    String trackingId;
    private String label = AppUtils.getSimpleClassName(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_signature);
        // Must follow setContentView, because binding looks each id up in the inflated layout and
        // fails on a view that is not there.
        ButterKnife.bind(this);

        context = this;
        AppUtils.applySavedLanguage(this);

        setSupportActionBar(toolbar);
        new AppUtils2().setToolbarTitle(PaperlessAcknowlegmentSignatureActivity.this,
                getString(R.string.signature_upload));
        // The layout's generic buttons are relabelled here: btn_next becomes "clear" and
        // btn_submit becomes "save".
        btnNext.setVisibility(View.VISIBLE);
        btnSubmit.setText(R.string.save);
        btnNext.setText(R.string.clear);
        checkBox.setText(R.string.field_term_aknowlegment);
        tvDrawSing.setText(R.string.please_draw_signature_below);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            trackingId = bundle.getString("trackingId");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any menu selection counts as handled, but only the home
        // item finishes the activity.
        return true;
    }

    @OnClick(R.id.btn_submit)
    void clickBtnHome() {
        AppUtils.logClickEvent("click on submit");
        // The empty-signature check runs before the consent check, and each failure shows a dialog
        // and returns before any network call.
        if (signatureView.isBitmapEmpty()) {
            AppUtils.showMessageDialog(context, getString(R.string.signature_is_mandotary), "S");
            return;
        }
        if (!checkBox.isChecked()) {
            AppUtils.showMessageDialog(context, getString(R.string.please_select_the_term_condition), "S");
            return;
        }

        // The bitmap is captured before the SignatureView is hidden, and the PhotoView shows that
        // same bitmap while the upload runs.
        Bitmap bitmap = signatureView.getSignatureBitmap();
        imageView.setVisibility(View.VISIBLE);
        signatureView.setVisibility(View.GONE);
        imageView.setImageBitmap(bitmap);

        uploadSignature("true", bitmap);
    }

    @OnClick(R.id.btn_next)
    void clickBtnNext() {
        AppUtils.logClickEvent("click on BtnNext");

        // Reverses the preview swap done in clickBtnHome, leaving an empty canvas visible.
        signatureView.clearCanvas();
        imageView.setVisibility(View.GONE);
        signatureView.setVisibility(View.VISIBLE);
    }

    /**
     * The request carries the "Innov_ID" preference, the Base64 signature, a fixed "Accepted"
     * status and an empty source. The progress dialog opens before enqueue and is dismissed in
     * both callbacks.
     */
    private void uploadSignature(String status, Bitmap bitmap) {
        ApiService apiServiceInterface = RetrofitClient.getClient().create(ApiService.class);
        showProgressDialog(context);

        KnowlegmentSignatureRequest model = new KnowlegmentSignatureRequest();
        model.setInnovId(AppUtils.getStringPreference(context, "Innov_ID"));
        model.setImageDocArray(AppUtils.bitmapToBase64(bitmap));
        model.setStatus("Accepted");
        model.setSource("");

        Call<KnowledgementSignatureResponse> submitAcknowledgmentSignature = apiServiceInterface.submitAcknowledgmentSignature(model);
        submitAcknowledgmentSignature.enqueue(new Callback<KnowledgementSignatureResponse>() {
            @Override
            public void onResponse(Call<KnowledgementSignatureResponse> call, Response<KnowledgementSignatureResponse> response) {
                dismissProgressDialog();
                KnowledgementSignatureResponse response2 = response.body();
                // Retrofit gives a null body for non-2xx responses, so those responses end in the
                // generic error dialog.
                if (response.body() != null) {

                    // The status is compared ignoring case, so "SUCCESS" and "success" both count
                    // as success. Any other status shows the server's own message.
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        // Only this branch passes the callback, so navigation to the main screen
                        // happens only after a successful upload.
                        AppUtils.showDialogWithCallback(context, response.body().getMessage(), PaperlessAcknowlegmentSignatureActivity.this);
                    }
                    else {
                        AppUtils.showMessageDialog(context, response.body().getMessage(), "S");
                    }
                } else {
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                }
            }

            @Override
            public void onFailure(Call<KnowledgementSignatureResponse> call, Throwable t) {
                dismissProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    /**
     * Runs on the main thread because it may show a dialog. A EventMessage with non-null data is
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onAction() {
        // Starts the main screen without finishing this activity.
        startActivity(new Intent(PaperlessAcknowlegmentSignatureActivity.this, DigiMainActivity.class));
    }
}
