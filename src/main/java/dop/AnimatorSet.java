package dop;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimatorSet {
    private boolean started;
    final ArrayList<AnimatorItem> items = new ArrayList<>();
    private Interpolator interpolator;
    private long startDelay = -1L;
    AnimatorListener listener;

    private final AnimatorEventListener eventListener = new AnimatorEventListener() {
        private boolean started;
        private int count = 0;

        @Override
        public void onAnimationStart(View view) {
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
            if (count == AnimatorSet.this.items.size()) {
                if (AnimatorSet.this.listener != null) {
                    AnimatorSet.this.listener.onAnimationEnd(null);
                }
                reset();
            }
        }

        void reset() {
            this.count = 0;
            this.started = false;
            AnimatorSet.this.resetStarted();
        }
    };

    public AnimatorSet play(AnimatorItem item) {
        if (!this.started) {
            this.items.add(item);
        }
        return this;
    }

    public AnimatorSet playCopy(AnimatorItem item, AnimatorItem other) {
        this.items.add(item);

        other.applyState(item.state());
        this.items.add(other);
        return this;
    }

    public void start() {
        if (!this.started) {
            for (AnimatorItem item : this.items) {
                if (this.startDelay >= 0L) {
                    item.setStartDelay(this.startDelay);
                }
                if (this.interpolator != null) {
                    item.setInterpolator(this.interpolator);
                }
                if (this.listener != null) {
                    item.addListener(this.eventListener);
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
        if (!this.started) {
            return;
        }

        for (AnimatorItem item : this.items) {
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

    public AnimatorSet setListener(AnimatorListener animatorListener) {
        if (!this.started) {
            this.listener = animatorListener;
        }
        return this;
    }
}
