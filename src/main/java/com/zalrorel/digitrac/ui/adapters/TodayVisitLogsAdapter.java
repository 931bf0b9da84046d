/*
 * Lists today's visit log times and highlights one selected row. Tapping a row tells the listener
 * the position, stores it as selected and rebinds every row, so the old highlight clears and the
 * new one shows. Each bind sets both the text color and the clock icon, because recycled holders
 * would otherwise keep the previous row's look.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.TodayLogYourVisitActivity;
import com.zalrorel.digitrac.webservices.response.TodayLogYourVisitsLogResponse;

import java.util.ArrayList;

import listeners.OnLogClickListener;

import app.util3.AppUtils;
public class TodayVisitLogsAdapter extends RecyclerView.Adapter {

    ArrayList logs;
    OnLogClickListener listener;
    Context context;
    private static String TAG = AppUtils.getTag(TodayVisitLogsAdapter.class);
    /**
     * Starts at 0 as an int field default, so the first row is highlighted before any tap.
     */
    int selectedPosition;

    @Override
    public int getItemCount() {
        if(logs !=null) {
            return logs.size();
        } else  {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LyflogsHolder imageViewHolder = (LyflogsHolder) holder;
        bindViewHolder(imageViewHolder, position);
    }

    public void bindViewHolder(LyflogsHolder holder, final int position) {
        // Removes every "@" from the log time text, so "09:15@" shows as "09:15".
        holder.text.setText((((TodayLogYourVisitsLogResponse) logs.get(position)).getLogTime()).toString().replace("@",""));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG,"onclick adapter");
                // The listener is told before the selection changes, and it must be non-null for a
                // tap to work.
                listener.onItemClick(view, position);
                selectedPosition=position;
                // Rebinds all rows, not only the two that changed, so both the old and the new
                // selection redraw.
                notifyDataSetChanged();
            }
        });
        if(selectedPosition==position){
            int textColor = ContextCompat.getColor(context,R.color.statusbar);
            holder.text.setTextColor(textColor);
            holder.text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_clock_blue, 0, 0, 0);
        } else {
            int textColor = ContextCompat.getColor(context,R.color.color_timesheet_text);
            holder.text.setTextColor(textColor);
            holder.text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_clock, 0, 0, 0);
        }

    }

    @Override
    public LyflogsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.log_your_visits__log_row, parent, false);
        return new LyflogsHolder(v);
    }

    /**
     * The activity is stored as the OnLogClickListener, so it must implement that interface for
     * this assignment to compile.
     */
    public TodayVisitLogsAdapter(Context context, ArrayList logs, TodayLogYourVisitActivity listener){
        this.context=context;
        this.logs=logs;
        this.listener=listener;

    }
    public class LyflogsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_dashbord_attendance) TextView text;

        public LyflogsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
