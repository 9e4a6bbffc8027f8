/*
 * Animates a PointF between the start and end values of a keyframe. getValueSplit uses separate
 * progress values for x and y, while getValue uses one progress for both. A set value callback
 * that returns non-null replaces the result; otherwise a single reused PointF is filled and
 * returned, so a caller that keeps it sees it change on the next call.
 */
package dop;

import android.graphics.PointF;

import java.util.List;

public final class NotificationItemResponse extends InterpolatedAnimation<PointF> {
    private final PointF point = new PointF();

    public NotificationItemResponse(List<PointFSource<PointF>> list) {
        super(list);
    }

    private PointF getPointValue(PointFSource<PointF> keyframe, float f, float f2, float f3) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else if (this.valueCallback != null) {
            PointF pointF = keyframe.startValue;
            PointF pointF2 = keyframe.endValue;
            // The callback receives the raw progress f, not the separate x and y progress values.
            PointF pointF3 = (PointF) this.valueCallback.resolve(keyframe.startFrame, keyframe.endFrame.floatValue(), pointF, pointF2, f, getLinearProgress(), getProgress());
            if (pointF3 != null) {
                return pointF3;
            }
        }
        // Interpolates linearly on each axis: from (0, 10) to (10, 30) with x progress 0.5 and y
        // progress 0.25 gives (5, 15).
        this.point.set(keyframe.startValue.x + (f2 * (keyframe.endValue.x - keyframe.startValue.x)), keyframe.startValue.y + (f3 * (keyframe.endValue.y - keyframe.startValue.y)));
        return this.point;
    }

    @Override
    protected final Object getValueSplit(PointFSource keyframe, float keyframeProgress, float f3, float f4) {
        return getPointValue((PointFSource<PointF>) keyframe, keyframeProgress, f3, f4);
    }

    @Override
    public final Object getValue(PointFSource keyframe, float f) {
        return getPointValue((PointFSource<PointF>) keyframe, f, f, f);
    }
}
