/*
 * Lists the reimbursement vouchers of the associate stored in preferences and shows the document
 * attached to a chosen voucher. onCreate styles the toolbar and status bar and then calls
 * loadReimbursementList, whose successful response fills a ReimbursementAdapter in the
 * RecyclerView. A voucher choice arrives through onVoucherSelected and starts
 * fetchReimbursementDocument. That response is routed by extension to openPdfFile for ".pdf" or to
 * showImageDialog otherwise, and both decode the Base64 payload carried in filePath. Each request
 * shows a progress indicator that both callbacks hide first, and onResume reapplies the saved
 * language.
 */
package com.zalrorel.digitrac.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.chrisbanes.photoview.PhotoView
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservice_api.request_api.GetAssociateReimbursementDocumentRequest
import com.zalrorel.digitrac.webservice_api.response_api.GetAssociateReimbursementDocumentResponse
import com.zalrorel.digitrac.webservices.request.ViewReimbusmentList
import com.zalrorel.digitrac.webservices.response.ReimbursementVoucherListDetail
import com.zalrorel.digitrac.webservices.response.ViewReimbusmentListResponse
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import app.activity.AppUpdateActivity
import app.adapters.ReimbursementAdapter
import app.api.ApiCallback
import listeners.ReimbursementClickListener
import logging.Logger
import app.permissions.Permissions
import app.ui.binding.ReimbursementListBinding as ViewAttendanceRegularisationListBinding
import app.util3.AppUtils
import app.util3.AppUtils2
import app.util3.LocaleUtils
import api.ApiClient
import retrofit2.Call
import retrofit2.Response

/**
 * The activity implements ReimbursementClickListener and is passed to ReimbursementAdapter as its
 * first argument, which lets a voucher tap reach onVoucherSelected.
 */
class ViewReimbusmentListActivity : AppUpdateActivity(), ReimbursementClickListener {

    /**
     * The lateinit fields are set in onCreate, so touching them earlier throws
     * UninitializedPropertyAccessException; appContext and activity both refer to this activity.
     */
    lateinit var binding: ViewAttendanceRegularisationListBinding
    lateinit var appContext: Context
    lateinit var activity: Activity
    private val tag = AppUtils.getTag(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewAttendanceRegularisationListBinding.inflate(layoutInflater)
        // The content view must be set before setSupportActionBar, because the toolbar comes from
        // the inflated binding; the non-null assertion below relies on the action bar that call
        // installs.
        setContentView(binding.root)
        this.appContext = this
        this.activity = this
        setSupportActionBar(binding.toolbar)
        AppUtils2().setupActionBar(this, getString(R.string.view_reimbursement_list))
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#5942bd")))
        val window = window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed, and the translucent flag must be cleared,
        // for statusBarColor to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.colorpurple)

        loadReimbursementList()
    }

