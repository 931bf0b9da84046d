/*
 * RecyclerView adapter that shows one row per voucher from the given list. Each row is inflated
 * from row_pending_view_reimburment and filled with voucher number, created date, amount, month
 * and year. Clicks on a row's checkbox are reported to the ItemCheckListener with that row's
 * position. The list is kept by reference, so changes to it appear only after the caller notifies
 * the adapter.
 */
package ui.voucher;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.LSTPenFinalVoucherDetails;

import app.ui.binding.VoucherItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;

import listener.ItemCheckListener;

public final class VoucherAdapter extends RecyclerView.Adapter {
    private final ArrayList<LSTPenFinalVoucherDetails> vouchers;
    private final ItemCheckListener listener;
    private final Context context;

    public VoucherAdapter(ItemCheckListener onclickListener, Context context, ArrayList<LSTPenFinalVoucherDetails> vouchers) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vouchers, "arrayList");
        this.listener = onclickListener;
        this.vouchers = vouchers;
        this.context = context;
    }

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private final VoucherItemBinding binding;

        public VoucherViewHolder(VoucherItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Prefixes each value with its label, e.g. month 3 shows as "Month : 3".
         */
        public final void bind(LSTPenFinalVoucherDetails user) {
            Intrinsics.checkNotNullParameter(user, "user");
            VoucherItemBinding binding = this.binding;

            binding.tvVoucherId.setText(user.getVoucherNo());
            Log.e("Dummy", "voucherNo -> " + user.getVoucherNo());
            binding.tvCreatedDate.setText("Created Date : " + user.getARCreatedON());
            // toPlainString prints the amount without exponent notation.
            binding.tvTotalAmount.setText("Amount : " + new BigDecimal(user.getTotalAmount()).toPlainString());
            binding.tvVoucherMonth.setText("Month : " + user.getVoucherMonth());
            binding.tvVoucherYear.setText("Year : " + user.getVoucheryear());
        }

        public final VoucherItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; bind(v)
        // then looks up the row's child views.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pending_view_reimburment, parent, false);
        VoucherItemBinding bind = VoucherItemBinding.bind(v);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(v)");
        return new VoucherViewHolder(bind);
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type; RecyclerView pools recycled holders by type, so a
        // holder is only reused for the same position, while onCreateViewHolder ignores viewType
        // and inflates the same layout for all.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VoucherViewHolder.
        bindRow((VoucherAdapter.VoucherViewHolder) holder, position);


    }

    /**
     * Fills the row's text through holder.bind, then sets a new click listener on the checkbox,
     * replacing any earlier one on that view.
     */
    public void bindRow(VoucherAdapter.VoucherViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.vouchers.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        holder.bind((LSTPenFinalVoucherDetails) obj);
        Object obj2 = this.vouchers.get(position);
        Intrinsics.checkNotNullExpressionValue(obj2, "arrayList[position]");
        final LSTPenFinalVoucherDetails obj3 = (LSTPenFinalVoucherDetails) obj2;
        holder.getBinding().checkboxChildYes.setOnClickListener(v -> {
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // gives the new state: checked calls onItemChecked, unchecked onItemUnchecked, both
            // with the position captured at bind time.
            if (holder.getBinding().checkboxChildYes.isChecked() == true) {
                listener.onItemChecked(position);
            } else {
                listener.onItemUnchecked(position);
            }
        });
    }


}
