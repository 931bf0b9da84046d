/*
 * Shows a fixed set of labelled icons as dashbord_attendance_row items and reports taps on a row's
 * text, with that row's label, to an ItemClickListener. labels and icons are parallel arrays:
 * position n shows labels[n] and icons[n], and only labels sets the item count.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;

import listeners.ItemClickListener;

public class DashBordAttendanceRVAdapter extends RecyclerView.Adapter {
    Context context;
    String[] labels;
    Integer[] icons;
    ItemClickListener listener;

    public DashBordAttendanceRVAdapter(Context context, String[] labels,Integer[] icons,
                              ItemClickListener listener){
        this.context = context;
        this.labels = labels;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashbord_attendance_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        bindRow(vh, position);
    }

    @Override
    public int getItemCount() {
        // icons needs at least labels.length entries; with 4 labels and 3 icons, binding position
        // 3 throws ArrayIndexOutOfBoundsException.
        return labels.length;
    }

    public void bindRow(final ViewHolder holder, int position){

        holder.text.setText(labels[position]);
        // The Integer is unboxed as a drawable resource id, so a null entry throws
        // NullPointerException.
        holder.imgLogo.setImageResource(icons[position]);
        // Set again on every bind so a recycled holder reports the label of its new position; only
        // the text view is clickable, not the icon.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, labels[position]);
            }
        });
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_dashbord_attendance)
        TextView text;
        @BindView(R.id.img_dashbord_attendance_logo)
        ImageView imgLogo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
