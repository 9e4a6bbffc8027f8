/*
 * Produces both TextPair strings from slices of table. Each char is XORed with multiplier times
 * its position and with a per-string key char, and the result is interned. The key, length and
 * start offset are computed from platform values.
 */
package dop

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

class XorTextPair : TextPair(
    decode(
        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
        19 - TextUtils.getOffsetAfter("", 0),
        (android.os.Process.getThreadPriority(0) + 20) shr 6
    ).intern(),
    decode(
        View.MeasureSpec.getSize(0).toChar(),
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 71,
        19 - (ViewConfiguration.getTapTimeout() shr 16)
    ).intern()
) {
    private companion object{
        private var table = CharArray(size = 0)
        /**
         * Its product with the index can overflow Long, and only the low 16 bits survive toChar.
         */
        private var multiplier = -6066761370626663842L

        // XORs a slice of [table], starting at [init], with a position-dependent key and [key].
        private fun decode(key: Char, n: Int, init: Int): String {
            // The shared index lives in ConfigDecodeState, so this lock keeps concurrent decodes
            // apart.
            synchronized(lock = ConfigDecodeState.lock){
                val array = CharArray(size = n)
                ConfigDecodeState.index = 0
                while (ConfigDecodeState.index < n) {
                    // At index 0 the multiplier term is 0, so the first char is XORed only with
                    // key; table must hold at least init + n chars.
                    array[ConfigDecodeState.index] = table[ConfigDecodeState.index + init].code.toLong().xor(
                        other = multiplier.times(ConfigDecodeState.index)
                    ).xor(
                        other = key.code.toLong()
                    )
                        .toInt().toChar()
                    ++ConfigDecodeState.index
                }
                return String(array)
            }
        }
    }
}
