/*
 * Forwards a touch gesture from an anchor view into a popup supplied by getCallback. While nothing
 * is being forwarded, handleTouch tracks the pointer. A drag that leaves the view plus the touch
 * slop opens the popup through handleDown and cancels the view's own touch handling. After that,
 * each event is mapped into the popup content's coordinates and passed to ForwardingListView until
 * the content stops accepting; handleUp then dismisses the popup. Two runnables are created lazily
 * and reposted on each down: one stops parent interception, the other runs the long-press path.
 */
package dop;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    final View view;
    private final float touchSlop;
    private final int tapTimeout;
    private final int longPressDelay;
    /**
     * Pointer id captured on ACTION_DOWN and reset to -1 on detach; moves and forwarded events
     * follow only this pointer.
     */
    private int activePointerId;
    private Runnable pendingDisallow;
    private Runnable pendingLongPress;
    /**
     * True while events are being forwarded to the popup.
     */
    private boolean handled;
    private final int[] location = new int[2];

    public LongPressTouchListener(View view) {
        this.view = view;

        view.setLongClickable(true);

        view.addOnAttachStateChangeListener(this);

        ViewConfiguration viewConfig = ViewConfiguration.get(view.getContext());
        touchSlop = viewConfig.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();

        // Use a medium-press, halfway between a tap and a long-press.
        longPressDelay = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        handled = false;
        activePointerId = -1;
        if (pendingDisallow != null) {
            view.removeCallbacks(pendingDisallow);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // wasHandled keeps the state from before this event, so the event that ends forwarding is
        // still reported as consumed.
        boolean wasHandled = handled;
        boolean handled;
        if (wasHandled) {
            // Because of the short-circuit, handleUp runs only when the content stops accepting.
            // With the base handleUp returning true, forwarding ends as soon as dispatchToContent
            // returns false.
            handled = dispatchToContent(event) || !handleUp();
        } else {
            // handleDown is reached only when handleTouch returns true, which happens only for a
            // move that leaves the view's bounds plus slop.
            handled = handleTouch(event) && handleDown();
            if (handled) {
                // Clear the event.
                long now = SystemClock.uptimeMillis();
                // The synthetic ACTION_CANCEL makes the view drop its own pressed state, so it
                // does not also treat the gesture as a click.
                MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(e);
                e.recycle();
            }
        }
        this.handled = handled;
        return handled || wasHandled;
    }

    protected boolean handleDown() {
        PopupHandle callback = getCallback();
        if (callback != null && !callback.isShowing()) {
            callback.show();
        }
        return true;
    }

    /**
     * Dismisses a showing popup. An override that returns false keeps onTouch in the forwarding
     * state.
     */
    protected boolean handleUp() {
        PopupHandle callback = getCallback();
        if (callback != null && callback.isShowing()) {
            callback.dismiss();
        }
        return true;
    }

    /**
     * Returns true only for a move of the active pointer outside the view's bounds widened by
     * touchSlop; that case also cancels the pending runnables and blocks parent interception. Down
     * posts both runnables, up and cancel remove them, and a disabled view is ignored.
     */
    private boolean handleTouch(MotionEvent event) {
        final View view = this.view;
        if (!view.isEnabled()) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                if (pendingDisallow == null) {
                    pendingDisallow = new DisallowInterceptRunnable();
                }
                view.postDelayed(pendingDisallow, tapTimeout);
                if (pendingLongPress == null) {
                    pendingLongPress = new LongPressRunnable();
                }
                view.postDelayed(pendingLongPress, longPressDelay);
                break;
            case MotionEvent.ACTION_MOVE:
                // findPointerIndex gives -1 when the tracked pointer is not in this event, and
                // such moves are skipped.
                final int index = event.findPointerIndex(activePointerId);
                if (index >= 0 && !isPointInView(view, event.getX(index), event.getY(index), touchSlop)) {
                    cancelPending();
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelPending();
                break;
        }

        return false;
    }

    private void cancelPending() {
        if (pendingLongPress != null) {
            view.removeCallbacks(pendingLongPress);
        }
        if (pendingDisallow != null) {
            view.removeCallbacks(pendingDisallow);
        }
    }

    void triggerLongPress() {
        cancelPending();
        final View view = this.view;
        // Returns early when the view is disabled or long-clickable. Otherwise it enters
        // forwarding the same way onTouch does, setting handled directly.
        if (!view.isEnabled() || view.isLongClickable()) {
            return;
        }

        if (handleDown()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            view.onTouchEvent(e);
            e.recycle();
            handled = true;
        }
    }

    private boolean dispatchToContent(MotionEvent event) {
        final View view = this.view;
        PopupHandle callback = getCallback();
        if (callback != null && callback.isShowing()) {
            ForwardingListView source = (ForwardingListView) callback.getContentView();
            if (source != null && source.isShown()) {
                MotionEvent local = MotionEvent.obtainNoHistory(event);
                // The copy is moved from anchor-local to screen coordinates, then into the
                // content's local coordinates; both steps reuse the shared location array.
                toScreenCoords(view, local);
                toViewCoords(source, local);
                final boolean handled = source.handleForwardedEvent(local, activePointerId);
                local.recycle();
                final int action = event.getActionMasked();
                // Even when the content accepted it, an up or cancel returns false, so onTouch
                // ends forwarding and dismisses the popup.
                return handled && (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
            }
        }
        return false;
    }

    public abstract PopupHandle getCallback();

    /**
     * The bounds are half-open and widened by slop: a view 100 pixels wide with slop 8 accepts x
     * from -8 up to, but not including, 108.
     */
    private static boolean isPointInView(View view, float localX, float localY, float slop) {
        return localX >= -slop && localY >= -slop && localX < ((view.getRight() - view.getLeft()) + slop) &&
                localY < ((view.getBottom() - view.getTop()) + slop);
    }

    private boolean toViewCoords(View view, MotionEvent e) {
        final int[] location = this.location;
        view.getLocationOnScreen(location);
        e.offsetLocation(-location[0], -location[1]);
        return true;
    }

    private boolean toScreenCoords(View view, MotionEvent e) {
        final int[] location = this.location;
        view.getLocationOnScreen(location);
        e.offsetLocation(location[0], location[1]);
        return true;
    }

    final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            triggerLongPress();
        }

    }

    final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            final ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

}
