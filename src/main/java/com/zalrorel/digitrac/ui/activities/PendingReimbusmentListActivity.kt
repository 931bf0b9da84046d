/*
 * Shows the signed-in associate's pending reimbursement vouchers in a list and lets them submit a
 * checked group of them as one clubbing request. onCreate builds the screen and calls
 * fetchPendingVouchers, whose response refills voucherList and rebuilds the adapter. The adapter
 * reports checkbox changes back through the ItemCheckListener methods, which keep pendingIDList
 * and each voucher's isCheck flag in step. The submit button runs onClubClick, which validates the
 * selection and either submits at once or asks for confirmation through showAlertDialog. A
 * successful submit clears pendingIDList and fetches the list again.
 */
package com.zalrorel.digitrac.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import api.ApiClient
import app.databinding.PendingReimbursementBinding
import app.util3.AppUtils
import app.util3.LocaleUtils as LocaleHelper
import app.util3.AppUtils2 as ToolbarHelper

import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservices.request.PendingReimbursmentList
import com.zalrorel.digitrac.webservices.request.UpdateReimbursmentList
import com.zalrorel.digitrac.webservices.response.LSTPendingFinalVoucher
import com.zalrorel.digitrac.webservices.response.PendingReimbusmentListResponse
import com.zalrorel.digitrac.webservices.response.UpdateReimbusmentListResponse

import logging.Logger
import listener.ItemCheckListener
import app.ui.ProgressBaseActivity
import app.api.ApiResponseCallback
import app.adapters.VoucherAdapter as PendingReimbursmentListAdapter

import retrofit2.Call
import retrofit2.Response

class PendingReimbusmentListActivity : ProgressBaseActivity(), ItemCheckListener {

    /**
     * Set in onCreate before any other use; every other method reaches the layout through it.
     */
    lateinit var binding: PendingReimbursementBinding
    /**
     * Points to this activity once onCreate runs and is the context for progress and message
     * dialogs; it is null before that.
     */
    var appContext: Context? = null
        private set
    private var activity: Activity? = null
    /**
     * Replaced with a new instance on every setupAdapter call instead of being updated in place.
     */
    lateinit var pendingReimbursmentListAdapter: PendingReimbursmentListAdapter
    /**
     * Reimbursement IDs of the checked vouchers, in the order they were checked; filled and
     * emptied by onItemChecked and onItemUnchecked, and cleared in onCreate and after a successful
     * submit.
     */
    val pendingIDList = ArrayList<String>()
    /**
     * Comma-joined copy of pendingIDList made in onClubClick; onProceedClick sends this stored
     * value, so it must be set before the confirmation dialog appears.
     */
    private var pendingIDs: String = ""
    /**
     * Backing list handed to the adapter and refilled in place on each fetch, so adapter positions
     * index straight into it.
     */
    var voucherList = ArrayList<LSTPendingFinalVoucher>()
        private set

    /**
     * Requests the pending vouchers for the associate ID stored in preferences, with an empty
     * mapping ID; the progress dialog is dismissed in both callbacks.
     */
    private fun fetchPendingVouchers() {
        showProgressDialog(appContext)
        val pendingReimbursmentList = PendingReimbursmentList()
        pendingReimbursmentList.setAssociateId(AppUtils.getStringPreference(this, "AssociateID"))
        pendingReimbursmentList.setMappingId("")

        ApiClient.service().getPendingReimbursmentList(pendingReimbursmentList)
            .enqueue(object : ApiResponseCallback<PendingReimbusmentListResponse>() {
                // Dismisses the progress dialog before passing the error on to the base callback.
                override fun onFailure(call: Call<PendingReimbusmentListResponse>, t: Throwable) {
                    dismissSharedProgressDialog()
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<PendingReimbusmentListResponse>, response: Response<PendingReimbusmentListResponse>) {
                    dismissSharedProgressDialog()
                    // A null body skips the message checks but still reaches the list refill
                    // below.
                    val epfResponse = response.body() as PendingReimbusmentListResponse?
                    if (epfResponse != null) {
                        // Failure status and the "No Data Found" message are checked independently
                        // and case-insensitively, so a response matching both shows two dialogs.
                        if (epfResponse.status.toString().equals("Failure", true)) {
                            AppUtils.showMessageDialog(
                                appContext,
                                epfResponse.message,
                                "S"
                            )
                        }
                        if (epfResponse.message.toString().equals("No Data Found", true)) {
                            AppUtils.showMessageDialog(
                                appContext,
                                epfResponse.message,
                                "S"
                            )
                            // Hides submit when nothing is pending; only onCreate sets it visible
                            // again.
                            binding.bottomButtons.btnSubmit.visibility = View.GONE
                        }
                    }
                    // A null body or null voucher list gives an empty list, so the screen then
                    // shows no rows.
                    voucherList.clear()
                    voucherList.addAll(
                        (response.body() as PendingReimbusmentListResponse?)?.getLSTPendingFinalVoucher()
                            ?: ArrayList()
                    )
                    // Rebuilds the adapter so the new contents are shown.
                    setupAdapter()
                }
            })
    }


