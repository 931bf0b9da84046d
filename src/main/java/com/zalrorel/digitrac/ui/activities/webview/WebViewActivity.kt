/*
 * Shows a policy document inside a WebView through an embedded document viewer and, while the
 * policy is not yet acknowledged, lets the user accept it. onCreate reads the intent extras to
 * build pageUrl and to decide whether the accept button shows, then configures the WebView and
 * loads that URL. Accepting opens a full-screen dialog whose checkbox must be ticked before
 * acknowledgePolicy posts the associate, client and policy IDs. The server's message then appears
 * in an alert whose OK opens ClientPolicysActivity and closes this screen. AckWebViewClient closes
 * the shared progress dialog that each page load opens.
 */
package com.zalrorel.digitrac.ui.activities.webview

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import api.ApiClient
import app.ui.ProgressBaseActivity
import app.api.ApiResponseCallback
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.ui.activities.ClientPolicysActivity
import com.zalrorel.digitrac.webservice_api.request_api.InsertPolicyAcknowlegementRequest
import com.zalrorel.digitrac.webservice_api.response_api.InsertPolicyAcknowlegementResponse
import app.databinding.PdfViewerBinding
import logging.Logger
import retrofit2.Call
import retrofit2.Response
import app.util3.AppUtils
import app.util3.AppUtils2 as ToolbarHelper

class WebViewActivity : AppCompatActivity() {

    lateinit var binding: PdfViewerBinding
    private var isPageLoaded = false
    private var isReady = false
    private var isForPolicy = false

