/*
 * Runs a two-step mobile login: the first submit checks the typed number locally and then with the
 * server, which for a valid candidate returns an OTP, stores the number and flags in preferences
 * and reveals the OTP field. The second submit compares the typed OTP with the returned one and,
 * if they match and the device is online, sends it to the server for validation. On validation
 * success it stores the returned ID, requests a Firebase token update and opens the transfer
 * screen or the main screen depending on the stored IsDummy flag. Which step a submit runs depends
 * on whether the OTP field is visible, and sentOtp is shared between the check callback and
 * validateLogin, so the check must finish first.
 */
package login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.api.ApiCallback;
import api.ApiClient;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.zalrorel.digitrac.DigiLoginActivity;
import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.registration.DigiTransferActivity;
import com.zalrorel.digitrac.webservice_api.request_api.LoginOtpValidationRequest;
import com.zalrorel.digitrac.webservice_api.request_api.TransferCandidateLoginRequest;
import com.zalrorel.digitrac.webservice_api.response_api.LoginOTPValidateResponse;
import com.zalrorel.digitrac.webservice_api.response_api.TransferCandidateLoginResponse;
import com.zalrorel.digitrac.webservices.request.UpdateTokenRequest;
import com.zalrorel.digitrac.webservices.response.UpdateTokenResponse;

import payslips.BaseProgressFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import retrofit2.Call;
import retrofit2.Response;

import logging.Logger;

public class OtpLoginFragment extends BaseProgressFragment {

    /**
     * Set from getActivity() in onCreateView, so it is null before the view is created; callbacks
     * and dialogs use it.
     */
    Context context;
    public EditText mobileInput;
    public EditText otpInput;
    /**
     * Overwritten from the fragment arguments by updatePasswordVisibility; when true, submit skips
     * the whole OTP flow.
     */
    public Boolean fromPassword=false;
    public  EditText passwordInput;
    // The OTP the mobile number check returned, kept only while this screen lives.
    private String sentOtp;

    public OtpLoginFragment() {
        // Required empty public constructor
    }



