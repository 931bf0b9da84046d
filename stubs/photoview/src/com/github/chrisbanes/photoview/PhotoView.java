// Stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library, not served here).
// Callers use it as an ImageView (setImageBitmap, visibility), so it is one.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This stub has no pinch zoom or pan, and the library's scale methods are absent.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
