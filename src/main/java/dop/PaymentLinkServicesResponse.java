/*
 * initialPoint starts null and closed starts false until set. curves is a final, empty, mutable
 * list that callers fill in place.
 */
package dop;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

/**
 * A path shape of the keyframe animations (the name this package gives it): its start point, the
 * cubic curves that follow it, and whether the path is closed.
 */
public final class PaymentLinkServicesResponse {
    public PointF initialPoint;
    public boolean closed;
    public final List<CurvePoints> curves = new ArrayList<>();
}
