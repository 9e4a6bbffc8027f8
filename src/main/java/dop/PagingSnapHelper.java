/*
 * Snaps a RecyclerView so that one item's center lines up with the center of the list, moving at
 * most one item per fling. Each orientation helper is cached and rebuilt whenever the layout
 * manager it was made for changes. findTargetSnapPosition picks the item, and createScroller
 * builds a short smooth scroll toward it. That scroller's onTargetFound uses
 * calculateDistanceToFinalSnap to land the item on center. attachToRecyclerView must run before
 * createScroller, which reads the saved list.
 */
package dop;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

public class PagingSnapHelper extends SnapHelper {
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;
    // The list this helper snaps, kept from attachToRecyclerView for the smooth scroller.
    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Stored so that createScroller can later reach the list's context and its current layout
        // manager.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper cached = this.horizontalHelper;
            if (cached == null || cached.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper = this.horizontalHelper;
            // Child center minus list center. For a child starting at 100 and 200 wide, with no
            // padding and 600 of space, this is 200 - 300 = -100, so the list scrolls back 100
            // pixels.
            out[0] = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2) - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
        } else {
            // Zero on an axis that cannot scroll, so no movement is asked for there.
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper cached = this.verticalHelper;
            if (cached == null || cached.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper helper = this.verticalHelper;
            out[1] = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2) - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is tried first, so a manager that scrolls both ways is snapped by its vertical
        // centers.
        if (layoutManager.canScrollVertically()) {
            OrientationHelper cached = this.verticalHelper;
            if (cached == null || cached.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            return findCenterView(layoutManager, this.verticalHelper);
        }
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper cached = this.horizontalHelper;
            if (cached == null || cached.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return findCenterView(layoutManager, this.horizontalHelper);
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        // With no items there is no target, and -1 tells SnapHelper there is nothing to snap to.
        if (itemCount == 0) {
            return -1;
        }
        OrientationHelper helper;
        if (layoutManager.canScrollVertically()) {
            OrientationHelper cached = this.verticalHelper;
            if (cached == null || cached.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            helper = this.verticalHelper;
        } else if (layoutManager.canScrollHorizontally()) {
            OrientationHelper cached = this.horizontalHelper;
            if (cached == null || cached.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            helper = this.horizontalHelper;
        } else {
            helper = null;
        }
        if (helper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        View closestBefore = null;
        View closestAfter = null;
        // Before tracks the nearest child whose center is at or above the list center (distance at
        // most 0), and after tracks the nearest at or below it. A child exactly on center
        // qualifies for both.
        int distanceBefore = Integer.MIN_VALUE;
        int distanceAfter = Integer.MAX_VALUE;
        // Find the children closest to the center on each side.
        for (int index = 0; index < childCount; index++) {
            View childAt = layoutManager.getChildAt(index);
            if (childAt != null) {
                int distance = helper.getDecoratedStart(childAt) + (helper.getDecoratedMeasurement(childAt) / 2) - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
                if (distance <= 0 && distance > distanceBefore) {
                    closestBefore = childAt;
                    distanceBefore = distance;
                }
                if (distance >= 0 && distance < distanceAfter) {
                    closestAfter = childAt;
                    distanceAfter = distance;
                }
            }
        }
        // The fling direction comes from the velocity sign on the horizontal axis if the manager
        // scrolls that way, otherwise on the vertical axis.
        boolean isAppending = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        // Prefers the nearest child on the side the fling heads toward.
        if (isAppending && closestAfter != null) {
            return layoutManager.getPosition(closestAfter);
        }
        if (!isAppending && closestBefore != null) {
            return layoutManager.getPosition(closestBefore);
        }
        // No child lies on that side, so the result steps one position past the child on the other
        // side instead.
        View visibleView = isAppending ? closestBefore : closestAfter;
        if (visibleView == null) {
            return -1;
        }
        int visiblePosition = layoutManager.getPosition(visibleView);
        int itemCount2 = layoutManager.getItemCount();
        boolean reverseLayout = false;
        // The layout counts as reversed when the scroll vector toward the last item points in a
        // negative direction.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF computeScrollVectorForPosition = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount2 - 1);
            if (computeScrollVectorForPosition != null && (computeScrollVectorForPosition.x < 0.0f || computeScrollVectorForPosition.y < 0.0f)) {
                reverseLayout = true;
            }
        }
        // With a normal layout, appending from position 5 gives 6 and a fling the other way gives
        // 4; a reversed layout flips the sign. Results outside 0 to itemCount - 1 become -1.
        int previousItem = visiblePosition + (reverseLayout == isAppending ? -1 : 1);
        if (previousItem >= 0 && previousItem < itemCount) {
            return previousItem;
        }
        return -1;
    }

    @Override
    protected final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Managers without a scroll vector get no scroller, so no fling snap is animated for them.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return new LinearSmoothScroller(this.recyclerView.getContext()) {
                @Override
                protected final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                    RecyclerView.LayoutManager manager = PagingSnapHelper.this.recyclerView.getLayoutManager();
                    int[] snapDistances = PagingSnapHelper.this.calculateDistanceToFinalSnap(manager, targetView);
                    int dx = snapDistances[0];
                    int dy = snapDistances[1];
                    // The time is based on the larger of the two axis distances, and a zero time
                    // leaves the action unchanged.
                    int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                    if (time > 0) {
                        action.update(dx, dy, time, this.mDecelerateInterpolator);
                    }
                }

                @Override
                protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Gives 100 ms per inch of screen, so at 400 dpi this is 0.25 ms per pixel.
                    return 100.0f / ((float) displayMetrics.densityDpi);
                }

                @Override
                protected final int calculateTimeForScrolling(int dx) {
                    // Caps each scroll leg at 100 ms, so even long jumps finish quickly.
                    return Math.min(100, super.calculateTimeForScrolling(dx));
                }
            };
        }
        return null;
    }

    /**
     * Returns null when there are no children. On a tie the earlier child wins, because only a
     * strictly smaller distance replaces the candidate.
     */
    private static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        View candidate = null;
        if (childCount == 0) {
            return null;
        }
        int startAfterPadding = helper.getStartAfterPadding();
        int center = startAfterPadding + (helper.getTotalSpace() / 2);
        int leastDiff = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            int value = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int diff = Math.abs(value - center);
            if (diff < leastDiff) {
                candidate = child;
                leastDiff = diff;
            }
        }
        return candidate;
    }
}
