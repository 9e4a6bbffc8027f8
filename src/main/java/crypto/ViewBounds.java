/*
 * Computes a view's rectangle in screen coordinates from its on-screen position and its measured
 * size.
 */
package crypto;

import android.graphics.RectF;
import android.view.View;

final class ViewBounds {
    public static RectF boundsOnScreen(View view) {
        int[] screenPosition = new int[2];
        view.getLocationOnScreen(screenPosition);
        int left = screenPosition[0];
        int top = screenPosition[1];
        // The measured size is used; for example, a view at (10, 20) measured at 100 by 50 gives
        // the rectangle (10, 20, 110, 70).
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return new RectF(left, top, right, bottom);
    }
}
