package crypto;

/** The keyframe value callback (dop.ValueAnimationListener) under the name the crypto copies use. */
public abstract class ValueAnimationListener<T> extends dop.ValueAnimationListener<T> {
}
