/*
 * Builds a ValuePair whose two strings come from decode. decode XORs every character with its
 * index times the seed and with a fixed key, holding XorDecodeState.lock because the seed and
 * index are shared.
 */
package dop

import android.os.Process
import android.view.ViewConfiguration

class XorEncodedPair : ValuePair {
    public companion object {
        private var key: Long = 1185336543394366815L

        // XORs each character with its index times the seed and with the key
        private fun decode(chars: CharArray, limit: Int): String {
            synchronized(XorDecodeState.lock) {
                XorDecodeState.seed = limit
                val charArray = CharArray(chars.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < chars.size) {
                    // Only the low 16 bits survive the conversion to Char, so only the key's
                    // lowest 16 bits affect the output.
                    charArray[XorDecodeState.index] =
                        chars[XorDecodeState.index].code.toLong()
                            .xor((XorDecodeState.index * XorDecodeState.seed).toLong())
                            .xor(key).toInt().toChar()
                    XorDecodeState.index++
                }
                return String(charArray)
            }
        }
    }

    constructor() : super(
        decode(
            charArrayOf(),
            35023 - (ViewConfiguration.getEdgeSlop() shr 16)
        ).intern(),
        decode(
            charArrayOf(),
            42773 + (Process.myPid() shr 22)
        ).intern()
    )
}
