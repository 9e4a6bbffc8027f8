/*
 * Pairs a shape keyframe set with an int keyframe set in two public final fields. The constructor
 * stores the given references without checking them.
 */
package dop;

/** A layer's mask, as its animations ({@link NotificationTokenRequest}) read it: its path and its opacity. */
public final class PaymentLinkReversalResponse {
    public final ShapeKeyframeSet shapeKeyframes;
    public final IntKeyframeSet intKeyframes;

    public PaymentLinkReversalResponse(ShapeKeyframeSet shapeKeyframes, IntKeyframeSet intKeyframes) {
        this.shapeKeyframes = shapeKeyframes;
        this.intKeyframes = intKeyframes;
    }
}