    /**
     * Sends reimbursementIds, a comma-separated string such as "12,15", with an empty remark and
     * the stored associate ID as one update request.
     */
    private fun submitVoucherClubbing(reimbursementIds: String) {
        showProgressDialog(appContext)
        val updateReimbursmentList = UpdateReimbursmentList()
        updateReimbursmentList.setAssociateReimbursementID(reimbursementIds)
        updateReimbursmentList.setRemark("")
        updateReimbursmentList.setAssociateID(AppUtils.getStringPreference(this, "AssociateID"))

        ApiClient.service().updateReimbursmentList(updateReimbursmentList)
            .enqueue(object : ApiResponseCallback<UpdateReimbusmentListResponse>() {
                override fun onFailure(call: Call<UpdateReimbusmentListResponse>, t: Throwable) {
                    dismissSharedProgressDialog()
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<UpdateReimbusmentListResponse>, response: Response<UpdateReimbusmentListResponse>) {
                    dismissSharedProgressDialog()
                    // A null body is only logged; the user sees no dialog.
                    if (response.body() == null) {
                        Logger.log("EPF response data is null, returning")
                        return
                    }

                    val evmResponse = response.body() as UpdateReimbusmentListResponse?
                    evmResponse?.let { resp ->
                        when {
                            resp.status.toString().equals(
                                "Failure",
                                true
                            ) -> {
                                AppUtils.showMessageDialog(
                                    appContext,
                                    resp.message,
                                    "S"
                                )
                            }
                            resp.message.toString().equals(
                                "No Data Found",
                                true
                            ) -> {
                                AppUtils.showMessageDialog(
                                    appContext,
                                    resp.message,
                                    "S"
                                )

                            }
                            resp.status.toString().equals(
                                "Success",
                                true
                            ) -> {
                                // Clears the selected IDs, then reloads the list from the server.
                                pendingIDList.clear()
                                fetchPendingVouchers()
                                AppUtils.showMessageDialog(
                                    appContext,
                                    resp.message,
                                    "S"
                                )
                            }

                        }
                    }
                }
            })
    }

    /**
     * Selected vouchers come from each item's isCheck flag. An empty selection, or one spanning
     * more than one voucher month and year, falls through to the message dialog at the end. If
     * every selected voucher shares one month and year but other loaded vouchers of that month are
     * unchecked, a confirmation dialog is shown; otherwise the request is sent at once. Example:
     * three March vouchers loaded, two checked gives the confirmation, all three checked submits
     * directly.
     */
    private fun onClubClick(activity:PendingReimbusmentListActivity,view:View) {
            // Joined before any check so the confirmation path can reuse it; IDs ["7","9"] become
            // "7,9".
            activity.pendingIDs = TextUtils.join(",", activity.pendingIDList)
            var selectedItems = activity.voucherList.filter { item ->
                item.isCheck
            }

            var errorMessage  = ""

            if (selectedItems.isEmpty()) {
                errorMessage = getString(R.string.please_select_at_least_one_voucher)
            } else {
                var isSameMonth = true
                selectedItems.forEach { item ->
                    // parsed from the creation date but not used in the check
                    val createdMonth = item.getARCreatedON().toString().substring(3, 6)
                    val createdYear = item.getARCreatedON().toString().substring(7, 11)
                    // Each item is compared with the first selected item; one mismatch marks the
                    // whole selection invalid.
                    if (!(item.getVoucherMonth() == selectedItems[0].getVoucherMonth()
                                && item.getVoucheryear() == selectedItems[0].getVoucheryear())
                    ) {
                        isSameMonth = false
                    }
                }

                if (isSameMonth) {
                    // Counts every loaded voucher in the selected month, checked or not.
                    val itemsInSameMonth = activity.voucherList.filter { item ->
                        item.getVoucherMonth() == selectedItems[0].getVoucherMonth()
                            && item.getVoucheryear() == selectedItems[0].getVoucheryear()
                    }

                    // The selection is a subset of that month's vouchers, so unequal sizes mean
                    // some of them are still unchecked.
                    if (selectedItems.size != itemsInSameMonth.size) {
                        errorMessage =  getString(R.string.few_vouchers_of_this_month_is_still_pending_for_clubbing_do_you_wish_to_proceed)

                        activity.showAlertDialog(errorMessage)
                        // Returns so the error dialog below is not shown as well; submission then
                        // waits for the Proceed button.
                        return
                    }

                    val selectedIds = ArrayList<String>()
                    selectedIds.clear()
                    selectedItems.forEach {
                        selectedIds.add(it.getARAssociateReimbursementId().toString())
                    }
                    activity.submitVoucherClubbing(activity.pendingIDs)
                    return
                } else {
                    errorMessage = getString(R.string.please_select_same_month_voucher)
                }
            }
        // Reached only for an empty selection or one spanning months, with the matching message.
        AppUtils.showMessageDialog(
            activity,
            errorMessage,
            "S"
        )
        }



