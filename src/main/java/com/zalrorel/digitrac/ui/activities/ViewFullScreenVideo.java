/*
 * Displays a web page in a WebView under a toolbar, using the address passed in the "link" intent
 * extra, and closes when the toolbar's up arrow is pressed. onCreate sets the layout, applies the
 * saved language and configures the action bar before starting the load.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.zalrorel.digitrac.R;

public class ViewFullScreenVideo extends AppCompatActivity {
WebView webView;
Toolbar toolbar;
Context context;

    @Override
    protected   void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_full_screen_video);

        context = this;

        AppUtils.applySavedLanguage(this);

        toolbar = findViewById(R.id.mytoolbar);
        setSupportActionBar(toolbar);
        // The title comes from the training string resource.
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.training));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView=(WebView)findViewById(R.id.fullvideo);
        String link = getIntent().getStringExtra("link");
        webView.loadUrl(link);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the up arrow finishes the activity.
        if (id == android.R.id.home) {
            finish();

        }
        // True is returned for every item, so each menu selection counts as handled.
        return true;
    }
}
