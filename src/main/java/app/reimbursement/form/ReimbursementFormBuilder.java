/*
 * Builds seven fixed lists of ReimbursementModel rows, once, in the constructor: bill, mileage,
 * category, subcategory, claim, single date and bill date. Titles come from string resources of
 * the given context, and input types are literal strings such as "Date", "text" and "number". Each
 * row passes a default mask so that unused slots become "" or null. Travel-mode rows take their
 * list from EditReimbursement.Companion.getTravelModeList() at construction time. Only the
 * single-date, bill and mileage lists have getters here.
 */
package app.reimbursement.form;

import android.content.Context;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.new_reimbursement.edit_update.EditReimbursement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReimbursementFormBuilder {

    /**
     * Read only in the constructor, so the titles are fixed when the builder is created.
     */
    private final Context context;
    /**
     * Each list field is set once in the constructor to its own new list. The getters return that
     * same list, so calling setInputValue1 or setInputValue2 on a returned row changes the
     * builder's row.
     */
    private ArrayList singleDateFields;

    private ArrayList billDateFields;

    private ArrayList billFields;

    private ArrayList mileageFields;

    private ArrayList categoryFields;

    private ArrayList subCategoryFields;

    private ArrayList claimFields;

    public final ArrayList getSingleDateFields() {
        return this.singleDateFields;
    }

    /**
     * Checks that context is non-null, then builds the groups in the order bill, mileage,
     * category, subcategory, claim, single date and bill date, each in a fresh local list so no
     * two fields share a list.
     */
    public ReimbursementFormBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        ArrayList fields = new ArrayList();
        fields.clear();
        String title1 = this.context.getString(R.string.bill_date);
        String title2 = this.context.getString(R.string.bill_number);
        ReimbursementOfType billFromTo = ReimbursementOfType.BillFromTo;
        // Mask 481 (0x1E1) sets bits 1, 0x20, 0x40, 0x80 and 0x100. Name and both input values
        // become "" and both lists become null, while the titles and input types passed here are
        // kept.
        fields.add(new ReimbursementModel((String)null, title1, title2, "Date", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.bill_from);
        title2 = this.context.getString(R.string.bill_to);
        fields.add(new ReimbursementModel((String)null, title1, title2, "Date", "Date", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.from_location);
        title2 = this.context.getString(R.string.to_location);
        fields.add(new ReimbursementModel((String)null, title1, title2, "text", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.travel_mode);
        title2 = this.context.getString(R.string.base_amount);
        ReimbursementOfType baseAmountTravelMode = ReimbursementOfType.BaseAmountTravelMode;
        // Mask 249 (0xF9) sets bits 8 and 0x10 but leaves bit 0x100 clear, so both input types
        // become "" while the two titles and the travel mode list remain.
        fields.add(new ReimbursementModel((String)null, title1, title2, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, EditReimbursement.Companion.getTravelModeList(), baseAmountTravelMode, 249, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.tax_amount);
        title2 = this.context.getString(R.string.gross_amount);
        fields.add(new ReimbursementModel((String)null, title1, title2, "number", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.remark);
        // Mask 509 (0x1FD) defaults everything except title1. A remark row therefore has one
        // titled slot, with "" in title2 and in both input types.
        fields.add(new ReimbursementModel((String)null, title1, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 509, (DefaultConstructorMarker)null));
        this.billFields = fields;
        fields = new ArrayList();
        fields.clear();
        title1 = this.context.getString(R.string.activity_date);
        // Mask 497 (0x1F1) is 481 plus bit 0x10, so the null inputType2 becomes "". Title2 is
        // passed as "" directly, which leaves a single date input.
        fields.add(new ReimbursementModel((String)null, title1, "", "Date", (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 497, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.from_location);
        title2 = this.context.getString(R.string.to_location);
        fields.add(new ReimbursementModel((String)null, title1, title2, "text", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.travel_mode);
        title2 = this.context.getString(R.string.start_km);
        // The travel-mode list is fetched again for this group, separately from the bill group's
        // call.
        ArrayList travelModes = EditReimbursement.Companion.getTravelModeList();
        fields.add(new ReimbursementModel((String)null, title1, title2, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, travelModes, baseAmountTravelMode, 249, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.end_km);
        title2 = this.context.getString(R.string.run_km);
        fields.add(new ReimbursementModel((String)null, title1, title2, "number", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.daily_mileage_bill_amount);
        fields.add(new ReimbursementModel((String)null, title1, "", "number", (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 497, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.remark);
        fields.add(new ReimbursementModel((String)null, title1, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 509, (DefaultConstructorMarker)null));
        this.mileageFields = fields;
        fields = new ArrayList();
        fields.clear();
        title1 = this.context.getString(R.string.sub_category);
        ReimbursementOfType category = ReimbursementOfType.Category;
        // The category group starts with a sub category row tagged Category, and mask 509 leaves
        // only its title.
        fields.add(new ReimbursementModel((String)null, title1, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, category, 509, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.bill_date);
        title2 = this.context.getString(R.string.bill_number);
        fields.add(new ReimbursementModel((String)null, title1, title2, "Date", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.base_amount);
        // Mask 505 (0x1F9) is 509 without bit 4, so title2 keeps the base amount text while title1
        // is passed as "". The label sits in the second slot and both input types become "".
        fields.add(new ReimbursementModel((String)null, "", title1, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, baseAmountTravelMode, 505, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.tax_amount);
        title2 = this.context.getString(R.string.gross_amount);
        fields.add(new ReimbursementModel((String)null, title1, title2, "number", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.remark);
        fields.add(new ReimbursementModel((String)null, title1, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 509, (DefaultConstructorMarker)null));
        this.categoryFields = fields;
        fields = new ArrayList();
        fields.clear();
        title1 = this.context.getString(R.string.sub_category);
        // The subcategory group repeats the category rows and adds a bill from/to row after bill
        // date and number.
        fields.add(new ReimbursementModel((String)null, title1, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, category, 509, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.bill_date);
        title2 = this.context.getString(R.string.bill_number);
        fields.add(new ReimbursementModel((String)null, title1, title2, "Date", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.bill_from);
        title2 = this.context.getString(R.string.bill_to);
        fields.add(new ReimbursementModel((String)null, title1, title2, "Date", "Date", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.base_amount);
        fields.add(new ReimbursementModel((String)null, "", title1, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, baseAmountTravelMode, 505, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.tax_amount);
        title2 = this.context.getString(R.string.gross_amount);
        fields.add(new ReimbursementModel((String)null, title1, title2, "number", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.remark);
        fields.add(new ReimbursementModel((String)null, title1, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 509, (DefaultConstructorMarker)null));
        this.subCategoryFields = fields;
        fields = new ArrayList();
        fields.clear();
        // The claim group matches the category group without the sub category row.
        title1 = this.context.getString(R.string.bill_date);
        title2 = this.context.getString(R.string.bill_number);
        fields.add(new ReimbursementModel((String)null, title1, title2, "Date", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.base_amount);
        fields.add(new ReimbursementModel((String)null, "", title1, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, baseAmountTravelMode, 505, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.tax_amount);
        title2 = this.context.getString(R.string.gross_amount);
        fields.add(new ReimbursementModel((String)null, title1, title2, "number", "text", (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 481, (DefaultConstructorMarker)null));
        title1 = this.context.getString(R.string.remark);
        fields.add(new ReimbursementModel((String)null, title1, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 509, (DefaultConstructorMarker)null));
        this.claimFields = fields;
        fields = new ArrayList();
        fields.clear();
        title1 = this.context.getString(R.string.bill_date);
        // The single date and bill date groups each hold one bill date row built with mask 497.
        // The two rows are equal under equals but are separate objects, so input values set on one
        // do not show in the other.
        fields.add(new ReimbursementModel((String)null, title1, "", "Date", (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 497, (DefaultConstructorMarker)null));
        this.singleDateFields = fields;
        fields = new ArrayList();
        fields.clear();
        title1 = this.context.getString(R.string.bill_date);
        fields.add(new ReimbursementModel((String)null, title1, "", "Date", (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, billFromTo, 497, (DefaultConstructorMarker)null));
        this.billDateFields = fields;
    }

    public final ArrayList getBillFields() {
        return this.billFields;
    }

    public final ArrayList getMileageFields() {
        return this.mileageFields;
    }
}
