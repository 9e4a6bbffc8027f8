/*
 * Each curve owns three PointF objects made with it. The references are final, but the points stay
 * mutable, so callers set their coordinates in place.
 */
package dop;

import android.graphics.PointF;

/** One cubic curve of a path shape: its two control points and its end point. */
public final class CurvePoints {
    public final PointF firstControlPoint = new PointF();
    public final PointF secondControlPoint = new PointF();
    public final PointF endPoint = new PointF();
}
