/*
 * Contract for objects whose drawable can be read and replaced.
 */
package dop;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {

    Drawable getDrawable();

    void setDrawable(final Drawable drawable);
}
