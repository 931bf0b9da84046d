/*
 * Shows applied leave entries in a RecyclerView using view binding. onCreateViewHolder inflates
 * row_leave_list and wraps it in RegularizationItemBinding2. Each LeaveViewHolder then writes one
 * LstAppliedLeave into the bound views. Dates are cut at the first space, so only the part before
 * it is shown.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.LstAppliedLeave;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RegularizationItemBinding2;
import kotlin.text.StringsKt;

public final class LeaveListAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself is kept, not a copy, so changes to it show up once the RecyclerView
     * is notified.
     */
    private final ArrayList<LstAppliedLeave> items;
    private final Context context;

    public LeaveListAdapter(@NotNull Context appContext,@NotNull ArrayList<LstAppliedLeave> arrayList) {
        super();
        context = appContext;
        items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder is created by onCreateViewHolder in this adapter.
        bindItem((LeaveListAdapter.LeaveViewHolder) viewHolder, position);
    }

    public void bindItem(@NotNull LeaveListAdapter.LeaveViewHolder holder, int position) {
        LstAppliedLeave data = this.items.get(position);
        holder.bindLeave(data);
    }

    @NotNull
    @Override
    public LeaveListAdapter.LeaveViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The inflater uses the parent's context, so the row picks up the parent's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_leave_list, parent, false);
        // The binding looks up the row's views once, and the holder reuses them on every bind.
        RegularizationItemBinding2 userBinding = RegularizationItemBinding2.bind(view);
        return new LeaveListAdapter.LeaveViewHolder(userBinding);
    }

    /**
     * View holder class that bind the data to views
     */
    public static final class LeaveViewHolder extends RecyclerView.ViewHolder {
        private final RegularizationItemBinding2 binding;

        public LeaveViewHolder(@NotNull RegularizationItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindLeave(@NotNull LstAppliedLeave user) {
            String string = user.getRegularizationDate();
            // The text is split on a single space with no limit, and item 0 is the text before the
            // first space, so "day time" gives "day". A value with no space, including an empty
            // one, comes back whole as the only element.
            List date = StringsKt.split(string, new String[]{" "}, false, 0);
            binding.regularizationDate.setText((CharSequence)  date.get(0));
            binding.regularizationType.setText(user.getRegularizationType());
            binding.status.setText(user.getStatus());
            binding.remarks.setText(user.getRemarks());
            // An empty approved date clears the field. Otherwise only the part before the
            // first space is shown, as above.
            if (!user.getApprovedDate().equals("")) {
                String string1 = user.getApprovedDate();
                List approvedDate = StringsKt.split(string1, new String[]{" "}, false, 0);
                binding.approvedDate.setText((CharSequence) approvedDate.get(0));
            } else {
                binding.approvedDate.setText("");
            }

        }
    }
}
