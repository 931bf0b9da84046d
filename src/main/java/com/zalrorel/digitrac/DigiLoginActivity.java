/*
 * onCreate adds the options fragment only on a first creation, and switchMode later replaces
 * whatever the container holds. The OTP fragment reads its mode from an argument built from the
 * two flags at the moment switchMode runs. A fragment must therefore set the flags before it asks
 * for mode "A".
 */
package com.zalrorel.digitrac;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import login.LoginOptionsFragment;
import login.OtpLoginFragment;

/**
 * Hosts the login fragments in R.id.container. It starts on the options fragment tagged "B";
 * the fragments call switchMode to move between it and the OTP fragment tagged "A".
 */
public class DigiLoginActivity extends AppCompatActivity {

    // Set by the login fragments before switchMode("A"): true when the password way was chosen.
    public boolean isFromPass = false;
    /**
     * Boxed but starts false. switchMode ORs it with isFromPass, so either flag being true asks
     * for the password.
     */
    public Boolean passwordMode = false;

    /**
     * "A" shows the OTP fragment, told through the "isFromPass" argument whether the password is
     * asked too; "B" shows the options fragment again.
     */
    public void switchMode(String mode) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A null mode throws here. Any mode other than "A" or "B" changes nothing, yet the empty
        // transaction is still committed.
        if (mode.equals("A")) {
            OtpLoginFragment otpLoginFragment = new OtpLoginFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromPass", isFromPass || passwordMode);
            otpLoginFragment.setArguments(bundle);
            // replace removes the current fragment, and without addToBackStack, Back leaves the
            // activity instead of returning to the options fragment.
            transaction.replace(R.id.container, otpLoginFragment, "A");
        }
        if (mode.equals("B")) {
            transaction.replace(R.id.container, new LoginOptionsFragment(), "B");
        }
        // commit runs later on the main thread, and it throws if it is called after the activity's
        // state has been saved.
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digi_login);
        // On a re-creation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new LoginOptionsFragment(), "B")
                    .commit();
        }
    }
}
