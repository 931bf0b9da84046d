package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.karumi.dexter.R;

import hc.g_2;
import hc.k_2;

public abstract class AlertHelper {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(g_2 marker) {
            this();
        }

        private Companion() {}

        public final void showMessage(Context context, String message) {

            k_2.f(context, "context");
            k_2.f(message, "message");

            AlertDialog.Builder alert =
                    new AlertDialog.Builder(
                            context, R.style.Theme_AppCompat_Light_Dialog_Alert
                    );

            alert.setCancelable(false);
            alert.setMessage(message);

            alert.setPositiveButton("ok", (DialogInterface dialog, int which) -> {
                dialog.cancel();
            });

            alert.show();
        }
    }
}
