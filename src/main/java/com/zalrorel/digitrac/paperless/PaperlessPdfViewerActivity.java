/*
 * Shows a client policy PDF fetched by id. onCreate relabels the buttons as accept and reject,
 * reads the "clientId" extra and calls fetchPolicyPdfLink. On a "success" status the returned URL,
 * with http rewritten to https, is shown in a WebView through the Google Docs embedded viewer. A
 * progress dialog covers the request and a second one covers the page load, closed in the
 * WebView's onPageFinished. The share icon opens pdfFile in an external PDF app, using a content
 * URI from Android N on and a file URI before that.
 */
package com.zalrorel.digitrac.paperless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.GetClientPoliciesDetailsRequest;
import com.zalrorel.digitrac.webservices.response.client_policy.ClientPolicyPdfLinkResponseModel;

import org.greenrobot.eventbus.Subscribe;
import java.io.File;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import api.ApiClient;
import api.FailureLoggingCallback;

import events.EventMessage;
import app.ui.ProgressBaseActivity;
public class PaperlessPdfViewerActivity extends ProgressBaseActivity {
    private String logTag = AppUtils.getTag(this);
    Context appContext;
    Activity activity;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Holds the last policy URL after the https rewrite.
     */
    String policyPdfUrl;
    /**
     * Null when the intent has no extras, and 0 when extras exist without a "clientId" key, since
     * getInt defaults to 0.
     */
    Integer clientId;
    @BindView(R.id.shareimage)
    ImageView imgshare;

    File pdfFile;

    private void fetchPolicyPdfLink() {
        GetClientPoliciesDetailsRequest request = new GetClientPoliciesDetailsRequest();
        request.setClientPolicyID(clientId);
        ProgressBaseActivity.showProgressDialog(appContext);
        // The dialog is dismissed in both callbacks, and onFailure then passes the failure on to
        // FailureLoggingCallback.
        ApiClient.getOnboardingApi().getClientPolicyDetails(request).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable th) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, th);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ClientPolicyPdfLinkResponseModel getClientDetails = (ClientPolicyPdfLinkResponseModel) response.body();
                // A null body is only logged, and the user sees no message.
                if (getClientDetails == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                } else if (!getClientDetails.getStatus().equalsIgnoreCase("success")) {
                    AppUtils.showMessageDialog(appContext, getClientDetails.getMessage().toString(), "S");
                } else {
                    policyPdfUrl = getClientDetails.getClientPolicyURL().replace("http://", "https://");
                    loadPdfInWebView(policyPdfUrl);
                    File file = new File(policyPdfUrl);
                    if (file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1).equalsIgnoreCase("pdf")) {
                    }
                }
            }
        });
    }
    /**
     * Returning false lets the WebView load every navigated URL itself, so nothing is handed to
     * another app.
     */
    private class PdfNavigationWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    // Shows the PDF through the embedded Google Docs viewer.
    private void loadPdfInWebView(String url) {
        // Logs the URL after encodeUrlSpaces, the same form that is embedded in the viewer address
        // below.
        Log.e(logTag, "url path" + AppUtils.encodeUrlSpaces(url));
        WebView webView = findViewById(R.id.webView);
        // This is a second progress dialog, separate from the request's, and only onPageFinished
        // dismisses it.
        ProgressBaseActivity.showProgressDialog(appContext);
        webView.invalidate();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        // The policy URL becomes the viewer's url query parameter after space encoding only.
        String pdf = "https://docs.google.com/gview?embedded=true&url=" + AppUtils.encodeUrlSpaces(url);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // This client is replaced right after loadUrl. Because loading runs asynchronously, the
        // later client receives the page's callbacks.
        webView.setWebViewClient(new PdfNavigationWebViewClient());
        webView.loadUrl(pdf);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once for a page, and each call just dismisses
                // the shared dialog again.
                ProgressBaseActivity.dismissSharedProgressDialog();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only events without a bundle show the retry dialog, and events with a bundle are
        // ignored.
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(appContext, getString(R.string.try_Again), "S");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperless_pdf_viewer);
        // Views must be bound before the toolbar and buttons are used below.
        ButterKnife.bind(this);
        appContext = this;
        activity = this;
        setSupportActionBar(toolbar);
        AppUtils2 au2 = new AppUtils2();
        au2.setupActionBarWithSoftInput(this, getString(R.string.view_policy));
        btnSubmit.setText(R.string.accept);
        btnNext.setText(R.string.reject);
        btnNext.setBackgroundColor(getResources().getColor(R.color.color_reject_text));
        AppUtils2 au1=new AppUtils2();
        au2.checkReadStoragePermission(appContext);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            clientId=b.getInt("clientId");
        }
        // Runs even without extras, in which case the request carries a null client id.
        fetchPolicyPdfLink();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every item, so only home does anything and the rest are consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick(R.id.shareimage)
    void pdfShare() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkURI = FileProvider.getUriForFile(activity, "com.zalrorel.digitrac", pdfFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(apkURI, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else {
                Uri apkURI = Uri.fromFile(pdfFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(apkURI, "application/pdf");
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
