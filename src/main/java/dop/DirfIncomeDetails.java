/*
 * Touch listener that passes each event to TouchHandler.onTouchEvent with its handler.
 */
package dop;

import android.view.MotionEvent;
import android.view.View;

public final class DirfIncomeDetails implements View.OnTouchListener {
    public final TouchHandler handler;

    public DirfIncomeDetails(TouchHandler handler) {
        this.handler = handler;
    }

    /**
     * The handler's result is returned to Android, where true means the event was consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return TouchHandler.onTouchEvent(this.handler, event);
    }
}
