/*
 * Defines a touch callback; the static handleTouch hands the event to the target and returns its
 * boolean as is.
 */
package dop;

import android.view.MotionEvent;

/** Receives the touch events that a touch listener forwards to it. */
public interface TouchTarget {
    boolean onTouch(MotionEvent event);

    static boolean handleTouch(TouchTarget target, MotionEvent event) {
        return target.onTouch(event);
    }
}
