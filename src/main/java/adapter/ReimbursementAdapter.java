package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.ListOfAssociateReimbursement;

import app.ui.binding.ReimbursementDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binds reimbursement detail rows. Edit, primary and secondary button taps go to the listener with
 * the row position and the mode given at construction.
 */
public final class ReimbursementAdapter extends RecyclerView.Adapter {
    private final ArrayList<ListOfAssociateReimbursement> items;
    private final OnItemActionListener listener;
    private final String mode;
    private final String status;

    public interface OnItemActionListener {
        void onItemAction(int position, boolean isPrimaryAction, String value, String value2);
    }

    public static final class ReimbursementViewHolder extends RecyclerView.ViewHolder {
        private final ReimbursementDetailBinding binding;

        public ReimbursementViewHolder(ReimbursementDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ReimbursementDetailBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The list is kept by reference, so later changes to it show on the next bind. status and mode
     * are not checked and may be null.
     */
    public ReimbursementAdapter(ArrayList<ListOfAssociateReimbursement> reimbursementDetailsListData, String status, String mode, OnItemActionListener onclickListener) {
        Intrinsics.checkNotNullParameter(reimbursementDetailsListData, "reimbursementDetailsListData");
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.items = reimbursementDetailsListData;
        this.status = status;
        this.mode = mode;
        this.listener = onclickListener;
    }

    public void bindItem(ReimbursementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListOfAssociateReimbursement data = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "reimbursementDetailsListData[position]");
        ListOfAssociateReimbursement listOfAssociateReimbursement = data;
        ReimbursementDetailBinding binding = holder.getBinding();
        binding.tvDetailId.setText(String.valueOf(listOfAssociateReimbursement.getAssociateReimbursementDetailId()));
        binding.tvCategory.setText(listOfAssociateReimbursement.getReimbursementCategory());
        binding.tvBillNo.setText(listOfAssociateReimbursement.getBillNo());
        binding.tvBillDate.setText(listOfAssociateReimbursement.getBillDate());
        // Dates are hidden only when both trimmed values equal "01 Jan 1900", ignoring case. If
        // only one does, both are shown as received. A null date throws on trim().
        if (StringsKt.equals(listOfAssociateReimbursement.getFromDate().trim(), "01 Jan 1900", true) && StringsKt.equals(listOfAssociateReimbursement.getToDate().trim(), "01 Jan 1900", true)) {
            // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
            binding.datesLayout.setVisibility(8);
            binding.datesHeader.setVisibility(8);
        } else {
            binding.datesLayout.setVisibility(0);
            binding.datesHeader.setVisibility(0);
            binding.tvFromDate.setText(listOfAssociateReimbursement.getFromDate());
            binding.tvToDate.setText(listOfAssociateReimbursement.getToDate());
        }
        // Only an empty to-location hides the block, and the from-location may still show empty. A
        // null to-location throws.
        if (listOfAssociateReimbursement.getToLocation().length() == 0) {
            binding.locationLayout.setVisibility(8);
            binding.locationHeader.setVisibility(8);
        } else {
            binding.locationLayout.setVisibility(0);
            binding.locationHeader.setVisibility(0);
            binding.tvFromLocation.setText(listOfAssociateReimbursement.getFromLocation());
            binding.tvToLocation.setText(listOfAssociateReimbursement.getToLocation());
        }
        Integer endKM = listOfAssociateReimbursement.getEndKM();
        // Only an end KM of exactly 0 hides the block. A null end KM shows it and prints "null".
        if (endKM != null && endKM.intValue() == 0) {
            binding.kmLayout.setVisibility(8);
            binding.kmHeader.setVisibility(8);
        } else {
            binding.kmLayout.setVisibility(0);
            binding.kmHeader.setVisibility(0);
            binding.tvStartKm.setText(String.valueOf(listOfAssociateReimbursement.getStartKM()));
            binding.tvEndKm.setText(String.valueOf(listOfAssociateReimbursement.getEndKM()));
        }
        Integer endKM2 = listOfAssociateReimbursement.getEndKM();
        // This is the same test as above, so the run KM row always shows and hides together with
        // the KM block.
        if (endKM2 != null && endKM2.intValue() == 0) {
            binding.runKmLayout.setVisibility(8);
        } else {
            binding.runKmLayout.setVisibility(0);
            binding.tvRunKm.setText(String.valueOf(listOfAssociateReimbursement.getRunKM()));
        }
        // An empty sub-category or mode of travel hides its row. A null value throws on length().
        if (listOfAssociateReimbursement.getReimbursementSubCategory().length() == 0) {
            binding.subCategoryLayout.setVisibility(8);
        } else {
            binding.subCategoryLayout.setVisibility(0);
            binding.tvSubCategory.setText(listOfAssociateReimbursement.getReimbursementSubCategory());
        }
        if (listOfAssociateReimbursement.getModeOfTravel().length() == 0) {
            binding.modeOfTravelLayout.setVisibility(8);
        } else {
            binding.modeOfTravelLayout.setVisibility(0);
            binding.tvModeOfTravel.setText(listOfAssociateReimbursement.getModeOfTravel());
        }
        binding.tvRemark.setText(listOfAssociateReimbursement.getRemark());
        binding.tvCreatedDate.setText(listOfAssociateReimbursement.getCreatedDate());
        // Shows two decimals in the device's default locale, e.g. 1234.5 becomes "1234.50", or
        // "1234,50" where a comma is the separator. The amount must be floating-point or
        // BigDecimal, otherwise the format throws.
        binding.tvAmount.setText(String.format("%.02f", Arrays.copyOf(new Object[]{listOfAssociateReimbursement.getAmount()}, 1)));
        binding.tvTaxAmount.setText(String.valueOf(listOfAssociateReimbursement.getTaxAmount()));
        binding.tvGrossAmount.setText(String.valueOf(listOfAssociateReimbursement.getGrossAmount()));
        binding.tvClaimMonth.setText(listOfAssociateReimbursement.getClaimMonth());
        binding.tvClaimYear.setText(listOfAssociateReimbursement.getClaimYear());
        if (!StringsKt.equals(this.status, "Rejected", true)) {
            StringsKt.equals(this.status, "SendForApproval", true);
        }
        // Hidden for every row whatever the status. Its click listener is still set below.
        binding.editButton.setVisibility(8);
        // Each listener captures the position at bind time. If items are inserted or removed
        // without a rebind, a tap reports the old position.
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReimbursementAdapter.onEditClick(ReimbursementAdapter.this, position, view);
            }
        });
        binding.primaryActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReimbursementAdapter.onPrimaryClick(ReimbursementAdapter.this, position, listOfAssociateReimbursement, view);
            }
        });
        binding.secondaryActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReimbursementAdapter.onSecondaryClick(ReimbursementAdapter.this, position, listOfAssociateReimbursement, view);
            }
        });
    }

    /**
     * Edit and secondary taps both send false. The listener tells them apart only by the value:
     * "Edit" here, the detail id there.
     */
    private static final void onEditClick(ReimbursementAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onItemAction(position, false, "Edit", this$0.mode);
    }

    /**
     * Sends true with the detail id as a string, e.g. id 42 gives "42".
     */
    private static final void onPrimaryClick(ReimbursementAdapter this$0, int position, ListOfAssociateReimbursement data, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        this$0.listener.onItemAction(position, true, String.valueOf(data.getAssociateReimbursementDetailId()), this$0.mode);
    }

    private static final void onSecondaryClick(ReimbursementAdapter this$0, int position, ListOfAssociateReimbursement data, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        this$0.listener.onItemAction(position, false, String.valueOf(data.getAssociateReimbursementDetailId()), this$0.mode);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ReimbursementViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ReimbursementViewHolder) viewHolder, position);
    }

    @Override
    public ReimbursementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        ReimbursementDetailBinding binding = ReimbursementDetailBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_view_rimbursetment, parent, false));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(v)");
        return new ReimbursementViewHolder(binding);
    }
}
