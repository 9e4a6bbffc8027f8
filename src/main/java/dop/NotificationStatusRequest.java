/*
 * Animates a Float between keyframe values. floatValue uses the base class's current keyframe and
 * interpolated progress. A non-null result from the value callback takes priority; otherwise the
 * start and end values are unboxed once into the keyframe's float caches and blended by
 * InterpolationUtils.lerp.
 */
package dop;

import java.util.List;

public final class NotificationStatusRequest extends InterpolatedAnimation<Float> {
    public NotificationStatusRequest(List<PointFSource<Float>> list) {
        super(list);
    }

    private float getFloatValue(PointFSource<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Float f;
        if (this.valueCallback != null && (f = (Float) this.valueCallback.resolve(keyframe.startFrame, keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress())) != null) {
            return f.floatValue();
        }
        // -3.9876458E06F marks a cached value that has not been filled yet
        if (keyframe.startFloatCache == -3.9876458E06F) {
            keyframe.startFloatCache = keyframe.startValue.floatValue();
        }
        float f2 = keyframe.startFloatCache;
        if (keyframe.endFloatCache == -3.9876458E06F) {
            keyframe.endFloatCache = keyframe.endValue.floatValue();
        }
        return InterpolationUtils.lerp(f2, keyframe.endFloatCache, keyframeProgress);
    }

    public final float floatValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override
    final Object getValue(PointFSource keyframe, float f) {
        // Boxes the float so it fits the base class's Object return type.
        return getFloatValue(keyframe, f);
    }
}