    /**
     * Every menu item is reported as consumed because true is always returned, but only the home
     * (up) button closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * The request carries the "Innov_ID" and "empID" preference values; the result is delivered
     * asynchronously through the Retrofit callback.
     */
    private fun loadReimbursementList() {
        showProgress(appContext)
        val request = ViewReimbusmentList().apply {
            setInnovId(AppUtils.getStringPreference(this@ViewReimbusmentListActivity, "Innov_ID"))
            setGNETAssociateId(AppUtils.getStringPreference(this@ViewReimbusmentListActivity, "empID").toString())
        }
        ApiClient.getOnboardingApi().getReimbursementList(request)
            .enqueue(object : ApiCallback<ViewReimbusmentListResponse>() {
                // The progress indicator is hidden before the base ApiCallback's failure handling
                // runs.
                override fun onFailure(call: Call<ViewReimbusmentListResponse>, t: Throwable) {
                    hideProgress()
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<ViewReimbusmentListResponse>, response: Response<ViewReimbusmentListResponse>) {
                    hideProgress()
                    val responseData = response.body()
                    // Retrofit gives a null body for unsuccessful HTTP responses, so in that case
                    // only a log line is written and the list is never populated.
                    if (responseData == null) {
                        Logger.log("EPF response data is null, returning")
                        return
                    }

                    (responseData as ViewReimbusmentListResponse).let { user ->
                        if (user.status.toString().equals("Failure", ignoreCase = true)) {
                            AppUtils.showMessageDialog(
                                appContext,
                                user.message,
                                "S"
                            )
                            return
                        }
                        // This check runs only after the status passes, so a response with status
                        // "Success" and message "data not found" still stops here with a dialog
                        // and no list.
                        if (user.message.toString().equals("Data not found", ignoreCase = true)) {
                            AppUtils.showMessageDialog(
                                appContext,
                                user.message,
                                "S"
                            )
                            return
                        }
                    }

                    // A null voucher list falls back to an empty ArrayList, so the adapter is
                    // always given a list.
                    val adapter = ReimbursementAdapter(
                        this@ViewReimbusmentListActivity,
                        appContext,
                        ((response.body() as ViewReimbusmentListResponse?)?.reimbursementVoucherListDetails) as ArrayList<ReimbursementVoucherListDetail>? ?: ArrayList()
                    )
                    binding.rcViewNewReimbursementList.apply {
                        layoutManager = LinearLayoutManager(appContext)
                        // setHasFixedSize tells the RecyclerView that adapter changes do not alter
                        // its own size, so it can skip relayout of itself.
                        setHasFixedSize(true)
                        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                        itemAnimator = DefaultItemAnimator()
                        setAdapter(adapter)
                    }
                }
            })
    }

