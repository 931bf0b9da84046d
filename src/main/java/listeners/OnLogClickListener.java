/*
 * Single callback that reports a log row tap by its view and its list position.
 */
package listeners;

import android.view.View;

/**
 * A tap on one of today's visit log rows, by position.
 */
public interface OnLogClickListener {
    void onItemClick(View v, int position);
}
