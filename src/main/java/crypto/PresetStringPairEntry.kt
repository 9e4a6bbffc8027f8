/*
 * Supplies a StringPairEntry whose two strings are computed at construction by a companion routine
 * that shifts each character, then optionally rotates and reverses the result. The routine keeps
 * its loop index and scratch values in shared ShiftCipherState fields, so each call holds that
 * object's lock.
 */
package crypto

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.ViewConfiguration

/**
 * Both superclass arguments are interned, so equal results share one pooled String instance.
 */
class PresetStringPairEntry : StringPairEntry(
    decodeString(charArrayOf(), Drawable.resolveOpacity(0, 0) + 137, false, (ViewConfiguration.getTouchSlop() shr 8) + 18, 19 - (ViewConfiguration.getScrollBarSize() shr 8)).intern(),
    decodeString(charArrayOf(), 134 - (ViewConfiguration.getScrollBarSize() shr 8), true, (Process.myTid() shr 22) + 21, ImageFormat.getBitsPerPixel(0) + 83).intern()
) {
    companion object {
        /**
         * Subtracted from every character after the shift, making the net change shift minus 38.
         */
        private var offset = 38

        // Shifts each character, then optionally rotates and reverses the result.
        private fun decodeString(encoded: CharArray, shift: Int, reverse: Boolean, rotate: Int, length: Int): String {
            synchronized(ShiftCipherState.lock) {
                var decoded = CharArray(length)
                ShiftCipherState.index = 0
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = encoded[ShiftCipherState.index]
                    // Code 65 with shift 137 becomes 202 here, then 164 after subtracting offset.
                    decoded[ShiftCipherState.index] = (ShiftCipherState.current + shift).toChar()
                    decoded[ShiftCipherState.index] = (decoded[ShiftCipherState.index] - offset)
                    ShiftCipherState.index++
                }
                if (rotate > 0) {
                    ShiftCipherState.rotation = rotate
                    var copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    // Left rotation: with length 5 and rotate 2, "abcde" becomes "cdeab"; a rotate
                    // above length makes arraycopy throw.
                    System.arraycopy(copy, 0, decoded, length - ShiftCipherState.rotation, ShiftCipherState.rotation)
                    System.arraycopy(copy, ShiftCipherState.rotation, decoded, 0, length - ShiftCipherState.rotation)
                }
                // Reversal runs after rotation, so swapping these steps would change the output.
                if (reverse) {
                    var reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1]
                        ShiftCipherState.index++
                    }
                    decoded = reversed
                }
                return String(decoded)
            }
        }
    }
}
