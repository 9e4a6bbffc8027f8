package dop;

import java.util.List;

/** A keyframe animation whose value is interpolated within the current keyframe. */
public abstract class InterpolatedAnimation<K> extends BaseAnimation<K, Object> {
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
