/*
 * Shows a candidate's ESIC details for viewing. onCreate binds the views, hides the next button,
 * relabels submit as done and immediately requests the ESIC record for the stored Innov_ID. The
 * asynchronous callback fills the ESIC number, insurance number, previous employee code, branch
 * and dispensary when the server message is "Success"; otherwise it shows that message as a toast.
 * Click handlers, attached to their views by the matching view binding, go back, open the document
 * view screen or close this screen. Two check boxes act as a yes/no pair that shows or hides the
 * submit button and the ll_noesic section.
 */
package com.zalrorel.digitrac.paperless;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.GetViewESICResponse;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;

import org.greenrobot.eventbus.Subscribe;
import events.EventMessage;
import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import api.FailureLoggingCallback;
import api.ApiClient;

import app.ui.ProgressBaseActivity;
public class PaperlessViewESICDetailsActivity extends ProgressBaseActivity {
    /**
     * Holds the activity itself and is set in onCreate, so the network callback can use it for the
     * progress dialog and toasts.
     */
    Context context;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.card_view)
    CardView cardView;

    @BindView(R.id.card_viewNominee)
    CardView cardViewNominee;

    @BindView(R.id.txt_insuranceNo)
    TextView tvInsuranceNo;

    @BindView(R.id.txt_empCode)
    TextView tvEmpCode;

    @BindView(R.id.txt_branch)
    TextView tvBranch;

    @BindView(R.id.txt_dispensaryName)
    TextView tvDispensaryName;

    @BindView(R.id.et_nomineeName)
    EditText etNomineeName;

    @BindView(R.id.et_EsicNo)
    EditText etEsicNo;

    @BindView(R.id.et_percentage)
    EditText etPercentage;

    @BindView(R.id.et_nomineeAddress)
    EditText etNomineeAddress;

    @BindView(R.id.checkbox_childyes)
    CheckBox checkBoxYes;

    @BindView(R.id.checkbox_no)
    CheckBox checkBoxNo;

    @BindView(R.id.txtHeading)
    TextView tvHeading;

    @BindView(R.id.ll_noesic)
    LinearLayout llNoesic;

    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Mirrors the current state of the Yes box and is updated on both check and uncheck.
     */
    boolean yesSelected;

    /**
     * Initialised when the instance is constructed, before onCreate runs.
     */
    private String loginId = AppUtils.getTag(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_new_paperless_view_esic);
        // bind must run before any bound field is touched, because the lines that follow write to
        // tvHeading, btnNext and btnSubmit.
        ButterKnife.bind(this);
        context = this;
        AppUtils.setupScreen(this);
        tvHeading.setText(R.string.esic_details);
        btnNext.setVisibility(View.GONE);
        btnSubmit.setText(R.string.done);
        AppUtils.setupScreen(this);
        // The load starts last so that the views it writes into are already bound.
        loadEsicDetails();
    }

    private void loadEsicDetails() {

        // The dialog is shown before the call is enqueued and dismissed in both callbacks, so
        // every outcome closes it.
        ProgressBaseActivity.showProgressDialog(context);

        GetViewCandidateInfoRequest loginLogRequest = new GetViewCandidateInfoRequest();
        // The request carries only the Innov_ID value read from the stored preferences.
        loginLogRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));

        Call<GetViewESICResponse> call = ApiClient.getOnboardingApi().getViewEsicDetails(loginLogRequest);
        call.enqueue(new FailureLoggingCallback<GetViewESICResponse>() {
            @Override
            public void onFailure(Call<GetViewESICResponse> call, Throwable t) {
                // Delegates to the base callback first and then dismisses the dialog; no toast is
                // shown to the user on failure.
                super.onFailure(call, t);
                ProgressBaseActivity.dismissSharedProgressDialog();
            }

            @Override
            public void onResponse(Call<GetViewESICResponse> call, Response<GetViewESICResponse> response) {
                // The dialog is dismissed before any check, so a null body or a non-success
                // message still closes it.
                ProgressBaseActivity.dismissSharedProgressDialog();
                GetViewESICResponse getViewESICResponse = response.body();

                // Retrofit returns a null body for unsuccessful HTTP responses; in that case the
                // fields keep whatever they showed before.
                if (getViewESICResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                // The comparison ignores case, so "success" also passes. Any other message is
                // shown as a toast, and the fields are left untouched.
                if (!getViewESICResponse.getMessage().equalsIgnoreCase("Success")) {
                    AppUtils.showToast(context, getViewESICResponse.getMessage().toString(), "S");
                    return;
                }
                // The existing ESIC number goes into an editable field, while the other values go
                // into text views.
                etEsicNo.setText(getViewESICResponse.getExistESICNo());
                tvInsuranceNo.setText(getViewESICResponse.getInsuranceNumber());
                tvEmpCode.setText(getViewESICResponse.getPreviousEmployeeCodeNumber());
                tvBranch.setText(getViewESICResponse.getBranchOfficeName());
                tvDispensaryName.setText(getViewESICResponse.getDispensaryName());
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {

        // The handler acts only on a null bundle, by showing a retry toast; events that carry a
        // bundle are ignored.
        if (event.getBundle() == null) {
            AppUtils.showToast(context, getString(R.string.try_Again), "S");
        }

    }


    /**
     * The binding class attaches this handler to btnLeftNav.
     */
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        onBackPressed();
    }

    /**
     * Bound to btnRightNav; opens the document view screen on top of this one without finishing
     * it.
     */
    @OnClick
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        Intent i = new Intent(PaperlessViewESICDetailsActivity.this, PaperlessViewDocumentActivity.class);
        startActivity(i);

    }

    /**
     * Bound to the submit button, which is labelled done; it closes the screen.
     */
    @OnClick
    void onClickBtnSubmit() {
        AppUtils.logClickEvent("click on Submit");
            finish();
    }

    /**
     * Bound to btn_next, which onCreate hides, so this runs only if that button is made visible
     * again.
     */
    @OnClick
    void clickBtnNext() {
        AppUtils.logClickEvent("click on BtnNext");
        Intent i = new Intent(PaperlessViewESICDetailsActivity.this, PaperlessDocumentUploadActivity.class);
        startActivity(i);
    }

    // "Yes" and "No" are mutually exclusive; only "Yes" shows the submit button and ESIC fields
    @OnCheckedChanged(R.id.checkbox_childyes)
    void onESICYesSelected(CompoundButton button, boolean checked) {
        // Unchecking Yes only updates yesSelected; visibility changes only when a box becomes
        // checked.
        yesSelected = checked;
        if (checked) {
            // Unchecking No this way calls onESICNoSelected with checked false, which does
            // nothing, so the two handlers cannot call each other in a loop.
            checkBoxNo.setChecked(false);
            btnSubmit.setVisibility(View.VISIBLE);
            llNoesic.setVisibility(View.VISIBLE);
        }
    }

    @OnCheckedChanged(R.id.checkbox_no)
    void onESICNoSelected(CompoundButton button, boolean checked) {
        // Unchecking No directly leaves the views as they were, so when both boxes are clear the
        // last chosen visibility remains.
        if (checked) {
            checkBoxYes.setChecked(false);
            btnSubmit.setVisibility(View.GONE);
            llNoesic.setVisibility(View.GONE);
        }
    }
}
