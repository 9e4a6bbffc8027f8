/*
 * Passes its keyframe list straight to PathTransactionList and adds no behaviour of its own.
 */
package dop;

import java.util.List;

/** A mask's path keyframes: the animatable path shape ({@link PathTransactionList}) under the mask's name. */
public class ShapeKeyframeSet extends PathTransactionList {
    public ShapeKeyframeSet(List<PointFSource<PaymentLinkServicesResponse>> keyframes) {
        super(keyframes);
    }
}
