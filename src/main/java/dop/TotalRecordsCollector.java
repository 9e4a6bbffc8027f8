package dop;

import java.util.List;

public class TotalRecordsCollector extends KeyframeValue<PaymentLinkResponse, PaymentLinkResponse> {
    public TotalRecordsCollector(List<PointFSource<PaymentLinkResponse>> list) {
        super(list);
    }

    @Override // dop.KeyframeValue
    public final BaseAnimation<PaymentLinkResponse, PaymentLinkResponse> createAnimation() {
        return new PermissionResponseJsonAdapter(this.keyframes);
    }
}
