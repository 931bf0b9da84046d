/*
 * Shows referred friends in a RecyclerView by reusing the job item layout. Each row gets three
 * label and value pairs for name, branch and skill, and the job-specific views are hidden. Rows
 * are built through JobDetailBinding in onCreateViewHolder, and onBindViewHolder hands each row to
 * bindItem. Tapping a row starts ReferFriendDetailsActivity with the whole list and the tapped
 * index, so the details screen can look up the entry itself. The constructor keeps the caller's
 * list reference rather than a copy.
 */
package app.referral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.refer_friend_details.ReferFriendDetailsActivity;
import com.zalrorel.digitrac.ui.activities.refer_friends_list.model.ReferredDetails;

import java.util.ArrayList;

import app.ui.binding.JobDetailBinding;

public final class ReferredFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private final Context context;
   private final ArrayList<ReferredDetails> referredList;

    public ReferredFriendsAdapter(Context context, ArrayList<ReferredDetails> referFdsListResponse) {
        super();
        this.context = context;
        this.referredList = referFdsListResponse;
    }

    // Opens the details screen with the whole list and the tapped position
    private static final void openDetails(ReferredFriendsAdapter adapter, int position, View it) {
        Intent intent = new Intent(adapter.context, ReferFriendDetailsActivity.class);
        Bundle bundle = new Bundle();
        // ArrayList is Serializable, which lets the whole list travel in the Bundle. The keys
        // ReferList and POSITION must match what the details screen reads.
        bundle.putSerializable("ReferList", adapter.referredList);
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }


    @Override
    public ReferredFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobs, parent, false);
        JobDetailBinding binding = JobDetailBinding.bind(view);
        return new ReferredFriendViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return referredList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates ReferredFriendViewHolder.
        bindItem((ReferredFriendsAdapter.ReferredFriendViewHolder) holder, position);
    }

    public void bindItem(ReferredFriendViewHolder holder, final int position) {
        Object item = referredList.get(position);
        ReferredDetails referredFriends = (ReferredDetails) item;
        final JobDetailBinding binding = holder.getBinding();
        // Each row pairs a fixed label from string resources with the friend's value in the
        // neighbouring view.
        binding.tvLocation.setText(context.getString(R.string._name));
        binding.tvLocation2.setText(referredFriends.getFirstName());
        binding.tvSalary.setText(context.getString(R.string.branch_));
        binding.tvSalary2.setText((CharSequence) referredFriends.getBranchName());
        binding.tvIndustryType.setText(context.getString(R.string.skill_));
        binding.tvIndustryType2.setText((CharSequence) referredFriends.getSkill());
        // These views belong to the job layout and mean nothing here. They are hidden on every
        // bind so a recycled holder never shows them.
        binding.imgJobs.setVisibility(View.GONE);
        binding.btnReferFds.setVisibility(View.GONE);
        binding.tvIndustry.setVisibility(View.GONE);
        binding.tvExperience.setVisibility(View.GONE);
        binding.tvJobPostDate.setVisibility(View.GONE);
        binding.btnPrivacy.setVisibility(View.GONE);
        // The listener captures the position at bind time. It is replaced on each bind, so a
        // recycled view opens the item it now shows.
        holder.itemView.setOnClickListener((view) -> {
            openDetails(this, position, view);
        });
    }

    /**
     * Holds the binding so bindItem reaches the row's views without looking them up again.
     */
    public static final class ReferredFriendViewHolder extends RecyclerView.ViewHolder {
        private final JobDetailBinding binding;

        public ReferredFriendViewHolder(JobDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final JobDetailBinding getBinding() {
            return binding;
        }
    }

}
