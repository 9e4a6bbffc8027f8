/*
 * Defines a credit product built from shared default configurations and one rule, plus the private
 * string routine its constructor calls. decodeShifted copies a slice of shiftCipherTable and
 * applies four steps in this fixed order: an optional bit-driven expansion, then rotation,
 * reversal and subtraction from every character. Its loop counter lives in the shared
 * ShiftCipherState, so the routine holds that object's lock throughout.
 */
package dop

/**
 * Each singleton is cast to the type the CreditProduct constructor takes; a singleton of another
 * type fails here with ClassCastException.
 */
class PrimaryRuleCreditProduct : CreditProduct(
    ProtocolResponseDefaults.instance as CreditProtocolResponse,
    RateDefaults.instance as RateConfig,
    CreditSubscriptionPayment.instance as DebitConfig,
    SimulationDefaults.instance as CreditSimulateValues,
    arrayOf(
        PrimaryRule.instance as ProductRule
    ),
    decodeShifted(byteArrayOf(), true, intArrayOf()).intern()
)

// Character table read by the shift string cipher
private val shiftCipherTable = charArrayOf()

// Decodes an obfuscated string literal: layout holds start, length, shift and rotation
private fun decodeShifted(bits: ByteArray?, reverse: Boolean, layout: IntArray): String =
    synchronized(ShiftCipherState.lock) {
        val start = layout[0]
        val length = layout[1]
        val shift = layout[2]
        val rotation = layout[3]
        var chars = CharArray(length)
        System.arraycopy(shiftCipherTable, start, chars, 0, length)
        if (bits != null) {
            val expanded = CharArray(length)
            ShiftCipherState.index = 0
            var previous = '\u0000'
            while (ShiftCipherState.index < length) {
                // Each output char is twice the table char, plus the bit, minus the previous
                // output char, so bits needs at least length entries; codes 50 then 60 with bits 1
                // then 0 give 101, then 120 minus 101, which is 19.
                expanded[ShiftCipherState.index] = if (bits[ShiftCipherState.index].toInt() == 1) {
                    ((chars[ShiftCipherState.index].code shl 1) + 1 - previous.code).toChar()
                } else {
                    ((chars[ShiftCipherState.index].code shl 1) - previous.code).toChar()
                }
                previous = expanded[ShiftCipherState.index]
                ShiftCipherState.index++
            }
            chars = expanded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // For length 5 and rotation 2, split is 3 and abcde becomes cdeab.
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            ShiftCipherState.index = 0
            while (ShiftCipherState.index < length) {
                reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1]
                ShiftCipherState.index++
            }
            chars = reversed
        }
        if (shift > 0) {
            ShiftCipherState.index = 0
            while (ShiftCipherState.index < length) {
                chars[ShiftCipherState.index] = (chars[ShiftCipherState.index].code - layout[2]).toChar()
                ShiftCipherState.index++
            }
        }
        String(chars)
    }
