/*
 * Builds a Suite from four shared parts and two extensions, naming it with a string that is
 * decoded at construction and interned. decode shifts each char, then can rotate and reverse the
 * result. It works under a lock on ShiftDecoderState's shared index, current char and rotation.
 */
package crypto

import android.os.Process
import android.view.ViewConfiguration

class PresetSuite : Suite(
    SuiteHead.instance,
    SuiteCore.instance,
    SuiteBody.instance,
    SuiteTail.instance,
    arrayOf(LeadingExtension.instance, TrailingExtension.instance),
    decode(charArrayOf(), 293 + (Process.myPid() shr 22), false, 21 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 22 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
) {
    companion object {
        /**
         * Each output char is input + shift - offset, kept to 16 bits, so code 200 with shift 293
         * gives 301.
         */
        private var offset = 192

        // Shifts every char, rotates the result left by `rotate` and optionally reverses it
        private fun decode(chars: CharArray, shift: Int, reverse: Boolean,rotate:Int,length:Int): String {
            synchronized(ShiftDecoderState.lock) {
                var decoded = CharArray(length)
                ShiftDecoderState.index = 0
                while (ShiftDecoderState.index < length) {
                    ShiftDecoderState.current = chars[ShiftDecoderState.index]
                    decoded[ShiftDecoderState.index] = (ShiftDecoderState.current.toInt() + shift).toChar()
                    decoded[ShiftDecoderState.index] -= offset
                    ShiftDecoderState.index++
                }
                // rotate must not exceed length, or arraycopy gets a negative position or count
                // and throws.
                if (rotate > 0) {
                    ShiftDecoderState.rotation = rotate
                    val tmp = CharArray(length)
                    System.arraycopy(decoded, 0, tmp, 0, length)
                    // This is a left rotation: with length 5 and rotate 2, abcde becomes cdeab.
                    System.arraycopy(tmp, 0, decoded, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation)
                    System.arraycopy(tmp, ShiftDecoderState.rotation, decoded, 0, length - ShiftDecoderState.rotation)
                }
                // Reversal runs after rotation, so cdeab then becomes baedc.
                if (reverse) {
                    val result = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        result[ShiftDecoderState.index] = decoded[length - ShiftDecoderState.index - 1]
                        ShiftDecoderState.index++
                    }
                    decoded = result
                }
                return String(decoded)
            }
        }
    }

}
