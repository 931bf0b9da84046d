package app.util3;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.permissions.Permissions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrorel.digitrac.App;
import com.zalrorel.digitrac.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for validation, preferences, dialogs, dates and images. Several methods read the
 * static appContext, which this class assigns only in setStringPreference and
 * setBooleanPreference.
 */
public abstract class AppUtils {

    public static Context appContext;
    /**
     * All four preference helpers read and write the preferences file with this name.
     */
    public static String prefName = "APP_PREF";
    private static String logTag = "l";
    /**
     * Ten digits with a non-zero first digit, e.g. "9876543210" matches while "0987654321" does
     * not; use matches() for a whole-string check.
     */
    public static final Pattern phonePattern = Pattern.compile("[1-9][0-9]{9}");
    /**
     * Five uppercase letters, four digits, one uppercase letter, ten characters in all, e.g.
     * "ABCDE1234F"; lowercase input fails.
     */
    public static final Pattern panPattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
    /**
     * Always two decimals: 5 becomes "5.00" and 3.14159 becomes "3.14".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Entry 0 is a prompt rather than a value, so a selected position of 0 means nothing was
     * chosen.
     */
    public static final String[] yearOptions = {"Select Year", "0 Year", "1 Year", "2 Years", "3 Years", "4 Years", "5 Years", "6 Years", "7 Years", "8 Years", "9 Years", "10 Years", "11 Years",
            "12 Years", "13 Years", "14 Years", "15 Years", "16 Years", "17 Years", "18 Years", "19 Years", "20 Years", "21 Years", "22 Years", "23 Years", "24 Years", "25 Years", "26 Years", "27 Years", "28 Years", "29 Years", "30 Years"};

    /**
     * Entry 0 is the prompt and "0 Months" sits at position 1, so position n stands for n - 1
     * months.
     */
    public static final String[] monthOptions = {"Select Month", "0 Months", "1 Months", "2 Months", "3 Months", "4 Months", "5 Months", "6 Months", "7 Months", "8 Months", "9 Months", "10 Months", "11 Months",
            "12 Months"};

    /**
     * Validates a numeric ID string.
     * Checks if the provided string is a valid numeric ID.
     *
     * @param emp The numeric ID string to validate.
     * @return True if the numeric ID is valid; false otherwise.
     */
    public static boolean isValidNumericId(String emp) {
        // Anchored to the whole string: 9 to 18 digits only, e.g. "123456789" passes while
        // "12345678" and "12345 6789" fail.
        String sRegex = "^\\d{9,18}$";
        boolean isMatch;
        Pattern pattern = Pattern.compile(sRegex);
        Matcher matcher = pattern.matcher(emp);
        // Because the pattern is anchored, a successful find() already covers the full input, and
        // the equals check repeats that condition.
        isMatch = matcher.find() && matcher.group().equals(emp);

        return isMatch;
    }

    /**
     * Validates an Aadhaar number.
     * Checks if the provided string is a valid Aadhaar number.
     *
     * @param aadhaar The Aadhaar number string to validate.
     * @return True if the Aadhaar number is valid; false otherwise.
     */
    public static boolean isValidAadhaarNumber(String aadhaar) {

        // matches() requires the entire string to be exactly 12 digits, so spaced or dashed input
        // such as "1234 5678 9012" fails here.
        Pattern pattern = Pattern.compile("\\d{12}");
        boolean isMatch = pattern.matcher(aadhaar).matches();
        // AadhaarValidator.validate runs only on strings that already passed the 12-digit check.
        if (isMatch)
            isMatch = AadhaarValidator.validate(aadhaar);
        return isMatch;
    }

    /**
     * Validates an IFSC (Indian Financial System Code) code.
     * Checks if the provided string is a valid IFSC code.
     *
     * @param ifsc The IFSC code string to validate.
     * @return True if the IFSC code is valid; false otherwise.
     */
    public static boolean isValidIfscCode(String ifsc) {

        // Four letters then seven letters or digits, 11 characters, either case, e.g.
        // "ABCD0123456"; case is not normalised here.
        String sRegex = "^[A-Za-z]{4}[a-zA-Z0-9]{7}$";
        Pattern pattern = Pattern.compile(sRegex);
        Matcher matcher = pattern.matcher(ifsc);
        boolean isMatch = matcher.find() && matcher.group().equals(ifsc);

        return isMatch;
    }

