/*
 * Groups several view property animations so they start together and report as one. play and
 * playCopy collect the animators. start() then gives each animator the shared delay, interpolator
 * and listener adapter before starting it. The adapter passes the first start and the last end to
 * the set's own listener. After that last end it clears the started flag so the set can run again.
 */
package dop;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

public class AnimatorSet {
    private boolean started;
    final ArrayList<ViewPropertyAnimatorCompat> items = new ArrayList<>();
    private Interpolator interpolator;
    /**
     * -1 means no shared delay. start() applies only values of zero or more and adds them to each
     * item's own delay, so a shared 100 and an item delay of 50 give 150.
     */
    private long startDelay = -1L;
    ViewPropertyAnimatorListener listener;

    private final ViewPropertyAnimatorListenerAdapter eventListener = new ViewPropertyAnimatorListenerAdapter() {
        private boolean started;
        private int count = 0;

        @Override
        public void onAnimationStart(View view) {
            // This flag belongs to the adapter, so the set listener hears one start per run even
            // though every item reports its own. The view is passed as null because no single view
            // stands for the set.
            if (!started) {
                started = true;
                if (AnimatorSet.this.listener != null) {
                    AnimatorSet.this.listener.onAnimationStart(null);
                }
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            count++;
            // Ends are counted against the item list size at that moment, so with three items only
            // the third end reaches the set listener.
            if (count == AnimatorSet.this.items.size()) {
                if (AnimatorSet.this.listener != null) {
                    AnimatorSet.this.listener.onAnimationEnd(null);
                }
                // This clears the counter, the adapter's start flag and the outer started flag, so
                // a later start() runs again.
                reset();
            }
        }

        void reset() {
            this.count = 0;
            this.started = false;
            AnimatorSet.this.resetStarted();
        }
    };

    public AnimatorSet play(ViewPropertyAnimatorCompat item) {
        // Items offered after start() are ignored, which keeps the list fixed while it runs.
        if (!this.started) {
            this.items.add(item);
        }
        return this;
    }

    /**
     * Unlike play, this adds both items without checking started. other is delayed by item's
     * duration, so it begins as item finishes when item has no delay of its own.
     */
    public AnimatorSet playCopy(ViewPropertyAnimatorCompat item, ViewPropertyAnimatorCompat other) {
        this.items.add(item);

        other.setStartDelay(item.getDuration());
        this.items.add(other);
        return this;
    }

    public void start() {
        if (!this.started) {
            for (ViewPropertyAnimatorCompat item : this.items) {
                if (this.startDelay >= 0L) {
                    item.setStartDelay(this.startDelay + item.getStartDelay());
                }
                if (this.interpolator != null) {
                    item.setInterpolator(this.interpolator);
                }
                // The adapter is attached only when a set listener exists; otherwise each item's
                // listener stays as it was.
                if (this.listener != null) {
                    item.setListener(this.eventListener);
                }
                item.start();
            }
            this.started = true;
        }
    }

    void resetStarted() {
        this.started = false;
    }

    public void cancel() {
        // Cancelling a set that was never started does nothing.
        if (!this.started) {
            return;
        }

        for (ViewPropertyAnimatorCompat item : this.items) {
            item.cancel();
        }
        this.started = false;
    }

    public AnimatorSet setStartDelay(long delay) {
        if (!this.started) {
            this.startDelay = delay;
        }
        return this;
    }

    public AnimatorSet setInterpolator(Interpolator inter) {
        if (!this.started) {
            this.interpolator = inter;
        }
        return this;
    }

    public AnimatorSet setListener(ViewPropertyAnimatorListener animatorListener) {
        if (!this.started) {
            this.listener = animatorListener;
        }
        return this;
    }
}
