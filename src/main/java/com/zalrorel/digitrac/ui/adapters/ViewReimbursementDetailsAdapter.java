/*
 * Shows a list of reimbursement records as RecyclerView rows, using one inflated row layout per
 * record, and sends button taps back to the hosting activity. The constructor stores the record
 * list, the activity as a RowActionListener, a status string and an action tag, and every row
 * shares all four. RecyclerView calls onCreateViewHolder to inflate a row and bind its views
 * through ButterKnife, then calls onBindViewHolder. onBindViewHolder hands off to
 * bindReimbursement, which fills the text, shows or hides the optional sections and attaches click
 * handlers. The single status value decides for all rows at once whether the edit button appears.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ViewReimbursementDetailsActivity;
import com.zalrorel.digitrac.webservices.response.ListOfAssociateReimbursement;

import java.util.List;

import listeners.RowActionListener;

public class ViewReimbursementDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the caller; its size is the row count, and each row reads its record
     * by position.
     */
    List<ListOfAssociateReimbursement> reimbursements;
    /**
     * The hosting activity, stored as the callback that every row button reports to.
     */
    RowActionListener listener;
    /**
     * status controls the edit button for all rows; actionTag is passed unchanged with every
     * click.
     */
    String status, actionTag;


    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives zero rows.
        return reimbursements.size();
    }

    @Override
    public ViewRimbussmentViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutrowviewrimburstment, parent, false);
        return new ViewRimbussmentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        bindReimbursement((ViewRimbussmentViewHolder) holder, position);
    }

    public void bindReimbursement(ViewRimbussmentViewHolder holder, int position) {

        // The click handlers capture this copy, so a tap reports the position the row had when it
        // was last bound.
        final int pos = position;

        holder.txt_reimburstmentid.setText(reimbursements.get(position).getAssociateReimbursementDetailId() + "");
        holder.txt_reimburstmentcategory.setText(reimbursements.get(position).getReimbursementCategory());
        holder.txt_reimburstmentbillno.setText(reimbursements.get(position).getBillNo());
        holder.txt_reimburstmentbilldate.setText(reimbursements.get(position).getBillDate());

        // Both dates must read 01 Jan 1900 after trimming, in any letter case, to hide the two
        // date rows; if only one matches, both rows show their raw text. Each branch sets
        // visibility explicitly because a recycled holder keeps the previous row's state.
        if (reimbursements.get(position).getFromDate().trim().equalsIgnoreCase("01 Jan 1900") && reimbursements.get(position).getToDate().trim().equalsIgnoreCase("01 Jan 1900")) {
            holder.llStartDate.setVisibility(View.GONE);
            holder.llEndDate.setVisibility(View.GONE);
        } else {
            holder.llStartDate.setVisibility(View.VISIBLE);
            holder.llEndDate.setVisibility(View.VISIBLE);
            holder.txt_reimburstmentfromdate.setText(reimbursements.get(position).getFromDate());
            holder.txt_reimburstmenttodate.setText(reimbursements.get(position).getToDate());
        }

        // Only the destination is tested: an empty destination hides both location rows, while an
        // empty origin with a destination still shows both.
        if (reimbursements.get(position).getToLocation().isEmpty()) {
            holder.llTravelSource.setVisibility(View.GONE);
            holder.llTravelDestination.setVisibility(View.GONE);
        } else {
            holder.llTravelSource.setVisibility(View.VISIBLE);
            holder.llTravelDestination.setVisibility(View.VISIBLE);
            holder.txt_reimburstmentfromlocation.setText(reimbursements.get(position).getFromLocation());
            holder.txt_reimburstmenttolocation.setText(reimbursements.get(position).getToLocation());
        }

        // Only the end reading is tested; for a fractional value intValue truncates toward zero,
        // so an end reading of 0.7 hides both odometer rows while 1.2 shows them.
        if (reimbursements.get(position).getEndKM().intValue() == 0) {
            holder.llEndKm.setVisibility(View.GONE);
            holder.llStartKm.setVisibility(View.GONE);
        } else {
            holder.llEndKm.setVisibility(View.VISIBLE);
            holder.llStartKm.setVisibility(View.VISIBLE);
            holder.tvStartKm.setText(reimbursements.get(position).getStartKM() + "");
            holder.tvEndKm.setText(reimbursements.get(position).getEndKM() + "");
        }

        if (reimbursements.get(position).getReimbursementSubCategory().isEmpty()) {
            holder.llSubCategory.setVisibility(View.GONE);
        } else {
            holder.llSubCategory.setVisibility(View.VISIBLE);
            holder.tvSubCategory.setText(reimbursements.get(position).getReimbursementSubCategory() + "");
        }

        if (reimbursements.get(position).getModeOfTravel().isEmpty()) {
            holder.llTravelMode.setVisibility(View.GONE);
        } else {
            holder.llTravelMode.setVisibility(View.VISIBLE);
            holder.tvTravelMode.setText(reimbursements.get(position).getModeOfTravel() + "");
        }

        Log.e("Amount : ", "amount -> " + reimbursements.get(position).getAmount());
        Log.e("Grass Amount : ", "grass amount -> " + reimbursements.get(position).getGrossAmount());

        holder.txt_reimburstmentremark.setText(reimbursements.get(position).getRemark());
        holder.txt_reimburstmentcreatedate.setText(reimbursements.get(position).getCreatedDate());

        // %.02f rounds to two decimals using the device's default locale, so 1234.5 shows as
        // 1234.50, or as 1234,50 where a comma is the decimal mark.
        holder.txt_reimburstmentamount.setText(String.format("%.02f", reimbursements.get(position).getAmount()));
        holder.txt_taxAmount.setText(String.format("%.02f", reimbursements.get(position).getTaxAmount()));
        holder.txt_GrossAmount.setText(String.format("%.02f", reimbursements.get(position).getGrossAmount()));

        holder.txt_reimburstmentClaimMonth.setText(reimbursements.get(position).getClaimMonth());
        holder.txt_reimburstmentClaimYear.setText(reimbursements.get(position).getClaimYear());

        // Edit is offered only when the shared status is Rejected or SendForApproval, in any
        // letter case, and every row gets the same result.
        if (status.equalsIgnoreCase("Rejected") || status.equalsIgnoreCase("SendForApproval")) {
            holder.btnEditDetails.setVisibility(View.VISIBLE);
        } else {
            holder.btnEditDetails.setVisibility(View.GONE);
        }

        // Each bind replaces the previous listener, so a recycled holder reports its current row.
        // Edit sends false with the word Edit, and that word is how the listener tells it apart
        // from View Bill, which also sends false.
        holder.btnEditDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRowAction(v, pos, false, "Edit", actionTag);
            }
        });

        holder.btnUploadBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upload sends true with the record's detail id as text; the record is read from
                // the list at tap time, not at bind time.
                listener.onRowAction(v, pos, true, String.valueOf(reimbursements.get(pos).getAssociateReimbursementDetailId()), actionTag);
            }
        });

        holder.btnViewBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRowAction(v, pos, false, String.valueOf(reimbursements.get(pos).getAssociateReimbursementDetailId()), actionTag);
            }
        });
    }

    /**
     * Row holder whose annotated fields ButterKnife fills in the constructor; each id must exist
     * in the row layout, or construction fails.
     */
    public class ViewRimbussmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llTravelSource)
        LinearLayout llTravelSource;
        @BindView(R.id.llTravelDestination)
        LinearLayout llTravelDestination;
        @BindView(R.id.llStartDate)
        LinearLayout llStartDate;
        @BindView(R.id.llEndDate)
        LinearLayout llEndDate;
        @BindView(R.id.llStartKm)
        LinearLayout llStartKm;
        @BindView(R.id.llEndKm)
        LinearLayout llEndKm;
        @BindView(R.id.llExpenseTypeSubCategory)
        LinearLayout llSubCategory;
        @BindView(R.id.llTravelMode)
        LinearLayout llTravelMode;

        @BindView(R.id.txt_reimburstmentid)
        TextView txt_reimburstmentid;
        @BindView(R.id.txt_reimburstmentcategory)
        TextView txt_reimburstmentcategory;
        @BindView(R.id.txt_reimburstmentbillno)
        TextView txt_reimburstmentbillno;
        @BindView(R.id.txt_reimburstmentbilldate)
        TextView txt_reimburstmentbilldate;
        @BindView(R.id.txt_reimburstmentfromlocation)
        TextView txt_reimburstmentfromlocation;
        @BindView(R.id.txt_reimburstmenttolocation)
        TextView txt_reimburstmenttolocation;
        @BindView(R.id.txt_reimburstmentfromdate)
        TextView txt_reimburstmentfromdate;
        @BindView(R.id.txt_reimburstmenttodate)
        TextView txt_reimburstmenttodate;
        @BindView(R.id.txt_reimburstmentremark)
        TextView txt_reimburstmentremark;
        @BindView(R.id.txt_reimburstmentcreatedate)
        TextView txt_reimburstmentcreatedate;
        @BindView(R.id.txt_reimburstmentamount)
        TextView txt_reimburstmentamount;
        @BindView(R.id.txt_taxAmount)
        TextView txt_taxAmount;
        @BindView(R.id.txt_grossAmount)
        TextView txt_GrossAmount;
        @BindView(R.id.txtStartKm)
        TextView tvStartKm;
        @BindView(R.id.txtEndKm)
        TextView tvEndKm;
        @BindView(R.id.txtSubCategory)
        TextView tvSubCategory;
        @BindView(R.id.txtTravelMode)
        TextView tvTravelMode;
        @BindView(R.id.txt_reimburstmentClaimMonth)
        TextView txt_reimburstmentClaimMonth;
        @BindView(R.id.txt_reimburstmentClaimYear)
        TextView txt_reimburstmentClaimYear;

        @BindView(R.id.btn_upload_bill)
        Button btnUploadBill;
        @BindView(R.id.btn_view_upload_bill)
        Button btnViewBill;
        @BindView(R.id.btn_edit_details)
        Button btnEditDetails;

        public ViewRimbussmentViewHolder(View view) {
            super(view);

            // Binding here makes every view field ready before bindReimbursement first runs on
            // this holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The activity is stored as a RowActionListener, so its type must implement that interface;
     * the list is kept as given rather than copied.
     */
    public ViewReimbursementDetailsAdapter(List<ListOfAssociateReimbursement> reimbursements, ViewReimbursementDetailsActivity listener, String status, String actionTag) {
        this.reimbursements = reimbursements;
        this.listener = listener;
        this.status = status;
        this.actionTag = actionTag;
    }
}
