/*
 * Declares a concrete getInstallments that fixes all six constructor arguments: two values, two
 * singleton instances, a two-element getRetentionAmount array and an interned string built by the
 * companion decode. decode copies a slice of the companion's character table and passes it through
 * up to four optional transforms. It holds a lock because its loop index lives in shared
 * DecodeState.
 */
package dop

class getDate : getInstallments(
    getProtocols,
    getResume,
    CreditSubscriptionPayment.INSTANCE,
    getMinVersion.INSTANCE,
    arrayOf<getRetentionAmount>(getStatusCode, getCreditValues),
    decode(byteArrayOf(), true, intArrayOf()).intern()
) {
    companion object {
        // Rebuilds a string from the character table
        private fun decode(
            bitFlags: ByteArray?,
            reverse: Boolean,
            params: IntArray,
        ): String = synchronized(DecodeState.extraCallback) {
            // params holds offset, length, shift and rotation count in that order. The loop index
            // DecodeState.onNavigationEvent is shared, which is why every loop runs under the
            // DecodeState.extraCallback lock: two concurrent calls would otherwise advance each
            // other's counter.
            val offset = params[0]
            val length = params[1]
            val signedShift = params[2]
            val rotations = params[3]

            val sourceArray = table

            var result = CharArray(length)
            System.arraycopy(sourceArray, offset, result, 0, length)
            // When flags are given, each output char is twice the input char plus its flag, minus
            // the previous output char. For inputs 50 and 60 with flags 1 and 0, this yields 101,
            // then 120 - 101 = 19.
            bitFlags?.run {
                val buffer = CharArray(length)
                DecodeState.onNavigationEvent = 0
                var lastCharacter: Char = 0.toChar()
                while (DecodeState.onNavigationEvent < length) {
                    val i = DecodeState.onNavigationEvent
                    buffer[i] = if (this[i].toInt() == 1) {
                        ((result[i].code shl 1) + 1 - lastCharacter.code).toChar()
                    } else {
                        ((result[i].code shl 1) - lastCharacter.code).toChar()
                    }
                    lastCharacter = buffer[i]
                    DecodeState.onNavigationEvent++
                }
                result = buffer
            }
            // Rotates left by rotations positions, so "abcde" with rotations 2 becomes "cdeab".
            // rotations is expected to be at most length, since the copy counts use length -
            // rotations.
            if (rotations > 0) {
                val buffer = CharArray(length)
                System.arraycopy(result, 0, buffer, 0, length)
                System.arraycopy(buffer, 0, result, length - rotations, rotations)
                System.arraycopy(buffer, rotations, result, 0, length - rotations)
            }
            // Reversal runs after rotation, so the order of the two steps matters: "cdeab"
            // reversed becomes "baedc".
            if (reverse) {
                val buffer = CharArray(length)

                DecodeState.onNavigationEvent = 0
                while (DecodeState.onNavigationEvent < length) {
                    val i = DecodeState.onNavigationEvent
                    buffer[i] = result[length - i - 1]
                    DecodeState.onNavigationEvent++
                }

                result = buffer
            }

            // Shifting comes last and lowers every char code by params[2], but only when it is
            // positive.
            if (signedShift > 0) {
                DecodeState.onNavigationEvent = 0
                while (DecodeState.onNavigationEvent < length) {
                    val i = DecodeState.onNavigationEvent
                    result[i] = (result[i].code - params[2]).toChar()
                    DecodeState.onNavigationEvent++
                }
            }
            String(result)
        }

        private var table: CharArray = charArrayOf()
    }
}
