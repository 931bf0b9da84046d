/*
 * Lets the user say whether a PF UAN number and an ESIC IP number apply, checks the numbers
 * entered, and posts them to the web API. Two boolean flags, set by the yes/no radio clicks,
 * decide which fields validateInputs checks and which values submitPfUan sends. A submit click
 * runs validation first and sends only when it passes. The request is sent asynchronously, with a
 * progress dialog shown until the callback returns, and the outcome is reported in a message
 * dialog.
 */
package com.zalrorel.digitrac.paperless.pf_uan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.pf_uan.model.InsertPFUANRequestModel;
import com.zalrorel.digitrac.paperless.pf_uan.model.InsertPFUANResponseModel;

import app.util.WebApiService;
import app.ui.binding.NewPaperlessUanPfBinding;

import kotlin.text.StringsKt;

import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;

import app.util.AlertHelper;
import app.util3.AppUtils;
public final class PFUANActivity extends androidx.appcompat.app.AppCompatActivity {

  public NewPaperlessUanPfBinding binding;
  /**
   * Both flags start true, so until a No radio is clicked both numbers are required and both are
   * sent as YES.
   */
  private boolean pfUanSelected = true;
  private boolean esicSelected = true;

  /**
   * Throws IllegalStateException if called before onCreate has stored the inflated binding.
   */
  public final NewPaperlessUanPfBinding getBinding() {
    NewPaperlessUanPfBinding binding = this.binding;
    if (binding != null) {
      return binding;
    }
    throw new IllegalStateException("binding has not been initialized");
  }

  public final void setBinding(NewPaperlessUanPfBinding binding) {
    this.binding = binding;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflate the layout using View Binding
    NewPaperlessUanPfBinding inflate = NewPaperlessUanPfBinding.inflate(getLayoutInflater());
    // Must be stored before the getBinding calls below, which would otherwise throw.
    setBinding(inflate);
    setContentView(getBinding().getRoot());
    TextView textView = getBinding().toolbar.headingText;
    String string = getString(R.string.pf_uan);
    textView.setText(string);

    // Configure window and setup click listeners
    AppUtils.configureWindow(this);
    // Runs after setContentView so the listeners attach to views that are already inflated and on
    // screen.
    setClickListeners();
  }

  private final void setClickListeners() {
    // Get the binding instance once to avoid repeated calls
    final NewPaperlessUanPfBinding binding = getBinding(); PFUANActivity activity = this;

    // Set up click listeners
    binding.yesRadio.setOnClickListener(view -> onUanPfYes(binding, activity, view));
    binding.noRadio.setOnClickListener(view -> onUanPfNo(binding, activity, view));
    binding.esicYesRadio.setOnClickListener(view -> onEsicYes(binding, activity, view));
    binding.esicNoRadio.setOnClickListener(view -> onEsicNo(binding, activity, view));
    binding.bottomButton.btnSubmit.setOnClickListener(view -> onSubmitClick(activity, view));
    binding.toolbar.leftNavIcon.setOnClickListener(view -> onBackClick(activity, view));
  }

  // ====================== Click Handler Methods =======================
  private static final void onUanPfYes(NewPaperlessUanPfBinding binding, PFUANActivity activity, View view) {
    // Set visibility and update flag
    binding.uanPfLayout.setVisibility(View.VISIBLE);
    activity.pfUanSelected = true;
  }

  private static final void onUanPfNo(NewPaperlessUanPfBinding binding, PFUANActivity activity, View view) {
    // Set visibility, clear text, and update flag
    binding.uanPfLayout.setVisibility(View.GONE);
    activity.pfUanSelected = false;
    // Because the text is cleared, a number typed before choosing No is gone if the user switches
    // back to Yes.
    activity.getBinding().uanPfNoEdit.getText().clear();
  }

  private static final void onEsicYes(NewPaperlessUanPfBinding binding, PFUANActivity activity, View view) {
    // Set visibility and update flag
    binding.esicNoLayout.setVisibility(View.VISIBLE);
    activity.esicSelected = true;
  }

  private static final void onEsicNo(NewPaperlessUanPfBinding binding, PFUANActivity activity, View view) {
    // Set visibility, clear text, and update flag
    binding.esicNoLayout.setVisibility(View.GONE);
    activity.getBinding().esicNoEdit.getText().clear();
    activity.esicSelected = false;
  }

  private static final void onSubmitClick(PFUANActivity activity, View view) {
    // Validate inputs and submit request if valid
    if (activity.validateInputs()) {
      // Validation stops at the first failing field, so a request is sent only when every selected
      // number passes.
      activity.submitPfUan();
    }
  }

