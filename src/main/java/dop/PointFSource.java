/*
 * Holds one keyframe's start and end values, frame range and easing. It also keeps int and float
 * caches for the start and end that begin at the UNSET constants.
 */
package dop;

import android.view.animation.Interpolator;

/**
 * One keyframe of an animated value: its start and end values over a frame range and the easing
 * between them. A keyframe made from a single value holds that value over the whole progress range.
 */
public class PointFSource<T> {
    private static final float UNSET_FLOAT = -3.9876458E06F;
    private static final int UNSET_INT = 784923401;

    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * endFrame is a boxed Float, so it may be null, unlike startFrame; the single-value
     * constructor sets it to Float.MAX_VALUE.
     */
    public Float endFrame;
    /**
     * These caches are public and mutable; each starts at its UNSET constant, and any caller can
     * overwrite it.
     */
    public float startFloatCache = UNSET_FLOAT;
    public float endFloatCache = UNSET_FLOAT;
    public int startIntCache = UNSET_INT;
    public int endIntCache = UNSET_INT;

    /**
     * Both ends get the same value and there are no interpolators, so no easing is applied;
     * endValue and endFrame remain writable afterwards.
     */
    public PointFSource(T value) {
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /** Without a composition to place its frames in, a keyframe starts at progress 0. */
    public float getStartProgress() {
        return 0f;
    }

    /** Without a composition to place its frames in, a keyframe ends at progress 1. */
    public float getEndProgress() {
        return 1f;
    }
}
