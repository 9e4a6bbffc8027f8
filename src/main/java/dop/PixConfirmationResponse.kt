/*
 * Holds a list of receivables and a total net amount as a value type with field-by-field equality,
 * matching hashing and a text form. toString builds its text from two strings produced by the
 * companion's decrypt, with the field values and a closing parenthesis. decrypt reads and writes
 * TeaCipher.index, so every call holds TeaCipher.lock for the whole loop.
 */
package dop

import android.text.TextUtils
import android.view.MotionEvent

class PixConfirmationResponse(
    val receivables: List<Receivable> = emptyList(),
    val totalNetAmount: String = ""
) {
    /**
     * Both fields must match; the receivables lists compare element by element, in order.
     */
    override fun equals(other: Any?) = this === other || other is PixConfirmationResponse &&
            receivables == other.receivables &&
            totalNetAmount == other.totalNetAmount

    /**
     * Equal objects give equal hashes because both fields feed the 31-based sum.
     */
    override fun hashCode() = receivables.hashCode() * 31 + totalNetAmount.hashCode()

    override fun toString() = buildString {
        append(decrypt(charArrayOf(),38-TextUtils.getOffsetBefore("",0)).intern())
        append(receivables)
        append(decrypt(charArrayOf(),MotionEvent.axisFromString("")+18).intern())
        append(totalNetAmount)
        append(')')
    }

    private companion object {
        private var key0 = 42119.toChar()
        private var key1 = 23231.toChar()
        private var key2 = 17292.toChar()
        private var key3 = 9079.toChar()

        // Decodes an obfuscated string literal, two chars per block over 16 rounds.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // The lock keeps two decodes from interleaving on the shared TeaCipher.index.
            synchronized(TeaCipher.lock) {
                val result = CharArray(encrypted.size)
                TeaCipher.index = 0
                while (TeaCipher.index < encrypted.size) {
                    // Input is consumed as pairs of chars, so the index advances by two each pass.
                    val block = charArrayOf(encrypted[TeaCipher.index], encrypted[TeaCipher.index + 1])
                    var sum = 58224
                    for (round in 0 until 16) {
                        // Each round subtracts from one half a mix of the other half, the running
                        // sum and two key chars, using shifts left by 4 and right by 5; toChar
                        // keeps 16 bits.
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key0.code) xor ((block[0].code ushr 5) + key1.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key2.code) xor ((block[1].code ushr 5) + key3.code))).toChar()
                        // The sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                        sum -= 40503
                    }
                    result[TeaCipher.index] = block[0]
                    result[TeaCipher.index + 1] = block[1]
                    TeaCipher.index += 2
                }
                // Only the first length chars of the decoded buffer form the returned string.
                return String(result, 0, length)
            }
        }
    }
}
