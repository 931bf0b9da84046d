/*
 * Runs the shared onCreate setup through one method; init and setupActivity are aliases for it.
 * Call it early in onCreate so the window and language are in place before the screen builds its
 * views.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;

/**
 * Common onCreate setup of a screen: window (soft input, status bar colour) and the saved
 * language.
 */
public class ActivityHelper {

    /**
     * The window is set up first, then the saved language is applied.
     */
    public static void setup(Activity activity, Context context) {
        AppUtils.configureWindow(activity);
        AppUtils.applySavedLanguage(context);
    }

    public static void init(Activity activity, Context context) {
        setup(activity, context);
    }

    public static void setupActivity(Activity activity, Context context) {
        setup(activity, context);
    }
}
