/*
 * Builds, for each source entry, a path animation from its shape keyframes and an int animation
 * from its int keyframes. The two lists are sized to the source list, so index i in each list
 * belongs to sources.get(i).
 */
package dop;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class NotificationTokenRequest {
    public final List<BaseAnimation<PaymentLinkServicesResponse, Path>> shapeAnimations;
    public final List<BaseAnimation<Integer, Integer>> intAnimations;
    public final List<PaymentLinkReversalResponse> sources;

    public NotificationTokenRequest(List<PaymentLinkReversalResponse> list) {
        // Kept by reference; later changes to the list are not reflected in the two animation
        // lists built below.
        this.sources = list;
        this.shapeAnimations = new ArrayList(list.size());
        this.intAnimations = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ShapeKeyframeSet shapeSet = ((PaymentLinkReversalResponse) this.sources.get(i)).shapeKeyframes;
            this.shapeAnimations.add(new NotificationsResponse(shapeSet.keyframes));
            IntKeyframeSet intSet = ((PaymentLinkReversalResponse) this.sources.get(i)).intKeyframes;
            this.intAnimations.add(new NullBodyException(intSet.keyframes));
        }
    }
}
