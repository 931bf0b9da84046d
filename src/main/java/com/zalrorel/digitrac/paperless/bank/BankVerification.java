/*
 * Lets a candidate verify a bank account by account number and IFSC, then shows the beneficiary
 * details the server returns. Submit runs validateInputs, checks connectivity and calls
 * verifyAccountDetails. A reply whose status is not Success falls back to verifyBankTransaction, a
 * second request through a different client whose result showTransactionResult displays. On either
 * success path the submit button is hidden and both inputs become non-editable. Each request shows
 * a shared progress dialog before it is queued and dismisses it in every callback branch.
 */
package com.zalrorel.digitrac.paperless.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperlessCandidateDetailsActivity;
import com.zalrorel.digitrac.paperless.bank.model.BankAccountVerificationDetailsRequestModel;
import com.zalrorel.digitrac.paperless.bank.model.BankAccountVerificationDetailsResponseModel;
import com.zalrorel.digitrac.paperless.bank.model.BankVerificationRequestModel;
import com.zalrorel.digitrac.paperless.bank.model.BankVerificationResponseModel;
import com.zalrorel.digitrac.paperless.bank.model.Data;
import com.zalrorel.digitrac.paperless.pancard.PanCardVerification;

import app.util.WebApiService;

import app.ui.ProgressBaseActivity;
import app.ui.binding.BankVerificationBinding;

import kotlin.text.StringsKt;

import api.ApiClient;
import network.RetrofitClient2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util.AlertHelper;

public final class BankVerification extends AppCompatActivity {

