/*
 * Interpolates a Rect for Android property animation by moving each of the four edges linearly
 * from the start rectangle toward the end rectangle according to the animation fraction.
 */
package dop;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/*package*/ final class RectEvaluator implements TypeEvaluator<Rect> {

    private Rect reusableRect;

    @Override
    public Rect evaluate(float fraction, Rect startRect, Rect endRect) {

        // calculates tween for coordinates
        int newLeft = startRect.left + (int) (fraction * (endRect.left - startRect.left));
        // The int cast truncates toward zero, so a top going from 0 to 10 at fraction 0.55 gives 0
        // + (int) 5.5 = 5.
        int newTop = startRect.top + (int) (fraction * (endRect.top - startRect.top));
        int newRight = startRect.right + (int) (fraction * (endRect.right - startRect.right));
        int newBottom = startRect.bottom + (int) (fraction * (endRect.bottom - startRect.bottom));

        // With no reusable instance, every call allocates a fresh Rect; otherwise the same object
        // is overwritten and returned, so a caller that keeps an earlier result sees it change.
        if (reusableRect == null) {
            return new Rect(newLeft, newTop, newRight, newBottom);
        } else {
            reusableRect.set(newLeft, newTop, newRight, newBottom);
            return reusableRect;
        }
    }
}
