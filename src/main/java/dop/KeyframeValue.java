/*
 * Keeps its keyframes list as given, not a copy, and leaves each subclass to build the
 * BaseAnimation that plays them.
 */
package dop;

import java.util.List;

/** An animatable value: its keyframes, and the keyframe animation that plays them. */
public abstract class KeyframeValue<V, O> {
    final List<PointFSource<V>> keyframes;

    KeyframeValue(List<PointFSource<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseAnimation<V, O> createAnimation();
}
