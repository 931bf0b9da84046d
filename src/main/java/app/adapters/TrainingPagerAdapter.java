/*
 * Supplies two training tabs, documents at position 0 and videos at position 1, building a new
 * fragment each time the pager asks for one.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrorel.digitrac.ui.fragments.TrainingVideoFragment;
import com.zalrorel.digitrac.ui.fragments.TrainningDocumentFragment;

import java.util.ArrayList;

public class TrainingPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Static, so each construction replaces the titles for every instance and for any code reading
     * TrainingPagerAdapter.titles.
     */
    public static ArrayList titles;
    int count;
    Context context;

    public TrainingPagerAdapter(Context ctx, FragmentManager fragmentManager, int count, ArrayList titles) {
        super(fragmentManager);
        this.context = ctx;
        this.count = count;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null, so a count above 2 would give the pager a null
        // fragment.
        switch (position) {
            case 0:
                return new TrainningDocumentFragment();

            case 1:
                return new TrainingVideoFragment();

        }
        return null;
    }
}
