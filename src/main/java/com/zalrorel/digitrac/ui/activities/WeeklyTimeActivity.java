/*
 * Shows a week of attendance records and lets the user step back as far as a past limit and
 * forward again, either with the arrow buttons or by swiping the pager. Both paths move the shared
 * startDate, endDate and tempDate strings by seven days and pass the range to loadAttendance.
 * loadAttendance stops at the limit dates set in onCreate and otherwise runs an AttendanceTask.
 * When a ResponceWeeklyTime event arrives, parseTimeSheet rebuilds attendanceList and notifies the
 * static adapter that the page-9 fragment displays.
 */
package com.zalrorel.digitrac.ui.activities;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.attendance.AttendanceTask;

import app.ui.ProgressBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.adapters.TimeSheetRVAdapter;
import com.zalrorel.digitrac.webservices.request.WeeklyAttendanceRequest;
import com.zalrorel.digitrac.webservices.response.TimeSheetResponse;

import events.EventMessage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import app.adapters.WeeklyTimePagerAdapter;

import app.util3.ActivityHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;

public class WeeklyTimeActivity extends ProgressBaseActivity {

    String weekStartDate;
    String weekEndDate;
    Context context;
    ActionBar actionBar;
    /**
     * All dates here are MM-dd-yyyy strings. After a backward step, startDate holds the earliest
     * date reached and tempDate holds the start before it; a forward step resumes from tempDate.
     */
    String startDate;
    String endDate;
    /**
     * Set once in onCreate to today+7 and today-63. loadAttendance compares range ends to them by
     * string equality, so they stop navigation only when a seven-day step lands exactly on them.
     */
    String futureLimitDate;
    String pastLimitDate;
    String tempDate;
    @BindView(R.id.btnLeftNav)
    ImageView imgLeftNav;
    @BindView(R.id.btnRightNav)
    ImageView imgRightNav;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.txt_totalWeekWork)
    TextView tvTotalWeekWork;
    TimeSheetResponse timeSheetResponse;
    List attendanceList;
    /**
     * Static so that WeeklyFragment, a static nested class, can attach the same adapter instance
     * that parseTimeSheet notifies.
     */
    static TimeSheetRVAdapter timeSheetAdapter;
    private ViewPager viewPager;
    private WeeklyTimePagerAdapter pagerAdapter;
    /**
     * Index of the page last handled by shiftWeek; it starts at 9 to match setCurrentItem(9) in
     * onCreate.
     */
    int currentPage = 9;

    private String logTag = AppUtils.getSimpleClassName(this);


    @OnClick
    void leftPressed() {

        // Steps back a week. With today as T, the first press requests (T-7, T-14), then sets
        // tempDate to T-7 and startDate to T-14. The right arrow becomes visible because a later
        // week now exists.
        Logger.log("back test");
        endDate = AppUtils2.addDays(startDate, "MM-dd-yyyy", -7);
        loadAttendance(startDate, endDate, isForward);
        tempDate = startDate;
        startDate = endDate;
        imgRightNav.setVisibility(View.VISIBLE);
    }

    @OnClick
    void rightPressed() {
        // Resumes from tempDate, the start saved by the last backward step, and requests the seven
        // days after it. tempDate then holds the new end, so a further press keeps moving forward.
        Logger.log("next test");
        isForward = true;
        startDate = tempDate;
        endDate = AppUtils2.addDays(startDate, "MM-dd-yyyy", 7);
        Log.e(logTag, "----------------right button click------------------");
        loadAttendance(startDate, endDate, isForward);
        tempDate = endDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_sheet);
        ButterKnife.bind(this);
        context = this;
        ActivityHelper.setup(this, this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("Time Sheet");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvHeading.setText("THIS WEEK");
        imgRightNav.setVisibility(View.INVISIBLE);
        attendanceList = new ArrayList();
        timeSheetAdapter = new TimeSheetRVAdapter((ArrayList) attendanceList);

//        Current Date
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        // The fixed locale keeps the formatted string independent of device settings, so it can
        // match the limit dates built with the same pattern.
        String currentDateandTime = sdf.format(new Date());

//        this week
        endDate = currentDateandTime;
        // The initial range is T-7 to T.
        startDate = AppUtils2.addDays(endDate, "MM-dd-yyyy", -7);

//        future limit
        futureLimitDate = AppUtils2.addDays(endDate, "MM-dd-yyyy", 7);

//        Past limit
        pastLimitDate = AppUtils2.addDays(endDate, "MM-dd-yyyy", -63);

        Log.e(logTag, " startDate : " + startDate);
        Log.e(logTag, "end Date  : " + endDate);


        // Without a network the first load is skipped, and nothing here retries it.
        if (AppUtils.isNetworkConnected(context))
            loadAttendance(startDate, endDate, isForward);


        pagerAdapter = new WeeklyTimePagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.container_viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage);

        // Registered after setCurrentItem, so selecting the initial page does not reach shiftWeek.
        final PageChangeListener onPageChangeListener = new PageChangeListener();
        viewPager.setOnPageChangeListener(onPageChangeListener);


    }


    /**
     * Logs the direction of each drag once; week changes come only from onPageSelected.
     */
    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        private boolean scrollPending;
        private boolean isDragging;
        private int position;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (scrollPending) {
                // On the first scroll callback after a drag starts, an offset under half a page is
                // logged as left.
                if (positionOffset < 0.5f) {
                    Log.i(logTag, "going left");
                } else {
                    Log.i(logTag, "going right");
                }
                scrollPending = false;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A new drag arms scrollPending once. Any other state, or a repeated DRAGGING report,
            // clears isDragging.
            if (isDragging || state != ViewPager.SCROLL_STATE_DRAGGING) {
                isDragging = false;
            } else {
                isDragging = true;
                scrollPending = true;
            }
        }

        @Override
        public void onPageSelected(int state) {
            // Converts the zero-based index to a 1-based position. Index 9, the starting page,
            // gives 10 and falls to default, so only indexes 0 to 8 shift the week. From index 9,
            // swiping to 8 gives position 9, and shiftWeek then steps back.
            position = state + 1;
            Log.e(logTag, "Curent page Position : " + position);
            switch (position) {
                case 1:
                case 2:
                case 3:
                case 4:
                    shiftWeek(position);
                    break;
                case 5:
                    shiftWeek(position);
                    Log.e(logTag, "switch case position : " + position);
                    break;
                case 6:
                    shiftWeek(position);
                    Log.e(logTag, "switch case position : " + position);
                    break;
                case 7:
                    shiftWeek(position);
                    Log.e(logTag, "switch case position : " + position);
                    break;
                case 8:
                    shiftWeek(position);
                    Log.e(logTag, "switch case position : " + position);
                    break;
                case 9:
                    shiftWeek(position);
                    Log.e(logTag, "switch case position : " + position);
                    break;
                default:
                    Log.e(logTag, "default case position : " + position);

            }

        }
    }


    boolean isForward = false;

    // Requests the attendance of the given range unless it reaches the future or past limit.
    private void loadAttendance(String startDate, String endDate, boolean isForward) {

        // The isForward parameter only clears the field. The range itself is used exactly as
        // given.
        if (isForward) {
            this.isForward = false;
        }
        // The future stop is checked first. If either end matches a limit, no request is sent; the
        // dialog appears and the arrows are set so that only movement away from that limit stays
        // available.
        if (futureLimitDate.equalsIgnoreCase(startDate) || futureLimitDate.equalsIgnoreCase(endDate)) {

            AppUtils.showMessageDialog(context, "No More...", "L");
            imgRightNav.setVisibility(View.INVISIBLE);
            imgLeftNav.setVisibility(View.VISIBLE);

        } else if (pastLimitDate.equalsIgnoreCase(startDate) || pastLimitDate.equalsIgnoreCase(endDate)) {

            AppUtils.showMessageDialog(context, "No More...", "L");
            imgLeftNav.setVisibility(View.INVISIBLE);
        } else {


            // The dates are sent in the order the caller passed them, so a backward step sends the
            // later date as the start.
            WeeklyAttendanceRequest weeklyAttendanceRequest = new WeeklyAttendanceRequest();
            weeklyAttendanceRequest.setInnovId("6");
            weeklyAttendanceRequest.setStartDate(startDate);
            weeklyAttendanceRequest.setEndDate(endDate);

            AttendanceTask.createWithData(weeklyAttendanceRequest)
                    .initialize(this, AttendanceTask.ACTION_2).execute();


        }

        Log.e(logTag, " startDate fn  : " + startDate);
        Log.e(logTag, " endDate fn:  " + endDate);

    }


    /**
     * Expects Status, AttendenceList and an Associate object with Tolworkinghrs, Startdate and
     * Enddate. A missing key or an unparseable date ends in the catch. The total is shown before
     * the list is cleared, so a failure midway leaves the new total, a partly filled list and an
     * adapter that was not notified.
     */
    private void parseTimeSheet(String responce) {
        try {
            JSONObject jsonResponce = new JSONObject(responce);
            String Status = jsonResponce.getString("Status");
            JSONArray AttendenceList = jsonResponce.getJSONArray("AttendenceList");
            JSONObject associate = jsonResponce.getJSONObject("Associate");
            String tolworkinghrs = associate.getString("Tolworkinghrs");
            String stDate = associate.getString("Startdate");
            String enDate = associate.getString("Enddate");

            weekStartDate = stDate;
            weekEndDate = enDate;
            tvTotalWeekWork.setText(tolworkinghrs);
            attendanceList.clear();
            for (int i = 0; i < AttendenceList.length(); i++) {
                JSONObject weeklyResponce = AttendenceList.getJSONObject(i);
                timeSheetResponse = new TimeSheetResponse();
                String AttendanceDate = weeklyResponce.getString("AttendanceDate");
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                // Date.parse turns the server string into milliseconds, which are formatted as
                // dd/MM/yyyy. It throws IllegalArgumentException on text it cannot read.
                AttendanceDate = sdf.format(Date.parse(AttendanceDate));
                String Workinghrs = weeklyResponce.getString("Workinghrs");
                String InDateTime = weeklyResponce.getString("InDateTime");
                String OutDateTime = weeklyResponce.getString("OutDateTime");

                timeSheetResponse.setAttendanceDate(AttendanceDate);
                timeSheetResponse.setWorkinghrs(Workinghrs);
                timeSheetResponse.setInDateTime(InDateTime);
                timeSheetResponse.setOutDateTime(OutDateTime);
                attendanceList.add(timeSheetResponse);
            }

            timeSheetAdapter.notifyDataSetChanged();


        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Runs on the main thread, so parseTimeSheet can update views directly. A null bundle shows a
     * retry dialog. A ResponceAttendance event only reads its string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {

        String msg;

        BaseBundle bundle = event.getBundle();

        if (bundle == null) {
            AppUtils.showMessageDialog(context, "Try Again...", "S");
            return;
        }

        if (event.type == EventMessage.EventType.ResponceWeeklyTime) {
            msg = bundle.getString("Responce").toString();
            parseTimeSheet(msg);
        } else if (event.type == EventMessage.EventType.ResponceAttendance) {
            msg = bundle.getString("Responce").toString();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item; only the home arrow does anything, and it closes the
        // activity.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return true;

    }

    // Moves one week forward or backward depending on the selected page.
    private void shiftWeek(int position) {

        // currentPage equals the previous index and position is the new index plus one. Moving to
        // currentPage+1 gives position currentPage+2, which goes forward. Moving to currentPage-1
        // gives position currentPage, which goes back.
        if (currentPage < position) {
            currentPage += 1;
            Log.e(logTag, "if : " + currentPage);
            // Same steps as rightPressed.
            startDate = tempDate;
            endDate = AppUtils2.addDays(startDate, "MM-dd-yyyy", 7);
            loadAttendance(startDate, endDate, isForward);
            tempDate = endDate;
        } else {
            currentPage -= 1;
            Log.e(logTag, "else : " + currentPage);
            // Same steps as leftPressed.
            endDate = AppUtils2.addDays(startDate, "MM-dd-yyyy", -7);
            loadAttendance(startDate, endDate, isForward);
            tempDate = startDate;
            startDate = endDate;
        }
    }



    /**
     * Builds the pager pages. Only the page whose EXTRA_POSITION is 9 gets a layout manager and
     * the shared adapter; the other pages show an empty RecyclerView.
     */
    public static class WeeklyFragment extends Fragment {
        private static final int[] pageColors = {
                0xff33B5E5,
                0xffAA66CC,
                0xff99CC00,
                0xffFFBB33,
                0xffFF4444
        };

        private String logTag = AppUtils.getSimpleClassName(this);

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The fragment must be created with arguments; if getArguments returns null, this line
            // throws NullPointerException.
            final int page = getArguments().getInt("EXTRA_POSITION");

            RecyclerView rootView = (RecyclerView) inflater.inflate(R.layout.weekly_time_recycle_view, container, false);


            switch (page) {
                case 9:
                    rootView.setLayoutManager(new LinearLayoutManager(getContext()));
                    rootView.setHasFixedSize(true);
                    rootView.setAdapter(timeSheetAdapter);
                    break;

            }
            return rootView;
        }
    }


}
