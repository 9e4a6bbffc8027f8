/*
 * Immutable description of a named path shape: its point source, a handler value, and closed and
 * visible flags; create turns it into drawable content.
 */
package dop;

import android.graphics.PointF;

public class PathShape implements ShapeModel {
    public final PaymentLinkDeleteResponse handler;
    public final boolean closed;
    public final boolean visible;
    public final String name;
    public final PaymentLinkOrderResponse<PointF, PointF> points;

    public PathShape(String name, PaymentLinkOrderResponse<PointF, PointF> points,
            PaymentLinkDeleteResponse handler, boolean closed, boolean visible) {
        this.name = name;
        this.points = points;
        this.handler = handler;
        this.closed = closed;
        this.visible = visible;
    }

    /**
     * Builds a new PathShapeContent on each call, giving it this shape along with the host and
     * layer.
     */
    @Override
    public final ShapeContent create(ShapeHost host, ShapeLayer layer) {
        return new PathShapeContent(host, layer, this);
    }
}
