/*
 * Builds a WebView in code as the whole screen and loads the address from the "bannerLink" extra,
 * with scripts and DOM storage turned on. Back steps through the pages visited before the screen
 * closes.
 */
package com.zalrorel.digitrac.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page given in the "bannerLink" extra (banner hyperlinks, chat bot, loan, tax
 * declaration and customer id card links) in a WebView inside the app.
 */
public class BannerViewActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field keeps the view so onBackPressed can check and walk its history.
        webView = new WebView(this);
        setContentView(webView);
        // Links followed on the page stay in this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("bannerLink"));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, then closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
