/*
 * Shows a list of reimbursement detail records in a RecyclerView, one row per list item, and
 * reports taps on each row's buttons to a listener supplied by the caller. onCreateViewHolder
 * inflates a row and wraps its binding in ReimbursementViewHolder; onBindViewHolder casts the
 * holder and hands it to bindItem, which fills the text fields and hides optional sections whose
 * data is blank or a placeholder. The status and mode strings are fixed at construction and shared
 * by every row: status decides whether Edit is shown, and mode is passed back unchanged with every
 * listener call. The list is kept as the same object the caller passed in, so getItemCount and
 * bindItem see the caller's later changes to it.
 */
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

public final class ReimbursementAdapter extends RecyclerView.Adapter {
    /**
     * The caller's own list object, not a copy; the positions reported to the listener index into
     * it.
     */
    private final ArrayList<ListOfAssociateReimbursement> items;
    private final OnItemActionListener listener;
    private final String mode;
    private final String status;

    /**
     * A single callback for all three row buttons: isPrimaryAction is true only for the
     * upload-bill button, value is "Edit" for the edit button and the detail id as text otherwise,
     * and value2 is always the adapter's mode.
     */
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
     * status and mode are not null-checked; a null status matches neither "Rejected" nor
     * "SendForApproval", so Edit stays hidden.
     */
    public ReimbursementAdapter(ArrayList<ListOfAssociateReimbursement> reimbursementDetailsListData, String status, String mode, OnItemActionListener onclickListener) {
        Intrinsics.checkNotNullParameter(reimbursementDetailsListData, "reimbursementDetailsListData");
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.items = reimbursementDetailsListData;
        this.status = status;
        this.mode = mode;
        this.listener = onclickListener;
    }

