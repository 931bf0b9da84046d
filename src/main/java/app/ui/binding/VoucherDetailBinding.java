/*
 * Turns an already-inflated tree with a LinearLayout root into a holder of nineteen TextViews.
 * Only bind builds instances, and there is no inflate here, so the caller inflates the layout and
 * passes its root. bind looks the nineteen ids up with ViewBindings.findChildViewById in
 * alphabetical order of their names, ignoring case, and constructs the holder only when every
 * lookup returned a view. The first null lookup ends the walk and throws a NullPointerException
 * with that id's resource name. Nothing is reassigned afterwards, so getRoot and the fields keep
 * the views bind found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zalrorel.digitrac.R;

/**
 * Final class with a private constructor, so bind is the only path to an instance.
 */
public final class VoucherDetailBinding {
    /**
     * Private and exposed through getRoot; its LinearLayout type comes from the cast in bind.
     */
    private final LinearLayout rootView;

    /**
     * All nineteen public fields are final TextViews set once in the constructor. bind passes only
     * views that were found, so none is null.
     */
    public final TextView txtApprovalRemark;
    /**
     * Suffixed fields such as txtApprovalRemark1 and txtApprovalRemark2 come from distinct ids and
     * separate lookups; no code here links them to the unsuffixed field.
     */
    public final TextView txtApprovalRemark1;
    public final TextView txtApprovalRemark2;
    public final TextView txtApprovalStatus;
    public final TextView txtApprovalStatus1;
    public final TextView txtApprovalStatus3;
    public final TextView txtDate;
    public final TextView txtDateApproved;
    public final TextView txtDateApproved1;
    public final TextView txtDateApproved3;
    public final TextView txtDateViewBill;
    public final TextView txtNameApproval;
    public final TextView txtNameApproval1;
    public final TextView txtNameApproval3;
    public final TextView txtPaidDate;
    public final TextView txtPaidStatus;
    public final TextView txtRemark;
    public final TextView txtView;
    public final TextView txtVoucherNo;

    /**
     * Stores the references without checks; bind is the sole caller and makes sure each is
     * non-null.
     */
    private VoucherDetailBinding(
            LinearLayout rootView,
            TextView txtApprovalRemark,
            TextView txtApprovalRemark1,
            TextView txtApprovalRemark2,
            TextView txtApprovalStatus,
            TextView txtApprovalStatus1,
            TextView txtApprovalStatus3,
            TextView txtDate,
            TextView txtDateApproved,
            TextView txtDateApproved1,
            TextView txtDateApproved3,
            TextView txtDateViewBill,
            TextView txtNameApproval,
            TextView txtNameApproval1,
            TextView txtNameApproval3,
            TextView txtPaidDate,
            TextView txtPaidStatus,
            TextView txtRemark,
            TextView txtView,
            TextView txtVoucherNo
    ) {
        this.rootView = rootView;
        this.txtApprovalRemark = txtApprovalRemark;
        this.txtApprovalRemark1 = txtApprovalRemark1;
        this.txtApprovalRemark2 = txtApprovalRemark2;
        this.txtApprovalStatus = txtApprovalStatus;
        this.txtApprovalStatus1 = txtApprovalStatus1;
        this.txtApprovalStatus3 = txtApprovalStatus3;
        this.txtDate = txtDate;
        this.txtDateApproved = txtDateApproved;
        this.txtDateApproved1 = txtDateApproved1;
        this.txtDateApproved3 = txtDateApproved3;
        this.txtDateViewBill = txtDateViewBill;
        this.txtNameApproval = txtNameApproval;
        this.txtNameApproval1 = txtNameApproval1;
        this.txtNameApproval3 = txtNameApproval3;
        this.txtPaidDate = txtPaidDate;
        this.txtPaidStatus = txtPaidStatus;
        this.txtRemark = txtRemark;
        this.txtView = txtView;
        this.txtVoucherNo = txtVoucherNo;
    }