    /**
     * Validates a phone number.
     * Checks if the provided string is a valid phone number.
     *
     * @param numberString The phone number string to validate.
     * @return True if the phone number is valid; false otherwise.
     */
    public static boolean isValidPhone(String numberString) {

        boolean isValidNumber = false;

        // An empty string is reported as valid without applying the pattern.
        if (!numberString.equalsIgnoreCase("")) {

            // The number part is a first digit 6-9 followed by nine digits, e.g. "9876543210"
            // passes and "5876543210" fails.
            String sRegex = "(0/91)?[6-9][0-9]{9}";
            String sPhNo = numberString;
            Pattern pattern = Pattern.compile(sRegex);
            Matcher matcher = pattern.matcher(sPhNo);
            // find() may match a substring, so the group is compared with the whole input to
            // reject extra characters such as "9876543210x".
            isValidNumber = matcher.find() && matcher.group().equals(sPhNo);

        } else {

            isValidNumber = true;
        }

        return isValidNumber;
    }

    /**
     * Dismisses a dialog when a view is clicked.
     *
     * @param dialog The dialog to dismiss.
     * @param v      The view that was clicked.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses an alert dialog when a view is clicked.
     *
     * @param dialog The alert dialog to dismiss.
     * @param v      The view that was clicked.
     */
    private static void dismissAlert(Dialog dialog, View v) {

        dialog.dismiss();
    }

