/*
 * Runs a referral form in which the user enters a friend's name, gender, mobile number, skill and
 * location, and then confirms the referral with an OTP. On create it fetches the skill list into a
 * spinner. Submit validates the form, posts the referral and, when the server reports success,
 * opens an OTP dialog. A four-character code from that dialog is sent for verification, and a
 * successful reply resets the form and closes the activity. Several fields pass state between
 * steps: validateForm stores the checked radio id for submitReferral, the spinner listener stores
 * skillName and skillSetId, and showOtpDialog assigns the dialog views that onOtpSubmitClick
 * reads.
 */
package com.zalrorel.digitrac.kotlinmodule

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import api.ApiClient
import app.api.ApiResponseCallback
import app.ui.ProgressBaseActivity
import app.ui.binding.ReferAFriendsBinding
import logging.Logger
import app.util3.AppUtils
import butterknife.ButterKnife
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservices.request.GetReferFriendOTPRequest
import com.zalrorel.digitrac.webservices.request.GetReferFriendRequest
import com.zalrorel.digitrac.webservices.response.CandidateSkillResponse
import com.zalrorel.digitrac.webservices.response.GetReferFriendOTPResponse
import com.zalrorel.digitrac.webservices.response.GetReferFriendResponse
import com.zalrorel.digitrac.webservices.response.LstSkillset
import retrofit2.Call
import retrofit2.Response

class ReferAFriendActivity : ProgressBaseActivity() {
    lateinit var binding: ReferAFriendsBinding
    lateinit var appContext: Context
    /**
     * Assigned only when the skills response succeeds. Spinner position p maps to index p - 1
     * here, because position 0 holds the placeholder.
     */
    lateinit var lstSkillsets: List<LstSkillset>

    /**
     * Stays null until the user picks a non-placeholder spinner entry. It is sent as the request's
     * skillId.
     */
    var skillSetId: Int?=null
    /**
     * View id of the checked gender radio button, captured by validateForm. submitReferral looks
     * this id up with findViewById, so validation must run before submission.
     */
    private var genderRadioId = 0
    /**
     * Empty until the spinner listener sets it, and validateForm rejects an empty value.
     */
    var skillName: String = ""
    private val logTag = AppUtils.getSimpleClassName(this)
    /**
     * Backing list of the spinner adapter: the placeholder at index 0, then skill names. It is
     * cleared at the start of every load.
     */
    val skillNames = java.util.ArrayList<String>()
    /**
     * Assigned in showOtpDialog. onOtpSubmitClick reads these, so it can only run after the dialog
     * has been built.
     */
    lateinit var dialogOTP:Dialog
    lateinit var etOtp:EditText

