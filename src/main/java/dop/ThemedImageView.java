/*
 * Image view whose drawable and dimensionSize come from a style resource; each constructor ends in
 * applyTheme, using the default style unless the four-argument form supplies one.
 */
package dop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemedImageView extends ActionHolder {
    /**
     * Pixel size from the style's ThemedImage_dimension attribute, 0 when the style lacks it.
     */
    int dimensionSize;

    public ThemedImageView(Context context) {
        this(context, null);
    }

    public ThemedImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, AppRes.Styles.defaultStyleAttr);
    }

    public ThemedImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyTheme(context, AppRes.Styles.defaultStyle);
    }

    private void applyTheme(Context context, int styleRes) {
        setImageDrawable(new ThemedDrawable(context, styleRes));
        // Attributes come from styleRes through the theme, not from attributeSet, so XML
        // attributes on the view never change dimensionSize.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(styleRes, AppRes.Styleables.ThemedImage);
        this.dimensionSize = typedArray.getDimensionPixelSize(AppRes.Styleables.ThemedImage_dimension, 0);
        typedArray.recycle();
    }

    public ThemedImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int styleRes) {
        super(context, attributeSet, defStyleAttr);
        applyTheme(context, styleRes);
    }
}
