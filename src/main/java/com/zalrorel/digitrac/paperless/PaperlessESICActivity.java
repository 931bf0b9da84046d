/*
 * Collects ESIC details on one step of a paperless onboarding flow, checks them, and posts them as
 * a JSON body through Retrofit. The Yes/No radio pair sets hasOldEsicNo and shows or hides the
 * submit button and the llNoesic section. A successful post shows a dialog whose OK callback,
 * onOkClick, opens the document-upload screen. The view fields are filled by ButterKnife.bind in
 * onCreate, so they are null before that call.
 */
package com.zalrorel.digitrac.paperless;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.InsertESICResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import api.ApiService;
import network.RetrofitClient2;
import events.EventMessage;
import app.ui.ProgressBaseActivity;
public class PaperlessESICActivity extends ProgressBaseActivity implements AppUtils.Callback2 {
    @BindView(R.id.btn_next)
    Button btnnext;
    /**
     * Used as the Log tag when the server response is logged in submitEsicDetails.
     */
    private String logTag = AppUtils.getTag(this);
    /**
     * Stays false until the Yes button is checked, and is sent as "Yes" or "No" in
     * DoYouHaveAnOldESICNo.
     */
    boolean hasOldEsicNo;
    @BindView(R.id.et_EsicNo)
    EditText etEsicNo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_nomineeName)
    EditText etNomineeName;
    @BindView(R.id.et_percentage)
    EditText etPercentage;
    @BindView(R.id.et_nomineeAddress)
    EditText etNomineeAddress;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.checkbox_no)
    RadioButton checkBoxNo;
    @BindView(R.id.checkbox_childyes)
    RadioButton checkBoxYes;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.card_viewNominee)
    CardView cardViewNominee;
    @BindView(R.id.ll_noesic)
    LinearLayout llNoesic;
    @BindView(R.id.et_insuranceNo)
    EditText etInsuranceNo;
    @BindView(R.id.et_empCode)
    EditText etEmpCode;
    @BindView(R.id.et_branch)
    EditText etBranch;
    @BindView(R.id.et_dispensaryName)
    EditText etDispensaryName;
    /**
     * Set in onCreate and used for dialogs and the preference read, so it is null if any of those
     * run before onCreate.
     */
    Context context;

    /**
     * EventBus delivers this on the main thread; only an event with a null bundle shows the retry
     * dialog, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }
    }

    /**
     * Starts the EPF details screen on top of this one without finishing this activity.
     */
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on BtnLeft");
        Intent i = new Intent(PaperlessESICActivity.this, PaperlessEPFDetailsActivity.class);
        startActivity(i);
    }

    /**
     * Opens the same screen as clickRightNext, but btnnext is hidden in onCreate, so this route is
     * normally not visible.
     */
    @OnClick
    void clickBtnNext() {
        AppUtils.logClickEvent("click on BtnNext");
        Intent i = new Intent(PaperlessESICActivity.this, PaperlessDocumentUploadActivity.class);
        startActivity(i);
    }

    @OnClick
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext");
        Intent i = new Intent(PaperlessESICActivity.this, PaperlessDocumentUploadActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the bound views
        // inside it.
        setContentView(R.layout.activity_new_paperless_esic);
        ButterKnife.bind(this);
        context = PaperlessESICActivity.this;
        // With the next button hidden, the user moves forward through the right nav arrow or
        // through the dialog shown after a successful submit.
        btnnext.setVisibility(View.GONE);
        tvHeading.setText(R.string.esic_details);
        AppUtils.configureWindow(this);
    }

    @OnClick
    void onClickBtnSubmit() {
        AppUtils.logClickEvent("click on Submit");
        // Nothing is sent unless every check passes; validateForm has already marked the field
        // that failed.
        if (validateForm()) {
            submitEsicDetails();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one field shows
     * an error at a time. The checks use the untrimmed text, so a field holding only spaces passes
     * its empty check, while submitEsicDetails trims before sending.
     */
    private boolean validateForm() {
        if (etEsicNo.getText().toString().equalsIgnoreCase("")) {
            etEsicNo.setError(getString(R.string.esic_number_mandatory));
            return false;
        } else if (etEsicNo.getText().toString().length() != 17) {
            // the ESIC number must be exactly 17 characters long
            etEsicNo.setError(getString(R.string.invalid_esic_number));
            // For example, "1234567890123456" has 16 characters and lands here, while a
            // 17-character value moves on to the insurance number check; spaces count toward the
            // length.
            return false;
        } else if (etInsuranceNo.getText().toString().equalsIgnoreCase("")) {
            etInsuranceNo.setError(getString(R.string.insurance_number_mandatory));
            return false;
        } else if (etEmpCode.getText().toString().equalsIgnoreCase("")) {
            etEmpCode.setError(getString(R.string.empolyee_code_mandatory));
            return false;
        } else if (etBranch.getText().toString().equalsIgnoreCase("")) {
            etBranch.setError(getString(R.string.branch_office_name_mandatory));
            return false;
        } else if (etDispensaryName.getText().toString().equalsIgnoreCase("")) {
            etDispensaryName.setError(getString(R.string.dispensary_name_mandatory));
            return false;
        }
        return true;
    }

    /**
     * Reads InnovID from the stored "Innov_ID" preference and takes the rest from the trimmed form
     * fields. It shows the progress dialog before the call is queued, and both Retrofit callbacks
     * dismiss it; on Android these callbacks run on the main thread, so they can touch views and
     * show dialogs directly.
     */
    private void submitEsicDetails() {
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
            jsonObject.addProperty("InsuranceNo", etInsuranceNo.getText().toString().trim());
            jsonObject.addProperty("EmpCode", etEmpCode.getText().toString().trim());
            jsonObject.addProperty("BranchOfficeName", etBranch.getText().toString().trim());
            jsonObject.addProperty("DispensaryName", etDispensaryName.getText().toString().trim());
            // Holds whichever radio button was last checked; it is false when neither has been
            // touched.
            jsonObject.addProperty("DoYouHaveAnOldESICNo", hasOldEsicNo ? "Yes" : "No");
            jsonObject.addProperty("ESICNo", etEsicNo.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgressDialog(context);
        Call<InsertESICResponse> call = apiService.insertEsicDetails(jsonObject);
        call.enqueue(new Callback<InsertESICResponse>() {
            @Override
            public void onResponse(Call<InsertESICResponse> call, Response<InsertESICResponse> response) {
                dismissSharedProgressDialog();
                Log.e(logTag, "Responce : " + response.body());
                // A non-2xx HTTP reply leaves body() null, so it takes the same generic error path
                // as a reply whose status is not "Success", compared without regard to case.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                    AppUtils.showDialogWithCallback(context, response.body().getMessage(), PaperlessESICActivity.this);
                    // The fields are cleared right after the dialog is shown; the ESIC number
                    // field and the radio choice are left as they were.
                    clearFields();
                } else {
                    AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                }
            }

            @Override
            public void onFailure(Call<InsertESICResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    /**
     * Empties only the insurance, employee code, branch and dispensary fields.
     */
    private void clearFields() {
        etInsuranceNo.setText("");
        etEmpCode.setText("");
        etBranch.setText("");
        etDispensaryName.setText("");
    }

    /**
     * Acts only when this button becomes checked. Unchecking Yes here fires onESICYesSelected with
     * false, which does nothing. The submit button and llNoesic are then hidden, so no submit is
     * possible while No is selected.
     */
    @OnCheckedChanged
    void onESICNoSelected(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            hasOldEsicNo = false;
            checkBoxYes.setChecked(false);
            btnSubmit.setVisibility(View.GONE);
            llNoesic.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of onESICNoSelected: it marks an old ESIC number as present and shows the submit
     * button and the llNoesic section.
     */
    @OnCheckedChanged
    void onESICYesSelected(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            hasOldEsicNo = true;
            checkBoxNo.setChecked(false);
            btnSubmit.setVisibility(View.VISIBLE);
            llNoesic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called through AppUtils.Callback2 when the user confirms the success dialog shown in
     * onResponse.
     */
    @Override
    public void onOkClick() {
        Intent i = new Intent(PaperlessESICActivity.this, PaperlessDocumentUploadActivity.class);
        startActivity(i);
    }
}
