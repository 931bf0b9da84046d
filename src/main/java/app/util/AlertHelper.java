/*
 * Shows a modal alert dialog with a message and a single "ok" button. The Kotlin-style Companion
 * holds the real logic, and the static showMessage just forwards to the shared Companion instance.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zalrorel.digitrac.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlertHelper {

    /**
     * Single shared instance; the marker constructor only exists to reach the private no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.showMessage, as Kotlin callers write it.
     */
    public static void showMessage(Context context, String message) {
        Companion.showMessage(context, message);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final void showMessage(Context context, String message) {

            // Kotlin null checks: a null argument throws before any dialog is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(message, "message");

            AlertDialog.Builder alert =
                    new AlertDialog.Builder(
                            context, R.style.Theme_AppCompat_Light_Dialog_Alert
                    );

            // With cancel disabled, back and outside taps do not close the dialog; only the button
            // does.
            alert.setCancelable(false);
            alert.setMessage(message);

            alert.setPositiveButton("ok", (DialogInterface dialog, int which) -> {
                // Closing the dialog is the button's only effect; no result goes back to the
                // caller.
                dialog.cancel();
            });

            alert.show();
        }
    }
}
