/*
 * Single callback that reports which document row was tapped and in which form to open it.
 */
package listeners;

import android.view.View;

/**
 * Taps on a document row: the row position and whether the PDF (rather than the image) was chosen.
 */
public interface DocumentClickListener {
    void onDocumentClick(View view, int position, boolean isPdf);
}
