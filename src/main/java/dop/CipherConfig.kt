/*
 * Builds a BaseConfig from shared default protocol, rate, debit, simulate and two retention
 * settings, passing modalityAndBrand through unchanged.
 */
package dop

class CipherConfig(modalityAndBrand: String) : BaseConfig(
    ProtocolDefaults.protocol as CreditProtocolResponse,
    RateDefaults.rate as RateSetting,
    CreditSubscriptionPayment.debitSetting as DebitSetting,
    SimulateDefaults.values as CreditSimulateValues,
    arrayOf(
        RetentionDefaults.retention as RetentionSetting,
        BankingDomicile.retention as RetentionSetting
    ),
    modalityAndBrand
)
