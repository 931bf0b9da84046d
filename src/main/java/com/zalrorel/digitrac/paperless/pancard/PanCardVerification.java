/*
 * Checks a typed PAN in two steps. The first is a lookup of stored details; if that does not
 * report success, a fresh verification runs and its result fills a detail card. Submit runs
 * validateInput and an internet check, then fetchPanDetails. That callback either shows the stored
 * number and name or calls verifyPanNumber, whose callback passes the result to showPanDetails.
 * Every callback of both calls dismisses the shared progress dialog first. Once details are shown,
 * the submit button is hidden and the PAN field no longer takes focus or clicks, so the checked
 * number cannot be edited or sent again.
 */
package com.zalrorel.digitrac.paperless.pancard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.pancard.model.GetPanCardVerificationDetailsRequestModel;
import com.zalrorel.digitrac.paperless.pancard.model.GetPanCardVerificationDetailsResponseModel;
import com.zalrorel.digitrac.paperless.pancard.model.PanCardVerificationRequestModel;
import com.zalrorel.digitrac.paperless.pancard.model.PanCardVerificationResponseModel;
import com.zalrorel.digitrac.paperless.pancard.model.Result;

import app.util.WebApiService;
import app.ui.binding.PanVerificationBinding;


import network.RetrofitClient;

import app.ui.ProgressBaseActivity;

import kotlin.Unit;

