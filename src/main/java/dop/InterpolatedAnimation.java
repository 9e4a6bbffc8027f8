/*
 * Fixes the keyframe type K over the raw BaseAnimation. Its two final accessors let subclasses
 * read the base class's linear and interpolated current progress.
 */
package dop;

import java.util.List;

/**
 * A keyframe animation whose value is interpolated within the current keyframe. Its value is of the
 * keyframes' type, as the mask animations list it (BaseAnimation<Integer, Integer>), while its
 * subclasses give it as Object: so its base is the raw BaseAnimation.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class InterpolatedAnimation<K> extends BaseAnimation {
    InterpolatedAnimation(List<? extends PointFSource<K>> keyframes) {
        super(keyframes);
    }

    final float getLinearProgress() {
        return getLinearCurrentProgress();
    }

    final float getInterpolatedProgress() {
        return getInterpolatedCurrentProgress();
    }
}
