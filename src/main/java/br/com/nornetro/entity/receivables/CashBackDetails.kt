/*
 * Holds a cash-back line, a description and a BigDecimal value that default to empty and zero, and
 * gives it a custom toString. toString writes a fragment from the private decodeString, then the
 * description, a second fragment, the value and a closing ')'. decodeString undoes 16 TEA-style
 * rounds on each pair of chars with four key chars, under CharCipherState.lock because its loop
 * counter is the shared CharCipherState.index.
 */
package br.com.nornetro.entity.receivables

import android.os.Process
import android.widget.ExpandableListView
import dop.CharCipherState
import java.math.BigDecimal

data class CashBackDetails(
    val description: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
) {

    /**
     * Both fragment lengths are computed at call time, one from the process id and one from
     * getPackedPositionChild, rather than written as constants.
     */
    override fun toString(): String =
        StringBuilder(decodeString(charArrayOf(), 28 - (Process.myPid() shr 22)).intern())
            .append(description)
            .append(decodeString(charArrayOf(), 7 - ExpandableListView.getPackedPositionChild(0L)).intern())
            .append(value)
            .append(')')
            .toString()

    companion object {

        private var key0 = '\u5563'
        private var key1 = '\ub581'
        private var key2 = '\uc925'
        private var key3 = '\u5916'

        // Decodes the chars in pairs with 16 TEA-style rounds and keeps the first `length` chars
        private fun decodeString(encoded: CharArray, length: Int): String =
            synchronized(CharCipherState.lock) {
                val decoded = CharArray(encoded.size)
                // The counter is shared, so it is reset on each call and only touched while the
                // lock is held.
                CharCipherState.index = 0

                val seed = CharArray(2)

                while (CharCipherState.index < encoded.size) {
                    seed[0] = encoded[CharCipherState.index]
                    seed[1] = encoded[CharCipherState.index + 1]
                    // Each round subtracts 40503 from key, so the second round uses 17721.
                    var key = 58224
                    var round = 16

                    while (round-- > 0) {
                        val temp = ((seed[0].code + key) xor ((seed[0].code shl 4) + key0.code)) xor ((seed[0].code ushr 5) + key3.code)
                        // The second char is undone before the first, and each step uses the other
                        // char's current value, so this order must stay.
                        seed[1] = ((seed[1].code - temp).toChar())
                        val temp3 = ((seed[1].code + key) xor ((seed[1].code shl 4) + key1.code)) xor ((seed[1].code ushr 5) + key2.code)
                        seed[0] = ((seed[0].code - temp3).toChar())
                        key -= 40503
                    }

                    decoded[CharCipherState.index] = seed[0]
                    decoded[CharCipherState.index + 1] = seed[1]
                    CharCipherState.index += 2
                }
                String(decoded, 0, length)
            }
    }
}
