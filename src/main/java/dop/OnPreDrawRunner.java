/*
 * install registers the runner as both a pre-draw and an attach-state listener on a view. The
 * first pre-draw pass removes both listeners and then runs the action once. Detaching from the
 * window removes them without running it. The tree observer is captured again on each attach so
 * that removal reaches a live observer.
 */
package dop;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once on the next pre-draw pass of a view, then removes itself.
 */
public final class OnPreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener
{
    private final Runnable action;
    private final View view;
    private ViewTreeObserver observer;

    private OnPreDrawRunner(final View view, final Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static OnPreDrawRunner install(final View view, final Runnable runnable) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        final OnPreDrawRunner value = new OnPreDrawRunner(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(value);
        view.addOnAttachStateChangeListener(value);
        return value;
    }

    @Override
    public final boolean onPreDraw() {
        // Listeners are removed before the action runs, so a redraw triggered by the action cannot
        // run it again.
        this.removeListeners();
        this.action.run();
        // Returning true lets the current draw proceed.
        return true;
    }

    private void removeListeners() {
        // The cached observer may have died; fall back to the view's current one.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Attaching again may give the view a new observer.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        this.removeListeners();
    }
}