    /**
     * Passes this activity as both the context and the check listener, then attaches the new
     * adapter.
     */
    private fun setupAdapter() {
        pendingReimbursmentListAdapter = PendingReimbursmentListAdapter(this, this, voucherList)
        binding.pendingList.adapter = pendingReimbursmentListAdapter
    }

    /**
     * Builds a custom dialog from dialog_alert with the close icon shown and the screen title
     * hidden; Proceed submits, close only dismisses.
     */
    private fun showAlertDialog(message: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close it, so only the two buttons can.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_alert)

        val txtMsg = dialog.findViewById<View>(R.id.txtMsg) as TextView
        val txtScreenName = dialog.findViewById<View>(R.id.welcomescreen) as TextView
        val txtClose = dialog.findViewById<View>(R.id.btnClose) as ImageView
        txtMsg.text = message
        txtClose.visibility = View.VISIBLE
        txtScreenName.visibility = View.GONE

        val btnOk =
            dialog.findViewById<View>(R.id.btnOk) as TextView
        val activity = this
        btnOk.setOnClickListener {
            onProceedClick(dialog,activity,it)
        }
        txtClose.setOnClickListener {
            onCloseClick(dialog,it)
        }

        dialog.show()
    }

    /**
     * Dismisses first, then submits the ID string stored by onClubClick.
     */
    private fun onProceedClick(dialog: Dialog,activity:PendingReimbusmentListActivity,view: View) {
            dialog.dismiss()
            activity.submitVoucherClubbing(activity.pendingIDs)

    }

    private fun onCloseClick(dialog: Dialog,view: View) {
            dialog.dismiss()
    }

    /**
     * ArrayList.remove by value drops the first matching ID; position must be valid for
     * voucherList.
     */
    override fun onItemUnchecked(position: Int) {
        pendingIDList.remove(voucherList[position].getARAssociateReimbursementId())
        voucherList[position].isCheck=false
    }

    /**
     * Appends without a duplicate check, so two check calls for the same position add the ID
     * twice.
     */
    override fun onItemChecked(position: Int) {
        pendingIDList.add(voucherList[position].getARAssociateReimbursementId())
        voucherList[position].isCheck=true
    }

    override fun onItemClick(position: Int) {
        super.onItemClick(position)
    }

    /**
     * Reads "lang" from the DefaultLang preferences, defaulting to "en"; gu, hi and mr are applied
     * as they are and any other value falls back to English.
     */
    fun applySavedLanguage(appContext: Context) {
        val pref = appContext.getSharedPreferences("DefaultLang",
            Context.MODE_PRIVATE)
        when (pref.getString("lang", "en")) {
            "gu" -> LocaleHelper.setLocale(appContext, "gu")
            "hi" -> LocaleHelper.setLocale(appContext, "hi")
            "mr" -> LocaleHelper.setLocale(appContext, "mr")
            else -> LocaleHelper.setLocale(appContext, "en")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PendingReimbursementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before the fetch below so its dialogs have a context.
        appContext = this@PendingReimbusmentListActivity
        activity = this@PendingReimbusmentListActivity

        pendingIDList.clear()
        setSupportActionBar(binding.toolbar)
        ToolbarHelper().setupToolbar(this, getString(R.string.pending_reimbursement_list))
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setBackgroundDrawable(
            ColorDrawable(
                Color.parseColor(
                    "#5942bd"
                )
            )
        )
        // Starts visible; the first fetch may hide it.
        binding.bottomButtons.btnSubmit.visibility = View.VISIBLE

        // let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Translucent status has to be cleared, with system bar backgrounds drawn, for the status
        // bar colour set below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //  statusBar color change
        window.setStatusBarColor(resources.getColor(R.color.colorpurple));

        binding.bottomButtons.btnSubmit.setOnClickListener {
           onClubClick(this@PendingReimbusmentListActivity,it)
        }

        // Loads the list once per creation; later reloads come only after a successful submit.
        fetchPendingVouchers()


    }

    /**
     * Only the toolbar home button closes the screen; true is returned for every item, so none
     * reaches the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

        }
        return true
    }

    /**
     * Reapplies the saved language on every resume; appContext is set in onCreate, so the call
     * runs each time.
     */
    override fun onResume() {
        super.onResume()
        appContext?.let { applySavedLanguage(it) }
    }

}
