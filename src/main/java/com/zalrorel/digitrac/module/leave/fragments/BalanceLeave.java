/*
 * A read-only screen showing leave balances. It splits the entries of LeaveTypeLoadTask's static
 * leave-type name list into a type code and a number, and writes each number into the sick,
 * personal or casual text view. The balances come from whatever that list holds when the screen is
 * created; the list is not reloaded here. The left nav button closes the screen and the right one
 * is hidden.
 */
package com.zalrorel.digitrac.module.leave.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrorel.digitrac.R;

import app.util3.AppUtils;
import app.leave.LeaveTypeLoadTask;

public class BalanceLeave extends AppCompatActivity implements View.OnClickListener{

    /**
     * The activity reference is static, so it points at the most recently created instance.
     */
    public static Activity activity;
    Context context;
    TextView headingText;
    TextView personalLeaveText, sickLeaveText, casualLeaveText;
    ImageView leftNavButton, rightNavButton;

    /**
     * Views are looked up by hand and must be bound before showBalances writes into them.
     */
    private void bindViews(){
        personalLeaveText = (TextView) findViewById(R.id.edtpersonalLeave);
        sickLeaveText = (TextView) findViewById(R.id.edtseakLeave);
        casualLeaveText = (TextView) findViewById(R.id.edtcasualLeave);
        leftNavButton = (ImageView) findViewById(R.id.btnLeftNav);
        rightNavButton = (ImageView) findViewById(R.id.btnRightNav);
        headingText = (TextView) findViewById(R.id.txtHeading);
    }

    // Entries look like "<type>-<balance>"; the first entry is skipped
    private void showBalances(){
        if(LeaveTypeLoadTask.leaveTypeNames.size() > 0){
            // Starting at index 1 skips the first entry, and empty entries are skipped. For
            // "PL-4", the type is "PL" and the personal text shows "4".
            for(int i=1;i<LeaveTypeLoadTask.leaveTypeNames.size(); i++){
                String eachTypeLeave = LeaveTypeLoadTask.leaveTypeNames.get(i).toString();
                if(eachTypeLeave.length() > 0){
                    String[] leaveElements = eachTypeLeave.split("-");
                    String leaveType = leaveElements[0];
                    String balanceLeave = leaveElements[1];
                    TextView leaveView;
                    // "SL" and "PL" match without regard to case, and any other code goes to the
                    // casual view. When several other codes are present, the last one's balance is
                    // the one left showing.
                    if(leaveType.equalsIgnoreCase("SL"))
                        leaveView = sickLeaveText;
                    else if(leaveType.equalsIgnoreCase("PL"))
                        leaveView = personalLeaveText;
                    else
                        leaveView = casualLeaveText;
                    leaveView.setText(String.valueOf(balanceLeave));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_leave_balance);
        context = this; activity = this;
        bindViews();
        // The heading is set after showBalances, and both need bindViews to have run first.
        showBalances();
        headingText.setText("Balance Leaves");
        AppUtils.configureWindow(this);
        rightNavButton.setVisibility(View.GONE);
        leftNavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
