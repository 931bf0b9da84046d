/*
 * Wraps a view's Context in a ContextThemeWrapper when its attributes or default style name a
 * themeOverlay. wrapWithTheme resolves the overlay through defStyleAttr and defStyleRes, wraps the
 * context with it, and then applies any android:theme or app theme attribute from the same
 * AttributeSet on top. It returns the original context when no overlay is set or when the context
 * is already a wrapper for that exact overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.res.ids.ElevationAttrs;

public abstract class ThemeHelper {
    private static final int[] THEME_ATTRS = {android.R.attr.theme, ElevationAttrs.theme};
    private static final int[] STYLE_ATTRS = {ElevationAttrs.themeOverlay};

    // Prefers android:theme and falls back to the app's own theme attribute.
    private static int resolveThemeAttr(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int themeId = typedArray.getResourceId(0, 0);
        int appTheme = typedArray.getResourceId(1, 0);
        // TypedArray instances are pooled, so each one is recycled once its values have been read.
        typedArray.recycle();
        return themeId != 0 ? themeId : appTheme;
    }

    private static int resolveStyleAttr(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int styleId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return styleId;
    }

    public static Context wrapWithTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int styleId = resolveStyleAttr(context, attributeSet, defStyleAttr, defStyleRes);
        // Skip wrapping when the context already carries this overlay.
        boolean shouldWrap = !(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper) context).getThemeResId() != styleId;
        // For example, if styleId is 0, or the context is a ContextThemeWrapper whose
        // getThemeResId() already equals styleId, the method returns the context unchanged.
        if (styleId != 0 && shouldWrap) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, styleId);
            int themeId = resolveThemeAttr(context, attributeSet);
            if (themeId != 0) {
                // Passing true as the force argument lets the view's own theme override values
                // that the overlay has already set.
                contextThemeWrapper.getTheme().applyStyle(themeId, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }
}
