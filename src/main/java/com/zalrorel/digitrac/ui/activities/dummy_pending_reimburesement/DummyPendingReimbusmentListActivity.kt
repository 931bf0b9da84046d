/*
 * Lists pending reimbursement vouchers for a chosen year and month and lets the user submit a
 * checked group of them in one update request. On create it fetches the years; a successful year
 * response then fetches the months, and each response fills a spinner whose listener writes the
 * chosen value into the activity's year or month field. The search button sends those two fields
 * to fetch vouchers into voucherList, which the adapter displays. Check callbacks from the adapter
 * keep pendingIDList and each voucher's check flag in step. Submit requires every checked voucher
 * to share one voucher month and year, may ask for confirmation, and reloads the list after a
 * successful update.
 */
package com.zalrorel.digitrac.ui.activities.dummy_pending_reimburesement

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import ui.voucher.VoucherAdapter as VoucherListAdapter
import api.ApiClient
import app.ui.ProgressBaseActivity
import app.api.ApiResponseCallback
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservices.request.DummyPendingReimbursmentListRequest
import com.zalrorel.digitrac.webservices.request.PendingReimMonthRequest
import com.zalrorel.digitrac.webservices.request.UpdateReimbursmentList
import com.zalrorel.digitrac.webservices.response.LSTPenFinalVoucherDetails
import com.zalrorel.digitrac.webservices.response.LstMonthDetail
import com.zalrorel.digitrac.webservices.response.LstYearDetail
import com.zalrorel.digitrac.webservices.response.PendingReimMonthResponse
import com.zalrorel.digitrac.webservices.response.PendingReimYearsResponse
import com.zalrorel.digitrac.webservices.response.PendingReimbusmentListResponse
import com.zalrorel.digitrac.webservices.response.UpdateReimbusmentListResponse
import app.ui.binding.DummyPendingReimbursementBinding as DummyPendingListBinding
import listener.ItemCheckListener
import logging.Logger
import retrofit2.Call
import retrofit2.Response
import app.util3.AppUtils
import app.util3.LocaleUtils as LocaleHelper
import app.util3.AppUtils2 as ToolbarHelper

/**
 * Acts as its own ItemCheckListener, so the adapter reports check changes by list position, and
 * those positions index straight into voucherList.
 */
class DummyPendingReimbusmentListActivity : ProgressBaseActivity(), ItemCheckListener {

    lateinit var binding: DummyPendingListBinding
    /**
     * Assigned once in onCreate and readable from outside but not writable; it stays null before
     * that, which onResume guards against.
     */
    var context: Context? = null
        private set
    private lateinit var activity: Activity

    lateinit var dummmyPendingReimbursmentListAdapter: VoucherListAdapter
    /**
     * Reimbursement ids of checked vouchers in the order they were checked; it is cleared on every
     * voucher load and after a successful submit so ids from an older list never leak into a
     * request.
     */
    val pendingIDList = arrayListOf<String>()
    /**
     * Comma-joined pendingIDList, e.g. ids "12" and "15" give "12,15"; it is kept as a field so
     * the confirmation dialog's OK button submits the same string computed at the click.
     */
    var selectedIds = ""
    /**
     * The single list instance shared with the adapter; loadVouchers refills it in place rather
     * than replacing it.
     */
    val voucherList = arrayListOf<LSTPenFinalVoucherDetails>()

    /**
     * Written by the spinner listeners: year holds the year description text and month holds the
     * month id as a string; both stay empty until a spinner reports a selection and are sent as
     * they are by loadVouchers.
     */
    var year = ""
    var month = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DummyPendingListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        context = this@DummyPendingReimbusmentListActivity
        activity = this@DummyPendingReimbusmentListActivity
        pendingIDList.clear()

        setSupportActionBar(binding.toolbar)
        ToolbarHelper().setup(this, getString(R.string.pending_reimbursement_list))
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#5942bd")))
        binding.bottomBtn.btnSubmit.visibility = View.VISIBLE

        val window=window
        // Drawing system bar backgrounds with translucent status cleared is what lets the
        // statusBarColor assignment below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor=resources.getColor(R.color.colorpurple)

        binding.bottomBtn.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Joined before any validation so that both the direct submit and the confirmation
                // dialog use the same id string.
                selectedIds = TextUtils.join(",", pendingIDList)

