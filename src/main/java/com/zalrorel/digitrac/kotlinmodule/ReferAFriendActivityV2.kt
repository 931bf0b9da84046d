/*
 * Collects a friend-referral form (candidate name, gender, mobile, skill, location, branch and an
 * optional Aadhaar number) and posts it to the server. onCreate starts two independent
 * asynchronous loads, the skill list and the branch list, which fill two spinners whose listeners
 * copy the chosen skill id and name and the chosen branch index into fields. On submit,
 * allFieldsAreValid runs first and records the checked gender radio id, which buildReferralRequest
 * then reads, so validation must run before the request is built. The activity is itself the
 * Retrofit callback for the submission, and a successful reply shows the server message and clears
 * the form.
 */
package com.zalrorel.digitrac.kotlinmodule

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservices.response.CandidateSkillResponse
import com.zalrorel.digitrac.webservices.response.LstSkillset
import com.zalrorel.digitrac.webservices.response.branch_details.BranchDetailsRequestModel
import com.zalrorel.digitrac.webservices.response.branch_details.BranchDetailsResponseModel
import com.zalrorel.digitrac.webservices.response.branch_details.FacilityDetails
import com.zalrorel.digitrac.webservices.response.refer_friends_v2.ReferFriendV2RequestModel
import com.zalrorel.digitrac.webservices.response.refer_friends_v2.ReferFriendV2ResponseModel
import logging.Logger
import app.util.WebApiService
import app.ui.binding.ReferAFriendsV2Binding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.activity.AppUpdateActivity
import app.api.ApiCallback
import app.util3.AppUtils
import network.RetrofitClient2
import api.ApiClient

/**
 * Activity that allows users to refer a friend by submitting candidate details
 * including personal info, skill, location, and branch preference.
 */
class ReferAFriendActivityV2 : AppUpdateActivity(), Callback<ReferFriendV2ResponseModel> {

    // ---------------------------------------------------------------------
    //  Fields & UI binding
    // ---------------------------------------------------------------------
    private val tag = AppUtils.getTag(this)

    /**
     * Inflated at the start of onCreate; every helper called from onCreate touches it, so none of
     * them may run before inflation.
     */
    internal lateinit var binding: ReferAFriendsV2Binding
    /**
     * Points at this activity; it is the context passed to the adapters, dialogs and progress
     * indicator.
     */
    internal lateinit var appContext: Context

    // ---------------------------------------------------------------------
    //  Form data containers
    // ---------------------------------------------------------------------
    var skillId: Int? = null
    /**
     * Assigned only in a successful skill response (an empty list if the server sends none); the
     * skill spinner listener reads it at position minus one to step over the prompt row.
     */
    internal lateinit var lstSkillsets: List<LstSkillset>

    /**
     * Spinner labels: index 0 is the "select" prompt and the following entries are the server
     * skill names, with null names skipped.
     */
    var skillNames = ArrayList<String?>()
        private set
    /**
     * Filled during validation from the gender group; -1 means no button is checked.
     */
    private var genderRadioId = 0
    /**
     * Empty until a real skill row is picked; validation rejects an empty value.
     */
    var skillName = ""
    /**
     * Integer intent extra converted to a string; it stays empty when the intent carries no
     * extras.
     */
    private var clientRequirementId = ""

    private val spareList = ArrayList<Any?>()
    /**
     * Row 0 is a placeholder with id "0" and the rest mirror the server branches, so
     * selectedBranchIndex can index this list directly.
     */
    private val facilityList = ArrayList<FacilityDetails>()
    /**
     * Zero means the placeholder is selected, which validation treats as no branch chosen.
     */
    private var selectedBranchIndex = 0

    private var pendingText = ""

    // ---------------------------------------------------------------------
    //  Lifecycle
    // ---------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding must exist before any helper below runs.
        super.onCreate(savedInstanceState)
        binding = ReferAFriendsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        appContext = this@ReferAFriendActivityV2

