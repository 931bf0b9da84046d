/*
 * Shows a list of section titles as rows on the paperless home page. onCreateViewHolder inflates
 * one row layout per holder, and the holder's constructor binds its child views through
 * ButterKnife. onBindViewHolder hands each row to bindRow, which sets the title. bindRow then
 * picks an icon and an arrow background colour by comparing the title, ignoring case, against a
 * fixed sequence of string resources. The row's edit and view labels send their clicks back to the
 * owning activity's openSelectedItem, along with the row position.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperLessHomePageActivity;

import java.util.ArrayList;

import app.util3.AppUtils;
public class RecyclerPaperLessHomePageAdapter extends RecyclerView.Adapter<RecyclerPaperLessHomePageAdapter.GetMyCandidateViewHolder> {

    private static String tag = AppUtils.getTag(RecyclerPaperLessHomePageAdapter.class);

    Context context;
    PaperLessHomePageActivity activity;
    /**
     * This is a raw list, and bindRow casts each element to String, so any element that is not a
     * String fails with a ClassCastException when its row is bound. The constructor stores the
     * caller's list object itself, so getItemCount follows that list's current size.
     */
    ArrayList items;

    public RecyclerPaperLessHomePageAdapter( Context context, PaperLessHomePageActivity activity ,ArrayList items) {
        this.context = context;
        this.activity=activity;
        this.items = items;
    }

    @Override
    public GetMyCandidateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved.
        View contactView = inflater.inflate(R.layout.row_item_paperless_home_page, parent, false);
        return new GetMyCandidateViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(GetMyCandidateViewHolder holder, int position) {
        bindRow(holder,position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The position is final because both click listeners capture it. The value they pass is the
     * position at bind time, not one looked up again when the click happens.
     */
    public void bindRow(GetMyCandidateViewHolder holder, final int position) {
        holder.tvTitle.setText((CharSequence) items.get(position));
        // The branches are tried in order, and only the first matching title takes effect. For
        // example, an item equal to the kyc string, ignoring case, fails the six earlier
        // comparisons and gets ic_kyc with the blue background.
        if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.aadhaar_varification))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_aadhaar_veri));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_yellow));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.pancard_varification))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pan_veri));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_green));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.cibil_score))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pan_veri));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_blue));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.bank_varification))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bank_details));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_yellow));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.candidate_details))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_acknowledgement));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_green));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.kyc))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kyc));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_blue));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.family_details))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_family_details));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_yellow));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.education_details))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_educational_details));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_green));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.work_experience))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_work_experience));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_blue));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.epf_details))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_epf_details));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_yellow));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.esic_details))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_esic_details));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_green));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.document_details))) {
            // This branch sets only the icon, so the arrow background keeps whatever colour the
            // recycled row view last had. A title that matches no branch likewise keeps both the
            // previous icon and the previous colour.
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_details));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.bank_details))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bank_details));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_blue));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.references_details))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_references));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_yellow));
        } else if (((String) items.get(position)).equalsIgnoreCase(context.getString(R.string.signature))) {
            holder.imgTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_acknowledgement));
            holder.llArrowBackground.setBackgroundColor(context.getResources().getColor(R.color.color_dashboard_green));
        }
        // Each bind sets new listeners that replace those from the row's previous binding, so a
        // recycled view never reports an older position.
        holder.tvPaperlessEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false flag is what tells openSelectedItem that the edit label was tapped.
                activity.openSelectedItem(v,position ,false);
            }
        });
        holder.tvPaperlessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view label passes true for the same parameter, and the same position as the
                // edit label.
                activity.openSelectedItem(v ,position ,true);
            }
        });


    }


    /**
     * The annotated fields are package-private because the generated binding class assigns them
     * directly, and a private field could not be bound.
     */
    public static class GetMyCandidateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView tvTitle;
        @BindView(R.id.txt_title_status)
        TextView tvTitleStatus;
        @BindView(R.id.txt_edit)
        TextView tvPaperlessEdit;
        @BindView(R.id.txt_view)
        TextView tvPaperlessView;
        @BindView(R.id.ll_arrow)
        RelativeLayout llArrowBackground;
        @BindView(R.id.ivTitle)
        ImageView imgTitle;


        public GetMyCandidateViewHolder(View itemView) {
            super(itemView);
            // This fills every @BindView field from itemView, and it throws if any id is missing,
            // so the fields are non-null once the constructor returns.
            ButterKnife.bind(this,itemView);
        }
    }


}
