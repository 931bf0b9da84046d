/*
 * Screen where the user enters one reference contact and submits it to the onboarding API.
 * onCreate binds the views and calls fetchReferenceCategories, whose response fills the spinner
 * through populateCategories. Choosing a spinner item stores its id in selectedCategoryId and
 * clears the text fields. Submit runs validateInput, and only if every check passes does
 * submitReference send the fields with that id. After a success dialog, onDialogDismiss resets the
 * spinner to position 0 and empties the fields so another reference can be entered.
 */
package com.zalrorel.digitrac.paperless;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.dialogs.AddMore_dialog;
import com.zalrorel.digitrac.webservice_api.request_api.ReferenceDetailsRequest;
import com.zalrorel.digitrac.webservice_api.response_api.ReferenceCategoryResponse;
import com.zalrorel.digitrac.webservices.response.ReferenceDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import model.SpinnerItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import listeners.DialogDismissListener;

import app.util3.AppUtils;
import app.util3.LocaleUtils;

import events.EventMessage;
import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
public class PaperlessRefrencesDetailsActivity extends ProgressBaseActivity implements DialogDismissListener, AppUtils.AddMoreCallback {

    private String logTag = AppUtils.getTag(this);
    Context context;
    /**
     * SpinnerItem entries that back the spinner adapter. Position i in the spinner is index i
     * here, and onItemSelected relies on that to map a position to an id.
     */
    ArrayList categoryItems = new ArrayList<>();
    /**
     * Category id sent by submitReference. It holds 1 until the spinner reports a selection, and
     * 786 is the id of the placeholder entry.
     */
    int selectedCategoryId = 1;
    /**
     * Created anew in showAddMoreDialog and dismissed in onDialogDismiss, so it is null until
     * showAddMoreDialog has run.
     */
    AddMore_dialog addMoreDialog;
   @BindView(R.id.btn_next)
    Button btnnext;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    DialogDismissListener resultListener;
    @BindView(R.id.et_Name)
    EditText etName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_mobileNo)
    EditText etMobileNo;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.spinner_qualificationType)
    Spinner spinnerReferenceCategory;

    /**
     * This activity is not finished when the bank details step opens.
     */
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        Intent intent=new Intent(PaperlessRefrencesDetailsActivity.this,PaperlessBankDetailsActivity.class);
        startActivity(intent);
    }
    /**
     * onCreate sets btn_next to GONE. clickRightNext opens the same acknowledgement signature
     * screen.
     */
    @OnClick
    void clickBtnNext() {
        AppUtils.logClickEvent("click on BtnNext");
        Intent intent = new Intent(PaperlessRefrencesDetailsActivity.this, PaperlessAcknowlegmentSignatureActivity.class);
        startActivity(intent);
    }

    @OnClick
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        Intent intent = new Intent(PaperlessRefrencesDetailsActivity.this, PaperlessAcknowlegmentSignatureActivity.class);
        startActivity(intent);
    }

    /**
     * Runs on every spinner selection and after the success dialog closes, so changing the
     * category discards typed text.
     */
    private void clearFields() {
        this.etName.setText("");
        this.etEmail.setText("");
        this.etMobileNo.setText("");
        this.etAddress.setText("");
    }

    /**
     * Rebuilds categoryItems from the server list and attaches a new adapter. For example,
     * categories with ids "3" and "5" give [786 placeholder, 3, 5], so position 0 is the
     * placeholder. An empty list gives an empty spinner with no placeholder. Integer.valueOf
     * throws NumberFormatException if an id is not numeric.
     */
    private void populateCategories(List<ReferenceCategoryResponse> result) {
        this.categoryItems.clear();

        if (result.size() > 0)
        {
            // placeholder entry that asks the user to pick a category
           this.categoryItems.add(new SpinnerItem(786, this.getString(R.string.select_category )));
        }

        for (int i = 0; i < result.size(); i++) {
            int refCategoryId = Integer.valueOf(result.get(i).getReferenceCategoryID());
            String refCategory = result.get(i).getReferenceCategoryName();
            this.categoryItems.add(new SpinnerItem(refCategoryId,refCategory));
        }

        ArrayAdapter<Object> categoryAdapter = new ArrayAdapter<>(this.context, R.layout.spinner_item_expences_list, this.categoryItems);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinnerReferenceCategory.setAdapter(categoryAdapter);
    }

    /**
     * Reads the stored language code, which defaults to "en", and applies the matching locale. Any
     * code other than "hi" or "gu" falls back to English. It runs from onResume, so the stored
     * choice is reapplied each time the screen returns.
     */
    private void applyLanguage() {
        SharedPreferences prefs = getSharedPreferences("DefaultLang", MODE_PRIVATE);
        String languageCode = prefs.getString("lang", "en");

        if (languageCode.equals("hi")) {
            LocaleUtils.setLocale(context, "hi");
        } else if (languageCode.equals("gu")) {
            LocaleUtils.setLocale(context, "gu");
        } else {
            LocaleUtils.setLocale(context, "en");
        }
    }

    /**
     * Checks the fields in a fixed order and returns false at the first failure. The order is
     * category, name, mobile present, mobile exactly 10 characters, AppUtils.isValidMobile, email
     * present, email pattern, then address. For example, a 9-digit mobile fails the length check
     * and never reaches isValidMobile. The empty-email and empty-address cases set a field error
     * but show no dialog.
     */
    private boolean validateInput() {
        // validate category selection
        if (this.selectedCategoryId == 786) {
            AppUtils.showMessageDialog(PaperlessRefrencesDetailsActivity.this.context, PaperlessRefrencesDetailsActivity.this.getString(R.string.select_category), "S");
            return false;
        } else if (this.etName.getText().toString().equalsIgnoreCase("")) {

            this.etName.setError(this.getString(R.string.name_Field_Mandatory));
            AppUtils.showMessageDialog(PaperlessRefrencesDetailsActivity.this.context, PaperlessRefrencesDetailsActivity.this.getString(R.string.name_Field_Mandatory), "S");
            return false;
        } else if (this.etMobileNo.getText().toString().equalsIgnoreCase("")) {

            AppUtils.showMessageDialog(PaperlessRefrencesDetailsActivity.this.context, PaperlessRefrencesDetailsActivity.this.getString(R.string.mobile_Number_is_Mandatory), "S");
            this.etMobileNo.setError(PaperlessRefrencesDetailsActivity.this.getString(R.string.mobile_Number_is_Mandatory));
            return false;
        } else if (this.etMobileNo.getText().length() != 10) {
            this.etMobileNo.setError(this.getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(this.context, this.getString(R.string.incorrect_Mobile_No), "S");
            return false;
        } else if (!AppUtils.isValidMobile(this.etMobileNo.getText().toString())) {
            this.etMobileNo.setError(PaperlessRefrencesDetailsActivity.this.getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(PaperlessRefrencesDetailsActivity.this.context, PaperlessRefrencesDetailsActivity.this.getString(R.string.incorrect_Mobile_No), "S");
            return false;
        } else if (this.etEmail.getText().toString().equalsIgnoreCase("")) {
            this.etEmail.setError(this.getString(R.string.email_id_feild_mandatory));
            return false;
        } else if (!TextUtils.isEmpty(this.etEmail.getText().toString()) && !Patterns.EMAIL_ADDRESS.matcher(this.etEmail.getText().toString()).matches()) {
            this.etEmail.setError(PaperlessRefrencesDetailsActivity.this.getString(R.string.incorrect_email_id));
            AppUtils.showMessageDialog(PaperlessRefrencesDetailsActivity.this.context, PaperlessRefrencesDetailsActivity.this.getString(R.string.incorrect_email_id), "S");
            return false;
        } else if (this.etAddress.getText().toString().equalsIgnoreCase("")) {
            this.etAddress.setError(this.getString(R.string.address_feild_andatory));
            return false;
        }
        return true;
    }

    @OnClick
    void onClickBtnSubmit() {
        AppUtils.logClickEvent("click on Submit Button");
        if (this.validateInput()) {
            this.submitReference();
        }

    }



    // region "api calls"

    private void fetchReferenceCategories() {
        // The progress dialog is static on ProgressBaseActivity, so both callbacks must hide it.
        ProgressBaseActivity.showProgressDialog(this.context);
        // Categories load asynchronously, and the spinner stays empty until onResponse receives a
        // non-null list. On failure the dialog is hidden and handling passes to
        // FailureLoggingCallback.
        ApiClient.getOnboardingApi().getReferenceCategories().enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {

                ProgressBaseActivity.dismissSharedProgressDialog();

                // The callback is raw, so the body is cast without a type check to a list of
                // ReferenceCategoryResponse.
                List<ReferenceCategoryResponse> result = (List<ReferenceCategoryResponse>) response.body();

                if (result == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                // populate category list
                populateCategories(result);
            }
        });

    }

    /**
     * Sends the validated fields together with the stored Innov_ID preference, the selected id as
     * a string (3 becomes "3") and source "DT". Every callback path hides the shared progress
     * dialog first.
     */
    private void submitReference() {
        ProgressBaseActivity.showProgressDialog(this.context);

        ReferenceDetailsRequest request = new ReferenceDetailsRequest();
        request.setInnovId(AppUtils.getStringPreference(this.context, "Innov_ID"));
        request.setReferenceCategoryID(selectedCategoryId + "");
        request.setName(this.etName.getText().toString());
        request.setEmailId(this.etEmail.getText().toString());
        request.setContactNo(this.etMobileNo.getText().toString());
        request.setAddress(this.etAddress.getText().toString());
        request.setSource("DT");

        ApiClient.getOnboardingApi().submitReferenceDetails(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {

                ProgressBaseActivity.dismissSharedProgressDialog();

                ReferenceDetailsResponse result = (ReferenceDetailsResponse) response.body();

                if (result == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                // Any status other than Success, compared without regard to case, shows the server
                // message and keeps the fields for correction.
                if (!result.getStatus().equalsIgnoreCase("Success")) {
                    // show toast
                    AppUtils.showMessageDialog(context, result.getMessage().toString(), "S");
                    return;
                }

                String message = result.getMessage().toString();
                // This activity is passed as the dialog's callback, and it implements
                // AppUtils.AddMoreCallback.
                AppUtils.showSuccessDialog(context, message, PaperlessRefrencesDetailsActivity.this);
            }
        });
    }

    // endregion "api calls"

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_references_details);
        // Views must be bound before btnnext and tvHeading are used below, or those fields would
        // still be null.
        ButterKnife.bind(PaperlessRefrencesDetailsActivity.this);
        this.context = this;
        this.resultListener=this;
        btnnext.setVisibility(View.GONE);
        tvHeading.setText(R.string.reference_details);

        AppUtils.setupScreen(PaperlessRefrencesDetailsActivity.this);

        // Categories are fetched once per creation, not on resume.
        this.fetchReferenceCategories();
    }

    // region " UI events "

    @OnItemSelected({R.id.spinner_qualificationType})
    void onItemSelected(int pos) {
        // Fields are cleared before the new id is taken. The position indexes categoryItems
        // directly, so picking the placeholder stores 786, which validateInput rejects.
        this.clearFields();
        this.selectedCategoryId = ((SpinnerItem) this.categoryItems.get(pos)).id;
        Log.e(this.logTag, "key : " + this.selectedCategoryId);
    }

    // endregion " UI events "

    @Override
    protected void onResume() {
        super.onResume();
        applyLanguage();
    }

    @Override
    public void showAddMoreDialog() {
        // Builds a new dialog on each call. It receives the previous instance and resultListener,
        // which is this activity, as its DialogDismissListener.
        addMoreDialog = new AddMore_dialog(context, addMoreDialog, PaperlessRefrencesDetailsActivity.this, resultListener, 8);
        addMoreDialog.show();
    }

    @Override
    public void onDialogDismiss(int i) {
        AppUtils.logClickEvent("click on dismiss");
        addMoreDialog.dismiss();
        spinnerReferenceCategory.setSelection(0);
        clearFields();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
    }
}
