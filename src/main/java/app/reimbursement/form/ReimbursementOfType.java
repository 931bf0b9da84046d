/*
 * Kinds of reimbursement row, each paired with a fixed integer code from 1 to 10 in declaration
 * order, read through getValue.
 */
package app.reimbursement.form;

public enum ReimbursementOfType {
    Category(1),
    SubCategory(2),
    ClaimYearMonth(3),
    BillDateNo(4),
    BillFromTo(5),
    LocationFromTo(6),
    BaseAmountTravelMode(7),
    TaxGrassAmount(8),
    BillAmount(9),
    Remark(10);

    private final int value;

    ReimbursementOfType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
