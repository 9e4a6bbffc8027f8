/*
 * Reports whether an event's source flags include every bit of the given mask.
 */
package dop;

import android.view.MotionEvent;

public final class MotionEventSources {
    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }
}