    /**
     * Builds the request from device info, an empty employee code, the typed mobile and a fixed
     * signup source, then enqueues it asynchronously; progress is dismissed in both callbacks.
     */
    private void checkMobileNumber(String strMobile)
    {
        TransferCandidateLoginRequest request = new TransferCandidateLoginRequest();
        request.setAPKVersion(app.util.AppUtils.getAppVersionCode(context));
        request.setAndroidVersion(app.util.AppUtils.getAndroidVersionInfo());
        request.setBuildNo(app.util.AppUtils.getOsBuildNumber());
        request.setEmployeeCode("");
        request.setMobile(strMobile);
        request.setModelNo(app.util.AppUtils.getDeviceModelName());
        request.setSignupSource("D");
        showProgress();
        ApiClient.getInstance().transferCandidateLogin(request).enqueue(new ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissProgress();
                // Progress is already dismissed, so on a null body the screen simply stays at the
                // mobile step.
                if (response.body() == null)
                {
                    Logger.logError("EPF response data is null, returning");
                    return; //early exit
                }
                String candidateStatus = ((TransferCandidateLoginResponse) response.body()).getCandidateStatus();
                String OTP = ((TransferCandidateLoginResponse) response.body()).getOTP();
                Log.e("CandidateStatus", candidateStatus);
                // Any casing of "Valid" passes, for example "VALID"; every other status shows the
                // not-registered dialog and leaves the OTP field hidden.
                if (candidateStatus.equalsIgnoreCase("Valid"))
                {
                    AppUtils.setStringPreference(context, "empMobileNo", strMobile);
                    // Appending "" stores IsDummy as its string form, which validateOtp later
                    // compares with "true"; commit() writes synchronously before the next screen
                    // reads it.
                    context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putString("IsDummy", ((TransferCandidateLoginResponse) response.body()).getIsDummy() + "").commit();
                    context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putString("IsTransferred", ((TransferCandidateLoginResponse) response.body()).getIsTransferred()).commit();
                    // Kept before the field is shown so the second submit has something to compare
                    // against.
                    sentOtp = OTP;
                    showOtpField();
                }
                else
                    {
                    AppUtils.showMessageDialog(context, getString(R.string.not_a_registered_number), "S");
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                super.onFailure(call, t);
            }
        });

    }

    /**
     * Sends the current text of both fields, not the values validateLogin checked, so both must be
     * unchanged between the two calls.
     */
    private void validateOtp() {
        LoginOtpValidationRequest mRequest = new LoginOtpValidationRequest();
        mRequest.setMobile(mobileInput.getText().toString());
        mRequest.setOtp(otpInput.getText().toString());
        showProgress();

        ApiClient.getInstance().validateLoginOtp(mRequest).enqueue(new ApiCallback()
        {
            @Override
            public void onResponse(Call call, Response response)
            {
                dismissProgress();
                if (response.body() == null)
                {
                    Logger.logError("EPF response data is null, returning");
                    return; //early exit
                }
                String mOtpStatus = ((LoginOTPValidateResponse) response.body()).getOTPStatus();
                String mInnovID = ((LoginOTPValidateResponse) response.body()).getInnovID();
                // Only an exact, case-sensitive "Valid" proceeds; a null or other status just
                // leaves the user on this screen with progress dismissed.
                if (mOtpStatus != null)
                {
                        if (mOtpStatus.equals("Valid"))
                        {
                            // Stored before updateFirebaseToken runs, because that method reads
                            // Innov_ID back and sends nothing when it is empty.
                            AppUtils.setStringPreference(context, "Innov_ID", mInnovID);

                            updateFirebaseToken();
                            context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putString("InnovID", ((LoginOTPValidateResponse) response.body()).getInnovID()).commit();

                            // Defaults to "false" when the mobile check never stored a value,
                            // which leads to the main screen.
                            String isDummy = context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("IsDummy", "false");
                            Log.e("isDummy", isDummy);

                            if (isDummy.equalsIgnoreCase("true"))
                            {

                                Intent intent = new Intent(context, DigiTransferActivity.class).putExtra("Mobile", mobileInput.getText().toString());
                                context.startActivity(intent);
                                // Finishing the host activity keeps back navigation from returning
                                // to the login screen.
                                getActivity().finish();
                            }
                            else {

                                Intent intent = new Intent(context, DigiMainActivity.class);
                                intent.putExtra("CheckStatus", true);
                                context.startActivity(intent);
                                getActivity().finish();
                            }
                        }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                super.onFailure(call, t);
            }
        });


    }

    /**
     * Thin wrapper so the online check calls one entry point for OTP submission.
     */
    private void submitOtp() {
        validateOtp();
    }

    /**
     * Offline, only a dialog is shown and the OTP field keeps its text, so the user can submit
     * again.
     */
    private void validateOtpIfOnline() {

        if (AppUtils2.isOnline(getActivity()))
            submitOtp();
        else
            AppUtils.showMessageDialog(getActivity(), getString(R.string.no_Connection), "S");
    }

    /**
     * Expects the fragment to have arguments; a missing isFromPass key reads as false and hides
     * the password input.
     */
    private void updatePasswordVisibility() {
        fromPassword = getArguments().getBoolean("isFromPass");
        if (fromPassword)
        {
            passwordInput.setVisibility(View.VISIBLE);
        }
        else
        {
            passwordInput.setVisibility(View.GONE);


        }



    }


    /**
     * Checks run in order: empty, then format through isValidMobile, then exact length 10; for
     * example "98765" that passes the format check is still rejected for length, and only a
     * 10-character number reaches the server.
     */
    private void validateMobile(String mobile) {
        if (mobile.isEmpty() )
            AppUtils.showMessageDialog(context, getString(R.string.mobile_No_cant_be_empty), "S");
        else
        {
            if(AppUtils.isValidMobile(mobile))
            {
                if (mobile.length() == 10)
                {
                    checkMobileNumber(mobile);
                } else {
                    mobileInput.requestFocus();
                    mobileInput.setError(getString(R.string.not_a_valid_10_digit_number));
                    AppUtils.showMessageDialog(context, getString(R.string.not_a_valid_10_digit_number), "S");
                }

            }
            else
            {
                mobileInput.setError(getString(R.string.incorrect_Mobile_No));
                AppUtils.showMessageDialog(context, getString(R.string.incorrect_Mobile_No), "S");
            }
        }

    }



    /**
     * The first empty field gets focus and an inline error, with no dialog and no network call.
     */
    private void validateLogin(String mobile, String enteredOTP) {




        if (mobile == null || mobile.isEmpty())
        {
            mobileInput.requestFocus();
            mobileInput.setError(getString(R.string.mobile_No_cant_be_empty));
            return;
        }

        if (enteredOTP == null || enteredOTP.isEmpty())
        {
            otpInput.requestFocus();
            otpInput.setError(getString(R.string.otp_cant_be_empty));
            return;
        }

        // Compare with the OTP kept after the mobile number check
        String actualOTP=sentOtp;
        // Exact string match against the OTP returned by the check, so "1234 " with a trailing
        // space fails; a null sentOtp never matches and shows the incorrect-OTP dialog.
        if (otpInput.getText().toString().equals(actualOTP))
            validateOtpIfOnline();
        else
            AppUtils.showMessageDialog(getActivity(), getString(R.string.OTP_is_not_correct), "S");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The et_password view serves as the OTP field; hiding it first makes the first submit run
        // the mobile check.
        View root =  inflater.inflate(R.layout.fragment_login_1,container,false);

        Button submitButton = root.findViewById( R.id.btn_submit);
        context = getActivity();


        Button switchButton = root.findViewById( R.id.btn_otplogin);
        mobileInput = root.findViewById( R.id.et_username);
        otpInput = root.findViewById( R.id.et_password);
        passwordInput=root.findViewById(R.id.etPass);

        otpInput.setVisibility(View.GONE);

        // Must run after passwordInput is found, since it sets that view's visibility.
        updatePasswordVisibility();


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                v.toString();
                   // fromPassword is read at click time, after updatePasswordVisibility has set it
                   // from the arguments.
                   if(fromPassword)
                    {
                        AppUtils.showMessageDialog(context, "success", "S");

                    }
                    else {

                           // Visibility of the OTP field is the step marker: showOtpField makes it
                           // visible after a valid mobile check.
                           if (otpInput.getVisibility() == View.VISIBLE)

                            validateLogin(mobileInput.getText().toString(), otpInput.getText().toString());

                           else

                            validateMobile(mobileInput.getText().toString());


                    }



            }
        });

        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Casts the host activity, so this fragment must be hosted by DigiLoginActivity or
                // the click throws ClassCastException.
                DigiLoginActivity digiLoginActivity = (DigiLoginActivity) getActivity();
                digiLoginActivity.switchMode( "B");
            }
        });
        return root;


    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Reads the ID and token from preferences and posts them; a reply whose message is not
     * "Success" in any casing is shown to the user in a dialog.
     */
    void updateFirebaseToken() {
        String innovId = AppUtils.getStringPreference(requireContext(), "Innov_ID");
        String token = AppUtils.getStringPreference(requireContext(), "Firebase_Token");

        // Stops before building a request when validateOtp stored no ID.
        if (innovId == null || innovId.isEmpty()) {
            return;
        }

        UpdateTokenRequest mRequest = new UpdateTokenRequest();
        mRequest.setInnovID(innovId);
        mRequest.setFirebaseToken(AppUtils.getStringPreference(requireContext(), "Firebase_Token"));

        ApiClient.getInstance().updateToken(mRequest).enqueue(new ApiCallback()
        {
            @Override
            public void onResponse(Call call, Response response)
            {
                final UpdateTokenResponse mResponse = (UpdateTokenResponse) response.body();
                if (mResponse == null)
                {
                    Logger.logError("EPF response data is null, returning");
                    return; //early exit
                }

                String mMessage = mResponse.getMessage();
                if (!mMessage.equalsIgnoreCase("Success"))
                {
                    AppUtils.showMessageDialog(requireContext(), mResponse.getMessage().toString(), "S");
                    return;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * INVISIBLE hides the password input but keeps its layout space; making the OTP field visible
     * switches the next submit to validateLogin.
     */
    public void showOtpField() {
        passwordInput.setVisibility(View.INVISIBLE);
        otpInput.setVisibility(View.VISIBLE);

    }

    /**
     * Delivered on the main thread by EventBus; only a null bundle shows the try-again dialog, and
     * any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");

        }
    }
}
