/*
 * Three reimbursement groups, each mapped to a fixed integer code from 1 to 3, read through
 * getValue.
 */
package app.reimbursement.form;

public enum ReimbursementGroup {
    REIMBURSEMENT_CATEGORY(1),
    REIMBURSEMENT_SUBCATEGORY(2),
    REIMBURSEMENT_TRAVEL_MODE(3);

    private final int value;

    ReimbursementGroup(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