  private static final void onBackClick(PFUANActivity activity, View view) {
    // Log click event and finish activity
    AppUtils.logClickEvent("click on BtnLeft");
    activity.finish();
  }

  private final void submitPfUan() {

    // Create the request model with default values
    InsertPFUANRequestModel request = new InsertPFUANRequestModel();
    // Set the common field
    String stringPref = AppUtils.getStringPreference(this, "Innov_ID");
    // Every request carries the Innov_ID saved in preferences, whatever the two choices are.
    request.setInnovId(stringPref);

    // Handle PF UAN fields
    if (pfUanSelected) {
      request.setPFUAN("YES");
      String obj = getBinding().uanPfNoEdit.getText().toString();
      request.setPFUANNumber(obj);
    } else {
      request.setPFUAN("NO");
      // With No chosen the number goes out as an empty string, whatever the field holds.
      request.setPFUANNumber("");
    }

    // Handle ESIC fields
    if (esicSelected) {
      request.setESICIp("YES");
      String obj2 = getBinding().esicNoEdit.getText().toString();
      request.setESICIpNumber(obj2);
    } else {
      request.setESICIp("NO");
      request.setESICIpNumber("");
    }

    // Shown before the call is enqueued and dismissed first in both callbacks, so it closes on
    // success, on an HTTP error and on a network failure alike.
    ProgressBaseActivity.showProgressDialog(this);

    WebApiService aadhaarService = RetrofitClient.getInstance().create(WebApiService.class);
    aadhaarService.insertPfUan(request).enqueue(
        new Callback<InsertPFUANResponseModel>() {
          public void onFailure(Call<InsertPFUANResponseModel> call, Throwable t) {
            ProgressBaseActivity.dismissSharedProgressDialog();
            // String.valueOf turns a null exception message into the text "null" rather than
            // failing.
            AppUtils.showMessageDialog(PFUANActivity.this, String.valueOf(t.getMessage()), "S");
          }

          public void onResponse(Call<InsertPFUANResponseModel> call, Response<InsertPFUANResponseModel> response) {
            ProgressBaseActivity.dismissSharedProgressDialog();
            if (response.isSuccessful()) {
              InsertPFUANResponseModel result = (InsertPFUANResponseModel) response.body();
              if (result != null) {
                // Status is compared ignoring case, so "Success" also counts. The server message
                // is shown either way, but only a success clears both inputs, ready for a fresh
                // entry.
                if (StringsKt.equals(result.getStatus(), "success", true)) {
                  AlertHelper.Companion.showMessage(PFUANActivity.this, String.valueOf(result.getMessage()));
                  getBinding().uanPfNoEdit.getText().clear();
                  getBinding().esicNoEdit.getText().clear();
                } else {
                  AlertHelper.Companion.showMessage(PFUANActivity.this, String.valueOf(result.getMessage()));
                }

              } else {
                // Reached when the reply is successful but its body is null.
                String string = PFUANActivity.this.getString(R.string.no_Data_Found);
                AlertHelper.Companion.showMessage(PFUANActivity.this, string);
              }

            } else {
              // Non-2xx replies show the HTTP status message; the body is not read.
              AppUtils.showMessageDialog(PFUANActivity.this, response.message().toString(), "S");
            }

          }
        });
  }
  /**
   * Returns false and shows one error dialog for the first field that fails, and skips any section
   * whose flag is off. For example, with ESIC set to No, only the UAN field is checked.
   */
  public final boolean validateInputs() {
    final NewPaperlessUanPfBinding binding = getBinding();

    // A case-insensitive compare against "" only tests for empty text, so whitespace-only input
    // passes. The UAN gets no length check.
    if (pfUanSelected && StringsKt.equals( binding.uanPfNoEdit.getText().toString(),  "", true)) {
      binding.uanPfNoEdit.setError(getString(R.string.uan_field_mandatory));
      AppUtils.showMessageDialog(this, getString(R.string.uan_field_mandatory), "S");
      return false;
    }

    if (esicSelected) {
      if (StringsKt.equals(binding.esicNoEdit.getText().toString(),  "", true)) {
        binding.esicNoEdit.setError(getString(R.string.esic_number_mandatory));
        AppUtils.showMessageDialog(this, getString(R.string.esic_number_mandatory), "S");
        return false;
      } else if (binding.esicNoEdit.getText().toString().length() != 17) {
        binding.esicNoEdit.setError(getString(R.string.invalid_esic_number));
        AppUtils.showMessageDialog(this, getString(R.string.invalid_esic_number), "S");
        return false;
      }
    }
    return true;
  }
}
