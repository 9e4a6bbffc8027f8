/*
 * Declares two add-and-remove pairs, one for drawables and one for views, and none of the calls
 * returns anything.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.View;

/** An overlay above a view that drawables and views are added to and removed from. */
interface OverlayHost {
    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);

    void addView(View view);

    void removeView(View view);
}
