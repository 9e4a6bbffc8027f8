/*
 * Base snapping logic for a RecyclerView that subclasses complete with three distance and target
 * calculations. attachToRecyclerView registers a scroll listener and this object as the fling
 * listener, then snaps once. A fling faster than the minimum on either axis starts a smooth
 * scroller aimed at the subclass's target position. When a scroll that actually moved returns to
 * idle, the snap view is scrolled by its remaining distance. The recyclerView field is shared with
 * ScrollFlingHelperScroller.
 */
package dop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {

    /**
     * Null while detached; package access lets ScrollFlingHelperScroller read it.
     */
    RecyclerView recyclerView;
    private Scroller scroller;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Set only when onScrolled reports movement, so reaching idle without movement does not
        // trigger a snap.
        boolean scrollStarted = false;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView,
            int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is the idle scroll state.
            if (newState == 0 && scrollStarted) {
                // Cleared before snapping, so the snap scroll's own return to idle snaps at most
                // once more, and only if it moved.
                scrollStarted = false;
                snapToTargetExistingView();
            }
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx,
            int dy) {
            if (dx != 0 || dy != 0) scrollStarted = true;
        }
    };

    public abstract int[] calculateDistanceToFinalSnap(
        RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocity,
        int velocityY);

    /**
     * Returns true only when a smooth scroll was started, which tells RecyclerView not to run its
     * own fling.
     */
    @Override
    public final boolean onFling(int velocity, int velocity2) {
        boolean displayIndex = false;
        // Relies on attachToRecyclerView having set recyclerView.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        } else if (recyclerView.getAdapter() == null) {
            return false;
        } else {
            int velocity3 = recyclerView.getMinFlingVelocity();
            // Either axis is enough: with a minimum of 50, velocities (0, -120) pass.
            if (Math.abs(velocity2) > velocity3 || Math.abs(velocity) > velocity3) {
                if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                    RecyclerView.SmoothScroller smoothScroller = createScroller(layoutManager);
                    if (smoothScroller != null) {
                        int targetPos = findTargetSnapPosition(layoutManager, velocity, velocity2);
                        // -1 means the subclass found no target, so the fling is left to
                        // RecyclerView.
                        if (targetPos != -1) {
                            smoothScroller.setTargetPosition(targetPos);
                            layoutManager.startSmoothScroll(smoothScroller);
                            displayIndex = true;
                        }
                    }
                }
            }
            return displayIndex;
        }
    }

    /**
     * Re-attaching the same view does nothing; otherwise the old view's listeners are removed
     * before the new one is taken.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
        } else {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scrollListener);
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (this.recyclerView != null) {
                // Only one fling listener can be set per RecyclerView, so an existing one causes
                // an IllegalStateException.
                if (recyclerView.getOnFlingListener() == null) {
                    this.recyclerView.addOnScrollListener(scrollListener);
                    this.recyclerView.setOnFlingListener(this);
                    this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    // Aligns content that is already laid out without waiting for a scroll.
                    snapToTargetExistingView();
                    return;
                }
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
        }
    }

    final void snapToTargetExistingView() {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View snapView = findSnapView(layoutManager);
                if (snapView != null) {
                    int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
                    // A zero distance means the view is already aligned, so no scroll is started.
                    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                        recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
                    }
                }
            }
        }
    }

    /**
     * Returns null for layout managers that cannot supply scroll vectors; onFling then returns
     * false.
     */
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return new ScrollFlingHelperScroller(this, recyclerView.getContext());
        } 
        return null;
    }
}
