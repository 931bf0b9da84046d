/*
 * Single callback; month and year both arrive as strings, as the grid adapter holds them.
 */
package listeners;

import android.view.View;

/**
 * A tap on a payslip month, with the month and year it stands for.
 */
public interface PayslipClickListener {
    void onMonthClick(View v, String month, String year);
}
