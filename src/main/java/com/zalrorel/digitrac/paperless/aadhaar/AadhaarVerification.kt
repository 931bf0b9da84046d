/*
 * Checks an identity number through a chain of network calls started by the Verify button.
 * validateInput gates validateAadhaar, and a "Success"/"Valid" reply leads to fetchAadhaarDetails.
 * If that lookup succeeds, the number is locked and layoutVerified shown; otherwise sendOtp asks
 * for an OTP, whose requestId opens showOtpDialog, and the entered code goes to verifyOtp, which
 * renders the returned Result through showAadhaarResult. Each call shows the shared progress
 * dialog before enqueueing and dismisses it first in both callbacks, and every request reads the
 * "Innov_ID" preference and the current text of etAadhaarNumber.
 */
package com.zalrorel.digitrac.paperless.aadhaar

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AadhaarVerificationBinding
import app.ui.ProgressBaseActivity
import app.util3.AppUtils
import network.RetrofitClient
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.paperless.aadhaar.model.AadhaarVerificationDetailsRequestModel
import com.zalrorel.digitrac.paperless.aadhaar.model.AadhaarVerificationDetailsResponseModel
import com.zalrorel.digitrac.paperless.aadhaar.model.Result
import com.zalrorel.digitrac.paperless.aadhaar.model.SentOTPForAadhaarVerificationModel
import com.zalrorel.digitrac.paperless.aadhaar.model.SentOTPForAadhaarVerificationResponseModel
import com.zalrorel.digitrac.paperless.aadhaar.model.ValidateAadhaarRequestModel
import com.zalrorel.digitrac.paperless.aadhaar.model.ValidateAadhaarResponseModel
import com.zalrorel.digitrac.paperless.aadhaar.model.VerifyOTPForAadhaarVerificationModel
import com.zalrorel.digitrac.paperless.aadhaar.model.VerifyOTPForAadhaarVerificationResponseModel
import app.util.WebApiService
import api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AadhaarVerification : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupListeners runs, so every handler and callback can rely on
     * it.
     */
    lateinit var binding: AadhaarVerificationBinding

    /**
     * First step of the chain; only a reply whose status is "Success" and Message is "Valid" (both
     * case-insensitive) moves on to fetchAadhaarDetails, and any other parsed reply shows the
     * server's Message.
     */
    private fun validateAadhaar() {
        val requestModel = ValidateAadhaarRequestModel()
        requestModel.InnovID = AppUtils.getStringPreference(this@AadhaarVerification , "Innov_ID")
        // Read at call time; the Verify handler has already passed it through validateInput.
        requestModel.AadharNo = binding.etAadhaarNumber.text.toString()

        // This step and fetchAadhaarDetails build their service from RetrofitClient, while sendOtp
        // and verifyOtp use ApiClient.
        val apiService: WebApiService = RetrofitClient.getClient().create(WebApiService::class.java)

        ProgressBaseActivity.showProgressDialog(this@AadhaarVerification)
        apiService.validateAadhaar(requestModel).enqueue(object : Callback<ValidateAadhaarResponseModel?> {
            override fun onResponse(call: Call<ValidateAadhaarResponseModel?>, response: Response<ValidateAadhaarResponseModel?>) {
                // Dismissed before any branching so that every outcome, including the error
                // dialogs below, runs without the spinner.
                ProgressBaseActivity.dismissSharedProgressDialog()

                if (response.isSuccessful) {
                    val responseModel = response.body()

                    if (responseModel != null) {
                        if (responseModel.status.equals("Success", ignoreCase = true) &&
                            responseModel.Message.equals("Valid", ignoreCase = true)) {
                            fetchAadhaarDetails()
                        } else {
                            AppUtils.showMessageDialog(
                                this@AadhaarVerification,
                                responseModel.Message,
                                "S"
                            )
                        }
                    } else {
                        AppUtils.showMessageDialog(
                            this@AadhaarVerification,
                            getString(R.string.no_Data_Found),
                            "S"
                        )
                    }
                } else {
                    // Non-2xx HTTP reply: shows the HTTP reason phrase, e.g. "Not Found" for a
                    // 404.
                    AppUtils.showMessageDialog(
                        this@AadhaarVerification,
                        response.message().toString(),
                        "S"
                    )
                }
            }

            override fun onFailure(call: Call<ValidateAadhaarResponseModel?>, t: Throwable) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                AppUtils.showMessageDialog(
                    this@AadhaarVerification,
                    t.message.toString(),
                    "S"
                )
            }
        })
    }

    /**
     * Requests an OTP for the number in the field. A success value of "True" (case-insensitive)
     * with a non-null requestId opens the OTP dialog, while success with a null requestId ends
     * with no visible change.
     */
    private fun sendOtp() {
        val requestModel = SentOTPForAadhaarVerificationModel()
        requestModel.aadhaarNumber = binding.etAadhaarNumber.text.toString()
        // Consent flag and text are fixed values, not taken from the user.
        requestModel.consent = "Y"
        requestModel.consentText = "I hear by declare my consent agreement for fetching my information for testing purpose."
        requestModel.innovId = AppUtils.getStringPreference(this@AadhaarVerification , "Innov_ID")

        val apiService: WebApiService = ApiClient.getClient().create(WebApiService::class.java)

        ProgressBaseActivity.showProgressDialog(this@AadhaarVerification)
        apiService.sendOtp(requestModel).enqueue(object : Callback<SentOTPForAadhaarVerificationResponseModel?> {
            override fun onResponse(call: Call<SentOTPForAadhaarVerificationResponseModel?>, response: Response<SentOTPForAadhaarVerificationResponseModel?>) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                if (response.isSuccessful) {
                    val responseModel = response.body()

                    if (responseModel != null) {
                        if (responseModel.success.equals("True", ignoreCase = true)) {

                            val requestId = responseModel.requestId
                            if (requestId != null) {
                                showOtpDialog(requestId)
                            }
                        } else {
                            AppUtils.showMessageDialog(
                                this@AadhaarVerification,
                                responseModel.message.toString(),
                                "S"
                            )
                        }
                    } else {
                        AppUtils.showMessageDialog(
                            this@AadhaarVerification,
                            getString(R.string.no_Data_Found),
                            "S"
                        )
                    }
                } else {
                    AppUtils.showMessageDialog(
                        this@AadhaarVerification,
                        response.message().toString(),
                        "S"
                    )
                }
            }

            override fun onFailure(call: Call<SentOTPForAadhaarVerificationResponseModel?>, t: Throwable) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                AppUtils.showMessageDialog(
                    this@AadhaarVerification,
                    t.message.toString(),
                    "S"
                )
            }
        })
    }

    /**
     * Second step. On status "Success" it hides Verify, locks the number field and shows
     * layoutVerified. Any other status hides layoutVerified and falls through to sendOtp, so the
     * OTP path runs only when this lookup does not report success.
     */
    private fun fetchAadhaarDetails() {
        val requestModel = AadhaarVerificationDetailsRequestModel()
        requestModel.InnovID = AppUtils.getStringPreference(this@AadhaarVerification , "Innov_ID")
        requestModel.AadharNo = binding.etAadhaarNumber.text.toString()

        val apiService: WebApiService = RetrofitClient.getClient().create(WebApiService::class.java)

        ProgressBaseActivity.showProgressDialog(this@AadhaarVerification)
        apiService.fetchDetails(requestModel).enqueue(object : Callback<AadhaarVerificationDetailsResponseModel?> {
            override fun onResponse(call: Call<AadhaarVerificationDetailsResponseModel?>, response: Response<AadhaarVerificationDetailsResponseModel?>) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                if (response.isSuccessful) {
                    val result = response.body()

                    if (result != null) {
                        if (result.status.equals("Success", ignoreCase = true)) {

                            binding.btnVerify.visibility = View.GONE

                            // All three flags are cleared so the field can no longer take focus
                            // from keyboard or touch, or be clicked, which freezes the checked
                            // number.
                            binding.etAadhaarNumber.isFocusable = false
                            binding.etAadhaarNumber.isFocusableInTouchMode = false
                            binding.etAadhaarNumber.isClickable = false

                            binding.layoutVerified.visibility = View.VISIBLE

                        } else {
                            binding.layoutVerified.visibility = View.GONE
                            sendOtp()
                        }
                    } else {
                        AppUtils.showMessageDialog(
                            this@AadhaarVerification,
                            getString(R.string.no_Data_Found),
                            "S"
                        )
                    }
                } else {
                    AppUtils.showMessageDialog(
                        this@AadhaarVerification,
                        response.message().toString(),
                        "S"
                    )
                }
            }

            override fun onFailure(call: Call<AadhaarVerificationDetailsResponseModel?>, t: Throwable) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                AppUtils.showMessageDialog(
                    this@AadhaarVerification,
                    t.message.toString(),
                    "S"
                )
            }
        })
    }

    /**
     * Final step of the OTP path; the consent fields match those sent by sendOtp.
     */
    private fun verifyOtp(requestId: String, otp: String) {
        val requestModel = VerifyOTPForAadhaarVerificationModel()
        requestModel.consent = "Y"
        requestModel.consentText = "I hear by declare my consent agreement for fetching my information for testing purpose."
        // Here innovId is an Int, so the "Innov_ID" preference must hold a decimal integer string
        // or toInt throws NumberFormatException.
        requestModel.innovId = AppUtils.getStringPreference(this@AadhaarVerification , "Innov_ID").toInt()
        requestModel.OTP = otp
        requestModel.requestId = requestId

        val apiService: WebApiService = ApiClient.getClient().create(WebApiService::class.java)

        ProgressBaseActivity.showProgressDialog(this@AadhaarVerification)
        apiService.verifyOtp(requestModel).enqueue(object : Callback<VerifyOTPForAadhaarVerificationResponseModel?> {
            override fun onResponse(call: Call<VerifyOTPForAadhaarVerificationResponseModel?>, response: Response<VerifyOTPForAadhaarVerificationResponseModel?>) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                // No isSuccessful check here: Retrofit returns a null body for non-2xx replies, so
                // those end with only the spinner dismissed.
                val responseModel = response.body()
                if (responseModel != null) {
                    // A success status with a null Result also leaves the screen unchanged.
                    if (responseModel.Status.equals("success", ignoreCase = true)) {
                        val result = responseModel.Result
                        if (result != null) {
                            showAadhaarResult(result)
                        }
                    } else {
                        AppUtils.showMessageDialog(
                            this@AadhaarVerification,
                            responseModel.ResponseMessage,
                            "S"
                        )
                    }
                }
            }

            override fun onFailure(call: Call<VerifyOTPForAadhaarVerificationResponseModel?>, t: Throwable) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                AppUtils.showMessageDialog(
                    this@AadhaarVerification,
                    t.message.toString(),
                    "S"
                )
            }
        })
    }

    /**
     * Full-screen translucent dialog that cannot be cancelled, so it closes only through Submit or
     * Resend.
     */
    private fun showOtpDialog(requestId: String) {
        val dialog = Dialog(this@AadhaarVerification, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.diague_otp_aadhaar_card)

        val et_otp = dialog.findViewById<EditText>(R.id.et_otp)
        val btn_submit = dialog.findViewById<Button>(R.id.btn_submit)
        val tvResend = dialog.findViewById<TextView>(R.id.tvResend)

        btn_submit.setOnClickListener {
            // The trim predicate strips spaces and control characters at both ends, e.g. " 123456
            // " becomes "123456", which has length 6 and passes.
            val enteredOtp = et_otp.text.toString().trim { it <= ' ' }
            if (enteredOtp.isEmpty()) {
                et_otp.error = getString(R.string.enter_the_otp)
            } else if (enteredOtp.length != 6) {
                et_otp.error = getString(R.string.enter_the_Valid_otp)
            } else {
                // verifyOtp receives the raw field text rather than enteredOtp, so with " 123456 "
                // the length check passes on the trimmed value but the padded string is sent.
                verifyOtp(requestId, et_otp.text.toString())
                // Closed right after enqueueing; if verification then fails, only an error dialog
                // appears, and the user must press Verify again to get a new code.
                dialog.dismiss()
            }
        }

        tvResend.setOnClickListener {
            // Resend re-runs the main screen's validateInput, including the terms checkbox. A
            // successful sendOtp opens a fresh dialog with the new requestId.
            if (validateInput()) {
                if (AppUtils.isNetworkAvailable()) {
                    sendOtp()
                } else {
                    AppUtils.showMessageDialog(
                        this@AadhaarVerification,
                        getString(R.string.please_check_internet_connection),
                        "S"
                    )
                }
            }

            // Runs whatever the outcome above, so a failed validation or a missing network also
            // closes this dialog.
            dialog.dismiss()
        }


        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showAadhaarResult(result: Result) {
        binding.aadhaarDetails.root.visibility = View.VISIBLE
        binding.btnVerify.visibility = View.GONE

        binding.etAadhaarNumber.isFocusable = false
        binding.etAadhaarNumber.isFocusableInTouchMode = false
        binding.etAadhaarNumber.isClickable = false

        val decodedImage = AppUtils.decodeBase64Image(result.userImage)
        binding.aadhaarDetails.ivProfile.setImageBitmap(decodedImage)
        binding.aadhaarDetails.ivProfile.setBorderColor(Color.parseColor("#d3d3d3"))

        binding.aadhaarDetails.txtName.text = result.userFullName
        binding.aadhaarDetails.txtAadhaarCardNo.text = result.userAadhaarNumber
        binding.aadhaarDetails.txtDob.text = result.userDOB

        // Only an exact, case-sensitive "F" shows the female string; any other value, "f"
        // included, shows the male string.
        if (result.userGender.equals("F")) {
            binding.aadhaarDetails.txtGender.text = getString(R.string.female)
        } else {
            binding.aadhaarDetails.txtGender.text = getString(R.string.male)
        }

        binding.aadhaarDetails.txtLandmark.text = result.userAddressLandmark
        binding.aadhaarDetails.txtSubDistrict.text = result.userAddressSubDist
        binding.aadhaarDetails.txtPostOffice.text = result.userAddressPO
        binding.aadhaarDetails.txtCountry.text = result.userAddressCountry
        binding.aadhaarDetails.txtDistrict.text = result.userAddressDist
        binding.aadhaarDetails.txtState.text = result.userAddressState
        binding.aadhaarDetails.txtAddress1.text = result.userAddressHouse
        binding.aadhaarDetails.txtAddress2.text = result.userAddressStreet
        // Unlike AadhaarDataActivity, locality and village/town go to two separate views here
        // instead of being joined.
        binding.aadhaarDetails.txtAddress3.text = result.userAddressLOC
        binding.aadhaarDetails.txtCity.text = result.userAddressVTC
        binding.aadhaarDetails.txtPin.text = result.addressZip
    }

    private fun setupListeners() {
        val toolbarBinding = binding.toolbar
        // Logged once when the listeners are set up, not on each toolbar click.
        AppUtils.logClickEvent("click on BtnLeft")
        toolbarBinding.leftNavIcon.setOnClickListener {
            finish()
        }

        // Order is input validation, then network availability, then validateAadhaar; the network
        // call starts only when both checks pass.
        binding.btnVerify.setOnClickListener {
            if (validateInput()) {
                if (AppUtils.isNetworkAvailable()) {
                    validateAadhaar()
                } else {
                    AppUtils.showMessageDialog(
                        this,
                        getString(R.string.please_check_internet_connection),
                        "S"
                    )
                }
            }
        }
    }

    /**
     * Checks run in order: empty field, then AppUtils.isValidAadhaarNumber, then the terms
     * checkbox. The first failure sets its message, shows it in a dialog and returns false. For
     * example, a valid number with the box unchecked shows select_the_Term_and_Condition with no
     * field error.
     */
    fun validateInput(): Boolean {
        var msg = ""
        // Comparing to "" while ignoring case is only an emptiness test; input made of spaces goes
        // on to the validity check.
        if (binding.etAadhaarNumber.text.toString().equals("", ignoreCase = true)) {
            binding.etAadhaarNumber.error = getString(R.string.aadhaar_Field_Mandatory)
            msg = getString(R.string.aadhaar_Field_Mandatory)
        } else if (!AppUtils.isValidAadhaarNumber(binding.etAadhaarNumber.text.toString())) {
            binding.etAadhaarNumber.error = getString(R.string.incorrect_Aadhar_No)
            msg = getString(R.string.incorrect_Aadhar_No)
        } else if (!binding.cbTermsAndConditions.isChecked) {
            msg = getString(R.string.select_the_Term_and_Condition)
        } else {
            return true
        }
        AppUtils.showMessageDialog(this@AadhaarVerification, msg, "S")
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AadhaarVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity's own toolbar heading is set directly, while the left icon's click handling
        // is attached later in setupListeners.
        binding.toolbar.headingText.text = getString(R.string.aadhaar_varification)

        AppUtils.configureWindow(this)

        setupListeners()
    }
}
