/*
 * Declares HasAdapt as an InstallmentPlan that uses CreditSimulateResponse and a one-element
 * RetentionAmount array holding ActiveProductsResponse. Its last constructor string comes from the
 * companion's decode, which XORs each character after a four-character mask, under the shared
 * MaskDecodeState lock.
 */
package dop

import android.os.Process

class HasAdapt : InstallmentPlan(
    DefaultCreditProtocol,
    DefaultFeeRate,
    CreditSubscriptionPayment.INSTANCE,
    CreditSimulateResponse,
    arrayOf<RetentionAmount>(ActiveProductsResponse),
    decode(charArrayOf(), 1 - ((Process.getThreadPriority(0) + 20) shr 6)).intern()
) {
    companion object {
        private var key = -8997986087178253763L

        /**
         * Decodes an obfuscated string from [chars]; the first four characters of the prepared buffer are the mask.
         */
        private fun decode(chars: CharArray, offset: Int): String {
            synchronized(MaskDecodeState.lock) {
                val buffer = MaskDecodeState.prepare(key, chars, offset)
                // Starting at 4 leaves the mask characters unchanged, and they are only read as
                // the index % 4 operands.
                MaskDecodeState.index = 4
                while (MaskDecodeState.index < buffer.size) {
                    MaskDecodeState.position = MaskDecodeState.index - 4
                    // Example: at index 9, position is 5, the mask operand is buffer[1] and the
                    // key term is 5 * key, computed in Long before narrowing to Char.
                    buffer[MaskDecodeState.index] = (buffer[MaskDecodeState.index].code.toLong() xor
                        buffer[MaskDecodeState.index % 4].code.toLong() xor
                        (MaskDecodeState.position * key)).toInt().toChar()
                    MaskDecodeState.index++
                }
                // Only the characters after the mask form the returned string.
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }
}
