/*
 * Gives LabeledText two fixed strings, each rebuilt by an XOR decoder from a char array and a
 * factor, then interned.
 */
package dop

import android.graphics.ImageFormat
import android.text.TextUtils

class FixedLabeledText :
    LabeledText(decode(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 50442).intern(), decode(charArrayOf(), 28960 - TextUtils.indexOf("", '0', 0, 0)).intern()) {

    companion object {
        // XORs each character with its index times the factor and with the key.
        @Suppress("SameParameterValue")
        private fun decode(data: CharArray, factor: Int): String {
            // XorDecodeState keeps the factor and index in shared fields, so the lock keeps
            // concurrent calls apart.
            synchronized(XorDecodeState.lock) {
                XorDecodeState.factor = factor
                val decodedArray = CharArray(data.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < data.size) {
                    // At index 2 with factor 3, the character is XORed with 6 and then with the
                    // key; toChar keeps only the low 16 bits of the result.
                    decodedArray[XorDecodeState.index] =
                        ((data[XorDecodeState.index].code xor XorDecodeState.index * XorDecodeState.factor).toLong() xor key).toInt().toChar()
                    XorDecodeState.index++
                }
                return String(decodedArray)
            }
        }

        private const val key: Long = -5977212282056397780L
    }
}
