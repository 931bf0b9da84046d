/*
 * Keeps the Activity it is built with in a package-visible field that nothing here reassigns.
 */
package common;

import android.app.Activity;

/**
 * JavaScript interface that DigiAssistActivity adds to its WebView under the name "Android"; the
 * page it loads reaches the hosting activity through it.
 */
public class WebAppInterface {
    Activity activity;

    public WebAppInterface(Activity activity) {
        this.activity = activity;
    }
}
