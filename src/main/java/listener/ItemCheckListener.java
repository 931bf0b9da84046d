/*
 * Row callbacks that a list adapter calls with the row position. The two check methods must be
 * implemented, while delete and tap default to doing nothing, so a screen only overrides what it
 * uses.
 */
package listener;

/**
 * Row callbacks from the voucher and reimbursement lists: a row's check box was ticked or cleared,
 * a row's delete action was tapped, or the row itself was tapped.
 */
public interface ItemCheckListener {
    void onItemChecked(int position);

    void onItemUnchecked(int position);

    // Only the reimbursement bill list has a delete action.
    default void onDeleteItem(int position) {
    }

    default void onItemClick(int position) {
    }
}
