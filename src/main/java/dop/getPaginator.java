/*
 * Binds the generic getCreatedBy base to CreatePaymentLinkRequest for both type parameters and
 * supplies a getSendDate built from the inherited onMessageChannelReady field.
 */
package dop;

import java.util.List;

public class getPaginator extends getCreatedBy<CreatePaymentLinkRequest, CreatePaymentLinkRequest> {
    public getPaginator(List<PointFSource<CreatePaymentLinkRequest>> list) {
        super(list);
    }

    @Override
    public final getCause extraCallbackWithResult() {
        return new getSendDate(this.onMessageChannelReady);
    }
}
