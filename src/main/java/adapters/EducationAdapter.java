/*
 * Displays a shared list of EducationEntry objects as rows of
 * row_paperless_view_education_details, with five text fields per row. onCreateViewHolder inflates
 * a row, and the ViewHolder looks up its five TextViews once. onBindViewHolder then only fills
 * them from the entry at the given position, so recycled rows skip the lookups. The list is read
 * live, so the owner must notify the adapter after changing it.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import model.EducationEntry;

/**
 * Shows one row per education entry. Every list element must be an EducationEntry.
 */
public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolder> {
    ArrayList items;
    Activity activity;
    Context context;

    /**
     * Inner (non-static) class that caches the five TextViews, so binding needs no findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView category;
        TextView board;
        TextView institute;
        TextView percentage;
        TextView passYear;

        public ViewHolder(View view) {
            super(view);
            this.category = (TextView) view.findViewById(R.id.txt_category);
            this.board = (TextView) view.findViewById(R.id.txt_board);
            this.institute = (TextView) view.findViewById(R.id.txt_institute);
            this.percentage = (TextView) view.findViewById(R.id.txt_percentage);
            this.passYear = (TextView) view.findViewById(R.id.txt_pass_year);
        }
    }

    /**
     * The list is kept by reference, like the other paperless view lists.
     */
    public EducationAdapter(Context context, ArrayList arrayList, Activity activity) {
        this.context = context;
        this.items = arrayList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // An element that is not an EducationEntry throws ClassCastException here when its row is
        // bound.
        EducationEntry entry = (EducationEntry) items.get(i);
        viewHolder.category.setText(entry.getCategory());
        viewHolder.board.setText(entry.getBoard());
        viewHolder.institute.setText(entry.getInstitute());
        viewHolder.percentage.setText(entry.getPercentage());
        viewHolder.passYear.setText(entry.getPassYear());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the constructor's context rather than the parent's, with attachToParent false
        // because the RecyclerView attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.row_paperless_view_education_details, viewGroup, false);
        return new ViewHolder(view);
    }
}
