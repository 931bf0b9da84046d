/*
 * Single callback that passes the tapped view and the label string of its entry.
 */
package listeners;

import android.view.View;

/**
 * Taps on the dashboard grids. item is the label of the tapped entry.
 */
public interface ItemClickListener {
    void onItemClick(View view, String item);
}
