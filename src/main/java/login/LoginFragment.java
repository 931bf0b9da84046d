/*
 * Builds the login screen's view and wires its clicks. The two radio buttons record whether
 * password or OTP login was chosen in a shared flag. The switch button passes that flag to the
 * host activity and asks it to change mode. The logo opens an external web page.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util3.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.DigiLoginActivity;
import com.zalrorel.digitrac.R;

public class LoginFragment extends Fragment {
    /**
     * These views stay null until onCreateView runs; each is assigned from the inflated layout
     * there.
     */
    Button switchButton;
    ImageView logoView;
    RadioButton otpRadio, passwordRadio;
    TextInputLayout passwordLayout;
    public EditText usernameField;
    TextView forgotPasswordText;
    Context context;
    Activity activity;

    /**
     * Starts false, meaning OTP. It changes only on user clicks, so a radio checked by the layout
     * or in code leaves it as it was.
     */
    Boolean passwordSelected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        // Both fields hold the same host activity reference.
        context = getActivity();
        activity = getActivity();

        switchButton = view.findViewById(R.id.btn_otplogin);
        logoView = view.findViewById(R.id.imglogo);
        otpRadio = view.findViewById(R.id.radioWithOtp);
        passwordRadio = view.findViewById(R.id.radioWithPassword);
        usernameField = view.findViewById(R.id.et_username);
        passwordLayout = view.findViewById(R.id.et_password);
        forgotPasswordText = view.findViewById(R.id.tv_forgot_password);

        otpRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordSelected = false;
            }
        });

        passwordRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordSelected = true;
            }
        });


        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logClickEvent("open https://vendor.example/");
                // startActivity throws ActivityNotFoundException if no installed app handles a
                // view intent for the link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://vendor.example/"));
                startActivity(browserIntent);
            }
        });

        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DigiLoginActivity baseActivity;

                AppUtils.logClickEvent("Click on Switch_Button");

                // Assumes the fragment is hosted by DigiLoginActivity. Any other host makes this
                // cast throw ClassCastException.
                baseActivity = (DigiLoginActivity) getActivity();
                // The flag is set before switchMode is called, so it is already in place when that
                // call runs.
                baseActivity.isFromPass = passwordSelected;
                baseActivity.switchMode("A");
            }
        });

        return view;
    }
}
