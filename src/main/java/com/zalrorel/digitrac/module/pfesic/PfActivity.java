/*
 * Shows an associate's screen titled by pf_uan_details and opens either of two card documents in
 * an external viewer. onCreate binds the toolbar through ButterKnife, finds the views, registers
 * this activity as click listener for both card rows and starts an AssociateLookupTask. onClick
 * maps the tapped row to an index, and openCard builds a URL from the entry at that index of
 * AssociateLookupTask.associateDocPaths. That list is static shared state, so while it is empty a
 * tap only shows the no-documents dialog.
 */
package com.zalrorel.digitrac.module.pfesic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;

import app.associate.AssociateLookupTask;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public class PfActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context appContext;
    /**
     * Static, so they are reachable as PfActivity.nameText and PfActivity.numberText without an
     * instance; each onCreate replaces them with the newest activity's views.
     */
    public static TextView numberText,nameText;
    LinearLayout pehchanCardLayout,medicalCardLayout;


    @Override
    public void onClick(View v) {
        AppUtils.logClickEvent("click on PfItem");
        // Only the two card rows register this listener: the pehchan card row opens index 0 of
        // associateDocPaths and the medical card row opens index 1.
        switch (v.getId())
        {
            case R.id.laypehchancard:
            {
                openCard(0);
                break;
            }
            case R.id.laymedicalcard:
            {
                openCard(1);
                break;
            }
        }

    }
    private void openCard(int position)
    {
        try {
            // The size check covers only the empty case; any other failure in building or
            // launching the URL ends in the catch below, which only prints the stack trace and
            // shows nothing to the user.
            if (AssociateLookupTask.associateDocPaths.size()>0)
            {
                // Each backslash in the stored path becomes two forward slashes before it is
                // appended to the server base, e.g. docs\id.pdf becomes docs//id.pdf.
                String url = app.util.ServerConfig.url("https://candidates.example/") + AssociateLookupTask.associateDocPaths.get(position).replaceAll("\\\\","//");

                Log.e(PfActivity.class.getSimpleName(), "Pehchan card :- " + url.toString());

                // ACTION_VIEW lets the system pick an installed app that can handle the URL.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
            else
            {
                AppUtils.showMessageDialog(this,getString(R.string.no_documents_available),"S");
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pf);
        ButterKnife.bind(this);

        appContext = getApplicationContext();
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.pf_uan_details));

        nameText = (TextView)findViewById(R.id.pfname);
        numberText = (TextView)findViewById(R.id.pfnumber);
        pehchanCardLayout = (LinearLayout) findViewById(R.id.laypehchancard);
        medicalCardLayout = (LinearLayout) findViewById(R.id.laymedicalcard);
        pehchanCardLayout.setOnClickListener(this);
        medicalCardLayout.setOnClickListener(this);

        new AssociateLookupTask(this,appContext).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns true for every item, so the up arrow finishes the activity and any other item is
        // consumed without action.
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }
}
