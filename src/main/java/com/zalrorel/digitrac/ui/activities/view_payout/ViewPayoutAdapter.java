/*
 * Shows the payouts from one search as list rows, setting four text views per row from the
 * server's items. The activity builds a new adapter for each search, so the list given here stays
 * the same for this adapter's life, and the row count is its size. PayoutHolder finds the views
 * once per inflated row, so binding only sets text.
 */
package com.zalrorel.digitrac.ui.activities.view_payout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_response.LSTReimbDetailsModel;

import java.util.List;

/**
 * Rows of the payout search: what was paid (type, claim month), the amount and the release date.
 */
public class ViewPayoutAdapter extends RecyclerView.Adapter<ViewPayoutAdapter.PayoutHolder> {

    /**
     * Stored as given, without a copy; an empty list shows no rows.
     */
    private final List<LSTReimbDetailsModel> payouts;

    public ViewPayoutAdapter(List<LSTReimbDetailsModel> payouts) {
        this.payouts = payouts;
    }

    @NonNull
    @Override
    public PayoutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new PayoutHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_payout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayoutHolder holder, int position) {
        LSTReimbDetailsModel payout = payouts.get(position);
        holder.type.setText(payout.getType());
        // Month and year are joined with one space; a null part prints as the word null.
        holder.month.setText(payout.getMonth() + " " + payout.getYear());
        // The amount and the release date are shown exactly as the server sent them, with no
        // formatting.
        holder.amount.setText(payout.getReimbursementAmount());
        holder.releaseDate.setText(payout.getReleaseDate());
    }

    @Override
    public int getItemCount() {
        return payouts.size();
    }

    /**
     * Holds the four views looked up once from the row layout, so rebinding a recycled row does no
     * further lookups.
     */
    static class PayoutHolder extends RecyclerView.ViewHolder {
        final TextView type, month, amount, releaseDate;

        PayoutHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tvPayoutType);
            month = itemView.findViewById(R.id.tvPayoutMonth);
            amount = itemView.findViewById(R.id.tvPayoutAmount);
            releaseDate = itemView.findViewById(R.id.tvPayoutReleaseDate);
        }
    }
}
