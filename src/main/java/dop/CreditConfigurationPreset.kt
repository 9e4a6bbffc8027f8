/*
 * Builds a CreditConfiguration from fixed preset parts plus a string made by DecodeState.
 * DecodeState copies a slice of a shared char table and passes it through up to four steps, each
 * gated by its argument: a running shift guided by a flags array, a left rotation, a reversal, and
 * subtracting a constant from every char.
 */
package dop

class CreditConfigurationPreset : CreditConfiguration(
    ProtocolResponsePreset,
    RateSettingPreset,
    CreditSubscriptionPayment.INSTANCE,
    SimulateValuesPreset.INSTANCE,
    arrayOf<RetentionSetting>(RetentionSettingPreset),
    DecodeState(byteArrayOf(), false, intArrayOf()).intern()
) {

    companion object {
        private var encodedChars: CharArray = charArrayOf()

        // Decodes an obfuscated string constant taken from encodedChars.
        @JvmStatic
        @JvmName("DecodeState")
        private fun DecodeState(flags: ByteArray?, reverse: Boolean, params: IntArray): String = synchronized(ShiftDecodeState.lock) {
            // params must hold at least four entries in this order: start offset in encodedChars,
            // length, value to subtract, rotation count.
            val offset = params[0]
            val length = params[1]
            val subtrahend = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // The work is done on a copy, so encodedChars is never changed. offset + length must
            // lie within the table.
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (flags != null) {
                val shifted = CharArray(length)
                // The loop index lives in the shared ShiftDecodeState, so the whole decode holds
                // ShiftDecodeState.lock to stop concurrent calls from moving each other's index.
                ShiftDecodeState.index = 0
                var previous = '\u0000'
                while (ShiftDecodeState.index < length) {
                    if (flags[ShiftDecodeState.index].toInt() == 1) {
                        // Each char becomes twice itself, plus one where its flag is 1, minus the
                        // previous output char. For example, 65 after a previous 66 with flag 1
                        // gives 130 + 1 - 66 = 65. flags must be at least length long.
                        shifted[ShiftDecodeState.index] = ((chars[ShiftDecodeState.index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        shifted[ShiftDecodeState.index] = ((chars[ShiftDecodeState.index].code shl 1) - previous.code).toChar()
                    }
                    previous = shifted[ShiftDecodeState.index]
                    ShiftDecodeState.index++
                }
                chars = shifted
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation, which must not exceed length. For example, length 5
                // and rotation 2 give split 3 and turn abcde into cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                ShiftDecodeState.index = 0
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = chars[length - ShiftDecodeState.index - 1]
                    ShiftDecodeState.index++
                }
                chars = reversed
            }

            if (subtrahend > 0) {
                ShiftDecodeState.index = 0
                while (ShiftDecodeState.index < length) {
                    // toChar keeps only the low 16 bits, so a result below zero wraps around.
                    chars[ShiftDecodeState.index] = (chars[ShiftDecodeState.index].code - params[2]).toChar()
                    ShiftDecodeState.index++
                }
            }

            String(chars)
        }
    }

}
