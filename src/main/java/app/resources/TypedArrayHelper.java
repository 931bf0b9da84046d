/*
 * Reads styled attributes from a TypedArray or the appcompat TintTypedArray, first trying a
 * resource reference through CompatResources and falling back to the array's own reader when the
 * attribute is absent, is not a reference, or that lookup returns null. It also resolves a
 * dimension given as a theme attribute through the current theme, and reports whether the font
 * scale reaches 1.3 or 2.0.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import app.compat.CompatResources;

public abstract class TypedArrayHelper {

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            // An id of 0 means the value is not a resource reference, such as a literal color
            // written inline; that case goes straight to the array's own getColorStateList.
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList tintList = CompatResources.getColorStateList(context, resourceId);
                if (tintList != null) {
                    return tintList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList getColorStateListCompat(Context context, TintTypedArray typedArrayCompat, int index) {
        if (typedArrayCompat.hasValue(index)) {
            // Follows the same three steps as getColorStateList above.
            int resourceId = typedArrayCompat.n(index, 0);
            if (resourceId != 0) {
                ColorStateList tintList = CompatResources.getColorStateList(context, resourceId);
                if (tintList != null) {
                    return tintList;
                }
            }
        }
        return typedArrayCompat.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int attr) {
        TypedValue typedValue = new TypedValue();
        // TYPE_ATTRIBUTE means the value is a theme attribute reference the array did not resolve;
        // its data field holds that attribute's id, which is looked up in the current theme. The
        // last parameter serves as the default size in both branches.
        if (typedArray.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int result = themeArray.getDimensionPixelSize(0, attr);
            // The temporary array is recycled only after its value has been read.
            themeArray.recycle();
            return result;
        }
        return typedArray.getDimensionPixelSize(index, attr);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = CompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Example: resolveIndex(a, 5, 9) returns 5 when a has a value at 5, otherwise 9.
     */
    static int resolveIndex(TypedArray typedArray, int index, int attr) {
        return typedArray.hasValue(index) ? index : attr;
    }

    /**
     * Returns null when the attribute is absent or not a resource reference.
     */
    public static StyleResource getFontFamilyCompat(Context context, TypedArray typedArray, int attr) {
        if (typedArray.hasValue(attr)) {
            int fontId = typedArray.getResourceId(attr, 0);
            if (fontId != 0) {
                return new StyleResource(context, fontId);
            }
        }
        return null;
    }

    public static boolean isLargeFontScale(Context context) {
        // fontScale is the user's text size multiplier; the comparison is inclusive, so exactly
        // 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

}
