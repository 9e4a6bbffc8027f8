/*
 * Defines an AnalyticsEvent whose three constructor strings are produced by xorDecode when the
 * class is set up, then interned. xorDecode XORs each char with its index times the given factor
 * and with the long key, then narrows the result back to a char.
 */
package core

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View

class DefaultAnalyticsEvent : AnalyticsEvent(
    xorDecode(
        charArrayOf(),
        View.resolveSize(0, 0) + 44351
    ).intern(),
    xorDecode(
        charArrayOf(),
        ImageFormat.getBitsPerPixel(0) + 48534
    ).intern(),
    xorDecode(
        charArrayOf(),
        TextUtils.indexOf("", '0') + 56630
    ).intern()
) {
    companion object {
        private const val key = -8229996551493994962L

        // Decodes a string by XOR-ing each char with its index times the factor and the key
        private fun xorDecode(cs: CharArray, shift: Int): String {
            // XorState.index and XorState.factor are shared fields, not locals. Without this lock,
            // concurrent calls would overwrite each other's loop counter and factor.
            synchronized(XorState.lock) {
                XorState.factor = shift
                val read = CharArray(cs.size)
                XorState.index = 0
                while (XorState.index < cs.size) {
                    // The XOR runs in Long so the full 64-bit key applies. toInt().toChar() then
                    // keeps only the low 16 bits.
                    read[XorState.index] = (cs[XorState.index].code.toLong() xor (XorState.index * XorState.factor).toLong() xor key).toInt().toChar()
                    XorState.index++
                }
                return String(read)
            }
        }
    }
}
