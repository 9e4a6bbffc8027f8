/*
 * A single shared credit product that uses summary resume, single simulation and no extras.
 */
package dop

object BasicCreditProduct : CreditProduct(
    ProtocolTypes.credit,
    ResumeTypes.summary,
    CreditSubscriptionPayment.subscription,
    SimulationModes.single,
    arrayOf(),
    EngagementTrackException.type.name
) {
}