    /**
     * Each lookup sits inside the if of the one before, so a lookup runs only when all earlier
     * ones succeeded, and only the first missing view in the order is ever reported.
     */
    public static VoucherDetailBinding bind(View root) {
        // id is reassigned just before every lookup; at the throw it still holds the id whose
        // lookup returned null.
        int id = R.id.txt_approval_remark;
        // Each result is assigned to a TextView local, so the generic lookup is cast there. A view
        // of another class under one of these ids throws ClassCastException at its assignment
        // instead of being reported as missing.
        TextView txtApprovalRemark = ViewBindings.findChildViewById(root, id);
        if (txtApprovalRemark != null) {
            id = R.id.txt_approval_remark1;
            TextView txtApprovalRemark1 = ViewBindings.findChildViewById(root, id);
            if (txtApprovalRemark1 != null) {
                id = R.id.txt_approval_remark2;
                TextView txtApprovalRemark2 = ViewBindings.findChildViewById(root, id);
                if (txtApprovalRemark2 != null) {
                    id = R.id.txt_approval_status;
                    TextView txtApprovalStatus = ViewBindings.findChildViewById(root, id);
                    // When txt_approval_status is missing, the three txt_approval_remark views
                    // were already found and the message names txt_approval_status.
                    if (txtApprovalStatus != null) {
                        id = R.id.txt_approval_status1;
                        TextView txtApprovalStatus1 = ViewBindings.findChildViewById(root, id);
                        if (txtApprovalStatus1 != null) {
                            id = R.id.txt_approval_status3;
                            TextView txtApprovalStatus3 = ViewBindings.findChildViewById(root, id);
                            if (txtApprovalStatus3 != null) {
                                id = R.id.txt_date;
                                TextView txtDate = ViewBindings.findChildViewById(root, id);
                                // Seventh lookup: the six txt_approval ids come first, and
                                // txt_date is searched before txt_date_approved, matching
                                // alphabetical order.
                                if (txtDate != null) {
                                    id = R.id.txt_date_approved;
                                    TextView txtDateApproved = ViewBindings.findChildViewById(root, id);
                                    if (txtDateApproved != null) {
                                        id = R.id.txt_date_approved1;
                                        TextView txtDateApproved1 = ViewBindings.findChildViewById(root, id);
                                        if (txtDateApproved1 != null) {
                                            id = R.id.txt_date_approved3;
                                            TextView txtDateApproved3 = ViewBindings.findChildViewById(root, id);
                                            if (txtDateApproved3 != null) {
                                                // txt_date_viewBill follows the three
                                                // txt_date_approved ids. A missing view here leaves
                                                // id as R.id.txt_date_viewBill and skips the eight
                                                // lookups after it.
                                                id = R.id.txt_date_viewBill;
                                                TextView txtDateViewBill = ViewBindings.findChildViewById(root, id);
                                                if (txtDateViewBill != null) {
                                                    id = R.id.txt_name_approval;
                                                    TextView txtNameApproval = ViewBindings.findChildViewById(root, id);
                                                    if (txtNameApproval != null) {
                                                        id = R.id.txt_name_approval1;
                                                        TextView txtNameApproval1 = ViewBindings.findChildViewById(root, id);
                                                        if (txtNameApproval1 != null) {
                                                            id = R.id.txt_name_approval3;
                                                            TextView txtNameApproval3 = ViewBindings.findChildViewById(root, id);
                                                            if (txtNameApproval3 != null) {
                                                                id = R.id.txt_paidDate;
                                                                TextView txtPaidDate = ViewBindings.findChildViewById(root, id);
                                                                // txt_paidDate comes before txt_paidStatus by name,
                                                                // so when both are missing the message names
                                                                // txt_paidDate.
                                                                if (txtPaidDate != null) {
                                                                    id = R.id.txt_paidStatus;
                                                                    TextView txtPaidStatus = ViewBindings.findChildViewById(root, id);
                                                                    if (txtPaidStatus != null) {
                                                                        id = R.id.txt_remark;
                                                                        TextView txtRemark = ViewBindings.findChildViewById(root, id);
                                                                        if (txtRemark != null) {
                                                                            id = R.id.txt_view;
                                                                            TextView txtView = ViewBindings.findChildViewById(root, id);
                                                                            if (txtView != null) {
                                                                                id = R.id.txt_voucher_no;
                                                                                TextView txtVoucherNo = ViewBindings.findChildViewById(root, id);
                                                                                // Last of the nineteen checks; reaching its body
                                                                                // proves every other local is non-null.
                                                                                if (txtVoucherNo != null) {
                                                                                    // The cast to LinearLayout comes after all nineteen
                                                                                    // lookups, so a root of another class fails here
                                                                                    // with ClassCastException rather than with the
                                                                                    // missing-view message.
                                                                                    return new VoucherDetailBinding(
                                                                                            (LinearLayout) root,
                                                                                            txtApprovalRemark,
                                                                                            txtApprovalRemark1,
                                                                                            txtApprovalRemark2,
                                                                                            txtApprovalStatus,
                                                                                            txtApprovalStatus1,
                                                                                            txtApprovalStatus3,
                                                                                            txtDate,
                                                                                            txtDateApproved,
                                                                                            txtDateApproved1,
                                                                                            txtDateApproved3,
                                                                                            txtDateViewBill,
                                                                                            txtNameApproval,
                                                                                            txtNameApproval1,
                                                                                            txtNameApproval3,
                                                                                            txtPaidDate,
                                                                                            txtPaidStatus,
                                                                                            txtRemark,
                                                                                            txtView,
                                                                                            txtVoucherNo
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all views before txt_remark are found but R.id.txt_remark is absent, id
        // equals R.id.txt_remark and getResourceName yields the package:type/entry name. The
        // message then ends with id/txt_remark, and txt_view and txt_voucher_no are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the LinearLayout passed to bind, the same object on every call.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
