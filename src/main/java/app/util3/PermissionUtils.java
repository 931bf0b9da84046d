/*
 * Checks and requests the runtime permissions for location, camera and image storage through one
 * shared helper instance. Each check compares ContextCompat.checkSelfPermission with 0, the value
 * of PackageManager.PERMISSION_GRANTED. Each request goes through
 * ActivityCompat.requestPermissions with a fixed request code, which the activity's result handler
 * receives back. From API 33 on, storage checks and requests use READ_MEDIA_IMAGES; below it they
 * use WRITE_EXTERNAL_STORAGE.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class PermissionUtils {

    /**
     * This is the only instance, because the helper's constructor is private; callers go through
     * PermissionUtils.helper.
     */
    public static final PermissionUtils.PermissionHelper helper = new PermissionUtils.PermissionHelper();

    public static final class PermissionHelper {
        private PermissionHelper() {
        }

        public final boolean hasCoarseLocationPermission(Activity activity) {
            int result = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
            return result == 0;
        }

        public final boolean hasLocationPermissions(Activity activity) {
            // Returns true only when both coarse and fine location are granted; either one alone
            // gives false.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                return true;
            } else {
                return false;
            }
        }

        public final boolean hasCameraPermission(Activity activity) {
            int result = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
            return result == 0;
        }

        public final boolean hasStoragePermission(Activity activity) {
            // From API 33 (Android 13), images are read under READ_MEDIA_IMAGES, so the permission
            // checked depends on the running version. It must match what
            // requestStoragePermissionForMedia asks for.
            if (Build.VERSION.SDK_INT >= 33) {
                int mediaResult = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                return mediaResult == 0;
            } else {
                int storageResult = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                return storageResult == 0;
            }
        }

        public final void requestCameraPermission(Activity activity) {
            String[] permissions = new String[]{"android.permission.CAMERA"};
            ActivityCompat.requestPermissions(activity, permissions, 101);
        }

        public final void requestCoarseLocationPermission(Activity activity) {
            String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
            ActivityCompat.requestPermissions(activity, permissions, 11000);
        }

        /**
         * Uses the same request code, 11000, as requestCoarseLocationPermission, so a result
         * handler can tell the two apart only by the permissions array it receives.
         */
        public final void requestLocationPermissions(Activity activity) {
            String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            ActivityCompat.requestPermissions(activity, permissions, 11000);
        }

        public final void requestStoragePermissionForMedia(Activity activity) {
            if (Build.VERSION.SDK_INT >= 33) {
                String[] permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                ActivityCompat.requestPermissions(activity, permissions, 100);
            } else {
                String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                ActivityCompat.requestPermissions(activity, permissions, 100);
            }

        }
    }
}
