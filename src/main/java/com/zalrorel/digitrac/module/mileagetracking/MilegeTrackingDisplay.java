/*
 * onCreate binds the layout's views, titles the header, hides the right button and colours the
 * status bar. It then gives the list a vertical layout manager and starts the loader. The static
 * list is assigned before the loader is created. The left header button logs the tap and closes
 * the screen.
 */
package com.zalrorel.digitrac.module.mileagetracking;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;

import app.mileage.RegularizationLoader;
import app.util3.AppUtils;

/**
 * The employee's mileage: the tracked days and the mileage regularizations, oldest first.
 * RegularizationLoader fills the static list with both.
 */
public class MilegeTrackingDisplay extends AppCompatActivity {

    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.btnRightNav)
    ImageView btnRightNav;

    /**
     * Static, because RegularizationLoader binds its adapter to it when it is built. It holds the
     * list of the screen opened last.
     */
    public static RecyclerView regularizationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milege_tracking_display);
        // Must follow setContentView, because ButterKnife resolves tvHeading and btnRightNav from
        // the inflated layout and they stay null before it.
        ButterKnife.bind(this);

        tvHeading.setText(getString(R.string.view_mileage_tracking));
        btnRightNav.setVisibility(View.GONE);

        Window window = getWindow();
        // setStatusBarColor takes effect only with this flag set and translucent status cleared,
        // hence the two flag calls first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorpurple));

        regularizationList = findViewById(R.id.regularizationList);
        // A RecyclerView with no layout manager lays out no items, so this is set before loading
        // starts.
        regularizationList.setLayoutManager(new LinearLayoutManager(this));

        // The tracked days (SOAP) first, then the regularizations (REST) are added to them.
        new RegularizationLoader(this, this).execute();
    }

    /**
     * Must not be private, since ButterKnife's binding calls it directly.
     */
    @OnClick(R.id.btnLeftNav)
    void btnleft() {
        AppUtils.logClickEvent("Click on btnLeft");
        finish();
    }
}
