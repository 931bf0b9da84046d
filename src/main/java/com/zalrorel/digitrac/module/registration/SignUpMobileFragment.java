/*
 * Runs a two-step mobile signup behind a single button. While et_otp is GONE, the button checks
 * for a 10-character number, reads the stored reg_token and starts MobileVerifyTask. Otherwise it
 * checks for a 4-character OTP and starts OtpVerifyTask with the same token. The step is chosen by
 * et_otp's visibility, which this fragment never changes; et_otp is handed to MobileVerifyTask.
 */
package com.zalrorel.digitrac.module.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;

import app.signup.task.MobileVerifyTask;
import app.signup.task.OtpVerifyTask;

import app.util.AppUtils;

public class SignUpMobileFragment extends Fragment {

    @BindView(R.id.et_mobile)
    EditText et_mobile=null;
    @BindView(R.id.et_otp)
    EditText et_otp=null;

    /**
     * Set only in the mobile step and reused by the OTP step, so the OTP step depends on the
     * mobile step having run in this instance.
     */
    private String regToken;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.fragment_sign_up_mobile, container, false);
        ButterKnife.bind(this, viewRoot);

        return viewRoot;
    }

    @OnClick(R.id.btn_submit)
    void checkMobile() {
        // The visibility of et_otp decides which step this click performs.
        if (et_otp.getVisibility() == View.GONE) {   //OTP is not visible, Mobile verification

            if (app.util3.AppUtils.isNetworkConnected(getActivity())) {

                String mobile = et_mobile.getText().toString();

                // Only the length is checked, so any 10 characters pass.
                if (mobile.length() == 10) {
                    // reg_token is read from shared preferences and also sent with the OTP check.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
                    // Falls back to an empty token when none has been stored.
                    regToken = sharedPreferences.getString("reg_token", "");

                    new MobileVerifyTask(regToken, mobile, et_otp, getActivity(), "1234567abcdefg", getActivity()).execute();
                } else {
                    app.util3.AppUtils.showMessageDialog(getActivity(), "Mobile No should be 10 digits.","S");

                }

            } else {
                app.util3.AppUtils.showMessageDialog(getActivity(), AppUtils.msgCheckInternetConnectivity,"S");

            }

        } else {

            if (app.util3.AppUtils.isNetworkConnected(getActivity())) {

                String otp = et_otp.getText().toString();

                // Accepts exactly 4 characters, and an empty field also fails the length check.
                // When the device is offline this step shows no dialog.
                if (otp.equals("") || (otp.length() != 4)) {
                    app.util3.AppUtils.showMessageDialog(getActivity(), "Please enter 4 digit OTP.","S");
                } else {
                    new OtpVerifyTask(getActivity(),regToken, otp, "1234567abcdefg", getActivity()).execute();
                }

            }
        }
    }
}
