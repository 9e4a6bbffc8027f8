/*
 * Subclasses Lottie's AnimatableColorValue and only forwards the keyframe list, so it animates
 * colours exactly as the base class does.
 */
package dop;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** Lottie's animatable colour value under the name that the stroke and text-property copies give it. */
public class PaymentLinkDashResponse extends AnimatableColorValue {
    public PaymentLinkDashResponse(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
