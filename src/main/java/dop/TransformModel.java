package dop;

import android.graphics.PointF;

public class TransformModel implements ContentFactory {
    public final PaymentLinkDetailResponse detail;
    public final PaymentLinkOrderResponse<PointF, PointF> pointValue;
    public final PaymentLinkLimitValueResponse limitValue;
    public final ScalarValue baseScalar;
    public final IntegerValue integerValue;
    public final ScalarValue startScalar;
    public final ScalarValue endScalar;
    public final ScalarValue offsetScalar;
    public final ScalarValue trailingScalar;

    public TransformModel(PaymentLinkDetailResponse detail, PaymentLinkOrderResponse<PointF, PointF> pointValue, PaymentLinkLimitValueResponse limitValue, ScalarValue baseScalar, IntegerValue integerValue, ScalarValue startScalar, ScalarValue endScalar, ScalarValue offsetScalar, ScalarValue trailingScalar) {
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

    public TransformModel() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override // dop.ContentFactory
    public final ModelContent createContent(ContentHost host, ContentLayer layer) {
        return null;
    }
}