    /**
     * Called for each visible row; the position captured by the three click listeners is the one
     * at bind time, and it is what the listener receives.
     */
    public void bindItem(ReimbursementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListOfAssociateReimbursement data = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "reimbursementDetailsListData[position]");
        ListOfAssociateReimbursement listOfAssociateReimbursement = data;
        ReimbursementDetailBinding binding = holder.getBinding();
        binding.txtReimbursementId.setText(String.valueOf(listOfAssociateReimbursement.getAssociateReimbursementDetailId()));
        binding.txtReimbursementCategory.setText(listOfAssociateReimbursement.getReimbursementCategory());
        binding.txtReimbursementBillNo.setText(listOfAssociateReimbursement.getBillNo());
        binding.txtReimburesmentBillDate.setText(listOfAssociateReimbursement.getBillDate());
        // Dates count as unset only when both from and to equal the placeholder "01 Jan 1900"
        // after trimming, ignoring case; a placeholder from date with any other to date shows both
        // date rows.
        if (StringsKt.equals(listOfAssociateReimbursement.getFromDate().trim(), "01 Jan 1900", true) && StringsKt.equals(listOfAssociateReimbursement.getToDate().trim(), "01 Jan 1900", true)) {
            binding.llEndDate.setVisibility(View.GONE);
            binding.llStartDate.setVisibility(View.GONE);
        } else {
            binding.llEndDate.setVisibility(View.VISIBLE);
            binding.llStartDate.setVisibility(View.VISIBLE);
            binding.txtReimbursetmentFromDate.setText(listOfAssociateReimbursement.getFromDate());
            binding.txtReimbursetmentToDate.setText(listOfAssociateReimbursement.getToDate());
        }
        // Only ToLocation decides: an empty destination hides the source row too, even if
        // FromLocation has text.
        if (listOfAssociateReimbursement.getToLocation().length() == 0) {
            binding.llTravelDestination.setVisibility(View.GONE);
            binding.llTravelSource.setVisibility(View.GONE);
        } else {
            binding.llTravelDestination.setVisibility(View.VISIBLE);
            binding.llTravelSource.setVisibility(View.VISIBLE);
            binding.txtReimbursementFromLocation.setText(listOfAssociateReimbursement.getFromLocation());
            binding.txtReimbursementToLocation.setText(listOfAssociateReimbursement.getToLocation());
        }
        Integer endKM = listOfAssociateReimbursement.getEndKM();
        // Start and end km are hidden together when EndKM is 0; a null EndKM takes the visible
        // branch, and String.valueOf then writes its text as is.
        if (endKM != null && endKM.intValue() == 0) {
            binding.llEndKm.setVisibility(View.GONE);
            binding.llStartKm.setVisibility(View.GONE);
        } else {
            binding.llEndKm.setVisibility(View.VISIBLE);
            binding.llStartKm.setVisibility(View.VISIBLE);
            binding.txtStartKm.setText(String.valueOf(listOfAssociateReimbursement.getStartKM()));
            binding.txtEndKm.setText(String.valueOf(listOfAssociateReimbursement.getEndKM()));
        }
        Integer endKM2 = listOfAssociateReimbursement.getEndKM();
        // The run-km row is also keyed on EndKM, not RunKM: EndKM 0 with RunKM 12 hides the 12.
        if (endKM2 != null && endKM2.intValue() == 0) {
            binding.llRunKm.setVisibility(View.GONE);
        } else {
            binding.llRunKm.setVisibility(View.VISIBLE);
            binding.txtRunKm.setText(String.valueOf(listOfAssociateReimbursement.getRunKM()));
        }
        // An empty subcategory hides its row; otherwise the text is shown.
        if (listOfAssociateReimbursement.getReimbursementSubCategory().length() == 0) {
            binding.llExpenseTypeSubCategory.setVisibility(View.GONE);
        } else {
            binding.llExpenseTypeSubCategory.setVisibility(View.VISIBLE);
            binding.txtSubCategory.setText(listOfAssociateReimbursement.getReimbursementSubCategory());
        }
        // An empty mode of travel hides its row; otherwise the text is shown.
        if (listOfAssociateReimbursement.getModeOfTravel().length() == 0) {
            binding.llTravelMode.setVisibility(View.GONE);
        } else {
            binding.llTravelMode.setVisibility(View.VISIBLE);
            binding.txtTravelMode.setText(listOfAssociateReimbursement.getModeOfTravel());
        }
        binding.txtReimbursementRemark.setText(listOfAssociateReimbursement.getRemark());
        binding.txtReimbursementCreateDate.setText(listOfAssociateReimbursement.getCreatedDate());
        // Amount is written with two decimals in the default locale, e.g. 1234.5 becomes 1234.50;
        // tax and gross below are shown unformatted through String.valueOf.
        binding.txtReimbursementAmount.setText(String.format("%.02f", Arrays.copyOf(new Object[]{listOfAssociateReimbursement.getAmount()}, 1)));
        binding.txtTaxAmount.setText(String.valueOf(listOfAssociateReimbursement.getTaxAmount()));
        binding.txtGrossAmount.setText(String.valueOf(listOfAssociateReimbursement.getGrossAmount()));
        binding.txtReimbursementClaimMonth.setText(listOfAssociateReimbursement.getClaimMonth());
        binding.txtReimbursementClaimYear.setText(listOfAssociateReimbursement.getClaimYear());
        // Edit shows only for status "Rejected" or "SendForApproval", in any case (as in the old
        // flow's ViewReimbursementDetailsAdapter); its click listener is set below either way.
        if (StringsKt.equals(this.status, "Rejected", true) || StringsKt.equals(this.status, "SendForApproval", true)) {
            binding.btnEditDetails.setVisibility(View.VISIBLE);
        } else {
            binding.btnEditDetails.setVisibility(View.GONE);
        }
        // Set on every bind whether or not Edit is visible, replacing the listener left on a
        // recycled row so it reports this row's position.
        binding.btnEditDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReimbursementAdapter.onEditClick(ReimbursementAdapter.this, position, view);
            }
        });
        // Upload bill is the only primary action; it sends this row's detail id.
        binding.btnUploadBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReimbursementAdapter.onPrimaryClick(ReimbursementAdapter.this, position, listOfAssociateReimbursement, view);
            }
        });
        // View bill sends the same id as upload bill, but with isPrimaryAction false; the listener
        // tells it apart from Edit only by value being the id rather than "Edit".
        binding.btnViewUploadBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReimbursementAdapter.onSecondaryClick(ReimbursementAdapter.this, position, listOfAssociateReimbursement, view);
            }
        });
    }

    /**
     * The adapter is passed in explicitly so the static handler can reach the listener and mode.
     */
    private static final void onEditClick(ReimbursementAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onItemAction(position, false, "Edit", this$0.mode);
    }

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
        // Read live from the shared list, so the caller must notify the adapter after changing it.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns a ReimbursementViewHolder.
        bindItem((ReimbursementViewHolder) viewHolder, position);
    }

    @Override
    public ReimbursementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        ReimbursementDetailBinding binding = ReimbursementDetailBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_view_rimbursetment, parent, false));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(v)");
        return new ReimbursementViewHolder(binding);
    }
}
