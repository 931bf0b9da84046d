/*
 * Shows the main dashboard as a RecyclerView of labelled icons, one row per string in the list it
 * is given. onCreateViewHolder inflates a row and wraps it in a DashboardViewHolder.
 * onBindViewHolder casts it back and hands it to bindItem, which writes the label, picks an icon
 * by matching the label against localized resource strings, and wires a tap on the icon to the
 * ItemClickListener. The context passed in does double duty: it supplies resources and the
 * inflater, and it is also the click listener. The activity supplies the strings that labels are
 * compared to.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import app.util3.AppUtils;
import listeners.ItemClickListener;

/**
 * Every holder this adapter sees is a DashboardViewHolder, because onCreateViewHolder creates no
 * other type; that is what keeps the cast in onBindViewHolder from failing.
 */
public class DashboardAdapter extends RecyclerView.Adapter {

    private final String logTag = AppUtils.getTag(DashboardAdapter.class);

    /**
     * These are the caller's list itself, not a copy, so getItemCount follows later changes to it.
     * Each entry is both the row title and the value sent to the listener on a tap.
     */
    ArrayList<String> items;

    /**
     * Used for resources and the layout inflater, and cast to the click listener in the
     * constructor. The activity field is used only for getString in bindItem.
     */
    Context context;
    Activity activity;

    ItemClickListener clickListener;

    public DashboardAdapter(Context appContext, ArrayList<String> dashboardItems, DigiMainActivity activity)
    {
        this.context = appContext;
        this.items = dashboardItems;
        this.activity = activity;
        // The context passed in must implement ItemClickListener. Otherwise this cast
        // throws ClassCastException and the adapter is never built.
        clickListener = (ItemClickListener) appContext;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds one row. It sets the title, then chooses an icon through a chain of case-insensitive
     * comparisons in which the first match wins, then attaches the tap handler. Each comparison
     * fetches the resource string from the activity at bind time, so the labels must match the
     * current locale's text to get an icon. The whole body sits inside a catch-all. Any failure,
     * such as a position outside the list, is only printed and can leave the row partly bound
     * instead of crashing.
     */
    public void bindItem(DashboardViewHolder holder, int position) {

        try
        {
            holder.titleView.setText(items.get(position));

            // Example: a label equal to the on_boarding string in any letter case, e.g. all upper
            // case, gets ic_profile_db. If two resource strings were equal ignoring case, only the
            // earlier branch could ever match.
            if (items.get(position).equalsIgnoreCase(activity.getString(R.string.on_boarding)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_db));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.profile)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ss));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.my_Letters)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_form16));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.new_attendance)) )
            {
                // Several labels share a drawable here. New attendance, both reimbursement strings
                // and both view attendance strings all map to ic_reimbursement.
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_reimbursement));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.reimbursement1)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_reimbursement));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.time_sheet_new)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_time_sheet_));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.view_time_sheet)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_time_sheet_));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.payslip)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_salary));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.reimbursement)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_reimbursement));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.view_reimbursement)) )
            {
                // View reimbursement, its numbered variant and both pending reimbursement strings
                // all map to ic_view_reimbursement.
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_view_reimbursement));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.view_reimbursement1)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_view_reimbursement));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.viewattendence)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_reimbursement));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.viewattendencenew)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_reimbursement));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.pending_reimbursement)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_view_reimbursement));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string._pending_reimbursement)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_view_reimbursement));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.pf_esic_insurance)) )
            {

                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pfesic));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.resignation)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_resignation));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.resignation_new)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_resignation));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.training)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.training));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.client_policies)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.policy));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.help_and_support)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_helpdesk));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.jobs)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jobs));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.refer_a_friend)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_refer_a_friend));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.digi_assist)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bot));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.innov_id_card)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_id_creation));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.leave)) )
            {
                // Leave reuses the help desk icon, in the same way that view_payout reuses the
                // customer id card icon and geo_tracking reuses the training icon.
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_helpdesk));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.customer_id_card)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_customer_id_card));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.view_payout)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_customer_id_card));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.apply_loan)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_new_refyne));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.tax_declaration)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tax));
            }
            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.geo_tracking)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.training));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.smart_bots)) )
            {
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bot));
            }

            else if (items.get(position).equalsIgnoreCase(activity.getString(R.string.exit_questionnaire)) ) {
                // There is no final else. A label matching none of the branches keeps the drawable
                // already in iconView, which comes from the layout or, for a recycled holder, from
                // the row bound there before.
                holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_db));
            }


            // Only the icon takes taps, not the title. The listener is replaced on every bind and
            // captures this bind's position. At tap time it reads the label at that position and
            // passes the label text, not an index, to onItemClick.
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, items.get(position).toString());

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }



    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DashboardViewHolder)holder,position);
    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters, with attachToRoot false. RecyclerView
        // adds the row itself, and attaching it here would give the view a parent too early, which
        // makes that add throw.
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.row_dashbord_digi_main_item, parent, false);
        return new DashboardViewHolder(v);
    }

    /**
     * Looks up the title and icon views once per inflated row, so bindItem can set them on every
     * bind without searching the hierarchy.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;

        public DashboardViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_item_name);
            iconView = (ImageView) itemView.findViewById(R.id.iv_item);

        }
    }
}
