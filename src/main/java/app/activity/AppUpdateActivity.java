package app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.install.InstallState;
import com.zalrorel.digitrac.R;

import e5.a_2;
import e5.b_2;

public abstract class AppUpdateActivity extends AppCompatActivity {



    // Play in-app updates
    private b_2 appUpdateManager;
    private final int updateRequestCode = 100000;
    private a_2 appUpdateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * In app update configurations
         */

        // Creates instance of the manager.
        appUpdateManager = e5.c_2.a(this);
        //Register Listener
        appUpdateManager.c(installStateListener);
        // Task that delivers the update info.
        n5.e_2 appUpdateInfoTask = appUpdateManager.d();
        // This callback runs later, so appUpdateInfo stays null until it fires. triggerUpdate
        // reads that field, including when it is called from onActivityResult.
        appUpdateInfoTask.d((result) -> {
            appUpdateInfo = (a_2) result;
            // Only the value 2 from b() starts the update request. Any other value leaves the
            // activity as it is.
            if (appUpdateInfo.b() == 2) {
                // Request the update.
                triggerUpdate();
            }

        });

    }

    private void triggerUpdate() {
        // This must use the same request code that onActivityResult compares against, or the
        // repeat request never fires.
        appUpdateManager.b(appUpdateInfo, this, e5.d_2.c(1).b(true).a(), updateRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == updateRequestCode && resultCode == 1) {
            // Result code 1: request the update again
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
        appUpdateManager.a(installStateListener);
    }

    /**
     * Logs every install state; on state 4 the listener unregisters itself.
     */
    private i5.b_2 installStateListener = new i5.b_2() {
        @Override
        public void a(Object state) {
            // Any state object that is not an InstallState throws ClassCastException here.
            handleState((InstallState) state);
        }

        public void handleState(InstallState state) {
            // Every state is logged here. States 5, 6 and the default case log a second time, and
            // state 11 logs only this once.
            kd.a_2.b("InstallStateUpdatedListener: state: %s", state.c());
            switch (state.c()) {
                case 4:
                    // Here "this" is the anonymous listener, so it removes itself. The removal in
                    // onStop then repeats one already done.
                    appUpdateManager.a(this);
                    break;
                case 5:
                    kd.a_2.b("InstallStateUpdatedListener: state: %s", state.c());
                    break;
                case 6:
                    kd.a_2.b("InstallStateUpdatedListener: state: %s", state.c());
                    break;
                case 11:
                    break;
                default:
                    kd.a_2.b("InstallStateUpdatedListener: state: %s", state.c());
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

    private final sb.h_2 progressDialog = sb.i_2.a(new cc.a_2() {
        @Override
        public ProgressDialog b() {
            ProgressDialog progressDialog = new ProgressDialog(AppUpdateActivity.this);
            progressDialog.setMessage(getString(R.string.processing));
            // The dialog cannot be cancelled by the user, so only hideProgress closes it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            return progressDialog;
        }
    });

    /**
     * Display a progress dialog box.
     */
    public void showProgress(Context context) {
        // The check keeps show from being called on a dialog that is already showing.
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
        // Dismiss is called only while the dialog is showing, so calling hideProgress again does
        // nothing.
        if (getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
    }
}
