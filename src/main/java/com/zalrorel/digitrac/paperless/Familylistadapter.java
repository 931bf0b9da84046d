/*
 * Feeds a list of family member records into a RecyclerView, one row per record.
 * onCreateViewHolder inflates the row layout and wraps it in a FamilyViewHolder, whose constructor
 * binds its TextView fields. onBindViewHolder then copies the record at the row's position into
 * those fields. The adapter keeps the caller's list object, so the row count and content reflect
 * whatever that list holds when the RecyclerView next asks.
 */
package com.zalrorel.digitrac.paperless;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;

import app.profile.FamilyMemberItem;

import java.util.ArrayList;

public class Familylistadapter extends RecyclerView.Adapter
{
    /**
     * This is a raw list. Each element is cast to FamilyMemberItem at bind time, so an element of
     * any other type fails with a ClassCastException when its row is shown.
     */
    ArrayList familyMembers;
    Context context;
    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return familyMembers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder only ever creates FamilyViewHolder instances.
        FamilyViewHolder holder1 = (FamilyViewHolder) holder;


        bindFamilyMember(holder1,position);
    }

    public void bindFamilyMember(FamilyViewHolder holder, int position) {

        // The record is fetched again for each field. position must lie between 0 and size minus
        // one, or get throws.
        holder.txtrelation.setText(((FamilyMemberItem)familyMembers.get(position)).getRelation());
        holder.txtrelationname.setText(((FamilyMemberItem)familyMembers.get(position)).getName());
        holder.txtrelationage.setText(((FamilyMemberItem)familyMembers.get(position)).getAge());
        holder.txtrelationoccupation.setText(((FamilyMemberItem)familyMembers.get(position)).getOccupation());
        // String.valueOf turns these four values into text. A numeric value is therefore shown as
        // its digits rather than passed to the setText(int) overload, which treats its argument as
        // a string resource id.
        holder.txtpf.setText(String.valueOf(((FamilyMemberItem)familyMembers.get(position)).getPf()));
        holder.txtesic.setText(String.valueOf(((FamilyMemberItem)familyMembers.get(position)).getEsic()));
        holder.txtinsurance.setText(String.valueOf(((FamilyMemberItem)familyMembers.get(position)).getInsurance()));
        holder.txtgraturity.setText(String.valueOf(((FamilyMemberItem)familyMembers.get(position)).getGratuity()));
        holder.txtrelationaddress.setText(((FamilyMemberItem)familyMembers.get(position)).getAddress());
        holder.txtIsresiding.setText(((FamilyMemberItem)familyMembers.get(position)).isResiding());
        holder.txtisnominee.setText(((FamilyMemberItem)familyMembers.get(position)).isNominee());

    }

    @NonNull
    @Override
    public FamilyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewfamily, parent, false);
        FamilyViewHolder viewHolder = new FamilyViewHolder(v);

        return viewHolder;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public Familylistadapter(Context context, ArrayList familyMembers) {
        this.context = context;
        this.familyMembers = familyMembers;


    }
    public class FamilyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtrelation)
        TextView txtrelation;
        @BindView(R.id.txtrelationname)
        TextView txtrelationname;
        @BindView(R.id.txtrelationage)
        TextView txtrelationage;
        @BindView(R.id.txtrelationoccupation)
        TextView txtrelationoccupation;
        @BindView(R.id.txtrelationaddress)
        TextView txtrelationaddress;
        @BindView(R.id.txtIsresiding)
        TextView txtIsresiding;
        @BindView(R.id.txtisnominee)
        TextView txtisnominee;
        @BindView(R.id.txtpf)
        TextView txtpf;
        @BindView(R.id.txtesic)
        TextView txtesic;
        @BindView(R.id.txtinsurance)
        TextView txtinsurance;
        @BindView(R.id.txtgraturity)
        TextView txtgraturity;
        public FamilyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching ViewBinding class. A
            // missing or wrongly typed view throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
