/*
 * Holds nine animatable values (one path value, one point-to-point value, a scale, an integer and
 * five floats) in public final fields. The constructor fills them once, and they are never
 * reassigned afterwards.
 */
package dop;

import android.graphics.PointF;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.layer.BaseLayer;

public class TransformModel implements ContentFactory {
    public final AnimatablePathValue detail;
    /**
     * Uses PointF for both type parameters, unlike the other fields, which use concrete Lottie
     * animatable types.
     */
    public final PaymentLinkOrderResponse<PointF, PointF> pointValue;
    public final AnimatableScaleValue limitValue;
    public final AnimatableFloatValue baseScalar;
    public final AnimatableIntegerValue integerValue;
    public final AnimatableFloatValue startScalar;
    public final AnimatableFloatValue endScalar;
    public final AnimatableFloatValue offsetScalar;
    public final AnimatableFloatValue trailingScalar;

    /**
     * Stores each argument as given, with no null checks, so any field may be null and readers
     * must test it before use.
     */
    public TransformModel(AnimatablePathValue detail, PaymentLinkOrderResponse<PointF, PointF> pointValue, AnimatableScaleValue limitValue, AnimatableFloatValue baseScalar, AnimatableIntegerValue integerValue, AnimatableFloatValue startScalar, AnimatableFloatValue endScalar, AnimatableFloatValue offsetScalar, AnimatableFloatValue trailingScalar) {
        this.detail = detail;
        this.pointValue = pointValue;
        this.limitValue = limitValue;
        this.baseScalar = baseScalar;
        this.integerValue = integerValue;
        this.startScalar = startScalar;
        this.endScalar = endScalar;
        this.offsetScalar = offsetScalar;
        this.trailingScalar = trailingScalar;
    }

    /**
     * Delegates with all nine arguments null, giving a model with no animated values that callers
     * must handle as fully absent.
     */
    public TransformModel() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override // dop.ContentFactory
    public final Content createContent(LottieDrawable host, BaseLayer layer) {
        return null;
    }
}
