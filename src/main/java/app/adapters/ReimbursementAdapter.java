/*
 * Shows reimbursement vouchers in a RecyclerView, one row per ReimbursementVoucherListDetail, with
 * approval details for three levels. onCreateViewHolder inflates row_view_reimburment and wraps it
 * in a VoucherDetailBinding. onBindViewHolder casts to ReimbursementViewHolder and calls
 * bindVoucher, which fills the text through bindDetails and attaches two tap handlers. Tapping
 * txtView opens ViewReimbursementDetailsActivity with the voucher id and a Rejected or Accepted
 * status. Tapping txtDateViewBill passes the voucher id to the ReimbursementClickListener.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ViewReimbursementDetailsActivity;
import com.zalrorel.digitrac.webservices.response.ReimbursementVoucherListDetail;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.binding.VoucherDetailBinding;
import app.util3.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listeners.ReimbursementClickListener;

public final class ReimbursementAdapter extends RecyclerView.Adapter {

    private final ReimbursementClickListener listener;
    private final Context appContext;
    private final ArrayList<ReimbursementVoucherListDetail> items;

    /**
     * Each argument is checked with Intrinsics, so a null one throws here before any field is set.
     * The list is stored as given, not copied.
     */
    public ReimbursementAdapter(ReimbursementClickListener onclickListener, Context appContext, ArrayList<ReimbursementVoucherListDetail> arrayList) {
        super();
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.listener = onclickListener;
        this.appContext = appContext;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Handler for txtView. It uses the position captured at bind time and logs the click before
     * building the intent. The status is Rejected when any of the three approval levels reads
     * Rejected ignoring case, and Accepted otherwise. That means pending or null statuses also
     * give Accepted. Example: an approval status of Approved, an L2 status of rejected and an L3
     * status of null give Rejected, because of L2.
     */
    private static final void openVoucherDetails(ReimbursementAdapter reimbursementAdapter, int i, View view) {

        Intrinsics.checkNotNullParameter(reimbursementAdapter, "this$0");
        AppUtils.logClickEvent("Click for ViewReimbusmentModule");
        Intent intent = new Intent(reimbursementAdapter.appContext, ViewReimbursementDetailsActivity.class);
        intent.putExtra("id", reimbursementAdapter.items.get(i).getAssociateReimbursementId());


        if (StringsKt.equals(reimbursementAdapter.items.get(i).getApprovalStatus(), "Rejected", true)
                || StringsKt.equals(reimbursementAdapter.items.get(i).getApprovalStatusL2(), "Rejected", true)
                || StringsKt.equals(reimbursementAdapter.items.get(i).getApprovalStatusL3(), "Rejected", true)) {
            intent.putExtra("status", "Rejected");
        } else {
            intent.putExtra("status", "Accepted");
        }

        reimbursementAdapter.appContext.startActivity(intent);
    }

    /**
     * Passes only the voucher id to the listener. checkNotNullExpressionValue throws if that id is
     * null, so the listener is never handed null.
     */
    private static final void selectVoucher(ReimbursementAdapter reimbursementAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(reimbursementAdapter, "this$0");
        ReimbursementClickListener reimbursementClickListener = reimbursementAdapter.listener;
        String associateReimbursementId = reimbursementAdapter.items.get(i).getAssociateReimbursementId();
        Intrinsics.checkNotNullExpressionValue(associateReimbursementId, "arrayList[position].associateReimbursementId");
        reimbursementClickListener.onVoucherSelected(associateReimbursementId);

    }

    @Override
    public ReimbursementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's context rather than appContext, so the row takes the parent's
        // theme. attachToRoot is false because RecyclerView attaches rows itself.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View v = from.inflate(R.layout.row_view_reimburment, parent, false);
        VoucherDetailBinding binding = VoucherDetailBinding.bind(v);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(v)");
        return new ReimbursementViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ReimbursementViewHolder.
        bindVoucher((ReimbursementViewHolder)holder,position);
    }

    /**
     * Both handlers are set again on every bind with the current position. A recycled holder
     * therefore never keeps handlers aimed at the voucher it showed before.
     */
    public void bindVoucher(ReimbursementViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");

        holder.bindDetails((ReimbursementVoucherListDetail) obj);
        Object obj2 = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj2, "arrayList[position]");




        holder.getBinding().txtView.setOnClickListener(view -> openVoucherDetails(this, position, view));


        holder.getBinding().txtDateViewBill.setOnClickListener(view -> selectVoucher(this, position, view));
    }

    /**
     * Static nested class, so it holds no adapter reference, only the generated binding for one
     * row.
     */
    public static final class ReimbursementViewHolder extends RecyclerView.ViewHolder {
        private final VoucherDetailBinding binding;

        public ReimbursementViewHolder(VoucherDetailBinding voucherDetailBinding) {
            super(voucherDetailBinding.getRoot());

            Intrinsics.checkNotNullParameter(voucherDetailBinding, "binding");
            this.binding = voucherDetailBinding;
        }

        /**
         * Every line is a localized label, a space or a colon, and then the value appended by
         * plain string concatenation. The same label order covers the first approval level, then
         * L2, then L3.
         */
        public final void bindDetails(ReimbursementVoucherListDetail user) {
            Intrinsics.checkNotNullParameter(user, "user");
            VoucherDetailBinding voucherDetailBinding = this.binding;
            voucherDetailBinding.txtVoucherNo.setText(user.getVoucherNo());
            voucherDetailBinding.txtDate.setText(itemView.getResources().getString(R.string.created_date) + " " + user.getCreatedDate());
            // The total is formatted with two decimals in the default locale; for example, a total
            // of 1234.5 is shown as 1234.50. The Arrays.copyOf call only builds the one-element
            // varargs array.
            voucherDetailBinding.txtRemark.setText(itemView.getResources().getString(R.string.total_amount) + " : " + String.format("%.02f", Arrays.copyOf(new Object[]{user.getTotalAmount()}, 1)));
            voucherDetailBinding.txtPaidStatus.setText(itemView.getResources().getString(R.string.paid_status) + " " + user.getPaidStatus());
            voucherDetailBinding.txtPaidDate.setText(itemView.getResources().getString(R.string.paid_date) + " " + user.getPaidDate());
            voucherDetailBinding.txtNameApproval.setText(itemView.getResources().getString(R.string.approver_name) + " " + user.getApproverName());
            voucherDetailBinding.txtDateApproved.setText(itemView.getResources().getString(R.string._approved_date) + " " + user.getApprovedDate());
            voucherDetailBinding.txtApprovalStatus.setText(itemView.getResources().getString(R.string.approval_status) + " " + user.getApprovalStatus());
            voucherDetailBinding.txtApprovalRemark.setText(itemView.getResources().getString(R.string.approval_remark) + " " + user.getApprovalRemark());
            voucherDetailBinding.txtNameApproval1.setText(itemView.getResources().getString(R.string.approver_nameL2) + " " + user.getApproverNameL2());
            voucherDetailBinding.txtDateApproved1.setText(itemView.getResources().getString(R.string.approved_dateL2) + " " + user.getApprovedDateL2());
            voucherDetailBinding.txtApprovalStatus1.setText(itemView.getResources().getString(R.string.approval_statusL2) + " " + user.getApprovalStatusL2());
            voucherDetailBinding.txtApprovalRemark1.setText(itemView.getResources().getString(R.string.approval_remarkL2) + " " + user.getApprovalRemarkL2());
            // Only the L3 approver name is null-checked. When it is absent, the label is followed
            // by a space alone, instead of the text null that concatenating a null value produces.
            if (user.getApproverNameL3() != null) {
                voucherDetailBinding.txtNameApproval3.setText(itemView.getResources().getString(R.string.approver_name_L3) + " " + user.getApproverNameL3());
            } else {
                voucherDetailBinding.txtNameApproval3.setText(itemView.getResources().getString(R.string.approver_name_L3) + " ");
            }
            voucherDetailBinding.txtDateApproved3.setText(itemView.getResources().getString(R.string.approved_date_L3) + " " + user.getApprovedDateL3());
            voucherDetailBinding.txtApprovalStatus3.setText(itemView.getResources().getString(R.string.approval_status_L3) + " " + user.getApprovalStatusL3());
            voucherDetailBinding.txtApprovalRemark2.setText(itemView.getResources().getString(R.string.approval_remark_L3) + " " + user.getApprovalRemarkL3());

        }

        public final VoucherDetailBinding getBinding() {
            return this.binding;
        }
    }
}
