/*
 * Collects a handwritten signature for an offer letter and posts it. onCreate reads offerId,
 * offerPattrenid and contentType from the intent. The save button checks that something was drawn
 * and that the checkbox is ticked, swaps the pad for a preview of the captured bitmap, and then
 * calls submitSignature. termsAccepted is the state shared with the checkbox listener. On any
 * non-null response the server's message is shown, and unless that message is "No data found" the
 * screen opens MyLetters and finishes.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import org.greenrobot.eventbus.Subscribe;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.myletter.MyLetters;
import com.zalrorel.digitrac.webservice_api.request_api.OfferLatterAcceptRejectRequest;
import com.zalrorel.digitrac.webservice_api.response_api.OfferLatterAcceptRejectResponse;
import com.kyanogen.signatureview.SignatureView;

import events.EventMessage;
import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public class OfferLatterSignatureActivity extends ProgressBaseActivity {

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
    Context context;
    /**
     * All three come from the intent extras. offerId and offerPatternId must hold integer text,
     * because Integer.valueOf throws NumberFormatException on null or non-numeric input when the
     * request is built.
     */
    String offerId, offerPatternId, contentType;
    /**
     * Starts false and changes only when the checkbox listener fires.
     */
    boolean termsAccepted;
    private String logTag = AppUtils.getTag(this);

    /**
     * Builds the request from the stored empID, the two parsed ids, contentType, an AcceptStatus
     * of "true" and the signature encoded as base64 text. Response handling is described in the
     * comments below.
     */
    private void submitSignature(String status, Bitmap bitmap) {
        OfferLatterAcceptRejectRequest request = new OfferLatterAcceptRejectRequest();
        request.setGNETAssociateID(AppUtils.getStringPreference(context, "empID"));
        request.setOfferID(Integer.valueOf(offerId));
        request.setOfferPatternID(Integer.valueOf(offerPatternId));
        request.setOfferType(contentType);
        request.setAcceptStatus("true");

        String base64String = AppUtils.bitmapToBase64(bitmap);
        request.setImageDocArray(base64String);
        showProgressDialog(context);

        ApiClient.getOnboardingApi().submitOfferAcceptance(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissSharedProgressDialog();

                // Retrofit gives a null body for non-2xx responses; the user then stays on this
                // screen with the preview showing and no message.
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                final OfferLatterAcceptRejectResponse data = (OfferLatterAcceptRejectResponse) response.body();
                // The match ignores case. "No data found" keeps the user here so they can try
                // again, while any other message leads on to MyLetters.
                if (data.getMessage().equalsIgnoreCase("No data found")) {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                } else {
                    AppUtils.showMessageDialog(context, data.getMessage().toString(), "S");
                    Intent intent = new Intent(context, MyLetters.class);
                    startActivity(intent);
                    // Finishing after starting MyLetters removes this screen, so back does not
                    // return to the signature pad.
                    finish();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    /**
     * Attached to btn_submit, which is labeled Save. The signature is checked before the terms, so
     * an empty pad with the box ticked shows the signature message.
     */
    @OnClick
    void clickBtnHome() {
        if (signatureView.isBitmapEmpty()) {
            AppUtils.showMessageDialog(context, getString(R.string.signature_is_mandotary), "S");
        } else if (!termsAccepted) {
            AppUtils.showMessageDialog(context, getString(R.string.please_select_the_term_condition), "S");
        } else {
            Bitmap signatureBitmap = signatureView.getSignatureBitmap();
            // The pad is hidden and the captured bitmap is shown, so the user sees exactly the
            // image being sent and cannot add strokes while the request runs.
            imageView.setVisibility(View.VISIBLE);
            signatureView.setVisibility(View.GONE);
            imageView.setImageBitmap(signatureBitmap);
            submitSignature("true", signatureBitmap);
        }
    }

    /**
     * Attached to btn_next, which is labeled Clear. It wipes the pad and undoes the preview swap;
     * termsAccepted is left as it was.
     */
    @OnClick
    void clickBtnNext() {
        signatureView.clearCanvas();
        imageView.setVisibility(View.GONE);
        signatureView.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_latter_signature);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.signature_upload));
        btnSubmit.setText(R.string.save);
        btnNext.setText(R.string.clear);

        // Without extras the three ids stay null, and the first save then fails while parsing
        // offerId.
        Bundle i = getIntent().getExtras();
        if (i != null) {
            offerId = i.getString("offerId");
            offerPatternId = i.getString("offerPattrenid");
            contentType = i.getString("contentType");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The binding attaches this to checkbox_childyes. It simply mirrors the box's checked state
     * into termsAccepted.
     */
    @OnCheckedChanged
    void onGenderSelected(CompoundButton buttonView, boolean isChecked) {
        termsAccepted = isChecked;
    }
}
