/*
 * An open, serializable rate holding only a name, reachable under five further alias names.
 */
package dop

import java.io.Serializable

/** The IOF rate of a credit configuration (the second value of [CreditConfig]). */
open class IofRate(val name: String) : Serializable

typealias RateComponent = IofRate
typealias CreditRate = IofRate
typealias RateConfig = IofRate
typealias RateSetting = IofRate
typealias RatePolicy = IofRate
