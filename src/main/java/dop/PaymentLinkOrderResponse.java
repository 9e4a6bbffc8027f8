/*
 * Declares a generic keyframe source; no member uses the type parameter O.
 */
package dop;

import java.util.List;

/** An animatable value: the keyframes that the value's animation is made from. */
public interface PaymentLinkOrderResponse<V, O> {
    List<PointFSource<V>> getValues();

    boolean isNullOrEmpty();
}
