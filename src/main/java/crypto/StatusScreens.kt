/*
 * Default lists each of Mode's three names followed by a _MESSAGE entry, while Mode holds the
 * three names alone. TrackedScreen is sealed, so a when over its three subclasses is exhaustive
 * and needs no else. AnticipationSimulation may return null for either part, and inside Simulation
 * only totalGravame is nullable.
 */
package crypto

import java.math.BigDecimal

/** What a status screen ([BaseStatusViewModel]) shows: its texts and icon, and its mode. */
object ResultState {
    enum class Default { SUCCESS, SUCCESS_MESSAGE, ERROR, ERROR_MESSAGE, BELOW_EXPECTED_VALUE, BELOW_EXPECTED_VALUE_MESSAGE }

    enum class Mode { SUCCESS, ERROR, BELOW_EXPECTED_VALUE }
}

/** A status screen as the payment screen ([PaymentViewModel]) tracks it. */
sealed class TrackedScreen

class SuccessScreen : TrackedScreen()

class ErrorScreen : TrackedScreen()

class BelowExpectedValueScreen : TrackedScreen()

/** A simulated anticipation, as the payment screen ([PaymentViewModel]) reports it. */
interface AnticipationSimulation {
    fun simulation(): Simulation?

    fun simulationValue(): Value?

    /** The simulated balance. */
    interface Simulation {
        fun amountAvailable(): BigDecimal

        fun totalGravame(): BigDecimal?
    }

    /** The value chosen. */
    interface Value {
        fun periodRate(): BigDecimal

        fun amount(): BigDecimal

        fun creditDay(): Int
    }
}

/** dop's label formatter, as this package names it. */
typealias LabelFormatter = dop.LabelFormatter