    /**
     * Builds the referral request from the bound form fields plus the stored gender id and skill
     * selection, then posts it asynchronously. The progress dialog shown here is dismissed in both
     * callbacks.
     */
    private fun submitReferral() {
        ProgressBaseActivity.showProgressDialog(appContext)
        val getReferFriendRequest = GetReferFriendRequest()
        val radioButton = findViewById<RadioButton>(genderRadioId)
        var selectedGender = radioButton.text.toString()
        // Radio labels matching "Male" or "Female" in any case are sent as "M" or "F". Any other
        // label text is sent unchanged.
        if (selectedGender.equals("Male",ignoreCase = true)){
            selectedGender="M"
        }else if (selectedGender.equals("FEMALE",ignoreCase = true)){
            selectedGender="F"
        }
        // The stored Innov_ID string is parsed to an Int, and toInt() throws if it is not a
        // decimal integer.
        getReferFriendRequest.refferedByInnovId =
            AppUtils.getStringPreference(this@ReferAFriendActivity,"Innov_ID" ).toInt()
        getReferFriendRequest.firstName = binding.candidateName.text.toString()
        getReferFriendRequest.gender = selectedGender
        getReferFriendRequest.mobileNo = binding.candidateMobile.text.toString()
        getReferFriendRequest.skill = skillName
        getReferFriendRequest.skillId = skillSetId
        getReferFriendRequest.location = binding.candidateLocation.text.toString()
        getReferFriendRequest.field1 = " "

        ApiClient.getApiService().submitReferFriend(getReferFriendRequest).enqueue(object: ApiResponseCallback<GetReferFriendResponse>() {
            override fun onFailure(call: Call<GetReferFriendResponse>, t: Throwable) {
                this@ReferAFriendActivity.dismissProgressDialog()
                super.onFailure(call,t)
            }

            // An empty body only logs and returns, leaving the form as it is. Success is judged by
            // a case-insensitive match of status against "Success".
            override fun onResponse(call: Call<GetReferFriendResponse>, response: Response<GetReferFriendResponse>) {
                this@ReferAFriendActivity.dismissProgressDialog()
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning")
                    return
                }
                if ((response.body() as GetReferFriendResponse?)?.status.equals("Success", true)){
                    // The mobile number is read from the field again, and the dialog's click
                    // handler passes it on to verification.
                    showOtpDialog(binding.candidateMobile.text.toString())

                }else {
                    AppUtils.showMessageDialog(
                        appContext,
                        (response.body() as GetReferFriendResponse?)?.message.toString(), "S"
                    )
                }

            }
        })


    }


    /**
     * Opens a full-screen translucent dialog. The submit lambda captures mobile, so verification
     * uses the number that was posted with the referral.
     */
    private fun showOtpDialog(mobile: String){
        dialogOTP = Dialog(
            this@ReferAFriendActivity,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        dialogOTP.setContentView(R.layout.diague_otp)
        etOtp= dialogOTP.findViewById(R.id.et_otp) as EditText
        val submitButton = dialogOTP.findViewById(R.id.btn_submit) as Button

        dialogOTP.show()
        submitButton.setOnClickListener { view: View? ->
            onOtpSubmitClick(
                mobile,view
            )
        }


    }
    /**
     * Trims leading and trailing characters up to the space code, so " 1234 " becomes "1234" and
     * passes. "123" sets an error on the field and keeps the dialog open.
     */
    private fun onOtpSubmitClick(mobile: String, view: View?) {
        AppUtils.logClickEvent("Click on Close")
        val otp = etOtp.text.toString().trim { it <= ' ' }
        if (otp.length != 4) {
            etOtp.error = getString(R.string.enter_the_Valid_otp)
            return
        }
        verifyOtp(mobile,otp)
        // The dialog is dismissed as soon as the request is enqueued, without waiting for the
        // verification result.
        dialogOTP.dismiss()
    }

    /**
     * Unlike the referral request, innovId is sent here as the raw preference string, while the
     * OTP is sent as an Int.
     */
    private fun verifyOtp(mobile: String, otp: String){
        ProgressBaseActivity.showProgressDialog(appContext)
        val getReferFriendOTPRequest = GetReferFriendOTPRequest()
        getReferFriendOTPRequest.innovId =
            AppUtils.getStringPreference(this@ReferAFriendActivity, "Innov_ID")
        getReferFriendOTPRequest.mobileNo = mobile
        getReferFriendOTPRequest.otp = otp.toInt()

        ApiClient.getApiService().verifyReferFriendOTP(getReferFriendOTPRequest).enqueue(object: ApiResponseCallback<GetReferFriendOTPResponse>() {
            override fun onFailure(call: Call<GetReferFriendOTPResponse>, t: Throwable) {
                this@ReferAFriendActivity.dismissProgressDialog()
                super.onFailure(call,t)
            }

            override fun onResponse(call: Call<GetReferFriendOTPResponse>, response: Response<GetReferFriendOTPResponse>) {
                this@ReferAFriendActivity.dismissProgressDialog()
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning")
                    return
                }
                // On success the server message is shown, the form is cleared and the activity
                // finishes. On failure only the message appears. The OTP dialog is already gone at
                // that point, so entering a new code means submitting the referral again.
                if ((response.body() as GetReferFriendOTPResponse?)?.status.equals("Success", true)){

                    AppUtils.showMessageDialog(
                        appContext,
                        (response.body() as GetReferFriendOTPResponse?)?.message.toString(), "S"
                    )
                    resetForm()
                    finish()

                } else {
                    AppUtils.showMessageDialog(
                        appContext,
                        (response.body() as GetReferFriendOTPResponse?)?.message.toString(), "S"
                    )
                }

            }
        })


    }


    /**
     * Fetches the candidate skills and fills the spinner. Unlike the other two calls, success is
     * judged by the message field rather than status.
     */
    private fun loadSkillSets() {
        skillNames.clear()
        ProgressBaseActivity.showProgressDialog(appContext)
        ApiClient.getApiService().getCandidateSkills().enqueue(object: ApiResponseCallback<CandidateSkillResponse>() {
            override fun onFailure(call: Call<CandidateSkillResponse>, t: Throwable) {
                this@ReferAFriendActivity.dismissProgressDialog()
                super.onFailure(call, t)
            }

            override fun onResponse(call: Call<CandidateSkillResponse>, response: Response<CandidateSkillResponse>) {
                this@ReferAFriendActivity.dismissProgressDialog()
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning")
                    return
                }
                if ((response.body() as CandidateSkillResponse?)?.message.equals("Success", true)){
                    lstSkillsets = (response.body() as CandidateSkillResponse?)?.lstSkillset as List<LstSkillset>
                    // The placeholder goes first, then each non-null skillName in server order.
                    // This ordering is what the listener's position - 1 lookup relies on.
                    skillNames.add(getString(R.string.select))
                    for (i in 0 until ((response.body() as CandidateSkillResponse?)?.lstSkillset?.size ?: 0))
                    {
                        (response.body() as CandidateSkillResponse?)?.lstSkillset?.get(i)?.skillName?.let {
                            skillNames.add(
                                it
                            )}
                    }
                    val skillList = java.util.ArrayList<LstSkillset>()
                    response.body()?.let { (it as CandidateSkillResponse?)?.lstSkillset?.let { it1 ->
                        skillList.addAll(
                            it1
                        )
                    } }
                    // The adapter wraps skillNames directly, so this list and the spinner's rows
                    // stay in the same order.
                    binding.skillSpinner.adapter = ArrayAdapter<String>(
                        appContext,
                        R.layout.spinner_item_refer_friends_list,
                        skillNames
                    )

                }else {
                     AppUtils.showMessageDialog(appContext,
                          (response.body() as CandidateSkillResponse?)?.message.toString(), "S")
                }

            }
        })
    }
    /**
     * Clears the inputs and moves the spinner back to the placeholder. The listener ignores
     * position 0, so skillName and skillSetId keep their last values. Mobile and location are set
     * to a single space rather than to empty text.
     */
    private fun resetForm() {
        binding.candidateName.setText("")
        binding.genderGroup.clearCheck()
        binding.candidateMobile.setText(" ")
        binding.skillSpinner.setSelection(0)
        binding.candidateLocation.setText(" ")
    }
    /**
     * Hides the keyboard first, and the referral is posted only if every validation check passes.
     */
    private fun onSubmitClick(view: View?) {
        AppUtils.logClickEvent("Click on Submit_Button")
        AppUtils.hideKeyboard(this@ReferAFriendActivity)
        if (validateForm()) {
             submitReferral()
        }

    }

    private fun onBackClick(view: View?) {
        AppUtils.logClickEvent("click on Btnleft")
        finish()
    }
    /**
     * Checks the fields in order and stops at the first failure, either marking that field with an
     * error or showing a dialog. Storing genderRadioId is a side effect that submitReferral
     * depends on.
     */
    private fun validateForm(): Boolean {
        if (binding.candidateName.text.toString()
                .equals("", ignoreCase = true)
        ) {
            binding.candidateName.error = getString(R.string.candidate_Name_is_Mandatory)
            return false
        }
        genderRadioId = binding.genderGroup.checkedRadioButtonId
        if (genderRadioId == -1) {
            AppUtils.showMessageDialog(appContext,
                getString(R.string.select_the_Gender), "S")
            return false
        }
        if (binding.candidateMobile.text.toString()
                .equals("", ignoreCase = true)
        ) {
            binding.candidateMobile.error = getString(R.string.mobile_Number_is_Mandatory)
            return false
        }
        // The length check counts every character, so "98765" fails here before
        // AppUtils.isValidMobile is consulted.
        if (binding.candidateMobile.text.length != 10) {
            binding.candidateMobile.error = getString(R.string.incorrect_Mobile_No)
            AppUtils.showMessageDialog(appContext,
                getString(R.string.incorrect_Mobile_No), "S")
            return false
        }
        if (!AppUtils.isValidMobile(binding.candidateMobile.text.toString())) {
            binding.candidateMobile.error = getString(R.string.incorrect_Mobile_No)
            AppUtils.showMessageDialog(appContext,
                getString(R.string.incorrect_Mobile_No), "S")
            return false
        }
        // An empty skillName means no non-placeholder entry has ever been chosen. The selected
        // spinner row is turned red and its text replaced with the prompt.
        if (skillName
                .equals("", ignoreCase = true)
        ) {
            val view = binding.skillSpinner.selectedView
            val selectedTextView = view as? TextView
            selectedTextView?.setTextColor(Color.RED)
            selectedTextView?.text = getString(R.string._select_skill)
            AppUtils.showMessageDialog(appContext,
            getString(R.string._select_skill), "S")
            return false
        }
        // Also rejects a skill whose name equals this literal placeholder text.
        if (skillName
                .equals("--select---", ignoreCase = true)
        ) {
            val view = binding.skillSpinner.selectedView
            val selectedTextView = view as TextView
            selectedTextView.setTextColor(Color.RED)
            selectedTextView.text = getString(R.string._select_skill)
            AppUtils.showMessageDialog(appContext,
            getString(R.string._select_skill), "S")

            return false
        }
        if (binding.candidateLocation.text.toString()
                .equals("", ignoreCase = true)
        ) {
            binding.candidateLocation.error = getString(R.string.candidate_Location_is_Mandatory)
            return false
        }

        return true
    }

    /**
     * Sets up the binding and assigns appContext before loadSkillSets, because the progress dialog
     * and the adapter use it. Button listeners are attached after the asynchronous skill fetch has
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferAFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appContext = this
        ButterKnife.bind(this)

        val window = window
        // Drawing system bar backgrounds and clearing translucent status are both needed for
        // statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.colorpurple)
        binding.toolbar.headingText.text = getString(R.string.refer_a_friend)
        binding.toolbar.rightNavIcon.visibility = View.INVISIBLE
        loadSkillSets()
        binding.btnSubmitRefence.setOnClickListener { view -> onSubmitClick(view) }
        binding.toolbar.leftNavIcon.setOnClickListener { view -> onBackClick(view) }
        binding.skillSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View, position: Int,
                id: Long
            ) {
                // position 0 is the "select" placeholder, so skills are offset by one
                if (position > 0) {
                    Log.e(logTag, "Skill id   : " + lstSkillsets[position - 1].skillSetID)
                    Log.e(logTag, "Skill Name   : " + lstSkillsets[position - 1].skillName)
                    // The id and the name are taken from the same list entry, so the request's
                    // skill and skillId stay consistent.
                    skillSetId=lstSkillsets[position - 1].skillSetID
                    skillName=lstSkillsets[position - 1].skillName.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }
}
