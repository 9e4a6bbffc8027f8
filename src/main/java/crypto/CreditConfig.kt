/*
 * Maps the names used across crypto onto dop's credit configuration types, so several aliases can
 * point at one type. For example, CreditTerms, CompositeDescriptor and CreditPageRequest all mean
 * dop.CreditConfig. Values therefore pass between code that uses any of these names with no
 * conversion, and a change to a dop type reaches every alias of it. DirfFilter extends
 * CreditConfig and passes its six arguments through unchanged, cpfCnpj last. The action extension
 * returns the payment companion's INSTANCE, typed as a DebitValue.
 */
package crypto

// The credit configuration types that crypto's subclasses name without an import are dop's.
typealias CreditConfig = dop.CreditConfig
typealias CreditProtocolResponse = dop.CreditProtocolResponse
typealias CreditSubscriptionPayment = dop.CreditSubscriptionPayment
typealias RetentionAmount = dop.RetentionAmount
typealias IofRate = dop.IofRate
typealias DebitValue = dop.DebitValue
typealias RateComponent = dop.RateComponent
typealias DebitComponent = dop.DebitComponent
typealias RetentionComponent = dop.RetentionComponent
typealias CreditRetention = dop.CreditRetention
typealias CreditDebit = dop.CreditDebit
typealias CreditRate = dop.CreditRate

// The names that part 1's crypto credit configurations give the same base and kinds.
typealias CreditTerms = dop.CreditConfig
/**
 * Aliases that share a target are interchangeable: a value typed as CompositeDescriptor is a
 * CreditConfig and is accepted wherever CreditTerms is expected.
 */
typealias CompositeDescriptor = dop.CreditConfig
typealias CreditPageRequest = dop.CreditConfig
typealias getInstallments = dop.getInstallments
typealias RetentionOption = dop.RetentionAmount
typealias AmountInfo = dop.RetentionAmount
typealias AmountComponent = dop.RetentionAmount
typealias getRetentionAmount = dop.RetentionAmount
typealias DebitInfo = dop.DebitValue
typealias ValueComponent = dop.DebitValue
typealias getIofRate = dop.IofRate

// The default values that they name (the README's credit defaults).
typealias DefaultProtocols = dop.DefaultProtocolResponse
typealias ProtocolOptions = dop.DefaultProtocolResponse
typealias getProtocols = dop.DefaultProtocolResponse
typealias RateOptions = dop.DefaultIofRate
typealias DefaultCreditComponent = dop.DefaultIofRate
typealias getResume = dop.DefaultIofRate
/**
 * DefaultSimulateValues has no dop prefix and this file has no imports, so these six names resolve
 * to that type through the crypto package.
 */
typealias NoRetentionSimulateValues = DefaultSimulateValues
typealias RetentionSimulateValues = DefaultSimulateValues
typealias SimulateHolder = DefaultSimulateValues
typealias CreditSimulateResponse = DefaultSimulateValues
typealias AccountOptions = DefaultSimulateValues
typealias SimulateOptions = DefaultSimulateValues
/**
 * Eight names, including ones that read as options or an order id, all mean
 * dop.DefaultRetentionAmount.
 */
typealias FirstRetention = dop.DefaultRetentionAmount
typealias SecondRetention = dop.DefaultRetentionAmount
typealias FirstRetentionAmount = dop.DefaultRetentionAmount
typealias SecondRetentionAmount = dop.DefaultRetentionAmount
typealias ChannelOptions = dop.DefaultRetentionAmount
typealias BankOptions = dop.DefaultRetentionAmount
typealias DefaultCreditItem = dop.DefaultRetentionAmount
typealias getOrderId = dop.DefaultRetentionAmount

/** A credit configuration whose callers name its values: the CPF or CNPJ that it filters by is its name. */
open class DirfFilter(
    protocolResponse: CreditProtocolResponse,
    iofRate: IofRate,
    debitValue: DebitValue,
    creditSimulateValues: CreditSimulateValues,
    retentionAmount: Array<out RetentionAmount>,
    cpfCnpj: String
) : CreditConfig(protocolResponse, iofRate, debitValue, creditSimulateValues, retentionAmount, cpfCnpj)

// The tracking events of this package (part 5) name the debit value so.
val dop.CreditSubscriptionPayment.Companion.action: DebitValue get() = INSTANCE
