/*
 * Landing screen with login and sign-up buttons, a logo link and a language spinner. The chosen
 * language lives in the static selectedLanguage: onResume loads it from the "DefaultLang"
 * preferences and applies the locale, a spinner pick relabels the buttons and updates it, and
 * onPause saves it again. Both buttons check storage, camera and coarse-location permission in
 * that order. They request the first one missing and stop there. Once all are held, they check the
 * network and open the login screen, or the Aadhaar paperless screen if a location can be
 * obtained. On API 33 and above, onCreate also requests a batch of permissions through Dexter.
 */
package com.zalrorel.digitrac.module.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.zalrorel.digitrac.DigiLoginActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperlessAadharCardActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util3.LocaleUtils;
import app.util3.PermissionUtils;

import app.location.GpsLocationService;

import com.google.firebase.FirebaseApp;

public class DigiSignUpActivity
extends AppCompatActivity
implements View.OnClickListener {
    /**
     * Static, so every instance shares it and it outlives the activity. It holds "en" until
     * onResume loads the saved value.
     */
    private static String selectedLanguage = "en";
    Context appContext;
    private Button loginButton;
    Context localeContext;
    Resources localeResources;
    String language = AppUtils.getTag(this);
    private Button signUpButton;
    @BindView(R.id.spinnerLang)
    Spinner spinnerLang;
    private ImageView logoImage;
    private TextView orLabel;
    /**
     * Set to true as soon as Dexter delivers its report, whatever the report contains.
     */
    boolean permissionsGranted;

    /**
     * Needs a network connection. On success this screen finishes, so back does not return to it.
     * Otherwise a no-internet dialog is shown.
     */
    private void openLoginScreen() {
        if (AppUtils2.isNetworkConnected(this)) {
            this.startActivity(new Intent(this, DigiLoginActivity.class));
            this.finish();
            return;
        }
        AppUtils.showMessageDialog(this, this.getString(R.string.no_internet_connection), "S");
    }

    /**
     * Checks the network first, then whether GpsLocationService can get a location. Unlike login,
     * this does not finish the screen, so back returns here. If no location is available, the GPS
     * settings dialog is shown instead.
     */
    private void openSignUpScreen() {
        if (AppUtils2.isNetworkConnected(this)) {
            GpsLocationService gpsLocationService = new GpsLocationService(this, this.getApplicationContext());
            if (gpsLocationService.canGetLocation()) {
                this.startActivity(new Intent(this, PaperlessAadharCardActivity.class));
                return;
            }
            gpsLocationService.showGpsSettingsDialog();
            return;
        }
        AppUtils.showMessageDialog(this, this.getString(R.string.no_network_connection), "S");
    }

    private void bindViews() {
        this.loginButton = (Button)this.findViewById(R.id.btn_login);
        this.signUpButton = (Button)this.findViewById(R.id.btn_register);
        this.logoImage = (ImageView)this.findViewById(R.id.imglogo);
        this.orLabel = (TextView)this.findViewById(R.id.tv_or);
    }

    /**
     * Opens the system app-details page for this package. The flag 268435456 is
     * Intent.FLAG_ACTIVITY_NEW_TASK.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts((String)"package", this.getPackageName(), null));
        intent.setFlags(268435456);
        this.startActivity(intent);
    }

    /**
     * Any stored value other than "hi", "gu" or "mr" applies English, and so does a missing key,
     * which defaults to "en". Only the locale of appContext changes here; the button labels are
     * not reloaded.
     */
    private void applySavedLanguage() {
        String savedLanguage = this.getSharedPreferences("DefaultLang", Context.MODE_PRIVATE).getString("lang", "en");
        // The saved choice stands until another is picked, so onPause writes it back unchanged.
        selectedLanguage = savedLanguage;
        if (savedLanguage.equals("hi")) {
            LocaleUtils.setLocale(this.appContext, "hi");
            return;
        }
        if (savedLanguage.equals("gu")) {
            LocaleUtils.setLocale(this.appContext, "gu");
            return;
        }
        if (savedLanguage.equals("mr")) {
            LocaleUtils.setLocale(this.appContext, "mr");
            return;
        }
        LocaleUtils.setLocale(this.appContext, "en");
    }

    /**
     * Builds the spinner with a prompt at position 0 followed by four language labels. A pick is
     * matched by comparing its label, ignoring case, against the current resource strings.
     * Example: position 2 equals getString(R.string.hindi), so languageCode becomes "hi". The
     * locale is set, the three labels are reloaded from that locale's resources, the selected row
     * is turned black, and selectedLanguage becomes "hi" for onPause to save.
     */
    private void setupLanguageSpinner() {
        // The labels are read once, in the locale active when the spinner is built.
        String[] yearsArray = new String[]{this.getString(R.string.choose_language), this.getString(R.string.english), this.getString(R.string.hindi), this.getString(R.string.gujarati), this.getString(R.string.marathi)};
        Spinner spinner = (Spinner)this.findViewById(R.id.spinnerLang);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.single_item_year, yearsArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
                String languageCode;
                if (yearsArray[position].equalsIgnoreCase(DigiSignUpActivity.this.getString(R.string.hindi))) {
                    AppUtils.logClickEvent("Click on Hi");
                    languageCode = "hi";
                } else if (yearsArray[position].equalsIgnoreCase(DigiSignUpActivity.this.getString(R.string.gujarati))) {
                    AppUtils.logClickEvent("Click on Gu");
                    languageCode = "gu";
                } else if (yearsArray[position].equalsIgnoreCase(DigiSignUpActivity.this.getString(R.string.marathi))) {
                    AppUtils.logClickEvent("Click on mr");
                    languageCode = "mr";
                } else {
                    // The prompt item keeps the current language.
                    if (position == 0) {
                        return;
                    }
                    // English: relabel without recoloring the selected item
                    AppUtils.logClickEvent("Click on En");
                    DigiSignUpActivity.this.localeContext = LocaleUtils.setLocale(DigiSignUpActivity.this.appContext, "en");
                    DigiSignUpActivity.this.localeResources = DigiSignUpActivity.this.localeContext.getResources();
                    DigiSignUpActivity.this.loginButton.setText(DigiSignUpActivity.this.localeResources.getString(R.string.log_in));
                    DigiSignUpActivity.this.signUpButton.setText(DigiSignUpActivity.this.localeResources.getString(R.string.sign_up));
                    DigiSignUpActivity.this.orLabel.setText(DigiSignUpActivity.this.localeResources.getString(R.string.or));
                    DigiSignUpActivity.selectedLanguage = "en";
                    return;
                }
                // Labels are read from the resources of the context that LocaleUtils returns, not
                // from getString, so they come out in the newly chosen language.
                DigiSignUpActivity.this.localeContext = LocaleUtils.setLocale(DigiSignUpActivity.this.appContext, languageCode);
                DigiSignUpActivity.this.localeResources = DigiSignUpActivity.this.localeContext.getResources();
                DigiSignUpActivity.this.loginButton.setText(DigiSignUpActivity.this.localeResources.getString(R.string.log_in));
                DigiSignUpActivity.this.signUpButton.setText(DigiSignUpActivity.this.localeResources.getString(R.string.sign_up));
                DigiSignUpActivity.this.orLabel.setText(DigiSignUpActivity.this.localeResources.getString(R.string.or));
                ((TextView)view).setTextColor(Color.BLACK);
                DigiSignUpActivity.selectedLanguage = languageCode;
            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {
                AppUtils.logClickEvent("Click on En");
                DigiSignUpActivity.this.localeContext = LocaleUtils.setLocale(DigiSignUpActivity.this, "en");
                DigiSignUpActivity.this.localeResources = DigiSignUpActivity.this.localeContext.getResources();
            }
        });
    }

    private void setClickListeners() {
        this.loginButton.setOnClickListener(this);
        this.signUpButton.setOnClickListener(this);
        this.logoImage.setOnClickListener(this);
    }

    /**
     * The logo opens the site in an external viewer through ACTION_VIEW. Clicks from any other
     * view id are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        PermissionUtils.PermissionHelper permissionHelper = PermissionUtils.helper;
        if (id != R.id.btn_login) {
            if (id != R.id.btn_register) {
                if (id != R.id.imglogo) return;
                AppUtils.logClickEvent("Open https://company.example/");
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)"https://company.example/")));
                return;
            }
            AppUtils.logClickEvent("Click on Sign_Up Button");
            // storage, camera and location permissions are requested one at a time before continuing
            if (!permissionHelper.hasStoragePermission(this)) {
                permissionHelper.requestStoragePermissionForMedia(this);
                return;
            }
            if (!permissionHelper.hasCameraPermission(this)) {
                permissionHelper.requestCameraPermission(this);
                return;
            }
            if (!permissionHelper.hasCoarseLocationPermission(this)) {
                permissionHelper.requestCoarseLocationPermission(this);
                return;
            }
            this.openSignUpScreen();
            return;
        }
        // Same permission chain as sign-up. Each click asks for at most one permission, so the
        // user may need several taps before the login screen opens.
        AppUtils.logClickEvent("Click on Log_In Button");
        if (!permissionHelper.hasStoragePermission(this)) {
            permissionHelper.requestStoragePermissionForMedia(this);
            return;
        }
        if (!permissionHelper.hasCameraPermission(this)) {
            permissionHelper.requestCameraPermission(this);
            return;
        }
        if (!permissionHelper.hasCoarseLocationPermission(this)) {
            permissionHelper.requestCoarseLocationPermission(this);
            return;
        }
        this.openLoginScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase is initialized before any view or permission setup.
        FirebaseApp.initializeApp(this);

        this.setContentView(R.layout.activity_digi_sign_up);
        // appContext is the activity itself. applySavedLanguage and the spinner pass it to
        // LocaleUtils.
        this.appContext = this;
        // Below API 33, permissions are requested only through the button handlers' chain.
        if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext((Context)this).withPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS").withListener((MultiplePermissionsListener)new MultiplePermissionsListener(){

                @Override
                public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
                    // When a rationale is due, the user is sent to the app settings page rather
                    // than being prompted again.
                    DigiSignUpActivity.this.openAppSettings();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    DigiSignUpActivity.this.permissionsGranted = true;
                }
            }).check();
        }
        // bindViews must run before setupLanguageSpinner and setClickListeners, because both read
        // the button and label fields it assigns.
        this.bindViews();
        this.setupLanguageSpinner();
        this.setClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Home just finishes, and every item returns true.
            this.finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The language is saved with apply(), which writes in the background. onResume then reads
        // the same key back, closing the round trip.
        SharedPreferences.Editor editor = this.getSharedPreferences("DefaultLang", Context.MODE_PRIVATE).edit();
        editor.putString("lang", selectedLanguage);
        editor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.applySavedLanguage();
    }
}
