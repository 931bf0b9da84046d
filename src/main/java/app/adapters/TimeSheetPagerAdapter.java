/*
 * Pages through weekly timesheet data, one page per JSONArray in the list handed to the adapter.
 * The constructor stores that list in a static field. getItem only records the page index in a
 * fresh TimeSheetPageFragment's arguments. The fragment later reads its week from the static list,
 * turns each day into a TimeSheetResponse and shows the days in a RecyclerView through
 * TimeSheetHeaderAdapter. So an adapter must be constructed before any page builds its view, and a
 * newer adapter replaces the list for every page.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.adapters.TimeSheetHeaderAdapter;
import com.zalrorel.digitrac.webservices.response.TimeSheetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeSheetPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Static so that page fragments, which receive only an index, can reach their week's
     * JSONArray; each constructor call overwrites it.
     */
    static ArrayList  weeklyRecords;

    static String POSITION_EXTRA_KEY = "EXTRA_POSITION";

    public TimeSheetPagerAdapter(FragmentManager fm, ArrayList weeklyRecords, Context context) {
        super(fm);
        this.context = context;
        this.weeklyRecords = weeklyRecords;

    }

    @Override
    public int getCount() {
        return weeklyRecords.size();
    }

    @Override
    public Fragment getItem(int position) {

        // Only the index goes into the arguments. getCount bounds it, so it stays below the list
        // size when getItem is called.
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_EXTRA_KEY,position);
        Fragment fragment = new TimeSheetPageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static class TimeSheetPageFragment extends Fragment {

        ArrayList records = new ArrayList();
        TimeSheetHeaderAdapter adapter;

        private String logTag = TimeSheetPageFragment.class.getSimpleName();

        /**
         * Appends one TimeSheetResponse per entry of this page's array to records. Any entry that
         * throws, such as one with a missing key or a date that Date.parse rejects, is dropped
         * silently and the loop moves on. A null array is logged and leaves records empty.
         */
        private void loadRecords(int position) {

            JSONArray arr = (JSONArray)weeklyRecords.get(position);

            if (arr == null) {
                Log.e(logTag,"Empty Array : " + arr);
                return;
            }

            for (int i = 0 ; i < arr.length(); i++) {
                try {
                    JSONObject obj = arr.getJSONObject(i);


                    TimeSheetResponse res = new TimeSheetResponse();

                    String dateString = obj.getString("AttendanceDate");
                    // The stored date is reparsed with Date.parse and rewritten as day/month/year.
                    // For example, the fifth of March comes out as 05/03 followed by the
                    // four-digit year.
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    Date thisDate =new Date(Date.parse(dateString));
                    String newDate = format.format(thisDate.getTime());

                    String workingHr = obj.getString("Workinghrs");
                    String InDateTime = obj.getString("InDateTime");
                    String OutDateTime = obj.getString("OutDateTime");

                    // An empty out time or an empty working-hours value is shown as the
                    // placeholder -- : --, while an empty in time is kept as it is.
                    if (OutDateTime.equalsIgnoreCase("") ) {
                        res.setOutDateTime("-- : --");
                    } else
                        res.setOutDateTime(OutDateTime);

                    if (workingHr.equalsIgnoreCase("") )
                        res.setWorkinghrs("-- : --");
                    else
                        res.setWorkinghrs(workingHr);

                    res.setAttendanceDate(newDate);
                    res.setInDateTime(InDateTime);
                    records.add(res);

                } catch (Exception e) {

                }

            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // The arguments are always set by getItem, and getInt returns 0 if the key were
            // missing.
            int position = getArguments().getInt(POSITION_EXTRA_KEY);
            // Inflate the layout resource that'll be returned
            RecyclerView rv = (RecyclerView)inflater.inflate(R.layout.weekly_time_recycle_view, container, false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));

            rv.setLayoutManager(layoutManager);

            rv.setHasFixedSize(true);


            // Cleared first because the same fragment can build its view again when the pager
            // brings the page back. Loading without clearing would repeat every row.
            records.clear();
            loadRecords(position);
            adapter = new TimeSheetHeaderAdapter(records);

            rv.setAdapter(adapter);

            return rv;
        }
    }
}