                // The selection is judged by each voucher's check flag, while the ids actually
                // sent come from pendingIDList.
                val selectedItems = voucherList.filter { it.getIsCheck() }
                val monthCheck = selectedItems
                if (monthCheck.size == 0) {
                    AppUtils.showMessageDialog(
                        this@DummyPendingReimbusmentListActivity, getString(R.string.please_select_at_least_one_voucher), "S"
                    )
                } else {
                    // All selected vouchers must share the voucher month and year of the first one
                    var isAllMonthSelItem = true
                    // Compares every checked voucher with the first one; a single voucher of
                    // another month or year marks the whole selection as mixed, which shows the
                    // same-month message instead of submitting.
                    for (vlu in monthCheck) {
                        val vluMonthSubstring =
                            vlu.getARCreatedON().toString().substring(3, 6)
                        val vluYearSubstring =
                            vlu.getARCreatedON().toString().substring(7, 11)
                        if (vlu.getVoucherMonth() != monthCheck[0].getVoucherMonth() || vlu.getVoucheryear() != monthCheck[0].getVoucheryear()) {
                            isAllMonthSelItem = false
                        }
                    }
                    if (isAllMonthSelItem) {
                        // Counts all listed vouchers of the selected month and year: if the list
                        // holds 3 for that month and 2 are checked, 2 differs from 3 and the
                        // confirmation dialog appears; with all 3 checked the request goes out
                        // directly.
                        val filterMonthListNew = voucherList.filter {
                            it.getVoucherMonth() == monthCheck[0].getVoucherMonth() && it.getVoucheryear() == monthCheck[0].getVoucheryear()
                        }
                        // Some vouchers of that month are not selected: ask before submitting
                        if (monthCheck.size != filterMonthListNew.size) {
                            val appMsg =
                                getString(R.string.few_vouchers_of_this_month_is_still_pending_for_clubbing_do_you_wish_to_proceed)
                            showAlertDialog(appMsg)
                        } else {
                            val selectedItems: MutableList<String> = ArrayList()
                            selectedItems.clear()
                            for (i in monthCheck.indices) {
                                val list = monthCheck[i]
                                selectedItems.add(list.getARAssociateReimbursementId().toString())
                            }
                            // Sends the ids joined from pendingIDList, not the list built just
                            // above.
                            submitClubbing(selectedIds)
                        }
                    } else {
                        AppUtils.showMessageDialog(
                            this@DummyPendingReimbusmentListActivity, getString(R.string.please_select_same_month_voucher), "S"
                        )
                    }
                }
            }
        })

        // Starts the year request; the month request is chained from its success, so month data
        // depends on a usable year response.
        loadYears()
        // Search uses whatever year and month hold at click time, which may still be empty strings
        // if no spinner selection has been reported yet.
        binding.btnReimSearch.setOnClickListener { loadVouchers() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so all option selections are treated as consumed here.
        if (item.itemId == android.R.id.home) finish()
        return true
    }


    /**
     * Fetches vouchers for the stored "AssociateID" preference and the current year and month
     * fields with an empty mapping id. A null body leaves the current list untouched; otherwise a
     * failure status shows its message, "No Data Found" also hides the submit button, and any
     * other message shows it again. The list is then replaced even after a failure status, using
     * an empty list when the response carries none.
     */
    private fun loadVouchers() {
        showProgressDialog(context)
        val request1 = DummyPendingReimbursmentListRequest()
        request1.setAssociateId(AppUtils.getStringPreference(this@DummyPendingReimbusmentListActivity,"AssociateID"))
        request1.setMappingId("")
        request1.setYear(year)
        request1.setMonth(month)
        val call1 = ApiClient.getService().getPendingVouchers(request1)


        call1.enqueue(object : ApiResponseCallback<PendingReimbusmentListResponse>() {
            override fun onFailure(call: Call<PendingReimbusmentListResponse>, t: Throwable) {
                dismissSharedProgressDialog()
                super.onFailure(call, t)
            }

            override fun onResponse(call: Call<PendingReimbusmentListResponse>, response: Response<PendingReimbusmentListResponse>) {
                dismissSharedProgressDialog()

                if (response.body() == null) {
                    return
                }

                val data = response.body() as PendingReimbusmentListResponse?

                if (data != null) {

                    // Unlike the year and month loaders this branch does not return, so the
                    // voucher list is still cleared and rebuilt below.
                    if (data.getStatus().toString().equals("Failure", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                    }
                    if (data.getMessage().toString().equals("No Data Found", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                        binding.bottomBtn.btnSubmit.visibility = View.GONE
                    } else {
                        binding.bottomBtn.btnSubmit.visibility = View.VISIBLE
                    }
                }
                voucherList.clear()
                // Cleared together with voucherList because the old ids no longer match any
                // checked row of the new list.
                pendingIDList.clear()
                Log.e("Dummy","list 1-> ${data?.getLSTPenFinalVoucherDetails()?.size}")
                voucherList.addAll((response.body() as PendingReimbusmentListResponse?)?.getLSTPenFinalVoucherDetails()?: emptyList())
                setupAdapter()
            }
        })
    }


    /**
     * Requests months with the stored "Innov_ID" preference and empty associates and module
     * values. A failure status or "No Data Found" shows the message and returns before the spinner
     * is rebuilt, so the previous month spinner and month field stay as they were; the latter also
     * hides the submit button.
     */
    private fun loadMonths() {
        showProgressDialog(context)
        val request1 = PendingReimMonthRequest()
        request1.setInnovID(AppUtils.getStringPreference(this@DummyPendingReimbusmentListActivity,"Innov_ID"))
        request1.setAssociates("")
        request1.setModule("")
        val call1 = ApiClient.getService().getPendingMonths(request1)


        call1.enqueue(object : ApiResponseCallback<PendingReimMonthResponse>() {
            override fun onFailure(call: Call<PendingReimMonthResponse>, t: Throwable) {
                dismissSharedProgressDialog()
                super.onFailure(call, t)
            }

            override fun onResponse(call: Call<PendingReimMonthResponse>, response: Response<PendingReimMonthResponse>) {
                dismissSharedProgressDialog()

                if (response.body() == null) {
                    return
                }

                val data = response.body() as PendingReimMonthResponse?
                if (data != null) {
                    if (data.getStatus().toString().equals("Failure", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                        return
                    }
                    if (data.getMessage().toString().equals("No Data Found", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                        binding.bottomBtn.btnSubmit.visibility = View.GONE
                        return
                    }
                }


                Log.e("Dummy","list 1-> ${data?.getLstMonthDetails()?.size}")
                setupMonthSpinner((response.body() as PendingReimMonthResponse?)?.getLstMonthDetails())
            }
        })
    }


    /**
     * Builds the same request type as loadMonths and differs only in the service method called and
     * the spinner it fills, with the same early returns on a failure status or "No Data Found".
     */
    private fun loadYears() {
        showProgressDialog(context)
        val request1 = PendingReimMonthRequest()
        request1.setInnovID(AppUtils.getStringPreference(this@DummyPendingReimbusmentListActivity,"Innov_ID"))
        request1.setAssociates("")
        request1.setModule("")
        val call1 = ApiClient.getService().getPendingYears(request1)


        call1.enqueue(object : ApiResponseCallback<PendingReimYearsResponse>() {
            override fun onFailure(call: Call<PendingReimYearsResponse>, t: Throwable) {
                dismissSharedProgressDialog()
                super.onFailure(call, t)
            }

            override fun onResponse(call: Call<PendingReimYearsResponse>, response: Response<PendingReimYearsResponse>) {
                dismissSharedProgressDialog()

                if (response.body() == null) {
                    return
                }

                val data = response.body() as PendingReimYearsResponse?
                if (data != null) {
                    if (data.getStatus().toString().equals("Failure", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                        return
                    }
                    if (data.getMessage().toString().equals("No Data Found", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                        binding.bottomBtn.btnSubmit.visibility = View.GONE
                        return
                    }
                }

                Log.e("Dummy","list 1-> ${data?.getLstYearDetails()?.size}")
                // The month request is started before the year spinner is filled, and only on this
                // success path.
                loadMonths()
                setupYearSpinner((response.body() as PendingReimYearsResponse?)?.getLstYearDetails())
            }
        })
    }

    /**
     * Submits a comma-separated id string with an empty remark for the stored associate. A failure
     * status or "No Data Found" only shows the message; on "Success" the checked ids are dropped,
     * the vouchers are reloaded and the server message is shown. Any other status shows nothing.
     */
    private fun submitClubbing(s: String) {
        showProgressDialog(context)

        val request = UpdateReimbursmentList()
        request.setAssociateReimbursementID(s)
        request.setRemark("")
        request.setAssociateID(AppUtils.getStringPreference(this@DummyPendingReimbusmentListActivity,"AssociateID"))
        val call = ApiClient.getService().updateReimbursement(request)

        call.enqueue(object : ApiResponseCallback<UpdateReimbusmentListResponse>() {
            override fun onFailure(call: Call<UpdateReimbusmentListResponse>, t: Throwable) {
                dismissSharedProgressDialog()
                super.onFailure(call, t)
            }

            override fun onResponse(call: Call<UpdateReimbusmentListResponse>, response: Response<UpdateReimbusmentListResponse>) {
                dismissSharedProgressDialog()

                if (response.body() == null) {
                    Logger.d("EPF response data is null, returning")
                    return
                }
                val data = response.body() as UpdateReimbusmentListResponse?
                if (data != null) {
                    if (data.getStatus().toString().equals("Failure", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                        return
                    }
                    if (data.getMessage().toString().equals("No Data Found", true)) {
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                        return
                    }
                    if (data.getStatus().toString().equals("Success", true)) {
                        pendingIDList.clear()
                        // Reloading clears voucherList and rebuilds the adapter, so no submitted
                        // voucher stays checked.
                        loadVouchers()
                        AppUtils.showMessageDialog(context, data.getMessage(), "S")
                    }
                }
            }
        })
    }

    /**
     * Spinner labels are month names at the same indices as groups, which is what lets the
     * listener map a selected position back to a month id. A Spinner normally reports its initial
     * selection once it is laid out, so month usually gets the first entry's id without any user
     * action.
     */
    private fun setupMonthSpinner(groups: List<LstMonthDetail>?) {
        val spinnerArray = mutableListOf<String>()

        for (i in groups!!.indices) spinnerArray.add(groups[i].getMonthName())

        val adapter = ArrayAdapter(this, R.layout.spinner_item_expences_list, spinnerArray)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.spinnerReimMonth.adapter = adapter

        binding.spinnerReimMonth.onItemSelectedListener =
            MonthSelectedListener(
                monthList = groups,
                activity = this
            )
    }

    /**
     * Builds the year spinner the same way; the listener stores the year description text itself,
     * which is also what the voucher request sends as the year.
     */
    private fun setupYearSpinner(lstYearDetails: List<LstYearDetail>?) {
        val spinnerArray = mutableListOf<String>()

        for (i in lstYearDetails!!.indices) spinnerArray.add(lstYearDetails[i].getYearDesc())

        val adapter = ArrayAdapter(this, R.layout.spinner_item_expences_list, spinnerArray)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.spinnerReimYear.adapter = adapter

        binding.spinnerReimYear.onItemSelectedListener =
            YearSelectedListener(
                lstYearDetails = lstYearDetails,
                activity = this
            )
    }


    /**
     * A new adapter is created on each load over the same voucherList instance, with this activity
     * passed as its check listener.
     */
    private fun setupAdapter() {
        dummmyPendingReimbursmentListAdapter = VoucherListAdapter(this, this, voucherList )
        binding.rcPendingReimbursementList.adapter = dummmyPendingReimbursmentListAdapter
    }
    /**
     * Reads "lang" from the "DefaultLang" preferences, defaulting to "en"; "gu", "hi" and "mr" are
     * applied as they are, and any other value falls back to "en".
     */
    fun applyLanguage(appContext: Context) {
        val pref = appContext.getSharedPreferences(
            "DefaultLang",
            MODE_PRIVATE
        )

        val code = pref.getString(
            "lang",
            "en"
        )

        when (code) {
            "gu" -> LocaleHelper.setLocale(appContext, "gu")
            "hi" -> LocaleHelper.setLocale(appContext, "hi")
            "mr" -> LocaleHelper.setLocale(appContext, "mr")
            else -> LocaleHelper.setLocale(appContext, "en")
        }
    }


    /**
     * Non-cancelable prompt: OK dismisses it and submits the ids held in selectedIds, while close
     * only dismisses it and keeps the current checks for another attempt.
     */
    private fun showAlertDialog(s: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_alert)

        val tv = dialog.findViewById<TextView>(R.id.txtMsg)
        val textDisplay = dialog.findViewById<TextView>(R.id.welcomescreen)
        val btnClose = dialog.findViewById<ImageView>(R.id.btnClose)
        tv.setText(s)
        btnClose.setVisibility(View.VISIBLE)
        textDisplay.setVisibility(View.GONE)
        val btn = dialog.findViewById<TextView>(R.id.btnOk)
        btn.setOnClickListener {
            dialog.dismiss()
            submitClubbing(selectedIds)
        }
        btnClose.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * The position must be a valid index into voucherList; the matching id is removed from
     * pendingIDList and the voucher's flag is cleared, keeping both views of the selection in
     * step.
     */
    override fun onItemUnchecked(position: Int) {
        pendingIDList.remove(voucherList[position].getARAssociateReimbursementId())
        voucherList[position].setIsCheck(false)
    }

    override fun onItemChecked(position: Int) {
        pendingIDList.add(voucherList[position].getARAssociateReimbursementId())
        voucherList[position].setIsCheck(true)
    }

    override fun onResume() {
        super.onResume()
        // Returns early if context is still null, which can only be the case before onCreate has
        // run.
        applyLanguage(context?:return)

    }
}
