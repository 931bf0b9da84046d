/*
 * Lists reimbursement vouchers in a RecyclerView and handles two row actions: the details action
 * opens NewViewReimbursementDetailsActivity directly, while the bill action is reported to a
 * VoucherClickListener. onCreateViewHolder inflates the row, and onBindViewHolder casts the holder
 * and calls bindItem, which has VoucherViewHolder.bindDetail write the labelled text lines and
 * then attaches both click listeners with the bound position. The Context given to the constructor
 * is kept for starting the details activity, and the item list is the caller's own object, read
 * live by getItemCount and both click handlers. Approval data covers three levels, and the details
 * action folds their statuses into one status extra.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.new_reimbursement.NewViewReimbursementDetailsActivity;
import com.zalrorel.digitrac.webservices.response.ReimbursementVoucherListDetail;

import app.ui.binding.VoucherDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util3.AppUtils;

public final class VoucherAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final VoucherClickListener listener;
    /**
     * The caller's list object; click handlers re-read it by position when tapped, not at bind
     * time.
     */
    private final ArrayList<ReimbursementVoucherListDetail> items;

    /**
     * Receives the tapped row's position and its associate reimbursement id, which is never null
     * when delivered.
     */
    public interface VoucherClickListener {
        void onVoucherClick(int position, String id);
    }

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private final VoucherDetailBinding binding;

        public VoucherViewHolder(VoucherDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Each line is a localized label, a space and the value; string concatenation writes a
         * null value as the text "null", and only the L3 approver name is checked so a null there
         * leaves just the label and the space.
         */
        public final void bindDetail(ReimbursementVoucherListDetail user) {
            Intrinsics.checkNotNullParameter(user, "user");
            VoucherDetailBinding voucherDetailBinding = this.binding;
            voucherDetailBinding.txtVoucherNo.setText(user.getVoucherNo());
            voucherDetailBinding.txtDate.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.created_date) + ' ' + user.getCreatedDate());
            StringBuilder sb = new StringBuilder();
            sb.append(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.total_amount));
            sb.append(" : ");
            // The total uses " : " after its label, unlike the single space on the other lines,
            // and two decimals in the default locale, e.g. 99.5 is shown as 99.50.
            sb.append(String.format("%.02f", Arrays.copyOf(new Object[]{user.getTotalAmount()}, 1)));
            voucherDetailBinding.txtRemark.setText(sb.toString());
            voucherDetailBinding.txtPaidStatus.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.paid_status) + ' ' + user.getPaidStatus());
            voucherDetailBinding.txtPaidDate.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.paid_date) + ' ' + user.getPaidDate());
            voucherDetailBinding.txtNameApproval.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approver_name) + ' ' + user.getApproverName());
            voucherDetailBinding.txtDateApproved.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string._approved_date) + ' ' + user.getApprovedDate());
            voucherDetailBinding.txtApprovalStatus.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approval_status) + ' ' + user.getApprovalStatus());
            voucherDetailBinding.txtApprovalRemark.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approval_remark) + ' ' + user.getApprovalRemark());
            // Lines suffixed L2 show the second approval level, using the L2 getters and labels.
            voucherDetailBinding.txtNameApproval1.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approver_nameL2) + ' ' + user.getApproverNameL2());
            voucherDetailBinding.txtDateApproved1.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approved_dateL2) + ' ' + user.getApprovedDateL2());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approval_statusL2));
            sb2.append(' ');
            sb2.append(user.getApprovalStatusL2());
            voucherDetailBinding.txtApprovalStatus1.setText(sb2.toString());
            voucherDetailBinding.txtApprovalRemark1.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approval_remarkL2) + ' ' + user.getApprovalRemarkL2());
            StringBuilder sb3 = new StringBuilder();
            sb3.append(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approver_name_L3));
            sb3.append(' ');
            if (user.getApproverNameL3() != null) {
                sb3.append(user.getApproverNameL3());
            }
            voucherDetailBinding.txtNameApproval3.setText(sb3.toString());
            // Third-level fields; note the L3 remark is written into the view named
            // txtApprovalRemark2.
            voucherDetailBinding.txtDateApproved3.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approved_date_L3) + ' ' + user.getApprovedDateL3());
            voucherDetailBinding.txtApprovalStatus3.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approval_status_L3) + ' ' + user.getApprovalStatusL3());
            voucherDetailBinding.txtApprovalRemark2.setText(voucherDetailBinding.getRoot().getContext().getResources().getString(R.string.approval_remark_L3) + ' ' + user.getApprovalRemarkL3());
        }

        public final VoucherDetailBinding getBinding() {
            return this.binding;
        }
    }

    public VoucherAdapter(VoucherClickListener clickListener, Context appContext, ArrayList<ReimbursementVoucherListDetail> arrayList) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.listener = clickListener;
        this.items = arrayList;
        this.context = appContext;
    }

    /**
     * The item is fetched twice; a null element already fails the parameter check in bindDetail
     * before reaching the second check.
     */
    public void bindItem(VoucherViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindDetail(this.items.get(position));
        ReimbursementVoucherListDetail reimbursementVoucherListDetail = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(reimbursementVoucherListDetail, "arrayList[position]");
        // The details link uses the position captured at bind time; onDetailsClick reads the item
        // at that position only when tapped.
        holder.getBinding().txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VoucherAdapter.onDetailsClick(VoucherAdapter.this, position, view);
            }
        });
        holder.getBinding().txtDateViewBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VoucherAdapter.onBillClick(VoucherAdapter.this, position, view);
            }
        });
    }

    /**
     * Opens the details screen with the item's id and a status extra: "Rejected" if any of the
     * three approval levels equals "Rejected" ignoring case, otherwise "Accepted". For example, L1
     * "Approved" and L2 "rejected" send "Rejected"; three null statuses send "Accepted".
     */
    private static final void onDetailsClick(VoucherAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppUtils.logClickEvent("Click for ViewReimbusmentModule");
        Intent intent = new Intent(this$0.context, (Class<?>) NewViewReimbursementDetailsActivity.class);
        intent.putExtra("id", this$0.items.get(position).getAssociateReimbursementId());
        if (StringsKt.equals(this$0.items.get(position).getApprovalStatus(), "Rejected", true) || StringsKt.equals(this$0.items.get(position).getApprovalStatusL2(), "Rejected", true) || StringsKt.equals(this$0.items.get(position).getApprovalStatusL3(), "Rejected", true)) {
            intent.putExtra("status", "Rejected");
        } else {
            intent.putExtra("status", "Accepted");
        }
        // Started from the Context given to the constructor rather than from the tapped view's
        // context.
        this$0.context.startActivity(intent);
    }

    /**
     * Forwards only the id; the not-null check throws before the listener is called if the item's
     * id is null.
     */
    private static final void onBillClick(VoucherAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VoucherClickListener voucherClickListener = this$0.listener;
        String associateReimbursementId = this$0.items.get(position).getAssociateReimbursementId();
        Intrinsics.checkNotNullExpressionValue(associateReimbursementId, "arrayList[position].associateReimbursementId");
        voucherClickListener.onVoucherClick(position, associateReimbursementId);
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the caller must notify the adapter after changing it.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns a VoucherViewHolder.
        bindItem((VoucherViewHolder) viewHolder, position);
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // its layout params apply.
        VoucherDetailBinding binding = VoucherDetailBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_reimburment, parent, false));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(v)");
        return new VoucherViewHolder(binding);
    }
}
