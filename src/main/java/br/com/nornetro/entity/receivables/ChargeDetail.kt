/*
 * Holds a charge line, a description and a BigDecimal value that default to empty and zero, whose
 * toString places them between two strings from the private decodeString and ends with ')'.
 * decodeString copies a slice of the companion char table and runs optional stages in a fixed
 * order: flag-driven bit unpacking, rotation, reversal and a constant subtraction. It holds
 * DecodeState.lock because each stage counts with the shared DecodeState.index.
 */
package br.com.nornetro.entity.receivables

import dop.DecodeState
import java.math.BigDecimal

data class ChargeDetail(
    val description: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
) {

    override fun toString(): String =
        StringBuilder(decodeString(byteArrayOf(), false, intArrayOf()).intern())
            .append(description)
            .append(decodeString(byteArrayOf(), true, intArrayOf()).intern())
            .append(value)
            .append(')')
            .toString()

    companion object {

        private var table = charArrayOf()

        // Takes a slice of the table, then optionally unpacks bits, rotates, reverses and shifts it
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String = synchronized(
            DecodeState.lock
        ) {

            var description = table

            val core = flags

            val parameters = IntArray(4)

            // params must have at least four entries: slice start, slice length, amount to
            // subtract and rotation size.
            parameters[0] = params[0]
            parameters[1] = params[1]
            parameters[2] = params[2]
            parameters[3] = params[3]

            val seedStart = parameters[0]
            val length = parameters[1]
            val seedStep = parameters[2]
            val subsetLength = parameters[3]

            val slice = CharArray(length)
            // seedStart plus length must stay within table, or arraycopy throws.
            System.arraycopy(description, seedStart, slice, 0, length)
            description = slice

            if (core != null) {
                val s = CharArray(length)
                DecodeState.index = 0

                var p = '\u0000'

                while (DecodeState.index < length) {
                    val i = DecodeState.index
                    val j = core.get(i)
                    var depth = 1
                    // Each char becomes its doubled code plus the flag bit minus the previous
                    // output, so code 5 with flag 1 after an output of 3 gives 8.
                    s[i] = if (j.toInt() == depth) {
                        (((description[i].code shl 1) + depth) - p.code).toChar()
                    } else {
                        ((description[i].code shl 1) - p.code).toChar()
                    }
                    p = s[i]
                    DecodeState.index++
                }
                description = s
            }

            if (subsetLength > 0) {

                val seed = CharArray(length)
                System.arraycopy(description, 0, seed, 0, length)
                val subset = length - subsetLength
                // The snapshot is needed because both copies write into description; with length 5
                // and subsetLength 2, abcde becomes cdeab.
                System.arraycopy(seed, 0, description, subset, subsetLength)
                System.arraycopy(seed, subsetLength, description, 0, subset)
            }
            if (reverse) {

                val seed = CharArray(length)
                DecodeState.index = 0

                while (DecodeState.index < length) {
                    val i = DecodeState.index
                    seed[i] = description[length - i - 1]
                    DecodeState.index++
                }
                description = seed
            }
            if (seedStep > 0) {
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    val i = DecodeState.index
                    // This stage runs only when the third parameter is positive, and then lowers
                    // every char by that amount.
                    description[i] = (description[i].code - parameters[2]).toChar()
                    DecodeState.index++
                }
            }
            String(description)
        }
    }
}
