/*
 * Static helpers for keyframe animation: linear interpolation in float, double and int, clamping a
 * fraction to 0..1, and rebuilding a Path from a shape's curves.
 */
package dop;

import android.graphics.Path;

/** Linear interpolation between keyframe values. */
public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    /**
     * The fraction is not clamped: 0 gives start, 1 gives end, and lerp(10, 20, 1.5) gives 25.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static double lerp(double start, double end, double fraction) {
        return start + fraction * (end - start);
    }

    /** The fraction kept within 0..1. */
    public static double easeFraction(double fraction) {
        return Math.max(0.0, Math.min(1.0, fraction));
    }

    /**
     * The cast truncates toward zero: lerpInt(0, 10, 0.55f) computes 5.5 and returns 5.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return (int) (start + fraction * (end - start));
    }

    /** Sets [path] to the shape: a move to its start point, a cubic to each curve's end, closed if the shape is. */
    public static void fillPath(PaymentLinkServicesResponse shape, Path path) {
        // Reset first so a reused Path holds only this shape.
        path.reset();
        path.moveTo(shape.initialPoint.x, shape.initialPoint.y);
        for (CurvePoints curve : shape.curves) {
            path.cubicTo(curve.firstControlPoint.x, curve.firstControlPoint.y, curve.secondControlPoint.x,
                    curve.secondControlPoint.y, curve.endPoint.x, curve.endPoint.y);
        }
        if (shape.closed) {
            path.close();
        }
    }
}
