/*
 * Login error holding an Anchor, exposed through a getter that also rewrites a shared companion
 * index. Its init block feeds an empty source array to a companion routine. The routine shifts
 * each char, subtracts xorKey, rotates the array left and optionally reverses it, using
 * TimerState's shared fields under TimerState.lock. The routine's arguments come from Android
 * calls with fixed results for these inputs.
 */
package br.com.nornetro.auth.login.error

import android.graphics.Color
import android.os.SystemClock
import android.view.ViewConfiguration

import crypto.Anchor
import crypto.TimerState

class WrongUserOrPassword(anchor: Anchor) : LoginErrorType() {
    val anchor: Anchor = anchor
        get() {
            // stateCounter stays 1, so stateIndex becomes 62 and then 18 before the stored anchor
            // is returned as is.
            val i = stateCounter + 61
            stateIndex = i % 128
            i % 2
            try {
                val value = field
                val i2 = stateCounter + 17
                stateIndex = i2 % 128
                i2 % 2
                return value
            } catch (e: Exception) {
                throw e;
            }
        }

    companion object {
        private var stateCounter = 1
        private var stateIndex = 0
        private var xorKey = 93


        // Rebuilds an obfuscated string: shifts each char, then rotates and optionally reverses the result
        private fun decode(
            source: CharArray,
            shift: Int,
            reverse: Boolean,
            rotate: Int,
            length: Int
        ): String {
            // Each of the first length source chars gets shift added and xorKey subtracted; with
            // the init's 192 that is a net +99. source needs at least length chars. Holding
            // TimerState.lock keeps another caller from moving the shared TimerState.index
            // mid-loop.
            return synchronized(TimerState.lock) {
                var cs1 = CharArray(length)

                TimerState.index = 0
                while (TimerState.index < length) {
                    TimerState.currentChar = source[TimerState.index]
                    cs1[TimerState.index] =
                        (TimerState.currentChar.code + shift).toChar()

                    cs1[TimerState.index] =
                        (cs1[TimerState.index].code - xorKey).toChar()

                    TimerState.index++
                }


                // The rotation copies the first rotate chars to the end and shifts the rest to the
                // front, so rotate must not exceed length. For example, with length 7 and rotate
                // 4, ABCDEFG becomes EFGABCD, and the reverse step then gives DCBAGFE.
                if (rotate > 0) {
                    TimerState.rotation = rotate
                    val cs2 = CharArray(length)
                    System.arraycopy(cs1, 0, cs2, 0, length)
                    System.arraycopy(
                        cs2,
                        0,
                        cs1,
                        length - TimerState.rotation,
                        TimerState.rotation
                    )
                    System.arraycopy(
                        cs2,
                        TimerState.rotation,
                        cs1,
                        0,
                        length - TimerState.rotation
                    )
                }

                if (reverse) {
                    val cs2 = CharArray(length)
                    TimerState.index = 0
                    while (TimerState.index < length) {
                        cs2[TimerState.index] =
                            cs1[length - TimerState.index - 1]
                        TimerState.index++;
                    }
                    cs1 = cs2;
                }
                String(cs1);
            }
        }
    }

    init {
        val source = CharArray(0x0)
        val red = Color.red(0)
        // Color.red of 0 is 0, so the shift is 192.
        val shift = 192 + red

        val scrollBarSize = ViewConfiguration.getScrollBarSize()
        // While the scroll bar size stays below 256, shifting it right by 8 gives 0, so rotate is
        // 4.
        val rotate = 4 - (scrollBarSize.shr(8))

        val uptime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive after boot, so the sign term is 1 and length is 7.
        val length = 8 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)

        decode(source, shift, true, rotate, length).let { (it as String).intern() }
    }


}
