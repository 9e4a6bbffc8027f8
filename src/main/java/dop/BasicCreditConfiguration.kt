/*
 * Builds a credit configuration from fixed shared instances of a protocol response, rate policy,
 * debit policy, simulate values and one retention rule, plus an interned string that the private
 * decode helper rebuilds from a four-char table. The helper runs up to four steps in a fixed
 * order, each gated by its arguments: a mask pass that chains every char to the one before it, a
 * left rotation, a reversal and a subtraction of the shift.
 */
package dop

/**
 * The arguments passed here are start 0, length 4, shift 0, rotation 0 and reverse false, so only
 * the mask pass runs.
 */
class BasicCreditConfiguration : CreditConfiguration(
    DefaultProtocolResponse.instance as CreditProtocolResponse,
    DefaultRatePolicy.instance as RatePolicy,
    CreditSubscriptionPayment.debitPolicy as DebitPolicy,
    BasicSimulateValues.instance as CreditSimulateValues,
    arrayOf(BasicRetentionRule.instance as RetentionRule),
    decode(byteArrayOf(0, 1, 0, 0), false, intArrayOf(0, 4, 0, 0)).intern()
) {

    private companion object {
        /**
         * params[0] and params[1] select a slice of this array, so start plus length must stay
         * within its four chars or arraycopy throws.
         */
        private val ENCODED_CHARS = charArrayOf('4', 'k', 'n', 'i')

        // Decodes an obfuscated string from a slice of ENCODED_CHARS.
        private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The lock is needed because every loop counts with the shared DecodeState.index,
            // which concurrent calls would otherwise overwrite.
            synchronized(DecodeState.lock) {
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(ENCODED_CHARS, start, chars, 0, length)
                if (mask != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        if (mask[DecodeState.index].toInt() == 1) {
                            // Each output char is twice the source code, plus one when the mask
                            // byte is 1, minus the previous output char, which starts at zero; the
                            // mask must be at least length long.
                            decoded[DecodeState.index] = ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] = ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // This is a left rotation: for length 4 and rotation 1, source indices 1, 2
                    // and 3 move to the front and index 0 goes last. A rotation above length makes
                    // split negative and the copy throws.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // This subtracts params[2], the same value as shift.
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
