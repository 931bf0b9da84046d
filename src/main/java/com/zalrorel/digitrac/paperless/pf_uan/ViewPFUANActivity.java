/*
 * Fetches the saved PF UAN and ESIC IP details for the stored Innov_ID and shows them read-only,
 * as paired yes/no checkboxes and number text. onCreate starts the asynchronous load before it
 * wires the buttons, and the callback fills the views when the reply arrives. The Done and back
 * buttons both just close the screen.
 */
package com.zalrorel.digitrac.paperless.pf_uan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.pf_uan.model.ViewPFUANRequestModel;
import com.zalrorel.digitrac.paperless.pf_uan.model.ViewPFUANResponseModel;

import app.util.WebApiService;
import app.databinding.PaperlessViewUanPfBinding;

import kotlin.text.StringsKt;

import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;

import app.util.AlertHelper;
import app.util3.AppUtils;
public final class ViewPFUANActivity extends androidx.appcompat.app.AppCompatActivity {

  public PaperlessViewUanPfBinding binding;
  private boolean pfUanSelected = true;

  /**
   * Throws IllegalStateException if called before onCreate has stored the inflated binding.
   */
  public final PaperlessViewUanPfBinding getBinding() {
    PaperlessViewUanPfBinding binding = this.binding;
    if (binding != null) {
      return binding;
    }
    throw new IllegalStateException("binding has not been initialized");
  }

  public final void setBinding(PaperlessViewUanPfBinding binding) {
    this.binding = binding;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    PaperlessViewUanPfBinding inflate = PaperlessViewUanPfBinding.inflate(getLayoutInflater());
    setBinding(inflate);
    setContentView(getBinding().getRoot());
    TextView textView = getBinding().toolbar.headingText;
    String string = getString(R.string.view_pf_uan);
    textView.setText(string);

    AppUtils.configureWindow(this);

    // The request is only enqueued here, so setupViews runs before any reply comes back.
    loadPfUan();
    setupViews();
  }

  private final void loadPfUan() {

    ViewPFUANRequestModel requestData = new ViewPFUANRequestModel();
    String stringPref = AppUtils.getStringPreference(this, "Innov_ID");

    requestData.setInnovId(stringPref);

    // Dismissed first in both callbacks, so the dialog closes whatever the outcome.
    ProgressBaseActivity.showProgressDialog(this);

    WebApiService aadhaarService = RetrofitClient.getInstance().create(WebApiService.class);
    aadhaarService.viewPfUan(requestData).enqueue(
        new Callback<ViewPFUANResponseModel>() {
          public void onFailure(Call<ViewPFUANResponseModel> call, Throwable t) {
            ProgressBaseActivity.dismissSharedProgressDialog();
            AppUtils.showMessageDialog(ViewPFUANActivity.this, String.valueOf(t.getMessage()), "S");
          }

          public void onResponse(Call<ViewPFUANResponseModel> call, Response<ViewPFUANResponseModel> response) {
            ProgressBaseActivity.dismissSharedProgressDialog();
            if (response.isSuccessful()) {
              ViewPFUANResponseModel result = (ViewPFUANResponseModel) response.body();
              if (result != null) {
                // Status is compared ignoring case. The server message is shown on success too,
                // and only a success updates the views.
                if (StringsKt.equals(result.getStatus(), "success", true)) {
                  AlertHelper.Companion.showMessage(ViewPFUANActivity.this, String.valueOf(result.getMessage()));

                  final PaperlessViewUanPfBinding paperlessViewUanPfBinding = getBinding();

                  // Only a flag equal to "Y", ignoring case, checks Yes. Any other value,
                  // including null or "YES", checks No.
                  if (StringsKt.equals(result.isPFUAN(), "Y", true)) {
                    paperlessViewUanPfBinding.checkboxYes.setChecked(true);
                    paperlessViewUanPfBinding.checkboxNo.setChecked(false);
                  } else {
                    paperlessViewUanPfBinding.checkboxYes.setChecked(false);
                    paperlessViewUanPfBinding.checkboxNo.setChecked(true);
                  }

                  if (StringsKt.equals(result.isESICIp(), "Y", true)) {
                    paperlessViewUanPfBinding.checkboxEsicYes.setChecked(true);
                    paperlessViewUanPfBinding.checkboxEsicNo.setChecked(false);
                  } else {
                    paperlessViewUanPfBinding.checkboxEsicYes.setChecked(false);
                    paperlessViewUanPfBinding.checkboxEsicNo.setChecked(true);
                  }

                  // Both numbers are shown as returned, even when the matching flag is No.
                  paperlessViewUanPfBinding.txtPfUanNo.setText(result.getPFUANNumber());
                  paperlessViewUanPfBinding.txtEsicNo.setText(result.isESICIpNumber());

                } else {
                  AlertHelper.Companion.showMessage(ViewPFUANActivity.this, String.valueOf(result.getMessage()));
                }

              } else {
                // Reached when the reply is successful but its body is null.
                String string = ViewPFUANActivity.this.getString(R.string.no_Data_Found);
                AlertHelper.Companion.showMessage(ViewPFUANActivity.this, string);
              }

            } else {
              // Non-2xx replies show the HTTP status message; the body is not read.
              AppUtils.showMessageDialog(ViewPFUANActivity.this, response.message().toString(), "S");
            }

          }
        });
  }

  private final void setupViews() {
    // Get binding instance once to avoid repeated calls
    final PaperlessViewUanPfBinding paperlessViewUanPfBinding = getBinding();

    // The shared bottom button is relabelled Done, since this screen submits nothing.
    paperlessViewUanPfBinding.bottomButton.btnSubmit.setText(getString(R.string.done));

    ViewPFUANActivity viewPFUANActivity = ViewPFUANActivity.this;
    paperlessViewUanPfBinding.bottomButton.btnSubmit.setOnClickListener(v -> onDoneClick(viewPFUANActivity, v));

    paperlessViewUanPfBinding.toolbar.leftNavIcon.setOnClickListener(v -> onBackClick(viewPFUANActivity, v));
  }

  /**
   * Done and back both close the screen, but only back logs a click event.
   */
  private static final void onDoneClick(ViewPFUANActivity activity, View view) {
    activity.finish(); // Simply finish the activity
  }

  private static final void onBackClick(ViewPFUANActivity activity, View view) {
    AppUtils.logClickEvent("click on BtnLeft");
    activity.finish();
  }
}