    /**
     * Logs a click event to Firebase Analytics.
     *
     * @param eventName The name of the click event.
     */
    public static void logClickEvent(String eventName) {
        // Failures while logging are printed and swallowed, so analytics never interrupts the
        // click that triggered it.
        try {

            // Reads the static appContext, which the preference setters assign.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
            final Bundle bundle = new Bundle();
            bundle.putString("event_name", eventName);
            firebaseAnalytics.logEvent("OnClickEvent", bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decodes a Base64 encoded string into a Bitmap image.
     *
     * @param encodedString The Base64 encoded string to decode.
     * @return The decoded Bitmap image.
     */
    public static Bitmap decodeBase64Bitmap(String encodedString) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image.
        byte[] decodedString = Base64.decode(encodedString, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return bitmap;
    }

    /**
     * Applies the language saved in the "DefaultLang" preferences to the given context.
     * Values other than "hi", "gu" and "mr" fall back to English.
     *
     * @param ctx The context whose locale is updated.
     */
    public static void applySavedLanguage(Context ctx) {

        // Load saved language
        SharedPreferences prefs = ctx.getSharedPreferences("DefaultLang", Context.MODE_PRIVATE);
        // A missing key defaults to "en".
        String lang = prefs.getString("lang", "en");

        // Apply the saved language, or English if it is not supported
        if (lang.equals("hi")) {
            LocaleUtils.setLocale(ctx, "hi");
        } else if (lang.equals("gu")) {
            LocaleUtils.setLocale(ctx, "gu");
        } else if (lang.equals("mr")) {
            LocaleUtils.setLocale(ctx, "mr");
        } else {
            LocaleUtils.setLocale(ctx, "en");
        }

    }

    /**
     * Stores a string value in SharedPreferences.
     *
     * @param context The application context.
     * @param Key     The key under which the value is stored.
     * @param value   The string value to store.
     */
    public static void setStringPreference(Context context, String Key, String value) {

        // Side effect: the passed context becomes the static appContext that logClickEvent and
        // showPermissionDialog use.
        appContext = context;
        SharedPreferences prefs = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(Key, value);
        // commit() writes synchronously, so the value is stored when this returns; its boolean
        // result is ignored.
        edit.commit();
    }

    /**
     * Retrieves a string value from SharedPreferences.
     *
     * @param context The application context.
     * @param Key     The key under which the value is stored.
     * @return The string value stored in SharedPreferences.
     */
    public static String getStringPreference(Context context, String Key) {
        SharedPreferences prefs = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null.
        String value = prefs.getString(Key, "");
        return value;
    }

    /**
     * Stores a boolean value in SharedPreferences.
     *
     * @param context The application context.
     * @param Key     The key under which the value is stored.
     * @param value   The boolean value to store.
     */
    public static void setBooleanPreference(Context context, String Key, boolean value) {

        // Also replaces the static appContext, as setStringPreference does.
        appContext = context;
        SharedPreferences prefs = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(Key, value);
        edit.commit();
    }

    /**
     * Retrieves a boolean value from SharedPreferences.
     *
     * @param context The application context.
     * @param Key     The key under which the value is stored.
     * @return The boolean value stored in SharedPreferences.
     */
    public static boolean getBooleanPreference(Context context, String Key) {
        SharedPreferences prefs = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        // A missing key yields false.
        boolean value = prefs.getBoolean(Key, false);
        return value;
    }

    /**
     * Displays an alert dialog with the specified message using the provided context.
     * The alert dialog is created with a black theme and includes a message and an "OK" button.
     *
     * @param context The context used to create the alert dialog.
     * @param msg     The message to be displayed in the alert dialog.
     */
    public static void showAlert(Context context, String msg) {
        // The wrapper applies Theme_Black regardless of the caller's own theme.
        ContextThemeWrapper cw = new ContextThemeWrapper(context,
                android.R.style.Theme_Black);
        AlertDialog.Builder builder = new AlertDialog.Builder(cw);
        // Not cancelable, so back and outside taps do nothing; the OK button with a null listener
        // still closes it because AlertDialog buttons dismiss by default.
        builder.setMessage(msg)

                .setCancelable(false)
                .setNeutralButton(R.string.ok, null);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Displays a custom titled dialog with the specified title and message using the provided context.
     * The dialog is configured to not be canceled when touched outside and includes an "OK" button.
     *
     * @param context The context used to create the custom titled dialog.
     * @param title   The title to be displayed in the dialog.
     * @param msg     The message to be displayed in the dialog.
     */
    public static void showTitledDialog(Context context, String title, String msg) {

        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The layout has to contain txtTitle, txtMsg and btnOk as TextViews, or the casts below
        // fail.
        dialog.setContentView(R.layout.dialog_alert);

        ((TextView) dialog.findViewById(R.id.txtTitle))
                .setText(title);
        ((TextView) dialog.findViewById(R.id.txtMsg)).setText(msg);
        ((TextView) dialog.findViewById(R.id.btnOk))
                .setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * Displays a dialog prompting the user to enable location permission in the device settings.
     * The dialog includes a title, message, and options for accessing the app's permission settings.
     *
     * @param context The context used to create the permission dialog.
     */
    public static void showPermissionDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.permission_is_required));
        builder.setMessage(R.string.please_allow_location_permission_for_attendance);

        builder.setCancelable(false);

        builder.setPositiveButton(context.getString(R.string.settings),
                (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package name comes from the static appContext, not from context, so a
                    // preference setter must have run first.
                    Uri uri = Uri.fromParts("package",
                            appContext.getPackageName(), null);
                    intent.setData(uri);
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                });
        // Back still closes the dialog despite setCancelable(false), acting only on key release;
        // returning false lets the event propagate.
        builder.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
            }

            return false;
        });
        builder.setNegativeButton(context.getString(R.string.cancel),
                (dialog, which) -> {
                    // Logged before cancel; cancel also fires any cancel listener, which dismiss
                    // alone would not.
                    logClickEvent("Click on cancel");
                    dialog.cancel();
                });