    /**
     * Created in onCreate; every other method reads the form through it, so none of them may run
     * before onCreate.
     */
    private BankVerificationBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content first, because the toolbar heading and
        // all listeners are reached through it.
        binding = BankVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.toolbar.headingText.setText(getString(R.string.bank_varification));
        AppUtils.configureWindow(this);
        setupClickListeners();
    }

    private void setupClickListeners() {
        // Each toolbar arrow starts another activity on top of this one. This screen is not
        // finished, so going back returns here.
        binding.toolbar.leftNavIcon.setOnClickListener(view -> openPanCardScreen(this,view));
        binding.toolbar.rightNavIcon.setOnClickListener(view -> openCandidateDetailsScreen(this,view));
        binding.btnSubmit.setOnClickListener(view -> submitAccountVerification(this,view));
    }

    private  static void openPanCardScreen(BankVerification activity,View view) {
        AppUtils.logClickEvent("click on BtnLeft");
        activity.startActivity(new Intent(activity, PanCardVerification.class));
    }

    private static void openCandidateDetailsScreen(BankVerification activity,View view) {
        AppUtils.logClickEvent("click on RightNext");
        activity.startActivity(new Intent(activity, PaperlessCandidateDetailsActivity.class));
    }

    /**
     * Validation runs before the connectivity check, so an empty or invalid field reports its own
     * error even when offline. A request is sent only when both pass.
     */
    private static void submitAccountVerification(BankVerification activity,View view) {
        if (activity.validateInputs()) {
            if (AppUtils.isInternetConnected()) {
                activity.verifyAccountDetails();
            } else {
                AppUtils.showMessageDialog(activity,activity.getString(R.string.please_check_internet_connection),"S");
            }
        }
    }

    private void verifyAccountDetails() {
        // The candidate id comes from the Innov_ID string preference. The account and IFSC texts
        // are sent exactly as typed.
        BankAccountVerificationDetailsRequestModel request = new BankAccountVerificationDetailsRequestModel();
        request.setInnovId(AppUtils.getStringPreference(this, "Innov_ID"));
        request.setAccountNumber(binding.etAccountNo.getText().toString());
        request.setIFSC(binding.etIfscNo.getText().toString());

        // Shown before enqueue. Every branch of both callbacks below dismisses it, failures
        // included.
        ProgressBaseActivity.showProgressDialog(this);
        Call<BankAccountVerificationDetailsResponseModel> call = RetrofitClient2.getClient().create(WebApiService.class)
                .getBankAccountVerificationDetails(request);
        call.enqueue(new Callback<BankAccountVerificationDetailsResponseModel>() {
            @Override
            public void onResponse(Call<BankAccountVerificationDetailsResponseModel> call,
                                   Response<BankAccountVerificationDetailsResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.isSuccessful()) {
                    BankAccountVerificationDetailsResponseModel data = response.body();
                    if (data != null) {
                        // Status is compared ignoring case, so Success and SUCCESS both pass. A
                        // null status compares unequal and goes to the fallback.
                        if (StringsKt.equals(data.getStatus(), "Success", true)) {
                            binding.layoutBankData.llBank.setVisibility(View.VISIBLE);
                            // The transaction panel is made INVISIBLE, so it keeps its layout
                            // space. This path fills only the beneficiary name.
                            binding.layoutBankData.layoutRc.setVisibility(View.INVISIBLE);
                            binding.btnSubmit.setVisibility(View.GONE);

                            // After success, both inputs stop taking focus or clicks, so the shown
                            // result cannot be edited away from the values that were sent.
                            binding.etAccountNo.setFocusable(false);
                            binding.etAccountNo.setFocusableInTouchMode(false);
                            binding.etAccountNo.setClickable(false);

                            binding.etIfscNo.setFocusable(false);
                            binding.etIfscNo.setFocusableInTouchMode(false);
                            binding.etIfscNo.setClickable(false);

                            binding.layoutBankData.txtBeneficiaryName.setText(data.getBeneficiaryname());
                            binding.layoutBankData.txtName.setText(data.getBeneficiaryname());
                        } else {
                            // Any reply not marked Success triggers the second verification
                            // request instead of an error message.
                            fallbackToTransactionVerification(BankVerification.this);
                        }
                    } else {
                        // A successful HTTP reply with no body shows the no-data message and
                        // leaves the form editable.
                        AlertHelper.Companion displayer = AlertHelper.Companion;
                        Context context = BankVerification.this;
                        String string = context.getString(R.string.no_Data_Found);
                        displayer.showMessage(context, string);
                    }
                } else {
                    // Non-2xx replies show the HTTP reason phrase from response.message().
                    AppUtils.showMessageDialog(BankVerification.this, response.message().toString(), "S");
                }
            }

            @Override
            public void onFailure(Call<BankAccountVerificationDetailsResponseModel> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Network or parsing failures show the throwable's message; String.valueOf turns a
                // null message into the text null.
                AppUtils.showMessageDialog(BankVerification.this, String.valueOf(t.getMessage()), "S");
            }
        });
    }

    private void verifyBankTransaction() {
        BankVerificationRequestModel request = new BankVerificationRequestModel();
        request.setAccount(binding.etAccountNo.getText().toString());
        request.setIFSC(binding.etIfscNo.getText().toString());
        request.setInnovId(AppUtils.getStringPreference(this, "Innov_ID"));
        // Unlike the first request, this one adds a fixed source tag and goes through ApiClient
        // rather than RetrofitClient2.
        request.setSource("Digitrac");

        ProgressBaseActivity.showProgressDialog(this);
        Call<BankVerificationResponseModel> call = ApiClient.getClient().create(WebApiService.class)
                .verifyBankAccount(request);
        call.enqueue(new Callback<BankVerificationResponseModel>() {
            @Override
            public void onResponse(Call<BankVerificationResponseModel> call,
                                   Response<BankVerificationResponseModel> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.isSuccessful()) {
                    BankVerificationResponseModel data = response.body();
                    if (data != null) {
                        // A transaction status of 1 leads to showTransactionResult. Any other
                        // value shows the server's response message, and no further request is
                        // made.
                        if (StringsKt.equals(data.getTransaction_status(), "1", true)) {
                            showTransactionResult(data.getData(), data.getResponse_message(), data.getResponse_timestamp());
                        } else {
                            AppUtils.showMessageDialog(BankVerification.this, String.valueOf(data.getResponse_message()), "S");
                        }
                    } else {
                        AlertHelper.Companion displayer = AlertHelper.Companion;
                        Context context = BankVerification.this;
                        String string = context.getString(R.string.no_Data_Found);
                        displayer.showMessage(context, string);
                    }
                } else {
                    AppUtils.showMessageDialog(BankVerification.this, response.message().toString(), "S");
                }
            }

            @Override
            public void onFailure(Call<BankVerificationResponseModel> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(BankVerification.this, String.valueOf(t.getMessage()), "S");
            }
        });
    }

    /**
     * Fills the full result panel from Data. When Data is null, the response message is shown
     * instead, even though the transaction status was 1, and the form stays editable.
     */
    private void showTransactionResult(Data data, String responseMessage, String responseTimestamp) {
        if (data != null) {
            binding.layoutBankData.llBank.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.GONE);

            binding.etAccountNo.setFocusable(false);
            binding.etAccountNo.setFocusableInTouchMode(false);
            binding.etAccountNo.setClickable(false);

            binding.etIfscNo.setFocusable(false);
            binding.etIfscNo.setFocusableInTouchMode(false);
            binding.etIfscNo.setClickable(false);

            binding.layoutBankData.txtBeneficiaryName.setText(data.getBeneName());
            binding.layoutBankData.txtName.setText(data.getBeneName());
            // Unlike the first path, the transaction panel is made visible and filled here. The
            // account row shows the bank reference from Data, not the typed account number.
            binding.layoutBankData.layoutRc.setVisibility(View.VISIBLE);
            binding.layoutBankData.txtAccountNo.setText(data.getBankRef());
            binding.layoutBankData.txtRemark.setText(data.getRemark());
            binding.layoutBankData.txtStatus.setText(data.getStatus());
            binding.layoutBankData.txtTransactionTime.setText(responseTimestamp);
        } else {
            AppUtils.showMessageDialog(BankVerification.this, String.valueOf(responseMessage), "S");
        }
    }

    /**
     * Called from the first request's callback. It only starts the second request, which shows its
     * own progress dialog.
     */
    public static void fallbackToTransactionVerification(BankVerification activity) {
        activity.verifyBankTransaction();
    }

    /**
     * Checks fields in order and stops at the first failure: empty account, account rejected by
     * isValidNumericId, empty IFSC, IFSC rejected by isValidIfscCode. Each failure sets an inline
     * error on that field and shows the same text in a dialog. For example, a filled, accepted
     * account with an empty IFSC passes the first two checks, fails the third and returns false.
     */
    public final boolean validateInputs() {
        if (StringsKt.equals(binding.etAccountNo.getText().toString(), "", true)) {
            binding.etAccountNo.setError(getString(R.string.enter_account_number));
            AppUtils.showMessageDialog(this,getString(R.string.enter_account_number), "S");
            return false;
        } else if (!AppUtils.isValidNumericId(binding.etAccountNo.getText().toString())) {
            binding.etAccountNo.setError(getString(R.string.enter_valid_account_number));
            AppUtils.showMessageDialog(this,getString(R.string.enter_valid_account_number), "S");
            return false;
        } else if (StringsKt.equals(binding.etIfscNo.getText().toString(), "", true)) {
            binding.etIfscNo.setError(getString(R.string.enter_ifsc_code));
            AppUtils.showMessageDialog(this,getString(R.string.enter_ifsc_code), "S");
            return false;
        } else if (!AppUtils.isValidIfscCode(binding.etIfscNo.getText().toString())) {
            binding.etIfscNo.setError(getString(R.string.enter_valid_ifsc_code));
            AppUtils.showMessageDialog(this,getString(R.string.enter_valid_ifsc_code), "S");
            return false;
        }
        // Reached only when all four checks pass.
        return true;
    }
}
