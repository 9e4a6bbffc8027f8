/*
 * Holds one page of banking domicile instalments, a total net amount and paging fields. Equality
 * and hashing use all four fields. The text form joins labels from a private char-pair decoder
 * with the field values. The decoder runs 16 rounds over each pair under a shared lock, because it
 * keeps its position in DecodeState.index.
 */
package dop

import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration

class InstallmentsPage(
    val instalments: List<PixBankingDomicilesResponse.BankingDomicile> = emptyList(),
    private val totalNetAmount: String = "",
    val hasNextKey: Boolean = false,
    val nextKey: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentsPage) return false

        if (instalments != other.instalments) return false
        if (totalNetAmount != other.totalNetAmount) return false
        if (hasNextKey != other.hasNextKey) return false
        if (nextKey != other.nextKey) return false

        return true
    }

    /**
     * Mixes the fields with the multiplier 31, with hasNextKey counting as 1 or 0, so pages that
     * are equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = instalments.hashCode()
        result = 31 * result + totalNetAmount.hashCode()
        result = 31 * result + (if (hasNextKey) 1 else 0)
        result = 31 * result + nextKey.hashCode()
        return result
    }

    /**
     * Each part is an interned decrypt result followed by one field value, and the last part ends
     * with a closing parenthesis.
     */
    override fun toString(): String {
        return (
                "${decrypt(charArrayOf(), 42 - (ViewConfiguration.getTouchSlop() shr 8)).intern()}$instalments"
                    +
                    "${decrypt(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 17).intern()}$totalNetAmount"
                    +
                    "${decrypt(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 13).intern()}$hasNextKey"
                    +
                    "${decrypt(charArrayOf(), 9 - MotionEvent.axisFromString("")).intern()}$nextKey)"
                )
    }

    private companion object {
        const val KEY_DEFAULT = '\u1010'
        const val KEY_STUB = '\u652f'
        const val KEY_EXTRA = '\u9ed6'
        const val KEY_VALIDATION = '\u6939'

        // Reverses a 16-round TEA-style cipher over pairs of chars and keeps the first [length] chars.
        fun decrypt(chars: CharArray, length: Int): String {
            // The lock is needed because the loop position lives in shared DecodeState.index, so
            // concurrent calls would otherwise move each other's index.
            synchronized(DecodeState.lock) {
                val result = CharArray(chars.size)
                DecodeState.index = 0
                val pair = CharArray(2)
                while (DecodeState.index < chars.size) {
                    pair[0] = chars[DecodeState.index]
                    // Reads two chars per step, so chars needs an even length or index + 1 runs
                    // past the end.
                    pair[1] = chars[DecodeState.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        // Within a round, pair[1] is undone before pair[0], with toChar keeping
                        // only the low 16 bits of each Int result.
                        pair[1] = (pair[1].code - ((pair[0].code + sum) xor
                            ((pair[0].code shl 4) + KEY_STUB.code) xor
                            ((pair[0].code ushr 5) + KEY_VALIDATION.code))).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + sum) xor
                            ((pair[1].code shl 4) + KEY_EXTRA.code) xor
                            ((pair[1].code ushr 5) + KEY_DEFAULT.code))).toChar()
                        // sum is lowered once per round, so each of the 16 rounds uses a different
                        // value.
                        sum -= 40503
                    }
                    result[DecodeState.index] = pair[0]
                    result[DecodeState.index + 1] = pair[1]
                    DecodeState.index += 2
                }
                // Only the first length chars of the decoded array form the result.
                return String(result, 0, length)
            }
        }
    }
}
