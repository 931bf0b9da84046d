/*
 * Runs a sign-up flow inside one fragment container. On first creation it adds
 * SignUpDetailsFragment under tag "A". Later switchFragment calls swap in the mobile-verification
 * fragment ("B") or the camera fragment ("C") and change the title text to match. Both the back
 * press and the toolbar home item open DigiSignUpActivity and finish this activity.
 */
package com.zalrorel.digitrac.module.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrorel.digitrac.R;

import app.util3.AppUtils2;

public class DigiRegistrationActivity
extends AppCompatActivity {
    RelativeLayout containerLayout;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    TextView titleView;
    Toolbar toolbar;

    /**
     * Only tags "B" and "C" change anything. Any other tag commits a transaction with no
     * operations, so the current fragment and title stay as they are. The extra parameter is never
     * read.
     */
    public void switchFragment(String fragmentTag, String extra, Bundle bundle) {
        Log.e((String)"Change Fragment", (String)"Called");
        this.fragmentManager = this.getSupportFragmentManager();
        // The local transaction and this.fragmentTransaction are the same object, so the replace
        // calls on either one end up in the single commit below.
        androidx.fragment.app.FragmentTransaction transaction = this.fragmentTransaction = this.fragmentManager.beginTransaction();
        if (fragmentTag.equals((Object)"B")) {
            SignUpMobileFragment signUpMobileFragment = new SignUpMobileFragment();
            transaction.replace(R.id.container, signUpMobileFragment, "B");
            this.titleView.setText("Mobile Verification");
        }
        if (fragmentTag.equals((Object)"C")) {
            SignUpCameraFragment signUpCameraFragment = new SignUpCameraFragment();
            // Only the camera fragment gets the caller's bundle as its arguments.
            signUpCameraFragment.setArguments(bundle);
            this.fragmentTransaction.replace(R.id.container, (Fragment)signUpCameraFragment, "C");
            this.titleView.setText("Picture");
        }
        this.fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        this.startActivity(new Intent(this, DigiSignUpActivity.class));
        this.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_registraion_new);
        this.containerLayout = (RelativeLayout)this.findViewById(R.id.container);
        this.titleView = (TextView)this.findViewById(R.id.tv_title);
        this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);
        new AppUtils2().setupActionBar(this, "SIGN UP");
        // On recreation the FragmentManager re-attaches the fragment it already holds. Adding one
        // again here would put a second fragment into the container.
        if (bundle == null) {
            androidx.fragment.app.FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // The container is empty on first creation, so the first fragment is added rather than replaced.
            transaction.add(R.id.container, new SignUpDetailsFragment(), "A");
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.startActivity(new Intent(this, DigiSignUpActivity.class));
            this.finish();
        }
        // Returns true for every item, so any other menu item is consumed without doing anything.
        return true;
    }
}
