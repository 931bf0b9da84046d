/*
 * Fragment base that is registered with the default EventBus between onStart and onStop. It can
 * also show a progress dialog that cannot be cancelled by back or an outside touch. The dialog is
 * kept in a static field shared by every instance, so dismissProgress closes whichever dialog was
 * shown last.
 */
package payslips;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.zalrorel.digitrac.R;

public class BaseProgressFragment extends Fragment {

    static ProgressDialog progressDialog;

    public static void dismissProgress(){
        // showProgress must have run first; otherwise the field is null.
        progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void showProgress(){
        // Replaces any earlier dialog reference without dismissing it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.processing));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }


}
