/*
 * Lists open job demands as cards, one per LstOpenDemandForCandidate. onCreateViewHolder inflates
 * item_jobs into a JobViewHolder, and onBindViewHolder passes it to bindJob. bindJob fills the
 * text fields from the demand and loads its image with Glide. It also wires two buttons: one opens
 * ReferAFriendActivityV2 for that demand's requirement id, and the other asks the system to show
 * the demand's policy URL as a PDF.
 */
package app.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.kotlinmodule.ReferAFriendActivityV2;
import com.zalrorel.digitrac.ui.activities.JobsActivity;
import com.zalrorel.digitrac.webservice_api.response_api.LstOpenDemandForCandidate;

import java.util.List;

import app.util3.AppUtils;

public class JobsAdapter extends RecyclerView.Adapter {

    private final String logTag = AppUtils.getTag(JobsAdapter.class);

    /**
     * This is a raw List holding the constructor's list. bindJob casts each element back, so an
     * element of any other type throws ClassCastException when its row is bound.
     */
    List items;
    Context context;
    Activity activity;

    public JobsAdapter(Context appContext, List<LstOpenDemandForCandidate> jobItems, JobsActivity activity)
    {
        this.context = appContext;
        this.items = jobItems;
        this.activity = activity;


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Runs on every bind, including for recycled holders, so every text, both labels and both
     * listeners are set again each time. The candidate local is captured by both click handlers,
     * which ties them to the demand bound now rather than to the holder's earlier row.
     */
    public void bindJob(JobViewHolder jobViewHolder, int position) {

        LstOpenDemandForCandidate candidate = (LstOpenDemandForCandidate)items.get(position);

        jobViewHolder.clientNameView.setText(candidate.getClientName());

        jobViewHolder.industryTypeView.setText(candidate.getIndustryType());

        jobViewHolder.locationView.setText(candidate.getLocationName());


        jobViewHolder.experienceView.setText(candidate.getExperienceRange());


        jobViewHolder.salaryView.setText(candidate.getSalaryRange());

        jobViewHolder.postDateView.setText(candidate.getCreatedDate());

        jobViewHolder.policyButton.setText(R.string.view_policy);

        jobViewHolder.referButton.setText(R.string.refer_a_friend);

        jobViewHolder.referButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The demand's requirement id travels as an int extra under the key
                // RM_ClientRequirementID. It is read when the button is tapped, from the candidate
                // captured at bind time.
                bundle.putInt("RM_ClientRequirementID",candidate.getRMClientRequirementID());
                Intent referIntent = new Intent(context, ReferAFriendActivityV2.class);
                referIntent.putExtras(bundle);

                context.startActivity(referIntent);

            }
        });

        jobViewHolder.policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_FOR_POLICY", true);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Hands the policy URL to any installed viewer as a PDF. If no app handles
                // application/pdf, startActivity throws ActivityNotFoundException, which is
                // caught and logged here.
                intent.setDataAndType(Uri.parse(candidate.getPolicyPathUrl()), "application/pdf");
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w(logTag, "No app available to view the policy PDF", e);
                }
            }
        });

        // Glide shows the dummy drawable while the document path loads. Loading into the same
        // ImageView on a later bind replaces the earlier request, so a recycled card does not end
        // up with the previous demand's image.
        Glide.with(context).load(candidate.getDocumentPath())
                .placeholder(R.drawable.dummy).into(jobViewHolder.jobImage);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a JobViewHolder.
        bindJob((JobViewHolder)holder,position);
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.item_jobs, parent, false);
        return new JobViewHolder(v);
    }

    /**
     * Holds one card's views, looked up once by id. Field names do not all match the ids: for
     * example, clientNameView comes from tvIndustry and policyButton from btnPrivacy.
     */
    public class JobViewHolder extends RecyclerView.ViewHolder {

        TextView clientNameView;
        TextView postDateView;
        TextView locationView;

        TextView salaryView;
        TextView industryTypeView;

        TextView experienceView;

        Button referButton;
        Button policyButton;

        ImageView jobImage;

        public JobViewHolder(View itemView) {
            super(itemView);

            clientNameView = itemView.findViewById(R.id.tvIndustry);
            postDateView = itemView.findViewById(R.id.tvJobPostDate2);
            locationView = itemView.findViewById(R.id.tvLocation2);
            salaryView = itemView.findViewById(R.id.tvSalary2);
            industryTypeView = itemView.findViewById(R.id.tvIndustryType2);
            experienceView = itemView.findViewById(R.id.tvExperience2);
            referButton = itemView.findViewById(R.id.btnReferFds);
            policyButton = itemView.findViewById(R.id.btnPrivacy);
            jobImage = itemView.findViewById(R.id.imgJobs);
        }
    }
}
