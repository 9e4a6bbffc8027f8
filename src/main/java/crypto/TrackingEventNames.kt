/*
 * Declares only typealiases and extension properties, adding no types or behavior. Each event name
 * resolves to its aliased type at compile time, so callers can mix the two names freely.
 */
package crypto

// A tracking event is a credit configuration (dop.CreditConfig): its protocol, category (an IOF-rate
// value), action (a debit value), simulate values, parameters (retention amounts) and label. The
// default values that the events pass, and their members, under the names that the events give them.
typealias TrackingEvent = dop.CreditConfig
typealias EventCategory = IofRate
typealias EventAction = DebitValue
typealias EventParameter = RetentionAmount

typealias ProtocolValues = dop.DefaultProtocolResponse
typealias CategoryValues = dop.DefaultIofRate
typealias CreditResumeResponse = dop.CreditResumeResponse
typealias SimulateValueHolder = DefaultSimulateValues
typealias ContactParameterValues = dop.DefaultRetentionAmount
typealias ParameterValues = dop.DefaultRetentionAmount
typealias AnticipationBalanceFlagResponse = dop.AnticipationBalanceFlagResponse

/**
 * These three are identity properties that return the receiver itself, so x.protocol, x.category
 * and x.parameter are the same object as x.
 */
val CreditProtocolResponse.protocol: CreditProtocolResponse get() = this
val IofRate.category: IofRate get() = this
val RetentionAmount.parameter: RetentionAmount get() = this
/**
 * Unlike the identity properties, these two return a member reached from the companion (INSTANCE
 * and onNavigationEvent), not the receiver.
 */
val DefaultSimulateValues.Companion.simulateValues: CreditSimulateValues get() = INSTANCE
val dop.AnticipationBalanceFlagResponse.Companion.simulateValues: CreditSimulateValues get() = onNavigationEvent
