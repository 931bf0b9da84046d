/*
 * Shows the training document list in a vertical RecyclerView with dividers. onCreateView inflates
 * the layout and binds the RecyclerView field with ButterKnife. It then wires a
 * RecyclerviewTrainingAdapter over the static TrainingPagerAdapter.titles list, passing the host
 * activity so row taps can open PDFs. Binding must come before recycler_view_get_list is used.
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

import java.util.ArrayList;

import app.adapters.TrainingPagerAdapter;

public class TrainningDocumentFragment extends Fragment {
    @BindView(R.id.recycler_view_get_list)
    RecyclerView recycler_view_get_list;

    ArrayList documentList;
    RecyclerviewTrainingAdapter adapter;
    Context context;
    /**
     * Static, so it holds the activity from the most recent onCreateView of any instance, and
     * other code can read it without a fragment reference.
     */
    public static Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_first, container, false);
        context = getActivity();
        activity = getActivity();

        ButterKnife.bind(this, v);

        // The list object is shared with TrainingPagerAdapter and TrainingVideoFragment; the
        // adapter reads it directly on each bind.
        documentList = TrainingPagerAdapter.titles;
        //set up rrecycler view layout

        recycler_view_get_list.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recycler_view_get_list.setLayoutManager(layoutManager);
        recycler_view_get_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The adapter uses activity to start the PDF viewer and context for its dialogs and the
        // cache directory.
        adapter = new RecyclerviewTrainingAdapter(documentList, activity, context);
        recycler_view_get_list.setAdapter(adapter);

        return v;
    }
}
