/*
 * Declares update, verify and remove operations keyed by a name, plus a Checks helper whose
 * invokeVerify forwards to verify. Checks also holds a decoder that shares its index and step
 * through XorDecoderState, so each call holds that object's lock.
 */
package dop

import android.text.TextUtils

interface CashBackDetails {

    fun update(name: String, bindFlags: IntArray)

    fun verify(name: String, bindFlags: IntArray): Boolean

    fun remove(name: String)

    object Checks {
        private var seed = 1
        private var counter = 0
        @JvmStatic
        private var key = 7690791839340443482L
        // A non-null connection makes the call throw UnsupportedOperationException before verify
        // runs; with null it returns exactly what details.verify answers, and the seed and counter
        // arithmetic changes nothing returned.
        @JvmStatic
        fun invokeVerify(
            details: CashBackDetails,
            name: String,
            bindFlags: IntArray,
            connection: Any?
        ): Boolean {
            val i = seed + 83
            counter = i % 128
            val i1 = i % 2
            if (connection != null) {
                throw UnsupportedOperationException(
                    decode(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 42821).intern())
            }
            val i2 = seed + 3
            counter = i2 % 128
            val i3 = i2 % 2
            val hasSuperclass = details.verify(name, bindFlags)
            val i4 = seed + 73
            counter = i4 % 128
            val i5 = i4 % 2
            return hasSuperclass
        }

        // Decodes an obfuscated string literal with a position-dependent xor.
        @JvmStatic
        private fun decode(chars: CharArray, step: Int): String {
            synchronized(XorDecoderState.lock) {
                XorDecoderState.step = step
                val cs = CharArray(chars.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < chars.size) {
                    // Character i becomes its code xor (i * step), then xor key cut to its low 16
                    // bits, so position 0 is xored with key alone.
                    cs[XorDecoderState.index] = ((chars[XorDecoderState.index].code
                            xor (XorDecoderState.index * XorDecoderState.step)).toLong() xor key).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(cs)
            }
        }
    }
}
