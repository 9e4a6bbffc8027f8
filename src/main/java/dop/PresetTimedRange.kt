/*
 * A TimedRange whose start and end are decoded at construction, sharing KeyState's lock with the
 * other decoders.
 */
package dop

import android.view.MotionEvent
import android.view.ViewConfiguration

internal class PresetTimedRange: TimedRange(
    start = decrypt(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 46199).intern(),
    end = decrypt(charArrayOf(), MotionEvent.axisFromString("") + 35312).intern()
) {
    private companion object {
        private var key: Long = 3358620624473740080L

        // XOR-decodes the characters with a position-dependent salt and the key
        private fun decrypt(input: CharArray, salt: Int) = synchronized(KeyState.lock) {
            KeyState.salt = salt
            CharArray(input.size) {
                KeyState.index = it
                (input[it].toInt() xor (it * KeyState.salt) xor key.toInt()).toChar()
            }.concatToString()
        }

    }
}
