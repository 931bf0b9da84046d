/*
 * Shows the user's ID card: name, client, designation, blood group, joining date, work location,
 * emergency number and a profile picture. onCreate picks a layout by screen size, binds the views,
 * decodes the picture from a stored base64 preference, and requests candidate info. On a "Success"
 * status, bindCandidateInfo fills the text views. onEvent can also fill them from a raw JSON
 * string through bindProfileJson, using the same field mapping.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util3.AppUtils;
import api.ApiClient;
import api.FailureLoggingCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.DTCandidateInfoResponse;
import com.pkmmte.view.CircularImageView;

import org.greenrobot.eventbus.Subscribe;
import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Response;

import app.ui.ProgressBaseActivity;
public class InnovIDCardActivity extends ProgressBaseActivity {
    Context context;
    /**
     * Last raw JSON string taken from a ResponceCandidateProfile event.
     */
    String responseJson;
    @BindView(R.id.txt_bloodgroup)
    TextView bloodGroup;
    @BindView(R.id.txt_clientname)
    TextView clientName;
    @BindView(R.id.txt_dateofjoining)
    TextView dateOfJoining;
    @BindView(R.id.txt_designation)
    TextView designation;
    @BindView(R.id.txtEergencyContactNumber)
    TextView emergencyContactNumber;
    @BindView(R.id.iv_userProfile)
    CircularImageView ivProfile;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.txt_name)
    TextView tvName;
    @BindView(R.id.txt_worklocation)
    TextView workLocation;
    private String innovId = AppUtils.getTag(this);
    private void bindProfileJson(String responseJson) {
        JSONObject jsonObject = null;
        try {
            // Binding runs in order, and getString throws JSONException for a missing key. A
            // missing field stops the remaining views from being filled, and the exception is only
            // printed.
            jsonObject = new JSONObject(responseJson);
            // A Status of "Error" (ignoring case) shows the no-record dialog and binds nothing.
            if (jsonObject.getString("Status").equalsIgnoreCase("Error")) {
                AppUtils.showMessageDialog(context, getString(R.string.no_Record_Found), "S");
                return;
            }
            // The name shown is first name, one space, then last name.
            if (jsonObject.getString("AssociateFirstName") != null) tvName.setText(jsonObject.getString("AssociateFirstName") + " "
            + jsonObject.getString("AssociateLastName"));
            if (jsonObject.getString("ProfilePercentage") != null && jsonObject.getString("ProfilePercentage") != null && jsonObject.getString("ClientName") != null) {
                // The client name is set only when it is not empty, so an empty value leaves the
                // layout's text in place.
                if (!jsonObject.getString("ClientName").equalsIgnoreCase("")) clientName.setText(jsonObject.getString("ClientName"));
            }
            bloodGroup.setText(jsonObject.getString("BloodGroup"));
            designation.setText(jsonObject.getString("Designation"));
            dateOfJoining.setText(jsonObject.getString("dateofJoining"));
            // org.json returns a JSON null as the text "null", so that text is skipped and the
            // view keeps its layout value.
            if (!"null".equals(jsonObject.getString("LocationName"))) workLocation.setText(jsonObject.getString("LocationName"));
            // The emergency number comes from stored preferences, not from the response.
            emergencyContactNumber.setText(AppUtils.getStringPreference(context, "EmergencyContactNo"));
        } catch (JSONException j) {
            j.printStackTrace();
        }
    }

    private void fetchCandidateInfo() {
        InnovIdRequest payload = new InnovIdRequest();
        // The request carries only the Innov_ID read from preferences.
        payload.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        ProgressBaseActivity.showProgressDialog(context);

        ApiClient.getOnboardingApi().getCandidateInfo(payload).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // After the dialog closes, the failure goes to FailureLoggingCallback's own
                // handling. No dialog is shown here.
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // A null body is only logged, so the user sees an unfilled card with no message.
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                DTCandidateInfoResponse responseBody = (DTCandidateInfoResponse) response.body();
                // Any status other than "Success", compared ignoring case, shows the server's
                // message instead of binding.
                if (!responseBody.getStatus().equalsIgnoreCase("Success")) {
                    AppUtils.showMessageDialog(context, responseBody.getMessage(), "S");
                }
                else {
                    bindCandidateInfo(responseBody);
                }
            }
        });
    }

    /**
     * Uses the same field mapping and skip rules as bindProfileJson, but reads from the typed
     * response. Unlike the JSON path, a missing value cannot throw here.
     */
    private void bindCandidateInfo(DTCandidateInfoResponse candidateInfo) {
        if (candidateInfo.getStatus().equalsIgnoreCase("Error")) {
            AppUtils.showMessageDialog(context, getString(R.string.no_Record_Found), "S");
            return;
        }

        if (candidateInfo.getAssociateFirstName() != null) tvName.setText(candidateInfo.getAssociateFirstName() + " "
        + candidateInfo.getAssociateLastName());
        if (candidateInfo.getProfilePercentage() != null && candidateInfo.getProfilePercentage() != null && candidateInfo.getClientName() != null) {
            if (!candidateInfo.getClientName().equalsIgnoreCase(""))
                clientName.setText(candidateInfo.getClientName());
        }
        bloodGroup.setText(candidateInfo.getBloodGroup());
        designation.setText(candidateInfo.getDesignation());
        dateOfJoining.setText(candidateInfo.getDateofJoining());
        // A location of the text "null" is skipped so that word is never shown.
        if (!"null".equals(candidateInfo.getLocationName())) workLocation.setText(candidateInfo.getLocationName());
        emergencyContactNumber.setText(AppUtils.getStringPreference(context, "EmergencyContactNo"));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        BaseBundle bundle = eventMessage.getBundle();
        // An event without a bundle shows a try-again dialog and is otherwise ignored.
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }

        switch (eventMessage.type) {
            case ResponceCandidateProfile:
                responseJson = bundle.getString("Responce").toString();
                // When the isAssociate preference is "1", the JSON is not bound and only the
                // client name view is made visible. Otherwise the JSON fills the card.
                if (AppUtils.getStringPreference(context, "isAssociate").equalsIgnoreCase("1")) {
                    clientName.setVisibility(View.VISIBLE);
                } else {
                    bindProfileJson(responseJson);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, DigiMainActivity is started explicitly.
        startActivity(new Intent(this, DigiMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Large screens get their own layout. Other sizes use the normal layout, and small screens also get a toast.
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                setContentView(R.layout.activity_innov_id_card_large);
                break;

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            default:
                setContentView(R.layout.activity_innov_id_card);
                break;

            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                Toast.makeText(this, getString(R.string.small_screen), Toast.LENGTH_LONG).show();
                setContentView(R.layout.activity_innov_id_card);
                break;
        }

        // Both layouts must contain every bound id, because the binding throws on any view it
        // cannot find.
        ButterKnife.bind(this);
        context = this;
        // The profile picture is decoded from the base64 string stored under empProfilePic before
        // the network request starts.
        Bitmap srcBitmap = AppUtils.decodeBase64Image(AppUtils.getStringPreference(this, "empProfilePic"));
        ivProfile.setImageBitmap(srcBitmap);
        ivProfile.setBorderColor(Color.parseColor("#d3d3d3"));
        // Runs last, once context and the views are set, because the callbacks use both.
        fetchCandidateInfo();
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes the screen. Every item is still passed on to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
