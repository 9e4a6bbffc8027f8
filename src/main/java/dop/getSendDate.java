/*
 * Returns each keyframe's start value whatever the progress, so within a keyframe the value never
 * blends toward its end.
 */
package dop;

import java.util.List;

/** The keyframe animation of a text ({@link getPaginator}): each keyframe holds its start value. */
public final class getSendDate extends getCause<CreatePaymentLinkRequest, CreatePaymentLinkRequest> {
    public getSendDate(List<PointFSource<CreatePaymentLinkRequest>> keyframes) {
        super(keyframes);
    }

    @Override
    CreatePaymentLinkRequest getValue(PointFSource<CreatePaymentLinkRequest> keyframe, float progress) {
        // Progress 0.9 still yields startValue.
        return keyframe.startValue;
    }
}
