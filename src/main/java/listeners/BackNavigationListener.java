/*
 * Lets views call back into the hosting screen, either for a row tap by position or to return to
 * the main screen.
 */
package listeners;

import android.view.View;

/**
 * Implemented by the expense voucher screen: a tap on a reimbursement row, and the way back to the
 * main screen.
 */
public interface BackNavigationListener {
    void onReimbursementClick(View v, int position);

    void goToMainActivity();
}
