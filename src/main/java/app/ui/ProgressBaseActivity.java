package app.ui;

import android.app.ProgressDialog;
import android.content.Context;

import com.zalrorel.digitrac.R;

import od.c_2;
import rd.a_2;

public abstract class ProgressBaseActivity extends androidx.appcompat.app.c_2 {
    /**
     * One static dialog is shared by every activity. Each show replaces the reference, so only the
     * latest dialog can be dismissed.
     */
    private static ProgressDialog progressDialog;

    public static void dismissSharedProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showProgressDialog(Context mCtx) {

        try {
            if (mCtx != null) {
                progressDialog = new ProgressDialog(mCtx);
                progressDialog = new ProgressDialog(mCtx, R.style.AppCompatAlertDialogStyle);
                progressDialog.setMessage(mCtx.getString(R.string.processing));
                // Neither back nor an outside touch closes it; only a dismiss call does.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } else
                a_2.b("Couldn't get main activity!");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requires showProgressDialog to have run first, because there is no null check here.
     */
    public void dismissProgressDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        c_2.c().o(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        c_2.c().q(this);
    }
}
