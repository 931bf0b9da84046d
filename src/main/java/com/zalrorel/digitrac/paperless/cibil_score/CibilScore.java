/*
 * Validates a PAN the user types, then requests a CIBIL score for it through getCibilScore,
 * sending it with the stored Innov_ID preference. onCreate inflates the view binding, sets the
 * toolbar title and wires the back and submit buttons. Submit runs validateInput, then an internet
 * check, then fetchCibilScore. The call is enqueued asynchronously, and its callback reports the
 * outcome in a dialog.
 */
package com.zalrorel.digitrac.paperless.cibil_score;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.cibil_score.model.CibilScoreRequestModel;
import com.zalrorel.digitrac.paperless.cibil_score.model.CibilScoreResponseModel;

import api.ApiClient;

import app.databinding.CibilBillBinding;

import app.ui.ProgressBaseActivity;

import app.util3.AppUtils;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CibilScore extends AppCompatActivity {
    /**
     * Assigned in onCreate. getBinding returns it as is, so anything that reads it before onCreate
     * gets null.
     */
    public CibilBillBinding binding;

    /**
     * The request holds the Innov_ID preference, the PAN text exactly as typed, and the fixed
     * source "Digitrac". The method returns as soon as the call is queued, and the result arrives
     * in the callback.
     */
    private final void fetchCibilScore() {
        CibilScoreRequestModel requestModel = new CibilScoreRequestModel();
        requestModel.setInnovId(AppUtils.getStringPreference(this, "Innov_ID"));
        requestModel.setPanCard(getBinding().etPanno.getText().toString());
        requestModel.setSource("Digitrac");
        ProgressBaseActivity.showProgressDialog(this);
        ApiClient.getService().getCibilScore(requestModel).enqueue(new Callback<CibilScoreResponseModel>() {
            @Override
            public void onFailure(Call<CibilScoreResponseModel> call, Throwable t) {
                // The progress dialog is dismissed first in both callbacks, so it never outlives
                // the call.
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(CibilScore.this, String.valueOf(t.getMessage()), "S");
            }

            @Override
            public void onResponse(Call<CibilScoreResponseModel> call, Response<CibilScoreResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // These two are filled by the two fall-through cases, a null body or an
                // unsuccessful HTTP status, and are shown by the single dialog call at the end.
                Context context;
                String string;
                if (response.isSuccessful()) {
                    CibilScoreResponseModel responseModel = response.body();
                    if (responseModel != null) {
                        // The match ignores case, so "SUCCESS" also counts. Any other status,
                        // including null, gets the message dialog instead of the info dialog.
                        if (StringsKt.equals(responseModel.getStatus(), "Success", true)) {
                            Context activityContext = CibilScore.this;
                            AppUtils.showInfoDialog(activityContext, activityContext.getString(R.string.message),
                                    responseModel.getMessage());
                            // Returning here keeps the shared dialog at the end from showing as
                            // well.
                            return;
                        }
                        AppUtils.showMessageDialog(CibilScore.this, responseModel.getMessage(), "S");
                        return;
                    }
                    context = CibilScore.this;
                    string = context.getString(R.string.no_Data_Found);
                } else {
                    context = CibilScore.this;
                    // This is the HTTP reason phrase, for example "Not Found" for a 404.
                    string = response.message();
                }
                AppUtils.showMessageDialog(context, string, "S");
            }
        });
    }

    private final void setClickListeners() {
        getBinding().toolbar.leftNavIcon.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().bottomBtn.btnSubmit.setOnClickListener(view -> onSubmitClicked(this, view));
    }

    private static final void onBackClicked(CibilScore cibilScore, View view) {
        cibilScore.finish();
    }

    /**
     * Validation runs before the connectivity check, so bad input never triggers a network check
     * or request.
     */
    private static final void onSubmitClicked(CibilScore cibilScore, View view) {
        if (!cibilScore.validateInput()) {
            return;
        }
        if (AppUtils.isInternetConnected()) {
            cibilScore.fetchCibilScore();
            return;
        }
        AppUtils.showMessageDialog(cibilScore, cibilScore.getString(R.string.please_check_internet_connection), "S");
    }

    /**
     * Rules are checked in order, and only the first failure is reported: empty text, then a
     * mismatch against panPattern, then an unticked checkbox. The first two also put an error mark
     * on the field. For example, text that matches panPattern with the box unticked shows only the
     * terms message.
     */
    private final boolean validateInput() {
        CibilBillBinding binding = getBinding();
        // Comparing with "" is only an emptiness test, so whitespace-only text passes on to the
        // pattern check.
        if (!StringsKt.equals(binding.etPanno.getText().toString(), "", true)) {
            if (AppUtils.panPattern.matcher(binding.etPanno.getText().toString()).matches()) {
                if (binding.checkboxPancard.isChecked()) {
                    return true;
                }
                AppUtils.showMessageDialog(this, getString(R.string.select_the_Term_and_Condition), "S");
                return false;
            }
            binding.etPanno.setError(getString(R.string.invalid_pan_card_no));
            AppUtils.showMessageDialog(this, getString(R.string.invalid_pan_card_no), "S");
            return false;
        }
        binding.etPanno.setError(getString(R.string.enter_pan_card_number));
        AppUtils.showMessageDialog(this, getString(R.string.enter_pan_card_number), "S");
        return false;
    }

    public final CibilBillBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(CibilBillBinding cibilBillBinding) {
        this.binding = cibilBillBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be stored before setContentView and setClickListeners, because both
        // read it through getBinding.
        CibilBillBinding inflate = CibilBillBinding.inflate(getLayoutInflater());
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        getBinding().toolbar.headingText.setText(getString(R.string.cibil_score));
        AppUtils.configureWindow(this);
        setClickListeners();
    }
}
