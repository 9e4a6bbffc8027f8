/*
 * Builds a credit configuration with the default protocol, IOF rate and subscription payment, the
 * no-retention simulation values and an empty retention-amount array. Its last superclass argument
 * is a string that the companion's decode builds from decodedChars and then interns.
 */
package crypto

import dop.instance

class NoRetentionCreditConfig : CreditConfig(
    DefaultCreditProtocol.instance,
    DefaultIofRate.instance,
    CreditSubscriptionPayment.instance,
    NoRetentionSimulateValues.instance,
    arrayOf<RetentionAmount>(),
    decode(byteArrayOf(), false, intArrayOf()).intern()
) {
    companion object {
        private var decodedChars: CharArray = charArrayOf()

        // Restores a string from decodedChars: optional delta step driven by bytes, rotation, reversal and shift
        private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(DecodeState.lock) {
                // params holds offset, length, shift and rotate in that order; offset plus length
                // must lie within decodedChars, or arraycopy throws.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotate = params[3]
                val source = decodedChars
                val chars = CharArray(length)
                System.arraycopy(source, offset, chars, 0, length)
                var result: CharArray = chars
                if (bytes != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var prev = '\u0000'
                    while (DecodeState.index < length) {
                        val i = DecodeState.index
                        // Delta step: each char becomes twice the source char, plus the flag bit,
                        // minus the previous output char. Example: source chars 3 and 5 with flags
                        // 1 and 0 give 7, then 10 - 7 = 3.
                        decoded[i] = if (bytes[i].toInt() == 1) {
                            (((result[i].code shl 1) + 1) - prev.code).toChar()
                        } else {
                            ((result[i].code shl 1) - prev.code).toChar()
                        }
                        prev = decoded[i]
                        DecodeState.index++
                    }
                    result = decoded
                }
                // Rotates left by rotate places: with length 5 and rotate 2, abcde becomes cdeab.
                // rotated keeps a copy because result is overwritten in place.
                if (rotate > 0) {
                    val rotation = length - rotate
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, result, rotation, rotate)
                    System.arraycopy(rotated, rotate, result, 0, rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val i = DecodeState.index
                        reversed[i] = result[(length - i) - 1]
                        DecodeState.index++
                    }
                    result = reversed
                }
                // The shift runs last, after any delta step, rotation and reversal, so it lowers
                // the final chars; a shift of zero or less is skipped.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val i = DecodeState.index
                        result[i] = (result[i] - shift)
                        DecodeState.index++
                    }
                }
                return String(result)
            }
        }
    }
}