        // Draw the status bar background in the app colour
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.colorpurple)

        setupToolbar()
        // The requirement id is read here once and only used later when the referral request is
        // built.
        readClientRequirementId()
        // Both lists load in parallel, so the order in which the two spinners appear depends on
        // which response returns first.
        loadSkillsets()
        fetchBranchDetails()
        bindSubmitButton()

        // Toolbar back button
        binding.toolbar.leftNavIcon.setOnClickListener { onLeftButtonClick(it) }

        // The skill spinner's adapter is set later by loadSkillsets; the listener only fires once
        // items exist.
        binding.skillSpinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,

                view: View, position: Int, id: Long
            ) {
                // Position 0 is the prompt and is ignored, so earlier values are kept; picking
                // position 3 stores lstSkillsets[2]'s id and name.
                if (position > 0) {
                    Log.e(tag, "Skill id   : " + lstSkillsets.get(position - 1).skillSetID)
                    Log.e(tag, "Skill Name   : " + lstSkillsets.get(position - 1).skillName)
                    skillId = lstSkillsets.get(position - 1).skillSetID
                    skillName = lstSkillsets.get(position - 1).skillName.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        })
    }

    // ---------------------------------------------------------------------
    //  UI helpers
    // ---------------------------------------------------------------------
    /**
     * Configures toolbar title and hides the right button.
     */
    private fun setupToolbar() {
        binding.toolbar.headingText.text =
            getString(R.string.refer_a_friend)
        binding.toolbar.rightNavIcon.visibility = View.INVISIBLE
    }

    // ---------------------------------------------------------------------
    //  Data loading
    // ---------------------------------------------------------------------
    /** Retrieves skillsets from API and populates skill spinner. */
    private fun loadSkillsets() {
        // Starts the label list empty so the prompt lands at index 0.
        skillNames.clear()
        // Hidden in both onFailure and onResponse before anything else runs.
        showProgress(appContext)
        ApiClient.getOnboardingApi().getCandidateSkills()
            .enqueue(object : ApiCallback<CandidateSkillResponse>() {
                override fun onFailure(call: Call<CandidateSkillResponse>, t: Throwable) {
                    hideProgress()
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<CandidateSkillResponse>, response: Response<CandidateSkillResponse>) {
                    hideProgress()
                    // With no body the spinner never gets an adapter and lstSkillsets stays
                    // uninitialised.
                    if (response.body() == null) {
                        Logger.log("EPF response data is null, returning")
                        return
                    }

                    // Case-insensitive match on the message; any other text, including a null
                    // message, is shown in a dialog and processing stops.
                    if (!(response.body() as CandidateSkillResponse?)?.message.equals(
                            "Success",
                            true
                        )
                    ) {
                        AppUtils.showMessageDialog(
                            appContext,
                            (response.body() as CandidateSkillResponse?)?.message.toString(),
                            "S"
                        )
                        return
                    }

                    // A null list becomes an empty one so lstSkillsets is always initialised on
                    // this path.
                    lstSkillsets = (response.body() as CandidateSkillResponse?)?.lstSkillset ?: emptyList()

                    // Prompt row added before the server names, giving the offset the spinner
                    // listener subtracts.
                    skillNames.add(getString(R.string.select))

                    // Added Skill Name to List
                    if ((response.body() as CandidateSkillResponse?)?.lstSkillset != null) for (i in (response.body() as CandidateSkillResponse?)?.lstSkillset!!.indices) {
                       (response.body() as CandidateSkillResponse?)?.lstSkillset?.get(i)?.skillName?.let {
                            skillNames.add(
                                it
                            )
                        }
                    }

                    val skillSpinnersList = ArrayList<LstSkillset>()
                    (response.body() as CandidateSkillResponse?)?.lstSkillset?.let {
                        skillSpinnersList.addAll(
                            it
                        )
                    }

                    // The adapter wraps skillNames itself, so the spinner shows the list as it
                    // stands when the adapter is set.
                    val adapter = ArrayAdapter(
                        appContext,
                        R.layout.spinner_item_refer_friends_list,
                        skillNames
                    )
                    binding.skillSpinner?.adapter = adapter
                }
            })
    }

    /**
     * Fetches branch details from the server and updates branch spinner.
     */
    private fun fetchBranchDetails() {
        // A new service instance is created from RetrofitClient2 on each call.
        val apiService = RetrofitClient2.getClient().create(WebApiService::class.java)

        apiService.getBranchDetails(buildBranchRequest())
            .enqueue(object : Callback<BranchDetailsResponseModel?> {
                public override fun onResponse(
                    call: Call<BranchDetailsResponseModel?>,
                    response: Response<BranchDetailsResponseModel?>
                ) {
                    // Non-2xx replies show a generic toast and leave the branch spinner untouched.
                    if (response.isSuccessful()) {
                        val model = response.body()
                        val hasData = model != null &&
                                !model.lstBranchDetails.isNullOrEmpty()

                        // When the body or its branch list is null or empty, facilityList keeps
                        // its previous contents, which is empty on first load.
                        if (hasData) {
                            val list = model!!.lstBranchDetails
                            if (list != null) {
                                // Prepare facility list for spinner
                                facilityList.clear()

                                // Placeholder row with id "0" so spinner position 0 is the prompt.
                                facilityList.add(
                                    FacilityDetails(
                                        "0",
                                        getString(R.string.select)
                                    )
                                )

                                // Each server branch becomes a FacilityDetails row in the same
                                // order, so spinner position n maps to facilityList[n].
                                for (item in list) {
                                    facilityList.add(
                                        FacilityDetails(
                                            item.facilityID,
                                            item.facilityName
                                        )
                                    )
                                }
                            }
                        }
                        // Runs even when no data came back, binding whatever facilityList
                        // currently holds.
                        populateBranchSpinner() // Populate UI
                    } else { // Error getting branch data
                        Toast.makeText(
                            this@ReferAFriendActivityV2,
                            R.string.something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                public override fun onFailure(
                    call: Call<BranchDetailsResponseModel?>,
                    t: Throwable
                ) {
                    // Failure only reads the message; no toast is shown and the branch spinner
                    // gets no adapter.
                    t.localizedMessage
                }
            })
    }

    // ---------------------------------------------------------------------
    //  Networking
    // ---------------------------------------------------------------------
    /**
     * Submits referral form data to API.
     */
    private fun submitReferral() {
        val apiService = RetrofitClient2.getClient().create(WebApiService::class.java)
        // Hidden in this activity's onResponse or onFailure, since the activity is the callback
        // passed to enqueue.
        showProgress(this)
        apiService.submitJobReferral(buildReferralRequest()).enqueue(this)

    }

    // ---------------------------------------------------------------------
    //  Click handlers
    // ---------------------------------------------------------------------
    /**
     * Reset all the input fields to their initial state.
     */

    private fun clearForm() {
        binding.candidateNameField?.setText("")
        binding.genderGroup?.clearCheck()
        binding.mobileField?.setText("")
        // Selecting position 0 is ignored by the skill listener, which is why skillName is reset
        // directly on the next line.
        binding.skillSpinner?.setSelection(0)
        skillName = ""
        binding.locationField?.setText("")
        binding.emailField?.setText("")
        // If the selection changes, the branch listener sets selectedBranchIndex back to 0.
        binding.branchSpinner?.setSelection(0)
        binding.aadhaarField?.setText("")
    }

    /**
     * Get the client requirement ID from the set intent
     */
    private fun readClientRequirementId() {
        val extras = getIntent().getExtras()
        if (extras != null) {
            // getInt yields 0 when the key is absent, so extras without this key give "0".
            clientRequirementId = extras.getInt("RM_ClientRequirementID").toString()
        }
    }

    /**
     * Handle the left button click event
     */
    private fun onLeftButtonClick(view: View?) {
        AppUtils.logClickEvent("click on Btnleft")
        finish()
    }

    // ---------------------------------------------------------------------
    //  Requests builders
    // ---------------------------------------------------------------------
    /** Builds BranchDetailsRequest DTO. */
    private fun buildBranchRequest(): BranchDetailsRequestModel {
        val model = BranchDetailsRequestModel()
        model.mappingID = ""

        return model
    }

    /**
     * Builds the referral request object for the referAFriend API
     */
    private fun buildReferralRequest(): ReferFriendV2RequestModel {
        val model = ReferFriendV2RequestModel()
        // Precondition: genderRadioId must already hold a checked button id set by
        // allFieldsAreValid; with -1 findViewById finds nothing.
        var gender = findViewById<RadioButton>(genderRadioId).text.toString()

        // Maps the localised labels to fixed "Male" or "Female" by case-insensitive comparison;
        // any other label is sent as displayed.
        if (gender.equals(
                getString(R.string.male),
                true
            )
        ) gender = "Male" else if (gender.equals(
                getString(R.string.female),
                true
            )
        ) gender = "Female"
        // Uses the stored spinner position directly; for example index 2 gives the id of the
        // second branch from the server, since row 0 is the placeholder.
        val facilityId = facilityList.get(selectedBranchIndex).facilityID

        model.emailID = binding.emailField.text.toString().trim()
        model.firstName = binding.candidateNameField.text.toString().trim()
        model.gender = gender
        model.location = binding.locationField.text.toString().trim()
        model.mobileNo = binding.mobileField.text.toString().trim()
        // Referrer id comes from the stored "Innov_ID" preference, not from the form.
        model.refferedByInnovId = AppUtils.getStringPreference(this, "Innov_ID")
        model.skill = skillName
        model.skillId = skillId
        model.adharCard = binding.aadhaarField.text.toString().trim()
        model.facilityId = facilityId
        // Sent as the string prepared by readClientRequirementId, empty when no extras were
        // present.
        model.clientrequirementID = clientRequirementId


        return model
    }

    // ---------------------------------------------------------------------
    //  Submit-button & click
    // ---------------------------------------------------------------------
    private fun bindSubmitButton() {
        binding.btnSubmit?.setOnClickListener(View.OnClickListener { view ->
            onSubmitClick(
                view
            )
        })
    }

    private fun onSubmitClick(view: View?) {
        // Logs the click and hides the keyboard before validation runs.
        AppUtils.logClickEvent("Click on Submit_Button")

        AppUtils.hideKeyboard(this)

        // The request is sent only when every check passes; a failing check has already shown its
        // own error.
        if (allFieldsAreValid()) submitReferral()
    }

    // ---------------------------------------------------------------------
    //  Spinner setup / validation
    // ---------------------------------------------------------------------
    /**
     * Populates the branch spinner with facility details.
     */
    private fun populateBranchSpinner() {
        // Labels are built fresh from facilityList each time, in the same order.
        val branchNames = ArrayList<String?>()
        branchNames.clear()

        for (facility in facilityList) {
            val name = facility.facilityName as String?
            if (name != null) branchNames.add(name)
        }
        val branchAdapter: ArrayAdapter<*> = ArrayAdapter<String?>(
            appContext,
            R.layout.spinner_item_refer_friends_list,
            branchNames
        )
        binding.branchSpinner?.adapter = branchAdapter

        binding.branchSpinner?.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?, selectedPosition: Int, id: Long
            ) {
                // Stores the raw position; 0 is the placeholder row that validation rejects.
                selectedBranchIndex = selectedPosition
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Validates all the required fields in the form.
     * @return true if all fields are valid, false otherwise.
     */
    private fun allFieldsAreValid(): Boolean {
        // Checks run in a fixed order and the first failing one reports its error and returns, so
        // only one problem is shown per attempt.
        if (binding.candidateNameField.text.toString().equals(
                "",
                true
            )
        ) {
            binding.candidateNameField.error =
                getString(R.string.candidate_Name_is_Mandatory)
            return false
        }

        // Stores the checked id here because buildReferralRequest reads it after validation
        // passes.
        genderRadioId = binding.genderGroup.checkedRadioButtonId
        if (genderRadioId == -1) {
            AppUtils.showMessageDialog(
                appContext,
                getString(R.string.select_the_Gender), "S"
            )
            return false
        }

        if (binding.mobileField.text.toString().equals("", true)) {
            binding.mobileField.error =
                getString(R.string.mobile_Number_is_Mandatory)
            return false
        }

        // The number must be exactly 10 characters before the pattern check; for example 9 digits
        // fail here without reaching isValidPhone.
        if (binding.mobileField.text.length != 10) {
            binding.mobileField.error = getString(R.string.incorrect_Mobile_No)
            AppUtils.showMessageDialog(
                appContext,
                getString(R.string.incorrect_Mobile_No), "S"
            )
            return false
        }

        if (!AppUtils.isValidPhone(binding.mobileField.text.toString())) {
            binding.mobileField.error = getString(R.string.incorrect_Mobile_No)
            AppUtils.showMessageDialog(
                appContext,
                getString(R.string.incorrect_Mobile_No), "S"
            )
            return false
        }

        // Empty means no skill row has been picked since start or since the last clearForm.
        if (skillName.toString().equals("", true)) {
            // The selected row's text is replaced with a red prompt; the safe cast skips this when
            // the row is not a TextView.
            val errorText = binding.skillSpinner.selectedView as? TextView
            errorText?.setTextColor(Color.RED)
            errorText?.text = getString(R.string._select_skill)
            AppUtils.showMessageDialog(
                appContext,
                getString(R.string._select_skill), "S"
            )
            return false
        }

        // Rejects a skill name equal to the prompt text, compared without regard to case.
        if (skillName.toString().equals(
                getString(R.string.select),
                true
            )
        ) {
            val errorText = binding.skillSpinner.selectedView as TextView
            errorText.setTextColor(Color.RED)
            errorText.text = getString(R.string._select_skill)
            AppUtils.showMessageDialog(
                appContext,
                getString(R.string._select_skill), "S"
            )
            return false
        }

        if (binding.locationField.text.toString().equals("", true)) {
            binding.locationField.error =
                getString(R.string.candidate_Location_is_Mandatory)
            return false
        }

        // Index 0 is the placeholder, so the user must pick a real branch.
        if (selectedBranchIndex == 0) {
            val errorText = binding.branchSpinner.selectedView as? TextView
            errorText?.setTextColor(Color.RED)
            errorText?.text = getString(R.string._select_branch)
            AppUtils.showMessageDialog(
                appContext,
                getString(R.string._select_branch), "S"
            )
            return false
        }

        val aadhaarStr = binding.aadhaarField.text.toString()
        // Aadhaar is optional: an empty field passes and any other text must satisfy
        // isValidAadhaarNumber.
        if (!aadhaarStr.equals("") && !AppUtils.isValidAadhaarNumber(aadhaarStr)) {
            binding.aadhaarField.error = getString(R.string.incorrect_Aadhar_No)
            return false
        }
        return true
    }

    /**
     * Transport failure for the submission: progress is hidden and the exception's localised
     * message is shown.
     */
    override fun onFailure(call: Call<ReferFriendV2ResponseModel>, t: Throwable) {
        hideProgress()
        Toast.makeText(this, t.localizedMessage.toString(), Toast.LENGTH_SHORT).show()
    }

    public override fun onResponse(
        call: Call<ReferFriendV2ResponseModel>,
        response: Response<ReferFriendV2ResponseModel>
    ) {
        hideProgress()
        // Only a 2xx reply with a body shows the server message and clears the form; other replies
        // just hide the progress indicator.
        if (response.isSuccessful) {
            val model = response.body()
            model?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                clearForm()
            }

        }
    }
}
