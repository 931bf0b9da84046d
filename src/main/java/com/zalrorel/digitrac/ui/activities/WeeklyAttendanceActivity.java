/*
 * Shows a timesheet of attendance weeks in a ViewPager, with left and right arrow images for
 * paging. onCreate builds a date range from 35 days before today up to today. If the device is
 * online, it sends that range through AttendanceTask. onEvent receives a ResponceWeeklyTime
 * message whose "Responce" string is parsed into attendanceWeeks, one JSONArray per non-empty
 * week, and these feed TimeSheetPagerAdapter. The pager opens on the last page, which is labelled
 * as this week. WeekPageListener and the click handlers then share weekCount to decide arrow
 * visibility and the heading text.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TimeSheetPagerAdapter;

import app.ui.ProgressBaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.request.WeeklyAttendanceRequest;

import events.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import app.attendance.AttendanceTask;

import app.util3.ActivityHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;

public class WeeklyAttendanceActivity extends ProgressBaseActivity {
    private String logTag = AppUtils.getTag(WeeklyAttendanceActivity.this);
    private ViewPager weekPager;
    private TimeSheetPagerAdapter weekPagerAdapter;
    String previousWeekDate = null;
    Context context;
    boolean forceReload = false;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.txt_totalWeekWork)
    TextView tvTotalWeekWork;
    @BindView(R.id.btnLeftNav)
    ImageView imgLeftNav;
    @BindView(R.id.btnRightNav)
    ImageView imgRightNav;

    String today, responseStartDate, responseEndDate, nextWeekDate, rangeStartDate;
    List weekList;
    /**
     * Each element is a JSONArray holding one week's attendance records, and its list index is its
     * page index in the pager.
     */
    ArrayList attendanceWeeks = new ArrayList();
    /**
     * Set at the end of parseAttendance; the last-page checks in the click handlers and the
     * listener compare against weekCount - 1.
     */
    int weekCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_sheet);
        ButterKnife.bind(this);
        context = this;
        ActivityHelper.setup(this, this);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvHeading.setText(R.string.this_week);
        AppUtils2 com = new AppUtils2();
        com.setupHeaderActionBar(this, getString(R.string.timesheet));
        // The right arrow starts hidden because the pager opens on the newest week.
        imgRightNav.setVisibility(View.INVISIBLE);
        weekList = new ArrayList();
        // Locale.ENGLISH keeps the month abbreviations fixed regardless of the device language, so
        // the same pattern string can be passed to formatDate.
        SimpleDateFormat simpleDataFormate = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        today = simpleDataFormate.format(new Date());
        previousWeekDate = AppUtils2.formatDate(today, "dd-MMM-yyyy", -7);
        nextWeekDate = AppUtils2.formatDate(today, "dd-MMM-yyyy", 7);
        // The day offset is -35, so the requested range runs from here up to today.
        rangeStartDate = AppUtils2.formatDate(today, "dd-MMM-yyyy", -35);
        Log.e(this.logTag, " startDate : " + this.rangeStartDate);
        Log.e(this.logTag, "end Date  : " + this.today);
        // Without a network connection no request is sent, and the pager is never given an
        // adapter.
        if (AppUtils.isNetworkConnected(context)) {
            requestAttendance(rangeStartDate, today, forceReload);
        }

    }

    private void parseAttendance(String message) {
        JSONObject object;
        try {
            object = new JSONObject(message);
            // getString throws when a key is missing, so a response without Status, StartDate or
            // EndDate ends up in the catch block before any pages are built.
            object.getString("Status");
            // This local array shadows the field of the same name, which is why the field is
            // written as this.attendanceWeeks below.
            JSONArray attendanceWeeks = object.getJSONArray("AttendenceWeekList");
            this.responseStartDate = object.getString("StartDate");
            this.responseEndDate = object.getString("EndDate");
            weekList.clear();
            for (int i = 0; i < attendanceWeeks.length(); i++) {
                JSONObject weekObject = attendanceWeeks.getJSONObject(i);
                weekObject.getString("WeekNo");
                JSONArray attendanceList = weekObject.getJSONArray("AttendenceList");
                // Empty weeks are dropped, so the page count can be smaller than the number of
                // weeks in the response.
                if (attendanceList.length() != 0) {
                    this.attendanceWeeks.add(attendanceList);
                }
            }
            weekPagerAdapter = new TimeSheetPagerAdapter(getSupportFragmentManager(), this.attendanceWeeks, context);
            // Set up the ViewPager with the sections adapter.
            weekPager = (ViewPager) findViewById(R.id.container_viewPager);
            weekPager.setAdapter(weekPagerAdapter);
            // Index size is one past the last page, and ViewPager clamps it to the last page; for
            // example, 5 weeks gives setCurrentItem(5), which lands on page 4.
            weekPager.setCurrentItem(this.attendanceWeeks.size());

            WeekPageListener pageListener = new WeekPageListener();
            // The listener is attached after the initial setCurrentItem, so the opening page fires
            // no onPageSelected and keeps the this_week heading set in onCreate.
            weekPager.setOnPageChangeListener(pageListener);

            weekCount = this.attendanceWeeks.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestAttendance(String startDate, String endDate, boolean force) {
        WeeklyAttendanceRequest weeklyAttendanceRequest = new WeeklyAttendanceRequest();
        weeklyAttendanceRequest.setStartDate(startDate);
        weeklyAttendanceRequest.setEndDate(endDate);
        AttendanceTask.createWithData(weeklyAttendanceRequest).initialize(this, AttendanceTask.ACTION_2).execute();
    }

    @OnClick
    void leftPressed() {
        AppUtils.logClickEvent("click on btnLeft");
        // This guards the case where no weeks were parsed, for example before any response has
        // arrived.
        if (attendanceWeeks.size() == 0) {
            return;
        }
        imgRightNav.setVisibility(View.VISIBLE);
        // pageOffset(-1) from page 3 gives page 2; reaching page 0 hides the left arrow.
        weekPager.setCurrentItem(pageOffset(-1), true);
        if (weekPager.getCurrentItem() == 0) {
            imgLeftNav.setVisibility(View.INVISIBLE);
            imgRightNav.setVisibility(View.VISIBLE);
        }
    }


    @OnClick
    void rightPressed() {
        AppUtils.logClickEvent("Click on btnRight");
        Log.v(logTag , "next test"+weekPager.getCurrentItem());
        imgLeftNav.setVisibility(View.VISIBLE);
        // From page 3 with weekCount 5, this moves to page 4, which equals weekCount - 1, so the
        // right arrow is hidden.
        weekPager.setCurrentItem(pageOffset(1), true);
        if (weekPager.getCurrentItem() == weekCount -1) {
            imgRightNav.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * No bounds check is done here; the result is passed to setCurrentItem.
     */
    private int pageOffset(int offset) {
        return weekPager.getCurrentItem() + offset;
    }

    private class WeekPageListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.i(logTag, "page selected " + position);
            Log.i(logTag, "week Date : " + attendanceWeeks.get(position) );
              // Page 0 shows only the right arrow, the last page shows only the left arrow, and
              // every page in between shows both.
              if (position == 0) {
                imgLeftNav.setVisibility(View.INVISIBLE);
                imgRightNav.setVisibility(View.VISIBLE);
            } else if (position == weekCount - 1) {
                imgLeftNav.setVisibility(View.VISIBLE);
                imgRightNav.setVisibility(View.INVISIBLE);
            } else {
                imgLeftNav.setVisibility(View.VISIBLE);
                imgRightNav.setVisibility(View.VISIBLE);
            }

            // The last page is labelled as this week; any other page shows the WeekStartDate to
            // WeekEndDate range taken from its first record.
            if (position == weekCount - 1) {
                tvHeading.setText(getString(R.string.this_week));
            } else {
                Log.i(logTag, "week Date1 : " + attendanceWeeks.get(position) );
                JSONArray weekDate = (JSONArray) attendanceWeeks.get(position);
                if (weekDate == null) {
                    Log.e(logTag, "Empty Array : "+weekDate );
                    return;
                }

                try {
                    // Parsing has already dropped empty weeks; a missing key here is logged and
                    // leaves the heading as it was.
                    JSONObject attnObject = weekDate.getJSONObject(0);
                    String rangeString = attnObject.getString("WeekStartDate") + "  To " + attnObject.getString("WeekEndDate");
                    tvHeading.setText(rangeString);
                }catch (Exception e) {
                    Log.e(logTag, "Exception : "+e.getMessage()+"" );
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // A missing bundle shows the retry dialog; otherwise only ResponceWeeklyTime messages are
        // parsed, and their "Responce" string is the JSON handled by parseAttendance.
        BaseBundle bundle = eventMessage.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        } else if (eventMessage.type == EventMessage.EventType.ResponceWeeklyTime) {
            String value = bundle.getString("Responce").toString();
            parseAttendance(value);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
