/*
 * Font lookups that return null for both the family name and the typeface.
 */
package dop;

import android.graphics.Typeface;

public class FontUtils {
    public static String getFontFamily() {
        return null;
    }

    public static Typeface getTypeface() {
        return null;
    }
}
