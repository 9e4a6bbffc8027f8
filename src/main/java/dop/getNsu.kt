/*
 * Wraps one string with value-based equality and a readable form. equals and hashCode both use
 * only that string, so equal objects always hash alike. toString puts text produced by decode
 * before the value and closes it with a parenthesis. decode runs a keystream whose working fields
 * are static in StreamCipherState, so it holds that class's lock.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class getNsu(private val onNavigationEvent: String) : getModalityProduct() {

    fun extraCallback(): String {
        return onNavigationEvent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other is getNsu) {
            return onNavigationEvent == other.onNavigationEvent
        }
        return false
    }

    override fun toString(): String {
        // For any scroll delay below 65536 the shift is 0, so the offset added to carry[2] is
        // 735070076.
        return StringBuilder(decode(CharArray(0), CharArray(0), CharArray(0),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 735070076,
            (-1 - TextUtils.lastIndexOf("", '0')).toChar()).intern()).append(onNavigationEvent).append(')')
            .toString()
    }

    override fun hashCode(): Int {
        return onNavigationEvent.hashCode()
    }

    companion object {
        private var seed= 0
        private var mask: Char = 0.toChar()
        private var keyLong = -4079565513391884993L

        private fun decode(data: CharArray, seedChars: CharArray, stateChars: CharArray, offset: Int, salt: Char): String {
            synchronized (StreamCipherState.ICustomTabsCallback) {
                // Both state arrays are cloned, so the caller's arrays stay unchanged. Each array
                // needs at least four elements, because slots 0 to 3 are read.
                val mixed = seedChars.clone()
                val carry = stateChars.clone()
                mixed[0] = (salt.code xor mixed[0].code).toChar()
                carry[2] = (carry[2].code + offset).toChar()
                val length = data.size
                val result = CharArray(length)
                StreamCipherState.extraCallback = 0
                while (StreamCipherState.extraCallback < length) {
                    // Slots rotate by index mod 4: at step 0, next is 2 and current is 3. With
                    // mixed[0]=2 and carry[2]=5, (2*32718+5)%65535 gives 65441, which becomes
                    // mixed[3] after carry[3] is taken from the old mixed[3].
                    val next = (StreamCipherState.extraCallback + 2) % 4
                    val current = (StreamCipherState.extraCallback + 3) % 4
                    // linear congruential step over the four-slot state
                    StreamCipherState.onNavigationEvent =
                        ((mixed[StreamCipherState.extraCallback % 4].code * 32718 + carry[next].code) % 65535).toChar()
                    carry[current] = ((mixed[current].code * 32718 + carry[next].code) / 65535).toChar()
                    mixed[current] = StreamCipherState.onNavigationEvent
                    val index = StreamCipherState.extraCallback
                    val encoded = data[StreamCipherState.extraCallback]
                    // The output char XORs the fresh state slot with the input char, keyLong, seed
                    // and mask. Only the low 16 bits survive the final conversion to Char.
                    result[index] = (mixed[current].code.toLong() xor encoded.code.toLong() xor keyLong
                            xor seed.toLong() xor mask.code.toLong()).toInt().toChar()
                    StreamCipherState.extraCallback++
                }
                return String(result)
            }
        }
    }
}
