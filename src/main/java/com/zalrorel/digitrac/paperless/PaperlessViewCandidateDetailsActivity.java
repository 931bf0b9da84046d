/*
 * Shows the signed-in candidate's personal, contact and address details, fetched from the server.
 * onCreate inflates the layout and binds the views with ButterKnife. It then sets the heading, the
 * Done label and the status bar colour, and calls loadCandidateDetails. That method sends the
 * stored Innov_ID and, on a Success status, copies each response value into its field. Submit, the
 * left nav button and the home item all just close the screen. An EventBus handler accepts
 * EventMessage and handles only one event type.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiCallback;
import api.ApiClient;
import app.ui.ProgressBaseActivity;
import app.util3.AppUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.GetCandidateDetailsResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

public class PaperlessViewCandidateDetailsActivity extends ProgressBaseActivity {

    /**
     * Both fields are set to this in onCreate. context is used for preferences, progress and
     * dialogs, and activity for resources.
     */
    Activity activity;
    Context context ;
    String label = "",value = "";
    private int mode = 0;
    /**
     * The fields bound below are filled by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run.
     */
    @BindView(R.id.tvAlternateNo)
    TextView tvAlternateNo;

    @BindView(R.id.etAlternateNoFlag)
    EditText etAlternateNoFlag;

    @BindView(R.id.et_aadhaarNo)
    EditText etAadhaarNo;
    @BindView(R.id.etBloodGroup)
    EditText etBloodGroup;
    @BindView(R.id.etGender)
    EditText etGender;
    @BindView(R.id.etAlternateNo)
    EditText etAlternateNo;

    @BindView(R.id.edtemailid)
    EditText etEmail;

    @BindView(R.id.etNoOfChildren)
    EditText etNoOfChildren;
    @BindView(R.id.etMaritalStatus)
    EditText etMaritalStatus;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etPinCode)
    EditText etPinCode;
    @BindView(R.id.etLocation)
    EditText etLocation;
    @BindView(R.id.etLandmark)
    EditText etLandmark;
    @BindView(R.id.etStreet)
    EditText etStreet;
    @BindView(R.id.etEmergency_Contact_Number)
    EditText etEmergencyContactNumber;
    @BindView(R.id.et_Emergency_Contact_Name)
    EditText etEmergencyContactName;

    @BindView(R.id.txtHeading)
    TextView txtHeading;
    @BindView(R.id.btnLeftNav)
    ImageView btnleft;
    @BindView(R.id.btn_submit)
    Button btnSubmit;



    /**
     * The submit button is labelled Done in onCreate; it logs the click and closes the screen
     * without sending anything.
     */
    @OnClick(R.id.btn_submit)
    void btnsubmit() {
        AppUtils.logClickEvent("Click on Submit");
        finish();
    }

    @OnClick(R.id.btnLeftNav)
    void clickBtnLeft() {
        AppUtils.logClickEvent("click left button");
        finish();
    }

    /**
     * The click is logged after super has handled back, which normally finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.logClickEvent("click onBackPressed");
    }

    /**
     * Runs on the main thread, so it may show dialogs directly. A null bundle shows a try-again
     * dialog and returns before the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        BaseBundle bundle = event.getBundle();

        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        // Only ResponceCandidateProfile has a case; every other event type falls through and does
        // nothing.
        switch (event.type) {


            case ResponceCandidateProfile:
                bundle.getString("Responce").toString();
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_view_candidate_details);
        context = this;
        // Binding must follow setContentView because the views are looked up in the layout it
        // inflates; every view access below depends on it.
        ButterKnife.bind(this);
        btnSubmit.setText(getString(R.string.done));
        activity = this;
        btnleft.setVisibility(View.VISIBLE);
        txtHeading.setText(R.string.candidate_etails);
        // A null key listener together with disabling makes the emergency contact name read-only;
        // no other field is locked in this class.
        etEmergencyContactName.setKeyListener(null);
        etEmergencyContactName.setEnabled(false);
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, hence the flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));

        // Called last, so the views are bound before the asynchronous response writes into them.
        loadCandidateDetails();

    }

    private void loadCandidateDetails() {
        InnovIdRequest getData = new InnovIdRequest();
        getData.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));

        // The progress dialog is shown before the call is queued, and both callback paths dismiss
        // it.
        showProgressDialog(context);
        Call<GetCandidateDetailsResponse> responseMsgCall= ApiClient.getService().getCandidateDetails(getData);
        responseMsgCall.enqueue(new ApiCallback<GetCandidateDetailsResponse>() {
            @Override
            public void onFailure(Call<GetCandidateDetailsResponse> call, Throwable t) {
                dismissSharedProgressDialog();
                // The dialog is closed before the base callback runs, so a failure never leaves
                // the spinner showing.
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<GetCandidateDetailsResponse> call, Response<GetCandidateDetailsResponse> response) {
                dismissSharedProgressDialog();
                // Retrofit returns a null body when the HTTP response is not successful or has no
                // content. That case is only logged, and the user sees no message.
                GetCandidateDetailsResponse objResponse = response.body();
                if (objResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // The status is compared ignoring case. Failure and any status other than Success
                // both show the server's message; only Success fills the fields.
                if (objResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, objResponse.getMessage().toString(), "S");
                } else if (objResponse.getStatus().equalsIgnoreCase("Success")) {
                    etAadhaarNo.setText(objResponse.getAadharNo());
                    etMaritalStatus.setText(objResponse.getMaritalStatus());

                    etGender.setText(objResponse.getGender());
                    etBloodGroup.setText(objResponse.getBloodGroup());
                    // String.valueOf turns the count into text, so a number is shown as digits
                    // rather than passed to the setText overload that takes a resource id.
                    etNoOfChildren.setText(String.valueOf(objResponse.getNoOfChildren()));
                    etEmail.setText(objResponse.getEmailId());

                    etAlternateNoFlag.setText(objResponse.getAlternateNoFlag());
                    etAlternateNo.setText(objResponse.getAlternateNo());
                    // The three address lines fill the address, street and landmark fields in that
                    // order.
                    etAddress.setText(objResponse.getAddress1());
                    etStreet.setText(objResponse.getAddress2());
                    etLandmark.setText(objResponse.getAddress3());
                    etLocation.setText(objResponse.getLocation());
                    etPinCode.setText(objResponse.getPincode());
                    etEmergencyContactName.setText(objResponse.getEmergencyContactName());
                    etEmergencyContactNumber.setText(objResponse.getEmergencyContactNo());

                } else {
                    AppUtils.showMessageDialog(context, objResponse.getMessage().toString(), "S");
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        // The home (up) item closes the screen.
        if (menuId == android.R.id.home) {
            finish();
        }
        // True is returned for every item, so no menu selection reaches the superclass handler.
        return true;
    }


}
