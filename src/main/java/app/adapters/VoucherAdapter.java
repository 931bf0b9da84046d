/*
 * Lists pending final vouchers with number, creation date, amount, month and year, each row bound
 * through VoucherItemBinding and holding a checkbox. Ticking or clearing a checkbox reports the
 * row's position to the ItemCheckListener. The adapter itself keeps no checked state, so
 * re-binding leaves the checkbox as the view last had it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.LSTPendingFinalVoucher;

import java.math.BigDecimal;
import java.util.ArrayList;

import listener.ItemCheckListener;
import app.ui.binding.VoucherItemBinding;

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {
    private final ItemCheckListener listener;
    private final ArrayList vouchers;
    private final Context context;


    public VoucherAdapter(ItemCheckListener onclickListener, Context context, ArrayList arrayList) {
        this.listener = onclickListener;
        this.vouchers = arrayList;
        this.context = context;
    }

    @Override
    public @NonNull()
    VoucherAdapter.VoucherViewHolder onCreateViewHolder(@NonNull() ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pending_view_reimburment, parent, false);
        VoucherItemBinding binding=VoucherItemBinding.bind(v);
        return new VoucherViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. Holders are therefore pooled
        // separately per position and are never rebound to a different voucher.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull() VoucherAdapter.VoucherViewHolder holder, int position) {
        bindVoucher(holder, position);
    }

    public void bindVoucher(@NonNull() VoucherAdapter.VoucherViewHolder holder, final int position) {
        Object item = this.vouchers.get(position);
        holder.bind5((LSTPendingFinalVoucher) item);
        item = this.vouchers.get(position);
        LSTPendingFinalVoucher
                data = (LSTPendingFinalVoucher) item;
        final VoucherItemBinding b = holder.getBinding();
        b.checkboxChildYes.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                // The click arrives after the checkbox has toggled, so isChecked reports the new
                // state; the listener receives the position captured at bind time.
                if (b.checkboxChildYes.isChecked()) {
                    listener.onItemChecked(position);
                } else {
                    listener.onItemUnchecked(position);
                }

            }
        }));
    }



    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private final VoucherItemBinding binding;


        public VoucherViewHolder(@NonNull() VoucherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind5(@NonNull() LSTPendingFinalVoucher user) {
            VoucherItemBinding binding =
                    this.binding;
            binding.tvVoucherId.setText(user.getVoucherNo());
            binding.tvCreatedDate.setText("Created Date" + " : "
                    + user.getARCreatedON());
            // toPlainString avoids exponent notation, so a total equal to 1E+3 shows as "Amount :
            // 1000"; a null total shows "Amount : null".
            binding.tvTotalAmount.setText("Amount" + " : " + (user.getTotalAmount() != null ? (new BigDecimal(user.getTotalAmount())).toPlainString() : null));
            TextView textView = binding.tvVoucherMonth;
            String text = "Month" + " : " + user.getVoucherMonth();
            textView.setText(text);
            textView = binding.tvVoucherYear;
            text = "Year" + " : " + user.getVoucheryear();
            textView.setText(text);
        }


        public final VoucherItemBinding getBinding() {
            return this.binding;
        }
    }
}
