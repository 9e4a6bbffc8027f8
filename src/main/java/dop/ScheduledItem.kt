/*
 * A sealed base for scheduled entries that wraps a SaleDetails and an optional label. The getters
 * turn the details into display text: the title and small icon through Labels, the postal code
 * through PostalCodes, and the display value through String.format with a pattern produced by the
 * companion decoder. The label defaults to the result of noLabel, which is null, so the postal
 * label is empty unless a subclass passes one. The seed and shadow counters live in the companion
 * and are shared across all subclasses and instances.
 */
package dop

import android.graphics.Color
import android.text.TextUtils

sealed class ScheduledItem(
        private val details: SaleDetails,
        private val label: String? = noLabel()) : ScheduleBase() {

    fun getTitle(): String? {
        val i = shadow + 15
        seed = i % 128
        val s = Labels.format(details.getTitle())
        val i2 = shadow + 89
        seed = i2 % 128
        return s
    }

    fun getIcon(): String {
        val i = shadow + 15
        seed = i % 128
        val smallIcon = Labels.getSmallIcon(details.getTitle())
        val i2 = seed + 21
        shadow = i2 % 128
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return smallIcon
    }

    fun getFormattedValue(): String {
        val i = seed + 23
        shadow = i % 128
        // The pattern is decoded and interned on each call, and details.getDisplayValue() is its
        // only argument.
        val s = String.format(decode(charArrayOf(), charArrayOf(), charArrayOf(),
                Color.green(0), (35927 - TextUtils.lastIndexOf("", '0')).toChar()).intern(), details.getDisplayValue())
        val i2 = seed + 61
        shadow = i2 % 128
        return s
    }

    /**
     * A null label skips PostalCodes entirely and yields the empty string.
     */
    fun getPostalLabel(): String {
        var s = ""
        if (label != null) {
            s = PostalCodes.format(details.getPostalCode(), details.getCountryCode(), label)
        } else {
            val i = shadow + 53
            seed = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
        val i1 = shadow + 113
        seed = i1 % 128
        return s
    }

    fun getDetails(): SaleDetails {
        val i = seed + 25
        shadow = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return details
    }

    companion object {
        private var intKey: Int = 0
        private var longKey: Long = -741065551954280442L
        private var charKey: Char = '\u0000'

        // Flow counters, checked by parity in the methods above
        private var seed: Int = 1
        private var shadow: Int = 0

        // Default for the label; steps the flow counters like the other members
        private fun noLabel(): String? {
            val i = shadow + 45
            seed = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * The key and state seeds are cloned, so the caller's arrays stay unchanged while the key
         * stream evolves. The mask is XORed into the first key char, and offset is added to
         * state[2] before the loop starts.
         */
        private fun decode(data: CharArray, keySeed: CharArray, stateSeed: CharArray, offset: Int, mask: Char): String {
            synchronized(CipherState3.lock) {
                val key = keySeed.clone()
                val state = stateSeed.clone()
                key[0] = (mask.code xor key[0].code).toChar()
                state[2] = (state[2].code + offset).toChar()
                val length = data.size
                val decoded = CharArray(length)
                CipherState3.index = 0
                // At each index, the slot three positions ahead of index modulo 4 is rewritten.
                // For example, at index 0 with key[0]=1 and state[2]=5, the value is (32718 + 5) %
                // 65535 = 32723, which becomes key[3]. state[3] gets the quotient from key[3]'s
                // old value as a carry.
                while (CipherState3.index < length) {
                    val next = (CipherState3.index + 2) % 4
                    val slot = (CipherState3.index + 3) % 4
                    CipherState3.value = ((key[CipherState3.index % 4].code * 32718 + state[next].code) % 65535).toChar()
                    state[slot] = ((key[slot].code * 32718 + state[next].code) / 65535).toChar()
                    key[slot] = CipherState3.value
                    // The product goes through toInt().toChar(), so only the low 16 bits of
                    // longKey, intKey and charKey affect each output char.
                    decoded[CipherState3.index] = (key[slot].code.toLong() xor data[CipherState3.index].code.toLong() xor longKey
                            xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                    CipherState3.index++
                }
                return String(decoded)
            }
        }
    }
}
