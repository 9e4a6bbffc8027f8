/*
 * Declares the callback that computes an animated value from the frame bounds, the start and end
 * values, and three progress measures.
 */
package dop;

/**
 * Supplies an animation's value in place of its keyframes, once set with
 * BaseAnimation.setValueCallback; the animation it is attached to is kept in {@link #animation}.
 */
public abstract class ValueAnimationListener<T> {
    BaseAnimation<?, ?> animation;

    public abstract T resolve(float startFrame, float endFrame, T startValue, T endValue,
            float keyframeProgress, float linearProgress, float progress);
}
