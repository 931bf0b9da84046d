/*
 * One callback for every row button. isAttach separates attaching a bill from the other actions,
 * so a single handler covers both.
 */
package listeners;

import android.view.View;

/**
 * Button taps on a reimbursement detail row: the row position, whether the tap attaches a bill, the
 * row's detail id (or "Edit"), and the status tag the adapter was built with.
 */
public interface RowActionListener {
    void onRowAction(View view, int position, boolean isAttach, String associateReimbursementId, String status);
}
