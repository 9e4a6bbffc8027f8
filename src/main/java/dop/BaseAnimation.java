/*
 * Drives a value of type A from a list of keyframes as a progress value moves. The constructor
 * picks one of three KeyframeStore strategies by list size: none, one or several. setProgress
 * clamps progress to the store's span, lets the store move to the keyframe covering it, and
 * notifies listeners when the value can have changed. getValue maps progress to a fraction within
 * the current keyframe, eases it with that keyframe's interpolators and asks the subclass for the
 * value, caching it per keyframe and fraction unless a value callback is attached.
 */
package dop;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAnimation<K, A> {
    /**
     * Set through setValueCallback; while non-null, getValue skips its cache check and recomputes
     * on every call.
     */
    protected ValueAnimationListener<A> valueCallback;
    private final KeyframeStore<K> keyframes;
    /**
     * Called in list order by notifyListeners.
     */
    public final List<ValueChangeListener> listeners = new ArrayList(1);

    /**
     * When true, getLinearCurrentProgress reports 0, so every keyframe is read at its start
     * fraction.
     */
    public boolean isDiscrete = false;
    protected float progress = 0.0f;
    private A cachedValue = null;
    /**
     * -1 marks the span start and end as not yet read from the store; both are filled lazily and
     * then kept.
     */
    private float cachedStartProgress = -1.0f;
    private float cachedEndProgress = -1.0f;

    /**
     * Store for a one-keyframe list: the keyframe never changes, so only the fraction decides
     * whether a cached value may be reused.
     */
    static final class SingleKeyframes<T> implements KeyframeStore<T> {
        private final PointFSource<T> keyframe;
        private float cachedProgress = -1.0f;

        SingleKeyframes(List<? extends PointFSource<T>> keyframes) {
            this.keyframe = keyframes.get(0);
        }

        @Override
        public final boolean isValidFor(float f) {
            // False when the keyframe has no interpolator of any kind; its fraction is then always
            // reported as 0, so setProgress skips notifying.
            return (this.keyframe.interpolator == null && this.keyframe.xInterpolator == null && this.keyframe.yInterpolator == null) ? false : true;
        }

        @Override
        public final PointFSource<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override
        public final float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override
        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isCacheValid(float f) {
            // Reports a hit only for the same fraction as the previous call, and otherwise records
            // the new one, so each call updates the cache key as a side effect.
            if (this.cachedProgress == f) {
                return true;
            }
            this.cachedProgress = f;
            return false;
        }
    }

    /**
     * Store for two or more keyframes; it tracks the keyframe covering the last progress and
     * searches again only when progress leaves it.
     */
    static final class ListKeyframes<T> implements KeyframeStore<T> {
        private PointFSource<T> cachedKeyframe = null;
        private PointFSource<T> currentKeyframe;
        private final List<? extends PointFSource<T>> keyframes;
        private float cachedProgress = -1.0f;

        ListKeyframes(List<? extends PointFSource<T>> keyframes) {
            this.keyframes = keyframes;
            // Starts at the keyframe chosen for progress 0.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        @Override
        public final boolean isValidFor(float f) {
            PointFSource keyframe = this.currentKeyframe;
            // Leaving the current keyframe's half-open range [start, end) always counts as a
            // change, even when the new keyframe has no interpolators.
            if (f < keyframe.getStartProgress() || f >= keyframe.getEndProgress()) {
                this.currentKeyframe = findKeyframe(f);
                return true;
            } else if (this.currentKeyframe.interpolator == null && this.currentKeyframe.xInterpolator == null && this.currentKeyframe.yInterpolator == null) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * The last keyframe wins whenever f reaches its start; then indices size-2 down to 1 are
         * tried for one whose [start, end) holds f and that is not the current keyframe; anything
         * else falls back to index 0. With ranges [0,0.3), [0.3,0.6), [0.6,1], f=0.7 gives the
         * last, f=0.4 gives index 1 and f=0.1 gives index 0.
         */
        private PointFSource<T> findKeyframe(float f) {
            PointFSource keyframe = this.keyframes.get(this.keyframes.size() - 1);
            if (f >= keyframe.getStartProgress()) {
                return keyframe;
            }
            for (int size = this.keyframes.size() - 2; size > 0; size--) {
                keyframe = this.keyframes.get(size);
                if (this.currentKeyframe != keyframe && f >= keyframe.getStartProgress() && f < keyframe.getEndProgress()) {
                    return keyframe;
                }
            }
            return (PointFSource) this.keyframes.get(0);
        }

        @Override
        public final PointFSource<T> getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        @Override
        public final float getStartProgress() {
            return ((PointFSource) this.keyframes.get(0)).getStartProgress();
        }

        @Override
        public final float getEndProgress() {
            return ((PointFSource) this.keyframes.get(this.keyframes.size() - 1)).getEndProgress();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isCacheValid(float f) {
            // A hit needs both the same keyframe and the same fraction, since equal fractions in
            // different keyframes yield different values; a miss stores both.
            if (this.cachedKeyframe == this.currentKeyframe && this.cachedProgress == f) {
                return true;
            }
            this.cachedKeyframe = this.currentKeyframe;
            this.cachedProgress = f;
            return false;
        }
    }

    /**
     * Store for an empty list: it spans 0 to 1, never reports a change, and throws on keyframe and
     * cache queries, so getValue on such an animation throws IllegalStateException.
     */
    static final class EmptyKeyframes<T> implements KeyframeStore<T> {
        private EmptyKeyframes() {
        }

        @Override
        public final boolean isValidFor(float f) {
            return false;
        }

        @Override
        public final PointFSource<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final float getStartProgress() {
            return 0.0f;
        }

        @Override
        public final float getEndProgress() {
            return 1.0f;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final boolean isCacheValid(float f) {
            throw new IllegalStateException("not implemented");
        }

        EmptyKeyframes(byte b) {
            this();
        }
    }

    interface KeyframeStore<T> {
        PointFSource<T> getCurrentKeyframe();
        float getEndProgress();
        float getStartProgress();
        boolean isCacheValid(float f);
        boolean isEmpty();
        boolean isValidFor(float f);
    }

    public interface ValueChangeListener {
        void onValueChanged();
    }

    /**
     * Subclasses compute the value for a keyframe at the eased fraction produced by
     * getInterpolatedCurrentProgress.
     */
    abstract A getValue(PointFSource<K> pointFSource, float f);

    BaseAnimation(List<? extends PointFSource<K>> list) {
        KeyframeStore listKeyframes;
        // ListKeyframes keeps the given list reference, while SingleKeyframes reads only element 0
        // at construction.
        if (list.isEmpty()) {
            listKeyframes = new EmptyKeyframes((byte) 0);
        } else if (list.size() == 1) {
            listKeyframes = new SingleKeyframes(list);
        } else {
            listKeyframes = new ListKeyframes(list);
        }
        this.keyframes = listKeyframes;
    }

    public void setProgress(float f) {
        // An empty store leaves progress untouched and notifies no one.
        if (!this.keyframes.isEmpty()) {
            if (this.cachedStartProgress == -1.0f) {
                this.cachedStartProgress = this.keyframes.getStartProgress();
            }
            // Clamps into the whole keyframe span: with a span of 0.2 to 0.8, setProgress(0.9)
            // stores 0.8 and setProgress(0.1) stores 0.2.
            if (f < this.cachedStartProgress) {
                if (this.cachedStartProgress == -1.0f) {
                    this.cachedStartProgress = this.keyframes.getStartProgress();
                }
                f = this.cachedStartProgress;
            } else if (f > getCachedEndProgress()) {
                f = getCachedEndProgress();
            }
            // Repeating the same clamped progress does nothing, so listeners fire only on an
            // actual move and only when the store says the value can differ.
            if (f != this.progress) {
                this.progress = f;
                if (this.keyframes.isValidFor(f)) {
                    notifyListeners();
                }
            }
        }
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    protected final PointFSource<K> getCurrentKeyframe() {
        TraceUtil.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        PointFSource currentKeyframe = this.keyframes.getCurrentKeyframe();
        TraceUtil.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        return currentKeyframe;
    }

    /**
     * Fraction of progress across the current keyframe, (progress - start) / (end - start): for a
     * keyframe spanning 0.2 to 0.6 at progress 0.5 this is 0.3 / 0.4 = 0.75.
     */
    final float getLinearCurrentProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        TraceUtil.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        PointFSource currentKeyframe = this.keyframes.getCurrentKeyframe();
        TraceUtil.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        if (currentKeyframe.interpolator == null && currentKeyframe.xInterpolator == null && currentKeyframe.yInterpolator == null) {
            return 0.0f;
        }
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    protected final float getInterpolatedCurrentProgress() {
        TraceUtil.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        PointFSource currentKeyframe = this.keyframes.getCurrentKeyframe();
        TraceUtil.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        if (currentKeyframe.interpolator == null && currentKeyframe.xInterpolator == null && currentKeyframe.yInterpolator == null) {
            return 0.0f;
        }
        // Eases the linear fraction with the keyframe's single interpolator.
        return currentKeyframe.interpolator.getInterpolation(getLinearCurrentProgress());
    }

    /**
     * Reads the span end from the store once and reuses it; -1 means not yet read.
     */
    float getCachedEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public A getValue() {
        float linearCurrentProgress = getLinearCurrentProgress();
        // isCacheValid also records the fraction, so it must run before the value is recomputed
        // and stored below; with a callback attached the check is short-circuited and the store's
        // cache key is not updated.
        if (this.valueCallback == null && this.keyframes.isCacheValid(linearCurrentProgress)) {
            return this.cachedValue;
        }
        PointFSource currentKeyframe;
        TraceUtil.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        currentKeyframe = this.keyframes.getCurrentKeyframe();
        TraceUtil.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        Object value;
        // When both axis interpolators are present, the split path receives the linear fraction
        // plus each axis's eased fraction; otherwise the single interpolated fraction is used.
        if (currentKeyframe.xInterpolator == null || currentKeyframe.yInterpolator == null) {
            value = getValue(currentKeyframe, getInterpolatedCurrentProgress());
        } else {
            value = getValueSplit(currentKeyframe, linearCurrentProgress, currentKeyframe.xInterpolator.getInterpolation(linearCurrentProgress), currentKeyframe.yInterpolator.getInterpolation(linearCurrentProgress));
        }
        // Kept for the next call that hits the cache.
        this.cachedValue = (A) value;
        return (A) value;
    }

    public final float getProgress() {
        return this.progress;
    }

    /**
     * Detaches any previous callback by clearing its animation back-reference before linking the
     * new one to this animation; passing null only detaches.
     */
    public final void setValueCallback(ValueAnimationListener<A> valueAnimationListener) {
        if (this.valueCallback != null) {
            this.valueCallback.animation = null;
        }
        this.valueCallback = valueAnimationListener;
        if (valueAnimationListener != null) {
            valueAnimationListener.animation = this;
        }
    }

    /**
     * Default for animations without per-axis support; getValue reaches it whenever a keyframe has
     * both axis interpolators.
     */
    protected A getValueSplit(PointFSource<K> pointFSource, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
