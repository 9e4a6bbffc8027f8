/*
 * Collects extra names for the credit defaults and their value types, and extension properties
 * that reach an existing object under more names. A typealias adds no type of its own, so values
 * pass between any of these names with no conversion or check. Properties on a value return that
 * value itself. Properties on a companion return what the companion's INSTANCE, instance or
 * onNavigationEvent gives, so the name picked never changes which object comes back.
 * CreditConfig's secondary constructor reads its default debit and simulation values through such
 * companion accessors.
 */
package dop

// The decompiled credit configurations name the same default values, and the kinds they cast them to,
// in many ways: each name here is one of those, and each member one of the names of the value itself.
// dop.DefaultSimulateValues is crypto's class of that name.

typealias DefaultSimulateValues = crypto.DefaultSimulateValues

/**
 * Every name below is DefaultProtocolResponse itself, so two functions whose parameters differ
 * only by these names clash as the same signature; renaming one alias breaks only the code that
 * spells it.
 */
typealias DefaultCreditProtocol = DefaultProtocolResponse
typealias ProtocolDefaults = DefaultProtocolResponse
typealias ProtocolResponseDefaults = DefaultProtocolResponse
typealias ProtocolResponses = DefaultProtocolResponse
typealias CreditProtocols = DefaultProtocolResponse
typealias CreditProtocolDefaults = DefaultProtocolResponse
typealias ProtocolResponseHolder = DefaultProtocolResponse
typealias SharedProtocol = DefaultProtocolResponse
typealias EmptyProtocolResponse = DefaultProtocolResponse
typealias Protocols = DefaultProtocolResponse
typealias ProtocolTypes = DefaultProtocolResponse
typealias ProtocolResponsePreset = DefaultProtocolResponse
typealias ProtocolOption = DefaultProtocolResponse

/**
 * All of these are DefaultIofRate, a target separate from IofRate further down: PrimaryComponents
 * belongs here while PrimaryComponent is IofRate, so the plural and singular names lead to
 * different types.
 */
typealias DefaultCreditRate = DefaultIofRate
typealias StandardRate = DefaultIofRate
typealias RateDefaults = DefaultIofRate
typealias CreditRates = DefaultIofRate
typealias CreditRateDefaults = DefaultIofRate
typealias IofRateHolder = DefaultIofRate
typealias PrimaryComponents = DefaultIofRate
typealias DefaultRatePolicy = DefaultIofRate
typealias DefaultRateSetting = DefaultIofRate
typealias RateStageHolder = DefaultIofRate
typealias ResumeDefaults = DefaultIofRate
typealias SharedIofRate = DefaultIofRate
typealias EmptySimulationRate = DefaultIofRate
typealias TaxRateDefaults = DefaultIofRate
typealias DefaultRate = DefaultIofRate
typealias DefaultFeeRate = DefaultIofRate
typealias DefaultRateComponent = DefaultIofRate
typealias DefaultSettingRate = DefaultIofRate
typealias ResumeTypes = DefaultIofRate
typealias DefaultCreditDetails = DefaultIofRate
typealias DefaultEntityPolicy = DefaultIofRate
typealias RateSettingPreset = DefaultIofRate
typealias SectionOption = DefaultIofRate

/**
 * These point at dop.DefaultSimulateValues, which is itself crypto.DefaultSimulateValues, so each
 * one resolves to the crypto class in two steps; CreditDayHolder and MinVersion are that class
 * too.
 */
typealias StandardSimulateValues = DefaultSimulateValues
typealias SimulateValuesDefaults = DefaultSimulateValues
typealias CreditSimulations = DefaultSimulateValues
typealias CreditSimulateDefaults = DefaultSimulateValues
typealias CreditSimulateValuesDefaults = DefaultSimulateValues
typealias SimulateValuesHolder = DefaultSimulateValues
typealias SimulationDefaults = DefaultSimulateValues
typealias SimulateDefaults = DefaultSimulateValues
typealias BasicSimulateValues = DefaultSimulateValues
typealias AlternateSimulateValues = DefaultSimulateValues
typealias ExtendedSimulateValues = DefaultSimulateValues
typealias ModalityDefaults = DefaultSimulateValues
typealias CreditDayHolder = DefaultSimulateValues
typealias EmptySimulateValues = DefaultSimulateValues
typealias MinVersion = DefaultSimulateValues
typealias SimulationPreset = DefaultSimulateValues
typealias SimulationRequest = DefaultSimulateValues
typealias SimulationTypes = DefaultSimulateValues
typealias SimulateValuesPreset = DefaultSimulateValues

