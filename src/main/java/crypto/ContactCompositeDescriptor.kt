/*
 * Supplies a CompositeDescriptor built from the shared standard option instances, with the
 * caller's selected contact passed as the final argument.
 */
package crypto

import dop.standard

class ContactCompositeDescriptor(selectedContact: String): CompositeDescriptor(
    (ProtocolOptions.standard as CreditProtocolResponse),
    (RateOptions.standard as RateComponent),
    (CreditSubscriptionPayment.standard as ValueComponent),
    (AccountOptions.standard as CreditSimulateValues),
    arrayOf((ChannelOptions.standard as AmountComponent)), selectedContact
)
