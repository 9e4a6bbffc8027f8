/*
 * Login error holding an Anchor. Its init block feeds an empty source array to a companion string
 * routine. The routine shifts each char, rotates the array left, then optionally reverses it,
 * working through TimerState's shared index, char and rotation fields under TimerState.lock. The
 * shift, rotation and length arguments come from Android calls with fixed results for these
 * inputs.
 */
package br.com.nornetro.auth.login.error

import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration

import crypto.Anchor
import crypto.TimerState

class ExpiredPasswordDigitalSetup(private val anchor: Anchor) : LoginErrorType() {

    init {
        val source = CharArray(0x0)

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and the shift is 161.
        val shift = 161 + (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)

        val reverse = true

        val fraction = TypedValue.complexToFraction(0, 0F, 0F)
        // complexToFraction of data 0 is 0, so rotate is 3.
        val rotate = 3 + (if (fraction > 0F) 1 else if (fraction == 0F) 0 else -1)


        val friction = ViewConfiguration.getScrollFriction()
        // Scroll friction is positive, so length is 7.
        val length = 6 + (if (friction > 0F) 1 else if (friction == 0F) 0 else -1)
        decode(source, shift, reverse, rotate, length).let { (it as String).intern() }
    }

    companion object {
        private var charOffset = 62

        // Rebuilds an obfuscated string: shifts each char, then rotates and optionally reverses the result
        private fun decode(source: CharArray, shift: Int, reverse: Boolean, rotate: Int, length: Int): String {
            // Each of the first length source chars gets shift added and charOffset subtracted;
            // with the init's 161 that is a net +99. The array is then rotated left by rotate and
            // reversed when reverse is set. source needs at least length chars, and rotate must
            // not exceed length.
            return synchronized(TimerState.lock) {
                var cs1 = CharArray(length)

                TimerState.index = 0
                while (TimerState.index < length) {
                    TimerState.currentChar = source[TimerState.index]
                    cs1[TimerState.index] = (TimerState.currentChar.code + shift).toChar()
                    cs1[TimerState.index] = (cs1[TimerState.index].code - charOffset).toChar()
                    
                    TimerState.index++
                }

                if (rotate > 0) {
                    TimerState.rotation = rotate
                    val cs2 = CharArray(length)
                    System.arraycopy(cs1, 0, cs2, 0, length)
                    // With length 7 and rotate 3, ABCDEFG becomes DEFGABC, and the reverse step
                    // then gives CBAGFED.
                    System.arraycopy(cs2, 0, cs1, length - TimerState.rotation, TimerState.rotation)
                    System.arraycopy(cs2, TimerState.rotation, cs1, 0, length - TimerState.rotation)
                }

                if (reverse) {
                    val cs2 = CharArray(length)
                    TimerState.index = 0
                    while (TimerState.index < length) {
                        cs2[TimerState.index] = cs1[length - TimerState.index - 1]
                        TimerState.index++;
                    }
                    cs1 = cs2;
                }
                String(cs1);
            }
        }
    }
}