        builder.show();

    }

    /**
     * Displays a short toast message with the specified text using the provided context.
     *
     * @param context The context used to display the toast.
     * @param msgString The text message to be displayed in the toast.
     */
    public static void showToast(Context context, String msgString) {
        Toast.makeText(context, msgString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Displays a message dialog with the specified message text using the provided context.
     * The dialog includes a message and an "OK" button to dismiss it.
     *
     * @param context The context used to create the message dialog.
     * @param msgText The message to be displayed in the dialog.
     * @param title The title for the dialog (not used in the current implementation).
     */
    public static void showMessageDialog(Context context, String msgText,
                                         String title) {

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false);
        // The layout must provide txtMsg and btnOk as TextViews.
        dialog.setContentView(R.layout.innov_dialog_alert);

        ((TextView) dialog.findViewById(R.id.txtMsg)).setText(msgText);
        ((TextView) dialog.findViewById(R.id.btnOk))
                .setOnClickListener(v -> dismissAlert(dialog, v));
        dialog.show();
    }

    /**
     * Displays a toast message with the specified text and duration using the provided context.
     * The duration can be either "S" for short or "L" for long.
     *
     * @param context The context used to display the toast.
     * @param msgString The text message to be displayed in the toast.
     * @param length The duration for which the toast should be visible ("S" for short, "L" for long).
     */
    public static void showToastWithDuration(Context context, String msgString, String length) {
        // Only "L" in either case gives a long toast; any other value gives a short one.
        Toast.makeText(context, msgString, length.equalsIgnoreCase("L") ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Displays a dialog with a message and invokes a callback method when the user dismisses the dialog.
     * The callback interface allows the caller to specify an action to be performed after the user dismisses the dialog.
     *
     * @param context   The context used to create the dialog.
     * @param msgString The message to be displayed in the dialog.
     * @param cb        The callback interface for user interaction after dismissing the dialog.
     */
    public static void showDialogWithCallback(Context context, String msgString, Callback2 cb) {

        // Not cancelable, so onOkClick is reached only through the OK button.
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.innov_dialog_alert);

        ((TextView) dialog.findViewById(R.id.txtMsg)).setText(msgString);
        ((TextView) dialog.findViewById(R.id.btnOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so the callback can open another dialog without
                // this one still showing.
                dialog.dismiss();
                cb.onOkClick();

            }
        });
        dialog.show();
    }

    /**
     * Returns the simple class name of the provided object.
     * If the object is null, returns null.
     *
     * @param object The object for which to retrieve the simple class name.
     * @return The simple class name of the object, or null if the object is null.
     */
    public static String getSimpleClassName(Object object) {
        if (object == null) {
            return null;
        }
        return object.getClass().getSimpleName();
    }

    /**
     * Requests storage permissions from the user if not already granted.
     * This method checks if the storage permission is granted and requests it if necessary.
     *
     * @param activity The activity from which the permission request is initiated.
     */
    public static void requestStoragePermission(Activity activity) {

        int permission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Only WRITE_EXTERNAL_STORAGE is checked, but both entries of storagePermissions are
            // requested; the answer arrives in the activity's onRequestPermissionsResult with
            // request code 1.
            ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }

    }

    /**
     * Encodes spaces in a URL string by replacing them with "%20".
     * If the URL does not contain spaces, it is returned unchanged.
     *
     * @param dirtyUrl The URL string to be encoded.
     * @return The URL string with spaces replaced by "%20".
     */
    public static String encodeUrlSpaces(String dirtyUrl) {
        // Input without a space is returned untouched, including any surrounding whitespace.
        if (!dirtyUrl.contains(" ")) {
            return dirtyUrl;
        }

        StringBuilder cleanUrl = new StringBuilder();
        // Trimming happens only on this path, so leading and trailing spaces are dropped rather
        // than encoded: " a b " becomes "a%20b".
        char[] delimiters = dirtyUrl.trim().toCharArray();
        for (char delimiter : delimiters) {
            // Only the space character is encoded; every other character, including "%" and "#",
            // passes through as-is.
            if (delimiter == 0x20) {
                cleanUrl.append("%20");
                continue;
            }
            cleanUrl.append(delimiter);
        }
        return cleanUrl.toString();

    }

    /**
     * Configures the window flags and status bar color for the provided activity.
     * Sets soft input mode to pan and adjusts the status bar color.
     *
     * @param activity The activity for which the window configuration is applied.
     */
    public static void configureWindow(Activity activity) {
        Window window = activity.getWindow();
        // ADJUST_PAN shifts the window for the keyboard instead of resizing the layout.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour set below takes effect only with system bar backgrounds drawn and
        // translucency cleared.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));

    }

    /**
     * Calculates the inSampleSize value for reducing the size of a bitmap when loading.
     * This is useful for efficient image loading, especially for large images.
     *
     * @param options    The BitmapFactory.Options object containing the bitmap dimensions.
     * @param reqWidth   The desired width for the loaded bitmap.
     * @param reqHeight  The desired height for the loaded bitmap.
     * @return The inSampleSize value to be used for loading the bitmap.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // outHeight and outWidth must already be filled, normally by a bounds-only decode as in
        // decodeSampledBitmap.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images that already fit keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio is kept so neither side drops far below the request: 4000x3000
            // into 1000x1000 gives ratios 3 and 4, so 3. The decoder may round this down to a
            // power of two.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Checks if a given date falls on or before a specified date.
     *
     * @param givenDate    The date to be checked, in "dd-MM-yyyy" format.
     * @param currentDate  The date to check against, in "dd-MM-yyyy" format.
     * @return True if the given date is on or before the specified date, false otherwise.
     */
    public static boolean isDateOnOrBefore(String givenDate, String currentDate) {

        // SimpleDateFormat is lenient by default, so "32-01-2024" parses as 01-02-2024 instead of
        // failing.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                java.util.Locale.ENGLISH);
        boolean param = false;

        try {

            // A date that cannot be parsed leaves the result false.
            Date date1 = dateFormat.parse(currentDate);
            Date passedDate = dateFormat.parse(String.valueOf(givenDate));

            // Both dates parse to midnight, so the same day compares equal: ("05-03-2024",
            // "05-03-2024") gives true.
            param = passedDate.before(date1) || passedDate.equals(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * Checks if a given date is not after a specified date.
     *
     * @param givenDate    The date to be checked, in "dd-MM-yyyy" format.
     * @param currentDate  The date to check against, in "dd-MM-yyyy" format.
     * @return True if the given date is not after the specified date, false otherwise.
     */
    public static boolean isDateNotAfter(String givenDate, String currentDate) {
        // Gives the same result as isDateOnOrBefore for the same arguments; only the variable
        // names differ.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                java.util.Locale.ENGLISH);
        boolean param = false;
        try {

            Date date1 = dateFormat.parse(givenDate);
            Date passedDate = dateFormat.parse(String.valueOf(currentDate));

            param = date1.before(passedDate) || date1.equals(passedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Checks if the device is connected to the internet.
     *
     * @return True if the device is connected to the internet, false otherwise.
     */
    public static boolean isInternetConnected() {
        // Uses the application context from App rather than a passed one. A null active network
        // means offline, and a connected network does not prove a server is reachable.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Checks if the device is connected to a network.
     *
     * @param context The context to be used for accessing the connectivity manager.
     * @return True if the device is connected to a network, false otherwise.
     */
    public static boolean isNetworkConnected(Context context) {
        // Same check as isInternetConnected, using the caller's context.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Creates an empty image file in the external files directory.
     *
     * @param context The context to be used for accessing the external files directory.
     * @return The created image file, or null if an error occurred during creation.
     */
    public static File createImageFile(Context context) {

        // The millisecond timestamp goes into the prefix; createTempFile also inserts random
        // characters before ".jpg", so two calls in the same millisecond still get different
        // names.
        String imageFileName = String.valueOf(Calendar.getInstance().getTimeInMillis());
        // An app-specific directory, removed with the app. It can be null when external storage is
        // unavailable, and createTempFile then uses the default temp directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;

        try {

            image = File.createTempFile(
                    "innovImg" + imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );

        } catch (IOException e) {
            // On IOException the method returns null.
            e.printStackTrace();
        }

        return image;
    }

    /**
    * Decodes a sampled bitmap from a file path with specified requested width and height.
    * The bitmap is decoded with a scaling factor to match the requested dimensions.
     *
     *@param path The path of the file containing the bitmap.
     *@param reqWidth The requested width of the decoded bitmap.
     *@param reqHeight The requested height of the decoded bitmap.
     *@return The decoded sampled bitmap.*/
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions: decodeFile returns null here but fills
        // outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset, otherwise the second decode would again return no pixels.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
    * Converts a bitmap to a Base64-encoded string.
    * Compresses the bitmap as a JPEG image and encodes the resulting byte array to a Base64 string.
     *
     *@param bitmap The bitmap to be converted.
     *@return The Base64-encoded string of the bitmap.*/
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG, while uriToBase64 uses 30. Any alpha channel is lost
        // in JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Logs the array reference, not its contents.
        Log.e(logTag, "Byte Array : " + byteArray);
        // DEFAULT inserts line breaks every 76 characters, and decoding with DEFAULT accepts them.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Converts a Base64-encoded string to a Bitmap image.
     * Decodes the Base64 string to a byte array and then creates a Bitmap image from the byte array.
     *
     * @param str The Base64-encoded string.
     * @return The Bitmap image, or null if the data cannot be decoded.
     */
    public static Bitmap decodeBase64Image(String str) {

        // The result is null when the bytes are not an image, and malformed Base64 throws
        // IllegalArgumentException.
        byte[] decodedString = Base64.decode(str, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Formats a date string from "dd-MM-yyyy" format to "yyyy-MMM-dd" format.
     *
     * @param dateString The date string in "dd-MM-yyyy" format.
     * @return The formatted date string in "yyyy-MMM-dd" format.
     */
    public static String formatDateToIsoMonth(String dateString) {

        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH);
        // Example: "05-03-2024" becomes "2024-Mar-05". ENGLISH keeps month abbreviations the same
        // whatever the device language.
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MMM-dd", java.util.Locale.ENGLISH);

        Date date;
        // Stays null if parsing fails.
        String outborndate = null;

        try {
            date = inputDateFormat.parse(dateString);
            outborndate = outputDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outborndate;
    }

    /**
    * Parses a date string in "yyyy-MMM-dd" format to "dd-MM-yyyy" format.
    * Takes a date string in ISO format (yyyy-MMM-dd) and converts it to a standard date format (dd-MM-yyyy).
     *
     *@param dateString The date string in ISO format (yyyy-MMM-dd).
     *@return The parsed date string in standard date format (dd-MM-yyyy).*/
    public static String parseIsoMonthDate(String dateString) {

        // Example: "2024-Mar-05" becomes "05-03-2024". Month names must be English abbreviations.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MMM-dd", java.util.Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH);

        Date date;
        String outbornDate = null;
        try {
            date = inputDateFormat.parse(dateString);
            outbornDate = outputDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outbornDate;

    }

    /**
     * Formats a date string from "dd-MM-yyyy" format to "dd-MMM-yyyy" format.
     *
     * @param dateString The date string in "dd-MM-yyyy" format.
     * @return The formatted date string in "dd-MMM-yyyy" format.
     */
    public static String formatDateWithShortMonth(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH);
        // Example: "05-03-2024" becomes "05-Mar-2024"; null on parse failure.
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH);

        Date date;
        String outbornDate = null;
        try {
            date = inputDateFormat.parse(dateString);
            outbornDate = outputDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outbornDate;
    }

    /**
     * Formats a date string from "dd-MM-yyyy" format to "dd MMM yyyy" format.
     *
     * @param dateString The date string in "dd-MM-yyyy" format.
     * @return The formatted date string in "dd MMM yyyy" format.
     */
    public static String formatDateWithSpacedMonth(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH);
        // Example: "05-03-2024" becomes "05 Mar 2024"; null on parse failure.
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH);

        Date date;
        String outbornDate = null;
        try {
            date = inputDateFormat.parse(dateString);
            outbornDate = outputDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outbornDate;
    }

    /**
     * Parses a date string in "dd MMM yyyy" format to "dd-MM-yyyy" format.
     *
     * @param dateString The date string in "dd MMM yyyy" format.
     * @return The parsed date string in "dd-MM-yyyy" format.
     */
    public static String parseSpacedMonthDate(String dateString) {

        // Example: "05 Mar 2024" becomes "05-03-2024"; null on parse failure.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH);

        Date date;
        String outbornDate = null;
        try {
            date = inputDateFormat.parse(dateString);
            outbornDate = outputDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outbornDate;

    }

    /**
     * Retrieves the device ID of the device.
     *
     * @param activity The activity from which the request is made.
     * @return The device ID, or an empty string if the required permission is not granted.
     */
    public static String getDeviceId(Activity activity) {
        // Stays empty when the permission is missing. The request made below does not wait for an
        // answer, so this call still returns "".
        String deviceId = "";

        // Check if the READ_PHONE_STATE permission is granted
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For Android Q and above, use the Settings.Secure.ANDROID_ID
                deviceId = Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } else {
                // For Android versions below Q, use the TelephonyManager method
                TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                // A null result falls back to ANDROID_ID.
                String deviceId1 = telephonyManager.getDeviceId();
                if (deviceId1 != null) {
                    deviceId = deviceId1;
                } else {
                    deviceId = Settings.Secure.getString(
                            activity.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            }
        } else {
            // The caller has to call again after the user grants the permission.
            Permissions.requestPhoneStatePermission(activity);
        }
        return deviceId;
    }

    /**
     * Converts a URI to a Base64-encoded string.
     *
     * @param uri The URI of the image.
     * @param context The context from which the image is accessed.
     * @return The Base64-encoded string of the image.
     */
    public static String uriToBase64(Uri uri, Context context) {

        Bitmap bm = null;
        try {
            // Loads the full-size bitmap into memory before compressing.
            bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 30 gives much smaller output than the other encoders here, which use 100.
            bm.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            Log.e(logTag, "Byte Array : " + byteArray);
            return Base64.encodeToString(byteArray, Base64.DEFAULT);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException.
        return null;
    }

    /**
     * Retrieves the real file path from a given URI.
     *
     * @param contentUri The URI of the content.
     * @param context    The context from which the content is accessed.
     * @return The real file path of the content.
     */
    public static String getRealPathFromUri(Uri contentUri, Context context) {

        // Only the DATA column of the first row is read.
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            // No cursor available, fall back to the URI path
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }

    /**
     * Converts a file located at a given path to a Base64-encoded string.
     *
     * @param path    The path of the file.
     * @param context The context from which the file is accessed.
     * @return The Base64-encoded string of the file.
     */
    public static String fileToBase64(String path, Context context) {
        // Surrounding whitespace in path is trimmed before the file URI is built.
        Uri fileUri = Uri.fromFile(new File(path.toString().trim()));
        Bitmap bm = null;
        try {
            bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), fileUri);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Re-encodes at quality 100, so the result can differ from, and be larger than, the
            // file on disk.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Log.e(logTag, "Byte Array : " + byteArray);
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException.
        return null;
    }

    /**
     * Hides the keyboard on the screen.
     *
     * @param activity The activity from which the keyboard needs to be hidden.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, there is nothing to hide
        if (view != null) {
            IBinder iBinder = view.getWindowToken();
            if (iBinder != null) {
                // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
                imm.hideSoftInputFromWindow(iBinder, 0);
            }
        }
    }

    /**
     * Checks if a string is empty or null.
     *
     * @param value The string value to be checked.
     * @return True if the string is empty or null, false otherwise.
     */
    public static boolean isEmptyOrNull(String value) {
        String stringValue = value;
        // The literal text "null" in any case counts as empty, so "NULL" returns true. " " returns
        // false because whitespace is not trimmed.
        if (stringValue == null || stringValue.length() == 0 || stringValue.equalsIgnoreCase("null") || stringValue.equalsIgnoreCase("")) {
            return true;
        }
        return false;
    }

    /**
     * Storage permissions requested by {@link #requestStoragePermission(Activity)}.
     */
    /**
     * Log tag for a screen or class: the simple name of the class, or of the object's class.
     */
    public static String getTag(Object object) {
        if (object instanceof Class) {
            return ((Class<?>) object).getSimpleName();
        }
        return getSimpleClassName(object);
    }

    /**
     * Toast whose third argument is the length flag, as in showToastWithDuration.
     */
    public static void showToast(Context context, String msgString, String length) {
        showToastWithDuration(context, msgString, length);
    }

    /**
     * Titled dialog with an OK button.
     */
    public static void showInfoDialog(Context context, String title, String msg) {
        showTitledDialog(context, title, msg);
    }

    /**
     * Message dialog whose OK closes the screen; a screen that offers to add more entries gets its
     * add-more dialog instead.
     */
    public static void showSuccessDialog(Context context, String msgString, Activity activity) {
        showDialogWithCallback(context, msgString, (Callback2) () -> {
            if (activity instanceof AddMoreCallback) {
                ((AddMoreCallback) activity).showAddMoreDialog();
            } else {
                activity.finish();
            }
        });
    }

    public static void showAlertDialog(Context context, String msgString, Activity activity) {
        showDialogWithCallback(context, msgString, (Callback2) activity::finish);
    }

    /**
     * Window setup (soft input, status bar colour) and the saved language, done in onCreate.
     */
    public static void setupScreen(Activity activity) {
        configureWindow(activity);
        applySavedLanguage(activity);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable() {
        return isInternetConnected();
    }

    /**
     * Exactly ten digits, the first not zero (phonePattern).
     */
    public static boolean isValidMobile(String number) {
        return phonePattern.matcher(number).matches();
    }

    /**
     * Re-formats a date from one pattern to another (English month names); null when it does not
     * parse.
     */
    private static String convertDate(String dateString, String inPattern, String outPattern) {
        try {
            Date date = new SimpleDateFormat(inPattern, java.util.Locale.ENGLISH).parse(dateString.trim());
            return new SimpleDateFormat(outPattern, java.util.Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, java.util.Locale.ENGLISH).format(date);
    }

    /**
     * "05-03-2024" becomes "05-Mar-2024".
     */
    public static String formatDate(String dateString) {
        return formatDateWithShortMonth(dateString);
    }

    /**
     * Form date "05-03-2024" to ISO "2024-03-05".
     */
    public static String toIsoDate(String dateString) {
        return convertDate(dateString, "dd-MM-yyyy", "yyyy-MM-dd");
    }

    /**
     * Form date "05-03-2024" to "05 March 2024".
     */
    public static String formatToLongDate(String dateString) {
        return convertDate(dateString, "dd-MM-yyyy", "dd MMMM yyyy");
    }

    /**
     * The same dialog for screens that take the OK through their own callback interface.
     */
    public static void showDialogWithCallback(Context context, String msgString, ActionCallback cb) {
        showDialogWithCallback(context, msgString, (Callback2) cb::onAction);
    }

    public static void showDialogWithCallback(Context context, String msgString, DialogCallback cb) {
        showDialogWithCallback(context, msgString, (Callback2) cb::navigateBack);
    }

    public static void showDialogWithCallback(Context context, String msgString, DialogCloseListener cb) {
        showDialogWithCallback(context, msgString, (Callback2) cb::closeScreen);
    }

    /**
     * Screens that run an action after a dialog.
     */
    public interface ActionCallback {
        void onAction();
    }

    public interface DialogCallback {
        void navigateBack();
    }

    public interface DialogCloseListener {
        void closeScreen();
    }

    public interface AddMoreCallback {
        void showAddMoreDialog();
    }

    public interface ItemClickListener {
    }

    private static String[] storagePermissions =
            new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Interface definition for a callback to be invoked when a user interaction occurs.
     */
    public interface Callback2 {
        /**
         * Called after the dialog from showDialogWithCallback has been dismissed.
         */
        public void onOkClick();
    }

}
