/*
 * Gives crypto's configurations short names for dop's default credit values. Each alias is the dop
 * type itself, so values move between code using either name with no conversion, and renaming a
 * dop type breaks the alias.
 */
package crypto

// The default credit configuration values that crypto's configurations name without an import are dop's.
typealias DefaultProtocolResponse = dop.DefaultProtocolResponse
typealias DefaultCreditProtocol = dop.DefaultCreditProtocol
typealias ProtocolDefaults = dop.ProtocolDefaults
typealias ProtocolResponseDefaults = dop.ProtocolResponseDefaults
typealias DefaultIofRate = dop.DefaultIofRate
typealias DefaultCreditRate = dop.DefaultCreditRate
typealias RateDefaults = dop.RateDefaults
typealias RateInfo = dop.RateInfo
typealias RetentionDefaults = dop.RetentionDefaults
typealias SimulateValuesDefaults = dop.SimulateValuesDefaults
typealias AccountType = dop.AccountType
