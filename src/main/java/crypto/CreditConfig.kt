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
