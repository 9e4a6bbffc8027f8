/*
 * Animates an Integer between keyframe values and caches the unboxed ints on each keyframe. A
 * non-null result from the value callback takes priority. Otherwise startIntCache and endIntCache
 * are filled once and combined by InterpolationUtils.lerpInt. intValue reads the base class's
 * current keyframe and interpolated progress.
 */
package dop;

import java.util.List;

public final class NullBodyException extends InterpolatedAnimation<Integer> {
    public NullBodyException(List<PointFSource<Integer>> list) {
        super(list);
    }

    private int getIntValue(PointFSource<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else if (this.valueCallback != null) {
            Integer num = (Integer) this.valueCallback.resolve(keyframe.startFrame, keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            if (num != null) {
                return num.intValue();
            }
        }
        // 784923401 marks a cached value that has not been filled yet
        if (keyframe.startIntCache == 784923401) {
            keyframe.startIntCache = keyframe.startValue.intValue();
        }
        int i = keyframe.startIntCache;
        if (keyframe.endIntCache == 784923401) {
            keyframe.endIntCache = keyframe.endValue.intValue();
        }
        return InterpolationUtils.lerpInt(i, keyframe.endIntCache, keyframeProgress);
    }

    public final int intValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override
    final Object getValue(PointFSource keyframe, float f) {
        // Boxes the int so it fits the base class's Object return type.
        return getIntValue(keyframe, f);
    }
}
