/*
 * Shows reimbursement bill rows in a RecyclerView through a generated view binding and reports
 * user actions to an ItemCheckListener by row index. Clicking a row's checkbox calls onItemChecked
 * or onItemUnchecked depending on the item's current selected flag, and clicking the action view
 * calls onDeleteItem. The adapter never changes the items itself, so the listener owns the
 * selection state and any refresh of the list. Each bind formats category, sub category, bill
 * number, bill date, locations and gross amount into labelled text.
 */
package app.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherResponse;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import listener.ItemCheckListener;
import app.ui.binding.ReimbursementRowBinding;

public final class ReimbursementAdapter2 extends RecyclerView.Adapter {

    private final ItemCheckListener listener;
    private final Context context;
    /**
     * Holds the caller's list by reference, so changes the caller makes show up once the adapter
     * is notified.
     */
    private ArrayList < NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen > items;

    public ReimbursementAdapter2(ItemCheckListener itemCheckListener, Context context, ArrayList < NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen > arrayList) {
        listener = itemCheckListener;
        this.context = context;
        items = arrayList;
    }

    @Override
    public ReimbursementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ReimbursementRowBinding binding = ReimbursementRowBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_new_reimbursment, viewGroup, false));
        return new ReimbursementViewHolder( binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and creates a new holder for each new position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem( (ReimbursementViewHolder) holder, i);
    }

    public void bindItem( ReimbursementViewHolder reimbursementViewHolder, final int i) {
        Object obj = items.get(i);
        reimbursementViewHolder.bindReimbursement((NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen) obj);
        Object obj2 = items.get(i);
        final NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen lstReimbdetailsforVoucherGen = (NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen) obj2;
        // The item's selected flag is read at click time, not the checkbox state, so a listener
        // that leaves the flag unchanged receives the same callback on every click.
        reimbursementViewHolder.getBinding().checkBox.setOnClickListener( (View.OnClickListener) new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                if (!lstReimbdetailsforVoucherGen.isSelected()) {
                    listener.onItemChecked(i);
                } else {
                    listener.onItemUnchecked(i);
                }

            }
        });


        reimbursementViewHolder.getBinding().actionView.setOnClickListener( (View.OnClickListener) new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                listener.onDeleteItem(i);

            }
        });
        // Set after the listener is attached; setChecked does not fire an OnClickListener, so
        // rebinding reports no change to the listener.
        reimbursementViewHolder.getBinding().checkBox.setChecked(lstReimbdetailsforVoucherGen.isSelected());
    }


    public static final class ReimbursementViewHolder extends RecyclerView.ViewHolder {
        private final ReimbursementRowBinding binding;

        public ReimbursementViewHolder( ReimbursementRowBinding reimbursementRowBinding) {
            super(reimbursementRowBinding.getRoot());
            binding = reimbursementRowBinding;
        }

        public final void bindReimbursement(NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen lstReimbdetailsforVoucherGen) {
            binding.categoryText.setText(new StringBuilder().append("Category: ").append(lstReimbdetailsforVoucherGen.getReimbursementCategory()).toString());
            binding.subCategoryText.setText(new StringBuilder().append("Sub Category: ").append(lstReimbdetailsforVoucherGen.getReimbursementSubCategory()).toString());
            binding.billNoText.setText(new StringBuilder().append("Bill No : ").append(lstReimbdetailsforVoucherGen.getBillNo()).toString());
            Date parse;
            try {
                // The bill date must be month/day/year followed by a time and an AM/PM marker; any
                // other text makes the bind throw.
                parse = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH).parse(lstReimbdetailsforVoucherGen.getBillDate());
            } catch (ParseException e) {
                // rethrown unchecked, the caller cannot declare it
                throw sneakyThrow(e);
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            // DateFormat.parse either returns a Date or throws, so parse is non-null here; the
            // output pattern gives the day, the English short month name and the year.
            binding.billDateText.setText(new StringBuilder().append("Bill Date ").append(parse != null ? simpleDateFormat.format(parse) : null).toString());
            binding.fromText.setText(new StringBuilder().append("From: ").append(lstReimbdetailsforVoucherGen.getFromLocation()).toString());
            binding.toText.setText(new StringBuilder().append("To: ").append(lstReimbdetailsforVoucherGen.getToLocation()).toString());
            // Flag 0 is FROM_HTML_MODE_LEGACY on API 24 and later, and the single-argument form is
            // used below that; both render the amount in bold. toPlainString prints without
            // exponent notation, so a BigDecimal of 1E+3 shows as 1000.
            binding.grossAmountText.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(new StringBuilder().append("Gross Amount : <b>").append(new BigDecimal(lstReimbdetailsforVoucherGen.getGrossAmount()).toPlainString()).append("</b>").toString(), 0) : Html.fromHtml(new StringBuilder().append("Gross Amount : <b>").append(new BigDecimal(lstReimbdetailsforVoucherGen.getGrossAmount()).toPlainString()).append("</b>").toString()));
            binding.actionView.setVisibility(View.VISIBLE);
        }

        public final ReimbursementRowBinding getBinding() {
            return binding;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
