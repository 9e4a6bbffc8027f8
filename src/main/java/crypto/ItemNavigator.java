package crypto;

import java.util.List;

/**
 * Registration pairs a value with a listener typed to the same T.
 */
public interface ItemNavigator
{
    <T> void register(T value, ValueAnimationListener<T> sink);

    void onNavigate(PaymentLinkReversalRequest listener, int newSelection, List<PaymentLinkReversalRequest> oldSelection, PaymentLinkReversalRequest viewPosition);
}
