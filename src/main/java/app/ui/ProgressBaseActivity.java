/*
 * Base activity that offers one process-wide progress dialog and keeps each subclass registered
 * with the default EventBus while it is started. The static show method replaces the shared
 * dialog, and both dismiss methods hide whichever dialog is current. A screen may therefore
 * dismiss a dialog that another screen showed. Subclasses receive EventMessage events on the main
 * thread between onStart and onStop.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;

import com.zalrorel.digitrac.R;

import events.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import logging.Logger;

public abstract class ProgressBaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * One static dialog is shared by every activity. Each show dismisses the previous dialog before
     * replacing the reference.
     */
    private static ProgressDialog progressDialog;

    /**
     * Does nothing when no dialog has been shown yet or the current one is already hidden.
     */
    public static void dismissSharedProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showProgressDialog(Context mCtx) {

        try {
            if (mCtx != null) {
                // Hiding the old dialog first keeps it from staying on screen after its reference
                // is overwritten below.
                dismissSharedProgressDialog();
                progressDialog = new ProgressDialog(mCtx);
                progressDialog = new ProgressDialog(mCtx, R.style.AppCompatAlertDialogStyle);
                progressDialog.setMessage(mCtx.getString(R.string.processing));
                // With back-press cancel and outside-touch cancel both disabled, only a dismiss
                // call closes the dialog.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } else
                Logger.error("Couldn't get main activity!");
        } catch (Exception e) {
            // Exceptions while building or showing the dialog are printed here and not passed on
            // to callers.
            e.printStackTrace();
        }

    }

    public void dismissProgressDialog() {
        // Unlike the static variant, this reads the field without a null check, so
        // showProgressDialog must have run at least once first.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Screens that handle server replies override this; EventBus needs one subscriber method to register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps each activity registered once while
        // started; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
