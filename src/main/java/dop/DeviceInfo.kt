/*
 * Supplies the device model and OS release string by returning Build.MODEL and
 * Build.VERSION.RELEASE, with each call first stepping shared counters and calling a
 * character-table decoder. The counters stateA and stateB advance modulo 128 on every call, and
 * their parity picks which branch runs, so earlier calls steer later ones. The decoder locks
 * because it keeps its loop length and position in DecoderState.
 */
package dop

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

class DeviceInfo : DeviceInfoProvider {
    override fun model(): String {
        // With the initial stateA of 1, stateB becomes (1 + 75) % 128 = 76, which is even, so the
        // else branch runs; stateA then becomes (76 + 9) % 128 = 85, which is odd, so Build.MODEL
        // is returned directly.
        stateB = (stateA + 75) % 128
        if (stateB % 2 != 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // For any positive uptime the nested conditional yields 1, giving 10714 shr 1 = 5357
            // as the offset argument.
            decrypt(null, null, 10714 shr (if (uptimeMillis < 1L) -1 else if (uptimeMillis == 1L) 0 else 1), ByteArray(0)).intern()
        } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            // A positive uptime yields 1 here too, so the offset is 127.
            decrypt(null, null, 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), ByteArray(0)).intern()
        }
        stateA = (stateB + 9) % 128
        return if (stateA % 2 != 0) {
            Build.MODEL
        } else {
            // Deliberately dereferences null and throws a NullPointerException
            val arr: Array<Any>? = null
            arr!!.size
            Build.MODEL
        }
    }

    override fun release(): String {
        // Derived from the stateA left by earlier calls; after one model() call stateA is 85, so
        // stateB becomes 116, which is even, and the first branch runs.
        stateB = (stateA + 31) % 128
        if (stateB % 2 == 0) {
            decrypt(null, null, TextUtils.getOffsetAfter("", 0) + 127, ByteArray(0)).intern()
        } else {
            decrypt(null, null, 108 shl TextUtils.getOffsetAfter("", 0), ByteArray(0)).intern()
        }
        return Build.VERSION.RELEASE
    }

    companion object {

        private var table: CharArray = charArrayOf()
        private var key: Int = 61
        private var useChars = true
        private var useBytes = true

        // Counters that pick the branches above
        private var stateA = 1
        private var stateB = 0

        /**
         * Builds a string by walking the chosen array from last element to first, using each
         * element shifted by int1 as an index into table and subtracting key from the character
         * found. useBytes is checked first, then useChars, else intArr; the chosen array is
         * dereferenced with !!, so a null there throws.
         */
        private fun decrypt(
            intArr: IntArray?,
            charArr: CharArray?,
            int1: Int,
            byteArr: ByteArray?
        ): String {
            // length and position live in the shared DecoderState, so concurrent callers would
            // otherwise overwrite each other's loop state.
            synchronized(DecoderState.lock) {
                return when {
                    useBytes -> {
                        DecoderState.length = byteArr!!.size
                        val result = CharArray(DecoderState.length)
                        DecoderState.position = 0
                        while (DecoderState.position < DecoderState.length) {
                            // Byte values are added to int1 here, while the char and int branches
                            // subtract it.
                            result[DecoderState.position] = (
                                table[byteArr[DecoderState.length - 1 - DecoderState.position].toInt() + int1].code - key
                            ).toChar()
                            DecoderState.position++
                        }
                        String(result)
                    }
                    useChars -> {
                        DecoderState.length = charArr!!.size
                        val result = CharArray(DecoderState.length)
                        DecoderState.position = 0
                        while (DecoderState.position < DecoderState.length) {
                            result[DecoderState.position] = (
                                table[charArr[DecoderState.length - 1 - DecoderState.position].code - int1].code - key
                            ).toChar()
                            DecoderState.position++
                        }
                        String(result)
                    }
                    else -> {
                        DecoderState.length = intArr!!.size
                        val result = CharArray(DecoderState.length)
                        DecoderState.position = 0
                        while (DecoderState.position < DecoderState.length) {
                            result[DecoderState.position] = (
                                table[intArr[DecoderState.length - 1 - DecoderState.position] - int1].code - key
                            ).toChar()
                            DecoderState.position++
                        }
                        String(result)
                    }
                }
            }
        }
    }

}
