/*
 * Checks and requests runtime permissions for storage, media, camera and phone state, branching at
 * API level 33. From that level READ_MEDIA_IMAGES takes the place of the external storage
 * permissions. The check methods only read the current grant state through
 * ContextCompat.checkSelfPermission. The request methods call ActivityCompat.requestPermissions,
 * which shows the system dialog and later delivers the result to the activity's
 * onRequestPermissionsResult with the request code. Storage and media requests share
 * AppUtils.REQUEST_CODE_PERMISSIONS, so the receiving activity cannot tell them apart by code
 * alone.
 */
package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

public abstract class Permissions {

    public static boolean isActivityStorageGranted(Activity context){
        // Android 13+ replaces the storage permissions with granular media permissions
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above only READ_MEDIA_IMAGES is checked, so camera does not affect the
            // result here even though the older branch requires it.
            boolean activityCompat = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            return activityCompat;
        }
        // Below API 33 all three permissions must be granted; a single denial makes the result
        // false.
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same split as the Activity variant, but camera is left out, so callers holding only a
     * Context can check storage alone.
     */
    public static boolean isContextStorageGranted(Context context){
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            boolean contextCompat = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            return contextCompat;
        }
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermissions(Activity context){
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // Camera is requested alongside images so that one dialog covers both, matching what
            // the storage check needs below API 33.
            ActivityCompat.requestPermissions(
                    context,
                    new String[] {Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.CAMERA},
                    AppUtils.REQUEST_CODE_PERMISSIONS
            );
        } else {
        ActivityCompat.requestPermissions(
                context,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
                AppUtils.REQUEST_CODE_PERMISSIONS
        );
        }
    }

    /**
     * The context is cast to Activity, so the caller must pass an actual Activity or the cast
     * throws ClassCastException.
     */
    public static void requestMediaPermissions(Context context){
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                    AppUtils.REQUEST_CODE_PERMISSIONS
            );
        } else {
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                    AppUtils.REQUEST_CODE_PERMISSIONS
            );
        }
    }

    /**
     * Request code 80 keeps phone-state results apart from the shared storage request code.
     */
    public static void requestPhoneStatePermission(Activity context){
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[] {Manifest.permission.READ_PHONE_STATE},
                    80
            );
    }
}
