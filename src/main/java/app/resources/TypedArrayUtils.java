/*
 * Static helpers that read styled-attribute values from a TypedArray. They resolve resource
 * references through AppCompat or the current theme before falling back to the array's own
 * getters, and they also check the configured font scale.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.TextAppearance;

public abstract class TypedArrayUtils {

    /**
     * Looks the resource id up through AppCompatResources first. If the attribute is absent, has
     * id 0 (for example an inline color literal), or that lookup returns null, the TypedArray's
     * own getColorStateList decides the result.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Uses the same resolution as resolveColorStateList, but for an AppCompat TintTypedArray.
     */
    public static ColorStateList resolveTintColorStateList(Context context, TintTypedArray a, int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray a, int index, int defaultValue) {
        final TypedValue value = new TypedValue();
        // Only a theme attribute reference such as ?attr/x takes the theme path. Plain dimensions
        // and missing values go straight to the array with defaultValue.
        if (!a.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return a.getDimensionPixelSize(index, defaultValue);
        }

        // value.data holds the referenced attribute id, so a one-element array is resolved against
        // the theme and read at index 0. The temporary array is recycled before returning.
        final TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(new int[] { value.data });
        final int dimensionPixelSize = styledAttrs.getDimensionPixelSize(0, defaultValue);
        styledAttrs.recycle();
        return dimensionPixelSize;
    }

    public static Drawable resolveDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                final Drawable value = AppCompatResources.getDrawable(context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getDrawable(index);
    }

    static int resolveValueOrDefault(TypedArray a, int index, int defaultValue) {
        return a.hasValue(index) ? index : defaultValue;
    }

    /**
     * Returns null when the attribute is missing or has no resource id.
     */
    public static TextAppearance resolveThemedResource(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                return new TextAppearance(context, id);
            }
        }
        return null;
    }

    /**
     * Both thresholds are inclusive: a fontScale of 1.5 counts as large but not extra large, while
     * 2.0 counts as both.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
