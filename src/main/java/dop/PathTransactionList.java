/*
 * Keyframe list whose animation yields android.graphics.Path values; createAnimation wraps the
 * stored keyframes in a NotificationsResponse.
 */
package dop;

import android.graphics.Path;

import java.util.List;

public class PathTransactionList extends KeyframeValue<PaymentLinkServicesResponse, Path> {
    public PathTransactionList(List<PointFSource<PaymentLinkServicesResponse>> list) {
        super(list);
    }

    @Override // dop.KeyframeValue
    public final BaseAnimation<PaymentLinkServicesResponse, Path> createAnimation() {
        // Each call builds a new animation over the same keyframes list.
        return new NotificationsResponse(this.keyframes);
    }
}
