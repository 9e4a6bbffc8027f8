/*
 * A color filter that paints one tint color over drawn content using SRC_ATOP, which keeps the
 * content's own transparency.
 */
package dop;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintFilter extends PorterDuffColorFilter {
    public TintFilter(int tint) {
        super(tint, PorterDuff.Mode.SRC_ATOP);
    }
}
