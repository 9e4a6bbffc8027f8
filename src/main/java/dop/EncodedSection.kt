/*
 * Makes a credit configuration from fixed default values plus a caller-given subsection.
 */
package dop

/**
 * Every argument except subSection is a default, and the retention array is empty.
 */
class EncodedSection(subSection: String) : CreditConfig(
    CreditProtocols.DEFAULT as CreditProtocolResponse,
    CreditRates.DEFAULT as CreditRate,
    CreditSubscriptionPayment.DEFAULT_DEBIT as CreditDebit,
    AnticipationBalanceFlagResponse.DEFAULT_SIMULATE_VALUES as CreditSimulateValues,
    emptyArray<CreditRetention>(),
    subSection
)
