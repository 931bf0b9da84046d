/*
 * Turns the static list in RegularizationLoader into rows of row_mileage_regularization. The
 * adapter keeps no copy of its own. getItemCount and onBindViewHolder both read that list every
 * time, so changes to it only reach the screen after a notify call on this adapter. Each row shows
 * the travel date, both readings, the remark and the status.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.MileageRegularizationlst;

import app.mileage.RegularizationLoader;

/**
 * Mileage rows of MilegeTrackingDisplay: one per tracked day or mileage regularization, read from
 * RegularizationLoader's static list, which the loader fills before notifying.
 */
public class RegularizationAdapter extends RecyclerView.Adapter<RegularizationAdapter.MileageViewHolder> {
    /**
     * Used only for string resources. Row inflation takes the parent's context instead.
     */
    private final Context context;

    public RegularizationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MileageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mileage_regularization, parent, false);
        return new MileageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MileageViewHolder holder, int position) {
        // Each element is cast to MileageRegularizationlst, so an element of another type fails
        // here.
        MileageRegularizationlst row = (MileageRegularizationlst) RegularizationLoader.regularizations.get(position);
        holder.travelDate.setText(row.getTravelDate());
        // Each reading shows the label, then ": ", then the value. A null start reading gives the
        // label followed by ": " and nothing else.
        holder.openingReading.setText(context.getString(R.string.opening_reading) + ": " + text(row.getStartReading()));
        holder.closingReading.setText(context.getString(R.string.closing_reading) + ": " + text(row.getEndReading()));
        holder.remark.setText(text(row.getRemark()));
        // Unlike the readings, no ": " is inserted here, so the _status string is followed
        // directly by the value.
        holder.status.setText(context.getString(R.string._status) + text(row.getStatus()));
    }

    /** A missing value shows as empty text. */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public int getItemCount() {
        return RegularizationLoader.regularizations.size();
    }

    public static class MileageViewHolder extends RecyclerView.ViewHolder {
        final TextView travelDate, openingReading, closingReading, remark, status;

        public MileageViewHolder(View itemView) {
            super(itemView);
            travelDate = itemView.findViewById(R.id.txtTravelDate);
            openingReading = itemView.findViewById(R.id.txtOpeningReading);
            closingReading = itemView.findViewById(R.id.txtClosingReading);
            remark = itemView.findViewById(R.id.txtRemarks);
            status = itemView.findViewById(R.id.txtStatus);
        }
    }
}