    // Writes the Base64-encoded PDF to the cache directory and opens it in an external viewer.
    private fun openPdfFile(base64Data: String, base569Data: Int) {
        // When storage permission is missing, permissions are only requested and the PDF is not
        // opened, so the user must select the voucher again after granting.
        if(Permissions.isContextStorageGranted(activity)) {
            try {
                // The fixed file name together with append set to false makes each opened PDF
                // overwrite the previous one in the cache directory.
                val pdfFile = File(cacheDir,"reimbusment.pdf")
                // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
                // the generic catch below absorbs.
                val pdfAsBytes = Base64.decode(base64Data, 0)
                val os = FileOutputStream(pdfFile, false)
                os.write(pdfAsBytes)
                os.close()
                val intentPdfViewer: Intent
                val uri: Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(
                        appContext,
                        "com.zalrorel.digitrac",
                        pdfFile
                    )
                    intentPdfViewer = Intent(Intent.ACTION_VIEW)
                    // Assigning flags replaces any existing ones, and addFlags then adds NEW_TASK
                    // on top of CLEAR_TOP.
                    intentPdfViewer.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intentPdfViewer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intentPdfViewer.setDataAndType(uri, "application/pdf")
                    // The read grant lets the external viewer open the content URI without holding
                    // storage permission itself.
                    intentPdfViewer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else{
                    uri = Uri.fromFile(pdfFile)
                    intentPdfViewer = Intent(Intent.ACTION_VIEW)
                    intentPdfViewer.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intentPdfViewer.setDataAndType(uri, "application/pdf")
                }
                // When no installed app handles application/pdf, ActivityNotFoundException is
                // thrown here and only printed by the generic catch.
                startActivity(intentPdfViewer)
            } catch (e: FileNotFoundException) {
                Log.e("PDFCreator", "DocumentException:" + e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            Permissions.requestMediaPermissions(activity)
        }

    }

    /**
     * This follows the same progress, null-body and status handling as loadReimbursementList, then
     * chooses a viewer for the returned payload.
     */
    private fun fetchReimbursementDocument(associateReimbursementId: String) {
        showProgress(appContext)
        val request = GetAssociateReimbursementDocumentRequest().apply {
            setAssociateReimbursementDetailID(associateReimbursementId)
        }
        ApiClient.getOnboardingApi().getAssociateReimbursementDocument(request)
            .enqueue(object : ApiCallback<GetAssociateReimbursementDocumentResponse>() {
                override fun onFailure(call: Call<GetAssociateReimbursementDocumentResponse>, t: Throwable) {
                    hideProgress()
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<GetAssociateReimbursementDocumentResponse>, response: Response<GetAssociateReimbursementDocumentResponse>) {
                    hideProgress()
                    val responseData = response.body()
                    if (responseData == null) {
                        Logger.log("EPF response data is null, returning")
                        return
                    }

                    (responseData as GetAssociateReimbursementDocumentResponse).let { user ->
                        if (user.status.toString().equals("Failure", ignoreCase = true)) {
                            AppUtils.showMessageDialog(
                                appContext,
                                user.message,
                                "S"
                            )
                            return
                        }
                        // The text matched here is "No Data found", which differs from the "Data
                        // not found" text matched for the list response.
                        if (user.message.toString().equals("No Data found", ignoreCase = true)) {
                            AppUtils.showMessageDialog(
                                appContext,
                                user.message,
                                "S"
                            )
                            return
                        }
                        // An empty or null payload stops here, before the extension is consulted.
                        if (user.filePath.isNullOrEmpty()) {
                            AppUtils.showMessageDialog(
                                appContext,
                                "No Data found..",
                                "S"
                            )
                            return
                        } else if (user.extn.toString() == ".pdf") {
                            // This re-reads the same body already checked above, so filePath is
                            // known to be non-empty.
                            val response = response.body() as GetAssociateReimbursementDocumentResponse?
                            openPdfFile((response?.filePath).toString(), 0)
                        } else {
                            val response = response.body() as GetAssociateReimbursementDocumentResponse?
                            showImageDialog((response?.filePath).toString())
                        }

                    }

                }
            })
    }

    /**
     * A full-screen translucent dialog shows the Base64 image in a zoomable PhotoView, and the
     * close button is the in-dialog way to dismiss it.
     */
    private fun showImageDialog(filePath: String) {
        val dialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        dialog.setContentView(R.layout.diague_kyc)
        val ivkyc = dialog.findViewById<PhotoView>(R.id.iv_fullKyc)
        val btnClose = dialog.findViewById<ImageView>(R.id.btn_close)
        ivkyc.setImageBitmap(AppUtils.decodeBase64Bitmap(filePath))
        dialog.show()
        btnClose.setOnClickListener {
            AppUtils.logClickEvent("Click on Dismiss")
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The language is reapplied each time the activity returns to the foreground, so a choice
        // saved elsewhere is picked up here.
        applyLanguage(appContext)
    }

    /**
     * Only "en", "hi", "gu" and "mr" are recognised; a missing preference defaults to "en", and
     * any other stored code also falls back to "en".
     */
    fun applyLanguage(c: Context) {
        val prefs =
            c.getSharedPreferences("DefaultLang", Context.MODE_PRIVATE)
        val lang = prefs.getString("lang", "en")

        when (lang) {
            "en" -> {
                LocaleUtils.setLocale(c, "en")
            }
            "hi" -> { // Hindi
                LocaleUtils.setLocale(c, "hi")
            }
            "gu" -> { // Gujarati
                LocaleUtils.setLocale(c, "gu")
            }
            "mr" -> { // Marathi
                LocaleUtils.setLocale(c, "mr")
            }
            else -> {
                LocaleUtils.setLocale(c, "en")
            }
        }
    }

    /**
     * Each selection logs a click event and starts a new document request; nothing prevents
     * overlapping requests from repeated taps.
     */
    override fun onVoucherSelected(associateReimbursementId: String) {
        AppUtils.logClickEvent("Click reimbursementViewBillOnclickListener")
        fetchReimbursementDocument(associateReimbursementId)
    }
}
