/*
 * Lists the updates of a help desk issue in a RecyclerView. onCreateViewHolder inflates a
 * chat-style row and caches its text views in UpdateViewHolder. bindItem then fills those views
 * with the update's date, sender, remark and status, each label taken from string resources. The
 * time field is hidden on every row.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ViewHelpDeskListDetailsActivity;
import com.zalrorel.digitrac.webservice_api.response_api.LstAssociateIssueUpdate;

import java.util.List;

import app.util3.AppUtils;

public class HelpDeskUpdateAdapter extends RecyclerView.Adapter {

    private final String tag = AppUtils.getTag(HelpDeskUpdateAdapter.class);

    Context context;
    Activity activity;
    List<LstAssociateIssueUpdate> items;

    public HelpDeskUpdateAdapter(Context context, List<LstAssociateIssueUpdate> items, ViewHelpDeskListDetailsActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder is created by onCreateViewHolder below.
        bindItem(((UpdateViewHolder) holder), position);
    }

    public void bindItem(UpdateViewHolder holder, final int position) {
        holder.dateText.setText(items.get(position).getLastUpdatedOn());
        // Each label is the resource text followed directly by the value; no separator is added
        // here.
        holder.fromText.setText(context.getString(R.string.from) + items.get(position).getLastUpdatedBy());
        holder.typeText.setText(context.getString(R.string._remark) + items.get(position).getRemark());
        holder.bodyText.setText(context.getString(R.string._status) + items.get(position).getQueryStatus());
        // INVISIBLE, unlike GONE, keeps the time view's space in the layout, so rows keep the same
        // shape.
        holder.timeText.setVisibility(View.INVISIBLE);

    }

    @NonNull
    @Override
    public UpdateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's stored context rather than the parent's.
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        View listItemLayout = layoutInflater.inflate(R.layout.single_chat_layout, parent, false);

        UpdateViewHolder myViewHolder = new UpdateViewHolder(listItemLayout);

        return myViewHolder;
    }

    public class UpdateViewHolder extends RecyclerView.ViewHolder {
        /**
         * fromText shows the sender, typeText the remark and bodyText the status, whatever their
         * view ids suggest.
         */
        TextView dateText, timeText, fromText, typeText, bodyText;

        public UpdateViewHolder(final View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.text_date);
            timeText = (TextView) itemView.findViewById(R.id.tv_lttime);
            fromText = (TextView) itemView.findViewById(R.id.leftText);
            bodyText = (TextView) itemView.findViewById(R.id.txt_body);
            typeText = (TextView) itemView.findViewById(R.id.txt_policyType);

        }
    }


}
