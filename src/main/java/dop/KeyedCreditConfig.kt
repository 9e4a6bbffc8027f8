/*
 * Builds a credit configuration whose label string is decoded by decodeInvalidation. That method
 * XORs each text char with one of four leading key chars and with a multiple of keyInvalidation.
 * CharCipherState holds the loop counters and is shared, hence its lock.
 */
package dop

import android.graphics.Color

class KeyedCreditConfig : CreditConfig(
    DefaultProtocolResponse.INSTANCE as CreditProtocolResponse,
    CreditResumeResponse.INSTANCE as RateComponent,
    CreditSubscriptionPayment.INSTANCE as DebitComponent,
    ExtendedSimulateValues.INSTANCE as CreditSimulateValues,
    arrayOf(PrimaryRetention.INSTANCE as RetentionComponent, SecondaryRetention.INSTANCE as RetentionComponent),
    decodeInvalidation(charArrayOf(), 1 - Color.blue(0)).intern()
) {
    companion object {
        private var keyInvalidation = -8172149361960660827L

        // The first four chars of the prepared buffer act as a rolling key; the rest is the text.
        private fun decodeInvalidation(chars: CharArray, length: Int): String {
            synchronized(CharCipherState.lock) {
                // Chars 0 to 3 of the prepared buffer are the key; text starts at index 4.
                val buffer = CharCipherState.prepare(keyInvalidation, chars, length)
                CharCipherState.index = 4
                while (CharCipherState.index < buffer.size) {
                    CharCipherState.offset = CharCipherState.index - 4
                    // Positions 0 to 3 are never rewritten, so the key stays intact. Index 4 uses
                    // offset 0 and only XORs with buffer[0]. Index 5 XORs with buffer[1] and with
                    // 1 × keyInvalidation, truncated to 16 bits.
                    buffer[CharCipherState.index] = (buffer[CharCipherState.index].code.toLong()
                            xor buffer[CharCipherState.index % 4].code.toLong()
                            xor (CharCipherState.offset.toLong() * keyInvalidation)).toInt().toChar()
                    CharCipherState.index++
                }
                // Skips the four key chars and returns only the decoded text.
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }
}
