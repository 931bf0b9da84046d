/*
 * Builds the login options screen and passes the chosen login mode to the hosting
 * DigiLoginActivity. The two radio buttons only set the passwordMode field. Nothing reaches the
 * activity until the switch button is pressed: that click copies the field across and calls
 * switchMode with "A". Tapping the logo logs the click and opens a fixed web address in an
 * external viewer. The fragment must be hosted by DigiLoginActivity, because the switch click
 * casts getActivity() to that class.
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

import com.google.android.material.textfield.TextInputLayout;
import com.zalrorel.digitrac.DigiLoginActivity;
import com.zalrorel.digitrac.R;

import app.util3.AppUtils;
public class LoginOptionsFragment extends Fragment
{

    Activity activity;
    Context context;
    Button switchButton;
    ImageView logoView;
    /**
     * Starts as false, so OTP mode is what gets passed on if neither radio button is tapped before
     * switching.
     */
    Boolean passwordMode = false;
    RadioButton otpRadio, passwordRadio;
    /**
     * Public field that stays null until onCreateView assigns it from the inflated layout.
     */
    public EditText usernameInput;
    TextInputLayout passwordLayout;
    TextView forgotPasswordView;

    public LoginOptionsFragment() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_login,container,false);
        // context and activity both hold the same host object and are reassigned every time the
        // view is created.
        context = (Context) getActivity();
        activity = (Activity) getActivity();

        switchButton = root.findViewById( R.id.btn_otplogin);
        logoView = root.findViewById(R.id.imglogo);

        otpRadio = root.findViewById(R.id.radioWithOtp);
        passwordRadio = root.findViewById(R.id.radioWithPassword);
        usernameInput = root.findViewById(R.id.et_username);
        passwordLayout = root.findViewById(R.id.et_password);
        forgotPasswordView = root.findViewById(R.id.tv_forgot_password);

        //Switching between OTP and password mode
        otpRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordMode = false;
            }
        });
        passwordRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordMode = true;
            }
        });

        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://company.example/";
                AppUtils.logClickEvent("open " + url);

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // The system resolves ACTION_VIEW with a web URI to whichever app handles links;
                // startActivity throws ActivityNotFoundException if no app can.
                startActivity(i);
            }
        });

        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Switch_Button");

                DigiLoginActivity digiLoginActivity = (DigiLoginActivity) getActivity();
                // The mode is written before switchMode runs, so the activity already holds the
                // current choice when it switches.
                digiLoginActivity.passwordMode = passwordMode;
                digiLoginActivity.switchMode( "A");
            }
        });
        return root;
    }



}
