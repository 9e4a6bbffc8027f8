/*
 * A CreditConfig using DefaultSimulateValues and one retention amount, valued by NameSource's
 * name.
 */
package dop

internal class SimulatedCreditConfig: CreditConfig(
    DefaultCreditProtocol.instance as CreditProtocolResponse,
    DefaultIofRate.instance as IofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    DefaultSimulateValues.instance as CreditSimulateValues,
    arrayOf(
        DefaultRetentionAmount.instance as RetentionAmount
    ),
    value = NameSource.instance.name
)
