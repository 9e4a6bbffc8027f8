/*
 * Builds a TextEntry from two strings produced by a companion decode routine and interned. The
 * routine shifts each char by offset minus a fixed 101, rotates the result left and may reverse
 * it. The constructor arguments derive offset, rotation and length from Android framework calls,
 * and the routine keeps its index, current char and shift in TimerState under TimerState.lock.
 */
package crypto

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

class ShiftedTextEntry : TextEntry(
    decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 200, false,
        TextUtils.getTrimmedLength("") + 13, 19 - (Process.getThreadPriority(0) + 20 shr 6)).intern(),
    decode(charArrayOf(), 194 - (Process.getThreadPriority(0) + 20 shr 6), false,
        45 - Color.alpha(0), 67 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
) {
    private companion object {
        private val keyOffset: Int = 101

        @JvmStatic
        private fun decode(encoded: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
            synchronized(TimerState.lock) {
                var maxSize = CharArray(length)
                TimerState.index = 0
                while (TimerState.index < length) {
                    TimerState.value = encoded[TimerState.index]
                    // offset is added and keyOffset subtracted; for example, 'a' (97) with offset
                    // 200 becomes 97 + 200 - 101 = 196.
                    maxSize[TimerState.index] = (TimerState.value.code + offset).toChar()
                    maxSize[TimerState.index] = (maxSize[TimerState.index].code - keyOffset).toChar()
                    TimerState.index++
                }
                // Left rotation: "abcd" rotated by 1 gives "bcda", and a rotation larger than
                // length makes arraycopy throw.
                if (rotation > 0) {
                    TimerState.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(maxSize, 0, copy, 0, length)
                    System.arraycopy(copy, 0, maxSize, length - TimerState.shift, TimerState.shift)
                    System.arraycopy(copy, TimerState.shift, maxSize, 0, length - TimerState.shift)
                }
                // Reversal runs after rotation, so the two steps do not commute.
                if (reverse) {
                    val copy = CharArray(length)
                    TimerState.index = 0
                    while (TimerState.index < length) {
                        copy[TimerState.index] = maxSize[length - TimerState.index - 1]
                        TimerState.index++
                    }
                    maxSize = copy
                }
                return String(maxSize)
            }
        }
    }
}
