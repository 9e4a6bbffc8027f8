/*
 * Builds a LabeledText from two strings made by CipherState2, whose seed, length and offset
 * arguments are computed from Android framework calls each time an instance is built. CipherState2
 * XORs chars from a shared table with a per-position multiple of a fixed key and with the seed.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class LabeledTextPreset : LabeledText(
    CipherState2(
        (24265 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
        18 - ExpandableListView.getPackedPositionChild(0L),
        TextUtils.indexOf("", '0', 0, 0) + 1
    ).intern(),
    CipherState2(
        (48101 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
        TextUtils.indexOf("", "") + 89,
        Color.rgb(0, 0, 0) + 16777235
    ).intern()
) {

    companion object {
        private var encodedChars: CharArray = charArrayOf()
        private var key: Long = 5023963794551689585L

        // Decodes an obfuscated string constant taken from encodedChars.
        @JvmStatic
        @JvmName("CipherState2")
        private fun CipherState2(seed: Char, length: Int, offset: Int): String = synchronized(XorDecodeState.lock) {
            val chars = CharArray(length)
            // The index is shared through XorDecodeState, so it is reset and used only under
            // XorDecodeState.lock.
            XorDecodeState.index = 0
            while (XorDecodeState.index < length) {
                // Position i gives table[offset + i] xor (i * key) xor seed, cut to 16 bits, so
                // position 0 is xored with the seed alone.
                chars[XorDecodeState.index] = (encodedChars[XorDecodeState.index + offset].code.toLong() xor (XorDecodeState.index * key) xor seed.code.toLong()).toInt().toChar()
                XorDecodeState.index++
            }
            String(chars)
        }
    }

}
