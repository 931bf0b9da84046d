/*
 * Lists associate help-desk issues in a RecyclerView, one row layout per issue. Each row shows the
 * creation date, client, issue category and subcategory with localized label prefixes, plus a
 * view-details text that opens the detail screen for that issue's query id. Items are held untyped
 * and cast to LstAssociateIssueDetail on every read.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ViewHelpDeskActivity;
import com.zalrorel.digitrac.ui.activities.ViewHelpDeskListDetailsActivity;
import com.zalrorel.digitrac.webservice_api.response_api.LstAssociateIssueDetail;

import java.util.List;

import app.util3.AppUtils;
public class HelpDeskAdapter extends RecyclerView.Adapter {

    private final String tag = AppUtils.getTag(HelpDeskAdapter.class);

    Context context;
    List items;
    Activity activity;

    /**
     * The third argument is kept as the Activity used to launch detail screens, while context
     * serves string lookups and inflation.
     */
    public HelpDeskAdapter(Context context, List chats, ViewHelpDeskActivity viewHelpDeskActivity) {
        this.context = context;
        this.items = chats;
        this.activity = viewHelpDeskActivity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a HelpDeskViewHolder.
        bindHolder((HelpDeskViewHolder) holder, position);
    }


    public class HelpDeskViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView timeText;
        TextView leftText;
        TextView bodyText;
        TextView policyTypeText;

        public HelpDeskViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.text_date);
            timeText = itemView.findViewById(R.id.tv_lttime);
            leftText = itemView.findViewById(R.id.leftText);
            bodyText = itemView.findViewById(R.id.txt_body);
            policyTypeText = itemView.findViewById(R.id.txt_policyType);
        }
    }

    public void bindHolder(HelpDeskViewHolder holder, final int position) {

        holder.dateText.setText(((LstAssociateIssueDetail) items.get(position)).getCreatedOn());
        // Labels are joined by plain concatenation, so any spacing between label and value must
        // come from the string resources.
        holder.leftText.setText(context.getString(R.string.from) + ((LstAssociateIssueDetail) items.get(position)).getClientName());
        holder.policyTypeText.setText(context.getString(R.string.issue_type) + ((LstAssociateIssueDetail) items.get(position)).getIssueCategoryName());
        holder.bodyText.setText(context.getString(R.string.issue) + ((LstAssociateIssueDetail) items.get(position)).getIssueSubCategoryName());
        // timeText shows a fixed view-details label instead of a time and doubles as the row's
        // link.
        holder.timeText.setText(R.string.view_details);

        holder.timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click for ViewHelpDeskListDetailsActivity");
                // Concatenating the id with "" sends the extra as a String, so the detail activity
                // must read AssociateQueryId as a String.
                activity.startActivity(new Intent(activity, ViewHelpDeskListDetailsActivity.class).putExtra("AssociateQueryId", (((LstAssociateIssueDetail) items.get(position)).getAssociateQueryId()) + ""));

            }
        });


    }


    @Override
    public HelpDeskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HelpDeskAdapter.HelpDeskViewHolder holder;
        View view = inflater.inflate(R.layout.single_chat_layout, parent, false);
        holder = new HelpDeskAdapter.HelpDeskViewHolder(view);
        return holder;
    }
}
