package payslips;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.zalrorel.digitrac.R;

public class BaseProgressFragment extends Fragment {

    /**
     * Static, so every instance shares one dialog: a new show replaces the last, and dismissing
     * before any show throws NullPointerException.
     */
    static ProgressDialog progressDialog;

    public static void dismissProgress(){
        progressDialog.dismiss();
    }

    @Override
    public void T0() {
        super.T0();
        hd.c_2.c().o(this);
    }

    @Override
    public void U0() {
        super.U0();
        hd.c_2.c().q(this);
    }

    public void showProgress(){
        progressDialog = new ProgressDialog(l());
        progressDialog.setMessage(Y(R.string.processing));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }


}
