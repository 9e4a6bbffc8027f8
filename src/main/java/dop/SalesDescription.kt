/*
 * Declares the read-only shape of a summary's sales description: one total, whose value is a
 * `BigDecimal` amount.
 */
package dop

import java.math.BigDecimal

/** A sales description of a summary: its total. */
interface SalesDescription {
    fun total(): Total

    /** The total of a sales description. */
    interface Total {
        fun value(): BigDecimal
    }
}
