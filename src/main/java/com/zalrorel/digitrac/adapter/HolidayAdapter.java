/*
 * Shows a list of Holiday entries in a RecyclerView, one row each with a serial number, name and
 * date. onCreateViewHolder inflates the row layout and wraps it in a HolidayViewHolder, whose
 * constructor fills its three TextViews through ButterKnife. onBindViewHolder then writes the
 * entry at the row position into those views. The adapter keeps the list reference it was given
 * rather than a copy.
 */
package com.zalrorel.digitrac.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import model.Holiday;

public class HolidayAdapter extends RecyclerView.Adapter {
    ArrayList items ;
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates every holder this adapter is given.
        bindHolder((HolidayViewHolder) holder,position);
    }
    public void bindHolder(HolidayViewHolder holder , int position){
        // Serial numbers count from 1, so position 0 shows "1" and position 4 shows "5".
        holder.txtsrno.setText(String.valueOf(position + 1));
        holder.txtname.setText(((Holiday)items.get(position)).getName());
        holder.txtdate.setText(((Holiday)items.get(position)).getDate());

    }

    @NonNull
    @Override
    public HolidayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholiday,parent,false);
        return new HolidayViewHolder(view);
    }
    public class HolidayViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtholidaydate)
        TextView txtdate;
        @BindView(R.id.txtholidayname)
        TextView txtname;
        @BindView(R.id.srnolist)
        TextView txtsrno;
        public HolidayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
    public HolidayAdapter(Context context ,ArrayList list ){
     this.items = list;
    }
}