import app.util3.AppUtils;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PanCardVerification extends AppCompatActivity {
    /**
     * Assigned in onCreate. Every binding access here goes through getBinding, which returns null
     * before then.
     */
    public PanVerificationBinding binding;

    /**
     * The stored-details request carries only the Innov_ID preference and the PAN as typed. Unlike
     * verifyPanNumber, it sends no source.
     */
    private final void fetchPanDetails() {
        GetPanCardVerificationDetailsRequestModel requestModel = new GetPanCardVerificationDetailsRequestModel();
        requestModel.setInnovID(AppUtils.getStringPreference(this, "Innov_ID"));
        requestModel.setPanNo(getBinding().etPanno.getText().toString());
        ProgressBaseActivity.showProgressDialog(this);
        RetrofitClient.getInstance().create(WebApiService.class).getPanCardVerificationDetails(requestModel)
                .enqueue(new Callback<GetPanCardVerificationDetailsResponseModel>() {
                    @Override
                    public void onFailure(Call<GetPanCardVerificationDetailsResponseModel> call, Throwable e) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        // String.valueOf turns a null exception message into the text "null"
                        // instead of throwing.
                        AppUtils.showMessageDialog(PanCardVerification.this, String.valueOf(e.getMessage()), "S");
                    }

                    @Override
                    public void onResponse(Call<GetPanCardVerificationDetailsResponseModel> call,
                            Response<GetPanCardVerificationDetailsResponseModel> response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        Context context;
                        // These hold the fall-through cases, a null body or a non-2xx status,
                        // which share the one message dialog at the end.
                        String string;
                        if (response.isSuccessful()) {
                            GetPanCardVerificationDetailsResponseModel responseModel = response.body();
                            if (responseModel != null) {
                                // The status compare ignores case. Any other non-null status, not
                                // only a missing record, leads to a fresh verification below.
                                if (StringsKt.equals(responseModel.getStatus(), "Success", true)) {
                                    // Already verified: show the stored PAN details without the Aadhaar section
                                    PanVerificationBinding binding = getBinding();
                                    binding.layoutPanCardData.llPanCard.setVisibility(View.VISIBLE);
                                    // INVISIBLE rather than GONE, so the section's space stays
                                    // reserved in the layout.
                                    binding.layoutPanCardData.layoutRc.setVisibility(View.INVISIBLE);
                                    // Hiding submit and making the field non-focusable and
                                    // non-clickable stops a second request and any change to the
                                    // shown PAN.
                                    binding.bottomBtn.btnSubmit.setVisibility(View.GONE);
                                    binding.etPanno.setFocusable(false);
                                    binding.etPanno.setFocusableInTouchMode(false);
                                    binding.etPanno.setClickable(false);
                                    // Only the number and name come from this response. The other
                                    // card fields keep whatever text they already held.
                                    binding.layoutPanCardData.txtPanNo.setText(responseModel.getPan_number());
                                    binding.layoutPanCardData.txtName.setText(responseModel.getUser_full_name());
                                    return;
                                }
                                // No stored details yet: run a fresh verification
                                verifyPanNumber();
                                return;
                            }
                            context = PanCardVerification.this;
                            string = context.getString(R.string.no_Data_Found);
                        } else {
                            context = PanCardVerification.this;
                            // This is the HTTP reason phrase of the failed response, for example
                            // "Internal Server Error" for a 500.
                            string = response.message().toString();
                        }
                        AppUtils.showMessageDialog(context, string, "S");
                    }
                });
    }

    /**
     * The fresh verification sends the PAN as typed, the Innov_ID preference and the fixed source
     * "Digitrac". Success is read from a Boolean flag here, not from a status string.
     */
    private final void verifyPanNumber() {
        PanCardVerificationRequestModel requestModel = new PanCardVerificationRequestModel();
        requestModel.setPANNumber(getBinding().etPanno.getText().toString());
        requestModel.setInnovId(AppUtils.getStringPreference(this, "Innov_ID"));
        requestModel.setSource("Digitrac");
        ProgressBaseActivity.showProgressDialog(this);
        // This uses a different Retrofit client from the stored-details lookup, although both go
        // through WebApiService.
        RetrofitClient.getRetrofit().create(WebApiService.class).verifyPanCard(requestModel)
                .enqueue(new Callback<PanCardVerificationResponseModel>() {
                    @Override
                    public void onFailure(Call<PanCardVerificationResponseModel> call, Throwable e) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        AppUtils.showMessageDialog(PanCardVerification.this, String.valueOf(e.getMessage()), "S");
                    }

                    @Override
                    public void onResponse(Call<PanCardVerificationResponseModel> call,
                            Response<PanCardVerificationResponseModel> response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        if (response.isSuccessful()) {
                            PanCardVerificationResponseModel responseModel = response.body();
                            if (responseModel != null) {
                                // Boolean.TRUE.equals treats a null flag the same as false, so a
                                // missing flag shows the response message.
                                if (Boolean.TRUE.equals(responseModel.getSuccess())) {
                                    // The result can still be null when the flag is true;
                                    // showPanDetails then shows the message instead of the card.
                                    showPanDetails(responseModel.getResult(), responseModel.getResponse_message());
                                } else {
                                    AppUtils.showMessageDialog(PanCardVerification.this,
                                            String.valueOf(responseModel.getResponse_message()), "S");
                                }
                            }
                        } else {
                            AppUtils.showMessageDialog(PanCardVerification.this, response.message().toString(), "S");
                        }
                    }
                });
    }

    /**
     * Fills the full detail card from the verification result. When the result is null, it shows
     * the given response message in a dialog instead and leaves the layout unchanged.
     */
    private final void showPanDetails(Result result, String response) {
        if (result != null) {
            PanVerificationBinding binding = getBinding();
            binding.layoutPanCardData.llPanCard.setVisibility(View.VISIBLE);
            binding.bottomBtn.btnSubmit.setVisibility(View.GONE);
            binding.etPanno.setFocusable(false);
            binding.etPanno.setFocusableInTouchMode(false);
            binding.etPanno.setClickable(false);
            // Unlike the stored-details path, the section holding the Aadhaar number and other
            // extra rows is made visible here.
            binding.layoutPanCardData.layoutRc.setVisibility(View.VISIBLE);
            // If the number is null, String.valueOf shows the text "null" rather than an empty
            // field.
            binding.layoutPanCardData.txtPanNo.setText(String.valueOf(result.getPan_number()));
            binding.layoutPanCardData.txtName.setText(result.getUser_full_name());
            binding.layoutPanCardData.txtAadhaarNo.setText(result.getMasked_aadhaar());
            binding.layoutPanCardData.txtDob.setText(result.getUser_dob());
            TextView textView = binding.layoutPanCardData.txtGender;
            // Only an exact "F" shows female. Any other value, including "f", an empty string or
            // null, is shown as male.
            if (kotlin.jvm.internal.Intrinsics.areEqual(result.getUser_gender(), "F")) {
                textView.setText(getString(R.string.female));
            } else {
                textView.setText(getString(R.string.male));
            }
            // As with the PAN number, a null linked status appears as the text "null".
            binding.layoutPanCardData.txtAadhaarLinked.setText(String.valueOf(result.getAadhaar_linked_status()));
            binding.layoutPanCardData.txtPanType.setText(result.getPan_type());
            binding.layoutPanCardData.txtMobileNo.setText(result.getUser_phone_number());
            binding.layoutPanCardData.txtEmail.setText(result.getUser_email());
            // Address rows are filled only when an address object is present. Without one, a
            // dialog explains this, but the rest of the card stays filled and visible.
            if (result.getUser_address() != null) {
                binding.layoutPanCardData.txtCountry.setText(result.getUser_address().getCountry());
                binding.layoutPanCardData.txtState.setText(result.getUser_address().getState());
                binding.layoutPanCardData.txtAddress1.setText(result.getUser_address().getLine_1());
                binding.layoutPanCardData.txtAddress2.setText(result.getUser_address().getStreet_name());
                binding.layoutPanCardData.txtAddress3.setText(result.getUser_address().getLine_2());
                binding.layoutPanCardData.txtCity.setText(result.getUser_address().getCity());
                binding.layoutPanCardData.txtPin.setText(result.getUser_address().getZip());
            } else {
                AppUtils.showMessageDialog(this, getString(R.string.no_address_found), "S");
            }
            Unit.INSTANCE.toString();
        } else {
            // Reached when the verification reported success without a result, or when the result
            // was null for another reason.
            AppUtils.showMessageDialog(this, response, "S");
        }
    }

    private final void setClickListeners() {
        getBinding().toolbar.leftNavIcon.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().bottomBtn.btnSubmit.setOnClickListener(view -> onSubmitClicked(this, view));
    }

    private static final void onBackClicked(PanCardVerification panCardVerification, View view) {
        panCardVerification.finish();
    }

    /**
     * Validation runs before the connectivity check, and the stored-details lookup starts only
     * when both pass.
     */
    private static final void onSubmitClicked(PanCardVerification panCardVerification, View view) {
        if (!panCardVerification.validateInput()) {
            return;
        }
        if (AppUtils.isInternetConnected()) {
            panCardVerification.fetchPanDetails();
            return;
        }
        AppUtils.showMessageDialog(panCardVerification,
                panCardVerification.getString(R.string.please_check_internet_connection), "S");
    }

    public final PanVerificationBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(PanVerificationBinding panCardVerificationBinding) {
        this.binding = panCardVerificationBinding;
    }

    /**
     * Same ordered rules as the CIBIL screen: empty text, then panPattern, then the checkbox. Only
     * the first failure shows a dialog, and the first two also mark the field with an error.
     */
    public final boolean validateInput() {
        PanVerificationBinding binding = getBinding();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored before setContentView and setClickListeners, since both read it
        // through getBinding.
        PanVerificationBinding inflate = PanVerificationBinding.inflate(getLayoutInflater());
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        getBinding().toolbar.headingText.setText(getString(R.string.pancard_varification));
        AppUtils.configureWindow(this);
        setClickListeners();
    }
}
