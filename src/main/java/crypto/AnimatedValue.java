/*
 * Wraps one fixed value as an animation with no keyframes, since the super constructor receives an
 * empty list. Every value query hands the stored value, as both start and end, to the value
 * listener together with the current progress, so the listener alone decides what is returned.
 * Progress is stored directly and the end progress is fixed at 1.
 */
package crypto;

import java.util.Collections;

public final class AnimatedValue<K, A> extends AnimationBase<K, A> {
    private final FrameInfo<A> cache = new FrameInfo<>();
    private final A value;

    public AnimatedValue(ValueAnimationListener<A> valueAnimationListener, A value) {
        super(Collections.<PointFSource<K>>emptyList());
        setValueListener(valueAnimationListener);
        this.value = value;
    }
    public AnimatedValue(ValueAnimationListener<A> valueAnimationListener) {
        this(valueAnimationListener, null);
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final void notifyListeners() {
        // Skips notification entirely when no value listener has been set.
        if (this.valueListener != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final A getValue() {
        ValueAnimationListener<A> valueAnimationListener = this.valueListener;
        A current = this.value;
        return valueAnimationListener.resolveValue(0.0F, 0.0F, current, current, getProgress(), getProgress(), getProgress());
    }

    @Override
    final A valueAt(PointFSource<K> pointFSource, float progress) {
        // The keyframe and the requested progress are not used, so the result is the same as
        // getValue for the current progress.
        ValueAnimationListener<A> valueAnimationListener = this.valueListener;
        A current = this.value;
        return valueAnimationListener.resolveValue(0.0F, 0.0F, current, current, getProgress(), getProgress(), getProgress());
    }

    @Override
    final float getEndProgress() {
        return 1.0f;
    }
}
