/*
 * Fetches a candidate's EPF details and shows the PF number, UAN number and exit date. onCreate
 * binds views, hides btnNext, labels the submit button done and calls loadEpfDetails.
 * loadEpfDetails sends the stored Innov_ID preference through the onboarding API while a shared
 * progress dialog is shown. The callback dismisses the dialog on both success and failure before
 * it looks at the reply. Both forward navigation handlers open the ESIC details screen, and the
 * submit handler closes this one.
 */
package com.zalrorel.digitrac.paperless;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.GetViewEpfResponse;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;

import org.greenrobot.eventbus.Subscribe;
import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import api.ApiClient;
import api.FailureLoggingCallback;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
public class PaperlessViewEPFDetailsActivity extends ProgressBaseActivity {

  private String logTag = AppUtils.getTag(this);

  @BindView(R.id.btn_next) Button btnNext;
  @BindView(R.id.txtHeading) TextView tvHeading;
  @BindView(R.id.tvPf_id) TextView tvPf_id;
  @BindView(R.id.tvUanNo) TextView tvUanNo;
  @BindView(R.id.tvExitDate) TextView tvExitDate;
  @BindView(R.id.etAddressNominee)EditText etAddressNominee;
  @BindView(R.id.etAllocation) EditText etAllocation;
  @BindView(R.id.etPfNominee) EditText etPfNominee;
  @BindView(R.id.btn_submit) Button btnSubmit;

  /**
   * Bound left navigation only goes back.
   */
  @OnClick void clickBtnLeft(){
    AppUtils.logClickEvent("click on BtnLeft");
    onBackPressed();
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick void clickBtnNext(){
    AppUtils.logClickEvent("click on BtnNext");
    startActivity(new Intent(PaperlessViewEPFDetailsActivity.this, PaperlessViewESICDetailsActivity.class));
  }

  /**
   * Done only finishes this screen.
   */
  @SuppressLint("NonConstantResourceId") @OnClick void onClickBtnSubmit() {
    AppUtils.logClickEvent("click on done");
    finish();
  }

  /**
   * Goes to the same destination as clickBtnNext.
   */
  @SuppressLint("NonConstantResourceId")
  @OnClick void clickRightNext(){
    AppUtils.logClickEvent("click on RightNext");
    startActivity(new Intent(PaperlessViewEPFDetailsActivity.this, PaperlessViewESICDetailsActivity.class));

  }


  /**
   * Set in onCreate and used by the request, the progress dialog and the message dialogs.
   */
  Context context;
  /**
   * context must be set before loadEpfDetails, because the request and the progress dialog both
   * use it.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_new_paperless_view_epfdetails);
      ButterKnife.bind(this);
    context = this;
    btnNext.setVisibility(View.GONE);
    tvHeading.setText(R.string.epf_details);
    AppUtils.configureWindow(this);
    btnSubmit.setText(R.string.done);
    loadEpfDetails();
  }

  /**
   * Uses Retrofit's enqueue, so the TextViews are filled only after the reply arrives. On Android,
   * Retrofit delivers these callbacks on the main thread, so views can be set directly.
   */
  private void loadEpfDetails() {
    ProgressBaseActivity.showProgressDialog(context);
    GetViewCandidateInfoRequest discription = new GetViewCandidateInfoRequest();
    // The id is read from preferences under "Innov_ID", and it is the only value put into the
    // request here.
    discription.setInnovID(AppUtils.getStringPreference(context,"Innov_ID"));

    ApiClient.getOnboardingApi().getEpfDetails(discription).enqueue(new FailureLoggingCallback<GetViewEpfResponse>() {
      @Override
      public void onFailure(Call<GetViewEpfResponse> call, Throwable t) {
        // Runs the base callback's failure handling first, then dismisses the progress dialog.
        super.onFailure(call, t);
        ProgressBaseActivity.dismissSharedProgressDialog();
      }

      @Override
      public void onResponse(Call<GetViewEpfResponse> call, Response<GetViewEpfResponse> response) {
        ProgressBaseActivity.dismissSharedProgressDialog();
        GetViewEpfResponse epfObject = response.body();
        // A null body, which Retrofit returns for a non-2xx status, is only logged and leaves the
        // fields empty.
        if (epfObject == null) {
          Logger.log("EPF response data is null, returning");
          return;
        }
        // Any message other than "Success" (compared case-insensitively) is shown to the user and
        // the fields stay empty.
        if (!epfObject.getMessage().equalsIgnoreCase("Success")) {
          AppUtils.showMessageDialog(context, epfObject.getMessage().toString(), "S");
          return;
        }

        tvPf_id.setText(epfObject.getExistPFNo());
        tvUanNo.setText(epfObject.getExistUANNo());
        tvExitDate.setText(epfObject.getExitDate());
      }
    });
  }

  /**
   * Only a missing bundle is handled, by showing a retry dialog; events that carry a bundle are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventMessage event) {
    BaseBundle bundle = event.getBundle();
    if (bundle == null) {
      AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
      return;
    }
  }


}
