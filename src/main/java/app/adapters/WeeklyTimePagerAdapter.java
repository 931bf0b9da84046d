/*
 * Supplies nine pages, each a new WeeklyFragment whose EXTRA_POSITION argument runs from 1 on page
 * 0 to 9 on page 8.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrorel.digitrac.ui.activities.WeeklyTimeActivity;

import app.util3.AppUtils;

public class WeeklyTimePagerAdapter extends FragmentPagerAdapter {
    private String tag = AppUtils.getTag(this);

    public WeeklyTimePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 9;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // Adding one makes the argument 1-based; page 3, for example, receives 4.
        arguments.putInt("EXTRA_POSITION", position + 1);
        Fragment fragment = new WeeklyTimeActivity.WeeklyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

}
