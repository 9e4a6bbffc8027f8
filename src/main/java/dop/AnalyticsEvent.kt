package dop

/** A dirf analytics event: a credit configuration named by the event's name. */
open class AnalyticsEvent(
    protocol: CreditProtocolResponse,
    iofRate: IofRate,
    debitValue: DebitValue,
    simulateValues: CreditSimulateValues,
    amounts: Array<out RetentionAmount>,
    val eventName: String
) : CreditConfig(protocol, iofRate, debitValue, simulateValues, amounts, eventName)
