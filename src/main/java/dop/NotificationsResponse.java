/*
 * Blends two path shapes into one Path at a given keyframe progress. getValue resizes a reused
 * shape object to match the end shapes. It then interpolates the start point and every curve's
 * three points with InterpolationUtils.lerp, and fills the reused Path through
 * InterpolationUtils.fillPath. shapeData and path persist across calls, so each returned Path is
 * overwritten by the next call.
 */
package dop;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class NotificationsResponse extends BaseAnimation<PaymentLinkServicesResponse, Path> {
    private final PaymentLinkServicesResponse shapeData = new PaymentLinkServicesResponse();
    private final Path path = new Path();

    public NotificationsResponse(List<PointFSource<PaymentLinkServicesResponse>> list) {
        super(list);
    }

    @Override
    public final Path getValue(PointFSource keyframe, float f) {
        PaymentLinkServicesResponse pathShapeKeyframe = (PaymentLinkServicesResponse) keyframe.startValue;
        PaymentLinkServicesResponse pathShapeKeyframe2 = (PaymentLinkServicesResponse) keyframe.endValue;
        PaymentLinkServicesResponse pathShapeKeyframe3 = this.shapeData;
        if (pathShapeKeyframe3.initialPoint == null) {
            pathShapeKeyframe3.initialPoint = new PointF();
        }
        // The blended shape is closed if either end shape is closed.
        pathShapeKeyframe3.closed = pathShapeKeyframe.closed || pathShapeKeyframe2.closed;
        // A mismatch in curve counts is only logged, and just the shared count is blended: shapes
        // with 5 and 3 curves give min 3, so the first shape's last two curves are ignored.
        if (pathShapeKeyframe.curves.size() != pathShapeKeyframe2.curves.size()) {
            AnimationLog.warn(new StringBuilder("Curves must have the same number of control points. Shape 1: ").append(pathShapeKeyframe.curves.size()).append("\tShape 2: ").append(pathShapeKeyframe2.curves.size()).toString());
        }
        int min = Math.min(pathShapeKeyframe.curves.size(), pathShapeKeyframe2.curves.size());
        // Grows or shrinks the reused curve list to exactly min, so later calls reuse CurvePoints
        // objects already created.
        if (pathShapeKeyframe3.curves.size() < min) {
            for (int size = pathShapeKeyframe3.curves.size(); size < min; size++) {
                pathShapeKeyframe3.curves.add(new CurvePoints());
            }
        } else if (pathShapeKeyframe3.curves.size() > min) {
            // Always removes from the end: with size 5 and min 3 the loop runs for 4 and 3,
            // removing two entries.
            for (int size2 = pathShapeKeyframe3.curves.size() - 1; size2 >= min; size2--) {
                pathShapeKeyframe3.curves.remove(pathShapeKeyframe3.curves.size() - 1);
            }
        }
        PointF pointF = pathShapeKeyframe.initialPoint;
        PointF pointF2 = pathShapeKeyframe2.initialPoint;
        float initialX = InterpolationUtils.lerp(pointF.x, pointF2.x, f);
        float initialY = InterpolationUtils.lerp(pointF.y, pointF2.y, f);
        if (pathShapeKeyframe3.initialPoint == null) {
            pathShapeKeyframe3.initialPoint = new PointF();
        }
        pathShapeKeyframe3.initialPoint.set(initialX, initialY);
        // Walks the resized list backwards and uses the same index in both source shapes; the
        // index stays in range because the list now holds min entries.
        for (int size3 = pathShapeKeyframe3.curves.size() - 1; size3 >= 0; size3--) {
            CurvePoints id = pathShapeKeyframe.curves.get(size3);
            CurvePoints id2 = pathShapeKeyframe2.curves.get(size3);
            PointF pointF3 = id.firstControlPoint;
            PointF pointF4 = id.secondControlPoint;
            PointF pointF5 = id.endPoint;
            PointF pointF6 = id2.firstControlPoint;
            PointF pointF7 = id2.secondControlPoint;
            PointF pointF8 = id2.endPoint;
            // Calls set on each CurvePoints field, so the three points of a newly added
            // CurvePoints must already be non-null.
            pathShapeKeyframe3.curves.get(size3).firstControlPoint.set(InterpolationUtils.lerp(pointF3.x, pointF6.x, f), InterpolationUtils.lerp(pointF3.y, pointF6.y, f));
            pathShapeKeyframe3.curves.get(size3).secondControlPoint.set(InterpolationUtils.lerp(pointF4.x, pointF7.x, f), InterpolationUtils.lerp(pointF4.y, pointF7.y, f));
            pathShapeKeyframe3.curves.get(size3).endPoint.set(InterpolationUtils.lerp(pointF5.x, pointF8.x, f), InterpolationUtils.lerp(pointF5.y, pointF8.y, f));
        }
        InterpolationUtils.fillPath(pathShapeKeyframe3, this.path);
        return this.path;
    }
}
