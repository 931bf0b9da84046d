/*
 * Shows the training video list in a vertical RecyclerView with divider lines between rows.
 * onCreateView inflates the layout, applies the saved language setting to the activity context,
 * and binds the RecyclerView field with ButterKnife. It then hands the static
 * TrainingPagerAdapter.titles list to a RecyclerviewTrainingVideosAdapter. Binding must come
 * before any use of recycler_video_get_list, because the field is null until then.
 */
package com.zalrorel.digitrac.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.adapters.RecyclerviewTrainingVideosAdapter;

import java.util.ArrayList;

import app.adapters.TrainingPagerAdapter;

import app.util3.AppUtils;
public class TrainingVideoFragment extends Fragment {
    @BindView(R.id.recycler_video_get_list)
    RecyclerView recycler_video_get_list;

    /**
     * Holds the same list object as TrainingPagerAdapter.titles, not a copy, so both share one
     * list.
     */
    ArrayList videoList;
    RecyclerviewTrainingVideosAdapter adapter;
    Context context;
     Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_second, container, false);
        context = getActivity();
        activity = getActivity();
        AppUtils.applySavedLanguage(context);

        ButterKnife.bind(this , v);

        // TrainningDocumentFragment passes this same static list to its own adapter, so both tabs
        // show rows from one shared list.
        videoList = TrainingPagerAdapter.titles;

        //set up rrecycler view layout

        recycler_video_get_list.setHasFixedSize(true);

        // A default LinearLayoutManager lays rows out vertically, which matches the VERTICAL
        // divider added next.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler_video_get_list.setLayoutManager(layoutManager);
        recycler_video_get_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The activity and context are both the host from getActivity() at creation time.
        adapter = new RecyclerviewTrainingVideosAdapter(videoList, activity, context);
        recycler_video_get_list.setAdapter(adapter);


        return v ;
    }
}