/**
 * Every name in this block, from RetentionDefaults to BankingDomicile, is DefaultRetentionAmount,
 * so a parameter declared as BankCode, OrderIdValues or AnticipationApiErrorCodes accepts any
 * DefaultRetentionAmount.
 */
typealias RetentionDefaults = DefaultRetentionAmount
typealias StandardRetention = DefaultRetentionAmount
typealias CreditRetentions = DefaultRetentionAmount
typealias CreditRetentionDefaults = DefaultRetentionAmount
typealias DefaultCreditRetention = DefaultRetentionAmount
typealias FirstCreditRetention = DefaultRetentionAmount
typealias SecondCreditRetention = DefaultRetentionAmount
typealias PrimaryRetention = DefaultRetentionAmount
typealias SecondaryRetention = DefaultRetentionAmount
typealias AdditionalRetention = DefaultRetentionAmount
typealias BasicRetentionRule = DefaultRetentionAmount
typealias SimulatedRetentionRule = DefaultRetentionAmount
typealias RetentionStageHolder = DefaultRetentionAmount
typealias ExternalRetentionStageHolder = DefaultRetentionAmount
typealias PvHolder = DefaultRetentionAmount
typealias CreditValuesHolder = DefaultRetentionAmount
typealias EmptySimulationRetention = DefaultRetentionAmount
typealias NamedFirstRetention = DefaultRetentionAmount
typealias NamedSecondRetention = DefaultRetentionAmount
typealias StandardFirstRetention = DefaultRetentionAmount
typealias StandardSecondRetention = DefaultRetentionAmount
typealias RetentionPreset = DefaultRetentionAmount
typealias ToggleMinSdkVersionWarningProperties = DefaultRetentionAmount
typealias ActiveProductsResponse = DefaultRetentionAmount
typealias DefaultSettingEntry = DefaultRetentionAmount
typealias DefaultCreditFlowItem = DefaultRetentionAmount
typealias PrimaryRule = DefaultRetentionAmount
typealias RetentionSettingPreset = DefaultRetentionAmount
typealias TagOption = DefaultRetentionAmount
typealias ProductExtras = DefaultRetentionAmount
typealias BankName = DefaultRetentionAmount
typealias BankCode = DefaultRetentionAmount
typealias OrderIdValues = DefaultRetentionAmount
typealias SecondaryRule = DefaultRetentionAmount
typealias AnticipationApiErrorCodes = DefaultRetentionAmount
typealias BankingDomicile = DefaultRetentionAmount

/**
 * Names for IofRate, the type of CreditConfig's iofRate field.
 */
typealias PrimaryComponent = IofRate
typealias TaxRate = IofRate
typealias RateInfo = IofRate
typealias RateStage = IofRate
typealias EntityPolicy = IofRate

/**
 * Names for DebitValue, the type of CreditConfig's debitValue; SecondaryComponent lands here,
 * while PrimaryComponent is IofRate.
 */
typealias SecondaryComponent = DebitValue
typealias ValueSetting = DebitValue
typealias DebitAmount = DebitValue
typealias DebitSettings = DebitValue
typealias DebitStage = DebitValue
typealias EntityValue = DebitValue

/**
 * Names for RetentionAmount, the element type of CreditConfig's amounts array; ProductExtra is
 * this type, while ProductExtras above is DefaultRetentionAmount.
 */
