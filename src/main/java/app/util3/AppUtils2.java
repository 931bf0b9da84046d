/*
 * Helpers that screens call with their own Activity or Context. The class keeps no state. Every
 * title method ends in setupActionBar, and the permission checks compare ContextCompat's answer
 * with PERMISSION_GRANTED. The network checks defer to AppUtils.isNetworkConnected, formatDate
 * defers to addDays, and the file and date helpers use only their arguments.
 */
package app.util3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Screen helpers: the action bar title and back arrow of a screen whose toolbar is already set
 * with setSupportActionBar, plus permission, network, file-type and date checks.
 */
public class AppUtils2 {

    /**
     * Title on the support action bar, with the back arrow shown.
     */
    public void setupActionBar(Activity activity, String title) {
        // The cast throws ClassCastException when the activity is not an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        // The support action bar is null when the activity has none, and then neither the title
        // nor the arrow is set.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * As setupActionBar; the keyboard pans the window instead of resizing it.
     */
    public void setupActionBarWithSoftInput(Activity activity, String title) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupActionBar(activity, title);
    }

    /**
     * This and the five title methods after it only forward to setupActionBar, so each one also
     * shows the back arrow, not just the title.
     */
    public void setupHeaderActionBar(Activity activity, String title) {
        setupActionBar(activity, title);
    }

    public void setToolbarTitle(Activity activity, String title) {
        setupActionBar(activity, title);
    }

    public void setActionBarTitle(Activity activity, String title) {
        setupActionBar(activity, title);
    }

    public void setupToolbar(Activity activity, String title) {
        setupActionBar(activity, title);
    }

    public void setup(Activity activity, String title) {
        setupActionBar(activity, title);
    }

    public void setTitle(Activity activity, String title) {
        setupActionBar(activity, title);
    }

    /**
     * Each check reads the current grant only and asks the user for nothing, so false means a
     * request is still needed.
     */
    public static boolean checkCoarseLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkReadStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * isOnline gives the same answer, since both read AppUtils.isNetworkConnected.
     */
    public static boolean isNetworkConnected(Context context) {
        return AppUtils.isNetworkConnected(context);
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isNetworkConnected(context);
    }

    /**
     * Extension of a picked file ("pdf", "jpg"): from the content type for content URIs, else
     * from the path.
     */
    public static String getFileExtension(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            // A type with no known extension yields null here, with no fallback to the path.
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        // Cuts the extension from the URI text, so a path ending in report.pdf gives "pdf". The
        // result is an empty string when there is none.
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    }

    /**
     * The date (in the given pattern) moved by days, in the same pattern; the date unchanged when
     * it does not parse.
     */
    public static String addDays(String date, String pattern, int days) {
        // Locale.ENGLISH keeps month and day names in patterns such as MMM in English whatever the
        // device language is.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            Calendar calendar = Calendar.getInstance();
            // The format is lenient by default, so an out-of-range day rolls into the next month
            // instead of failing to parse.
            calendar.setTime(format.parse(date));
            // Adding rolls across month and year ends: two days from the 30th of a 31-day month
            // gives the 1st of the next month, and negative days move back.
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(String date, String pattern, int days) {
        return addDays(date, pattern, days);
    }
}
