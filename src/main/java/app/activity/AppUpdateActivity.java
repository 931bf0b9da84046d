/*
 * Base activity that asks Google Play for update info on creation and, when the reported
 * availability equals 2, starts an immediate in-app update, retrying whenever the flow returns a
 * failed result. The update manager and the latest AppUpdateInfo are kept in fields shared by the
 * success callback, triggerUpdate and onActivityResult. An install-state listener is registered in
 * onCreate and removed in onStop or by the listener itself. Subclasses also get helpers for a
 * lazily built progress dialog and for short toasts.
 */
package app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.Task;
import com.zalrorel.digitrac.R;


public abstract class AppUpdateActivity extends AppCompatActivity {



    // Play in-app updates
    private AppUpdateManager appUpdateManager;
    /**
     * Request code handed to the update flow; onActivityResult matches on it to tell the update
     * result apart from other results the activity receives.
     */
    private final int updateRequestCode = 100000;
    private AppUpdateInfo appUpdateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * In app update configurations
         */

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        //Register Listener
        appUpdateManager.registerListener(installStateListener);
        // Task that delivers the update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The callback runs after onCreate returns, so the update check does not hold up activity
        // creation; the field it sets must be filled before triggerUpdate can run.
        appUpdateInfoTask.addOnSuccessListener((result) -> {
            appUpdateInfo = (AppUpdateInfo) result;
            if (appUpdateInfo.updateAvailability() == 2) {
                // Request the update.
                triggerUpdate();
            }

        });

    }

    private void triggerUpdate() {
        try {
            // IMMEDIATE makes Play run a blocking full-screen update whose outcome returns through
            // onActivityResult with updateRequestCode; a SendIntentException is only printed, and
            // the activity keeps running.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build(), updateRequestCode);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the failed result retries; any other result code for this request is ignored.
        if (requestCode == updateRequestCode && resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
            // The update failed: request it again
            triggerUpdate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregister listener
        appUpdateManager.unregisterListener(installStateListener);
    }

    /**
     * Logs every install state; on state 4 the listener unregisters itself.
     */
    private InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            handleState((InstallState) state);
        }

        public void handleState(InstallState state) {
            logging.Logger.debug("InstallStateUpdatedListener: state: %s", state.installStatus());
            switch (state.installStatus()) {
                case 4:
                    // Inside the anonymous class, this is the listener itself, the same object
                    // held in installStateListener, so the activity's registration is removed.
                    appUpdateManager.unregisterListener(this);
                    break;
                case 5:
                    logging.Logger.debug("InstallStateUpdatedListener: state: %s", state.installStatus());
                    break;
                case 6:
                    logging.Logger.debug("InstallStateUpdatedListener: state: %s", state.installStatus());
                    break;
                case 11:
                    break;
                default:
                    logging.Logger.debug("InstallStateUpdatedListener: state: %s", state.installStatus());
                    break;
            }
        }
    };

    /**
     * Returns the lazily created progress dialog.
     */
    private ProgressDialog getProgressDialog() {
        return (ProgressDialog) progressDialog.getValue();
    }

    /**
     * kotlin.Lazy defers building the dialog until the first getValue call; building it directly
     * in a field initializer would need getString and a context before the activity is attached.
     * The default lazy mode builds it once.
     */
    private final kotlin.Lazy progressDialog = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<ProgressDialog>() {
        @Override
        public ProgressDialog invoke() {
            ProgressDialog progressDialog = new ProgressDialog(AppUpdateActivity.this);
            progressDialog.setMessage(getString(R.string.processing));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            return progressDialog;
        }
    });

    /**
     * Display a progress dialog box.
     */
    public void showProgress(Context context) {
        // The isShowing check means repeated calls leave the single shared dialog showing once.
        if (!getProgressDialog().isShowing()) {
            getProgressDialog().show();
        }
    }

    /**
     * Show toast message
     */
    public final void showToast(Context mActivity, String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hide a progress dialog box.
     */
    public final void hideProgress() {
        // Called before any showProgress, this still builds the dialog through the lazy getter,
        // finds it hidden and does nothing.
        if (getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
    }
}