typealias ComponentEntry = RetentionAmount
typealias ProductRule = RetentionAmount
typealias EntityRule = RetentionAmount
typealias SimulationRetention = RetentionAmount
typealias PageEntry = RetentionAmount
typealias RetentionAmountRule = RetentionAmount
typealias CreditSettingEntry = RetentionAmount
typealias CreditFlowItem = RetentionAmount
typealias RetentionStage = RetentionAmount
typealias ProductExtra = RetentionAmount

/**
 * One more name for CreditConfig, beside the aliases that CreditConfig.kt declares.
 */
typealias BaseConfig = CreditConfig

/**
 * Identity getters: each returns its receiver, so response.DEFAULT and response.empty are response
 * itself, not a default or an empty value. As extensions they lose to any member of the same name
 * on CreditProtocolResponse, and their non-null receiver does not accept null.
 */
val CreditProtocolResponse.INSTANCE: CreditProtocolResponse get() = this
val CreditProtocolResponse.instance: CreditProtocolResponse get() = this
val CreditProtocolResponse.DEFAULT: CreditProtocolResponse get() = this
val CreditProtocolResponse.empty: CreditProtocolResponse get() = this
val CreditProtocolResponse.protocol: CreditProtocolResponse get() = this
val CreditProtocolResponse.emptyProtocol: CreditProtocolResponse get() = this
val CreditProtocolResponse.protocolResponse: CreditProtocolResponse get() = this
val CreditProtocolResponse.response: CreditProtocolResponse get() = this
val CreditProtocolResponse.defaultProtocol: CreditProtocolResponse get() = this
val CreditProtocolResponse.credit: CreditProtocolResponse get() = this

/**
 * The same identity getters on IofRate: rate.CUSTOM, rate.PRESET and rate.summary all return rate
 * unchanged.
 */
val IofRate.INSTANCE: IofRate get() = this
val IofRate.instance: IofRate get() = this
val IofRate.DEFAULT: IofRate get() = this
val IofRate.empty: IofRate get() = this
val IofRate.rate: IofRate get() = this
val IofRate.emptyRate: IofRate get() = this
val IofRate.iofRate: IofRate get() = this
val IofRate.CUSTOM: IofRate get() = this
val IofRate.PRESET: IofRate get() = this
val IofRate.defaultRate: IofRate get() = this
val IofRate.detailed: IofRate get() = this
val IofRate.summary: IofRate get() = this

/**
 * Identity getters on CreditSimulateValues; nothing is copied or built on access.
 */
val CreditSimulateValues.INSTANCE: CreditSimulateValues get() = this
val CreditSimulateValues.instance: CreditSimulateValues get() = this
val CreditSimulateValues.DEFAULT: CreditSimulateValues get() = this
val CreditSimulateValues.CUSTOM: CreditSimulateValues get() = this
val CreditSimulateValues.simulateValues: CreditSimulateValues get() = this
val CreditSimulateValues.defaultSimulateValues: CreditSimulateValues get() = this

/**
 * On the companion of crypto.DefaultSimulateValues, each of these returns the companion's INSTANCE
 * typed as CreditSimulateValues, so all eight names yield one object and the getter reads it again
 * on every access.
 */
val crypto.DefaultSimulateValues.Companion.instance: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.DEFAULT: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.empty: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.values: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.emptyValues: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.simulateValues: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.installments: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.defaultSimulateValues: CreditSimulateValues get() = INSTANCE

/**
 * Identity getters on RetentionAmount; retention.standard and retention.DEFAULT both give back the
 * receiver.
 */
val RetentionAmount.INSTANCE: RetentionAmount get() = this
val RetentionAmount.instance: RetentionAmount get() = this
val RetentionAmount.DEFAULT: RetentionAmount get() = this
val RetentionAmount.retention: RetentionAmount get() = this
val RetentionAmount.retentionAmount: RetentionAmount get() = this
val RetentionAmount.CUSTOM: RetentionAmount get() = this
val RetentionAmount.PRESET: RetentionAmount get() = this
val RetentionAmount.defaultRetentionAmount: RetentionAmount get() = this
val RetentionAmount.standard: RetentionAmount get() = this

/**
 * The ProductTypes companion gives its INSTANCE as CreditSimulateValues; PRESET here and
 * defaultProductType further down reach the same object.
 */
