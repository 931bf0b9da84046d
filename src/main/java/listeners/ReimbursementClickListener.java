/*
 * Single callback that names the chosen voucher by its id string, not by its list position.
 */
package listeners;

/**
 * Told which voucher of the reimbursement list was tapped, by its id.
 */
public interface ReimbursementClickListener {
    void onVoucherSelected(String associateReimbursementId);
}
