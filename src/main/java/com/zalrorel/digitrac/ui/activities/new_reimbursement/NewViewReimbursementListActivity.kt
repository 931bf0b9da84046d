/*
 * Shows the signed-in associate's reimbursement vouchers and opens the bill attached to any one of
 * them. onCreate inflates the binding, styles the bars, attaches a VoucherAdapter to the shared
 * vouchers list and then requests the list from the server. The response refills that same list in
 * place and notifies the adapter. A voucher tap comes back through onVoucherClick and fetches its
 * document. The document arrives as Base64 text and is shown either as a PDF in an external viewer
 * or as a zoomable image in a full-screen dialog.
 */
package com.zalrorel.digitrac.ui.activities.new_reimbursement

import adapter.VoucherAdapter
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
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.AppUpdateActivity
import app.ui.binding.ReimbursementListBinding
import app.permissions.Permissions
import app.util3.AppUtils
import app.util3.AppUtils2 as ToolbarUtils
import app.util.AlertHelper
import api.ApiClient
import app.api.ApiCallback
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewViewReimbursementListActivity : AppUpdateActivity(), VoucherAdapter.VoucherClickListener {
    /**
     * Assigned first in onCreate, because every setup step and both network callbacks read views
     * through it.
     */
    lateinit var binding: ReimbursementListBinding
    private lateinit var context: Context
    /**
     * The adapter gets this exact instance, so the list is only ever cleared and refilled, never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private val vouchers = ArrayList<ReimbursementVoucherListDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        binding = ReimbursementListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before loadReimbursementList, which reads the stored IDs from preferences
        // through this field.
        context = this
        setupToolbar()
        setupStatusBar()
        setupRecyclerView()
        // Runs after setupRecyclerView because the success callback calls notifyDataSetChanged on
        // the adapter attached there.
        loadReimbursementList()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        ToolbarUtils().setupActionBar(
            this,
            getString(R.string.reimbursement1)
        )
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#5942bd")))
    }

    private fun setupStatusBar() {
        window.apply {
            // The status bar colour below only takes effect when the window draws system bar
            // backgrounds and the translucent status flag is off.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@NewViewReimbursementListActivity,
                R.color.colorpurple
            )
        }
    }

    private fun setupRecyclerView() {
        // The activity passes itself twice along with the shared list; its onVoucherClick receives
        // the taps.
        val adapter = VoucherAdapter(this, this, vouchers)

        binding.rcViewNewReimbursementList.apply {
            // Inside apply, context resolves to the RecyclerView's own context, not the activity's
            // context field.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(this@NewViewReimbursementListActivity)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter  // Set the adapter once here
        }
    }

    private fun loadReimbursementList() {
        showProgress(this@NewViewReimbursementListActivity)

        val request = ViewReimbusmentList().apply {
            innovId = AppUtils.getStringPreference(context, "Innov_ID").toString()
            gnetAssociateId = AppUtils.getStringPreference(context, "empID").toString()
        }

        ApiClient.getOnboardingApi().getReimbursementVoucherList(request).enqueue(object : Callback<ViewReimbusmentListResponse> {
            override fun onResponse(call: Call<ViewReimbusmentListResponse>, response: Response<ViewReimbusmentListResponse>) {
                // Called first in both callbacks so the progress indicator closes whatever the
                // outcome.
                hideProgress()
                val responseBody = response.body()
                if (responseBody != null) {
                    val status = responseBody.status
                    val details = responseBody.reimbursementVoucherListDetails

                    // The list is replaced only for a case-insensitive "success" with at least one
                    // detail. A "success" with an empty list still goes to the else branch and
                    // shows the server message, and the rows already on screen stay.
                    if (status.equals("success", ignoreCase = true)
                        && !details.isNullOrEmpty()) {
                        vouchers.clear()
                        vouchers.addAll(details)
                        binding.rcViewNewReimbursementList.adapter?.notifyDataSetChanged()
                    } else {
                        AppUtils.showMessageDialog(context, responseBody.message, "S")
                    }
                } else {
                    // Retrofit gives a null body for non-2xx replies or an empty payload, and both
                    // end here.
                    AlertHelper.showMessage(this@NewViewReimbursementListActivity, getString(R.string.no_Data_Found))
                }
            }

            override fun onFailure(call: Call<ViewReimbusmentListResponse>, t: Throwable) {
                hideProgress()
                showToast(this@NewViewReimbursementListActivity, t.message.toString())
            }
        })
    }

    override fun onVoucherClick(position: Int, id: String) {
        AppUtils.logClickEvent("Click reimbursementViewBillOnclickListener")
        viewBill(id)
    }

    private fun viewBill(ARB_DetailID: String) {
        showProgress(context)

        val request =
            GetAssociateReimbursementDocumentRequest().apply {
                setAssociateReimbursementDetailID(ARB_DetailID)
            }

        ApiClient.getOnboardingApi().getAssociateReimbursementDocument(request).enqueue(object : ApiCallback<GetAssociateReimbursementDocumentResponse>() {
            override fun onFailure(call: Call<GetAssociateReimbursementDocumentResponse>, t: Throwable) {
                hideProgress()
                showToast(this@NewViewReimbursementListActivity, t.message.toString())
                // The base ApiCallback failure handling still runs after the local toast.
                super.onFailure(call, t)
            }

            override fun onResponse(call: Call<GetAssociateReimbursementDocumentResponse>, response: Response<GetAssociateReimbursementDocumentResponse>) {
                hideProgress()
                // Returns early, so the later checks can assume a body exists.
                if (response.body() == null) {
                    AlertHelper.showMessage(this@NewViewReimbursementListActivity, "No Data Found")
                    return
                }

                val response1 = response.body() as GetAssociateReimbursementDocumentResponse?
                response1?.let {
                    // The checks run in order: a "Failure" status, then a "No Data found" message,
                    // then an empty filePath, and only then the extension. For example, status
                    // "success" with extn ".pdf" and a non-empty filePath opens the PDF, while
                    // extn ".jpg" opens the image dialog.
                    if (it.status.equals("Failure", ignoreCase = true)) {
                        AppUtils.showMessageDialog(context, it.message, "S")
                    } else if (it.message.equals("No Data found", ignoreCase = true)) {
                        AppUtils.showMessageDialog(context, it.message, "S")
                    } else if (it.filePath.isNullOrEmpty()) {
                        AppUtils.showMessageDialog(context, "No Data found..", "S")
                    } else {
                        // The comparison is exact and case-sensitive, so ".PDF" or "pdf" go to the
                        // image dialog. In both branches filePath is treated as Base64 content,
                        // not as a path.
                        if (".pdf" == it.extn) {
                            showPdf(it.filePath!!, 0)
                        } else {
                            showKycDialog(it.filePath.toString())
                        }
                    }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home arrow does anything, yet true is returned for every item, so all
        // menu selections count as handled.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    private fun showPdf(base64: String, index: Int) {
        // Without the permission it only requests it, and the document is not shown, so the user
        // must tap the voucher again after granting.
        if (Permissions.isContextStorageGranted(this@NewViewReimbursementListActivity)) {
            try {
                // A single fixed cache file is reused, and append=false overwrites the previous
                // bill each time.
                val file = File(cacheDir, "reimbursement.pdf")

                // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which
                // the generic catch below logs.
                val pdfAsBytes = Base64.decode(base64, 0)
                val os = FileOutputStream(file, false)
                os.write(pdfAsBytes)
                os.close()

                val intent: Intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri = FileProvider.getUriForFile(
                        this@NewViewReimbursementListActivity,
                        "com.zalrorel.digitrac",
                        file
                    )
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setDataAndType(uri, "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    // Older versions accept a plain file URI, so no grant flag is needed.
                    val uri = Uri.fromFile(file)
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.setDataAndType(uri, "application/pdf")
                }
                // If no app handles application/pdf, the resulting ActivityNotFoundException falls
                // into the generic catch and nothing is shown to the user.
                startActivity(intent)
            } catch (e: FileNotFoundException) {
                // Raised by FileOutputStream when the cache file cannot be created or opened.
                Log.e("PDFCreator", "DocumentException:$e")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Permissions.requestMediaPermissions(this@NewViewReimbursementListActivity)
        }
    }

    private fun showKycDialog(imageData: String) {
        // The translucent full-screen theme makes the image cover the whole window without a title
        // bar.
        val dialog = Dialog(this@NewViewReimbursementListActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.diague_kyc)

        val kycImage: PhotoView = dialog.findViewById(R.id.iv_fullKyc)
        val imgClose: ImageView = dialog.findViewById(R.id.btn_close)

        // PhotoView adds pinch-zoom to the decoded bitmap.
        val photo = AppUtils.decodeBase64Bitmap(imageData)
        kycImage.setImageBitmap(photo)
        dialog.show()

        // The close button is the only dismiss path wired here.
        imgClose.setOnClickListener { view: View ->
            dismissKyc(dialog, view)
        }
    }

    private fun dismissKyc(dialog: Dialog, view: View) {
        AppUtils.logClickEvent("Click on Dismiss")
        dialog.dismiss()
    }
}
