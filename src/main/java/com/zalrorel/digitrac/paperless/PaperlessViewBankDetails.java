/*
 * Shows the user's stored bank details. onCreate binds the views, hides next, relabels submit as
 * done and calls loadBankDetails. That method checks connectivity, posts the Innov_ID preference
 * as JSON to getBankDetails, and fills account number, bank name, IFSC and, when present, PAN into
 * the edit texts. The navigation arrows open the document and reference view screens, and done
 * returns through onBackPressed.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingGetBankDetailsResponse;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import network.ApiService;
import network.RetrofitClient;

import app.ui.ProgressBaseActivity;
public class PaperlessViewBankDetails extends AppCompatActivity {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txtHeading)
    TextView txtHeading;
    @BindView(R.id.edt_bank_accountnumber)
    EditText edtbankaccountnumber;
    @BindView(R.id.edt_bank_name)
    EditText edtbankname;
    @BindView(R.id.edt_bank_ifsccode)
    EditText edtbankifsccode;
    @BindView(R.id.et_pancardno)
    EditText etPancardNo;
    /**
     * Holds this activity. loadBankDetails uses it for the network check, preferences and dialogs.
     */
    Context context;
    Activity activity;
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        Intent intent = new Intent(PaperlessViewBankDetails.this, PaperlessViewDocumentActivity.class);
        startActivity(intent);
    }

    /**
     * Returns through onBackPressed instead of starting an activity, so the previous screen comes
     * back.
     */
    @OnClick
    void clickBtnNext() {
        AppUtils.logClickEvent("click on Done");
        onBackPressed();
    }

    @OnClick
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        Intent intent = new Intent(PaperlessViewBankDetails.this, PaperlessViewReferencesDetials.class);
        startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_paperless_view_bank_details);
        PaperlessViewBankDetails.this.context = this;
        ButterKnife.bind(this);
        activity = this;
        txtHeading.setText(R.string.bank_details);
        btnNext.setVisibility(View.GONE);

        btnSubmit.setText(R.string.done);
        AppUtils.setupScreen(PaperlessViewBankDetails.this);

        this.loadBankDetails();
    }

    private void loadBankDetails() {

        // check for network
        if (!AppUtils.isNetworkConnected(this.context)) {
            Logger.log("No internet connection!");
            AppUtils.showMessageDialog(context, PaperlessViewBankDetails.this.getString(R.string.please_check_your_internet_connection), "S");
            return;
        }

        // call api
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

        // The body has a single InnovID property. If reading the preference throws, the stack
        // trace is printed and the object is sent without that property.
        JsonObject jsonObj = new JsonObject();
        try {
            jsonObj.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This class extends AppCompatActivity but still uses ProgressBaseActivity's static
        // dialog, so both callbacks hide it.
        ProgressBaseActivity.showProgressDialog(context);

        apiService.getBankDetails(jsonObj).enqueue(new Callback<PaperlessOnboardingGetBankDetailsResponse>() {

            @Override
            public void onResponse(Call<PaperlessOnboardingGetBankDetailsResponse> call, Response<PaperlessOnboardingGetBankDetailsResponse> response) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                // An HTTP error status or an empty body shows a generic failure message and leaves
                // the fields untouched.
                if (!response.isSuccessful() || response.body() == null) {
                    AppUtils.showMessageDialog(PaperlessViewBankDetails.this.context, PaperlessViewBankDetails.this.getString(R.string.something_went_wrong_please_try_later), "S");
                    return;
                }
                String status = response.body().getMessage();

                // The message, compared without regard to case, picks between showing it and
                // filling the fields. Any other message, including null, is treated as data.
                if ("No records found".equalsIgnoreCase(status)) {
                    AppUtils.showMessageDialog(PaperlessViewBankDetails.this.context, response.body().getMessage(), "S");

                } else {
                    // String.valueOf turns a null getter result into the text "null" for these
                    // three fields. PAN is skipped when it is null or is the string "null".
                    edtbankaccountnumber.setText(String.valueOf(response.body().getAccountNumber()));
                    edtbankname.setText(String.valueOf(response.body().getBankName()));
                    edtbankifsccode.setText(String.valueOf(response.body().getIFSCcode()));
                    if (response.body().getPANNumber() != null && !response.body().getPANNumber().toString().equalsIgnoreCase("null"))
                        etPancardNo.setText(response.body().getPANNumber().toString());
                }
            }

            @Override
            public void onFailure(Call<PaperlessOnboardingGetBankDetailsResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(PaperlessViewBankDetails.this.context, PaperlessViewBankDetails.this.getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

}
