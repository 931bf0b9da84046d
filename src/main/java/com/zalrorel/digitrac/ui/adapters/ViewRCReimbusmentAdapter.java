/*
 * Lists reimbursement lines with category name, gross amount and bill date. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder casts the holder and calls bindViewHolder. That
 * method fills the three texts from the AssociateReimbursementDetailList at that position and sets
 * a click handler on the row layout. A tap passes the view and position to the listener, then
 * records the position and rebinds every row.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ExpenseVoucherActivity;
import com.zalrorel.digitrac.webservices.request.AssociateReimbursementDetailList;

import java.util.List;

import listeners.BackNavigationListener;

import app.util3.AppUtils;
public class ViewRCReimbusmentAdapter extends RecyclerView.Adapter {

    List items;
    BackNavigationListener listener;
    Context context;
    private static String TAG = AppUtils.getTag(ViewRCReimbusmentAdapter.class);
    int selectedPosition;

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if(items!=null) {
            return items.size();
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
        // Each list element must be an AssociateReimbursementDetailList, or the cast fails during
        // bind.
        holder.tvTypeName.setText(((AssociateReimbursementDetailList)items.get(position)).getReimbursementCategoryName());
        holder.tvAmount.setText(((AssociateReimbursementDetailList)items.get(position)).getGrossAmount());
        holder.tvDate.setText(((AssociateReimbursementDetailList)items.get(position)).getBillDate());
        // Each bind sets a new click handler that replaces the one left from the holder's previous
        // row, so a tap reports the position this holder was last bound to.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG,"onclick adapter");
                listener.onReimbursementClick(view,position);
                selectedPosition=position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public LyflogsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rc_reimbusment, parent, false);
        return new LyflogsHolder(v);
    }

    /**
     * The activity is kept as the BackNavigationListener, so ExpenseVoucherActivity must implement
     * that interface; the list is kept by reference.
     */
    public ViewRCReimbusmentAdapter(Context context, List logs, ExpenseVoucherActivity listener){
        this.context=context;
        this.items=logs;
        this.listener=listener;

    }
    public class LyflogsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_typeName) TextView tvTypeName;
        @BindView(R.id.ll) RelativeLayout rl;
        @BindView(R.id.txt_amount) TextView tvAmount;
        @BindView(R.id.txt_date) TextView tvDate;

        public LyflogsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
