/*
 * Subclasses Lottie's AnimatableFloatValue without changes; the constructor hands its keyframes to
 * the parent, so it animates exactly like that class.
 */
package dop;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** Lottie's animatable float value under the name that the text-property copy (ResultPair) gives it. */
public class Services extends AnimatableFloatValue {
    public Services(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
