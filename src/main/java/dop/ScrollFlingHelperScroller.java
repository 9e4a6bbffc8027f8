/*
 * Smooth scroller used for flings by a SnapHelper. Once the target view is laid out, it asks the
 * helper for the remaining snap distance and decelerates onto it. The duration comes from the
 * larger of the two axis distances. Speed is set to 100 ms per inch.
 */
package dop;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

final class ScrollFlingHelperScroller extends LinearSmoothScroller {

    final SnapHelper snapHelper;

    ScrollFlingHelperScroller(SnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    protected final void onTargetFound(View targetView, RecyclerView.State state,
            RecyclerView.SmoothScroller.Action action) {
        // If the helper is detached, the action is left as the base class set it.
        if (snapHelper.recyclerView == null) {
            return;
        } else {
            SnapHelper skipOnPageChangeCallback = snapHelper;
            int[] snapDistance = skipOnPageChangeCallback.calculateDistanceToFinalSnap(skipOnPageChangeCallback.recyclerView.getLayoutManager(), targetView);
            int dx = snapDistance[0];
            int dy = snapDistance[1];
            int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
            // A zero time means nothing to travel, so the action is not updated.
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 320 dpi this gives 100/320 = 0.3125 ms.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }
}