    private var pageUrl: String = ""
    private var documentLink: String? = ""
    private var ackMessage: String? = ""
    private var policyId: String? = ""
    private var policyAckStatus: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // Must run before setupWebView, which loads the pageUrl built here.
        readIntentExtras()
        setupWebView()
        setupAcceptButton()
    }

    private fun readIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            // A true IS_FOR_POLICY hides the button and uses the acknowledged title; otherwise the
            // button reads Accept and shows unless policyAckStatus says "Yes".
            isForPolicy = extras.getBoolean("IS_FOR_POLICY")
            // Calling toString on a missing extra yields the text "null", so documentLink and
            // policyId are never null after this.
            documentLink = extras.getString("DocumentLink").toString()
            policyId = extras.getString("PolicyId").toString()

            if (isForPolicy) {
                binding.submitButton.visibility = View.GONE
                ToolbarHelper().setToolbarTitle(this, getString(R.string.view_policy_acknowledged))
            } else {
                binding.submitButton.setText(R.string.accept)
                ToolbarHelper().setToolbarTitle(this, getString(R.string.view_policy))
                policyAckStatus = extras.getString("policyAckStatus")
                // Case is ignored, so "yes" or "YES" also hide the button; a null status never
                // matches, which leaves the button visible.
                if (policyAckStatus.equals("Yes", true)) {
                    binding.submitButton.visibility = View.GONE
                } else {
                    binding.submitButton.visibility = View.VISIBLE
                }
            }

            // The document is shown through Google Docs' embedded viewer
            pageUrl = if (!isPageLoaded && !isReady) {
                "https://docs.google.com/gview?embedded=true&url=${Uri.encode(documentLink)}"
            } else {
                "https://docs.google.com/gview?embedded=true&url=${Uri.encode(documentLink)}"
            }
            Log.e("TAG", "url-> $pageUrl")
        }
    }

    private fun setupAcceptButton() {
        binding.submitButton.setOnClickListener { onAcceptClicked() }
    }

    private fun onAcceptClicked() {
        showAckDialog()
    }

    private fun setupWebView() {
        // Opened before the first load; AckWebViewClient closes it when the page finishes or
        // reports an error.
        ProgressBaseActivity.showProgressDialog(this)

        val webView = binding.webView
        // Starts at 110 percent; built-in zoom controls let the user change it.
        webView.setInitialScale(110)
        webView.setWebViewClient(AckWebViewClient(this))
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = false
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true

        binding.webView.loadUrl(pageUrl)
    }

    /**
     * Keeps every navigation inside this WebView: both overloads load the URL themselves and
     * return true, and each reopens the progress dialog for the new page.
     */
    inner class AckWebViewClient(private val activity: Activity) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            view?.loadUrl(url)
            ProgressBaseActivity.showProgressDialog(this@WebViewActivity)
            return true
        }

        /**
         * The String overload is the one older platform versions call; the request overload above
         * covers newer ones.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                view?.loadUrl(it)
                ProgressBaseActivity.showProgressDialog(this@WebViewActivity)
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Closing only at progress 100 keeps the dialog up while the page is still loading.
            if (view != null && view.progress == 100) {
                ProgressBaseActivity.dismissSharedProgressDialog()
            }
        }

        /**
         * Any resource error, including one for a subresource, closes the dialog, so it cannot
         * stay up after a failed load.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            ProgressBaseActivity.dismissSharedProgressDialog()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            ProgressBaseActivity.dismissSharedProgressDialog()
        }
    }

    private fun showAckDialog() {
        // The translucent full-screen theme plus FLAG_FULLSCREEN makes the dialog cover the whole
        // screen, status bar included.
        val dialogAck = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)

        dialogAck.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        dialogAck.setContentView(R.layout.diague_ack)

        val cancel = dialogAck.findViewById<View>(R.id.btn_cancel) as Button
        val ok = dialogAck.findViewById<View>(R.id.btn_ok) as Button
        val box = dialogAck.findViewById<View>(R.id.checkbox_childyes) as CheckBox

        // Listeners attached after show still work, since they are read only when a button is
        // tapped.
        dialogAck.show()

        cancel.setOnClickListener { closeAckDialog(dialogAck) }
        ok.setOnClickListener { onAckConfirmed(box, dialogAck) }
    }

    private fun closeAckDialog(dialogAck: Dialog) {
        AppUtils.logClickEvent("Click on Close")
        dialogAck.dismiss()
    }

    private fun onAckConfirmed(checkBox: CheckBox, dialogAck: Dialog) {
        // With the box unticked a message appears and the dialog stays open; with it ticked the
        // dialog closes and the request is sent.
        if (!checkBox.isChecked) {
            AppUtils.logClickEvent("Click on Ok")
            AppUtils.showMessageDialog(
                this,
                getString(R.string.select_the_term_and_condition),
                "S"
            )
        } else {
            dialogAck.dismiss()
            acknowledgePolicy(policyId.toString())
        }
    }

    private fun acknowledgePolicy(policyId: String) {
        val data = InsertPolicyAcknowlegementRequest()
        // The associate ID here comes from the "empID" preference, and the client ID from
        // "Client_ID".
        data.setGNETAssociateId(AppUtils.getStringPreference(this@WebViewActivity, "empID"))
        data.setClientId(AppUtils.getStringPreference(this@WebViewActivity, "Client_ID"))
        data.setPolicyId(policyId)

        ProgressBaseActivity.showProgressDialog(this)

        val paramsResponseCall = ApiClient.getApiService().insertPolicyAcknowledgement(data)

        paramsResponseCall.enqueue(object : ApiResponseCallback<InsertPolicyAcknowlegementResponse>() {
            override fun onResponse(call: Call<InsertPolicyAcknowlegementResponse>, response: Response<InsertPolicyAcknowlegementResponse>) {
                ProgressBaseActivity.dismissSharedProgressDialog()

                // A null body, as Retrofit gives for a non-2xx reply, is logged and no alert
                // appears; network failures go to ApiResponseCallback's own handling.
                val body = response.body() as InsertPolicyAcknowlegementResponse?
                if (body == null) {
                    Logger.log("EPF response data is null, returning")
                    return
                }
                showAlertDialog(body.getMessage())
            }
        })
    }

    private fun showAlertDialog(msg: String?) {
        // The reply can arrive after the activity has closed; returning avoids showing a dialog on
        // a finished activity.
        if (isFinishing || isDestroyed) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so OK is the only way out, and it always leaves this screen.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_alert)

        (dialog.findViewById<View>(R.id.txtMsg) as TextView).text = msg
        (dialog.findViewById<View>(R.id.btnOk) as TextView).setOnClickListener {
            dialog.dismiss()
            // Finishing after the start means Back from the policy list does not return to this
            // document.
            val i = Intent(this, ClientPolicysActivity::class.java)
            startActivity(i)
            finish()
        }

        dialog.show()
    }

    /**
     * Returns true for every item, so all menu selections count as handled; only the home button
     * closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        val webView = binding.webView
        webView.loadUrl("")
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so on first start pageUrl is requested both by
        // setupWebView and here, and again on every return to the screen.
        binding.webView.loadUrl(pageUrl)
    }
}
