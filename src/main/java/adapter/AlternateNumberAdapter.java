/*
 * Binds a shared list of AlternateNumber objects to rows inflated from alternate_mobile_item, each
 * showing one number and a delete button. The adapter never edits the list itself. A tap only
 * reports the row's current position to the listener, and the owner changes the list and then
 * calls refresh so the rows are redrawn.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import app.databinding.AlternateMobileItemBinding;
import model.AlternateNumber;

/**
 * Lists the candidate's alternate mobile numbers. The delete button of a row asks the listener to
 * remove that position; the screen then calls refresh.
 */
public class AlternateNumberAdapter extends RecyclerView.Adapter<AlternateNumberAdapter.AlternateNumberViewHolder> {
    private final Context context;
    private final AlternateNumberAdapterListener listener;
    /**
     * Held by reference: the screen adds and removes entries and calls refresh.
     */
    private final ArrayList items;

    public AlternateNumberAdapter(Context context, AlternateNumberAdapterListener listener, ArrayList items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    public void refresh() {
        // Rebinds every visible row, and getItemCount reads the list size again. If the owner
        // removes index 2 from five entries, four rows show after this call.
        notifyDataSetChanged();
    }

    @Override
    public AlternateNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.alternate_mobile_item, parent, false);
        return new AlternateNumberViewHolder(AlternateMobileItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(AlternateNumberViewHolder holder, int position) {
        holder.binding.alternateMobileNo.setText(((AlternateNumber) items.get(position)).getNumber());
        // A new listener is set on every bind, replacing the one left from the row's previous use
        // when the holder is recycled.
        holder.binding.btnDeleteNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so rows removed before it stay in step.
                listener.onRemove(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AlternateNumberViewHolder extends RecyclerView.ViewHolder {
        final AlternateMobileItemBinding binding;

        public AlternateNumberViewHolder(AlternateMobileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Told which row's delete button was tapped.
     */
    public interface AlternateNumberAdapterListener {
        void onRemove(int position);
    }
}
