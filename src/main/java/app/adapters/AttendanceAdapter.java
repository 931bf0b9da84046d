/*
 * Shows attendance timesheet rows in a RecyclerView and lets the user mark rows selected. Each
 * row's selection is stored on its LSTAttendaceTimeAsheetDetail item and restored by the view
 * holder's bind, so checks survive view recycling and the caller reads them through getItems. The
 * layout type fixed at construction picks which parts of each row are hidden.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AttendanceEntryBinding;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.LSTAttendaceTimeAsheetDetail;

import java.util.ArrayList;

public final class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

    private final Context context;
    /**
     * Untyped list; every element must be an LSTAttendaceTimeAsheetDetail or binding fails with a
     * ClassCastException.
     */
    private final ArrayList items;
    private final int layoutType;

    public AttendanceAdapter(Context context, ArrayList arrayList, int value) {
        super();
        this.items = arrayList;
        this.layoutType = value;
        this.context = context;
    }

    // Default-argument constructor: bit 4 of the mask sets the layout type to 1
    public AttendanceAdapter(Context context, ArrayList arrayList, int value, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 6 has that bit and gives layout type 1 whatever value is passed, while
        // mask 0 keeps value.
        this(context, arrayList, (mask & 4) != 0 ? 1 : value);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ArrayList<LSTAttendaceTimeAsheetDetail> getItems() {
        // Returns the adapter's own list, not a copy, so selection flags set by clicks are visible
        // to the caller.
        return this.items;
    }

    public void onBindViewHolder(AttendanceAdapter.AttendanceViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.bind((LSTAttendaceTimeAsheetDetail) item);
        AttendanceEntryBinding binding = holder.getBinding();
        View hiddenView;
        // Type 0 hides only the check box; any other type hides the shift, out-time and
        // working-hours parts and relabels the in-time as punch in. Views are only set to GONE
        // here, which holds up under recycling because the type never changes for this adapter.
        if (this.layoutType == 0) {
            hiddenView = binding.checkBox;
        } else {
            binding.shiftLayout.setVisibility(View.GONE);
            binding.outLayout.setVisibility(View.GONE);
            binding.tvIntime.setText(context.getString(R.string.punch_in));
            hiddenView = binding.workinghoursLayout;
        }

        hiddenView.setVisibility(View.GONE);
        holder.itemView.setOnClickListener((view) -> {
            // Both listeners capture the position from this bind, pairing the row with its item
            // until the holder is bound again.
            onRowCheckClick(binding, this,  position, view);
        });
        binding.checkBox.setOnClickListener((view) -> {
            onCheckChanged(this,  position, binding, view);
        });
    }

    @Override
    public AttendanceAdapter.AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttendanceEntryBinding binding = AttendanceEntryBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_attendence, parent, false));
        return new AttendanceAdapter.AttendanceViewHolder(binding);
    }

    public static final class AttendanceViewHolder extends RecyclerView.ViewHolder {
        private final AttendanceEntryBinding binding;

        public AttendanceViewHolder(AttendanceEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(LSTAttendaceTimeAsheetDetail user) {
            AttendanceEntryBinding binding = this.binding;
            binding.attendenceDate.setText(user.getAttendanceDate());
            binding.txtday.setText(user.getDay());
            binding.txtshift.setText(user.getShift());
            binding.intime.setText(user.getInsTime());
            binding.outtime.setText(user.getOutTime());
            binding.workinghours.setText(user.getWorkHours());
            binding.attendencestatus.setText(user.getAttendanceStatus());
            binding.checkBox.setChecked(user.getSelected());
        }

        public final AttendanceEntryBinding getBinding() {
            return this.binding;
        }
    }

    // Row click toggles the check box and stores the selection
    private static final void onRowCheckClick(AttendanceEntryBinding binding, AttendanceAdapter adapter, int position, View view) {
        // Flips the box, then copies its new state to the item so the next bind restores it.
        binding.checkBox.setChecked(!binding.checkBox.isChecked());
        ((LSTAttendaceTimeAsheetDetail) adapter.items.get(position)).setSelected(binding.checkBox.isChecked());
    }

    /**
     * The check box has already toggled itself when this runs, so only its current state is copied
     * to the item.
     */
    private static final void onCheckChanged(AttendanceAdapter adapter, int position, AttendanceEntryBinding binding, View view) {
        ((LSTAttendaceTimeAsheetDetail) adapter.items.get(position)).setSelected(binding.checkBox.isChecked());
    }
}
