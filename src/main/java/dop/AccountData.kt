/*
 * Builds the two strings this StringPair holds by passing char arrays through decodeString when
 * the class is constructed. Each string is shifted char by char, rotated left and optionally
 * reversed. The work is done while holding CharShiftState.lock, because the loop index, the
 * current char and the rotation live in that shared object rather than in local variables.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

class AccountData : StringPair(
    decodeString(
        charArrayOf(),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 206,
        true,
        TextUtils.indexOf("", '0', 0, 0) + 19,
        Gravity.getAbsoluteGravity(0, 0) + 19
    ).intern(),
    decodeString(
        charArrayOf(),
        199 - View.MeasureSpec.getSize(0),
        true,
        -16777206 - Color.rgb(0, 0, 0),
        (ViewConfiguration.getScrollBarSize() shr 8) + 65
    ).intern()
) {

    companion object {
        /**
         * Subtracted from every char after offsetSign is added, so each char moves by offsetSign
         * minus 107.
         */
        private val key = 107

        // Shifts every char, rotates the buffer to the left and optionally reverses it
        private fun decodeString(cs: CharArray, offsetSign: Int, reverseFlag: Boolean, rotation: Int, length: Int): String = synchronized(CharShiftState.lock) {
            var decoded = CharArray(length)
            // The index is shared state, so it is reset before each use; cs must hold at least
            // length chars.
            CharShiftState.index = 0
            while (CharShiftState.index < length) {
                CharShiftState.current = cs[CharShiftState.index]
                decoded[CharShiftState.index] = (CharShiftState.current.code + offsetSign).toChar()
                decoded[CharShiftState.index] = decoded[CharShiftState.index].minus(key)
                CharShiftState.index++
            }
            if (rotation > 0) {
                CharShiftState.rotation = rotation
                val cs2 = decoded.copyOf()
                // Left rotation: with length 5 and rotation 2, abcde becomes cdeab; rotation must
                // not exceed length.
                cs2.copyInto(
                    decoded,
                    length - CharShiftState.rotation,
                    0,
                    CharShiftState.rotation
                )
                cs2.copyInto(
                    decoded,
                    0,
                    CharShiftState.rotation,
                    length
                )
            }
            // Runs after the rotation, so the order of the two steps shapes the result.
            if (reverseFlag) {
                val cs2 = CharArray(length)
                CharShiftState.index = 0
                while (CharShiftState.index < length) {
                    cs2[CharShiftState.index] = decoded[length - CharShiftState.index - 1]
                    CharShiftState.index++
                }
                decoded = cs2
            }
            String(decoded)
        }
    }
}
