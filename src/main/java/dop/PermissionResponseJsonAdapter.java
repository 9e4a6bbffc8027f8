/*
 * Animates PaymentLinkResponse values without interpolating them: at any progress, the value is
 * the current keyframe's start value.
 */
package dop;

import java.util.List;

/** The keyframe animation of TotalRecordsCollector's values: each keyframe holds its start value. */
public final class PermissionResponseJsonAdapter extends BaseAnimation<PaymentLinkResponse, PaymentLinkResponse> {
    public PermissionResponseJsonAdapter(List<PointFSource<PaymentLinkResponse>> keyframes) {
        super(keyframes);
    }

    @Override
    PaymentLinkResponse getValue(PointFSource<PaymentLinkResponse> keyframe, float progress) {
        return keyframe.startValue;
    }
}
