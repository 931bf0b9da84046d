/*
 * Shows the signed-in associate's resignation record and lets them revoke it. onCreate tints the
 * status bar and starts loadResignationDetails, which posts the associate ID from preferences and
 * refills detailList; populateFields then copies the first entry into the text views. The submit
 * button opens the revoke dialog only once detailList holds an entry. A non-empty reason leads to
 * revokeResignation, which reformats that entry's resignation date, sends the revoke request and
 * reloads the details when the reply comes back. detailList and dialog are the state these steps
 * share.
 */
package com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.api.ApiCallback
import api.ApiClient
import app.ui.ProgressBaseActivity
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservice_api.request_api.ExitQuestionnaireResponseModel
import com.zalrorel.digitrac.webservice_api.request_api.RevokeResignationRequestModel
import com.zalrorel.digitrac.webservice_api.request_response.LstResignationDetail
import com.zalrorel.digitrac.webservice_api.request_response.ViewResignationRequestModel
import com.zalrorel.digitrac.webservice_api.request_response.ViewResignationResponseModel
import app.ui.binding.ResignationDetailsBinding
import network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.WebApiService
import app.util.AlertHelper
import app.util3.AppUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ResignationDetails : AppCompatActivity() {

    lateinit var binding: ResignationDetailsBinding
    /**
     * Holds the records from the last successful load; only index 0 is shown or used for revoking,
     * and onRevokeClicked reads an empty list as "no resignation applied".
     */
    private val detailList = ArrayList<LstResignationDetail>()
    /**
     * Assigned in showRevokeDialog, so dismissRevokeDialog and revokeResignation depend on it
     * having run first; both are reached only from that dialog's buttons.
     */
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResignationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorpurple)
        }

        setupBackButton()
        // The load is asynchronous and the submit listener is set before data arrives, so a tap
        // during loading finds detailList empty and gets the "not applied" message.
        loadResignationDetails()

        binding.btnSubmit.setOnClickListener { onRevokeClicked() }
    }

    private fun setupBackButton() {
        binding.btnBack.setOnClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        finish()
    }

    /**
     * Called from onCreate and again after every revoke reply, so the fields follow the server's
     * state after a revoke.
     */
    private fun loadResignationDetails() {
        val service = RetrofitClient.getClient().create(WebApiService::class.java)
        ProgressBaseActivity.showProgressDialog(this)

        val request = buildViewRequest()

        service.viewResignation(request).enqueue(object : Callback<ViewResignationResponseModel> {
            override fun onResponse(
                call: Call<ViewResignationResponseModel>,
                response: Response<ViewResignationResponseModel>
            ) {
                ProgressBaseActivity.dismissSharedProgressDialog()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.lstResignationDetails != null) {
                        // Clearing first makes a reload replace the old records rather than
                        // append; an empty list clears detailList but skips populateFields, so the
                        // views keep their previous text.
                        detailList.clear()
                        body.lstResignationDetails?.let {
                            detailList.addAll(it)
                            if (detailList.isNotEmpty()) populateFields()
                        }
                    } else {
                        // A missing body or a null list leaves detailList as it was.
                        AlertHelper.showMessage(this@ResignationDetails, this@ResignationDetails.getString(R.string.no_Data_Found))
                    }
                } else {
                    // A non-2xx reply leaves detailList unchanged and shows a generic message.
                    response.errorBody()
                    AlertHelper.showMessage(this@ResignationDetails, this@ResignationDetails.getString(R.string.something_went_wrong))
                }
            }

            override fun onFailure(call: Call<ViewResignationResponseModel>, t: Throwable) {
                // On a network failure only the progress dialog closes; no message is shown.
                ProgressBaseActivity.dismissSharedProgressDialog()
                t.localizedMessage
            }
        })
    }

    /**
     * Reads only the first record, so callers must ensure detailList is non-empty or detailList[0]
     * throws.
     */
    private fun populateFields() {
        binding.tvResignationCategoryValue.setText(detailList[0].getResignationCategory())
        binding.tvDateOfResignationValue.setText(detailList[0].getDateOfResignation())
        binding.tvPreferredLwdValue.setText(detailList[0].getPreferredLWD())
        binding.tvExpectedLastWorkingDateValue.setText(detailList[0].getExpectedLastWorkingDate())
        binding.tvRemarkValue.setText(detailList[0].getRemarks())
        binding.tvRmApprovedLwdValue.setText(detailList[0].getRMApprovedLWD())
        binding.tvActionStatusValue.setText(detailList[0].getActionStatus())
        binding.tvActionDateValue.setText(detailList[0].getActionDate())
        binding.tvActionByValue.setText(detailList[0].getActionBy())
    }

    private fun onRevokeClicked() {
        if (detailList.size > 0) {
            showRevokeDialog()
        } else {
            AlertHelper.showMessage(this, "You have not applied for resignation yet.")
        }
    }

    private fun showRevokeDialog() {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so it closes only through Cancel or after a submit.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_revoke_resignation)

        val edtTxt = dialog.findViewById<View>(R.id.edtRevokeReason) as AppCompatEditText
        val submit = dialog.findViewById<View>(R.id.btnSubmit) as AppCompatButton
        val close = dialog.findViewById<View>(R.id.btnCancel) as AppCompatButton

        submit.setOnClickListener { submitRevoke(edtTxt) }
        close.setOnClickListener { dismissRevokeDialog() }

        dialog.show()
    }

    private fun submitRevoke(edtTxt: androidx.appcompat.widget.AppCompatEditText) {
        // A null text becomes "", so a missing or empty reason shows the prompt; whitespace-only
        // text still passes the length check.
        val reason = edtTxt.text ?: ""
        if (reason.length == 0) {
            val message = this@ResignationDetails.getString(R.string.enter_revoke_reason_to_continue)
            AlertHelper.showMessage(this@ResignationDetails, message)
        } else {
            revokeResignation(reason.toString())
        }
    }

    private fun dismissRevokeDialog() {
        dialog.dismiss()
    }

    private fun buildViewRequest(): ViewResignationRequestModel {
        val request = ViewResignationRequestModel()
        request.GNETAssociateID = AppUtils.getStringPreference(this, "GnetAssociateID")
        return request
    }

    /**
     * Runs from the dialog's submit button; it shows progress, reformats the date, queues the
     * request and always dismisses the dialog.
     */
    private fun revokeResignation(reason: String) {
        ProgressBaseActivity.showProgressDialog(this)

        // The server lists the date as "dd MMM yyyy" but expects "dd-MMM-yyyy" for the revoke call
        val originalFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        // Takes the date from the first record; SimpleDateFormat.parse throws ParseException if
        // the text does not match day, English short month and year separated by spaces.
        val originalDate: Date? = originalFormat.parse(detailList.first().getDateOfResignation())
        val targetFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

        if (originalDate != null) {
            val associateId = AppUtils.getStringPreference(this, "GnetAssociateID")
            // The same day, month and year come out joined by hyphens instead of spaces.
            val formattedDate = targetFormat.format(originalDate).toString()

            // Argument order is date, associate ID, then reason.
            val request = RevokeResignationRequestModel(formattedDate, associateId, reason)
            ApiClient.getApiService().revokeResignation(request).enqueue(object : ApiCallback<ExitQuestionnaireResponseModel>() {
                override fun onResponse(call: Call<ExitQuestionnaireResponseModel>, response: Response<ExitQuestionnaireResponseModel>) {
                    ProgressBaseActivity.dismissSharedProgressDialog()
                    val body = response.body() as ExitQuestionnaireResponseModel?
                    android.widget.Toast.makeText(this@ResignationDetails, body?.getMessage(), android.widget.Toast.LENGTH_LONG).show()
                    // Reloading after any reply, whatever its message, refreshes every field,
                    // including the action status.
                    loadResignationDetails()
                }

                override fun onFailure(call: Call<ExitQuestionnaireResponseModel>, t: Throwable) {
                    // Lets the ApiCallback base class handle the failure before the progress
                    // dialog closes.
                    super.onFailure(call, t)
                    ProgressBaseActivity.dismissSharedProgressDialog()
                }
            })
        }

        // Runs right after the request is queued, so the dialog closes before the reply arrives.
        dialog.dismiss()
    }
}
