/*
 * Holds a serializable credit configuration and many other names for the same class. The secondary
 * constructor takes companion objects where the primary one takes values, and it substitutes one
 * fixed shared instance for each of them. So every configuration built that way carries the same
 * default debit, simulation and retention values. The retention array keeps only the length of the
 * array passed in: three companions yield three references to the one
 * AnalyticsRuleException.instance.
 */
package dop

import java.io.Serializable

/**
 * A credit configuration: the protocol, IOF rate, debit and simulation values it runs with, its
 * retention amounts and its name. The decompiled subclasses name this base in several ways.
 */
open class CreditConfig(
    val protocol: CreditProtocolResponse,
    val iofRate: IofRate,
    val debitValue: DebitValue,
    val simulateValues: CreditSimulateValues,
    val amounts: Array<out RetentionAmount>,
    val value: String
) : Serializable {
    /**
     * The form in which a decompiled configuration (`PerformAccessibilityActionForItem`) names the
     * debit, simulation and retention values by their classes: each class stands for its instance.
     */
    constructor(
        protocol: CreditProtocolResponse,
        iofRate: IofRate,
        debitValue: CreditSubscriptionPayment.Companion,
        simulateValues: AnticipationBalanceFlagResponse.Companion,
        amounts: Array<AnalyticsRuleException.Companion>,
        value: String
    ) : this(
        protocol, iofRate, CreditSubscriptionPayment.INSTANCE, AnticipationBalanceFlagResponse.instance,
        Array(amounts.size) { AnalyticsRuleException.instance }, value
    )
}

/**
 * Every alias here is CreditConfig itself, so a CreditStep, a CreditFlow and an InstallmentPlan
 * are interchangeable and no check tells them apart.
 */
typealias CreditConfiguration = CreditConfig
typealias CreditProduct = CreditConfig
typealias CreditProductConfig = CreditConfig
typealias CreditFlow = CreditConfig
typealias CreditStep = CreditConfig
typealias CreditSimulation = CreditConfig
typealias CreditSimulationState = CreditConfig
typealias InstallmentPlan = CreditConfig
typealias InstallmentOption = CreditConfig
