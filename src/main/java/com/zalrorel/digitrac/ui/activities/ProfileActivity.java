/*
 * Shows the signed-in user's profile. onCreate fills the photo, mobile number and ID straight from
 * stored preferences, and onStart then asks the server for the full candidate record each time the
 * screen becomes visible. A successful reply goes through showProfile, which fills the text views
 * and shows or hides the associate-only rows according to the "isAssociate" preference. The reply
 * is also kept in profileResponse so the edit screen can be handed it. The shared progress dialog
 * is opened before the request and closed on both the success and failure paths.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperlessEditProfileActivity;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.DTCandidateInfoResponse;
import com.pkmmte.view.CircularImageView;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils2;
import app.util3.AppUtils;
import api.ApiClient;
import api.FailureLoggingCallback;

import events.EventMessage;
import com.zalrorel.digitrac.paperless.PaperLessHomePageActivity;

import app.ui.ProgressBaseActivity;
public class ProfileActivity extends ProgressBaseActivity {

    @BindView(R.id.txt_name)
    TextView tvName;
    @BindView(R.id.txt_dob)
    TextView tvDOB;
    @BindView(R.id.txt_gender)
    TextView tvGender;
    @BindView(R.id.txt_address)
    TextView tvAddress;
    @BindView(R.id.txt_city)
    TextView tvCity;
    @BindView(R.id.txt_state)
    TextView tvState;
    @BindView(R.id.txtempiddot)
    TextView txtempiddot;
    @BindView(R.id.txt_clientName)
    TextView tvClientName;
    @BindView(R.id.txtclientnamedot)
    TextView txtclientnamedot;
    @BindView(R.id.txt_mobileno)
    TextView txtMobile;
    @BindView(R.id.txtinnovid)
    TextView txtinnovid;
    @BindView(R.id.txt_emp_id)
    TextView empid;
    @BindView(R.id.txt_emp_id1)
    TextView empid1;
    @BindView(R.id.txtClientName1)
    TextView tvClientName1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Context context;
    @BindView(R.id.ivProfile)
    CircularImageView ivProfile;
    @BindView(R.id.txt_emailid)
    TextView txt_emailid;

    @BindView(R.id.txt_pin)
    TextView txt_pin;

    @BindView(R.id.txt_aadharcardno)
    TextView txtaadharno;

    @BindView(R.id.txt_bloodGroup)
    TextView tvBloodGroup;
    @BindView(R.id.txt_MaritalStatus)
    TextView tvMaritalStatus;

    @BindView(R.id.layuanno)
    LinearLayout layuanno;
    @BindView(R.id.laypfno)
    LinearLayout laypfno;
    @BindView(R.id.layesic)
    LinearLayout layesic;

    @BindView(R.id.txt_uannumber)
    TextView tvUANnumber;
    @BindView(R.id.txt_pfnumber)
    TextView tvPfnumber;
    @BindView(R.id.txt_esicnumber)
    TextView tvEsicnumber;

    /**
     * Holds the "Responce" string from a ResponceCandidateProfile event received in onEvent.
     */
    String responseJson;

    private String sessionId = AppUtils.getTag(this);
    /**
     * The last reply whose status was "Success". It stays null until the first such reply arrives,
     * and clickEditProfile passes whatever it holds at the time of the tap.
     */
    DTCandidateInfoResponse profileResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must follow setContentView, because the bind looks up every @BindView field in the
        // inflated layout. Until this line runs, all of those fields are null.
        ButterKnife.bind(this);
        // Later methods and the network callbacks use this for preference reads and dialogs.
        context = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.profile));

        // The photo is stored as a Base64 string under "empProfilePic", and AppUtils decodes it
        // into a bitmap.
        Bitmap profileImage = AppUtils.decodeBase64Image(
                AppUtils.getStringPreference(context,
                        "empProfilePic"));
        ivProfile.setImageBitmap(profileImage);
        ivProfile.setBorderColor(Color.parseColor("#d3d3d3"));

        // These two values come from preferences, so they appear at once, before any network
        // reply.
        txtMobile.setText(AppUtils.getStringPreference(context,
                "empMobileNo"));
        txtinnovid.setText(AppUtils.getStringPreference(context,
                "Innov_ID"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home (up) item does anything. The method returns true for every item,
        // so no item is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * A status of "Error" shows the no-record dialog and leaves the views untouched. Otherwise
     * each optional field is copied only when it is non-null, and for several fields also
     * non-empty, so a view keeps its earlier text when its value is missing.
     */
    private void showProfile(DTCandidateInfoResponse profile) {

        if (profile.getStatus().equalsIgnoreCase("Error")) {
            AppUtils.showMessageDialog(context, getString(R.string.no_Record_Found), "S");
        } else {
            // Associate visibility is settled before any field is filled.
            updateAssociateViews();

            if (profile.getAssociateFirstName() != null) {
                // Only the first name is checked; the last name is appended as it comes.
                tvName.setText(profile.getAssociateFirstName() + " " + profile.getAssociateLastName());
            }
            if (profile.getGNETAssociateID() != null && !profile.getGNETAssociateID().equalsIgnoreCase("")) {
                empid.setText(profile.getGNETAssociateID());

            }
            // The client name is written only when the profile percentage is also non-null.
            if (profile.getProfilePercentage() != null && profile.getClientName() != null &&
                    !profile.getClientName().equalsIgnoreCase("")) {
                tvClientName.setText(profile.getClientName());
            }
            if (profile.getDOB() != null)
                tvDOB.setText(profile.getDOB());
            // "M" in any letter case shows male, and any other non-null value shows female. For
            // example, "m" gives male, while "F" or "X" gives female. A null gender leaves the
            // view as it was.
            if ("M".equalsIgnoreCase(profile.getGender()))
                tvGender.setText(getString(R.string.male));
            else if (profile.getGender() != null)
                tvGender.setText(getString(R.string.female));

            // These two are set without checks, so a null value clears the view.
            tvBloodGroup.setText(profile.getBloodGroup());
            tvMaritalStatus.setText(profile.getMaritalStatus());

            if (profile.getPermanentAddress1() != null &&
                    !profile.getPermanentAddress1().equalsIgnoreCase("")) {
                tvAddress.setText(profile.getPermanentAddress1()
                        + " " + profile.getPermanentAddress2()
                        + " " + profile.getPermanentAddress3());
            }
            if (profile.getStateName() != null &&
                    !profile.getStateName().equalsIgnoreCase("")) {
                tvState.setText(profile.getStateName());
            }
            if (profile.getCityName() != null &&
                    !profile.getCityName().equalsIgnoreCase("")) {
                tvCity.setText(profile.getCityName());
            }

            txt_emailid.setText(profile.getEmail());
            txt_pin.setText(profile.getPincode());
            txtaadharno.setText(profile.getAdharCard());
            // Only associates see their UAN, PF and ESIC numbers
            String isAssociate = AppUtils.getStringPreference(context, "isAssociate");
            if (isAssociate.equalsIgnoreCase("1")) {
                layuanno.setVisibility(View.VISIBLE);
                laypfno.setVisibility(View.VISIBLE);
                layesic.setVisibility(View.VISIBLE);
                // String.valueOf turns whatever type these getters return into text.
                tvUANnumber.setText(String.valueOf(profile.getNewuannumber()));
                tvPfnumber.setText(String.valueOf(profile.getNewpfnumber()));
                tvEsicnumber.setText(String.valueOf(profile.getNewesicnumber()));
            } else {
                // GONE rather than INVISIBLE, so non-associates see no empty gap where the three
                // rows were.
                layuanno.setVisibility(View.GONE);
                laypfno.setVisibility(View.GONE);
                layesic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the stored "Innov_ID". Because onStart calls this, the profile is refetched every time
     * the screen returns to the foreground, for example after coming back from the edit screen.
     */
    private void fetchProfile() {
        InnovIdRequest innovIdRequest = new InnovIdRequest();
        innovIdRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        // Shown before the request is queued. Each callback dismisses it first, whatever the
        // outcome.
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getCandidateInfo(innovIdRequest)
                .enqueue(new FailureLoggingCallback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        // Logging of the failure is left to FailureLoggingCallback.
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        ProgressBaseActivity.dismissSharedProgressDialog();
                        // An empty body is only logged; no dialog appears and the views keep their
                        // current content.
                        if (response.body() == null) {
                            Logger.log("EPF response data is null, returning");
                            return;
                        }
                        // Any status other than "Success" (in any letter case) shows the server's
                        // message. Within this class, therefore, showProfile only ever receives
                        // "Success" replies.
                        if (!((DTCandidateInfoResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                            AppUtils.showMessageDialog(context, ((DTCandidateInfoResponse) response.body()).getMessage(), "S");
                        } else {
                            showProfile((DTCandidateInfoResponse) response.body());
                            // Stored after display so that clickEditProfile can forward it.
                            profileResponse = (DTCandidateInfoResponse)response.body();
                        }
                    }
                });
    }

    // Client name and employee id rows are only shown to associates
    private void updateAssociateViews() {
        // A preference value of "1" shows the client-name and employee-id rows, and any other
        // value hides them. Each label, dot and value is toggled together, so a row appears or
        // disappears as a whole.
        if (AppUtils.getStringPreference(context, "isAssociate").equalsIgnoreCase("1")) {
            tvClientName.setVisibility(View.VISIBLE);
            txtclientnamedot.setVisibility(View.VISIBLE);
            empid.setVisibility(View.VISIBLE);
            empid1.setVisibility(View.VISIBLE);
            txtempiddot.setVisibility(View.VISIBLE);
            tvClientName1.setVisibility(View.VISIBLE);
        } else {
            tvClientName.setVisibility(View.GONE);
            txtclientnamedot.setVisibility(View.GONE);
            tvClientName1.setVisibility(View.GONE);
            empid.setVisibility(View.GONE);
            txtempiddot.setVisibility(View.GONE);
            empid1.setVisibility(View.GONE);
        }
    }

    /**
     * MAIN delivery puts the handler on the UI thread, where the dialog can be shown. A null
     * bundle shows the try-again dialog, and event types other than ResponceCandidateProfile are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        BaseBundle bundle = message.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        switch (message.type) {
            case ResponceCandidateProfile:
                responseJson = bundle.getString("Responce").toString();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.txt_create_profile)
    void clickCreateProfile() {
        // Logs the click label, then opens the paperless home page.
        AppUtils.logClickEvent("open OnBoardingDetails");
        startActivity(new Intent(ProfileActivity.this, PaperLessHomePageActivity.class));
    }

    @OnClick(R.id.txtedit)
    void clickEditProfile() {
        AppUtils.logClickEvent("open PaperlessEditProfileActivity");
        Intent intent = new Intent(ProfileActivity.this, PaperlessEditProfileActivity.class);
        // Passes the cached reply, or null if none has arrived yet, along with the stored mobile
        // number.
        intent.putExtra("Response", profileResponse);
        intent.putExtra("MobileNo", AppUtils.getStringPreference(context, "empMobileNo"));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and DigiMainActivity is then started explicitly.
        super.onBackPressed();
        startActivity(new Intent(ProfileActivity.this, DigiMainActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here instead of in onCreate refreshes the data on every return to the screen.
        fetchProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language on every resume.
        AppUtils.applySavedLanguage(context);
    }
}
