/*
 * Shows the splash logo, checks the installed version against the server, then routes the user.
 * onCreate stops early without network. Otherwise readVersionName reads the installed version name
 * and calls checkAppVersion, which either shows a non-cancelable update dialog whose only button
 * opens the store page, or calls openNextScreen after five seconds. onResume applies the saved
 * language on every resume.
 */
package com.zalrorel.digitrac;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import app.activity.AppUpdateActivity;

import androidx.appcompat.app.AlertDialog;

import api.ApiClient;
import api.FailureLoggingCallback;

import com.bumptech.glide.Glide;
import com.zalrorel.digitrac.module.registration.DigiSignUpActivity;
import com.zalrorel.digitrac.ui.model.GetVersionResponse;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;
import app.util3.LocaleUtils;

public class SplashActiivty extends AppUpdateActivity {

    Context context;
    Dialog updateDialog;
    String versionName;

    /**
     * If the package cannot be found, the version check never runs, so no next screen is
     * scheduled.
     */
    private void readVersionName() {
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            versionName = info.versionName;
            checkAppVersion();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the screen density to a resource bucket name, used here only for the log line in
     * onCreate. Thresholds are checked from the highest down, so a density of 2.75 gives xhdpi and
     * anything below 1.0 gives ldpi.
     */
    private static String getDensityFolder(Context context) {
        double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return "xxxhdpi";
        }
        if (density >= 3.0) {
            return "xxhdpi";
        }
        if (density >= 2.0) {
            return "xhdpi";
        }
        if (density >= 1.5) {
            return "hdpi";
        }
        if (density >= 1.0) {
            return "mdpi";
        }
        return "ldpi";
    }

    /**
     * Compares the installed version with the latest one from the server and shows the update dialog
     * when a newer one exists, otherwise moves on to the next screen.
     */
    private void checkAppVersion() {
        ApiClient.getDigioneApi().getAppVersion().enqueue(new FailureLoggingCallback<GetVersionResponse>() {
            @Override
            public void onFailure(Call<GetVersionResponse> call, Throwable t) {
                hideProgress();
                super.onFailure(call, t);
                scheduleNextScreen();
            }

            @Override
            public void onResponse(Call<GetVersionResponse> call, Response<GetVersionResponse> response) {
                // A missing body returns without scheduling the next screen.
                if (response.body() == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }

                // Both versions are compared part by part. Example: installed "2.5" against server
                // "2.6" shows the update prompt, while equal values move on.
                if (response.body().getStatus().equalsIgnoreCase("success") &&
                        compareVersions(versionName, response.body().getDigitracVersion()) < 0) {
                    showUpdateDialog();
                } else {
                    scheduleNextScreen();
                }
            }
        });
    }

    /**
     * Opens the home screen for a signed-in user, otherwise the sign-up screen.
     */
    private void openNextScreen() {
        Intent nextScreen;
        String userName = AppUtils.getStringPreference(context, "Innov_ID");

        SharedPreferences pref = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
        String isDummy = pref.getString("IsDummy", "false");

        // An empty or missing Innov_ID, or IsDummy set to true in any letter case, sends the user
        // to sign-up.
        if (userName != null && !userName.equals("") && !isDummy.equalsIgnoreCase("true")) {

            if (!isFinishing()) {
                nextScreen = new Intent(this, DigiMainActivity.class);
                startActivity(nextScreen);
            }

        } else {
            nextScreen = new Intent(this, DigiSignUpActivity.class);
            startActivity(nextScreen);
        }
        finish();
    }

    /**
     * Opens the store page for the app id, then dismisses the dialog.
     */
    private void openPlayStore(DialogInterface dialogInterface, int i) {
        AppUtils.logClickEvent("click on Update App");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalrorel.digitrac")));
        dialogInterface.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        context = this;

        // Without network the splash stays on the message, since the version check that leads
        // onward is skipped.
        if (!AppUtils.isNetworkConnected(this)) {
            Logger.logError(getString(R.string.no_internet_connection));
            AppUtils.showMessageDialog(context, getString(R.string.there_is_a_network_issue_please_check_the_proper_network_connectivity), "S");
            return;
        }
        ImageView imageView = findViewById(R.id.iv_splace_screen_logo);
        Glide.with(this)
                .asDrawable()
                .load(R.drawable.ic_new_digitrac_logo)
                .into(imageView);

        Log.e("Density",getDensityFolder(this));

        readVersionName();
    }
    @Override
    protected void onResume() {
        super.onResume();
        applySavedLanguage();
    }

    /**
     * Only hi and gu are kept; any other stored value, and the default when none is stored,
     * applies en.
     */
    private void applySavedLanguage() {
        SharedPreferences pref = getSharedPreferences("DefaultLang", Context.MODE_PRIVATE);
        String lang = pref.getString("lang", "en");
        if (lang.equals("hi")) {
            LocaleUtils.setLocale(context, "hi");
        } else if (lang.equals("gu")) {
            LocaleUtils.setLocale(context, "gu");
        } else {
            LocaleUtils.setLocale(context, "en");
        }
    }

    /**
     * Not cancelable, and its only button opens the store, so this path never reaches
     * openNextScreen.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.a_new_version_of_the_app_is_now_available___));
        builder.setPositiveButton(getString(R.string.update), (dialogInterface, i) -> openPlayStore(dialogInterface, i));
        builder.setCancelable(false);
        updateDialog = builder.show();
    }

    /**
     * Waits 5000 ms on the calling thread's looper; on Android, Retrofit delivers its callbacks on
     * the main thread, so the handler is bound to it.
     */
    private void scheduleNextScreen() {
        new Handler().postDelayed(() -> openNextScreen(), 5 * 1000);
    }

    /**
     * Compares dotted versions numerically, part by part, counting missing parts as 0, and returns
     * negative, zero or positive as a is lower than, equal to or higher than b. Example: 2.10
     * against 2.9 compares 10 with 9 and returns positive, while 2.5 against 2.5.0 returns 0. A
     * part that is not a whole number throws NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
