/*
 * Pairs a TypedArray from one of three obtainStyledAttributes forms with its Context, resolving
 * drawable and color-state-list attributes. When an attribute holds a non-zero resource id, the
 * value is loaded through AppCompat resource helpers; otherwise getDrawable and getColorStateList
 * fall back to the TypedArray itself.
 */
package dop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class ThemedAttributes {

    final Context context;

    public final TypedArray typedArray;
    TypedValue typedValue;

    public static ThemedAttributes obtain(Context ctx, AttributeSet attributeset, int attrs[]) {
        return new ThemedAttributes(ctx, ctx.obtainStyledAttributes(attributeset, attrs));
    }

    /**
     * i and j go to obtainStyledAttributes as the default style attribute and default style
     * resource.
     */
    public static ThemedAttributes obtainWithStyle(Context ctx, AttributeSet attributeset, int attrs[], int i, int j) {
        return new ThemedAttributes(ctx, ctx.obtainStyledAttributes(attributeset, attrs, i, j));
    }

    /**
     * i is a style resource id; its attributes are read without an AttributeSet.
     */
    public static ThemedAttributes obtainFromStyle(Context ctx, int i, int attrs[]) {
        return new ThemedAttributes(ctx, ctx.obtainStyledAttributes(i, attrs));
    }

    private ThemedAttributes(Context ctx, TypedArray typedarray) {
        context = ctx;
        typedArray = typedarray;
    }

    /**
     * Resource ids go through AppCompatResources; a value without one, such as an inline color, is
     * read directly from the TypedArray.
     */
    public final Drawable getDrawable(int i) {
        if (typedArray.hasValue(i)) {
            int j = typedArray.getResourceId(i, 0);
            if (j != 0) {
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, j);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Unlike getDrawable, this returns null when the attribute is absent or has no resource id,
     * with no TypedArray fallback.
     */
    public final Drawable getDrawableIfDefined(int i) {
        Object obj = null;
        if (typedArray.hasValue(i)) {
            int j = typedArray.getResourceId(i, 0);
            if (j != 0) {
                obj = androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(context, j);
            }
        }
        return ((Drawable) (obj));
    }

    public final ColorStateList getColorStateList(int i) {
        if (typedArray.hasValue(i)) {
            int j = typedArray.getResourceId(i, 0);
            if (j != 0) {
                ColorStateList colorstatelist = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, j);
                // A null result from AppCompat falls through to the TypedArray's own color state
                // list.
                if (colorstatelist != null) {
                    return colorstatelist;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }
}