val ProductTypes.Companion.PRESET: CreditSimulateValues get() = INSTANCE

/**
 * The CreditSubscriptionPayment companion gives its INSTANCE as a DebitValue under each of these
 * names; CreditConfig's secondary constructor takes that same INSTANCE as its debit value.
 */
val CreditSubscriptionPayment.Companion.instance: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.DEFAULT: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.DEFAULT_DEBIT: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.empty: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.debitPolicy: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.debitSetting: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.debitValue: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.defaultDebitValue: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.subscription: DebitValue get() = INSTANCE
val ProductTypes.Companion.defaultProductType: CreditSimulateValues get() = INSTANCE

/**
 * The EngagementTrackException companion gives its instance as a RetentionAmount; the type
 * accessor further down reads the same value.
 */
val EngagementTrackException.Companion.defaultRetentionAmount: RetentionAmount get() = instance

// Part 1's credit configurations name these too.
typealias getInstallments = CreditConfig
/**
 * getIofRate and RateSettings are IofRate, while getResume and DefaultRateSettings are
 * DefaultIofRate, so these similar rate names lead to two different types.
 */
typealias getIofRate = IofRate
typealias getRetentionAmount = RetentionAmount
typealias RateSettings = IofRate
typealias getProtocols = DefaultProtocolResponse
typealias getResume = DefaultIofRate
typealias DefaultRateSettings = DefaultIofRate
/**
 * getMinVersion and SimulationModes are the simulate-values default class; getStatusCode,
 * getCreditValues, NameSource and DefaultNamedSetting are DefaultRetentionAmount.
 */
typealias getMinVersion = DefaultSimulateValues
typealias SimulationModes = DefaultSimulateValues
typealias getStatusCode = DefaultRetentionAmount
typealias getCreditValues = DefaultRetentionAmount
typealias NameSource = DefaultRetentionAmount
typealias DefaultNamedSetting = DefaultRetentionAmount

/**
 * The AnticipationBalanceFlagResponse companion answers each of these names with its
 * onNavigationEvent; CreditConfig's secondary constructor reads instance here, so the simulation
 * values it stores are that object.
 */
val AnticipationBalanceFlagResponse.Companion.instance: CreditSimulateValues get() = onNavigationEvent
val AnticipationBalanceFlagResponse.Companion.DEFAULT: CreditSimulateValues get() = onNavigationEvent
val AnticipationBalanceFlagResponse.Companion.DEFAULT_SIMULATE_VALUES: CreditSimulateValues get() = onNavigationEvent
/**
 * single and onNavigationEvent join the other names on the crypto.DefaultSimulateValues companion
 * and return the same INSTANCE.
 */
val crypto.DefaultSimulateValues.Companion.single: CreditSimulateValues get() = INSTANCE
val crypto.DefaultSimulateValues.Companion.onNavigationEvent: CreditSimulateValues get() = INSTANCE
val CreditSubscriptionPayment.Companion.emptyDebit: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.standard: DebitValue get() = INSTANCE
val CreditSubscriptionPayment.Companion.extraCallback: DebitValue get() = INSTANCE
/**
 * Identity getters under callback-like names: ICustomTabsCallback and extraCallback just return
 * the receiver.
 */
val CreditProtocolResponse.ICustomTabsCallback: CreditProtocolResponse get() = this
val IofRate.extraCallback: IofRate get() = this
val RetentionAmount.ICustomTabsCallback: RetentionAmount get() = this
/**
 * Returns the receiver typed as RetentionAmount; this compiles only because DefaultRetentionAmount
 * is a RetentionAmount.
 */
val DefaultRetentionAmount.Creator: RetentionAmount get() = this
/**
 * Gives the same value as defaultRetentionAmount above, since both read the companion's instance.
 */
val EngagementTrackException.Companion.type: RetentionAmount get() = instance
val CreditProtocolResponse.standard: CreditProtocolResponse get() = this
val IofRate.standard: IofRate get() = this
val crypto.DefaultSimulateValues.Companion.standard: CreditSimulateValues get() = INSTANCE
