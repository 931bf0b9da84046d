/*
 * Shows timesheet rows below a header row at position 0. getItemViewType gives 0 for the header
 * and 1 for data rows, and onCreateViewHolder picks the holder type from that. onBindViewHolder
 * stripes every row and fills only data rows, reading the list shifted by one.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.graphics.Color;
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

public class TimeSheetHeaderAdapter extends RecyclerView.Adapter {
    List items;

    private TimeSheetResponse getItem(int position) {
        // Data rows start at adapter position 1, so position 3 reads items[2]; calling this with 0
        // would read index -1.
        return (TimeSheetResponse)items.get(position -1);
    }

    private boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header: 5 items give 6 rows, and an empty list still shows the
        // header.
        return items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) return 0;
        else return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Odd positions turn grey and even ones white, so the header at 0 is white and the first
        // data row at 1 is grey. Both branches set a color because holders are recycled.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F1F1F1"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if(holder instanceof VHItem) {
            TimeSheetResponse obj = getItem(position);
            VHItem vhItem = (VHItem)holder;
            vhItem.tvDate.setText(obj.getAttendanceDate());
            vhItem.tvInTime.setText(obj.getInDateTime());
            vhItem.tvOutTime.setText(obj.getOutDateTime());
            vhItem.tvTotalWorkHours.setText(obj.getWorkinghrs());

        } else if(holder instanceof SimpleViewHolder) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == 1) {
            // Header and data rows inflate the same layout; only the holder type differs.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timesheet_row_view, parent, false);
            vh = new VHItem(v);
        } else if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timesheet_row_view, parent, false);
            vh = new SimpleViewHolder(v);
        } else {
            // getItemViewType returns only 0 and 1, so this adapter's own view types never reach
            // this branch.
            throw new RuntimeException(viewType + 2131952726 + "2131952292");
        }
        return vh;
    }

    public TimeSheetHeaderAdapter(List items) {
        this.items = items;
    }

    class VHItem extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date) TextView tvDate;
        @BindView(R.id.txt_intime) TextView tvInTime;
        @BindView(R.id.txt_out_time) TextView tvOutTime;
        @BindView(R.id.txt_work_hours) TextView tvTotalWorkHours;

        public VHItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
