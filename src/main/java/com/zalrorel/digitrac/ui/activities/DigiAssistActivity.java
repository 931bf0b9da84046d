/*
 * Shows a web assistant page on its own screen. onCreate inflates the view binding, makes the
 * binding's toolbar the action bar with an up arrow, and then loads a fixed page into the webview.
 * JavaScript is on, and a WebAppInterface is exposed to the page.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;

import app.ui.binding.DigiAssistBinding;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import common.WebAppInterface;

public final class DigiAssistActivity extends AppCompatActivity {

    private final String tag = AppUtils.getTag(this);

    public Context context;

    public DigiAssistBinding binding;

    public final DigiAssistBinding getBinding() {
        return binding;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setBinding(DigiAssistBinding digiAssistBinding) {
        this.binding = digiAssistBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be inflated and set as the content view before the toolbar and webview
        // lookups below, because both come from this layout.
        setBinding(DigiAssistBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRootView());
        setContext(this);
        setSupportActionBar(getBinding().toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, "DigiAssist");
        ActionBar supportActionBar = getSupportActionBar();
        // Not null here, because setSupportActionBar has just installed the binding's toolbar.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        View findViewById = findViewById(R.id.webview);
        WebView webview = (WebView) findViewById;
        webview.getSettings().setJavaScriptEnabled(true);
        // Scripts on pages loaded in this webview can call the WebAppInterface's
        // JavaScript-exposed methods through a global object named Android.
        webview.addJavascriptInterface(new WebAppInterface(this), "Android");
        webview.loadUrl("https://www.smatbot.com/smatbot/ExampleCompany?id=YOUR_SMATBOT_ID");
    }
}
