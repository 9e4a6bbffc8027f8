/*
 * Defines a touch callback; the static onTouchEvent passes the event on and returns the handler's
 * answer unchanged.
 */
package dop;

import android.view.MotionEvent;

/** Receives the touch events that a touch listener forwards to it. */
public interface TouchHandler {
    boolean onTouch(MotionEvent event);

    static boolean onTouchEvent(TouchHandler handler, MotionEvent event) {
        return handler.onTouch(event);
    }
}
