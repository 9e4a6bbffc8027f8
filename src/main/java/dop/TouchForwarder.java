/*
 * Forwards each touch event a view receives to TouchTarget.handleTouch with the stored target, and
 * returns its result as whether the event was consumed.
 */
package dop;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    public final TouchTarget target;

    public TouchForwarder(TouchTarget target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchTarget.handleTouch(this.target, motionEvent);
    }
}
