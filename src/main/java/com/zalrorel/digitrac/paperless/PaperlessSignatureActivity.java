/*
 * Collects a drawn signature and the terms checkbox, then posts them to submitLoiAcceptance with
 * the stored Innov_ID and the trackingId extra. The save handler, clickBtnHome, requires a
 * non-empty signature and a ticked checkbox. It then swaps the pad for a preview of the captured
 * bitmap and sends that bitmap Base64-encoded with isAccepted "true". The clear handler,
 * clickBtnNext, wipes the pad and shows it again. termsAccepted is written by the checkbox handler
 * and read on save. A Success status opens DigiMainActivity.
 */
package com.zalrorel.digitrac.paperless;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.LoiAcceptedRequest;
import com.zalrorel.digitrac.webservice_api.response_api.LoiAcceptedResponse;
import com.kyanogen.signatureview.SignatureView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils2;
import app.util3.AppUtils;
import network.ApiService;
import network.RetrofitClient;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
public class PaperlessSignatureActivity extends ProgressBaseActivity {

    /**
     * Mirrors the checkbox and stays false until it is ticked. Save refuses to submit while it is
     * false.
     */
    boolean termsAccepted;
    Context context;
    /**
     * Taken from the trackingId extra. It stays null when the intent has no extras and is then
     * sent as null.
     */
    String loiTrackingId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.signature_view)
    SignatureView signatureView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_payslip)
    PhotoView imageView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private String logTag = AppUtils.getTag(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_signature);
        ButterKnife.bind(PaperlessSignatureActivity.this);
        this.context = this;
        this.setSupportActionBar(this.toolbar);

        new AppUtils2().setupActionBarWithSoftInput(this, this.getString(R.string.signature_upload));
        // The layout's submit and next buttons are relabelled save and clear. Their handlers are
        // clickBtnHome and clickBtnNext.
        btnSubmit.setText(R.string.save);
        btnNext.setText(R.string.clear);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            loiTrackingId = extras.getString("trackingId");
        }
    }

    @OnClick
    void clickBtnHome() {
        // When signatureView.isBitmapEmpty() returns true, the signature message is shown and nothing is sent.
        // The terms check comes second.
        if (signatureView.isBitmapEmpty()) {
            AppUtils.showMessageDialog(PaperlessSignatureActivity.this.context, PaperlessSignatureActivity.this.getString(R.string.signature_is_mandotary), "S");

        } else if (!termsAccepted) {
            AppUtils.showMessageDialog(PaperlessSignatureActivity.this.context, PaperlessSignatureActivity.this.getString(R.string.please_select_the_term_condition), "S");

        } else {
            // The same bitmap object is shown in the preview and encoded for upload.
            Bitmap signatureBitmap = signatureView.getSignatureBitmap();

            // show signature image
            imageView.setVisibility(View.VISIBLE);
            signatureView.setVisibility(View.GONE);
            imageView.setImageBitmap(signatureBitmap);

            // call api
            submitSignature("true", signatureBitmap);
        }

    }

    @OnClick
    void clickBtnNext() {
        // termsAccepted is left as it was, so a redrawn signature can be saved without ticking the
        // box again.
        signatureView.clearCanvas();

        // back to the signature pad
        imageView.setVisibility(View.GONE);
        signatureView.setVisibility(View.VISIBLE);
    }

    @OnCheckedChanged({R.id.checkbox_childyes})
    void onGenderSelected(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change, so unticking the box after signing blocks the next save.
        termsAccepted = isChecked;
    }

    /**
     * Builds the request from the Innov_ID preference, the given isAccepted string, loiTrackingId
     * and the Base64 form of the bitmap, then enqueues it.
     */
    private void submitSignature(String isAccepted, Bitmap signatureBitmap) {

        // A new ApiService is created from RetrofitClient's Retrofit on every submission.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

        ProgressBaseActivity.showProgressDialog(context);

        LoiAcceptedRequest request = new LoiAcceptedRequest();
        request.setInnovID(AppUtils.getStringPreference(this.context, "Innov_ID"));
        request.setIsAccepted(isAccepted);
        request.setLOITrackingID(loiTrackingId);
        request.setSignatureDocImageArr(AppUtils.bitmapToBase64(signatureBitmap));

        apiService.submitLoiAcceptance(request).enqueue(new Callback<LoiAcceptedResponse>() {
            @Override
            public void onResponse(Call<LoiAcceptedResponse> call, Response<LoiAcceptedResponse> response) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                Log.e(PaperlessSignatureActivity.this.logTag, "Responce : " + response.body());
                // A missing body or status shows a generic error, and the preview stays visible on
                // this screen.
                if (response.body() == null || response.body().getStatus() == null) {
                    AppUtils.showMessageDialog(PaperlessSignatureActivity.this.context, PaperlessSignatureActivity.this.getString(R.string.something_went_wrong_please_try_later), "S");
                    return;
                }
                String status = response.body().getStatus();
                // On Success, DigiMainActivity is started without finishing this activity.
                if (status.equalsIgnoreCase("Success")) {
                    AppUtils.showMessageDialog(PaperlessSignatureActivity.this.context, response.body().getMessage(), "S");
                    Intent i = new Intent(PaperlessSignatureActivity.this, DigiMainActivity.class);
                    startActivity(i);

                }
            }

            @Override
            public void onFailure(Call<LoiAcceptedResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(PaperlessSignatureActivity.this.context, PaperlessSignatureActivity.this.getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only android.R.id.home finishes
        // the activity.
        switch (item.getItemId()) {
            default:
                if (item.getItemId() == android.R.id.home) {
                    this.finish();
                }

                return true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
    }
}
