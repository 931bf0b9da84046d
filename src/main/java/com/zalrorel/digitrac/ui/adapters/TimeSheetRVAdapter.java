/*
 * Shows one timesheet row per list entry, with no header. onCreateViewHolder inflates the shared
 * row layout. onBindViewHolder casts the holder and calls bindViewHolder, which copies four fields
 * of the TimeSheetResponse at that position into the row.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.TimeSheetResponse;

import java.util.List;

public class TimeSheetRVAdapter extends RecyclerView.Adapter {
   List items;

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        if(items!=null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeSheetViewHolder imageViewHolder = (TimeSheetViewHolder) holder;
        bindViewHolder(imageViewHolder, position);
    }

    /**
     * This overloads rather than overrides RecyclerView's final bindViewHolder, because its
     * parameter is this adapter's holder type, not RecyclerView.ViewHolder.
     */
    public void bindViewHolder(TimeSheetViewHolder holder, final int position) {
        // Elements of the raw list must be TimeSheetResponse objects; the element is cast once for
        // each field.
        holder.tvDate.setText(((TimeSheetResponse)items.get(position)).getAttendanceDate());
        holder.tvInTime.setText(((TimeSheetResponse)items.get(position)).getInDateTime());
        holder.tvOutTime.setText(((TimeSheetResponse)items.get(position)).getOutDateTime());
        holder.tvTotalWorkHours.setText(((TimeSheetResponse)items.get(position)).getWorkinghrs());
    }

    @Override
    public TimeSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.timesheet_row_view, parent, false);
        return new TimeSheetViewHolder(v);
    }

    /**
     * The list reference is stored as given; null is allowed and counts as empty.
     */
    public TimeSheetRVAdapter(List items) {
        this.items = items;
    }

    public class TimeSheetViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date) TextView tvDate;
        @BindView(R.id.txt_intime) TextView tvInTime;
        @BindView(R.id.txt_out_time) TextView tvOutTime;
        @BindView(R.id.txt_work_hours) TextView tvTotalWorkHours;

        public TimeSheetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
