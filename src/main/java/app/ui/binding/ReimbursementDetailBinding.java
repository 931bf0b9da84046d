/*
 * Wraps an already inflated detail layout and gives typed access to its root LinearLayout and to
 * the buttons, image, row containers and text views inside it. bind is the only way to get an
 * instance: it walks the required IDs in a fixed order and stops at the first one that resolves to
 * no view, throwing a NullPointerException that names that ID; otherwise it passes every found
 * view to the private constructor. There is no inflate helper here, so callers inflate the layout
 * themselves and hand its root to bind. Each public field is final and refers to a live view in
 * that tree, so changes made through it, such as setting text or visibility, show on screen
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrorel.digitrac.R;

import androidx.viewbinding.ViewBindings;
public final class ReimbursementDetailBinding {

    /**
     * Held privately and exposed only through getRoot; it is the same object bind received, cast
     * to LinearLayout.
     */
    private final LinearLayout root;
    /**
     * Button fields are plain references to the views; bind attaches no listeners, so click
     * handling is left to the caller.
     */
    public final Button btnEditDetails;
    public final Button btnUploadBill;
    public final Button btnViewUploadBill;
    public final ImageView imgBill;
    /**
     * The ll fields are container LinearLayouts found by ID; bind only checks that each exists and
     * is a LinearLayout, and leaves their visibility and children as the layout defined them.
     */
    public final LinearLayout llEndDate;
    public final LinearLayout llEndKm;
    public final LinearLayout llExpenseTypeSubCategory;
    public final LinearLayout llRunKm;
    public final LinearLayout llStartDate;
    public final LinearLayout llStartKm;
    public final LinearLayout llTravelDestination;
    public final LinearLayout llTravelMode;
    public final LinearLayout llTravelSource;
    /**
     * Text view fields start with whatever text the layout declares; nothing here fills them from
     * data.
     */
    public final TextView txtEndKm;
    public final TextView txtGrossAmount;
    public final TextView txtReimburesmentBillDate;
    public final TextView txtReimbursementAmount;
    public final TextView txtReimbursementBillNo;
    public final TextView txtReimbursementCategory;
    public final TextView txtReimbursementClaimMonth;
    public final TextView txtReimbursementClaimYear;
    public final TextView txtReimbursementCreateDate;
    public final TextView txtReimbursementFromLocation;
    public final TextView txtReimbursementId;
    public final TextView txtReimbursementRemark;
    public final TextView txtReimbursementToLocation;
    public final TextView txtReimbursetmentFromDate;
    public final TextView txtReimbursetmentToDate;
    public final TextView txtRunKm;
    public final TextView txtStartKm;
    public final TextView txtSubCategory;
    public final TextView txtTaxAmount;
    public final TextView txtTravelMode;

    /**
     * Pure field assignment in parameter order. Arguments are matched by position, so swapping two
     * of the same type would compile and bind the wrong view to a field.
     */
    private ReimbursementDetailBinding(
            LinearLayout rootView,
            Button btnEditDetails,
            Button btnUploadBill,
            Button btnViewUploadBill,
            ImageView imgBill,
            LinearLayout llEndDate,
            LinearLayout llEndKm,
            LinearLayout llExpenseTypeSubCategory,
            LinearLayout llRunKm,
            LinearLayout llStartDate,
            LinearLayout llStartKm,
            LinearLayout llTravelDestination,
            LinearLayout llTravelMode,
            LinearLayout llTravelSource,
            TextView txtEndKm,
            TextView txtGrossAmount,
            TextView txtReimburesmentBillDate,
            TextView txtReimbursementAmount,
            TextView txtReimbursementBillNo,
            TextView txtReimbursementCategory,
            TextView txtReimbursementClaimMonth,
            TextView txtReimbursementClaimYear,
            TextView txtReimbursementCreateDate,
            TextView txtReimbursementFromLocation,
            TextView txtReimbursementId,
            TextView txtReimbursementRemark,
            TextView txtReimbursementToLocation,
            TextView txtReimbursetmentFromDate,
            TextView txtReimbursetmentToDate,
            TextView txtRunKm,
            TextView txtStartKm,
            TextView txtSubCategory,
            TextView txtTaxAmount,
            TextView txtTravelMode) {
        this.root = rootView;
        this.btnEditDetails = btnEditDetails;
        this.btnUploadBill = btnUploadBill;
        this.btnViewUploadBill = btnViewUploadBill;
        this.imgBill = imgBill;
        this.llEndDate = llEndDate;
        this.llEndKm = llEndKm;
        this.llExpenseTypeSubCategory = llExpenseTypeSubCategory;
        this.llRunKm = llRunKm;
        this.llStartDate = llStartDate;
        this.llStartKm = llStartKm;
        this.llTravelDestination = llTravelDestination;
        this.llTravelMode = llTravelMode;
        this.llTravelSource = llTravelSource;
        this.txtEndKm = txtEndKm;
        this.txtGrossAmount = txtGrossAmount;
        this.txtReimburesmentBillDate = txtReimburesmentBillDate;
        this.txtReimbursementAmount = txtReimbursementAmount;
        this.txtReimbursementBillNo = txtReimbursementBillNo;
        this.txtReimbursementCategory = txtReimbursementCategory;
        this.txtReimbursementClaimMonth = txtReimbursementClaimMonth;
        this.txtReimbursementClaimYear = txtReimbursementClaimYear;
        this.txtReimbursementCreateDate = txtReimbursementCreateDate;
        this.txtReimbursementFromLocation = txtReimbursementFromLocation;
        this.txtReimbursementId = txtReimbursementId;
        this.txtReimbursementRemark = txtReimbursementRemark;
        this.txtReimbursementToLocation = txtReimbursementToLocation;
        this.txtReimbursetmentFromDate = txtReimbursetmentFromDate;
        this.txtReimbursetmentToDate = txtReimbursetmentToDate;
        this.txtRunKm = txtRunKm;
        this.txtStartKm = txtStartKm;
        this.txtSubCategory = txtSubCategory;
        this.txtTaxAmount = txtTaxAmount;
        this.txtTravelMode = txtTravelMode;
    }

    /**
     * Returns the root handed to bind: the view callers attach or set as content, and the same
     * object every other field was searched from.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Precondition: root must be a LinearLayout containing every listed ID as a descendant of the
     * expected type. The local id always holds the ID of the lookup in progress, which is what
     * lets the single throw at the end report the right view.
     */
    public static ReimbursementDetailBinding bind(View root) {
        int id = R.id.btn_edit_details;
        // The labeled block turns each failed lookup into one shared exit: any break skips the
        // remaining lookups and the return, landing on the throw after the block.
        missingId:
        {
            // findChildViewById searches within root, and the cast to Button checks the type, so
            // an ID attached to some other widget fails with ClassCastException rather than the
            // missing-view message.
            Button btnEditDetails = (Button) ViewBindings.findChildViewById(root, R.id.btn_edit_details);
            if (btnEditDetails == null) {
                break missingId;
            }

            // The id update must stay ahead of its lookup; if it were moved after, a missing
            // btn_upload_bill would be reported under btn_edit_details, the previous ID.
            id = R.id.btn_upload_bill;
            Button btnUploadBill = (Button) ViewBindings.findChildViewById(root, R.id.btn_upload_bill);
            if (btnUploadBill == null) {
                break missingId;
            }

            id = R.id.btn_view_upload_bill;
            Button btnViewUploadBill = (Button) ViewBindings.findChildViewById(root, R.id.btn_view_upload_bill);
            if (btnViewUploadBill == null) {
                break missingId;
            }

            // img_bill is the only ImageView here; a view at this ID that is not an ImageView or a
            // subclass of it fails at the cast.
            id = R.id.img_bill;
            ImageView imgBill = (ImageView) ViewBindings.findChildViewById(root, R.id.img_bill);
            if (imgBill == null) {
                break missingId;
            }

            // Example: if the layout had every button and img_bill but no llEndDate, this lookup
            // returns null while id already equals R.id.llEndDate, so the exception message
            // carries that ID's resource name; llEndKm and all later views are never searched.
            id = R.id.llEndDate;
            LinearLayout llEndDate = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llEndDate);
            if (llEndDate == null) {
                break missingId;
            }

            id = R.id.llEndKm;
            LinearLayout llEndKm = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llEndKm);
            if (llEndKm == null) {
                break missingId;
            }

            id = R.id.llExpenseTypeSubCategory;
            LinearLayout llExpenseTypeSubCategory = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llExpenseTypeSubCategory);
            if (llExpenseTypeSubCategory == null) {
                break missingId;
            }

            id = R.id.llRunKm;
            LinearLayout llRunKm = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llRunKm);
            if (llRunKm == null) {
                break missingId;
            }

            id = R.id.llStartDate;
            LinearLayout llStartDate = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llStartDate);
            if (llStartDate == null) {
                break missingId;
            }

            id = R.id.llStartKm;
            LinearLayout llStartKm = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llStartKm);
            if (llStartKm == null) {
                break missingId;
            }

            id = R.id.llTravelDestination;
            LinearLayout llTravelDestination = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTravelDestination);
            if (llTravelDestination == null) {
                break missingId;
            }

            id = R.id.llTravelMode;
            LinearLayout llTravelMode = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTravelMode);
            if (llTravelMode == null) {
                break missingId;
            }

            id = R.id.llTravelSource;
            LinearLayout llTravelSource = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTravelSource);
            if (llTravelSource == null) {
                break missingId;
            }

            // From here the lookups move to text views. The order of checks only affects which
            // missing ID is reported first when several are absent, not the resulting binding.
            id = R.id.txtEndKm;
            TextView txtEndKm = (TextView) ViewBindings.findChildViewById(root, R.id.txtEndKm);
            if (txtEndKm == null) {
                break missingId;
            }

            id = R.id.txtGrossAmount;
            TextView txtGrossAmount = (TextView) ViewBindings.findChildViewById(root, R.id.txtGrossAmount);
            if (txtGrossAmount == null) {
                break missingId;
            }

            id = R.id.txtReimburesmentBillDate;
            TextView txtReimburesmentBillDate = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimburesmentBillDate);
            if (txtReimburesmentBillDate == null) {
                break missingId;
            }

            // Amount fields are TextViews like the rest; bind does no parsing or formatting, and
            // any number shown in them is set by callers.
            id = R.id.txtReimbursementAmount;
            TextView txtReimbursementAmount = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementAmount);
            if (txtReimbursementAmount == null) {
                break missingId;
            }

            id = R.id.txtReimbursementBillNo;
            TextView txtReimbursementBillNo = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementBillNo);
            if (txtReimbursementBillNo == null) {
                break missingId;
            }

            id = R.id.txtReimbursementCategory;
            TextView txtReimbursementCategory = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementCategory);
            if (txtReimbursementCategory == null) {
                break missingId;
            }

            id = R.id.txtReimbursementClaimMonth;
            TextView txtReimbursementClaimMonth = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementClaimMonth);
            if (txtReimbursementClaimMonth == null) {
                break missingId;
            }

            id = R.id.txtReimbursementClaimYear;
            TextView txtReimbursementClaimYear = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementClaimYear);
            if (txtReimbursementClaimYear == null) {
                break missingId;
            }

            id = R.id.txtReimbursementCreateDate;
            TextView txtReimbursementCreateDate = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementCreateDate);
            if (txtReimbursementCreateDate == null) {
                break missingId;
            }

            id = R.id.txtReimbursementFromLocation;
            TextView txtReimbursementFromLocation = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementFromLocation);
            if (txtReimbursementFromLocation == null) {
                break missingId;
            }

            // Lookups follow the order of the constructor's parameters. Adding a new view means
            // declaring its field, adding a parameter, assigning it, and inserting an id update,
            // lookup and null check here, all in matching positions.
            id = R.id.txtReimbursementId;
            TextView txtReimbursementId = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementId);
            if (txtReimbursementId == null) {
                break missingId;
            }

            id = R.id.txtReimbursementRemark;
            TextView txtReimbursementRemark = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementRemark);
            if (txtReimbursementRemark == null) {
                break missingId;
            }

            id = R.id.txtReimbursementToLocation;
            TextView txtReimbursementToLocation = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursementToLocation);
            if (txtReimbursementToLocation == null) {
                break missingId;
            }

            id = R.id.txtReimbursetmentFromDate;
            TextView txtReimbursetmentFromDate = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursetmentFromDate);
            if (txtReimbursetmentFromDate == null) {
                break missingId;
            }

            id = R.id.txtReimbursetmentToDate;
            TextView txtReimbursetmentToDate = (TextView) ViewBindings.findChildViewById(root, R.id.txtReimbursetmentToDate);
            if (txtReimbursetmentToDate == null) {
                break missingId;
            }

            // txtRunKm, txtStartKm and txtEndKm are looked up independently; bind neither compares
            // nor computes anything from them, so any relation between the three values is left to
            // whoever fills them.
            id = R.id.txtRunKm;
            TextView txtRunKm = (TextView) ViewBindings.findChildViewById(root, R.id.txtRunKm);
            if (txtRunKm == null) {
                break missingId;
            }

            id = R.id.txtStartKm;
            TextView txtStartKm = (TextView) ViewBindings.findChildViewById(root, R.id.txtStartKm);
            if (txtStartKm == null) {
                break missingId;
            }

            id = R.id.txtSubCategory;
            TextView txtSubCategory = (TextView) ViewBindings.findChildViewById(root, R.id.txtSubCategory);
            if (txtSubCategory == null) {
                break missingId;
            }

            id = R.id.txtTaxAmount;
            TextView txtTaxAmount = (TextView) ViewBindings.findChildViewById(root, R.id.txtTaxAmount);
            if (txtTaxAmount == null) {
                break missingId;
            }

            // The last check; once it passes, every local is non-null and the constructor receives
            // a complete set.
            id = R.id.txtTravelMode;
            TextView txtTravelMode = (TextView) ViewBindings.findChildViewById(root, R.id.txtTravelMode);
            if (txtTravelMode == null) {
                break missingId;
            }

            // The root is cast here rather than up front, so a root of another ViewGroup type can
            // pass all the child lookups and only then fail with ClassCastException.
            return new ReimbursementDetailBinding(
                    (LinearLayout) root,
                    btnEditDetails,
                    btnUploadBill,
                    btnViewUploadBill,
                    imgBill,
                    llEndDate,
                    llEndKm,
                    llExpenseTypeSubCategory,
                    llRunKm,
                    llStartDate,
                    llStartKm,
                    llTravelDestination,
                    llTravelMode,
                    llTravelSource,
                    txtEndKm,
                    txtGrossAmount,
                    txtReimburesmentBillDate,
                    txtReimbursementAmount,
                    txtReimbursementBillNo,
                    txtReimbursementCategory,
                    txtReimbursementClaimMonth,
                    txtReimbursementClaimYear,
                    txtReimbursementCreateDate,
                    txtReimbursementFromLocation,
                    txtReimbursementId,
                    txtReimbursementRemark,
                    txtReimbursementToLocation,
                    txtReimbursetmentFromDate,
                    txtReimbursetmentToDate,
                    txtRunKm,
                    txtStartKm,
                    txtSubCategory,
                    txtTaxAmount,
                    txtTravelMode);
        }

        // Reached only through a break, with id naming the first absent view. getResourceName
        // turns it into package:type/entry text for the message, so a missing llTravelMode, for
        // example, is reported by its id/llTravelMode name instead of a raw number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+ missingId);
    }
}
