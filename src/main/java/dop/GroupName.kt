/*
 * Defines a LabelSet subclass whose three constructor strings come from the companion's decode and
 * are interned when each instance is built. Each decode call holds MaskDecodeState.lock and works
 * through that object's shared index and position fields. Grouped and HasAdapt use the same lock,
 * so their decodes also run one at a time.
 */
package dop

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

class GroupName : LabelSet(
    decode(charArrayOf(), TextUtils.lastIndexOf("", '0') + 1).intern(),
    decode(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
    decode(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16).intern()
) {
    companion object {
        private var key = -6213009968100983400L

        /**
         * Decodes an obfuscated string from [chars]; the first four characters of the prepared buffer are the mask.
         */
        private fun decode(chars: CharArray, offset: Int): String {
            // The lock keeps another decode from overwriting the shared index and position while
            // this loop runs.
            synchronized(MaskDecodeState.lock) {
                val buffer = MaskDecodeState.prepare(key, chars, offset)
                MaskDecodeState.index = 4
                while (MaskDecodeState.index < buffer.size) {
                    // position counts from zero at the first character after the mask. At index 4
                    // the key term is 0 * key, so only the mask applies.
                    MaskDecodeState.position = MaskDecodeState.index - 4
                    // At index 6 the mask operand is buffer[6 % 4] = buffer[2]. The XOR is done in
                    // Long, and toInt().toChar() keeps only the low 16 bits.
                    buffer[MaskDecodeState.index] = (buffer[MaskDecodeState.index].code.toLong() xor
                        buffer[MaskDecodeState.index % 4].code.toLong() xor
                        (MaskDecodeState.position * key)).toInt().toChar()
                    MaskDecodeState.index++
                }
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }
}
